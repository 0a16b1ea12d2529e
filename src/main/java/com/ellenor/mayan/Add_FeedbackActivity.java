/*
 * Shows a healer's profile and collects a patient's rating and written feedback for an
 * appointment, then posts it as JSON to the server with the saved login token. onCreate reads the
 * intent extras to choose one of three modes. A call-screen mode starts
 * UpcomingAppointmentsAsyncTask to find the matching appointment id and offers Skip. A "Review"
 * mode shows an existing review read-only. Any other non-empty prevClass gives a plain editable
 * form. The fields Appointment_Id, ratingvalue, prevClass and healerID are shared: the intent, the
 * smiley handlers and the lookup task write them, and the submit handler reads them at click time.
 * A submit made before the lookup task finishes therefore sends whatever Appointment_Id the intent
 * supplied.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Add_FeedbackActivity extends AppCompatActivity {
    /**
     * The five smiley views act as rating buttons for the values 1 to 5; profile_image receives
     * the healer photo loaded by Picasso.
     */
    ImageView imageView_back,profile_image,imageView_red_smiley,imageView_orange_smiley,
            imageView_yellow_smiley,imageView_light_green_smiley,imageView_dark_green_smiley;
    LinearLayout linearLayout_addFeedback;
    TextView textView_fullName, textView_write_feedback, textView_therapist, textView_description,
            textView_ratingValue, textView_title, textView_rating_text, textView_skip;
    RatingBar rating_star_reviews;
    EditText editText_write_feedback;


    /**
     * Login-session preferences, read once in onCreate only to obtain the access token.
     */
    SharedPreferences sharedPreferences;
    /**
     * Starts empty, is set from the "appointmentid" extra, may be overwritten by
     * UpcomingAppointmentsAsyncTask, and is sent as "appointmentId" on submit.
     */
    String Appointment_Id = "";
    ProgressBar progress;
    /**
     * prevClass selects the screen mode. healerID builds the photo URL and is matched against
     * upcoming appointments. ratingvalue holds the chosen smiley as "1" to "5" and stays empty
     * until a smiley is tapped, which the submit handler rejects.
     */
    String prevClass = "",healerID = "", ratingvalue = "";
    /**
     * rating is the healer's star rating as text, shown in textView_ratingValue and parsed to a
     * float for the RatingBar; it defaults to "4.5" when the extra is missing or empty.
     */
    String Therapyname = "", Experience = "", rating;
    NestedScrollView nestedScrollView;
    /**
     * The simple class name, used as a log tag prefix and sent as the "previousClass" extra when
     * navigating to the home screen.
     */
    private static final String TAG = Add_FeedbackActivity.class.getSimpleName();
    /**
     * The raw token from login preferences, or an empty string when none is stored; every request
     * puts it unchanged in the Authorization header.
     */
    String accessToken;

    /**
     * Binds the views, configures the mode from intent extras, then wires the click handlers; the
     * handlers read fields that are set during this setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add__feedback);

        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        imageView_back = (ImageView) findViewById(R.id.imageView_back_feedback);
        profile_image = (ImageView) findViewById(R.id.profile_image);
        imageView_red_smiley = (ImageView) findViewById(R.id.imageView_red_smiley);
        imageView_orange_smiley = (ImageView) findViewById(R.id.imageView_orange_smiley);
        imageView_yellow_smiley = (ImageView) findViewById(R.id.imageView_yellow_smiley);
        imageView_light_green_smiley = (ImageView) findViewById(R.id.imageView_light_green_smiley);
        imageView_dark_green_smiley = (ImageView) findViewById(R.id.imageView_dark_green_smiley);
        textView_fullName = (TextView) findViewById(R.id.textView_fullName);
        textView_write_feedback = (TextView) findViewById(R.id.textView_write_feedback);
        textView_therapist = (TextView) findViewById(R.id.textView_therapist);
        textView_description = (TextView) findViewById(R.id.textView_description);
        textView_ratingValue = (TextView) findViewById(R.id.textView_ratingValue);
        textView_title = (TextView) findViewById(R.id.textView_title);
        rating_star_reviews = (RatingBar) findViewById(R.id.rating_star_reviews);

        linearLayout_addFeedback = (LinearLayout) findViewById(R.id.linearLayout_addFeedback);
        editText_write_feedback = (EditText) findViewById(R.id.editText_write_feedback);
        // Lets the read-only review text scroll inside its own bounds instead of growing the page.
        textView_write_feedback.setMovementMethod(new ScrollingMovementMethod());
        // Any touch on the outer scroll view clears the disallow request so the page can scroll
        // again; returning false leaves normal touch handling in place.
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                textView_write_feedback.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });
        // A touch on the review text asks its parent chain not to intercept, so dragging scrolls
        // the text rather than the NestedScrollView; the flag is reset by the outer listener
        // above.
        textView_write_feedback.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                textView_write_feedback.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        textView_rating_text = (TextView) findViewById(R.id.textView_rating_text);
        textView_skip = (TextView) findViewById(R.id.textView_skip);
        progress = (ProgressBar) findViewById(R.id.progress);

        sharedPreferences = this.getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        // An empty token is still sent as the header value; no check blocks requests without a
        // login.
        accessToken = sharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
        // Each extra is applied only when present and non-empty, so a missing extra leaves the
        // field default, e.g. Appointment_Id stays "".
        if (getIntent() != null) {
            if (getIntent().getStringExtra("name") != null) {
                if (!getIntent().getStringExtra("name").equals("")) {
                    String fullName = getIntent().getStringExtra("name");
                    textView_fullName.setText(fullName);
                }
            }
            if (getIntent().getStringExtra("appointmentid") != null){
                if (!getIntent().getStringExtra("appointmentid").equals("")){
                    Appointment_Id = getIntent().getStringExtra("appointmentid");
                }
            }
            // healerId is read before prevClass on purpose in effect: the call-screen branch below
            // passes healerID to the lookup task, so it must already be set.
            if (getIntent().getStringExtra("healerId") != null) {
                if (!getIntent().getStringExtra("healerId").equals("")) {
                    healerID = getIntent().getStringExtra("healerId");
                    try {
                        // This local variable shadows the field and reads a separate preference
                        // file whose flag picks which image host URL prefix is used with the
                        // healer id.
                        SharedPreferences sharedPreferences = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
                        if (sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false)) {
                            // Both branches skip Picasso's memory and network caches so a changed
                            // photo is refetched each time; fit() scales to the view and the
                            // placeholder shows while loading.
                            Picasso.get().load(HttpUrls.URL_HOST_IMAGE_LOAD + healerID)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                                    .networkPolicy(NetworkPolicy.NO_CACHE)
                                    .fit().placeholder(R.drawable.user_placeholder)
                                    .into(profile_image);
                        } else {
                            Picasso.get().load(HttpUrls.URL_IMAGE_LOAD + healerID)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                                    .networkPolicy(NetworkPolicy.NO_CACHE)
                                    .fit().placeholder(R.drawable.user_placeholder)
                                    .into(profile_image);
                        }
                    } catch (Exception e) {
                        // Any exception while building the image request is caught and ignored,
                        // leaving the view with whatever it showed.
                        e.toString();
                    }
                }

            }
            if (getIntent().getStringExtra("prevClass") != null) {
                if (!getIntent().getStringExtra("prevClass").equals("")) {
                    prevClass = getIntent().getStringExtra("prevClass");
                    // Call-screen mode starts the appointment lookup, shows Skip and hides Back,
                    // so the user leaves by skipping or by submitting.
                    if (prevClass.equals("CallScreenActivity")) {
                        new UpcomingAppointmentsAsyncTask(accessToken,  healerID).execute();
                        textView_skip.setVisibility(View.VISIBLE);
                        imageView_back.setVisibility(View.GONE);
                    } else {
                        textView_skip.setVisibility(View.GONE);
                        imageView_back.setVisibility(View.VISIBLE);
                    }
                    // Review mode shows a stored review read-only: the text view replaces the edit
                    // box, the title and submit area are hidden, and the smileys are disabled.
                    if (prevClass.equals("Review")) {
                        if (getIntent().getStringExtra("review") != null){
                            String review = getIntent().getStringExtra("review");
                            textView_write_feedback.setText(review);
                            editText_write_feedback.setVisibility(View.GONE);
                            textView_write_feedback.setVisibility(View.VISIBLE);
                            textView_title.setVisibility(View.GONE);
                        }if (getIntent().getStringExtra("rating") != null){
                            // The rating extra must parse as a number here; an empty or
                            // non-numeric value throws NumberFormatException, which nothing in
                            // onCreate catches.
                            double ratingsvalue = Double.parseDouble(getIntent().getStringExtra("rating"));
                            // Disabling the smileys blocks taps; the click handlers also check
                            // prevClass, so Review mode cannot change ratingvalue either way.
                            imageView_red_smiley.setEnabled(false);
                            imageView_orange_smiley.setEnabled(false);
                            imageView_yellow_smiley.setEnabled(false);
                            imageView_light_green_smiley.setEnabled(false);
                            imageView_dark_green_smiley.setEnabled(false);
                            // Only whole values 0 to 5 set a label, e.g. "4" gives "Good" while
                            // "4.5" matches no branch and keeps the layout's text; 0 and 1 both
                            // read "Very Bad".
                            if (ratingsvalue == 0){
                                textView_rating_text.setText("Very Bad");
                            }else if (ratingsvalue == 1){
                                textView_rating_text.setText("Very Bad");
                            }else if (ratingsvalue == 2){
                                textView_rating_text.setText("Bad");
                            }else if (ratingsvalue == 3){
                                textView_rating_text.setText("Moderate");
                            }else if (ratingsvalue == 4){
                                textView_rating_text.setText("Good");
                            }else if (ratingsvalue == 5){
                                textView_rating_text.setText("Excellent");
                            }
                        }if (getIntent().getStringExtra("therapyname") != null) {
                            if (!getIntent().getStringExtra("therapyname").equals("")) {
                                Therapyname = getIntent().getStringExtra("therapyname");
                            }
                        }
                        if (getIntent().getStringExtra("experience") != null) {
                            if (!getIntent().getStringExtra("experience").equals("")) {
                                Experience = getIntent().getStringExtra("experience");
                            }
                        }
                        textView_therapist.setText(Therapyname);
                        // With no experience extra this shows " Yrs of Exp" because Experience
                        // defaults to "".
                        textView_description.setText(Experience + " Yrs of Exp");
                        linearLayout_addFeedback.setVisibility(View.GONE);
                    }
                    // These steps run for every non-empty prevClass, Review included, so the
                    // header fields are filled in all three modes; with no prevClass extra none of
                    // them run and rating stays null.
                    if (getIntent().getStringExtra("therapyname") != null) {
                        if (!getIntent().getStringExtra("therapyname").equals("")) {
                            Therapyname = getIntent().getStringExtra("therapyname");
                        }
                    }
                    // Falls back to "4.5" when the extra is absent or empty, so the parse below
                    // gets a numeric default.
                    if (getIntent().getStringExtra("rating") != null && !getIntent().getStringExtra("rating").equals("")) {
                        rating = getIntent().getStringExtra("rating");
                    }else {
                        rating = "4.5";
                    }
                    if (getIntent().getStringExtra("experience") != null) {
                        if (!getIntent().getStringExtra("experience").equals("")) {
                            Experience = getIntent().getStringExtra("experience");
                        }
                    }
                    textView_therapist.setText(Therapyname);
                    textView_description.setText(Experience + " Yrs of Exp");
                    textView_ratingValue.setText(rating);
                    // The text must parse as a float, e.g. "3.5" gives three and a half stars,
                    // subject to the RatingBar's step size.
                    rating_star_reviews.setRating(Float.parseFloat(rating));
                }
            }
        }
        // Back simply finishes this activity and returns to the one below it.
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Submit checks the rating first, then the text, and shows a toast for the first one
        // missing. E.g. tapping yellow and typing "Helpful" sends {"appointmentId":…,
        // "patientFeedback":"Helpful", "patientRating":3}.
        linearLayout_addFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedback = "";
                feedback = editText_write_feedback.getText().toString();
                if (ratingvalue != null && !ratingvalue.equals("")) {
                    if (feedback != null && !feedback.equals("")){
                        JSONObject userObject = new JSONObject();
                        try {
                            userObject.put("appointmentId", Appointment_Id);
                            userObject.put("patientFeedback", feedback);
                            // parseInt always gets "1" to "5" here, because the empty check above
                            // excludes the initial value and only the smiley handlers assign
                            // ratingvalue.
                            userObject.put("patientRating", Integer.parseInt(ratingvalue));
                            // The task runs asynchronously and the handler returns at once; each
                            // tap creates and starts a new task.
                            AddFeedBackService addFeedback = new AddFeedBackService(userObject, accessToken);
                            addFeedback.execute();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        Toast.makeText(Add_FeedbackActivity.this, "Write Your Feedback", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Add_FeedbackActivity.this, "Please select a rating ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Each smiley maps to a fixed value and label: red 1 "Very Bad", orange 2 "Bad", yellow 3
        // "Moderate", light green 4 "Good", dark green 5 "Excellent". The prevClass check keeps
        // Review mode unchanged.
        imageView_red_smiley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prevClass.equals("Review")) {
                    ratingvalue = "1";
                    textView_rating_text.setText("Very Bad");
                }
            }
        });
        imageView_orange_smiley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prevClass.equals("Review")) {
                    ratingvalue = "2";
                    textView_rating_text.setText("Bad");
                }
            }
        });
        imageView_yellow_smiley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prevClass.equals("Review")) {
                    ratingvalue = "3";
                    textView_rating_text.setText("Moderate");
                }
            }
        });
        imageView_light_green_smiley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prevClass.equals("Review")) {
                    ratingvalue = "4";
                    textView_rating_text.setText("Good");
                }
            }
        });
        imageView_dark_green_smiley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prevClass.equals("Review")) {
                    ratingvalue = "5";
                    textView_rating_text.setText("Excellent");
                }
            }
        });
        // Skip opens the home screen with this class name as previousClass, sets the
        // stack-clearing flags, and finishes this activity so Back does not return to the form.
        textView_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Add_FeedbackActivity.this, HomeScreenActivity.class);
                intent.putExtra("previousClass", TAG);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Posts the feedback JSON on a background thread and records the outcome in product_exception,
     * which onPostExecute uses to decide between navigating home and showing an error.
     */
    class AddFeedBackService extends AsyncTask<String, Void, String> {
        JSONObject jsonObject;
        String accessToken;
        /**
         * The stream and the connection are kept in fields so the finally block in doInBackground
         * can close them on both success and failure.
         */
        private InputStream in;
        JSONObject fcmJsonObject;
        /**
         * Outcome marker: "true" for 200 or 201, "unAuthorized" for 401, "Forbidden" for 403, and
         * "false" for other codes or any exception. onPostExecute only tests for "true", so every
         * other value gets the retry toast.
         */
        String product_exception;
        String stream = null;
        String message;
        private HttpURLConnection httpURLConnection;

        AddFeedBackService(JSONObject jsonObject, String accessToken) {
            this.jsonObject = jsonObject;
            this.accessToken = accessToken;
        }

        /**
         * Runs on the UI thread before the request; the progress bar is hidden again at the end of
         * onPostExecute.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... args) {
            try {
                // Builds a POST with a JSON content type and the raw token as Authorization;
                // getResponseCode below sends the request and waits for the status.
                URL url = new URL(HttpUrls.URL_feedback_update);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Authorization", accessToken);
                OutputStreamWriter wr = new OutputStreamWriter(httpURLConnection.getOutputStream());
                // Logs the full outgoing body, including the feedback text, at debug level.
                Log.d(TAG + "_AC", "ACB" + jsonObject.toString());
                wr.write(jsonObject.toString());
                wr.close();
                int statusCode = httpURLConnection.getResponseCode();
                // Success codes read the normal input stream, while other codes read the error
                // stream, since HttpURLConnection throws from getInputStream for error statuses.
                if (statusCode == 201 || statusCode == 200) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    product_exception = "true";
                } else if (statusCode == 401) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "unAuthorized";
                } else if (statusCode == 403) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "Forbidden";
                } else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = String.valueOf(false);
                }
                // Lines are joined without separators, which leaves a JSON body parseable; the
                // status marker was already set above regardless of the body.
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                stream = sb.toString();
                Log.d(TAG + "_AC", "ACR : " + stream);
            } catch (Exception e) {
                e.printStackTrace();
                product_exception = String.valueOf(false);
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            return stream;
        }

        protected void onPostExecute(String result) {
            // Only a success status parses the body; a non-JSON body throws JSONException, which
            // is printed and leaves the user on this screen.
            if (product_exception.equals("true")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Navigation happens only when errorOccurred is "false" and data.successful is
                    // "true"; errorOccurred "true" shows the server's errorMessage; any other shape
                    // leaves the user on this screen with the progress bar hidden.
                    if (jsonObject.has("errorOccurred") && jsonObject.getString("errorOccurred").equals("false")) {
                        if (jsonObject.getString("errorOccurred").equals("false")) {
                            if (jsonObject.has("data")) {
                                JSONObject dataJobj = jsonObject.getJSONObject("data");
                                if (dataJobj.has("successful")) {
                                    if (dataJobj.getString("successful").equals("true")) {
                                        // Same navigation as Skip: home screen with previousClass
                                        // set to this class name, the stack-clearing flags, and
                                        // finishing this activity.
                                        Intent intent = new Intent(Add_FeedbackActivity.this, HomeScreenActivity.class);
                                        intent.putExtra("previousClass", TAG);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                }
                            }
                        }
                    } else if (jsonObject.has("errorOccurred")) {
                        if (jsonObject.getString("errorOccurred").equals("true")) {
                            if (jsonObject.has("errorMessage")) {
                                Toast.makeText(Add_FeedbackActivity.this, jsonObject.getString("errorMessage").toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
            }
            // Runs after every branch, including a caught JSONException, so the progress bar never
            // stays visible after the request.
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the user's upcoming appointments and, for the healer being rated, picks the
     * appointment dated today in the current hour's slot, storing its id in the activity's
     * Appointment_Id.
     */
    class UpcomingAppointmentsAsyncTask extends AsyncTask<String, Void, String> {
        String access_token;
        /**
         * "true" only after a 200 or 201 response; it stays or becomes "false" on other codes and
         * on any exception.
         */
        String Product_Exception = "false";
        String resServer = "";
        String healerId;
        Integer integer;

        public UpcomingAppointmentsAsyncTask(String access_token, String healerId) {
            this.access_token = access_token;
            this.healerId = healerId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // A GET carrying the raw token; connect() opens the link and getResponseCode waits
                // for the status.
                URL url = new URL(HttpUrls.URL_appointments_upcoming);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Authorization", access_token);
                connection.connect();
                BufferedReader bufferedReader;
                StringBuilder stringBuilder = new StringBuilder();
                int statusCode = connection.getResponseCode();
                if (statusCode == 200 || statusCode == 201) {
                    bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    // Non-success bodies are still read from the error stream, but onPostExecute
                    // ignores them and only shows a toast.
                    bufferedReader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                    Product_Exception = "false";
                }
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bufferedReader.close();
                resServer = stringBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";
            }
            return resServer;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The progress bar is hidden before parsing, so it clears even when the scan below
            // finds nothing.
            progress.setVisibility(View.GONE);
            String currentdate = "";
            if (Product_Exception.equals("true")) {
                try {
                    JSONObject jsonobject = new JSONObject(s);
                    if (jsonobject.has("data")) {
                        JSONObject dataJobj = jsonobject.getJSONObject("data");
                        if (dataJobj.has("appointments")) {
                            JSONArray appointments_array = dataJobj.getJSONArray("appointments");
                            // Every appointment is checked and a later match overwrites an earlier
                            // one, so the last matching entry in array order wins; with no match
                            // Appointment_Id keeps its previous value.
                            for (int m = 0; m < appointments_array.length(); m++) {
                                String Status = "";
                                JSONObject appointmentsJobj = appointments_array.getJSONObject(m);
                                if (appointmentsJobj.has("healerId")) {
                                    // Compared against the activity field healerID, which held the
                                    // same value passed into this task's constructor.
                                    Status = appointmentsJobj.getString("healerId");
                                    if (Status.equals(healerID)) {
                                        // Today's date is formatted as two-digit day, two-digit
                                        // month and four-digit year joined by dashes; the server's
                                        // "date" string must match it exactly.
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                        Date date = new Date();
                                        currentdate = dateFormat.format(date);
                                        // slot ids are hour-based; accept the current or the next hour's slot
                                        int datetime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                                        // Worked example: at 14:20 HOUR_OF_DAY is 14 and datetime
                                        // becomes 15, so a slotId of 14 or 15 matches; at 23:xx
                                        // the values compared are 23 and 24.
                                        datetime++;
                                        // A matching-healer entry without "date" or "slotId"
                                        // throws JSONException, which ends the whole scan and
                                        // keeps any id already found.
                                        if (appointmentsJobj.getString("date").equals(currentdate)) {
                                            // slotId must be an integer string; a non-numeric
                                            // value throws NumberFormatException, which the
                                            // JSONException catch below does not handle.
                                            int slot = Integer.parseInt(appointmentsJobj.getString("slotId"));
                                            if (slot == datetime || slot == (datetime - 1)) {
                                                if (appointmentsJobj.has("appointmentId")) {
                                                    Appointment_Id = appointmentsJobj.getString("appointmentId");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Shown for any non-success status or failed request; Appointment_Id then stays as
                // the intent supplied it.
                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Downloads a base64-encoded image for a user id on a background thread and decodes it into a
     * Bitmap, which doInBackground returns.
     */
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {
        String access_token = "",userId = "";
        String Product_Exception = "false";
        String resServer = "";
        Activity activity;
        /**
         * Stays null unless a non-empty base64Image decodes to an image, so callers receive null
         * on any failure.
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

        @Override
        protected Bitmap doInBackground(Bitmap... args) {
            try {
                // The user id is appended directly to the base URL, and the raw token goes in the
                // Authorization header.
                URL url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Authorization", access_token);
                connection.connect();
                BufferedReader bufferedReader;
                StringBuilder stringBuilder = new StringBuilder();
                int statusCode = connection.getResponseCode();

                if (statusCode == 200 || statusCode == 201) {
                    bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    bufferedReader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                    Product_Exception = "false";
                }
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bufferedReader.close();
                resServer = stringBuilder.toString();

                // The body is parsed only after a 200 or 201; an error body is read and then left
                // unused for decoding.
                if (Product_Exception.equals("true")) {
                    try {
                        JSONObject jsonobject = new JSONObject(resServer);

                        if (jsonobject.has("data")) {
                            String value1;
                            String value;
                            JSONObject dataObject = jsonobject.getJSONObject("data");
                            if (dataObject.has("base64Image")) {
                                dataObject.getString("base64Image");
                                if (!dataObject.getString("base64Image").equals("")) {
                                    value = dataObject.getString("base64Image");
                                    // strip an optional data-URI prefix before the first comma
                                    value1 = value.substring(value.indexOf(",") + 1);
                                    // If the value has no comma, indexOf returns -1 and
                                    // substring(0) keeps the whole string; trim drops surrounding
                                    // whitespace, and flag 0 is Base64.DEFAULT.
                                    byte[] decodedString = Base64.decode(value1.trim(), 0);
                                    // decodeByteArray returns null for bytes that are not an
                                    // image; the compress call on that null then throws, and the
                                    // outer catch returns the still-null bitmap.
                                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                    // Writes a JPEG copy at quality 30 into a local buffer; the
                                    // bitmap returned is the decoded original, not this compressed
                                    // copy.
                                    decodedByte.compress(Bitmap.CompressFormat.JPEG, 30, bytes);
                                    if (decodedByte != null) {
                                        bitmap = decodedByte;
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
