/*
 * Shows a healer the appointment being closed and lets them write notes, suggest a therapy and
 * pick a session package, then posts that prescription to the server. onCreate reads the caller
 * name, therapy, ailment, date and time from the login preferences and the appointment and healer
 * ids from the Intent. It also builds the session spinner from a JSON package list kept in a
 * second preferences file. FetchUserAsyncTask then loads the healer's specializations into the
 * therapy spinner. The prescribe button reads both spinners through the shared lists and starts
 * AppointmentUpdateAsyncTask, which opens the healer home screen when the server reports success.
 */
package com.ellenor.mayan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.common.util.ConnectionDetector;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are shared between onCreate, the click and selection listeners and the inner AsyncTasks,
 * whose onPreExecute and onPostExecute run on the UI thread and so may touch the views directly.
 */
public class PatientPrescriptionActivity extends AppCompatActivity {

    /**
     * Used as the log tag prefix and also sent as the "previousClass" extra when the home screen
     * is opened after a successful update.
     */
    private static final String TAG = "PatientPrescriptionActivity";

    SharedPreferences loginSharedPreferences;
    /**
     * Holds the appointment package list and the flag that chooses which image host the profile
     * picture is loaded from.
     */
    SharedPreferences dumb_sharedPreferences;

    ImageView profile_image;
    ProgressBar progress;
    TextView textView_fullName;
    TextView textView_healerType;
    TextView textView_healering;
    TextView textView_dateFormat;
    TextView textView_timeFormat;

    EditText editText_pat_not;
    LinearLayout linearLayout_prescribe;

    /**
     * Kept in the same order as the therapy spinner's adapter, so a spinner position indexes
     * straight into this list; FetchUserAsyncTask swaps in a new list once the server replies.
     */
    ArrayList<Specializations> specializationsModelArrayList = new ArrayList<>();
    Spinner spinner_therapy_type;
    Spinner spinner_session;

    ImageView imageView_ailmentss;

    /**
     * Both ids start empty and stay empty when the Intent lacks the extra, so the request body and
     * the image URL never get a null here.
     */
    String appointmentid = "";
    String healerId = "";

    String accessToken;
    String userName;
    String therapyName;
    String ailmentName;
    String time;
    String date;
    /**
     * Copy of the stored package list holding only the four keys the session spinner needs.
     */
    JSONArray multipleSessionJsonArray = new JSONArray();
    /**
     * Backs the session spinner adapter; each entry is displayed through its toString, which is
     * the number of sessions.
     */
    ArrayList<Sessions> sessionsModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_patient_prescription);

        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        dumb_sharedPreferences = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);

        // Each value defaults to an empty string when the key is missing, so the text views below
        // show blanks rather than failing.
        accessToken = loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");
        userName = loginSharedPreferences.getString(Preferences.SINCH_CALLERNAME_PREF, "");
        therapyName = loginSharedPreferences.getString(Preferences.SINCH_APPOINTMENT_THERAPY_PREF, "");
        time = loginSharedPreferences.getString(Preferences.SINCH_APPOINTMENT_TIME_PREF, "");
        date = loginSharedPreferences.getString(Preferences.SINCH_APPOINTMENT_DATE_PREF, "");
        ailmentName = loginSharedPreferences.getString(Preferences.SINCH_APPOINTMENT_AILMENT_PREF, "");

        if (getIntent() != null) {
            if (getIntent().getStringExtra("appointmentid") != null) {
                appointmentid = getIntent().getStringExtra("appointmentid");
            }
            if (getIntent().getStringExtra("healerId") != null) {
                healerId = getIntent().getStringExtra("healerId");
            }
        }
        // The stored value is a JSON array string of package objects; an empty string means no
        // packages, so the session spinner is left without an adapter.
        String packageSessions = dumb_sharedPreferences.getString(Preferences.DUMP_APPOINTMENT_PACKAGE_PREF, "");
        if (!packageSessions.equals("")) {
            try {
                JSONArray jsonArray = new JSONArray(packageSessions);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectPackage = jsonArray.getJSONObject(i);
                    // Only packageId, noOfSessions, packageDesc and noOfFreeSessions are copied,
                    // and getString turns numeric values into strings, so a stored 5 becomes "5".
                    JSONObject jsonObjectPackages1 = new JSONObject();
                    if (jsonObjectPackage.has("packageId")) {
                        jsonObjectPackages1.put("packageId", jsonObjectPackage.getString("packageId"));
                    }
                    if (jsonObjectPackage.has("noOfSessions")) {
                        jsonObjectPackages1.put("noOfSessions", jsonObjectPackage.getString("noOfSessions"));
                    }
                    if (jsonObjectPackage.has("packageDesc")) {
                        jsonObjectPackages1.put("packageDesc", jsonObjectPackage.getString("packageDesc"));
                    }
                    if (jsonObjectPackage.has("noOfFreeSessions")) {
                        jsonObjectPackages1.put("noOfFreeSessions", jsonObjectPackage.getString("noOfFreeSessions"));
                    }
                    multipleSessionJsonArray.put(jsonObjectPackages1);
                }
            } catch (JSONException e) {
                // If a later element is malformed, the objects already copied stay in the array
                // and are still used for the spinner.
                e.printStackTrace();
            }
        }

        profile_image = (ImageView) findViewById(R.id.profile_image);
        progress = (ProgressBar) findViewById(R.id.progress);
        textView_fullName = (TextView) findViewById(R.id.textView_fullName);
        textView_healerType = (TextView) findViewById(R.id.textView_healerType);
        textView_healering = (TextView) findViewById(R.id.textView_healering);
        textView_dateFormat = (TextView) findViewById(R.id.textView_dateFormat);
        textView_timeFormat = (TextView) findViewById(R.id.textView_timeFormat);

        editText_pat_not = (EditText) findViewById(R.id.editText_pat_not);
        // Lets long notes scroll inside the field instead of growing the layout.
        editText_pat_not.setMovementMethod(new ScrollingMovementMethod());
        linearLayout_prescribe = (LinearLayout) findViewById(R.id.linearLayout_prescribe);
        spinner_therapy_type = (Spinner) findViewById(R.id.spinner_therapy_type);
        spinner_session = (Spinner) findViewById(R.id.spinner_session);

        imageView_ailmentss = (ImageView) findViewById(R.id.imageView_ailmentss);
        // The ailment image acts as a back button for this screen.
        imageView_ailmentss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        textView_fullName.setText(userName);
        textView_healerType.setText(ailmentName);
        textView_healering.setText(therapyName);
        textView_dateFormat.setText(date);

        // The stored time is a bare hour, parsed with pattern "h" and reformatted as a padded hour
        // with minutes and an AM/PM marker; since no marker is parsed, "3" shows as 03:00 with the
        // AM marker. The value "12" is given a fixed "12:00 PM" instead.
        if (time != null && !time.equals("")) {
            SimpleDateFormat SDF12 = new SimpleDateFormat("h", Locale.getDefault());
            SimpleDateFormat SDF24 = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            try {
                Date parsedDate = SDF12.parse(time);
                if (parsedDate != null) {
                    if (!time.equals("12")) {
                        textView_timeFormat.setText(SDF24.format(parsedDate));
                    }
                    if (time.equals("12")) {
                        textView_timeFormat.setText("12:00 PM");
                    }
                }
            } catch (ParseException e) {

            }
        }
        // The therapy spinner is filled only by this request, so with no connection it stays empty
        // and the prescribe button sends an empty therapy id.
        if (ConnectionDetector.isConnectingToInternet(PatientPrescriptionActivity.this)) {
            new FetchUserAsyncTask(accessToken).execute();
        } else {
            Toast.makeText(PatientPrescriptionActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // Notes are required; without them only a toast is shown and nothing is sent.
        linearLayout_prescribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!editText_pat_not.getText().toString().isEmpty()) {
                    String theramID = "";
                    // ArrayAdapter reports an item id equal to its position, so this picks the
                    // therapy at the selected position; selecting position 1 yields the therapyId
                    // of list element 1. With no adapter set, nothing matches and the id stays
                    // empty.
                    for (int i = 0; i < specializationsModelArrayList.size(); i++) {
                        Specializations specializations = specializationsModelArrayList.get(i);
                        if (spinner_therapy_type.getSelectedItemId() == i) {
                            theramID = specializations.therapyId;
                        }
                    }
                    JSONObject jsonObjectAppointment = new JSONObject();
                    try {
                        jsonObjectAppointment.put("appointmentId", appointmentid);
                        jsonObjectAppointment.put("healerNotes", editText_pat_not.getText().toString());
                        jsonObjectAppointment.put("healerSuggestionTherapy", theramID);
                        // The selected item is a Sessions object; Android's JSONObject writes it
                        // through toString, so the body carries the session count string. With no
                        // adapter the selection is null, and putting null removes the key instead
                        // of adding it.
                        jsonObjectAppointment.put("healerSuggestionNumberOfSessions", spinner_session.getSelectedItem());
                        // Marks the appointment as finished in the same request that carries the
                        // prescription.
                        jsonObjectAppointment.put("completed", true);

                        if (ConnectionDetector.isConnectingToInternet(PatientPrescriptionActivity.this)) {
                            new AppointmentUpdateAsyncTask(jsonObjectAppointment, accessToken).execute();
                        } else {
                            Toast.makeText(PatientPrescriptionActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PatientPrescriptionActivity.this, "Please enter notes", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Packages missing any of the four keys are skipped with a toast, one toast per bad
        // element, and the rest still reach the spinner.
        if (multipleSessionJsonArray.length() > 0) {
            for (int i = 0; i < multipleSessionJsonArray.length(); i++) {
                try {
                    JSONObject jsonObjectPackages = multipleSessionJsonArray.getJSONObject(i);
                    if (jsonObjectPackages.has("packageId") && jsonObjectPackages.has("noOfSessions")) {
                        if (jsonObjectPackages.has("noOfFreeSessions") && jsonObjectPackages.has("packageDesc")) {
                            sessionsModelArrayList.add(new Sessions(
                                    jsonObjectPackages.getString("packageId"),
                                    jsonObjectPackages.getString("noOfSessions"),
                                    jsonObjectPackages.getString("packageDesc"),
                                    jsonObjectPackages.getString("noOfFreeSessions")
                            ));
                        } else {
                            Toast.makeText(getApplicationContext(), "Multi session data not available", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Multi session data not available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The adapter is set only when at least one package was valid; otherwise the spinner
            // has no items and no selection.
            if (sessionsModelArrayList.size() > 0) {
                ArrayAdapter<Sessions> dataAdapter = new ArrayAdapter<Sessions>(PatientPrescriptionActivity.this, R.layout.spinner_item, sessionsModelArrayList);
                // The same row layout is used for the closed spinner and its dropdown.
                dataAdapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_session.setAdapter(dataAdapter);
            }
        }
        spinner_session.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                for (int j = 0; j < sessionsModelArrayList.size(); j++) {
                    Sessions sessions = sessionsModelArrayList.get(j);
                }
            }

            // Shown when the spinner loses its selection, such as when its data becomes empty.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(getApplicationContext(), "Please select any one", Toast.LENGTH_SHORT).show();
            }
        });

        // The dump flag picks between two image hosts; both URLs end with the healer id, and both
        // cache policies are disabled so a changed photo is always fetched fresh.
        try {
            if (getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE).getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false)) {
                Picasso.get()
                        .load(com.ellenor.mayan.common.util.HttpUrls.URL_HOST_IMAGE_LOAD + healerId)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(profile_image);
            } else {
                Picasso.get()
                        .load(HttpUrls.URL_IMAGE_LOAD + healerId)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(profile_image);
            }
        } catch (Exception ex) {
            ex.toString();
        }

    }

    /**
     * Fetches the logged-in healer's profile with a GET request and fills the therapy spinner from
     * its specializations.
     */
    class FetchUserAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * Set to "true" only when the server answered 200 or 201 and the body was read in full;
         * onPostExecute parses the body only in that case.
         */
        String Product_Exception = "false";
        String resServer = "";
        String access_token = "";

        public FetchUserAsyncTask(String access_token) {
            this.access_token = access_token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... urls) {

            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(com.ellenor.mayan.common.util.HttpUrls.URL_user_fetch);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // The stored token is sent as given in the Authorization header, with no scheme
                // prefix added.
                urlConnection.setRequestProperty("Authorization", access_token);
                urlConnection.connect();
                int responseCode = urlConnection.getResponseCode();
                BufferedReader rd;
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                    rd = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    // For any other status the error body is read instead, so resServer then holds
                    // the server's error text rather than profile data.
                    rd = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";
                }
                StringBuilder stringBuilder = new StringBuilder();
                String line = "";
                while ((line = rd.readLine()) != null) {
                    stringBuilder.append(line);
                }
                rd.close();
                resServer = stringBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // Any network or read failure leaves resServer empty and the flag false, so
                // onPostExecute shows the retry toast.
                Product_Exception = "false";
            }

            return resServer;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            progress.setVisibility(View.GONE);
            if (Product_Exception.equals("true")) {
                try {
                    JSONObject jsonObjectData = new JSONObject(result);
                    // Expected shape is an object whose data member holds the profile, including a
                    // specializations array of therapyId and therapyName pairs.
                    if (jsonObjectData.has("data")) {
                        JSONObject jsonObjectData1 = jsonObjectData.getJSONObject("data");
                        if (jsonObjectData1.has("firstName")) {
                            String firstName = jsonObjectData1.getString("firstName");
                            if (jsonObjectData1.has("lastName")) {
                                String lastName = jsonObjectData1.getString("lastName");
                                if ((!firstName.equalsIgnoreCase("null") && !lastName.equalsIgnoreCase("null"))) {

                                } else if (!firstName.equalsIgnoreCase("null")) {

                                } else if (!lastName.equalsIgnoreCase("null")) {

                                }
                            }
                        }
                        if (jsonObjectData1.has("specializations")) {
                            JSONArray specializationsJsonArray = jsonObjectData1.getJSONArray("specializations");
                            // A new list is assigned rather than cleared, and the prescribe
                            // listener reads the field on each click, so it always sees the latest
                            // list.
                            specializationsModelArrayList = new ArrayList<>();
                            for (int i = 0; i < specializationsJsonArray.length(); i++) {
                                JSONObject specializationsJsonObject = specializationsJsonArray.getJSONObject(i);
                                // Entries lacking either key are dropped, which keeps the list and
                                // the spinner positions aligned.
                                if (specializationsJsonObject.has("therapyId") && specializationsJsonObject.has("therapyName")) {
                                    specializationsModelArrayList.add(new Specializations(
                                            specializationsJsonObject.getString("therapyId"),
                                            specializationsJsonObject.getString("therapyName")
                                    ));
                                }
                            }
                        }
                    }
                    // An empty result leaves the spinner as it was, with no adapter.
                    if (specializationsModelArrayList.size() > 0) {
                        ArrayAdapter<Specializations> dataAdapter = new ArrayAdapter<Specializations>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, specializationsModelArrayList);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_therapy_type.setAdapter(dataAdapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {

                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Posts the prescription JSON built by the prescribe button and, when the server confirms
     * success, replaces this screen with the healer home screen.
     */
    class AppointmentUpdateAsyncTask extends AsyncTask<String, Void, String> {

        JSONObject jsonObject;
        String accessToken;
        String stream = null;
        String firstName = "";
        String lastName = "";
        JSONObject fcmJsonObject;
        String heaalerid;
        /**
         * Holds "true" for 200 or 201, "unAuthorized" for 401, "Forbidden" for 403 and "false" for
         * other statuses or any exception; onPostExecute acts only on "true".
         */
        String product_exception;
        private HttpURLConnection httpURLConnection;
        private java.io.InputStream in;

        AppointmentUpdateAsyncTask(JSONObject jsonObject, String accessToken) {
            this.jsonObject = jsonObject;
            this.accessToken = accessToken;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                URL url = new URL(com.ellenor.mayan.common.util.HttpUrls.URL_Appointments_Update);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Authorization", accessToken);
                // The body must be written and closed before getResponseCode, which is the call
                // that sends the request and waits for the reply.
                OutputStreamWriter os = new OutputStreamWriter(httpURLConnection.getOutputStream());
                Log.d(TAG + "_AC", "ACB");
                os.write(jsonObject.toString());
                os.close();
                int responseCode = httpURLConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_OK) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    product_exception = "true";
                } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "unAuthorized";
                } else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "Forbidden";
                } else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "false";
                }
                // The body from whichever stream was chosen is read in full, so stream holds
                // either the success JSON or the error text.
                BufferedReader bufferedReader1 = new BufferedReader(new InputStreamReader(in));
                StringBuilder stringBuilder1 = new StringBuilder();
                String line = "";
                while ((line = bufferedReader1.readLine()) != null) {
                    stringBuilder1.append(line);
                }
                stream = stringBuilder1.toString();
                Log.d(TAG + "_AC", "ACR : " + stream);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure stream stays null, which is safe because onPostExecute parses only
                // when the flag is "true".
                product_exception = String.valueOf(false);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            return stream;
        }

        @Override
        protected void onPostExecute(String result) {
            if (product_exception.equals("true")) {
                try {
                    JSONObject jsonObjectData = new JSONObject(result);
                    if (jsonObjectData.has("errorOccurred")) {
                        // Success needs errorOccurred "false" and data.successful "true"; with
                        // errorOccurred "true" the server's errorMessage is shown, and any other
                        // shape does nothing.
                        if (jsonObjectData.getString("errorOccurred").equals("false") && jsonObjectData.has("data")) {
                            JSONObject dataJsonObject = jsonObjectData.getJSONObject("data");
                            if (dataJsonObject.has("successful") && dataJsonObject.getString("successful").equals("true")) {
                                Intent intent = new Intent(getApplicationContext(), HealerHomeScreenActivity.class);
                                intent.putExtra("previousClass", TAG);
                                // Clearing the task makes the home screen the only activity left,
                                // so back does not return to this finished appointment.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } else if (jsonObjectData.getString("errorOccurred").equals("true") && jsonObjectData.has("errorMessage")) {
                            Toast.makeText(PatientPrescriptionActivity.this, jsonObjectData.getString("errorMessage").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {

                // Covers 401, 403, other failing statuses and network errors alike with one retry
                // message.
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
            }

            // Hidden after every outcome, though on success the activity is already finishing.
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Downloads a user's picture as a base64 string inside JSON and decodes it into a Bitmap on
     * the background thread.
     */
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {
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
        protected Bitmap doInBackground(Bitmap... urls) {
            HttpURLConnection urlConnection = null;
            try {
                // The user id is appended directly to the base URL, and the token is sent as the
                // Authorization header like the other requests.
                URL url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Authorization", access_token);
                urlConnection.connect();
                int responseCode = urlConnection.getResponseCode();
                BufferedReader rd;
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                    rd = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    rd = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";
                }
                StringBuilder stringBuilder = new StringBuilder();
                String line = "";
                while ((line = rd.readLine()) != null) {
                    stringBuilder.append(line);
                }
                rd.close();
                resServer = stringBuilder.toString();
                if (Product_Exception.equals("true")) {
                    try {
                        JSONObject jsonObject = new JSONObject(resServer);
                        if (jsonObject.has("data")) {
                            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                            if (dataJsonObject.has("base64Image")) {
                                String base64 = dataJsonObject.getString("base64Image");
                                if (!dataJsonObject.getString("base64Image").equals("")) {
                                    String base64String = dataJsonObject.getString("base64Image");
                                    // Strips a data URI prefix: for "data:image/png;base64,AAAA"
                                    // the comma is at index 21, so decoding starts at index 22 and
                                    // gets "AAAA"; with no comma indexOf gives -1 and the whole
                                    // string is kept.
                                    String base64EncodedImage = base64String.substring(base64String.indexOf(",") + 1);
                                    // Base64.DEFAULT accepts line breaks in the input, and trim
                                    // drops surrounding whitespace first.
                                    byte[] decodedByteArray = Base64.decode(base64EncodedImage.trim(), Base64.DEFAULT);
                                    Bitmap bitmapImage = BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);

                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    bitmapImage.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                    if (bitmapImage != null) {
                                        bitmap = bitmapImage;
                                    }

                                }
                            }
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";
            }

            // Returns null when the status is not 200 or 201, the image field is missing or empty,
            // or any step throws.
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap image) {
            super.onPostExecute(image);
            if (Product_Exception.equals("true")) {

            } else {

            }

        }
    }

    /**
     * A therapy the healer offers, as read from the profile's specializations array.
     */
    public static class Specializations {
        String therapyId;
        String therapyName;

        public Specializations() {

        }

        public Specializations(String therapyId, String therapyName) {
            this.therapyId = therapyId;
            this.therapyName = therapyName;
        }

        public String getTherapyId() {
            return therapyId;
        }

        public void setTherapyId(String therapyId) {
            this.therapyId = therapyId;
        }

        public String getTherapyName() {
            return therapyName;
        }

        public void setTherapyName(String therapyName) {
            this.therapyName = therapyName;
        }

        @Override
        public String toString() {
            // ArrayAdapter shows this value in the therapy spinner, so the name is what the user
            // picks from.
            return therapyName;
        }
    }

    /**
     * One session package from the stored package list.
     */
    public static class Sessions {
        String packageId;
        String noOfSessions;
        String packageDesc;
        String noOfFreeSessions;

        public Sessions() {

        }

        public String getNoOfFreeSessions() {
            return noOfFreeSessions;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getNoOfSessions() {
            return noOfSessions;
        }

        public String getPackageDesc() {
            return packageDesc;
        }

        public Sessions(String packageId, String noOfSessions, String packageDesc, String noOfFreeSessions) {
            this.packageId = packageId;
            this.noOfSessions = noOfSessions;
            this.packageDesc = packageDesc;
            this.noOfFreeSessions = noOfFreeSessions;
        }

        @Override
        public String toString() {
            // Shown in the session spinner and also what the update request sends as the suggested
            // number of sessions.
            return noOfSessions;
        }
    }

}
