/*
 * Shows the details of one appointment that arrive as Intent extras: the healer's photo, ailment,
 * therapy, date, hour, medical history and notes. Several extras are also copied into the
 * login-session preferences, and the "user" extra decides whether healer or patient credentials
 * are read. A video-call button is visible only during the slot's hour on the appointment day, and
 * a handler re-checks this while the screen is open. A healer can dial through the Sinch service,
 * and the call screen is relaunched each time it returns RESULT_OK. The Sinch client is started in
 * onServiceConnected, and the cancel row is hidden once the slot has started that day.
 */
package com.ellenor.mayan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.ellenor.mayan.common.sinch.BaseActivity;
import com.ellenor.mayan.common.sinch.CallScreenActivity;
import com.ellenor.mayan.common.sinch.SinchService;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;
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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the Sinch start listener in onServiceConnected, so a failed client start reaches
 * onStartFailed.
 */
public class PatientDetailsActivity extends BaseActivity implements SinchService.StartFailedListener {

    NestedScrollView nestedScrollView;
    ImageView profile_image,imageView_ailmentss;
    TextView textView_fullName,textView_healerType,textView_healering,textView_dateFormat,textView_timeFormat,editText_pat_med_his,editText_pat_not,cancel_button;
    /**
     * relative_video_icon and relative_video_icon_dummy are switched together by the session
     * check, so exactly one of them is shown at a time.
     */
    RelativeLayout relative_chat_icon,relative_video_icon,relative_video_icon_dummy,relativeLayout_videoCall;
    LinearLayout linearLayout_cancel_appointment;
    private SharedPreferences sharedPreferences;
    /**
     * Every field starts as "", so the later equals calls never meet null, and a missing "user"
     * extra leads to the non-healer branch.
     */
    String patientName = "", appointmentId = "", Datee = "", Time = "", Therapy_Name = "",Aliments="",healerId="",medHistory="",userType="",patientNotes="",
            experience="",rating="",therapyId="",ailmentId="",slotId="",server_date="",patientNameFirst="";
    /**
     * Both values are read from the healer keys or the patient keys of the login-session
     * preferences, depending on userType.
     */
    String userID = "";
    String accessToken = "";

    ProgressBar progress;

    /**
     * Created in onCreate on the main thread, so its runnable runs on the UI thread and may change
     * view visibility directly.
     */
    private Handler ha;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_details);

        // Login-session preferences: user ids and tokens are read from here, and appointment
        // details are written here.
        sharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);

        // Runtime permissions exist only from API 23; the camera and microphone are what a video
        // call needs. Request code 100 is not handled in this class.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE}, 100);
        }

        // Each extra overrides its "" default only when it is present, so an absent extra leaves
        // the field empty rather than null.
        if (getIntent() != null){

            if (getIntent().getStringExtra("user") != null)
            {
                userType = getIntent().getStringExtra("user");
            }

            if (getIntent().getStringExtra("healername") != null)
            {
                patientName = getIntent().getStringExtra("healername");
                // Name, appointment id, therapy, date, time, ailment, experience and rating are
                // also stored under Sinch keys, so they outlive this Intent; apply writes
                // asynchronously.
                sharedPreferences.edit().putString(Preferences.SINCH_CALLERNAME_PREF,patientName).apply();
            }

            if (getIntent().getStringExtra("firstName") != null)
            {
                patientNameFirst = getIntent().getStringExtra("firstName");
            }

            if (getIntent().getStringExtra("appointmentId") != null)
            {
                appointmentId = getIntent().getStringExtra("appointmentId");
                sharedPreferences.edit().putString(Preferences.SINCH_APPOINTMENT_ID_PREF,appointmentId).apply();
            }

            if (getIntent().getStringExtra("therapy") != null)
            {
                Therapy_Name = getIntent().getStringExtra("therapy");
                sharedPreferences.edit().putString(Preferences.SINCH_APPOINTMENT_THERAPY_PREF,Therapy_Name).apply();
            }

            if (getIntent().getStringExtra("date") != null)
            {
                Datee = getIntent().getStringExtra("date");
                sharedPreferences.edit().putString(Preferences.SINCH_APPOINTMENT_DATE_PREF,Datee).apply();
            }

            if (getIntent().getStringExtra("time") != null)
            {
                Time = getIntent().getStringExtra("time");
                sharedPreferences.edit().putString(Preferences.SINCH_APPOINTMENT_TIME_PREF,Time).apply();
            }

            if (getIntent().getStringExtra("aliments") != null)
            {
                Aliments = getIntent().getStringExtra("aliments");
                sharedPreferences.edit().putString(Preferences.SINCH_APPOINTMENT_AILMENT_PREF,Aliments).apply();
            }

            if (getIntent().getStringExtra("healerId") != null)
            {
                healerId = getIntent().getStringExtra("healerId");
            }

            if (getIntent().getStringExtra("medHistory") != null)
            {
                medHistory = getIntent().getStringExtra("medHistory");
            }

            if (getIntent().getStringExtra("patientnotes") != null)
            {
                patientNotes = getIntent().getStringExtra("patientnotes");
            }

            if (getIntent().getStringExtra("therapyId") != null)
            {
                therapyId = getIntent().getStringExtra("therapyId");
            }

            if (getIntent().getStringExtra("ailmentId") != null)
            {
                ailmentId = getIntent().getStringExtra("ailmentId");
            }
            if (getIntent().getStringExtra("slotId") != null)
            {
                slotId = getIntent().getStringExtra("slotId");
            }
            if (getIntent().getStringExtra("server_date") != null)
            {
                server_date = getIntent().getStringExtra("server_date");
            }
            if (getIntent().getStringExtra("experience") != null)
            {
                experience = getIntent().getStringExtra("experience");
                sharedPreferences.edit().putString(Preferences.SINCH_APPOINTMENT_THERAPY_EXP_PREF,experience).apply();
            }
            if (getIntent().getStringExtra("rating") != null)
            {
                rating = getIntent().getStringExtra("rating");
                sharedPreferences.edit().putString(Preferences.SINCH_APPOINTMENT_RATING_PREF,rating).apply();
            }

        }

        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        profile_image = (ImageView) findViewById(R.id.profile_image);
        textView_fullName = (TextView) findViewById(R.id.textView_fullName);
        textView_healerType = (TextView) findViewById(R.id.textView_healerType);
        textView_healering = (TextView) findViewById(R.id.textView_healering);
        textView_dateFormat = (TextView) findViewById(R.id.textView_dateFormat);
        textView_timeFormat = (TextView) findViewById(R.id.textView_timeFormat);
        editText_pat_med_his = (TextView) findViewById(R.id.editText_pat_med_his);
        editText_pat_not = (TextView) findViewById(R.id.editText_pat_not);
        relative_chat_icon = (RelativeLayout) findViewById(R.id.relative_chat_icon);
        relative_video_icon = (RelativeLayout) findViewById(R.id.relative_video_icon);
        relative_video_icon_dummy = (RelativeLayout) findViewById(R.id.relative_video_icon_dummy);
        relativeLayout_videoCall = (RelativeLayout) findViewById(R.id.relativeLayout_videoCall);
        linearLayout_cancel_appointment = (LinearLayout) findViewById(R.id.linearLayout_cancel_appointment);
        progress = (ProgressBar) findViewById(R.id.progress);
        imageView_ailmentss = (ImageView) findViewById(R.id.imageView_ailmentss);
        cancel_button = (TextView) findViewById(R.id.cancel_button);
        editText_pat_med_his.setMovementMethod(new ScrollingMovementMethod());
        // Touching the outer scroll view lets ancestors intercept touches again, which restores
        // normal page scrolling after the history box has been touched.
        nestedScrollView.setOnTouchListener((v, event) -> {
            editText_pat_med_his.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        });

        // Touching the history box asks its ancestors not to intercept, so a drag scrolls the
        // box's own text through the ScrollingMovementMethod instead of the page.
        editText_pat_med_his.setOnTouchListener((v, event) -> {
            editText_pat_med_his.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // Only a "healer" sees the video-call row and gets the "Cancel Appointment" label; any
        // other value uses the patient credentials and hides the row.
        if (userType.equals("healer"))
        {
            userID = sharedPreferences.getString(Preferences.HEALER_USER_ID_PREF, "");
            accessToken = sharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");
            relativeLayout_videoCall.setVisibility(View.VISIBLE);
            cancel_button.setText("Cancel Appointment");
        }else {
            userID = sharedPreferences.getString(Preferences.USER_ID_PREF, "");
            accessToken = sharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
            relativeLayout_videoCall.setVisibility(View.GONE);
        }

        try {
            // This local hides the field and reads a different preferences file, whose flag
            // chooses between two image hosts.
            SharedPreferences sharedPreferences = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
            boolean fetchFromMaster = sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF,false);

            if (fetchFromMaster == true){
                // Memory and network caching are both skipped, so the photo is fetched again each
                // time the screen opens; the placeholder is shown until it loads.
                Picasso.get()
                        .load(HttpUrls.URL_HOST_IMAGE_LOAD +healerId)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(profile_image);
            }else {
                Picasso.get()
                        .load(HttpUrls.URL_IMAGE_LOAD +healerId)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(profile_image);
            }
        }catch (Exception e){
            e.toString();
        }


        textView_fullName.setText(patientName);
        textView_healerType.setText(Aliments);
        textView_healering.setText(Therapy_Name);
        textView_dateFormat.setText(Datee);

        // Time is a bare hour string; it is parsed with "h" and shown as "hh:mm aa", e.g. "9"
        // becomes "09:00 AM".
        if (Time != null && !Time.equals(""))
        {
            SimpleDateFormat pre = new SimpleDateFormat("h",Locale.getDefault());
            SimpleDateFormat post = new SimpleDateFormat("hh:mm aa",Locale.getDefault());
            try {
                Date date = pre.parse(Time);
                if (date != null){
                    // Under "h" an hour of 12 parses to the start of the day, so the format would
                    // read "12:00 AM"; this branch shows "12:00 PM" instead.
                    if (!Time.equals("12")) {
                        textView_timeFormat.setText(post.format(date));
                    }else {
                        textView_timeFormat.setText("12:00 PM");
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        editText_pat_med_his.setText(medHistory);
        editText_pat_med_his.setMovementMethod(new ScrollingMovementMethod());
        editText_pat_not.setText(patientNotes);

        // Passes the appointment identity on to the cancel screen; the extra keys, including
        // "healerName" with a capital N, must match what that screen reads.
        linearLayout_cancel_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat arrayFormats = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                Date date1 = new Date();
                String dayOfTheWeek1 = arrayFormats.format(date1);
                Intent intent = new Intent(getApplicationContext(), CancelAppointmentActivity.class);
                intent.putExtra("healerName", patientName);
                intent.putExtra("therapy", Therapy_Name);
                intent.putExtra("appointmentId", appointmentId);
                intent.putExtra("user", userType);
                intent.putExtra("healerId", healerId);
                intent.putExtra("therapyId", therapyId);
                intent.putExtra("ailmentId", ailmentId);
                intent.putExtra("slotId", slotId);
                intent.putExtra("server_date", server_date);
                intent.putExtra("medHistory", medHistory);
                startActivity(intent);
            }
        });

        // The icon is shown only inside the session window, but the role is checked again here
        // because the click handler is set for every user.
        relative_video_icon.setOnClickListener(v1 -> {

            if (userType.equals("healer")) {

                // The remote user id is healerId and patientNameFirst joined by "#"; the returned
                // call's id lets the call screen attach to the same call.
                Call call = getSinchServiceInterface().callUserVideo(healerId + "#" + patientNameFirst);
                String callId = call.getCallId();
                Intent callScreen = new Intent(getApplicationContext(), CallScreenActivity.class);
                callScreen.putExtra("CALL_ID", callId);
                callScreen.putExtra("CALL_NAME", patientName);
                callScreen.putExtra("CALL_TYPE","healer");
                // Request code 1001 ties this launch to onActivityResult, which redials when the
                // call screen finishes with RESULT_OK.
                startActivityForResult(callScreen,1001);
            } else {
                Toast.makeText(PatientDetailsActivity.this, "Only healer can dial", Toast.LENGTH_SHORT).show();
            }
        });

        imageView_ailmentss.setOnClickListener(view ->

                finish()
        );

        // Sets the starting state of the video button before the first timed re-check.
        Boolean boolean_session = isSessionTime(Datee,Time);

        if (boolean_session == true)
        {
            relative_video_icon_dummy.setVisibility(View.GONE);
            relative_video_icon.setVisibility(View.VISIBLE);
        }else
        {
            relative_video_icon_dummy.setVisibility(View.VISIBLE);
            relative_video_icon.setVisibility(View.GONE);
        }

        // Re-check the session window periodically to toggle the video call button
        ha=new Handler();
        // The first re-check runs 30 seconds after creation, and each run schedules the next 10
        // seconds later, so the button appears or disappears without reopening the screen.
        ha.postDelayed(new Runnable() {

            @Override
            public void run() {
                Boolean boolean_session = isSessionTime(Datee,Time);

                if (boolean_session == true)
                {
                    relative_video_icon_dummy.setVisibility(View.GONE);
                    relative_video_icon.setVisibility(View.VISIBLE);
                }else
                {
                    relative_video_icon_dummy.setVisibility(View.VISIBLE);
                    relative_video_icon.setVisibility(View.GONE);
                }
                // Reposting the same Runnable keeps the loop going until onDestroy clears the
                // handler.
                ha.postDelayed(this, 10000);
            }
        }, 30000);

        // Checked once at creation: on the appointment day, once the slot hour has begun, the
        // cancel row is hidden and is not re-checked later.
        Boolean boolean_session_expired = isSessionExpired(Datee,Time);

        if (boolean_session_expired == true)
        {
            linearLayout_cancel_appointment.setVisibility(View.GONE);
        }else
        {
            linearLayout_cancel_appointment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartFailed(SinchError error) {
        // Hides the spinner when the Sinch client fails to start; progress is null-checked because
        // it is looked up from the layout.
        if(progress!=null){
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStarted() {
    }

    /**
     * Runs when the Sinch service binds; the video icon is enabled only from this point.
     */
    @Override
    protected void onServiceConnected() {
        relative_video_icon.setEnabled(true);
        // The listener is registered before startClient so that a start failure is delivered to
        // onStartFailed.
        getSinchServiceInterface().setStartListener(this);

        // userType is read from the Intent again here, so the user id below matches the role even
        // if this runs independently of onCreate's field values.
        if (getIntent() != null){

            if (getIntent().getStringExtra("user") != null)
            {
                userType = getIntent().getStringExtra("user");
            }

        }

        if (userType.equals("healer")) {
            userID = sharedPreferences.getString(Preferences.HEALER_USER_ID_PREF, "");
        }else {
            userID = sharedPreferences.getString(Preferences.USER_ID_PREF, "");
        }

        // The client is started only once; if it is already running under a previous id, it is not
        // restarted.
        if (!getSinchServiceInterface().isStarted()) {
            getSinchServiceInterface().startClient(userID);
        }
    }

    @Override
    protected void onPause() {
        // Clears any visible spinner when the screen leaves the foreground.
        if(progress!=null){
            progress.setVisibility(View.GONE);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback stops the 10-second loop, so it no longer runs against a
        // destroyed activity.
        if (ha != null) {
            ha.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * True when the device's current time lies within the one-hour slot starting at current_time,
     * on the day named by current_date. All three times are rebuilt as time-of-day values on the
     * same base day, so only hours, minutes and seconds are compared.
     */
    private boolean isSessionTime(String current_date,String current_time)
    {
        boolean returnvalue = false;

        // Today is formatted in the device locale as "EEEE, dd MMMM yyyy" and compared as text, so
        // the date extra must have exactly this form and language to match.
        SimpleDateFormat arrayFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        Date date1 = new Date();
        String dayOfTheWeek1 = arrayFormat.format(date1);

        if (dayOfTheWeek1.equals(current_date))
        {
            if (current_time != null && !current_time.equals("")) {
                try {
                    // Parsing the bare hour with "H" and reparsing it as "HH:mm:ss" gives the slot
                    // start, e.g. "14" becomes 14:00:00 on the base day.
                    SimpleDateFormat formatter = new SimpleDateFormat("H", Locale.getDefault());
                    Date date = formatter.parse(current_time);
                    formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    String display = formatter.format(date);

                    SimpleDateFormat displayFormat1 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

                    Date startTimeStr = displayFormat1.parse(display);
                    Calendar time1 = Calendar.getInstance();
                    time1.setTime(startTimeStr);
                    // The same one-day shift is applied to the start, end and device time, so
                    // their order is unchanged.
                    time1.add(Calendar.DATE, 1);

                    // The slot end is the next hour from afterNumber, e.g. "14" gives 15:00:00.
                    Date currentTime = displayFormat1.parse(afterNumber(current_time));
                    Calendar time2 = Calendar.getInstance();
                    time2.setTime(currentTime);
                    time2.add(Calendar.DATE, 1);

                    SimpleDateFormat date_format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    // The device clock is also reduced to its time of day, which places it on the
                    // same base day as the start and end.
                    String currentTimeofMobile = date_format.format(new Date());

                    Date dadddsdsd = displayFormat1.parse(currentTimeofMobile);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dadddsdsd);
                    calendar.add(Calendar.DATE, 1);

                    Date finalCurrentTime = calendar.getTime();

                    // The device hour is read on a 24-hour clock ("HH"), and the slot hour is
                    // parsed with "H".
                    SimpleDateFormat date_format1 = new SimpleDateFormat("HH", Locale.getDefault());
                    String currentTimeofMobile1 = date_format1.format(new Date());

                    // For "23", afterNumber gives 00:00:00, which falls before 23:00:00, so the
                    // window test would never pass; for 22 and 23 a matching device hour alone
                    // decides the result.
                    if (current_time.equals("23") && currentTimeofMobile1.equals("23")) {
                        returnvalue = true;
                    }else if (current_time.equals("22") && currentTimeofMobile1.equals("22")) {
                        returnvalue = true;
                    }else if (finalCurrentTime.after(time1.getTime()) && finalCurrentTime.before(time2.getTime())) {
                        returnvalue = true;
                    }
                } catch (final ParseException e) {
                    e.printStackTrace();
                }

            }
        }

        return  returnvalue;
    }

    /**
     * True only on the appointment day, and only once the device time is past the slot's start
     * hour.
     */
    private boolean isSessionExpired(String current_date,String current_time)
    {
        boolean returnvalue = false;

        SimpleDateFormat arrayFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        Date date1 = new Date();
        String dayOfTheWeek1 = arrayFormat.format(date1);

        // On any other day the text comparison fails and the result is false, whatever the hour.
        if (dayOfTheWeek1.equals(current_date))
        {
            if (current_time != null && !current_time.equals("")) {
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("H", Locale.getDefault());
                    Date date = formatter.parse(current_time);
                    formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    String display = formatter.format(date);

                    SimpleDateFormat displayFormat1 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

                    Date startTimeStr = displayFormat1.parse(display);
                    Calendar time1 = Calendar.getInstance();
                    time1.setTime(startTimeStr);
                    time1.add(Calendar.DATE, 1);

                    Date currentTime = displayFormat1.parse(afterNumber(current_time));
                    Calendar time2 = Calendar.getInstance();
                    time2.setTime(currentTime);
                    time2.add(Calendar.DATE, 1);

                    SimpleDateFormat date_format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    String currentTimeofMobile = date_format.format(new Date());

                    Date dadddsdsd = displayFormat1.parse(currentTimeofMobile);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dadddsdsd);
                    calendar.add(Calendar.DATE, 1);

                    Date finalCurrentTime = calendar.getTime();

                    // Strict comparison: for slot "9", 09:00:01 counts as expired but 09:00:00
                    // does not.
                    if (finalCurrentTime.after(time1.getTime())) {
                        returnvalue = true;
                    }

                } catch (final ParseException e) {
                    e.printStackTrace();
                }

            }
        }

        return  returnvalue;
    }

    /**
     * Turns a bare hour into the following hour as "HH:mm:ss", or "" if the hour cannot be parsed.
     */
    private String afterNumber(String number)
    {
        String returnValue = "";
        SimpleDateFormat formatter = new SimpleDateFormat("H", Locale.getDefault());
        SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        try {
            Date date = formatter.parse(number);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
            // One hour is added to the parsed value, so "14" becomes "15:00:00", and "23" rolls
            // past midnight to "00:00:00".
            calendar.add(Calendar.HOUR, 1);

            returnValue = formatter1.format(calendar.getTime());
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    /**
     * Reformats a "dd-MM-yyyy" string into the "EEEE, dd MMMM yyyy" form that the session checks
     * compare against, and returns "" if it cannot be parsed.
     */
    private String dateFormat(String number)
    {
        String returnValue = "";

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat formatter1 = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        try {
            Date date = formatter.parse(number);

            returnValue = formatter1.format(date);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // While the call screen keeps finishing with RESULT_OK, the same user is dialled again and
        // the screen is relaunched with request code 1001; any other result ends the loop.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {

                // The remote id is built exactly as in the click handler, so a redial reaches the
                // same user.
                Call call = getSinchServiceInterface().callUserVideo(healerId + "#" + patientNameFirst);
                String callId = call.getCallId();
                Intent callScreen = new Intent(getApplicationContext(), CallScreenActivity.class);
                callScreen.putExtra("CALL_ID", callId);
                callScreen.putExtra("CALL_NAME", patientName);
                callScreen.putExtra("CALL_TYPE","healer");
                startActivityForResult(callScreen,1001);
            }
        }
    }

    /**
     * Fetches a user's profile image as base64 JSON on a background thread and decodes it into a
     * Bitmap.
     */
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {

        /**
         * Product_Exception holds "true" only after a 200 or 201 response that was read without an
         * exception.
         */
        String resServer = "", Product_Exception = "false";

        String access_token = "", userId = "";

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
        protected Bitmap doInBackground(final Bitmap... params) {

            StringBuilder result = new StringBuilder();
            URL url = null;
            try {
                // A GET request for the given user id; the token is sent unchanged as the
                // Authorization header value.
                url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Authorization", access_token);

                urlConnection.connect();

                int statusCode = urlConnection.getResponseCode();

                BufferedReader in;

                // On a 200 or 201 status the body comes from the input stream; otherwise it comes
                // from the error stream, and the body is read but not parsed.
                if (statusCode == 200 || statusCode == 201) {
                    in = new BufferedReader(
                            new InputStreamReader(urlConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    in = new BufferedReader(
                            new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";
                }
                String line;
                // Lines are joined without separators, which keeps a multi-line base64 body
                // decodable as a single string.
                while ((line = in.readLine()) != null) {
                    result.append(line);
                }
                in.close();
                resServer = result.toString();

                // Expects {"data":{"base64Image":"..."}}; a missing key or an empty value leaves
                // bitmap null.
                if (Product_Exception.equals("true")) {
                    try {
                        JSONObject jsonObj = new JSONObject(resServer);
                        if (jsonObj.has("data")) {
                            JSONObject jsonObjdata = jsonObj.getJSONObject("data");
                            if (jsonObjdata.has("base64Image")) {
                                if (!jsonObjdata.getString("base64Image").equals("")) {
                                    String baseString = jsonObjdata.getString("base64Image");
                                    // Strip an optional data URI prefix before decoding
                                    String userImageString = baseString.substring(baseString.indexOf(",") + 1).trim();

                                    // If the string has no comma, indexOf returns -1, so the
                                    // substring starts at 0 and the whole string is decoded.
                                    byte[] decodedString;
                                    decodedString = Base64.decode(userImageString, Base64.DEFAULT);
                                    // decodeByteArray returns null when the bytes are not a
                                    // decodable image.
                                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                    decodedByte.compress(Bitmap.CompressFormat.JPEG, 30, buffer);

                                    if (decodedByte != null){
                                        bitmap = decodedByte;
                                    }

                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception error) {
                error.printStackTrace();
                Product_Exception = "false";
            }

            // This is null unless a non-empty image was decoded from a successful response.
            return bitmap;
        }

        @SuppressLint("NewApi")
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            if (Product_Exception.equals("true")) {


            }
        }

    }
}
