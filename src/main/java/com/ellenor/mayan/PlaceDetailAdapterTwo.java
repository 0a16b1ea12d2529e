/*
 * Binds a list of appointment records to RecyclerView rows. Each row shows the person's name, the
 * date, a time range derived from the numeric slot id, the therapy and the ailment, plus a profile
 * picture that Picasso loads from one of two hosts chosen by a stored preference flag. The slot id
 * is treated as the hour the slot ends, and the start is one hour earlier. Row buttons open the
 * prescription or feedback screen, passing the appointment's fields as intent extras. When the
 * screen string is "healer", both buttons are hidden. Helpers reformat date and hour strings, and
 * a nested AsyncTask can fetch a Base64-encoded picture over HTTP using an access token.
 */
package com.ellenor.mayan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.listeners.SelectAppointmentItemListener;
import com.ellenor.mayan.Healer.model.AppointmentsUserDetailsModel;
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the caller's list reference rather than a copy, so binding and getItemCount follow later
 * changes to that list; the caller still has to notify the adapter after changing it.
 */
public class PlaceDetailAdapterTwo extends RecyclerView.Adapter<PlaceDetailAdapterTwo.MyViewHolder> {


    Activity activity;
    ArrayList<AppointmentsUserDetailsModel> appointmentsUserDetailsModelArrayList;
    SelectAppointmentItemListener recyclerItemClickListener;
    /**
     * Compared with "healer" on every bind, so it must not be null.
     */
    String screen;
    String accessToken;
    public PlaceDetailAdapterTwo(Activity activity, ArrayList<AppointmentsUserDetailsModel> appointmentsUserDetailsModelArrayList, SelectAppointmentItemListener recyclerItemClickListener, String screen, String accessToken) {
        this.activity = activity;
        this.appointmentsUserDetailsModelArrayList = appointmentsUserDetailsModelArrayList;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.screen = screen;
        this.accessToken = accessToken;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.account_details_item2, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final AppointmentsUserDetailsModel appointmentsUserDetailsModel = appointmentsUserDetailsModelArrayList.get(position);
        // A null first or last name is concatenated as the text "null".
        final String name = appointmentsUserDetailsModel.getFirstName() + " " + appointmentsUserDetailsModel.getLastName();
        holder.textview_fullName.setText(name);
        holder.textView_date.setText(appointmentsUserDetailsModel.getDate());

        // Holders are recycled, so the slot text is cleared first; otherwise a row whose slot is
        // missing or fails to parse would keep the time of the row this holder showed before.
        holder.textView_timeSlots.setText("");
        // Only a non-empty slot id gets a time range, and beforeNumber parses it with
        // Integer.parseInt, so the id must be an integer string.
        if (appointmentsUserDetailsModel.getSlotId() != null && !appointmentsUserDetailsModel.getSlotId().equals("") && beforeNumber(appointmentsUserDetailsModel.getSlotId()) != null && !beforeNumber(appointmentsUserDetailsModel.getSlotId()).equals("")) {
            SimpleDateFormat dateFormat_hr = new SimpleDateFormat("h", Locale.getDefault());
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            try {
                // The hour pattern parses a bare hour number into a time on the epoch day. For
                // slot "10", the start is parsed from "9" and the end from "10", giving "09:00 AM
                // - 10:00 AM".
                Date date_before = dateFormat_hr.parse(beforeNumber(appointmentsUserDetailsModel.getSlotId()));
                Date date_after = dateFormat_hr.parse(appointmentsUserDetailsModel.getSlotId());
                String time_result = dateFormat.format(date_before) + " - " + dateFormat.format(date_after);
                // When the start hour is 12, the start label is replaced with a fixed "12:00 PM"
                // while the parsed end is kept.
                if (beforeNumber(appointmentsUserDetailsModel.getSlotId()).equals("12")) {
                    time_result = "12:00 PM" + " - " + dateFormat.format(date_after);
                }
                // When the slot id itself is 12, the end label becomes a fixed "12:00 PM", joined
                // by a bare hyphen with no spaces.
                if (appointmentsUserDetailsModel.getSlotId().equals("12")) {
                    time_result = dateFormat.format(date_before) + "-" + "12:00 PM";
                }
                holder.textView_timeSlots.setText(time_result);


            } catch (ParseException e) {

            }
        }


        // Null fields are shown as empty text.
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
        // The label depends on whether a review already exists. The click handler below reads this
        // label back to decide which feedback mode to open.
        if (appointmentsUserDetailsModel.getReviews() != null && !appointmentsUserDetailsModel.getReviews().equals("")) {
            holder.button_reviews.setText("Review");
        } else {
            holder.button_reviews.setText("Submit Review");
        }
        // On the healer screen both buttons are hidden. The prescription label is still set, but
        // only when notes are non-null: empty notes give "Prescribe", and any other text gives
        // "Prescribed".
        if(screen.equals("healer")){
            holder.button_reviews.setVisibility(View.GONE);
            holder.button_prescription.setVisibility(View.GONE);

            if(appointmentsUserDetailsModel.getHealerNotes()!=null) {
                if (appointmentsUserDetailsModel.getHealerNotes().equals("")) {
                    holder.button_prescription.setText("Prescribe");
                } else {
                    holder.button_prescription.setText("Prescribed");
                }
            }
        }
        // The listener captures this row's model, so a rebound holder replaces it with a listener
        // for its new item.
        holder.button_prescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), HealerPrescriptionActivity.class);
                // The last name is appended only when non-null, so a missing surname does not
                // appear as "null" in the extra.
                if(appointmentsUserDetailsModel.getLastName()!=null){
                    i.putExtra("healername",appointmentsUserDetailsModel.getFirstName()+ " " + appointmentsUserDetailsModel.getLastName());
                }else {
                    i.putExtra("healername",appointmentsUserDetailsModel.getFirstName());
                }
                i.putExtra("user",screen);
                // The date is converted to the long weekday form by dateFormat, or sent as an
                // empty string if it does not parse as day-month-year.
                i.putExtra("date",dateFormat(appointmentsUserDetailsModel.getDate()));
                // The "time" extra is left out if the slot id is null or not a number.
                try {
                    // The "time" extra holds the slot's start hour, one less than the slot id, as
                    // a string.
                    i.putExtra("time",beforeNumber(appointmentsUserDetailsModel.getSlotId()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The receiving activity has to read these exact key strings, including their
                // spellings.
                i.putExtra("aliments",appointmentsUserDetailsModel.getAilmentName());
                i.putExtra("therapy",appointmentsUserDetailsModel.getTherapyName());
                i.putExtra("medHistory",appointmentsUserDetailsModel.getMedHistory());
                i.putExtra("patientnotes",appointmentsUserDetailsModel.getPatientNotes());
                i.putExtra("healerNotes",appointmentsUserDetailsModel.getHealerNotes());
                i.putExtra("healerSuggTherapy",appointmentsUserDetailsModel.getHealerSuggTherapy());
                i.putExtra("healerSuggNoOfSesssions",appointmentsUserDetailsModel.getHealerSuggNoOfSesssions());
                i.putExtra("healerId",appointmentsUserDetailsModel.getHealerId());
                activity.startActivity(i);
            }
        });


        holder.button_reviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen by comparing the button's current label with "Review", so
                // the label set during binding and this comparison have to stay in step.
                if (holder.button_reviews.getText().equals("Review")) {
                    Intent i = new Intent(v.getContext(), Add_FeedbackActivity.class);
                    i.putExtra("name", name);
                    i.putExtra("prevClass","Review");
                    // Only the existing-review mode passes the stored review text, so the feedback
                    // screen can show it.
                    i.putExtra("review",appointmentsUserDetailsModel.getReviews());
                    i.putExtra("rating",appointmentsUserDetailsModel.getRating());
                    i.putExtra("appointmentid",appointmentsUserDetailsModel.getAppointmentId());
                    i.putExtra("therapyname",appointmentsUserDetailsModel.getTherapyName());
                    i.putExtra("experience",appointmentsUserDetailsModel.getExperience());
                    i.putExtra("rating",appointmentsUserDetailsModel.getRating());
                    i.putExtra("healerId",appointmentsUserDetailsModel.getHealerId());
                    v.getContext().startActivity(i);
                } else {
                    Intent i = new Intent(v.getContext(), Add_FeedbackActivity.class);
                    i.putExtra("name", name);
                    i.putExtra("prevClass","Submit Review");
                    i.putExtra("appointmentid",appointmentsUserDetailsModel.getAppointmentId());
                    i.putExtra("therapyname",appointmentsUserDetailsModel.getTherapyName());
                    i.putExtra("experience",appointmentsUserDetailsModel.getExperience());
                    i.putExtra("rating",appointmentsUserDetailsModel.getRating());
                    i.putExtra("healerId",appointmentsUserDetailsModel.getHealerId());
                    v.getContext().startActivity(i);
                }
            }
        });

        /** Random Color**/
        final Random rn = new Random();
        // A fresh random opaque colour is picked on every bind, so a row's swatch changes each
        // time it is re-bound.
        int color = Color.argb(255, rn.nextInt(256), rn.nextInt(256), rn.nextInt(256));
        holder.imageView_random_color.setBackgroundColor(color);

        /** Picasso (Loading the image) **/
        try {
            // The stored flag selects the image host. With no stored value it defaults to false,
            // which uses URL_IMAGE_LOAD.
            SharedPreferences sharedPreferences_breathing = activity.getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
            if (sharedPreferences_breathing.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false)) {
                // Both memory and network caching are disabled, so a changed picture is fetched
                // again on each bind. fit() sizes the image to the ImageView after it has been
                // measured, and the placeholder shows until the load finishes.
                Picasso.get()
                        .load(HttpUrls.URL_HOST_IMAGE_LOAD + appointmentsUserDetailsModel.getHealerId())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(holder.profile_image);
            } else {
                Picasso.get()
                        .load(HttpUrls.URL_IMAGE_LOAD + appointmentsUserDetailsModel.getHealerId())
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
     * Converts a day-month-year string into the long form with full weekday and month names in the
     * default locale. For example, "01-02-2020" becomes a weekday name, then "01 February 2020".
     * Unparseable input gives an empty string.
     */
    private String dateFormat(String date){
        String result="";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date newDate = null;
        SimpleDateFormat format = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        try {
            newDate = dateFormat.parse(date);
            result = format.format(newDate);

        } catch (ParseException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the shared list, so it must match the list at the time
        // RecyclerView asks.
        return appointmentsUserDetailsModelArrayList.size();
    }

    /**
     * Looks up each child view once when the row is created, so binding does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView_date, textView_timeSlots, textview_fullName, textview_therapy, textView_ailment;
        AppCompatButton button_reviews, button_prescription;
        RelativeLayout relativeLayout_parent;
        ImageView imageView_random_color;
        ImageView profile_image;

        public MyViewHolder(View itemView) {
            super(itemView);
            textview_fullName = itemView.findViewById(R.id.textview_fullName);
            textview_therapy = itemView.findViewById(R.id.textview_therapy);
            textView_date = itemView.findViewById(R.id.textView_date);
            textView_timeSlots = itemView.findViewById(R.id.textView_timeSlots);
            textView_ailment = itemView.findViewById(R.id.textView_ailment);
            relativeLayout_parent = itemView.findViewById(R.id.relativeLayout_parent);
            button_reviews = itemView.findViewById(R.id.button_reviews);
            button_prescription= itemView.findViewById(R.id.button_prescription);
            imageView_random_color = itemView.findViewById(R.id.imageView_random_color);
            profile_image = itemView.findViewById(R.id.profile_image);
        }
    }

    /**
     * Returns the integer one below the slot number as a string, for example "10" gives "9" and
     * "1" gives "0". A non-numeric or null argument throws NumberFormatException.
     */
    private String beforeNumber(String slot_number) {

        int num_before = Integer.parseInt(slot_number) - 1;

        return String.valueOf(num_before);
    }


    /**
     * Despite the parameter name, the argument is any day-month-year date string. The result is
     * true for today or any earlier date and false for later dates or text that fails to parse.
     */
    public boolean isTodayAppointment(String DOB) {
        boolean result = false;
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            Date date = new Date();
            String today_date = dateFormat.format(date);
            Date dob = dateFormat.parse(DOB);
            // The parsed date is midnight at the start of its day, so the current moment is after
            // it for today and every past day. The string equality check also covers an exact
            // match with today's formatted date.
            if (today_date.equals(DOB) || date.after(dob)) {
                result = true;
            } else {
                result = false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses the argument as a 12-hour clock hour, adds one hour and returns the result on a
     * 24-hour clock with seconds. For example, "9" gives "10:00:00". Unparseable input gives an
     * empty string.
     */
    private String afterNumber(String slot_number) {
        SimpleDateFormat dateFormat_hr = new SimpleDateFormat("h", Locale.getDefault());
        String result = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        try {
            Date date_hr = dateFormat_hr.parse(slot_number);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date_hr.getTime());
            // The hour is added through Calendar so the time rolls over correctly past midnight
            // instead of being computed by hand.
            calendar.add(Calendar.HOUR, 1);
            result = dateFormat.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Background Async task to load user profile picture
     */

     class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {

        /**
         * Holds the text "true" only after a 200 or 201 response. onPostExecute checks it to tell
         * success from failure.
         */
        String Product_Exception = "false";
        String resServer = "";
        String access_token = "";
        String userId = "";
        Activity activity;
        /**
         * Stays null unless a picture is decoded, so the task returns null on every failure path.
         */
        Bitmap bitmap = null;

        public ImageDownloadAsyncTask(String access_token, String userId, Activity activity) {
            this.access_token = access_token;
            this.userId = userId;
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Bitmap doInBackground(Bitmap... args) {

            try {

                // Sends a GET request for the given user id, with the access token sent as the
                // Authorization header value.
                URL url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("Authorization", access_token);
                con.connect();
                int responseCode = con.getResponseCode();
                BufferedReader br;
                // Only 200 and 201 count as success and read the normal body. Any other code reads
                // the error stream, which is still drained but never parsed.
                if (responseCode == 200 || responseCode == 201) {
                    br = new BufferedReader(new InputStreamReader((con.getInputStream())));
                    Product_Exception = "true";
                } else {
                    br = new BufferedReader(new InputStreamReader((con.getErrorStream())));
                    Product_Exception = "false";
                }

                StringBuilder sb = new StringBuilder();
                String output;
                // readLine drops line breaks, so a multi-line body is joined into one string
                // before JSON parsing.
                while ((output = br.readLine()) != null) {
                    sb.append(output);

                }
                br.close();
                resServer = sb.toString();  //This getting the response from the server side in String

                if (Product_Exception.equals("true")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(resServer);
                        // Expects a body shaped like {"data":{"base64Image":"..."}}. A missing key
                        // or an empty value leaves the bitmap null.
                        if (jsonObject.has("data")) {
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            if (dataObject.has("base64Image")) {

                                dataObject.getString("base64Image");
                                String servicesActive = dataObject.getString("base64Image");

                                if (!servicesActive.equals("")) {
                                    String imageDataString = dataObject.getString("base64Image");

                                    // Everything up to and including the first comma is removed,
                                    // so a data-URI prefix is dropped. If there is no comma,
                                    // indexOf returns -1 and the whole string is kept.
                                    imageDataString = imageDataString.substring(imageDataString.indexOf(",") + 1).trim();

                                    byte[] imageByteArray = Base64.decode(imageDataString, Base64.DEFAULT);

                                    // decodeByteArray returns null when the bytes are not a
                                    // supported image, so the null check below keeps the field
                                    // unset in that case.
                                    Bitmap bitmap1 = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                                    bitmap1.compress(Bitmap.CompressFormat.JPEG, 30, baos);

                                    if (bitmap1 != null) {
                                        bitmap = bitmap1;
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                // Any network, decoding or runtime error ends the task as a failure with the flag
                // reset to "false".
                e.printStackTrace();
                Product_Exception = "false";
            }
            return bitmap;

        }

        /**
         * Runs on the main thread after doInBackground and receives the returned bitmap, which may
         * be null.
         */
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (Product_Exception.equals("true")) {
            }
        }

    }

}
