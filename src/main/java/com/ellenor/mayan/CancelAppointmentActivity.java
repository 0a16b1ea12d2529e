/*
 * Lets a patient or healer cancel an appointment, or go on to reschedule it, after picking one or
 * more reasons. On start it reads auth tokens and policy texts from shared preferences, takes the
 * appointment details from the launching intent, and fetches lookup data in the background to fill
 * the reason checklist and a role-specific header. The adapter reports each checkbox change
 * through onRecyclerViewItemClick, which keeps reasonJsonArray and isOthers in step. Confirming a
 * cancel posts the joined reason ids with AppointmentCancelService. Confirming a reschedule
 * forwards the same data to RescheduleActivity.
 */
package com.ellenor.mayan;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.common.interfaces.CancelItemClickListener;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CancelItemClickListener, and this activity is handed to the reason adapter when it is
 * built; onRecyclerViewItemClick is the only place where reasonJsonArray and isOthers change.
 */
public class CancelAppointmentActivity extends AppCompatActivity implements CancelItemClickListener {
    /**
     * Serves both as the log tag prefix for the cancel request and as the previousClass extra
     * handed to the home screen after a confirmed cancel.
     */
    private static final String TAG = "CancelAppointmentActivity";
    /**
     * linearLayout3 holds the free-text other-reason box. Its visibility is toggled by the Other
     * reason, and it decides whether both buttons demand non-empty text.
     */
    LinearLayout linearLayout_buttons, linearLayout_proceed_cancel, linearLayout_reschedule,linearLayout3;
    RecyclerView recyclerView_checkbox;
    /**
     * sharedPreferences is the login session store holding both auth tokens; dumpSharedPreference
     * supplies the two cancellation-policy texts shown in the confirm dialog.
     */
    SharedPreferences sharedPreferences, dumpSharedPreference;
    /**
     * accessToken starts as the patient token and is replaced by healerAccessToken in onCreate
     * when the intent names a healer; both background requests use it.
     */
    String accessToken, cancellationPolicy, healerCancellationPolicy;
    String healerAccessToken;
    ArrayList<CancelAppointmentModel> appointmentModelArrayList;
    String appointmentId;
    EditText editText_pat_med_his;
    /**
     * Passed unchanged to the adapter and never reassigned here; the callback parameter of the
     * same name shadows it inside onRecyclerViewItemClick.
     */
    String selectedId = "";
    /**
     * Role taken from the intent extra "user". Only the exact value "healer" switches the token,
     * policy text, header text and home screen; any other value takes the patient path.
     */
    String User = "";
    ProgressBar progress;
    RecyclerItemClickListener recyclerItemClickListener;

    /**
     * These fields default to empty, so a field whose intent extra is missing is never null.
     * healerName also feeds the cancel notification, and most of the others are forwarded to
     * RescheduleActivity.
     */
    String healerId = "";
    String medHistory = "";
    String userType = "";
    String patientNotes = "";
    String therapyId = "";
    String ailmentId = "";
    String slotId = "";
    String healerName = "";
    String therapy = "";
    TextView relative_layout_textview;
    ImageView imageView_ailment_cancel;
    CancelAppointmentAdapter adapter;
    /**
     * Copied from the intent and passed on unchanged to RescheduleActivity.
     */
    String server_date = "";

    /**
     * Reused for every confirm: both dialogs clear it and rebuild the comma-joined reason ids, so
     * selected ids 3 and 7 give "3,7".
     */
    StringBuilder reasonText = new StringBuilder();
    /**
     * Current selection as objects {reason, reasonId}, with at most one entry per reason text.
     * Empty means nothing is selected, and both buttons then refuse to continue.
     */
    JSONArray reasonJsonArray = new JSONArray();

    /**
     * True only while the Other reason is selected. The dialogs check it again, so an empty
     * other-reason text is refused even at confirm time.
     */
    boolean isOthers = false;

    NotificationManager notificationManager;
    /**
     * The channel id string is also reused as the notification group key on API 26 and up.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "channel_id";
    public static final String CHANNEL_NAME = "Notification Channel";
    public static final int NOTIFICATION_ID = 101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_appointment);

        linearLayout_buttons = findViewById(R.id.linearLayout_buttons);
        linearLayout_proceed_cancel = findViewById(R.id.linearLayout_proceed_cancel);
        linearLayout_reschedule = findViewById(R.id.linearLayout_reschedule);
        linearLayout3 = findViewById(R.id.linearLayout3);
        editText_pat_med_his = findViewById(R.id.editText_pat_med_his);
        recyclerView_checkbox = findViewById(R.id.recyclerView_checkbox);
        progress = findViewById(R.id.progress);
        relative_layout_textview = findViewById(R.id.relative_layout_textview);
        imageView_ailment_cancel = findViewById(R.id.imageView_ailment_canceled);
        // Both preference files are read once here; values stored later are not seen while this
        // screen stays open.
        sharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        dumpSharedPreference = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing token falls back to an empty string, which is then sent unchanged as the
        // Authorization header.
        healerAccessToken = sharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");
        accessToken = sharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
        cancellationPolicy = dumpSharedPreference.getString(Preferences.DUMP_CANCELLATION_POLICY_PREF, "");
        healerCancellationPolicy = dumpSharedPreference.getString(Preferences.DUMP_HEALER_CANCELLATION_POLICY_PREF, "");

        if (getIntent() != null) {
            // The extras are read only when appointmentId is present. Without it the screen still
            // loads reasons, but appointmentId stays null and the request carries no appointment.
            if (getIntent().getStringExtra("appointmentId") != null) {
                appointmentId = getIntent().getStringExtra("appointmentId");
                User = getIntent().getStringExtra("user");
                // Healers switch to their own token for every request here and get no reschedule
                // button.
                if (User.equals("healer")) {
                    accessToken = healerAccessToken;
                    linearLayout_reschedule.setVisibility(View.GONE);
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
                if (getIntent().getStringExtra("therapyId") != null) {
                    therapyId = getIntent().getStringExtra("therapyId");
                }
                if (getIntent().getStringExtra("ailmentId") != null) {
                    ailmentId = getIntent().getStringExtra("ailmentId");
                }
                if (getIntent().getStringExtra("slotId") != null) {
                    slotId = getIntent().getStringExtra("slotId");
                }
                if (getIntent().getStringExtra("server_date") != null) {
                    server_date = getIntent().getStringExtra("server_date");
                }
                if (getIntent().getStringExtra("healerName") != null) {
                    healerName = getIntent().getStringExtra("healerName");
                }
                if (getIntent().getStringExtra("therapy") != null) {
                    therapy = getIntent().getStringExtra("therapy");
                }
            }
        }
        // The layout manager below is set before the adapter arrives, because onPostExecute runs
        // on the main thread only after onCreate has returned.
        LookUpsAsyncTask lookUps = new LookUpsAsyncTask(accessToken);
        lookUps.execute();
        recyclerView_checkbox.setHasFixedSize(true);
        recyclerView_checkbox.setLayoutManager(new LinearLayoutManager(this));


        linearLayout_proceed_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gate before the dialog: at least one reason must be selected, and when the Other
                // box is showing its text must be non-empty.
                String medHis = editText_pat_med_his.getText().toString();
                if (reasonJsonArray.length() > 0) {
                    if (linearLayout3.getVisibility() == View.VISIBLE) {
                        if (!medHis.equals("")) {
                            showCustomDialog();
                        } else {
                            Toast.makeText(CancelAppointmentActivity.this, "Please enter reason", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        showCustomDialog();
                    }
                } else {
                    Toast.makeText(CancelAppointmentActivity.this, "Please select any reasons ", Toast.LENGTH_SHORT).show();
                }


            }
        });
        imageView_ailment_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without sending anything.
                CancelAppointmentActivity.this.finish();
            }
        });

        linearLayout_reschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gating as the cancel button, but it leads to the reschedule confirmation.
                String medHis = editText_pat_med_his.getText().toString();
                if (reasonJsonArray.length() > 0) {
                    if (linearLayout3.getVisibility() == View.VISIBLE) {
                        if (!medHis.equals("")) {
                            showCustomDialogReschedule();
                        } else {
                            Toast.makeText(CancelAppointmentActivity.this, "Please enter reason", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        showCustomDialogReschedule();
                    }
                } else {
                    Toast.makeText(CancelAppointmentActivity.this, "Please select any reasons ", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    /**
     * Builds and shows the cancel confirmation with the role's policy text. Confirming sends the
     * request; dismissing leaves the current selection untouched.
     */
    private void showCustomDialog() {
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflated against the content view only to get layout parameters; attachToRoot is false,
        // so the dialog takes ownership of the view.
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.popup_cancel, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        builder.setView(dialogView);
        final AlertDialog alertDialogs = builder.create();
        RelativeLayout cancel = dialogView.findViewById(R.id.relativeLayout_ignore);
        RelativeLayout done = dialogView.findViewById(R.id.relativeLayout_cancel);
        TextView textView = dialogView.findViewById(R.id.textView_cancel);
        // Healers see the healer policy text; every other role sees the patient policy.
        if (User.equals("healer")) {
            textView.setText(healerCancellationPolicy);
        } else {
            textView.setText(cancellationPolicy);
        }

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String value = editText_pat_med_his.getText().toString();

                // isOthers is true only while the Other box is visible, so this repeats the
                // button's text check at confirm time.
                if (isOthers && value.isEmpty()) {
                    Toast.makeText(CancelAppointmentActivity.this, "Please write the other reason", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Cleared first because the builder is a field shared with the reschedule
                        // dialog and with earlier confirms.
                        reasonText.setLength(0);
                        if (reasonJsonArray.length() > 0) {
                            for (int i = 0; i < reasonJsonArray.length(); i++) {
                                JSONObject jsonObject = reasonJsonArray.getJSONObject(i);
                                // A comma goes before every id except the first: ids 2 and 5
                                // produce "2", then "2,5".
                                if (reasonText.length() > 0) {
                                    reasonText.append(",").append(jsonObject.getString("reasonId"));
                                } else {

                                    reasonText.append(jsonObject.getString("reasonId"));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONObject userObject = new JSONObject();
                    try {
                        // The request body holds the appointment, the comma-joined reason ids and
                        // the other-reason text. That text is sent even when Other is not
                        // selected, and it may be empty.
                        userObject.put("appointmentId", appointmentId);
                        userObject.put("csvReasonCodes", reasonText);
                        userObject.put("otherReason",value);

                        // Dismissed before the task starts; the progress bar then shows the
                        // request is running.
                        alertDialogs.dismiss();
                        AppointmentCancelService appCS = new AppointmentCancelService(userObject, accessToken);
                        appCS.execute();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogs.dismiss();
            }
        });

        alertDialogs.show();
    }

    /**
     * Called with add equal to "add" to select a reason, and with any other value to deselect it.
     * Entries are matched by their reason text, not by their id.
     */
    @Override
    public void onRecyclerViewItemClick(String selectedId, String reason, String add) {
        try {
            if (add.equals("add")) {
                if (reasonJsonArray.length() > 0) {
                    // append the reason, then rebuild the list keeping a single entry per reason
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("reason", reason);
                    jsonObject.put("reasonId", selectedId);
                    reasonJsonArray.put(jsonObject);
                    // The old array is kept as updatedArray and a fresh one is built, so the loop
                    // reads from one array while it writes to another.
                    JSONArray updatedArray = reasonJsonArray;
                    reasonJsonArray = new JSONArray();
                    int flag = 0;
                    for (int i = 0; i < updatedArray.length(); i++) {
                        JSONObject obj = updatedArray.getJSONObject(i);
                        JSONObject onj = new JSONObject();

                        if (obj.getString("reason").equals(reason)) {
                            // Only the first entry matching this reason is kept, rewritten with
                            // the new selectedId; later matches, including the one just appended,
                            // are dropped. Example: [A:1, B:2] plus B:9 becomes [A:1, B:2, B:9],
                            // then [A:1, B:9]. Adding C:3 to [A:1] gives [A:1, C:3].
                            if (flag == 0) {

                                JSONObject jsonObject2 = new JSONObject();
                                jsonObject2.put("reason", reason);
                                jsonObject2.put("reasonId", selectedId);
                                reasonJsonArray.put(jsonObject2);

                                flag = 1;
                            }


                        } else {
                            onj.put("reason", obj.getString("reason"));
                            onj.put("reasonId", obj.getString("reasonId"));
                            reasonJsonArray.put(onj);
                        }


                    }


                } else {
                    // With an empty list there is nothing to deduplicate, so the reason is simply
                    // appended.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("reason", reason);
                    jsonObject.put("reasonId", selectedId);
                    reasonJsonArray.put(jsonObject);
                }


                // The reason text "Other" is matched exactly. It reveals the free-text box and
                // makes both the buttons and the dialogs require text.
                if (reason.equals("Other")) {
                    linearLayout3.setVisibility(View.VISIBLE);
                    isOthers = true;
                }

            } else {

                // Deselect rebuilds the array without any entry whose reason text matches.
                // Example: [A:1, B:2] minus B gives [A:1]; an unknown reason leaves the same
                // entries.
                if (reasonJsonArray.length() > 0) {
                    JSONArray updatedArray = reasonJsonArray;
                    reasonJsonArray = new JSONArray();
                    for (int i = 0; i < updatedArray.length(); i++) {
                        JSONObject obj = updatedArray.getJSONObject(i);

                        JSONObject onj = new JSONObject();

                        if (obj.getString("reason").equals(reason)) {


                        } else {
                            onj.put("reason", obj.getString("reason"));
                            onj.put("reasonId", obj.getString("reasonId"));
                            reasonJsonArray.put(onj);
                        }


                    }


                }
                // Hiding the box also lifts the text requirement, but text already typed stays in
                // the field and is still sent as otherReason.
                if (reason.equals("Other")) {
                    linearLayout3.setVisibility(View.GONE);
                    isOthers = false;
                }


            }
        } catch (JSONException e) {
            // A JSONException part-way through a rebuild leaves reasonJsonArray holding only the
            // entries copied before it.
            e.printStackTrace();
        }

    }

    /**
     * Fetches lookup data with a GET request and, on the main thread, builds the reason list and
     * picks the role-specific header text. It takes no execute arguments.
     */
    class LookUpsAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * String flag that ends as "true" only when a 200 or 201 body was read completely; any
         * exception resets it to "false".
         */
        String Product_Exception = "false";
        JSONArray specializationJsonArray;
        /**
         * resServer stays "" when the request fails before a body is read.
         */
        String resServer = "", healerId = "", access_token = "", therapyId = "", activity = "";

        public LookUpsAsyncTask(String token) {
            access_token = token;
        }

        String Category, otp;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before the request; both branches of onPostExecute hide it
            // again.
            progress.setVisibility(View.VISIBLE);

        }


        @Override
        protected String doInBackground(String... strings) {
            try {
                URL url = new URL(HttpUrls.URL_Look_Up);
                //Opening a connection from the given URL
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                //Setting the HTTP method
                httpURLConnection.setRequestMethod("GET");
                // The token is the whole Authorization value; no scheme prefix is added here.
                httpURLConnection.setRequestProperty("Authorization", access_token);
                //Connecting to the URL
                httpURLConnection.connect();
                int statusCode = httpURLConnection.getResponseCode();
                BufferedReader bufferedReader;
                // 200 and 201 count as success. Other codes read the error stream, so the body is
                // still consumed, but the flag stays "false".
                if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED) {
                    bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
                    Product_Exception = "false";
                }
                //Reading the response from input Stream into response variable
                StringBuilder response = new StringBuilder();//creating the instance of String Builder.
                String line;
                //reading the data from the input stream,buffered reader object and adding each line to the response
                while ((line = bufferedReader.readLine()) != null) {
                    response.append(line);
                }
                bufferedReader.close();
                // Lines are joined without separators; JSON parsing does not need the newlines.
                resServer = response.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";
            }

            // On failure this returns whatever was read, usually "", and onPostExecute ignores it
            // because the flag is "false".
            return resServer;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (Product_Exception.equals("true")) {

                try {
                    // A new list is made on each run. A response without data or lookupItems
                    // leaves it empty, and then no adapter is set.
                    appointmentModelArrayList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.has("data")) {
                        JSONObject objData = jsonObject.getJSONObject("data");
                        if (objData.has("lookupItems")) {
                            JSONArray arrayLookupItems = objData.getJSONArray("lookupItems");
                            for (int i = 0; i < arrayLookupItems.length(); i++) {
                                JSONObject objLookup = arrayLookupItems.getJSONObject(i);
                                if (objLookup.has("key")) {

                                }
                                if (objLookup.has("title")) {
                                    // The item titled Cancellation Reasons (in any letter case)
                                    // supplies the checkboxes: id becomes the reason code and val
                                    // the message. An entry missing either field is still added,
                                    // without that setter being called.
                                    if (objLookup.getString("title").equalsIgnoreCase("Cancellation Reasons")) {
                                        if (objLookup.has("value")) {
                                            JSONArray valueA = objLookup.getJSONArray("value");
                                            for (int m = 0; m < valueA.length(); m++) {
                                                JSONObject valueO = valueA.getJSONObject(m);
                                                CancelAppointmentModel cCModel = new CancelAppointmentModel();
                                                if (valueO.has("id")) {
                                                    cCModel.setReasonCode(valueO.getString("id"));
                                                }
                                                if (valueO.has("val")) {
                                                    cCModel.setReasonMessage(valueO.getString("val"));
                                                }
                                                appointmentModelArrayList.add(cCModel);
                                            }
                                        }
                                    }
                                }
                                if (objLookup.has("title")) {
                                    // The Display Text item holds entries keyed by role. The
                                    // header takes the val of the entry whose key is "healer" for
                                    // healers or "patient" for everyone else; a later matching
                                    // entry overwrites an earlier one.
                                    if (objLookup.getString("title").equalsIgnoreCase("Cancellation Display Text")) {
                                        if (objLookup.has("value")) {
                                            JSONArray valueA = objLookup.getJSONArray("value");
                                            for (int m = 0; m < valueA.length(); m++) {
                                                JSONObject valueO = valueA.getJSONObject(m);
                                                CancelAppointmentModel appointment = new CancelAppointmentModel();
                                                if (valueO.has("key")) {
                                                    if (User.equals("healer")) {
                                                        if (valueO.getString("key").equalsIgnoreCase("healer")) {
                                                            if (valueO.has("val")) {
                                                                relative_layout_textview.setText(valueO.getString("val"));

                                                            }
                                                        }
                                                    } else {
                                                        if (valueO.getString("key").equalsIgnoreCase("patient")) {
                                                            if (valueO.has("val")) {
                                                                relative_layout_textview.setText(valueO.getString("val"));
                                                            }
                                                        }
                                                    }
                                                }

                                            }

                                        }

                                    }
                                }

                            }

                        }

                    }
                    // The buttons are made visible only here, and only when at least one reason
                    // arrived.
                    if (appointmentModelArrayList.size() > 0) {
                        // The adapter receives the reason list, this activity and the current
                        // selectedId.
                        adapter = new CancelAppointmentAdapter(appointmentModelArrayList, CancelAppointmentActivity.this, selectedId);
                        recyclerView_checkbox.setAdapter(adapter);
                        linearLayout_proceed_cancel.setVisibility(View.VISIBLE);
                        linearLayout_buttons.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged; the progress bar is still hidden below, and
                    // no message is shown.
                    e.printStackTrace();
                }
                progress.setVisibility(View.GONE);
            } else {
                progress.setVisibility(View.GONE);
                // A non-2xx response or a network failure gets a retry prompt; nothing retries on
                // its own.
                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Posts the cancel request body as JSON. On the main thread it then either shows the server's
     * error message or goes to the home screen after a confirmed cancel.
     */
    class AppointmentCancelService extends AsyncTask<String, Void, String> {
        JSONObject jsonObject;
        /**
         * product_exception records the outcome as "true", "unAuthorized", "Forbidden" or "false";
         * onPostExecute treats only "true" as success.
         */
        String accessToken, product_exception, message;
        private HttpURLConnection httpURLConnection;
        private InputStream in;
        String stream = null;

        /**
         * Takes the body built in the cancel dialog and the role's token chosen in onCreate.
         */
        AppointmentCancelService(JSONObject userObject, String token) {
            jsonObject = userObject;
            accessToken = token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                URL url = new URL(HttpUrls.URL_appointments_cancel);
                // Opening a connection from the given URL
                httpURLConnection = (HttpURLConnection) url.openConnection();
                // Setting properties
                httpURLConnection.setDoInput(true); // This will set the method that we can receive data from server
                httpURLConnection.setDoOutput(true); // This will indicate that we can send data to the server.
                httpURLConnection.setRequestMethod("POST");  //this method will indicate that we are sending data using http post method
                // Declares a JSON body, matching the serialized JSONObject written below.
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Authorization", accessToken);
                OutputStreamWriter os = new OutputStreamWriter(httpURLConnection.getOutputStream());
                Log.d(TAG + "_AC", "ACB"+jsonObject.toString());
                os.write(jsonObject.toString()); // write the json object to http post network request
                // Closing the writer flushes the body before the response code is requested.
                os.close();
                // 201 or 200 reads the normal stream. 401 and 403 get their own labels but are
                // handled in onPostExecute like any other failure.
                int statusCode = httpURLConnection.getResponseCode();
                //Reading the input
                if (statusCode ==  HttpURLConnection.HTTP_CREATED || statusCode ==  HttpURLConnection.HTTP_OK) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    product_exception = "true";
                } else if (statusCode ==  HttpURLConnection.HTTP_UNAUTHORIZED) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "unAuthorized";
                } else if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "Forbidden";
                } else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "false";
                }
                //Creating the buffered reader object
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = null;
                //reading the data from the input stream,buffered reader object and adding each line to the string builder
                while ((line = reader.readLine()) != null) {
                    // Body lines are joined without separators into stream.
                    sb.append(line);
                }
                stream = sb.toString();
                Log.d(TAG +"_AC", "ACR : "+stream);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including one while reading, marks the outcome "false" and can
                // leave stream null; onPostExecute does not parse it then.
                product_exception = String.valueOf(false);
            } finally {
                // Runs after success or failure. It closes the body stream when one was opened and
                // releases the connection whenever one was created.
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

        @Override
        protected void onPostExecute(String stream) {

            // Only a success is parsed, and the body must then carry an errorMessage field. A
            // non-empty value is shown as a toast; an empty one leads to the data.cancelled check.
            if (product_exception.equals("true")) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(stream);
                    if (jsonObject.has("errorMessage")) {
                        if (!jsonObject.getString("errorMessage").equals("")) {
                            Toast.makeText(getApplicationContext(), jsonObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        } else {
                            if (jsonObject.has("data")) {
                                JSONObject objData = jsonObject.getJSONObject("data");
                                if (objData.has("cancelled")) {
                                    // Compared as text through getString, which coerces, so both a
                                    // JSON boolean true and the string "true" match.
                                    if (objData.getString("cancelled").equals("true")) {
                                        // Both roles get the same notification; only the home
                                        // screen differs. The intent carries clear-top and
                                        // clear-task flags, and this screen then finishes.
                                        if (!User.equals("healer")) {

                                            progress.setVisibility(View.GONE);
                                            String message = "Your appointment with " + healerName + " is CANCELLED";
                                            // The channel is created right before posting, because
                                            // on API 26 and up a notification is shown only on an
                                            // existing channel.
                                            createNotificationChannel();
                                            makeNotification(message);
                                            Intent intent = new Intent(getApplicationContext(), HomeScreenActivity.class);
                                            intent.putExtra("previousClass", TAG);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            progress.setVisibility(View.GONE);
                                            String message = "Your appointment with " + healerName + " is CANCELLED";
                                            createNotificationChannel();
                                            makeNotification(message);
                                            Intent intent = new Intent(getApplicationContext(), HealerHomeScreenActivity.class);
                                            intent.putExtra("previousClass", TAG);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }

                                }
                            }

                        }
                    }

                } catch (JSONException e) {
                    // An unparseable body is only logged; the progress bar is hidden below, and no
                    // message is shown.
                    e.printStackTrace();
                }

            } else {
                // Network failure, 401, 403 and every other non-2xx code end up here alike.
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
            }
            // Hidden on every path, including a success response the server did not confirm as
            // cancelled, where the user stays on this screen.
            progress.setVisibility(View.GONE);


        }
    }

    /**
     * Asks a yes/no question before rescheduling. Yes joins the reason ids and opens
     * RescheduleActivity with the appointment details; no cancel request is sent from here.
     */
    private void showCustomDialogReschedule() {
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.popup_yes_no, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        builder.setView(dialogView);
        final AlertDialog alertDialogs = builder.create();
        RelativeLayout yes = dialogView.findViewById(R.id.relativeLayout_yes);
        RelativeLayout no = dialogView.findViewById(R.id.relativeLayout_no);


        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No closes the dialog and keeps the current selection.
                alertDialogs.dismiss();

            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String value = editText_pat_med_his.getText().toString();

                if (isOthers && value.isEmpty()) {
                    Toast.makeText(CancelAppointmentActivity.this, "Please write the other reason", Toast.LENGTH_SHORT).show();

                } else {
                    try {
                        reasonText.setLength(0);
                        if (reasonJsonArray.length() > 0) {
                            for (int i = 0; i < reasonJsonArray.length(); i++) {
                                JSONObject jsonObject = reasonJsonArray.getJSONObject(i);
                                // An id is skipped when its text already appears in the joined
                                // string, so repeated ids are sent once: ids 4, 4 and 9 give
                                // "4,9".
                                if (!reasonText.toString().contains(jsonObject.getString("reasonId"))) {
                                    if (reasonText.length() > 0) {
                                        reasonText.append(",").append(jsonObject.getString("reasonId"));
                                    } else {
                                        reasonText.append(jsonObject.getString("reasonId"));
                                    }
                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONObject userObject = new JSONObject();
                    try {
                        userObject.put("appointmentId", appointmentId);
                        userObject.put("csvReasonCodes", reasonText);
                        userObject.put("otherReason",value);


                        // The reschedule screen receives the reason ids and the other-reason text
                        // as plain extras, plus the appointment fields copied from the launching
                        // intent.
                        Intent intent = new Intent(getApplicationContext(), RescheduleActivity.class);
                        intent.putExtra("appointmentId", appointmentId);
                        intent.putExtra("healerId", healerId);
                        intent.putExtra("therapyId", therapyId);
                        intent.putExtra("ailmentId", ailmentId);
                        intent.putExtra("slotId", slotId);
                        intent.putExtra("server_date", server_date);
                        intent.putExtra("medHistory", medHistory);
                        intent.putExtra("csvReasonCodes", reasonText.toString());
                        intent.putExtra("healerName", healerName);
                        intent.putExtra("therapy", therapy);
                        intent.putExtra("otherReason",value);
                        startActivity(intent);
                        // Dismissed after startActivity. This screen is not finished, so it stays
                        // in the back stack.
                        alertDialogs.dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

            }
        });
        alertDialogs.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CancelAppointmentActivity.this.finish();
    }
    /**
     * Channels exist only from API 26, so earlier versions skip this step. Repeating the call with
     * the same id does not add a second channel, and public visibility lets the full text show on
     * the lock screen.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
    /**
     * Posts the cancellation notice. Tapping it opens HomeScreenActivity through a PendingIntent
     * with request code 0, and FLAG_UPDATE_CURRENT updates a matching existing PendingIntent
     * instead of creating another.
     */
    public void makeNotification(String message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                .setContentTitle("Appointment Cancelled")
                .setSmallIcon(R.drawable.new_app_icon)
                .setContentText(message);
        Intent resultIntent = new Intent(getApplicationContext(), HomeScreenActivity.class);// activity class when notification is clicked
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);// create a pending intent scope to start new activity
        builder.setContentIntent(resultPendingIntent);// set the intent off notification click action
        // Android 8 (API level 26) and higher versions of Android have the new notification system which uses notification channels to organize notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setGroup(NOTIFICATION_CHANNEL_ID);
        }
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses notification id 0 with no tag, so each new notice replaces a previous one that is
        // still showing.
        notificationManager.notify(0, builder.build());
    }
}
