/*
 * Shows a read-only summary of one appointment, with most text taken from Intent extras: the name,
 * ailments, therapy, date, hour, medical history, patient notes, and the healer's notes, suggested
 * therapy and session count. JSON arrays cached in the dump preferences turn the suggested therapy
 * id into a therapy name and the cancel codes into reason texts, so they are parsed before the
 * extras are read. When previous_class is "cancelScreen", a bulleted list of cancel reasons is
 * built. Any non-empty previous_class hides two layout sections. The profile picture comes through
 * Picasso from one of two URLs, picked by a cached flag, and a nested AsyncTask can download a
 * Base64-encoded picture with an authorization token.
 */
package com.ellenor.mayan;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BulletSpan;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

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
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealerPrescriptionActivity extends AppCompatActivity {

    /**
     * Several fields named editText_ or spinner_ are declared as plain TextView, and this screen
     * only sets their text.
     */
    TextView textView_fullName, textView_cancelReason, textView_healerType, textView_healering, textView_dateFormat, textView_timeFormat,
            editText_pat_not_presc, spinner_therapy_type, spinner_session, editText_pat_med_his, editText_pat_not;
    RelativeLayout relative_chat_icon, relative_video_icon;
    /**
     * Every string starts empty rather than null, so the equals checks and setText calls in
     * onCreate still work when an extra is absent.
     */
    String patientName = "", appointmentId = "", Datee = "", Time = "", Therapy_Name = "", Aliments = "";
    String healerId = "", accessToken = "", medHistory = "", userType = "", patientNotes = "";
    String cancelReason = "",healerSuggNoOfSesssions="",healerSuggTherapy="",cancelCodes="";
    ImageView imageView_ailmentss, profile_image;
    SharedPreferences loginSharedPreferences;
    ProgressBar progress;
    LinearLayout linearLayout_cancel_appointment, linearLayout_cancelReason;
    SharedPreferences dumpSharedPreference;
    /**
     * Both arrays stay null when their cached string is empty or is not valid JSON, which is why
     * getTherapyName and the cancel-code loop test for null.
     */
    JSONArray reasonJsonArray,therapiesJsonArray;

    String healerNotes = "";

    String userID = "";

    /**
     * Set only from the previous_class extra; any non-empty value hides linearLayout6 and
     * linearLayout7.
     */
    String previousClassName="";

    NestedScrollView nestedScrollView;
    private SharedPreferences sharedPreferences;
    SharedPreferences dumb_sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healer_prescription);

        // Holds the auth tokens; which one is read depends on the user extra further down.
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        profile_image = findViewById(R.id.profile_image);
        textView_fullName = findViewById(R.id.textView_fullName);
        textView_cancelReason = findViewById(R.id.textView_cancelReason);
        textView_healerType = findViewById(R.id.textView_healerType);
        textView_healering = findViewById(R.id.textView_healering);
        textView_dateFormat = findViewById(R.id.textView_dateFormat);
        textView_timeFormat = findViewById(R.id.textView_timeFormat);
        editText_pat_not_presc = findViewById(R.id.editText_pat_not_presc);
        spinner_therapy_type = (TextView) findViewById(R.id.spinner_therapy_type);
        spinner_session = findViewById(R.id.spinner_session);
        editText_pat_med_his = findViewById(R.id.editText_pat_med_his);
        editText_pat_not = findViewById(R.id.editText_pat_not);
        relative_chat_icon = findViewById(R.id.relative_chat_icon);
        relative_video_icon = findViewById(R.id.relative_video_icon);
        linearLayout_cancel_appointment = findViewById(R.id.linearLayout_cancel_appointment);
        linearLayout_cancelReason =findViewById(R.id.linearLayout_cancelReason);
        progress = findViewById(R.id.progress);

        imageView_ailmentss = findViewById(R.id.imageView_ailmentss);
        // Tapping this icon closes the screen.
        imageView_ailmentss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A movement method lets the text scroll inside the view's fixed height instead of being
        // cut off.
        editText_pat_not_presc.setMovementMethod(new ScrollingMovementMethod());
        editText_pat_med_his.setMovementMethod(new ScrollingMovementMethod());

        // Let the scrollable text fields scroll on their own inside the outer scroll view
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the outer view gives interception back to the parents, so the page
                // scrolls again after a field has been scrolled. Returning false leaves the event
                // to normal handling.
                editText_pat_not_presc.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        editText_pat_not_presc.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field stops its parent from intercepting, so a drag scrolls the
                // field's own text rather than the page.
                editText_pat_not_presc.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        editText_pat_med_his.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Same handling for the medical-history field.
                editText_pat_med_his.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // The dump preferences hold the therapy list and the cancel reasons as JSON strings, and
        // the empty default means nothing is cached.
        dumpSharedPreference = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, MODE_PRIVATE);
        String jsonObject_Therapies = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");
        String jsonObject_reason = dumpSharedPreference.getString(Preferences.DUMP_CANCEL_REASONS_PREF, "");

        // This must run before the Intent block, because getTherapyName and the cancel-code loop
        // read these arrays.
        if (! jsonObject_Therapies.equals("")){
            try {
                therapiesJsonArray = new JSONArray(jsonObject_Therapies);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (! jsonObject_reason.equals("")){
            try {
                reasonJsonArray = new JSONArray(jsonObject_reason);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Each extra replaces its empty default only when present, so a missing extra leaves that
        // view blank.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("user") != null) {
                userType = getIntent().getStringExtra("user");
            }
            if (getIntent().getStringExtra("healername") != null) {
                patientName = getIntent().getStringExtra("healername");
            }
            if (getIntent().getStringExtra("appointmentId") != null) {
                appointmentId = getIntent().getStringExtra("appointmentId");
            }
            if (getIntent().getStringExtra("therapy") != null) {
                Therapy_Name = getIntent().getStringExtra("therapy");
            }
            if (getIntent().getStringExtra("date") != null) {
                Datee = getIntent().getStringExtra("date");
            }
            if (getIntent().getStringExtra("time") != null) {
                Time = getIntent().getStringExtra("time");
            }
            if (getIntent().getStringExtra("aliments") != null) {
                Aliments = getIntent().getStringExtra("aliments");
            }
            if (getIntent().getStringExtra("healerId") != null) {
                healerId = getIntent().getStringExtra("healerId");
            }
            if (getIntent().getStringExtra("medHistory") != null) {
                medHistory = getIntent().getStringExtra("medHistory");
            }
            if (getIntent().getStringExtra("patientnotes") != null) {
                patientNotes = getIntent().getStringExtra("patientnotes");
            }
            if (getIntent().getStringExtra("healerNotes") != null) {
                healerNotes = getIntent().getStringExtra("healerNotes");
                editText_pat_not_presc.setText(healerNotes);
            }
            if (getIntent().getStringExtra("healerSuggTherapy") != null) {
                healerSuggTherapy = getIntent().getStringExtra("healerSuggTherapy");
                // The therapy id is looked up in the cached list, and the text is empty when there
                // is no match.
                spinner_therapy_type.setText(getTherapyName(healerSuggTherapy));
            }
            if (getIntent().getStringExtra("healerSuggNoOfSesssions") != null) {
                healerSuggNoOfSesssions = getIntent().getStringExtra("healerSuggNoOfSesssions");
                spinner_session.setText(healerSuggNoOfSesssions);
            }

            if (getIntent().getStringExtra("previous_class") != null) {
                previousClassName = getIntent().getStringExtra("previous_class");
                // Cancel details are shown only when the screen was opened from the cancel screen.
                if (previousClassName.equals("cancelScreen")){
                    if (getIntent().getStringExtra("cancelReason") != null) {
                        cancelReason = getIntent().getStringExtra("cancelReason");
                        linearLayout_cancelReason.setVisibility(View.VISIBLE);
                        // The split is on commas with any whitespace around them. For example,
                        // "Sick , Travel,Other" gives three items, and each becomes a bullet line
                        // with a 10-pixel gap, joined by newlines with none after the last.
                        String[] arrayLines=cancelReason.split("\\s*,\\s*");
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

                        for (int i = 0; i < arrayLines.length; i++) {
                            SpannableString spannableString = new SpannableString(arrayLines[i]);
                            spannableString.setSpan(new BulletSpan(10), 0, arrayLines[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.append(spannableString);
                            if (i + 1 < arrayLines.length) {
                                spannableStringBuilder.append("\n");
                            }
                        }
                        textView_cancelReason.setText(spannableStringBuilder);
                    }
                    // When codes are also given, the list built from them replaces the text set
                    // above, because it is written to the same view.
                    if (getIntent().getStringExtra("cancelCodes") != null) {
                        cancelCodes = getIntent().getStringExtra("cancelCodes");
                        linearLayout_cancelReason.setVisibility(View.VISIBLE);
                        try {
                            // The extra must be a JSON array of integers such as [2,5]. Each one
                            // is turned into the string "2" or "5" to compare with the string id
                            // of each cached reason.
                            JSONArray cancelCodeArray = new JSONArray(cancelCodes);
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            for (int j = 0; j < cancelCodeArray.length(); j++) {
                                String code = String.valueOf(cancelCodeArray.getInt(j));
                                // Checks the parsed array, which stays null when the cached string
                                // is empty or failed to parse.
                                if (reasonJsonArray != null){
                                    for (int i = 0; i <reasonJsonArray.length() ; i++) {
                                        JSONObject jsonObject = reasonJsonArray.getJSONObject(i);
                                        if (code.equals(jsonObject.getString("id"))){
                                            // A reason whose val is "Other", in any case, gets the
                                            // free-text cancelReason appended after " - " when
                                            // that extra exists; otherwise the val alone is shown.
                                            if (!jsonObject.getString("val").equalsIgnoreCase("Other")) {
                                                SpannableString spannableString = new SpannableString(jsonObject.getString("val"));
                                                spannableString.setSpan(new BulletSpan(10), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                spannableStringBuilder.append(spannableString);
                                            } else {
                                                if (getIntent().getStringExtra("cancelReason") != null) {
                                                    cancelReason = getIntent().getStringExtra("cancelReason");
                                                    SpannableString spannableString = new SpannableString(jsonObject.getString("val") + " - "+ cancelReason);
                                                    spannableString.setSpan(new BulletSpan(10), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                    spannableStringBuilder.append(spannableString);
                                                }else {
                                                    SpannableString spannableString = new SpannableString(jsonObject.getString("val"));
                                                    spannableString.setSpan(new BulletSpan(10), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                    spannableStringBuilder.append(spannableString);
                                                }
                                            }
                                            // A newline follows each matched reason unless its
                                            // code is the last one in the array.
                                            if (j + 1 < cancelCodeArray.length()) {
                                                spannableStringBuilder.append("\n");
                                            }
                                        }
                                    }
                                }
                            }
                            textView_cancelReason.setText(spannableStringBuilder);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Any non-empty previous_class, not only "cancelScreen", hides these two sections.
        if (previousClassName!=null && !previousClassName.equals("")) {
            findViewById(R.id.linearLayout6).setVisibility(View.GONE);
            findViewById(R.id.linearLayout7).setVisibility(View.GONE);
        }

        textView_fullName.setText(patientName);
        textView_healerType.setText(Aliments);
        textView_healering.setText(Therapy_Name);
        textView_dateFormat.setText(Datee);
        // Time holds only an hour and is parsed with the pattern "h". With no am/pm marker the
        // hour is taken as AM, and lenient parsing rolls it forward. So "3" formats as "03:00 AM",
        // "15" as "03:00 PM", and "12" would read as midnight, which is why it is written as
        // "12:00 PM" by hand. A parse failure leaves the time blank.
        if (Time!=null && !Time.equals("")){

            SimpleDateFormat dateFormat = new SimpleDateFormat("h", Locale.getDefault());
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            Date d = null;
            try {
                d = dateFormat.parse(Time);
                if (d != null) {
                    if (!Time.equals("12")){
                        String newTime = dateFormat2.format(d);
                        textView_timeFormat.setText(newTime);
                    }else {
                        textView_timeFormat.setText("12:00 PM");
                    }
                }
            } catch (ParseException ignored) {
            }
        }

        editText_pat_med_his.setText(medHistory);
        editText_pat_med_his.setMovementMethod(new ScrollingMovementMethod());

        editText_pat_not.setText(patientNotes);


        // The token key depends on the user extra: "healer" reads the healer token, and anything
        // else, including an absent extra, reads the user token. Either is empty when nothing is
        // stored.
        if (userType.equals("healer")){
            accessToken = loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");
        }else {
            accessToken = loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
        }

        try {
          SharedPreferences dump_sharedPreferences = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, MODE_PRIVATE);
            // A cached flag chooses between two base URLs, and healerId is appended to either one.
            // Both requests skip the memory and network caches, so the picture is fetched again
            // each time the screen opens. fit() sizes it to the view, and the placeholder is shown
            // until it loads.
            if (dump_sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false)) {
                Picasso.get()
                        .load(HttpUrls.URL_HOST_IMAGE_LOAD + healerId)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(profile_image);
            }else {
                Picasso.get()
                        .load(HttpUrls.URL_IMAGE_LOAD + healerId)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(profile_image);
            }


        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * Scans the cached therapies in order and returns the therapyName of the first entry whose
     * therapyId equals the given id. It returns an empty string when the array is null or empty,
     * or when nothing matches, and an entry missing either key is skipped. therapyID must not be
     * null.
     */
    private String getTherapyName(String therapyID) {
        String therapyName="";
        if (therapiesJsonArray != null && therapiesJsonArray.length()>0){
            for (int i = 0; i < therapiesJsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = therapiesJsonArray.getJSONObject(i);
                    if(therapyID.equals(jsonObject.getString("therapyId"))){
                        therapyName = jsonObject.getString("therapyName");
                        return therapyName;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return therapyName;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Fetches a user's picture as JSON in the background and decodes its Base64 image into a
     * Bitmap. It returns null when the request, the JSON or the decoding fails.
     */
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {

        Bitmap bitmap = null;
        /**
         * This string flag becomes "true" only on a 200 or 201 response, and it is set back to
         * "false" on any exception.
         */
        String Product_Exception = "false";
        String resServer = "";
        String access_token = "";
        String userId = "";
        Activity activity;

        public ImageDownloadAsyncTask(String access_token,String userId, Activity activity) {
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

            BufferedReader reader;
            HttpURLConnection conn;
            try {
                URL url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");

                // The token is sent exactly as stored, as the whole Authorization header value.
                conn.setRequestProperty("Authorization", access_token);

                conn.connect();
                int responseCode = conn.getResponseCode();

                // The body is read from the input stream on success and from the error stream
                // otherwise. Only a successful body is parsed as JSON.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                    Product_Exception = "true";
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                } else {
                    reader = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                    Product_Exception = "false";
                }

                // Read the whole response body
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops line breaks, so the lines are joined without separators. This
                // does not matter for JSON or Base64 text.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
                resServer = sb.toString();


                if (Product_Exception.equals("true")) {
                    try {

                        JSONObject jsonObject = new JSONObject(resServer);
                        // The expected shape is {"data":{"base64Image":"..."}}. A missing key or
                        // an empty image leaves the result null.
                        if (jsonObject.has("data")) {
                            JSONObject itemDataJSON = jsonObject.getJSONObject("data");
                            if (itemDataJSON.has("base64Image")) {
                                itemDataJSON.getString("base64Image");
                                if (!itemDataJSON.getString("base64Image").equals("")) {
                                    String encodedImage = itemDataJSON.getString("base64Image");
                                    // Only the text after the first comma is decoded, which drops
                                    // a data-URI prefix such as "data:image/png;base64,". With no
                                    // comma, indexOf gives -1, plus 1 is 0, so the whole string is
                                    // decoded.
                                    byte[] data = Base64.decode(encodedImage.substring(encodedImage.indexOf(",") + 1).trim(), Base64.DEFAULT);
                                    // decodeByteArray returns null when the bytes are not a
                                    // supported image.
                                    Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                    bmp.compress(Bitmap.CompressFormat.JPEG, 30, bytes);

                                    if (bmp != null) {
                                        bitmap = bmp;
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

            return bitmap;
        }


        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            Product_Exception.equals("true");

        }

    }
}
