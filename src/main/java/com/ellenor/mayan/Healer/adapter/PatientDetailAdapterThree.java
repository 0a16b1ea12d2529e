/*
 * Binds a list of appointment records into RecyclerView rows. Each row shows the patient name,
 * date, a one-hour time range, therapy, ailment, and the cancellation reason, time and party. A
 * click on a row hands its record to the supplied listener. onCreateViewHolder inflates a row and
 * MyViewHolder caches its views once. onBindViewHolder then fills them from the record at that
 * position, turning the slot id into a time range through beforeNumber, and loads the healer
 * avatar with Picasso from one of two hosts chosen by a shared-preference flag. The class also
 * holds date helpers and an AsyncTask that fetches a base64-encoded profile image over HTTP and
 * decodes it to a Bitmap.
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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the caller's list by reference and neither copies nor filters it, so row count and order
 * follow that list exactly.
 */
public class PatientDetailAdapterThree extends RecyclerView.Adapter<PatientDetailAdapterThree.MyViewHolder> {
    /**
     * Used to inflate rows and to read the image-host preference on every bind.
     */
    Activity activity;
    ArrayList<AppointmentsUserDetailsModel> appointmentsUserDetailsModelArrayList;
    /**
     * Receives the bound record when a row's parent layout is clicked.
     */
    SelectAppointmentItemListener recyclerItemClickListener;
    String accessToken;


    public PatientDetailAdapterThree(Activity activity, ArrayList<AppointmentsUserDetailsModel> appointmentsUserDetailsModelArrayList, SelectAppointmentItemListener recyclerItemClickListener, String accessToken) {
        this.activity = activity;
        this.appointmentsUserDetailsModelArrayList = appointmentsUserDetailsModelArrayList;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.accessToken = accessToken;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's root layout params take effect.
        View view = LayoutInflater.from(activity).inflate(R.layout.account_details_item3, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // position indexes the list directly, so it must be below getItemCount(); a null first or
        // last name is joined as the text "null".
        final AppointmentsUserDetailsModel appointmentsUserDetailsModel = appointmentsUserDetailsModelArrayList.get(position);
        String fullName = appointmentsUserDetailsModel.getFirstName() + " " + appointmentsUserDetailsModel.getLastName();
        holder.textview_fullName.setText(fullName);
        holder.textView_date.setText(appointmentsUserDetailsModel.getDate());

        // Cleared first because holders are recycled; without this, a row with a missing or
        // non-numeric slot id would keep the range of whichever row last used the holder.
        holder.textView_timeSlots.setText("");
        // The slot id is the hour at which a one-hour slot ends
        if (null != appointmentsUserDetailsModel.getSlotId() && !appointmentsUserDetailsModel.getSlotId().equals("") && null != beforeNumber(appointmentsUserDetailsModel.getSlotId()) && !beforeNumber(appointmentsUserDetailsModel.getSlotId()).equals("")) {
            // Pattern "h" reads a bare number as an AM clock hour, and "hh:mm aa" prints it with
            // minutes and the locale's AM/PM marker. Example: slot id "3" gives beforeNumber "2",
            // so the text is "02:00 AM - 03:00 AM" in an English locale.
            SimpleDateFormat sdf = new SimpleDateFormat("h", Locale.getDefault());
            SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            try {
                Date date = sdf.parse(beforeNumber(appointmentsUserDetailsModel.getSlotId()));
                Date date2 = sdf.parse(appointmentsUserDetailsModel.getSlotId());
                String time = sdf2.format(date) + " - " + sdf2.format(date2);
                // Parsing "12" with "h" gives the midnight hour, which would print as 12:00 AM, so
                // a start hour of 12 is rewritten as noon: slot id "13" starts at "12:00 PM".
                if (beforeNumber(appointmentsUserDetailsModel.getSlotId()).equals("12")) {
                    time = "12:00 PM" + " - " + sdf2.format(date2);
                }
                // The same midnight case for the end hour: slot id "12" yields "11:00 AM-12:00
                // PM", with no spaces around the dash in this branch.
                if (appointmentsUserDetailsModel.getSlotId().equals("12")) {
                    time = sdf2.format(date) + "-12:00 PM";
                }
                // The view is set only when both hours parse; otherwise it keeps the empty text
                // set above.
                holder.textView_timeSlots.setText(time);
            } catch (ParseException e) {
            }
        }

        // Cancellation timestamp, therapy and ailment are shown when non-null and cleared
        // otherwise.
        if (appointmentsUserDetailsModel.getCancelledTimeStamp() != null) {
            holder.textView_cancelTimeStamp.setText(appointmentsUserDetailsModel.getCancelledTimeStamp());
        } else {
            holder.textView_cancelTimeStamp.setText("");
        }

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
        holder.textView_reasons.setText(appointmentsUserDetailsModel.getCancellationReason());
        // getCancelledBy() must not be null because equals is called on it. "0" shows User and "1"
        // shows Healer; any other code leaves the view's text as it was.
        if (appointmentsUserDetailsModel.getCancelledBy().equals("0")) {
            holder.textView_canceled.setText("User");
        } else if (appointmentsUserDetailsModel.getCancelledBy().equals("1")) {
            holder.textView_canceled.setText("Healer");
        }

        // A new listener is set on each bind and captures the final model, so a click reports the
        // record bound at that moment, not one looked up by a possibly stale position.
        holder.relativeLayout_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerItemClickListener.onSelectAppointment(appointmentsUserDetailsModel);
            }
        });

        // A fresh Random on each bind gives an opaque colour with random red, green and blue. The
        // colour is not stored, so rebinding the same row gives it a new colour.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        holder.imageView_random_color.setBackgroundColor(color);

        // Any exception from the preference read or the request setup is caught here and not
        // rethrown, so the rest of the row stays bound.
        try {
            // The preference flag picks the host: true loads from URL_HOST_IMAGE_LOAD, while false
            // or an absent key loads from URL_IMAGE_LOAD. In both cases the healer id is appended.
            if (activity.getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE).getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false)) {
                // Both memory and network caches are bypassed, so the avatar is requested again on
                // every bind. fit() scales it to the view's bounds, and the placeholder shows
                // while the request is pending.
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
     * Saves the bitmap as a new entry, titled "Title", in the device's shared image store through
     * MediaStore, and returns the location string that insertImage reports, parsed into a Uri.
     */
    public Uri getImageUri(Activity inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Defers to RecyclerView.Adapter's default, which returns NO_ID for every position.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * The default is 0 for every position, so all rows use the single layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Reads the list live, so a caller that changes it must notify the adapter before the next
     * layout pass.
     */
    @Override
    public int getItemCount() {
        return appointmentsUserDetailsModelArrayList.size();
    }

    /**
     * Resolves each row view once, when the row is inflated, so that binding only assigns values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textview_fullName, textView_ailment, textview_therapy, textView_date, textView_timeSlots, textView_canceled, textView_reasons, textView_cancelTimeStamp, textView_Show_more;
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
            textView_canceled = itemView.findViewById(R.id.textView_canceled);
            textView_reasons = itemView.findViewById(R.id.textView_reasons);
            textView_cancelTimeStamp = itemView.findViewById(R.id.textView_cancelTimeStamp);
            textView_Show_more = itemView.findViewById(R.id.textView_Show_more);
            profile_image = itemView.findViewById(R.id.profile_image);
        }
    }

    /**
     * Returns the number one less than the slot id, as text; a non-numeric id gives "", so no
     * time is shown.
     */
    private String beforeNumber(String number) {
        try {
            return String.valueOf(Integer.parseInt(number) - 1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    private String afterNumber(String number) {
        SimpleDateFormat df = new SimpleDateFormat("h", Locale.getDefault());
        SimpleDateFormat df6 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        try {
            Date date = df.parse(number);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date.getTime());
            cal.add(Calendar.HOUR, 1);
            number = df6.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            number = "";
        }
        return number;
    }

    /**
     * Returns true when the dd-MM-yyyy date is today or any earlier day. The string match covers
     * today, and currentTime.after(date) holds for any day whose local midnight has passed. A
     * future day, or text that does not parse in that pattern, gives false.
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
     * Turns a local timestamp such as one ending in T14:05:00 into English text whose time reads
     * "2:05:PM": the output pattern puts two spaces before the hour and a colon before the AM/PM
     * marker. Text after the seconds is ignored by parse. Returns null when the input does not
     * match.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
        String outputPattern = "EEE, dd MMM yyyy  h:mm:aa";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);

        String str = null;
        try {
            Date date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Fetches a user's profile image as base64 inside JSON on a background thread; doInBackground
     * returns the decoded Bitmap, or null when any step fails.
     */
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {
        /**
         * Status kept as text: "true" only after a 200 or 201 response, and "false" for other
         * codes or after an exception.
         */
        String Product_Exception = "false";
        /**
         * resServer holds the raw response body; access_token is sent unchanged as the
         * Authorization header value.
         */
        String resServer = "", access_token = "", userId = "";
        /**
         * Result of doInBackground; it stays null unless a non-empty image string decodes.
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
                // The user id is appended as-is to the base download URL.
                URL url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setRequestProperty("Authorization", access_token);
                httpURLConnection.connect();
                BufferedReader br;
                // Only 200 and 201 count as success. For other codes the body is read from the
                // error stream but not parsed, since the flag is "false".
                if ((httpURLConnection.getResponseCode() == 200) || (httpURLConnection.getResponseCode() == 201)) {
                    br = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    br = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
                    Product_Exception = "false";
                }
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine strips line terminators, so a body spread over several lines is joined
                // without them; JSON and base64 still parse that way.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                resServer = sb.toString();
                if (Product_Exception.equals("true")) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(resServer);
                        // Expected shape: an object whose "data" object holds a non-empty
                        // "base64Image" string. If any level is missing, the result stays null.
                        if (jsonObject.has("data")) {
                            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                            if (jsonObjectData.has("base64Image")) {
                                jsonObjectData.getString("base64Image");
                                if (!jsonObjectData.getString("base64Image").equals("")) {
                                    String imageDataBytes = jsonObjectData.getString("base64Image");
                                    // Drop a data-URI prefix such as "data:image/jpeg;base64,"
                                    String image_data = imageDataBytes.substring(imageDataBytes.indexOf(",") + 1);
                                    // With no comma, indexOf returns -1 and the substring starts
                                    // at 0, keeping the whole string; Base64.DEFAULT also accepts
                                    // embedded line breaks.
                                    byte[] decodedString = Base64.decode(image_data.trim(), Base64.DEFAULT);
                                    // decodeByteArray returns null for bytes that are not a
                                    // supported image. The compress call on the next lines then
                                    // throws, and the outer catch leaves the result null.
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
                // Connection, read and decoding failures land here and mark the status "false";
                // the returned bitmap keeps whatever value it had.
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
