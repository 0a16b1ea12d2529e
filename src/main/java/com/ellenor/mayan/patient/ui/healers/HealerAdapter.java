/*
 * Binds each HealersModel in a list to one recycler row, filling the name, experience, per-session
 * charge, rating, specialization names and profile photo. Specialization ids arrive as one
 * comma-separated string and are turned into names by a linear scan of the therapy JSONArray given
 * to the constructor. The book-appointment area passes the healer id and name to the
 * RecyclerItemClickListener, and the about area opens AboutDoctorActivity. Picasso loads the photo
 * from one of two URL bases, chosen by a shared-preference flag. A nested AsyncTask can fetch a
 * base64-encoded image over HTTP with an authorization header and decode it into a Bitmap.
 */
package com.ellenor.mayan.patient.ui.healers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.AboutDoctorActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.home.model.HealersModel;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealerAdapter
        extends RecyclerView.Adapter<HealerAdapter.ProductViewHolder> {

    private Activity activity;
    private RecyclerItemClickListener recyclerItemClickListener;
    /**
     * Read by position in onBindViewHolder and sized by getItemCount, so row indices map directly
     * onto this list.
     */
    private List<HealersModel> healersModelList;
    /**
     * Therapy objects holding "therapyId" and "therapyName" keys, searched by getTherapyName; it
     * must be non-null because getTherapyName calls length() on it.
     */
    JSONArray jsonArray;
    String accessToken;


    public HealerAdapter(@NonNull Activity activity,
                         @NonNull RecyclerItemClickListener recyclerItemClickListener,
                         @NonNull List<HealersModel> healersModelList,
                         JSONArray jsonArray,
                         String accessToken) {
        this.activity = activity;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.healersModelList = healersModelList;
        this.jsonArray = jsonArray;
        this.accessToken = accessToken;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With a null root, the RecyclerView gives the row its default layout params rather than
        // resolving the item layout's own layout_* attributes against a parent.
        View view = inflater.inflate(R.layout.healers_list_product_item2, null);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {

        final HealersModel healersModel = healersModelList.get(position);
        holder.textViewHealerName.setText(healersModel.getHealerName());
        if (healersModel.getExperience() != null) {
            // For example, an experience of "5" is shown as "5 years of Experience".
            String experience_string = healersModel.getExperience() + " years of Experience";
            holder.textView_Experience.setText(experience_string);
        }

        if (healersModel.getCharge() != null) {
            // A charge of "500" is shown as the rupee sign followed by "500/ Per Session".
            String charges_string = "\u20B9 " + healersModel.getCharge() + "/ Per Session";
            holder.textView_charges.setText(charges_string);
        }

        holder.textView_votes.setText(healersModel.getRating());
        // A null or non-numeric rating shows no stars.
        try {
            holder.rating_star_reviews.setRating(Float.parseFloat(healersModel.getRating()));
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            holder.rating_star_reviews.setRating(0);
        }


        // The listener captures the final healersModel for this position, so a click reports the
        // healer that was bound when the listener was set.
        holder.relativeLayout_bookAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recyclerItemClickListener.onRecyclerViewItemClick(healersModel.getHealerId(),healersModel.getHealerName());
            }
        });

        holder.relative_layout_about_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's own context starts the activity, and AboutDoctorActivity receives the
                // healer id under the "healer_id" extra.
                Intent intent = new Intent(view.getContext(), AboutDoctorActivity.class);
                intent.putExtra("healer_id", healersModel.getHealerId());
                view.getContext().startActivity(intent);
            }
        });

        // A null or empty specialization string skips the whole block, so no specialization text
        // is set for that row.
        if (healersModel.getHealerSpecializations() != null && !healersModel.getHealerSpecializations().equals("")) {
            String episodeStr = healersModel.getHealerSpecializations();
            // The regex also consumes whitespace around each comma, so "3 , 7,9" becomes
            // ["3","7","9"]. String.split drops trailing empty strings, so an input of "," yields
            // an empty array.
            String[] myarray = episodeStr.split("\\s*,\\s*");
            StringBuilder stringBuilder = new StringBuilder();
            // This guard matters for inputs such as ",", which split into zero elements and so
            // leave the text unset.
            if (myarray.length > 0) {
                for (int i = 0; i < myarray.length; i++) {
                    String value = myarray[i];
                    // " | " is placed between names but not after the last one, so ids "3,7"
                    // become "name3 | name7". An id with no match adds an empty name, and its
                    // separator stays.
                    if (i < myarray.length - 1) {
                        stringBuilder.append(getTherapyName(value));
                        stringBuilder.append(" | ");
                    } else {
                        stringBuilder.append(getTherapyName(value));
                    }
                }
                holder.textView_specialization.setText(stringBuilder.toString());
            }
        }

        try {

            SharedPreferences sharedPreferences = activity.getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
            // The flag defaults to false when the key is absent, which selects URL_IMAGE_LOAD;
            // true selects URL_HOST_IMAGE_LOAD. Either way the healer id is appended to the base
            // URL.
            boolean fetchImage = sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF,false);

            if(fetchImage){
                // NO_CACHE on both the memory and network policies makes every bind request the
                // image again. fit() waits until the ImageView is measured, and the placeholder
                // shows until the image arrives.
                Picasso.get()
                        .load(HttpUrls.URL_HOST_IMAGE_LOAD+healersModel.getHealerId())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(holder.profile_image);
            }else {

                Picasso.get()
                        .load(HttpUrls.URL_IMAGE_LOAD+healersModel.getHealerId())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(holder.profile_image);
            }

        }catch (Exception e){

            e.toString();
        }
    }

    @Override
    public int getItemCount() {
        return healersModelList.size();
    }

    /**
     * Returns the therapyName of the first object whose therapyId equals the given id, or "" when
     * there is no match or the array is empty. An entry missing either key throws JSONException,
     * which is logged, and the scan moves on to the next entry.
     */
    private String getTherapyName(String therapyId) {

        if (jsonArray.length() > 0) {

            for (int i = 0; i < jsonArray.length(); i++) {

                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    if (therapyId.equals(jsonObject.getString("therapyId"))) {
                        return jsonObject.getString("therapyName");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        return "";
    }


    /**
     * Looks up each child view once per inflated row, so onBindViewHolder only sets values on the
     * cached references.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView textViewHealerName, textView_Experience, textView_charges, textView_specialization, textView_votes;
        RelativeLayout relative_layout_about_doctor, relativeLayout_bookAppointment;
        LinearLayout linearLayout_specialization;
        RatingBar rating_star_reviews;
        ImageView profile_image;


        public ProductViewHolder(View itemView) {
            super(itemView);

            textViewHealerName = itemView.findViewById(R.id.textViewHealerName);
            textView_Experience = itemView.findViewById(R.id.textView_Experience);
            textView_charges = itemView.findViewById(R.id.textView_charges);
            textView_specialization = itemView.findViewById(R.id.textView_specialization);
            relative_layout_about_doctor = itemView.findViewById(R.id.relative_layout_about_doctor);
            relativeLayout_bookAppointment = itemView.findViewById(R.id.relativeLayout_bookAppointment);
            linearLayout_specialization = itemView.findViewById(R.id.linearLayout_specialization);
            textView_votes = itemView.findViewById(R.id.textView_votes);
            rating_star_reviews = itemView.findViewById(R.id.rating_star_reviews);
            profile_image = itemView.findViewById(R.id.profile_image);


        }
    }

    /**
     * Only replaces the list reference. The new list is read on the next getItemCount or bind, so
     * the RecyclerView must be notified before rows reflect it.
     */
    public void refreshAdapter(List<HealersModel> healersModelList) {
        this.healersModelList = healersModelList;
    }

    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    private void someMethod(){

    }
    /**
     * Runs the HTTP fetch and base64 decode on a background thread. Product_Exception is set to
     * "true" only on a 200 or 201 response and is then checked on the main thread in
     * onPostExecute.
     */
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {
        String Product_Exception = "false";
        String resServer = "";
        String access_token = "", userId = "";
        Activity activity;
        Bitmap bitmap = null;

        public ImageDownloadAsyncTask(String accessToken,
                                      String userId, Activity activity) {
            this.access_token = accessToken;
            this.userId = userId;
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override

        protected Bitmap doInBackground(Bitmap... params) {

            HttpURLConnection connection2 = null;
            BufferedReader reader = null;

            try {
                String url = HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId;
                URL url3 = new URL(url);
                connection2 = (HttpURLConnection) url3.openConnection();
                connection2.setRequestMethod("GET");
                // The token is sent exactly as given, as the whole Authorization header value.
                connection2.setRequestProperty("Authorization", access_token);
                connection2.connect();
                InputStream stream;

                int resCode = connection2.getResponseCode();

                // For other status codes the body is still read, from the error stream, but it is
                // never parsed as JSON.
                if (resCode == 200 || resCode == 201) {
                    stream = connection2.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(stream));
                    Product_Exception = "true";
                } else {
                    stream = connection2.getErrorStream();
                    reader = new BufferedReader(new InputStreamReader(stream));
                    Product_Exception = "false";
                }
                StringBuilder buffer = new StringBuilder();

                String line2;
                // readLine strips line terminators, so a multi-line body is joined into one string
                // with no separators.
                while ((line2 = reader.readLine()) != null) {
                    buffer.append(line2);
                }
                reader.close();
                resServer = buffer.toString();
                if (Product_Exception.equals("true")) {

                    JSONObject resObj = null;
                    try {
                        resObj = new JSONObject(resServer);
                        if (resObj.has("data")) {
                            JSONObject data = resObj.getJSONObject("data");
                            // Decoding is attempted only when "data.base64Image" exists and is not
                            // an empty string; otherwise the bitmap field stays null.
                            if (data.has("base64Image") && data.getString("base64Image") != null && !data.getString("base64Image").equals("")) {

                                String base64String = data.getString("base64Image");
                                // Drop an optional data-URI prefix before decoding
                                String base64Image = base64String.substring(base64String.indexOf(",") + 1);
                                String base64Image1 = base64Image.trim();
                                // Input that is not valid base64 throws IllegalArgumentException,
                                // which the outer catch handles by logging it and returning the
                                // bitmap field.
                                byte[] decodedString = Base64.decode(base64Image1, Base64.DEFAULT);
                                // decodeByteArray returns null when the bytes are not an image
                                // format it can decode.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);

                                if (bitmap != null)
                                    this.bitmap = bitmap;
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The local bitmap declared above is out of scope here, so this returns the field,
                // which is null unless decoding succeeded.
                return bitmap;

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, such as a malformed URL, an I/O error or bad base64, marks the
                // result as failed before falling through to return the field.
                Product_Exception = "false";
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap s) {
            // Runs on the main thread with the value that doInBackground returned.
            super.onPostExecute(s);

            if (Product_Exception.equals("true")) {


            }
        }
    }
}
