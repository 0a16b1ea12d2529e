/*
 * Binds each past appointment to a list row and wires two buttons on it. The row shows the
 * person's name, date, an hour range from the slot id, therapy, ailment, a randomly colored badge
 * and a profile image loaded by healer id. The prescription button's label is set at bind time
 * from the screen mode and the healer notes. Its click handler reads that label back to choose
 * between viewing a prescription and adding one, passing the appointment's fields as intent
 * extras. The review button acts only when it was bound with the label "Review". Helpers reshape
 * the dd-MM-yyyy date and derive the hour before a slot, and an inner task fetches a Base64
 * profile image over HTTP.
 */
package com.ellenor.mayan.Healer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Add_FeedbackActivity;
import com.ellenor.mayan.Healer.AddPrescriptionActivity;
import com.ellenor.mayan.Healer.listeners.SelectAppointmentItemListener;
import com.ellenor.mayan.Healer.model.AppointmentsUserDetailsModel;
import com.ellenor.mayan.HealerPrescriptionActivity;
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

public class PatientPreviousDetailsAdapter extends RecyclerView.Adapter<PatientPreviousDetailsAdapter.MyViewHolder> {
    Activity activity;
    /**
     * Screen mode; only the value "healer" turns on the Prescribe/Prescribed labels during
     * binding.
     */
    String screen;
    /**
     * Rows are read from this list by position and getItemCount reports its size, so the owner
     * must notify the adapter after changing it.
     */
    ArrayList<AppointmentsUserDetailsModel> appointmentsUserDetailsModelArrayList;
    SelectAppointmentItemListener recyclerItemClickListener;
    String accessToken;

    /**
     * The healer argument becomes screen; it must not be null because onBindViewHolder calls
     * equals on it.
     */
    public PatientPreviousDetailsAdapter(Activity activity, ArrayList<AppointmentsUserDetailsModel> appointmentsUserDetailsModelArrayList, SelectAppointmentItemListener recyclerItemClickListener, String healer, String accessToken) {
        this.activity = activity;
        this.appointmentsUserDetailsModelArrayList = appointmentsUserDetailsModelArrayList;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.screen = healer;
        this.accessToken = accessToken;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params, and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.healer_previous_details_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final AppointmentsUserDetailsModel appointmentsUserDetailsModel = appointmentsUserDetailsModelArrayList.get(position);
        // Used for the row title and later sent as the review screen's name extra.
        final String name = appointmentsUserDetailsModel.getFirstName() + " " + appointmentsUserDetailsModel.getLastName();

        holder.textview_fullName.setText(name);
        holder.textView_date.setText(appointmentsUserDetailsModel.getDate());

        // Cleared first because rows are recycled; if the slot check or the parse fails, an
        // earlier row's time must not stay visible.
        holder.textView_timeSlots.setText("");
        // The slot id is an hour number, and the row shows the hour before it through to it. For
        // example, slot "15" gives beforeNumber "14". A non-numeric slot id gives "" and no time.
        if (appointmentsUserDetailsModel.getSlotId() != null && !appointmentsUserDetailsModel.getSlotId().equals("") && beforeNumber(appointmentsUserDetailsModel.getSlotId()) != null && !beforeNumber(appointmentsUserDetailsModel.getSlotId()).equals("")) {
            // Pattern h reads the slot as a 12-hour clock hour with no AM/PM marker, so each
            // parsed hour counts as AM unless overridden below.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h", Locale.getDefault());
            SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            try {
                Date dest1 = simpleDateFormat.parse(beforeNumber(appointmentsUserDetailsModel.getSlotId()));
                Date dest2 = simpleDateFormat.parse(appointmentsUserDetailsModel.getSlotId());
                String printOldTime1 = simpleDateFormatTime.format(dest1) + " - " + simpleDateFormatTime.format(dest2);

                // Parsing "12" with pattern h gives the midnight hour, which would print as 12:00
                // AM, so slot "13" gets a start forced to "12:00 PM".
                if (beforeNumber(appointmentsUserDetailsModel.getSlotId()).equals("12")) {
                    printOldTime1 = "12:00 PM" + " - " + simpleDateFormatTime.format(dest2);
                }

                // For slot "12" the end is forced to noon: beforeNumber gives "11", so the row
                // reads "11:00 AM-12:00 PM", here without spaces around the dash.
                if (appointmentsUserDetailsModel.getSlotId().equals("12")) {
                    printOldTime1 = simpleDateFormatTime.format(dest1) + "-" + "12:00 PM";
                }
                holder.textView_timeSlots.setText(printOldTime1);
            } catch (ParseException e) {

            }
        }

        // Null values show as empty text so a recycled row does not keep the previous
        // appointment's therapy or ailment.
        if (appointmentsUserDetailsModel.getTherapyName() != null)
            holder.textview_therapy.setText(appointmentsUserDetailsModel.getTherapyName());
        else
            holder.textview_therapy.setText("");

        if (appointmentsUserDetailsModel.getAilmentName() != null)
            holder.textView_ailment.setText(appointmentsUserDetailsModel.getAilmentName());
        else
            holder.textView_ailment.setText("");
        // The label becomes "Review" only for a non-empty review; otherwise it is left as it was.
        if (appointmentsUserDetailsModel.getReviews() != null) {
            if (!appointmentsUserDetailsModel.getReviews().equals("")) {
                holder.button_reviews.setText("Review");
            }
        }
        // Outside healer mode, and when notes are null, the label is reset to its layout text.
        holder.button_prescription.setText(holder.defaultPrescriptionText);
        // In healer mode, empty notes mean no prescription yet ("Prescribe") and any text means
        // one exists ("Prescribed"); null notes keep the layout label.
        if (screen.equals("healer")) {
            if (appointmentsUserDetailsModel.getHealerNotes() != null) {
                if (appointmentsUserDetailsModel.getHealerNotes().equals("")) {
                    holder.button_prescription.setText("Prescribe");
                } else {
                    holder.button_prescription.setText("Prescribed");
                }
            }
        }

        // The branch follows the label set during binding, so any change to the label strings
        // above must be matched in this comparison.
        holder.button_prescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.button_prescription.getText().equals("Prescribed")) {
                    // Viewing path: sends the screen mode and patient notes along with the stored
                    // prescription fields.
                    Intent intent = new Intent(v.getContext(), HealerPrescriptionActivity.class);
                    if (appointmentsUserDetailsModel.getLastName() != null) {
                        intent.putExtra("healername", appointmentsUserDetailsModel.getFirstName() + " " + appointmentsUserDetailsModel.getLastName());
                    } else {
                        intent.putExtra("healername", appointmentsUserDetailsModel.getFirstName());
                    }

                    intent.putExtra("user", screen);
                    // The date goes out in long form through dateFormat, or as "" if it is not
                    // dd-MM-yyyy, and time carries the hour before the slot as text.
                    intent.putExtra("date", dateFormat(appointmentsUserDetailsModel.getDate()));
                    intent.putExtra("time", beforeNumber(appointmentsUserDetailsModel.getSlotId()));
                    intent.putExtra("aliments", appointmentsUserDetailsModel.getAilmentName());
                    intent.putExtra("therapy", appointmentsUserDetailsModel.getTherapyName());
                    intent.putExtra("medHistory", appointmentsUserDetailsModel.getMedHistory());
                    intent.putExtra("patientnotes", appointmentsUserDetailsModel.getPatientNotes());
                    intent.putExtra("healerNotes", appointmentsUserDetailsModel.getHealerNotes());
                    intent.putExtra("healerSuggTherapy", appointmentsUserDetailsModel.getHealerSuggTherapy());
                    intent.putExtra("healerSuggNoOfSesssions", appointmentsUserDetailsModel.getHealerSuggNoOfSesssions());
                    intent.putExtra("healerId", appointmentsUserDetailsModel.getHealerId());
                    activity.startActivity(intent);
                } else {
                    // Adding path: unlike the viewing path it sends the appointment id, first name
                    // and userName, and it sends no screen mode or patient notes.
                    Intent intent = new Intent(v.getContext(), AddPrescriptionActivity.class);
                    if (appointmentsUserDetailsModel.getLastName() != null) {
                        intent.putExtra("healername", appointmentsUserDetailsModel.getFirstName() + " " + appointmentsUserDetailsModel.getLastName());
                    } else {
                        intent.putExtra("healername", appointmentsUserDetailsModel.getFirstName());
                    }

                    intent.putExtra("date", dateFormat(appointmentsUserDetailsModel.getDate()));
                    intent.putExtra("healerId", appointmentsUserDetailsModel.getHealerId());
                    intent.putExtra("time", beforeNumber(appointmentsUserDetailsModel.getSlotId()));
                    intent.putExtra("aliments", appointmentsUserDetailsModel.getAilmentName());
                    intent.putExtra("therapy", appointmentsUserDetailsModel.getTherapyName());
                    intent.putExtra("medHistory", appointmentsUserDetailsModel.getMedHistory());
                    intent.putExtra("appointmentid", appointmentsUserDetailsModel.getAppointmentId());
                    intent.putExtra("healerNotes", appointmentsUserDetailsModel.getHealerNotes());
                    intent.putExtra("healerSuggTherapy", appointmentsUserDetailsModel.getHealerSuggTherapy());
                    intent.putExtra("healerSuggNoOfSesssions", appointmentsUserDetailsModel.getHealerSuggNoOfSesssions());
                    intent.putExtra("firstName", appointmentsUserDetailsModel.getFirstName());
                    if (appointmentsUserDetailsModel.getLastName() != null) {
                        intent.putExtra("userName", appointmentsUserDetailsModel.getFirstName() + " " + appointmentsUserDetailsModel.getLastName());
                    } else {
                        intent.putExtra("userName", appointmentsUserDetailsModel.getFirstName());
                    }
                    activity.startActivity(intent);
                }


            }
        });


        holder.button_reviews.setOnClickListener(new View.OnClickListener() {
            // Holds the clicked view's context, reassigned on every click.
            Context context;

            @Override
            public void onClick(View v) {
                context = v.getContext();
                // Acts only when the bound label reads "Review"; the toast branch covers an empty
                // review text.
                if (holder.button_reviews.getText().equals("Review")) {
                    if (appointmentsUserDetailsModel.getReviews().equals("")) {
                        Toast.makeText(activity, "No Reviews", Toast.LENGTH_SHORT).show();

                    } else {

                        // Opens the feedback screen with prevClass "Review" plus the stored
                        // review, rating, experience and ids.
                        Intent intent = new Intent(v.getContext(), Add_FeedbackActivity.class);
                        intent.putExtra("name", name);
                        intent.putExtra("prevClass", "Review");
                        intent.putExtra("review", appointmentsUserDetailsModel.getReviews());
                        intent.putExtra("healerId", appointmentsUserDetailsModel.getHealerId());
                        intent.putExtra("appointmentid", appointmentsUserDetailsModel.getAppointmentId());
                        intent.putExtra("therapyname", appointmentsUserDetailsModel.getTherapyName());
                        intent.putExtra("experience", appointmentsUserDetailsModel.getExperience());
                        intent.putExtra("rating", appointmentsUserDetailsModel.getRating());
                        context.startActivity(intent);
                    }
                }

            }
        });

        // A new Random per bind picks each channel from 0 to 255 at full alpha, so a row's badge
        // color changes whenever the row is rebound.
        Random random = new Random();
        int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        holder.imageView_random_color.setBackgroundColor(color);
        try {
            // A stored boolean, false when unset, picks the image host, and the healer id is
            // appended to either base URL.
            SharedPreferences sharedPreferences = activity.getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
            boolean isDumpSharedPref = sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false);

            if (isDumpSharedPref) {
                // Memory and network caching are both off, so the image is requested again on
                // every bind; fit() scales it to the view and the placeholder shows until it
                // arrives.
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
        } catch (Exception ex) {
            // Any exception from reading the preference or starting the load is swallowed here.
            ex.toString();
        }


    }

    /**
     * Saves the bitmap into the device's MediaStore images under the title "Title" and returns the
     * Uri parsed from the path that insertImage gives back.
     */
    public Uri getImageUri(Activity inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Turns dd-MM-yyyy into weekday, day, full month name and year in the device locale, and
     * returns "" if the text does not parse.
     */
    private String dateFormat(String strDate) {
        String str = "";
        SimpleDateFormat simpleDateFormatOld = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat simpleDateFormatNew = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        try {
            Date dest = simpleDateFormatOld.parse(strDate);
            String printOldTime = simpleDateFormatNew.format(dest);
            str = printOldTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Falls back to the base default, RecyclerView.NO_ID.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * The base default is 0, so all rows share one view type and holders recycle freely between
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return appointmentsUserDetailsModelArrayList.size();
    }

    /**
     * Looks up the row's views once per inflated layout so that binding does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textview_fullName, textview_therapy, textView_date, textView_timeSlots, textView_ailment;
        RelativeLayout relativeLayout_parent;
        AppCompatButton button_reviews, button_prescription;
        CharSequence defaultPrescriptionText;
        ImageView imageView_random_color, profile_image;

        public MyViewHolder(View itemView) {
            super(itemView);
            textview_fullName = (TextView) itemView.findViewById(R.id.textview_fullName);
            textview_therapy = (TextView) itemView.findViewById(R.id.textview_therapy);
            textView_date = (TextView) itemView.findViewById(R.id.textView_date);
            textView_timeSlots = (TextView) itemView.findViewById(R.id.textView_timeSlots);
            textView_ailment = (TextView) itemView.findViewById(R.id.textView_ailment);

            relativeLayout_parent = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_parent);
            button_reviews = (AppCompatButton) itemView.findViewById(R.id.button_reviews);
            button_prescription = (AppCompatButton) itemView.findViewById(R.id.button_prescription);
            imageView_random_color = (ImageView) itemView.findViewById(R.id.imageView_random_color);
            profile_image = (ImageView) itemView.findViewById(R.id.profile_image);
            // Read right after inflation, before any bind changes the label, so it holds the
            // layout's own text for onBindViewHolder to restore.
            defaultPrescriptionText = button_prescription.getText();

        }
    }

    /**
     * Returns the number one below the given one as text, for example "1" gives "0", and "" on
     * null, empty, or non-numeric input.
     */
    private String beforeNumber(String number) {
        String str = "";

        try {
            int i = Integer.parseInt(number);
            // No lower bound is applied: "0" gives "-1".
            i = i - 1;
            str = String.valueOf(i);
        } catch (NumberFormatException e) {
            // A failed parse, including null input, leaves str as "".
            e.printStackTrace();
        }

        return str;

    }

    /**
     * Parses the text as a 12-hour hour (AM by default), adds one hour and prints it on the
     * 24-hour clock. For example, "3" gives "04:00:00", and "12", read as midnight, gives
     * "01:00:00". Returns "" when parsing fails.
     */
    private String afterNumber(String number) {
        String str = "";

        SimpleDateFormat simpleDateFormatOld = new SimpleDateFormat("h", Locale.getDefault());
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        try {
            Date d = simpleDateFormatOld.parse(number);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(d.getTime());
            cal.add(Calendar.HOUR, +1);
            str = sdf.format(cal.getTime());

        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return str;

    }


    /**
     * Checks whether the given date (dd-MM-yyyy) is today or already past.
     */
    public boolean isTodayAppointment(String date) {
        boolean isTodayAppointment = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            Date todayDate = new Date();
            String thisDate = sdf.format(todayDate);
            // The parsed date is midnight at the start of that day, so after() is true for today
            // and every earlier day; unparseable input leaves the result false.
            Date consultationDate = sdf.parse(date);
            if (thisDate.equals(date) || todayDate.after(consultationDate)) {
                isTodayAppointment = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isTodayAppointment;
    }

    /**
     * Fetches a healer's profile image as Base64 inside JSON and decodes it to a Bitmap off the
     * main thread; the result stays null on any failure.
     */
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {
        /**
         * String flag that is "true" only when the server answered 200 or 201.
         */
        String Product_Exception = "false";
        String resServer = "";
        String access_token = "";
        String userId = "";
        Bitmap bitmap = null;
        Activity activity;


        public ImageDownloadAsyncTask(String accessToken, String healerId, Activity activity) {
            this.access_token = accessToken;
            this.userId = healerId;
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Bitmap doInBackground(Bitmap... strings) {
            HttpURLConnection urlConnection;
            try {
                URL url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // The token goes into the Authorization header exactly as given, with no scheme
                // prefix added.
                urlConnection.setRequestProperty("Authorization", access_token);
                urlConnection.connect();

                BufferedReader in = null;
                // On other statuses the error stream is read instead, so the loop below consumes
                // the body either way, but only a success body is parsed.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK || urlConnection.getResponseCode() == HttpURLConnection.HTTP_CREATED) {
                    in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    Product_Exception = "true";
                } else {

                    in = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";
                }
                StringBuilder sb = new StringBuilder();
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    sb.append(inputLine);
                }
                in.close();

                resServer = sb.toString();
                // Expects a body shaped like {"data":{"base64Image":"..."}}; a missing key or an
                // empty string leaves bitmap null.
                if (Product_Exception.equals("true")) {

                    try {
                        JSONObject jSONObject = new JSONObject(resServer);


                        if (jSONObject.has("data")) {
                            JSONObject jsonObject = jSONObject.getJSONObject("data");
                            if (jsonObject.has("base64Image")) {
                                jsonObject.getString("base64Image");
                                if (!jsonObject.getString("base64Image").equals("")) {
                                    // When the text has no comma, indexOf gives -1, so substring
                                    // starts at 0 and keeps the whole string.
                                    String baseImage = jsonObject.getString("base64Image");
                                    // strip an optional data-URI prefix
                                    String base64Image = baseImage.substring(baseImage.indexOf(",") + 1);

                                    // Flag 0 is Base64.DEFAULT, and trim drops surrounding
                                    // whitespace before decoding.
                                    byte[] imageBytes = Base64.decode(base64Image.trim(), 0);
                                    Bitmap decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);

                                    if (decodedBitmap != null) {
                                        bitmap = decodedBitmap;
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                return bitmap;
            } catch (Exception e) {
                // Any I/O, JSON or decode exception resets the flag, and the bitmap returned is
                // whatever was set before, normally null.
                e.printStackTrace();
                Product_Exception = "false";
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap jsonObject) {
            super.onPostExecute(jsonObject);
            if (Product_Exception.equals("true")) {

            }

        }
    }

}
