/*
 * Fills each row of a RecyclerView of appointments from an AppointmentsModel list. Each row shows
 * the healer's name, status, rating, a one-hour time slot worked out from the slot number, the
 * formatted date, ailment and therapy text, experience, and a healer photo loaded by Picasso.
 * Therapy names come from looking up the row's therapyId in the therapy JSONArray passed to the
 * constructor. Tapping the healer area opens AboutDoctorActivity with the healer id. Tapping the
 * other action area opens PatientDetailsActivity with the appointment's ids, its raw and formatted
 * date, and its slot.
 */
package com.ellenor.mayan.patient.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.AboutDoctorActivity;
import com.ellenor.mayan.PatientDetailsActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.home.model.AppointmentsModel;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentListAdapter extends RecyclerView.Adapter<AppointmentListAdapter.ProductViewHolder> {

    /**
     * Therapy lookup table for getTherapyName, whose entries carry therapyId and therapyName keys;
     * ailmentsJsonArray is the table for getAilmentName, keyed by ailmentID and ailmentName.
     */
    JSONArray jsonArray,ailmentsJsonArray;
    /**
     * Indexed by position in onBindViewHolder and getItemCount; the adapter never calls a notify
     * method itself, so whoever changes this list must notify the adapter.
     */
    ArrayList<AppointmentsModel> appointmentsModelArrayList;
    private Activity activity;
    Context context;
    String accessToken;
    String appointmentId="";


    //getting the context and product list with constructor
    public AppointmentListAdapter(Activity activity, ArrayList<AppointmentsModel> appointmentsModelArrayList, JSONArray jsonArray, JSONArray ailmentsJsonArray, String accessToken) {
        this.activity = activity;
        this.appointmentsModelArrayList = appointmentsModelArrayList;
        this.jsonArray = jsonArray;
        this.ailmentsJsonArray = ailmentsJsonArray;
        this.accessToken = accessToken;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Rows are inflated against the parent with attachToRoot false, so the root's layout
        // params are resolved for the RecyclerView while the RecyclerView still decides when to
        // attach the row.
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflate views to obtain an entire product row
        View productView = inflater.inflate(R.layout.appointment_list_product_item, parent, false);

        // Return a new holder instance
        ProductViewHolder viewHolder = new ProductViewHolder(productView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, final int position) {
        // The click listeners below capture this model as final, so a tap uses the appointment
        // that was bound to the row, not one looked up again by position.
        final AppointmentsModel healersModel= appointmentsModelArrayList.get(position);

        String healerId = healersModel.getHealerId();
        holder.textViewHealerName.setText(healersModel.getHealerName());
        holder.textView_status.setText(healersModel.getStatus());
        holder.textView_votes.setText(healersModel.getRating());
        // A null or non-numeric rating shows no stars.
        try {
            holder.rating_star_review.setRating(Float.parseFloat(healersModel.getRating()));
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            holder.rating_star_review.setRating(0);
        }


        // Cleared first because rows are recycled: when the slot is missing or fails to parse, the
        // row must not keep the time of an earlier appointment.
        holder.textView_timeSlots.setText("");
        // A non-empty slotId is expected to be a whole number, because beforeNumber uses
        // Integer.parseInt and only ParseException is caught below; the slot number is the hour
        // the slot ends, and beforeNumber gives the start hour one below it.
        if (healersModel.getSlotId() != null && !healersModel.getSlotId().equals("")
                && beforeNumber(healersModel.getSlotId()) != null && !beforeNumber(healersModel.getSlotId()).equals(""))
        {
            // The "h" pattern reads a bare hour from 1 to 12, and sdf1 prints it as a two-digit
            // hour, minutes and an AM/PM marker in the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat("h", Locale.getDefault());
            SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            try {
                //  format the string into the desired format and store it in another string
                Date date = sdf.parse(beforeNumber(healersModel.getSlotId()));
                Date date1 = sdf.parse(healersModel.getSlotId());
                String beforeTime="";
                String afterTime="";
                // When parsed with "h", 12 means the hour after midnight and would print as 12:00
                // AM, so a start hour of 12 is written as 12:00 PM by hand.
                if (beforeNumber(healersModel.getSlotId()).equals("12")){
                    beforeTime ="12:00 PM";
                } else {
                    beforeTime = sdf1.format(date);
                }
                // Example: slotId "10" gives start "9", printed as 09:00 AM, and end "10", printed
                // as 10:00 AM, so the row reads 09:00 AM - 10:00 AM.
                afterTime = sdf1.format(date1);
                String beforeDash = beforeTime+" - ";
                String slotTime = beforeDash +  afterTime;
                // An end hour of 12 has the same midnight reading, so slotId "12" is written as
                // 11:00 AM - 12:00 PM instead.
                if (healersModel.getSlotId().equals("12")){
                    slotTime = beforeTime + " - 12:00 PM";
                }

                holder.textView_timeSlots.setText(slotTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // An unparsable date makes dateFormat return an empty string, which blanks this row's date
        // view.
        holder.textView_date.setText(dateFormat(healersModel.getDate()));


        if(healersModel.getAilmentName()!=null){
            holder.textview_text1.setText(healersModel.getAilmentName());
        }

        if(healersModel.getTherapyName()!=null){
            holder.textview_text2.setText(" | "+healersModel.getTherapyName());
        }


        // This is what the therapy view finally shows, replacing any value set just above: the
        // name found for the row's therapyId in jsonArray, or just " | " when nothing matches.
        holder.textview_text2.setText(" | "+ getTherapyName(healersModel.getTherapyId()));



        holder.textView_Experience.setText(healersModel.getExperience() + " Years Of Experience");

        // Each bind sets a new listener, replacing the one from the row's previous item.
        holder.about_Doctor_Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent aboutDoctorIntent = new Intent(view.getContext(), AboutDoctorActivity.class);
                aboutDoctorIntent.putExtra("healer_id",healersModel.getHealerId());
                view.getContext().startActivity(aboutDoctorIntent);

            }
        });

        // Opens PatientDetailsActivity with the appointment's fields as extras; "date" holds the
        // formatted display date while "server_date" holds the raw dd-MM-yyyy value.
        holder.relativeLayout_cancelAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent patientDetailsIntent = new Intent(view.getContext(), PatientDetailsActivity.class);
                patientDetailsIntent.putExtra("appointmentId",healersModel.getAppointmentId());
                patientDetailsIntent.putExtra("user","user");
                patientDetailsIntent.putExtra("healername",healersModel.getHealerName());
                patientDetailsIntent.putExtra("healerId",healersModel.getHealerId());
                patientDetailsIntent.putExtra("date", dateFormat(healersModel.getDate()));
                // The same slot rule as the display applies: the extra holds the start hour as a
                // bare number, e.g. "9" for slotId "10", or an empty string when there is no slot.
                patientDetailsIntent.putExtra("time", healersModel.getSlotId() != null && !healersModel.getSlotId().equals("")
                        ? beforeNumber(healersModel.getSlotId()) : "");
                patientDetailsIntent.putExtra("aliments", healersModel.getAilmentName());
                patientDetailsIntent.putExtra("therapy", healersModel.getTherapyName());
                patientDetailsIntent.putExtra("medHistory", healersModel.getMedHistory());
                patientDetailsIntent.putExtra("patientnotes", healersModel.getPatientNotes());
                patientDetailsIntent.putExtra("therapyId", healersModel.getTherapyId());
                patientDetailsIntent.putExtra("ailmentId", healersModel.getAilmentId());
                patientDetailsIntent.putExtra("slotId", healersModel.getSlotId());
                patientDetailsIntent.putExtra("server_date", healersModel.getDate());
                view.getContext().startActivity(patientDetailsIntent);

            }
        });


        try {
            // dump_flag defaults to false when the preference was never written, which selects
            // URL_IMAGE_LOAD; when true, the photo comes from URL_HOST_IMAGE_LOAD, with the healer
            // id appended in both cases.
            SharedPreferences sharedPreferences = activity.getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
            boolean dump_flag = sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false);

            if (dump_flag) {
                // Memory and network caching are both skipped, so every bind fetches the photo
                // again; fit() waits until the view is measured and scales to its size, and the
                // placeholder shows while loading.
                Picasso.get()
                        .load(HttpUrls.URL_HOST_IMAGE_LOAD + healersModel.getHealerId())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(holder.profile_image);
            } else {
                Picasso.get()
                        .load(HttpUrls.URL_IMAGE_LOAD + healersModel.getHealerId())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(holder.profile_image);
            }

        } catch (Exception e) {
            // Any exception from reading preferences or starting the load is swallowed, so the row
            // still binds, just without a new image request.
            e.toString();
        }

    }


    @Override
    public int getItemCount() {
        return appointmentsModelArrayList.size();
    }


    /**
     * Holds the row's child views, each found once when the row is inflated, so binding reuses
     * these references.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView textView_votes, textViewHealerName, textView_status, textView_Experience, textView_charges, textView_date,textView_timeSlots, textview_text1, textview_text2;
        RelativeLayout relativeLayout_bookAppointment, about_Doctor_Layout,relativeLayout_cancelAppointment;
        LinearLayout linearLayout_specialization;
        RatingBar rating_star_review;
        ImageView profile_image;

        public ProductViewHolder(View itemView) {
            super(itemView);
            textViewHealerName = (TextView) itemView.findViewById(R.id.textViewHealerName);
            textView_timeSlots = (TextView) itemView.findViewById(R.id.textView_timeSlots);
            textView_status = (TextView) itemView.findViewById(R.id.textView_status);
            textView_Experience = (TextView) itemView.findViewById(R.id.textView_Experience);
            textView_charges = (TextView) itemView.findViewById(R.id.textView_charges);
            textView_date = (TextView) itemView.findViewById(R.id.textView_date);
            relativeLayout_bookAppointment = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_bookAppointment);
            relativeLayout_cancelAppointment = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_cancelAppointment);
            linearLayout_specialization = (LinearLayout) itemView.findViewById(R.id.linearLayout_specialization);
            about_Doctor_Layout = (RelativeLayout) itemView.findViewById(R.id.about_Doctor_Layout);
            textview_text2 = (TextView) itemView.findViewById(R.id.textview_text2);
            textview_text1 = (TextView) itemView.findViewById(R.id.textview_text1);
            rating_star_review = (RatingBar) itemView.findViewById(R.id.rating_star_review);
            textView_votes = (TextView) itemView.findViewById(R.id.textView_votes);
            profile_image = (ImageView) itemView.findViewById(R.id.profile_image);
        }

    }

    /**
     * Returns the slot number minus one as text, e.g. "10" gives "9" and "1" gives "0"; text that
     * is not an integer throws NumberFormatException.
     */
    private String beforeNumber(String slotNumber) {
        String beforeTime = "";
        int getSlot = Integer.parseInt(slotNumber);
        int finalSlot = getSlot - 1;
        beforeTime = String.valueOf(finalSlot);
        return beforeTime;
    }

    /**
     * Reads a bare hour with "h", adds one hour on a Calendar and prints the result as 24-hour
     * HH:mm:ss, e.g. "9" gives 10:00:00; a ParseException yields an empty string.
     */
    private String afterNumber(String slotNumber) {
        String afterTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("h", Locale.getDefault());
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        try {
            //  format the string into the desired format and store it in another string
            Date date = sdf.parse(slotNumber);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
            calendar.add(Calendar.HOUR, 1);
            afterTime = sdf1.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return afterTime;
    }


    /**
     * Parses dd-MM-yyyy and prints full weekday, two-digit day, full month name and four-digit
     * year in the default locale, returning an empty string on a ParseException.
     */
    private String dateFormat(String inputDateStr) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        String outputDateString = "";
        try {
            Date date = inputDateFormat.parse(inputDateStr);
            outputDateString = outputDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateString;
    }

    /**
     * Linear search of jsonArray by therapyId. It returns "" when nothing matches, also for a null
     * therapyId, and entries that lack the keys are skipped.
     */
    private String getTherapyName(String therapyId){

        if (jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    if (obj.getString("therapyId").equals(therapyId)) {
                        return obj.getString("therapyName");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }


    /**
     * Same linear search over ailmentsJsonArray, comparing the argument with each entry's
     * ailmentID and returning its ailmentName, or an empty string when nothing matches; the
     * argument must not be null, since equals is called on it.
     */
    private String getAilmentName(String therapyId){
        if (ailmentsJsonArray.length() > 0) {
            for (int i = 0; i < ailmentsJsonArray.length(); i++) {
                try {
                    JSONObject obj = ailmentsJsonArray.getJSONObject(i);
                    if (therapyId.equals(obj.getString("ailmentID"))) {
                        return obj.getString("ailmentName");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }





    /**
     * Fetches a user's image off the main thread with a GET to URL_IMAGE_DOWNLOAD plus the user
     * id, sending the token unchanged as the Authorization header. On 200 or 201 the body is
     * decoded into a bitmap. On any other status the error body text goes to resServer and the
     * bundled women drawable is used.
     */
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {

        /**
         * Becomes "true" only on a 200 or 201 response; any other status or any exception leaves
         * it "false", and onPostExecute branches on it.
         */
        String Product_Exception = "false";
        String resServer = "";
        String access_token = "";
        String userId = "";
        Bitmap bitmap = null;
        Activity activity;


        public ImageDownloadAsyncTask(String access_token, String userId, Activity activity) {
            this.access_token = access_token;
            this.userId = userId;
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Bitmap... params) {

            try {
                URL url;
                HttpURLConnection urlConnection;
                url = new URL(HttpUrls.URL_IMAGE_DOWNLOAD + userId);

                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Authorization", access_token);
                urlConnection.connect();

                int statuscode = urlConnection.getResponseCode();
                BufferedReader br;
                StringBuilder sb = new StringBuilder();
                String strJson;

                if (statuscode == 200 || statuscode == 201) {
                    br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    Product_Exception = "true";

                    bitmap = BitmapFactory.decodeStream(urlConnection.getInputStream());
                } else {
                    br = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";

                    bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.women);
                }
                while ((strJson = br.readLine()) != null) {
                    sb.append(strJson);
                }
                br.close();
                resServer = sb.toString();

            } catch (Exception e) {
                // Any failure, such as an IO error, is logged and reported as "false"; bitmap
                // keeps whatever it held, which is null if neither branch assigned it.
                e.printStackTrace();
                Product_Exception = "false";
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap s) {
            super.onPostExecute(s);

            if (Product_Exception.equals("true")) {
            } else {

            }
        }
    }

}
