/*
 * Fills RecyclerView rows from a list of appointment records with the patient name, date, a
 * one-hour time range, therapy and ailment, and passes a clicked row's record to a listener. Rows
 * come from one layout whose views MyViewHolder looks up once. onBindViewHolder then sets them,
 * deriving the range from the slot id through beforeNumber, and loads the healer avatar with
 * Picasso from a host picked by a shared-preference flag. A date check and an AsyncTask that
 * downloads and decodes a base64 profile image are also carried here.
 */
package com.ellenor.mayan.Healer.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.listeners.SelectAppointmentItemListener;
import com.ellenor.mayan.Healer.model.AppointmentsUserDetailsModel;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Works straight on the list it is given, with no copy, so rows mirror that list's order and size.
 */
public class PatientDetailsAdapter extends RecyclerView.Adapter<PatientDetailsAdapter.MyViewHolder> {
    /**
     * Inflates rows and gives access to the shared preferences read on each bind.
     */
    Activity activity;
    ArrayList<AppointmentsUserDetailsModel> appointmentsUserDetailsModelArrayList;
    /**
     * Called with a row's record when its parent layout is tapped.
     */
    SelectAppointmentItemListener recyclerItemClickListener;
    String accessToken;


    public PatientDetailsAdapter(Activity activity, ArrayList<AppointmentsUserDetailsModel> appointmentsUserDetailsModelArrayList, SelectAppointmentItemListener recyclerItemClickListener, String accessToken) {
        this.activity = activity;
        this.appointmentsUserDetailsModelArrayList = appointmentsUserDetailsModelArrayList;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.accessToken = accessToken;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is passed so the root layout params apply, and false leaves attaching to
        // RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.account_details_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The index must be in range for the list; a null name part appears as "null" in the
        // joined name.
        final AppointmentsUserDetailsModel appointmentsUserDetailsModel = appointmentsUserDetailsModelArrayList.get(position);
        String fullName = appointmentsUserDetailsModel.getFirstName() + " " + appointmentsUserDetailsModel.getLastName();
        holder.textview_fullName.setText(fullName);
        holder.textView_date.setText(appointmentsUserDetailsModel.getDate());

        // Reset on each bind because the holder may be reused from another row and would otherwise
        // show that row's range.
        holder.textView_timeSlots.setText("");
        // The slot id is the hour at which a one-hour slot ends
        if (null != appointmentsUserDetailsModel.getSlotId() && !appointmentsUserDetailsModel.getSlotId().equals("") && null != beforeNumber(appointmentsUserDetailsModel.getSlotId()) && !beforeNumber(appointmentsUserDetailsModel.getSlotId()).equals("")) {
            // "h" parses a bare hour as an AM clock hour, and "hh:mm aa" prints it with the
            // locale's AM/PM marker. Example: slot id "10" gives beforeNumber "9", so the row
            // shows "09:00 AM - 10:00 AM" in an English locale.
            SimpleDateFormat sdf = new SimpleDateFormat("h", Locale.getDefault());
            SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            try {
                Date date = sdf.parse(beforeNumber(appointmentsUserDetailsModel.getSlotId()));
                Date date2 = sdf.parse(appointmentsUserDetailsModel.getSlotId());
                String time = sdf2.format(date) + " - " + sdf2.format(date2);
                // "12" parsed with "h" is midnight and would print as 12:00 AM, so a start hour of
                // 12 is replaced by noon, as for slot id "13".
                if (beforeNumber(appointmentsUserDetailsModel.getSlotId()).equals("12")) {
                    time = "12:00 PM" + " - " + sdf2.format(date2);
                }
                // End hour of 12 gets the same rewrite: slot id "12" shows "11:00 AM - 12:00 PM".
                if (appointmentsUserDetailsModel.getSlotId().equals("12")) {
                    time = sdf2.format(date) + " - 12:00 PM";
                }
                // On a parse failure the text stays empty.
                holder.textView_timeSlots.setText(time);
            } catch (ParseException e) {
            }
        }

        // Null names are shown as empty text.
        if (appointmentsUserDetailsModel.getTherapyName() != null) {
            holder.textview_therapy.setText(appointmentsUserDetailsModel.getTherapyName());
        } else {
            holder.textview_therapy.setText("");
        }
        if (appointmentsUserDetailsModel.getAilmentName() != null) {
            holder.textView_ailment.setText(appointmentsUserDetailsModel.getAilmentName());
        } else {
            holder.textView_ailment.setText("");
        }

        // Rebound each time with the final model captured, so a tap reports the record shown at
        // that moment.
        holder.relativeLayout_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerItemClickListener.onSelectAppointment(appointmentsUserDetailsModel);
            }
        });

        // New random opaque colour per bind; nothing stores it, so the same row can change colour
        // when rebound.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        holder.imageView_random_color.setBackgroundColor(color);

        // Exceptions from reading the preference or building the request are caught and not
        // rethrown.
        try {
            // A true flag loads from URL_HOST_IMAGE_LOAD; false or a missing key uses
            // URL_IMAGE_LOAD. The healer id ends either URL.
            if (activity.getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE).getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false)) {
                // Skipping both caches forces a fresh request each bind; fit() sizes the image to
                // the view, and the placeholder shows while it loads.
                Picasso.get().load(HttpUrls.URL_HOST_IMAGE_LOAD + appointmentsUserDetailsModel.getHealerId())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(holder.profile_image);
            } else {
                Picasso.get().load(HttpUrls.URL_IMAGE_LOAD + appointmentsUserDetailsModel.getHealerId())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(holder.profile_image);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Writes the bitmap into the device's shared image store via MediaStore under the title
     * "Title" and returns the location string it reports, as a Uri.
     */
    public Uri getImageUri(Activity inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Uses the adapter default, NO_ID, for every position.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Always the default type 0, so one layout serves all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Taken from the live list; changes to it need a notify call on the adapter.
     */
    @Override
    public int getItemCount() {
        return appointmentsUserDetailsModelArrayList.size();
    }

    /**
     * Finds the row's views once at inflation so that binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textview_fullName, textView_ailment, textview_therapy, textView_date, textView_timeSlots, textView_canceled;
        RelativeLayout relativeLayout_parent;
        ImageView imageView_random_color, profile_image;

        public MyViewHolder(View itemView) {
            super(itemView);

            textview_fullName = itemView.findViewById(R.id.textview_fullName);
            textView_ailment = itemView.findViewById(R.id.textView_ailment);
            textview_therapy = itemView.findViewById(R.id.textview_therapy);
            textView_date = itemView.findViewById(R.id.textView_date);
            textView_timeSlots = itemView.findViewById(R.id.textView_timeSlots);
            relativeLayout_parent = itemView.findViewById(R.id.relativeLayout_parent);
            imageView_random_color = itemView.findViewById(R.id.imageView_random_color);
            profile_image = itemView.findViewById(R.id.profile_image);
        }
    }

    /**
     * Returns the hour before the slot id as text, e.g. "3" gives "2". A null or non-numeric id
     * throws NumberFormatException to the caller.
     */
    private String beforeNumber(String number) {
        return String.valueOf(Integer.parseInt(number) - 1);
    }


    /**
     * True for today's dd-MM-yyyy date or any past day: equal text matches today, and
     * currentTime.after(date) holds once that day's local midnight has passed. Future days and
     * unparseable text give false.
     */
    public boolean isTodayAppointment(String previousCheckUpDate) {
        boolean checkFlag = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            Date currentTime = new Date();
            String strDate = sdf.format(currentTime);
            Date date = sdf.parse(previousCheckUpDate);
            if (strDate.equals(previousCheckUpDate) || currentTime.after(date)) {
                checkFlag = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return checkFlag;
    }

    /**
     * Background download of a user's profile image sent as base64 in JSON; doInBackground yields
     * the Bitmap, or null on failure.
     */
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {
        /**
         * Holds "true" only after a 200 or 201 reply, and "false" otherwise or after any
         * exception.
         */
        String Product_Exception = "false";
        /**
         * resServer keeps the whole reply body; access_token goes out unchanged as the
         * Authorization header.
         */
        String resServer = "", access_token = "", userId = "";
        /**
         * Stays null unless a non-empty image string decodes.
         */
        Bitmap user_profile_image = null;
        Activity activity;

        public ImageDownloadAsyncTask(String accessToken, String userID, Activity activity) {
            this.access_token = accessToken;
            this.userId = userID;
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Bitmap doInBackground(Bitmap... args) {

            try {
                URL url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setRequestProperty("Authorization", access_token);
                httpURLConnection.connect();
                BufferedReader br;
                // Codes other than 200 and 201 read the error stream instead, and that body is
                // then skipped because the status is "false".
                if ((httpURLConnection.getResponseCode() == 200) || (httpURLConnection.getResponseCode() == 201)) {
                    br = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    br = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
                    Product_Exception = "false";
                }
                StringBuilder sb = new StringBuilder();
                String line;
                // Lines are appended without their terminators, which JSON and base64 tolerate.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                resServer = sb.toString();
                if (Product_Exception.equals("true")) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(resServer);
                        // Needs "data" holding a non-empty "base64Image" string; if any part is
                        // absent, the result stays null.
                        if (jsonObject.has("data")) {
                            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                            if (jsonObjectData.has("base64Image")) {
                                jsonObjectData.getString("base64Image");
                                if (!jsonObjectData.getString("base64Image").equals("")) {
                                    String imageDataBytes = jsonObjectData.getString("base64Image");
                                    // Drop a data-URI prefix such as "data:image/jpeg;base64,"
                                    String image_data = imageDataBytes.substring(imageDataBytes.indexOf(",") + 1);
                                    // When no comma is present, indexOf gives -1, so the substring
                                    // begins at 0 and keeps the full string.
                                    byte[] decodedString = Base64.decode(image_data.trim(), Base64.DEFAULT);
                                    // A null result from decodeByteArray makes the compress call
                                    // below throw, and the outer catch then returns null.
                                    Bitmap decodedImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    decodedImage.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                    if (decodedImage != null) {
                                        user_profile_image = decodedImage;
                                    }
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Any I/O, network or decoding failure ends here with the status set to "false".
                e.printStackTrace();
                Product_Exception = "false";
            }

            return user_profile_image;
        }

        @Override
        protected void onPostExecute(Bitmap s) {
            super.onPostExecute(s);
            Product_Exception.equals("true");
        }
    }
}
