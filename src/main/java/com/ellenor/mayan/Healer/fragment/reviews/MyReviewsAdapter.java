/*
 * Binds a list of patient feedback entries to review cards in a RecyclerView. onCreateViewHolder
 * inflates the card, MyViewHolder looks up its views once, and onBindViewHolder fills them from
 * the FeedbackModel at each position. The timestamp is reformatted by parseDateToddMMyyyy. The
 * patient photo is loaded with Picasso from one of two image URLs, picked by a boolean kept in
 * shared preferences. A nested AsyncTask can fetch a user's photo as Base64 inside JSON over HTTP
 * and decode it into a Bitmap off the main thread.
 */
package com.ellenor.mayan.Healer.fragment.reviews;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.FeedbackModel;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReviewsAdapter extends RecyclerView.Adapter<MyReviewsAdapter.MyViewHolder>{

    Context context;
    /**
     * Backing list, read directly by position; the caller's list reference is kept, so later
     * changes to it show once the adapter is notified.
     */
    ArrayList<FeedbackModel> feedbackModelsArrayList;
    /**
     * Within the adapter itself this is used only to open shared preferences while binding.
     */
    Activity activity;
    String accessToken;

    public MyReviewsAdapter(Context context, ArrayList<FeedbackModel> feedbackModelsArrayList, String accessToken,Activity activity) {
        this.context = context;
        this.feedbackModelsArrayList = feedbackModelsArrayList;
        this.activity = activity;
        this.accessToken = accessToken;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is still passed so the card's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.reviews_card_view,parent,false);
        return new MyReviewsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        FeedbackModel model = feedbackModelsArrayList.get(position);

        holder.textView_name.setText(model.getPatientName());
        holder.textView_feedback.setText(model.getFeedback());
        holder.textView_date.setText(parseDateToddMMyyyy(model.getTimeStamp()));

        // A null or empty rating leaves the bar as it is; otherwise the string must parse as a
        // float, so "4.5" shows four and a half stars.
        if (model.getRating() != null && !model.getRating().equals("")){
            float ratingFloat =  Float.parseFloat(model.getRating());
            holder.rating_star_review.setRating(ratingFloat);
        }

        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(
                    Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);

            // Defaults to false when the flag was never written, which selects the URL_IMAGE_LOAD
            // branch.
            boolean toFetchFromMasterPreference = sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false);

            if (toFetchFromMasterPreference) {
                // Both caches are skipped, so each bind requests the photo from the server again,
                // and fit() scales it to the ImageView's measured size. The placeholder shows
                // until the image arrives. The two branches differ only in the base URL that the
                // patient id is appended to.
                Picasso.get().load(HttpUrls.URL_HOST_IMAGE_LOAD + model.getPatientId()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).fit().placeholder(R.drawable.user_placeholder).into(holder.imageview_circle);

            } else {
                Picasso.get().load(HttpUrls.URL_IMAGE_LOAD + model.getPatientId()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).fit().placeholder(R.drawable.user_placeholder).into(holder.imageview_circle);
            }
        }catch (Exception e)
        {
            e.toString();
        }
    }

    @Override
    public int getItemCount() {
        return feedbackModelsArrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView textView_name, textView_date, textView_feedback,textView_readmore;
        RatingBar rating_star_review;
        ImageView imageview_circle;

        public MyViewHolder(View itemView) {
            super(itemView);

            textView_name = (TextView)itemView.findViewById(R.id.textView_name);
            textView_date = (TextView)itemView.findViewById(R.id.textView_date);
            textView_feedback = (TextView)itemView.findViewById(R.id.textView_feedback);
            textView_readmore = (TextView)itemView.findViewById(R.id.textView_readmore);
            rating_star_review = (RatingBar)itemView.findViewById(R.id.rating_star_review);
            imageview_circle = (ImageView)itemView.findViewById(R.id.imageview_circle);
        }
    }

    /**
     * Turns a timestamp of the form yyyy-MM-dd'T'HH:mm:ss into day, three-letter English month and
     * four-digit year, dropping the time. parse stops after the seconds and ignores any trailing
     * text. Text that does not match the pattern makes the method return null.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern,Locale.ENGLISH);

        String str = null;

        try {
            Date date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }


    //=================START ASYNC TASK TO FETCH IMAGE=======================

    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {

        /**
         * Set to "true" only after a 200 or 201 response; it gates JSON parsing and is set back to
         * "false" by any exception.
         */
        String Product_Exception = "false";
        String resServer = "";
        String access_token = "";
        String userId = "";
        /**
         * Stays null unless a non-empty base64Image is decoded; this is the value passed on to
         * onPostExecute.
         */
        Bitmap bitmap = null;
        Activity activity;

        public ImageDownloadAsyncTask(String access_token, String userId,Activity activity){
            this.access_token = access_token;
            this.userId = userId;
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {

            try {
                // The user id is appended to the download URL, and the token is sent as the
                // Authorization header exactly as given.
                URL url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Authorization", access_token);
                urlConnection.connect();
                InputStream inputStream;

                int status = urlConnection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_CREATED) {
                    inputStream = urlConnection.getInputStream();
                    Product_Exception = "true";
                } else {
                    // For any other status the error body is still read into resServer but is
                    // never parsed.
                    inputStream = urlConnection.getErrorStream();
                    Product_Exception = "false";
                }

                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                StringBuilder stringBuilder = new StringBuilder();

                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bufferedReader.close();
                resServer = stringBuilder.toString();
                if (Product_Exception.equals("true")) {
                    try {
                        JSONObject jsonObject = new JSONObject(resServer);
                        if (jsonObject.has("data")) {
                            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                            if (jsonObjectData.has("base64Image")) {
                                jsonObjectData.getString("base64Image");
                                if (!jsonObjectData.getString("base64Image").equals("")) {
                                    String base64Image = jsonObjectData.getString("base64Image");
                                    // Keeps only the text after the first comma, which removes a
                                    // data-URI prefix such as "data:image/jpeg;base64,". With no
                                    // comma, indexOf gives -1, so the substring starts at 0 and
                                    // the whole string is kept.
                                    String pureBase64Encoded = base64Image.substring(base64Image.indexOf(",") + 1);
                                    byte[] decodedString = Base64.decode(pureBase64Encoded.trim(), Base64.DEFAULT);
                                    Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                                    ByteArrayOutputStream BAOS = new ByteArrayOutputStream();
                                    decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 30, BAOS);

                                    if (decodedBitmap!=null){
                                        bitmap = decodedBitmap;
                                    }
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Any other failure in the request or decoding ends here, and bitmap keeps its
                // earlier value: null if nothing was decoded.
                e.printStackTrace();
                Product_Exception = "false";
            }
            return bitmap;
        }


        @Override
        protected void onPostExecute(Bitmap aBitmap) {
            super.onPostExecute(aBitmap);
            if (Product_Exception.equals("true")) {

            }
        }
    }

    //=================END ASYNC TASK TO FETCH IMAGE=======================
}
