/*
 * Binds each parsed healer to a row showing name, experience, per-session charge, rating, therapy
 * specialisations and a profile photo. Specialisation ids in a healer's comma-separated string
 * become names by searching the therapy JSON array given to the constructor, and are joined with
 * bars. Tapping the book area stores the healer's charge in the start-healing preference file
 * before handing the id and name to the click listener; tapping the about area opens the doctor
 * detail screen with the healer id. Photos load through Picasso from one of two image hosts,
 * chosen by a stored flag. A nested task can also fetch a user's image as base64 JSON over HTTP
 * and decode it to a bitmap.
 */
package com.ellenor.mayan.patient.ui.starthealing.healers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealersListAdapter extends RecyclerView.Adapter<HealersListAdapter.ProductViewHolder> {

    private List<HealersModel> healersModelList;
    private RecyclerItemClickListener recyclerItemClickListener;
    private Activity activity;
    SharedPreferences sharedPreferences;
    String accessToken;
    /**
     * Therapy list searched by getTherapyName; each entry is expected to carry the string keys
     * therapyId and therapyName.
     */
    JSONArray jsonArray;

    public HealersListAdapter(Activity activity, RecyclerItemClickListener recyclerItemClickListener,
                              List<HealersModel> healersModelList, JSONArray jsonArray, String accessToken) {
        this.activity = activity;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.healersModelList = healersModelList;
        this.jsonArray = jsonArray;
        this.accessToken = accessToken;
    }


    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.healers_list_product_item, null);
        return new ProductViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for a row at the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {

        HealersModel healersModel = healersModelList.get(position);
        // Fetched on every bind and kept in a field; the book-appointment listener writes through
        // whichever instance was stored last, which always points at the same preference file.
        sharedPreferences = activity.getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, 0);

        holder.textViewHealerName.setText(healersModel.getHealerName());
        // A null experience or charge leaves the text view with whatever text it already holds; an
        // experience of "5" reads "5 years of Experience".
        if (healersModel.getExperience() != null) {
            String textHearts = healersModel.getExperience() + " years of Experience";
            holder.textView_Experience.setText(textHearts);
        }
        if (healersModel.getCharge() != null) {
            // The escape is the rupee sign, so a charge of "500" shows as "₹ 500/ Per Session".
            String Charges = "\u20B9 " + healersModel.getCharge() + "/ Per Session";
            holder.textView_charges.setText(Charges);
        }

        // Rating should be a numeric string. A null or non-numeric rating shows no stars.
        holder.textView_votes.setText(healersModel.getRating());
        try {
            // A value such as "4.5" parses to 4.5 stars; the votes text above shows the raw string
            // either way.
            holder.rating_star_reviews.setRating(Float.parseFloat(healersModel.getRating()));
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            holder.rating_star_reviews.setRating(0);
        }

        holder.relativeLayout_bookAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The charge is saved before the listener fires so whatever the listener opens can
                // read HEALER_CHARGE_PREF; apply writes to disk in the background but updates the
                // in-memory preferences at once.
                sharedPreferences.edit().putString(Preferences.HEALER_CHARGE_PREF, healersModel.getCharge()).apply();
                recyclerItemClickListener.onRecyclerViewItemClick(healersModel.getHealerId(), healersModel.getHealerName());
            }
        });


        holder.relative_layout_about_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_about_doctor = new Intent(v.getContext(), AboutDoctorActivity.class);
                // The detail screen receives only the id, under the key "healer_id".
                intent_about_doctor.putExtra("healer_id", healersModel.getHealerId());
                v.getContext().startActivity(intent_about_doctor);
            }
        });


        // Both a null and an empty string skip this block, leaving the specialisations text
        // untouched.
        if (healersModel.getHealerSpecializations() != null && !healersModel.getHealerSpecializations().equals("")){

            // Splits on commas and trims the whitespace around them: "3 , 7,9" gives
            // ["3","7","9"], shown as "Name3 | Name7 | Name9". An id absent from the therapy array
            // contributes an empty name, so its separators still appear.
            String[] arrayToArray = healersModel.getHealerSpecializations().split("\\s*,\\s*");
            StringBuilder stringBuilder = new StringBuilder();

            // A value made only of commas, such as ",", splits to an empty array because trailing
            // empty strings are dropped, and then no text is set.
            if (arrayToArray.length > 0) {

                for (int i = 0; i < arrayToArray.length; i++) {
                    String workshopHighlight = arrayToArray[i];
                    // The separator follows every element except the last.
                    if (i < arrayToArray.length - 1){
                        stringBuilder.append(getTherapyName(workshopHighlight)).append(" | ");
                    } else {
                        stringBuilder.append(getTherapyName(workshopHighlight));
                    }
                }

                holder.textView_specializations.setText(stringBuilder.toString());
            }

        }


        try {
            // The flag in the dump preference file picks the image host; both requests append the
            // healer id and bypass the memory and disk caches, so each bind downloads the photo
            // again and the placeholder shows until it arrives.
            if (activity.getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, 0)
                    .getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false)) {
                Picasso.get().load(HttpUrls.URL_HOST_IMAGE_LOAD + healersModel.getHealerId())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(holder.profile_image);
            } else {
                Picasso.get().load(HttpUrls.URL_IMAGE_LOAD + healersModel.getHealerId())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(holder.profile_image);
            }
        } catch (Exception ex) {
            // Failures while building the request are swallowed here, and the row keeps whatever
            // image it already had.
            ex.toString();
        }


    }


    /**
     * Linear search of the therapy array for the first entry whose therapyId equals the given id,
     * returning its therapyName, or an empty string when nothing matches. An entry that is not an
     * object or lacks either key throws a JSONException that is logged, and the search moves on to
     * the next entry.
     */
    private String getTherapyName(String therapyId){

        String therapyName = "";

        if (jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i ++){
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String getThepyId = jsonObject.getString("therapyId");

                    if (therapyId.equals(getThepyId)){
                        therapyName = jsonObject.getString("therapyName");
                        break; // To exit from the loop
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return therapyName;

    }



    @Override
    public long getItemId(int position) {
        // An item's id is just its position, so the id follows the slot, not the healer.
        return position;
    }

    @Override
    public int getItemCount() {
        return healersModelList.size();
    }


    public void refreshAdapter(List<HealersModel> healersModelList1) {
        // Only the reference changes; getItemCount and later binds read the new list, and
        // redrawing relies on the caller notifying the adapter.
        healersModelList = healersModelList1;
    }




    /**
     * Looks up each child view once per holder so that binds reuse the references.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {


        TextView textViewHealerName, textView_Experience, textView_charges,
                textView_votes, textView_specializations;
        RatingBar rating_star_reviews;
        RelativeLayout relativeLayout_bookAppointment, relative_layout_about_doctor;
        LinearLayout linearLayout_specialization;
        ImageView profile_image;


        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);

              textViewHealerName = itemView.findViewById(R.id.textViewHealerName);
              textView_Experience = itemView.findViewById(R.id.textView_Experience);
              textView_charges = itemView.findViewById(R.id.textView_charges);
              textView_specializations = itemView.findViewById(R.id.textView_specializations);
              relative_layout_about_doctor = itemView.findViewById(R.id.relative_layout_about_doctor);
              relativeLayout_bookAppointment = itemView.findViewById(R.id.relativeLayout_bookAppointment);
              linearLayout_specialization = itemView.findViewById(R.id.linearLayout_specialization);
              textView_votes = itemView.findViewById(R.id.textView_votes);
              rating_star_reviews = itemView.findViewById(R.id.rating_star_reviews);

              profile_image = itemView.findViewById(R.id.profile_image);

        }
    }


    /**
     * Downloads one user's image as JSON and decodes its base64 field to a Bitmap off the main
     * thread; Product_Exception records as "true" or "false" whether the server answered 200 or
     * 201.
     */
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {

        String Product_Exception = "false";
        String resServer = "";
        String access_token = "";
        String userId = "";

        Activity activity;
        Bitmap bitmap = null;

        public ImageDownloadAsyncTask(String accessToken, String userId, Activity activity) {
            access_token = accessToken;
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

                URL url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // The token is sent as the entire Authorization header value; no scheme prefix is
                // added here.
                connection.setRequestProperty("Authorization", access_token);

                connection.connect();
                int responseCode = connection.getResponseCode();

                BufferedReader in;
                // Success codes read the body stream and others the error stream; only the success
                // body is parsed afterwards.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                    in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    in = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                    Product_Exception = "false";
                }


                String inputLine;
                StringBuilder response = new StringBuilder();
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();

                resServer = response.toString();
                if (Product_Exception.equals("true")) {
                    try {
                        JSONObject jsonObject = new JSONObject(resServer);
                        if (jsonObject.has("data")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                            if (jsonObject1.has("base64Image")) {
                                jsonObject1.getString("base64Image");
                                if (!jsonObject1.getString("base64Image").equals("")) {

                                    // Strip a "data:...;base64," prefix if present
                                    String b = jsonObject1.getString("base64Image");
                                    // indexOf returns -1 when there is no comma, so the +1 makes
                                    // substring start at 0 and keep the whole string; with a
                                    // prefix, decoding starts just after the first comma.
                                    String imgStr = b.substring(b.indexOf(",") + 1).trim();

                                    byte[] imageAsBytes = Base64.decode(imgStr, Base64.DEFAULT);
                                    bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                                    // Compressing into this stream leaves the returned bitmap
                                    // unchanged; if decodeByteArray returned null, this call
                                    // throws and the outer catch ends the task with a null result
                                    // and the flag set to "false".
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, out);
                                    if (bitmap != null) {
                                        return bitmap;
                                    } else {
                                        return bitmap;
                                    }

                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";

            }

            // Reached on non-success codes, a missing or empty base64Image, JSON errors or any
            // caught exception; bitmap is still null in these cases.
            return bitmap;

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (Product_Exception.equals("true")) {

            }
        }
    }

}
