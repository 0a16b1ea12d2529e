/*
 * Lets a patient move an existing appointment to a different slot with the same healer and
 * therapy. onCreate reads the appointment from the launching Intent and stored preferences, wires
 * the panels, and starts AppointmentsAsyncTask, whose onPostExecute stores the healer's
 * per-weekday slot strings and existing bookings and then calls makeSlotsMorningView to fill the
 * morning, afternoon and evening grids for the viewed day. The date picker changes the viewed day
 * through updateDate, which rebuilds the grids from the same cached data without fetching again. A
 * slot tap arrives in appointmentSlotSelectListener, which keeps a single pick in selectedSlot,
 * selectedSlotDate and bookedSlotsJsonArray. Continue then swaps to the submit panel, and submit
 * posts the reschedule request through AppointmentCreateService, which on success shows a
 * notification and a dialog that returns to HomeScreenActivity.
 */
package com.ellenor.mayan;

import android.app.DatePickerDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.common.interfaces.AppointmentSlotClickListener;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.interfaces.StartHealingSelectedListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.starthealing.fragments.AppoinmentBookingModel;
import com.ellenor.mayan.patient.ui.starthealing.fragments.AppointmentSlotsAdapter;
import com.ellenor.mayan.patient.ui.starthealing.fragments.BookedSlotAdapter;
import com.ellenor.mayan.patient.ui.starthealing.fragments.BookedSlotModel;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both listener interfaces so the slot grid adapters and the booked-slot adapter can
 * call back into this activity with the slot and date that were tapped. All screen state sits in
 * plain fields shared by onCreate, the callbacks and the two inner AsyncTask classes. The tasks
 * update those fields from onPostExecute, which runs on the main thread, so the fields are only
 * touched from the UI thread in the code shown here.
 */
public class RescheduleActivity extends AppCompatActivity implements RecyclerItemClickListener, AppointmentSlotClickListener {
    /**
     * Used as the prefix of the log tags in AppointmentCreateService and as the "previousClass"
     * extra handed to HomeScreenActivity after a successful reschedule.
     */
    private static final String TAG = RescheduleActivity.class.getSimpleName();

    /**
     * Preference file that holds the healing flow data; onCreate reads the earlier picked slot
     * list from it under HEALER_SLOT_DATE_PREF.
     */
    SharedPreferences startHealingSharedPreferences;
    /**
     * Separate preference file from which onCreate reads the package list JSON under
     * DUMP_APPOINTMENT_PACKAGE_PREF.
     */
    SharedPreferences dumb_sharedPreferences;

    NestedScrollView nestedScrollView;
    RelativeLayout relativeLayout_timeSlot;
    RelativeLayout relativeLayout_submit;
    RelativeLayout relativeLayout_multiSession;

    TextView textView_date;
    TextView textView_slotsNAMorning;
    TextView textView_slotsNAAfternoon;
    TextView textView_slotsNAEvening;
    TextView textView_healerName;
    TextView textView_healerName_two;
    TextView textView_sessionDesc;
    TextView textView_charges;

    EditText editText_pat_med_his;
    EditText editText_pat_not;

    TextView textView_certification, healer_certification_textView;

    LinearLayout linearLayout_morningSlots;
    LinearLayout linearLayout_afternoonSlots;
    LinearLayout linearLayout_EveningSLots;
    LinearLayout linerLayout_continue;
    LinearLayout linerLayout_submit;

    ImageView calender_icon;
    ProgressBar progress;

    Spinner spinner_session;

    /**
     * calDate and currentDate hold the viewed day in the "dd, MMM" pattern of the default locale.
     * onCreate and updateDate write them together with slotValidateDate, so all three describe the
     * same day.
     */
    String calDate = "";
    String currentDate = "";
    /**
     * Viewed day in the English "MMMM d, yyyy" pattern. makeSlotsMorningView and
     * onRecyclerViewItemClick parse it back with that exact pattern, so any code that sets it must
     * use the same pattern and Locale.ENGLISH or the parse throws and the grids are left as they
     * were.
     */
    String slotValidateDate = "";
    /**
     * Date string of the slot picked last, as passed by the slot callback. The submit handler
     * sends it as the "date" of the new appointment, so it must be set before submit runs.
     */
    String selectedSlotDate = "";
    /**
     * therapyId, ailmentId and healerId come from Intent extras. healerId and therapyId also form
     * the path of the slot fetch, and all three go into the reschedule request body.
     */
    String therapyId = "";
    String ailmentId = "";
    String healerId = "";
    String accessToken = "";
    String userId="";
    String healerName = "";
    String therapy = "";
    /**
     * slotId and server_date are filled from Intent extras in onCreate. The submit handler
     * declares its own local slotId, so the request uses the newly picked slot and not this field.
     */
    String slotId = "";
    String server_date = "";

    RecyclerView recyclerView_bookedSlots;
    RecyclerView recyclerView_morningSlots;
    RecyclerView recyclerView_eveningSlots;
    RecyclerView recyclerView_afternoonSlots;
    RecyclerView recyclerView_multiSession;

    AppointmentSlotsAdapter morningSlotsAdapter;
    AppointmentSlotsAdapter afternoonSlotsAdapter;
    AppointmentSlotsAdapter eveningSlotsAdapter;

    BookedSlotAdapter bookedSlotAdapter;

    StartHealingSelectedListener startHealingSelectedListener;
    private SharedPreferences loginSharedPreferences;
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;

    String medHistory="";
    String otherReason="";
    String csvReasonCodes="";
    String appointmentId="";

    /**
     * Slot number of the current pick as a string. The submit handler parses it with
     * Integer.parseInt, so it must hold a decimal number by the time submit is pressed.
     */
    String selectedSlot ="";

    /**
     * Channel id and name used by createNotificationChannel. makeNotification builds with the same
     * id, so the channel has to exist before a notification is posted on API 26 and above.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "channel_id";
    public static final String CHANNEL_NAME = "Notification Channel";
    NotificationManager notificationManager;
    public static final int NOTIFICATION_ID = 101;

    /**
     * One string per weekday, each a comma-separated list of slot numbers. AppointmentsAsyncTask
     * fills them from the "slots" object and sorts each list numerically. An empty string means no
     * slots that day, and makeSlotsMorningView then shows the three "not available" labels.
     */
    String mondaySlot = "";
    String tuesdaySlot = "";
    String wednesdaySlot = "";
    String thursdaySlot = "";
    String fridaySlot = "";
    String saturdaySlot = "";
    String sundaySlot = "";

    /**
     * Existing bookings fetched with the slot data, each entry an object with "date" and "slotId"
     * strings. makeSlotsMorningView marks a grid slot unavailable when an entry has the same date
     * string and slot number.
     */
    JSONArray bookedJsonArray = new JSONArray();
    /**
     * Package list copied from the dump preference in onCreate. Each element keeps only packageId,
     * noOfSessions, packageDesc and noOfFreeSessions, all stored as strings.
     */
    JSONArray multipleSessionJsonArray = new JSONArray();
    /**
     * Healer charge shown in textView_charges, prefixed with "Rs " when the fetch response carries
     * a charge.
     */
    String charge = "";

    /**
     * Backing list of the session spinner. Its index order matches spinner positions, which the
     * spinner listener relies on when it looks up the picked package by position.
     */
    ArrayList<Sessions> sessionsModelArrayList = new ArrayList<>();

    /**
     * Model list shown by recyclerView_bookedSlots. It is rebuilt from bookedSlotsJsonArray
     * whenever a slot is picked or removed, so the two describe the same slots.
     */
    ArrayList<BookedSlotModel> bookedSlotsArrayList = new ArrayList<>();

    /**
     * Slots the user has picked, each an object with "date" and "slot".
     * appointmentSlotSelectListener replaces it with a one-entry array and onRecyclerViewItemClick
     * only removes entries, so it holds zero or one entry. Its length is what the continue button
     * checks.
     */
    JSONArray bookedSlotsJsonArray = new JSONArray();
    /**
     * Package currently chosen. It is set from the first complete package in onCreate and again
     * whenever the spinner selection changes, then copied into every BookedSlotModel built
     * afterwards.
     */
    String packageID = "";
    /**
     * Session count of the chosen package as a string. The continue button parses it as an int, so
     * a non-empty value must be numeric; an empty value means no package limit.
     */
    String SessionType = "";
    String FreeSessions = "";


    /**
     * Slot models for the three grids of the viewed day. makeSlotsMorningView replaces all three
     * lists on each run, so the grids never keep slots from a previously viewed day.
     */
    ArrayList<AppoinmentBookingModel> morningBookingModelArrayList = new ArrayList<>();
    ArrayList<AppoinmentBookingModel> eveningBookingModelArrayList = new ArrayList<>();
    ArrayList<AppoinmentBookingModel> afternoonBookingModelArrayList = new ArrayList<>();


    /**
     * onCreate gathers all inputs (preferences, Intent extras, login token), binds views, installs
     * the click and selection listeners, and starts the slot fetch. The grids stay empty until
     * that fetch finishes, since makeSlotsMorningView first runs from its onPostExecute.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reschedule);

        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }
        // Login preferences supply the user id and auth token read further down; the dump
        // preference supplies the package list parsed next.
        startHealingSharedPreferences = getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, MODE_PRIVATE);
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);
        startHealingSharedPreferences = getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, MODE_PRIVATE);
        dumb_sharedPreferences = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, MODE_PRIVATE);

        startHealingSharedPreferences.getString(Preferences.HEALING_NAME_PREF, "");
        // An empty string means no package list was stored, and the block below is skipped,
        // leaving multipleSessionJsonArray empty and the spinner without an adapter.
        String dumpMultiAppointmentJsonString = dumb_sharedPreferences.getString(Preferences.DUMP_APPOINTMENT_PACKAGE_PREF, "");
        startHealingSharedPreferences.getString(Preferences.APPOINTMENT_PREF, "");

        // Kept in a field for createNotificationChannel, which registers the channel through this
        // manager.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Parses the stored package list. A JSONException at any element stops the loop, keeping
        // only the packages copied before it. Missing keys are left out of the copied object, and
        // such packages are skipped later when the spinner list is built.
        if (!dumpMultiAppointmentJsonString.equals("")) {
            try {
                JSONArray dumpMultiAppointmentJsonArray = new JSONArray(dumpMultiAppointmentJsonString);
                for (int i = 0; i < dumpMultiAppointmentJsonArray.length(); i++) {
                    JSONObject appointmentMultiJsonObject = dumpMultiAppointmentJsonArray.getJSONObject(i);
                    JSONObject dumbAppointmentMultiJsonObject = new JSONObject();
                    // getString also accepts numeric JSON values and converts them to text, so a
                    // numeric packageId or noOfSessions is stored as a string.
                    if (appointmentMultiJsonObject.has("packageId")) {
                        dumbAppointmentMultiJsonObject.put("packageId", appointmentMultiJsonObject.getString("packageId"));
                    }
                    if (appointmentMultiJsonObject.has("noOfSessions")) {
                        dumbAppointmentMultiJsonObject.put("noOfSessions", appointmentMultiJsonObject.getString("noOfSessions"));
                    }
                    if (appointmentMultiJsonObject.has("packageDesc")) {
                        dumbAppointmentMultiJsonObject.put("packageDesc", appointmentMultiJsonObject.getString("packageDesc"));
                    }
                    if (appointmentMultiJsonObject.has("noOfFreeSessions")) {
                        dumbAppointmentMultiJsonObject.put("noOfFreeSessions", appointmentMultiJsonObject.getString("noOfFreeSessions"));
                    }
                    // The copy is appended even when it has none of the four keys; the later
                    // spinner loop filters such entries out.
                    multipleSessionJsonArray.put(dumbAppointmentMultiJsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Rebuilds the slot list saved earlier under HEALER_SLOT_DATE_PREF. Each element may carry
        // "date" and "slot"; missing keys leave the model fields unset.
        String dumpSlotJsonString = startHealingSharedPreferences.getString(Preferences.HEALER_SLOT_DATE_PREF, "");
        if (!dumpSlotJsonString.equals("")) {

            try {
                // A new list replaces the field before parsing, so a parse error midway leaves a
                // partial list rather than the initial empty one.
                bookedSlotsArrayList = new ArrayList<>();
                JSONArray dumpAppointmentJsonArray = new JSONArray(dumpSlotJsonString);
                for (int i = 0; i < dumpAppointmentJsonArray.length(); i++) {
                    JSONObject slotJsonObject = dumpAppointmentJsonArray.getJSONObject(i);

                    BookedSlotModel bookedSlotModel = new BookedSlotModel();

                    if (slotJsonObject.has("date")) {
                        bookedSlotModel.setBookingDate(slotJsonObject.getString("date"));
                    }
                    if (slotJsonObject.has("slot")) {
                        bookedSlotModel.setBookingSlot(slotJsonObject.getString("slot"));
                    }

                    // Session labels follow array position, so the first stored slot is
                    // "Session1", the third "Session3", regardless of its date.
                    bookedSlotModel.setSessionNumber("Session" + (i + 1));
                    bookedSlotsArrayList.add(bookedSlotModel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Extras are read only when an appointmentId is present. Without one, every field keeps
        // its "" default and the reschedule request is sent with empty ids.
        if (getIntent() != null && getIntent().getStringExtra("appointmentId") != null) {
            this.appointmentId = getIntent().getStringExtra("appointmentId");
            if(getIntent().getStringExtra("healerId")!=null)
                this.healerId = getIntent().getStringExtra("healerId");
            if(getIntent().getStringExtra("medHistory")!=null)
                this.medHistory = getIntent().getStringExtra("medHistory");
            if(getIntent().getStringExtra("therapyId")!=null)
                this.therapyId = getIntent().getStringExtra("therapyId");
            if(getIntent().getStringExtra("ailmentId")!=null)
                this.ailmentId = getIntent().getStringExtra("ailmentId");
            if(getIntent().getStringExtra("slotId")!=null)
                this.slotId = getIntent().getStringExtra("slotId");
            if(getIntent().getStringExtra("server_date")!=null)
                this.server_date = getIntent().getStringExtra("server_date");
            if(getIntent().getStringExtra("healerName")!=null)
                this.healerName = getIntent().getStringExtra("healerName");
            if(getIntent().getStringExtra("therapy")!=null)
                this.therapy = getIntent().getStringExtra("therapy");
            if(getIntent().getStringExtra("otherReason")!=null)
                this.otherReason = getIntent().getStringExtra("otherReason");
            if(getIntent().getStringExtra("csvReasonCodes")!=null)
                this.csvReasonCodes = getIntent().getStringExtra("csvReasonCodes");
        }

        // The token is sent as the Authorization header of both requests exactly as stored; an
        // empty value is sent as empty.
        userId = loginSharedPreferences.getString(Preferences.USER_ID_PREF, "");
        accessToken = loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");

        // The three labels appear when a period of the day has no slots; makeSlotsMorningView
        // toggles them after each rebuild.
        textView_slotsNAMorning = findViewById(R.id.textView_slotsNAMorning);
        textView_slotsNAAfternoon = findViewById(R.id.textView_slotsNAAfternoon);
        textView_slotsNAEvening = findViewById(R.id.textView_slotsNAEvening);
        textView_sessionDesc = findViewById(R.id.textView_sessionDesc);

        // The time-slot panel and the submit panel act as two pages of the screen; the continue
        // button hides the first and shows the second.
        relativeLayout_timeSlot = findViewById(R.id.relativeLayout_timeSlot);
        relativeLayout_submit = findViewById(R.id.relativeLayout_submit);

        // Buttons wired below: continue moves from slot picking to the form, submit sends the
        // request.
        linerLayout_continue = findViewById(R.id.linerLayout_continue);
        linerLayout_submit = findViewById(R.id.linerLayout_submit);

        linearLayout_morningSlots = findViewById(R.id.linearLayout_morningSlots);
        linearLayout_afternoonSlots = findViewById(R.id.linearLayout_afternoonSlots);
        linearLayout_EveningSLots = findViewById(R.id.linearLayout_EveningSLots);
        nestedScrollView = findViewById(R.id.nestedScrollView);


        calender_icon = findViewById(R.id.calender_icon);
        recyclerView_multiSession = findViewById(R.id.recyclerView_multiSession);
        relativeLayout_multiSession = findViewById(R.id.relativeLayout_multiSession);



        textView_date = findViewById(R.id.textView_date);
        textView_healerName = findViewById(R.id.textView_healerName);
        textView_healerName_two = findViewById(R.id.textView_healerName_two);
        textView_charges = findViewById(R.id.textView_chargess);

        editText_pat_med_his = findViewById(R.id.editText_pat_med_his);
        editText_pat_not = findViewById(R.id.editText_pat_not);

        textView_certification = findViewById(R.id.textView_certification);
        healer_certification_textView = findViewById(R.id.healer_certification_textView);
        progress = findViewById(R.id.progress);
        spinner_session = findViewById(R.id.spinner_session);


        // Vertical list of the picked slots; its adapter is created lazily on the first pick.
        recyclerView_bookedSlots = findViewById(R.id.recyclerView_bookedSlots);
        LinearLayoutManager bookedLayoutManager = new LinearLayoutManager(this);
        recyclerView_bookedSlots.setLayoutManager(bookedLayoutManager);


        recyclerView_morningSlots = findViewById(R.id.recyclerView_morningSlots);
        // Each period grid shows three slots per row; the three grids use separate layout managers
        // because a layout manager can serve only one RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView_morningSlots.setLayoutManager(layoutManager);

        recyclerView_afternoonSlots = findViewById(R.id.recyclerView_afternoonSlots);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        recyclerView_afternoonSlots.setLayoutManager(layoutManager1);

        recyclerView_eveningSlots = findViewById(R.id.recyclerView_eveningSlots);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        recyclerView_eveningSlots.setLayoutManager(layoutManager2);

        // Vertical list for the package view; onRecyclerViewItemClick hides its container when
        // called with the "multi" marker.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        recyclerView_multiSession.setLayoutManager(layoutManager3);


        // Shared by the date picker and its callback. It starts at the current moment, so the
        // first picker opens on today even though the default viewed day is tomorrow; after a pick
        // it opens on the last picked day.
        myCalendar = Calendar.getInstance();

        // Moves from slot picking to the form only after at least one slot is picked and the pick
        // count fits the chosen package.
        linerLayout_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Because bookedSlotsJsonArray holds zero or one entry, this is 0 or 1. With
                // SessionType "3" and one pick, 1 <= 3 lets the user continue.
                int selectedSlotSize = bookedSlotsJsonArray.length();
                // When SessionType is still "" because no package was loaded or selected, the
                // picked slot count is not limited by a package.
                int selectedSessions = SessionType.equals("") ? selectedSlotSize : Integer.parseInt(SessionType);

                // With nothing picked the user stays on the slot panel and sees a toast.
                if (selectedSlotSize > 0) {
                    // Continue is allowed when the picked slots are no more than the package's
                    // session count.
                    if (selectedSlotSize <= selectedSessions) {
                        relativeLayout_timeSlot.setVisibility(View.GONE);
                        relativeLayout_submit.setVisibility(View.VISIBLE);
                        // Resets the scroll position so the submit form is shown from its top
                        // rather than at the offset left from the slot grids.
                        nestedScrollView.scrollTo(0, 0);
                    } else {
                        // Reached only when the pick count exceeds the package session count, e.g.
                        // a package with "0" sessions and one pick.
                        Toast.makeText(v.getContext(), "You have to select only" + SessionType + " slots or below", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Covers the empty pick case, including after the only pick was removed
                    // through the booked-slot list.
                    Toast.makeText(v.getContext(), "You have to select time slot", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens a date picker starting at myCalendar; choosing a day updates the viewed day and
        // rebuilds the grids from cached data.
        calender_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is created anew on each tap and stored in the date field; each one
                // writes into the same myCalendar.
                date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only year, month and day change; the time of day from
                        // Calendar.getInstance stays, which does not matter because every derived
                        // string uses date-only patterns.
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // updateDate reformats the viewed-day strings and then rebuilds the slot
                        // grids for the new weekday.
                        updateDate();
                    }
                };

                // R.style.DialogTheme styles the picker; the three int arguments preselect
                // myCalendar's current day.
                DatePickerDialog datePickerDialog = new DatePickerDialog(RescheduleActivity.this
                        , R.style.DialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Setting the minimum to the current moment blocks earlier days while today stays
                // selectable.
                long currentTime = new Date().getTime();
                datePickerDialog.getDatePicker().setMinDate(currentTime);
                datePickerDialog.show();
            }
        });

        // The default viewed day is tomorrow. Calendar.add handles month and year rollover, so the
        // last day of a month moves to the first of the next.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 1);
        calendar.add(Calendar.DATE, 1);
        // The short pattern uses the device locale, so the label's month abbreviation follows the
        // device language, while the second pattern is pinned to English for later parsing.
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd, MMM", Locale.getDefault());
        SimpleDateFormat outputDateFormat2 = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);

        // Set before the fetch starts, so makeSlotsMorningView in onPostExecute builds grids for
        // tomorrow unless the user has picked another day first.
        slotValidateDate = outputDateFormat2.format(calendar.getTime());
        currentDate = outputDateFormat.format(calendar.getTime());
        calDate = outputDateFormat.format(calendar.getTime());

        // Only this first label carries the "Tomorrow " prefix; updateDate writes a plain "dd,
        // MMM" label.
        String tomorrowDate = "Tomorrow " + outputDateFormat.format(calendar.getTime());

        textView_date.setText(tomorrowDate);

        // Prefilled from the Intent; a healerName in the fetch response later overwrites both text
        // views, but not the healerName field used in the notification.
        textView_healerName.setText(healerName);
        textView_healerName_two.setText(healerName);
        textView_certification.setText(therapy);
        healer_certification_textView.setText(therapy);

        // The submit handler requires this field to be non-empty, so a prefilled medical history
        // lets the user submit without typing.
        editText_pat_med_his.setText(medHistory);


        // Starts the slot fetch; the grids, charge and healer name are filled only when it
        // completes.
        new AppointmentsAsyncTask(accessToken, healerId, therapyId).execute();

        // Builds the reschedule request from the current pick and form and posts it. Nothing is
        // sent when the medical history field is empty.
        linerLayout_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the medical history is checked; the other reason fields come from the
                // Intent unchanged.
                if (!editText_pat_med_his.getText().toString().equals("")) {

                    // Round-tripping through int normalises the text, so "07" is sent as "7"; a
                    // non-numeric selectedSlot throws NumberFormatException here.
                    int selectedSlotId = Integer.parseInt(selectedSlot);
                    String slotId = String.valueOf(selectedSlotId);

                    JSONObject slotJsonObject = new JSONObject();

                    try {
                        slotJsonObject.put(selectedSlotDate, slotId);

                        // Request body for the new appointment. "rescheduleRequest" set to true
                        // together with previousAppointmentId links it to the appointment being
                        // moved, and the reason fields carry over from the Intent.
                        JSONObject appointmentCreateJsonObject = new JSONObject();
                        appointmentCreateJsonObject.put("healerId", healerId);
                        appointmentCreateJsonObject.put("slotId", slotId);
                        appointmentCreateJsonObject.put("date", selectedSlotDate);
                        appointmentCreateJsonObject.put("therapyId", therapyId);
                        appointmentCreateJsonObject.put("ailmentId", ailmentId);
                        appointmentCreateJsonObject.put("patientMedHistory", editText_pat_med_his.getText().toString());
                        // JSONObject.NULL serialises as a JSON null, whereas a Java null value
                        // would remove the key from the object.
                        appointmentCreateJsonObject.put("patientNotes", JSONObject.NULL);
                        appointmentCreateJsonObject.put("coupon", "");
                        appointmentCreateJsonObject.put("rescheduleRequest", true);
                        appointmentCreateJsonObject.put("previousAppointmentId",appointmentId);
                        appointmentCreateJsonObject.put("csvReasonCodes",csvReasonCodes);
                        appointmentCreateJsonObject.put("otherReason",otherReason);

                        // Runs the POST off the main thread; the result is handled in
                        // AppointmentCreateService.onPostExecute.
                        new AppointmentCreateService(appointmentCreateJsonObject, accessToken).execute();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Shown when the medical history field is blank; no request is sent.
                    Toast.makeText(v.getContext(), "Please enter all field", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Keeps packageID, SessionType, FreeSessions and the description text in step with the
        // spinner position.
        spinner_session.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String desc = "";
                // Walks the whole list and copies the entry whose index equals position; selecting
                // position 1 takes the second package. If no index matches, desc stays "" and the
                // description is cleared while the package fields keep their previous values.
                for (int i = 0; i < sessionsModelArrayList.size(); i++) {
                    Sessions sessionModel = sessionsModelArrayList.get(i);

                    if (position == i) {
                        desc = sessionModel.getPackageDesc();
                        packageID = sessionModel.getPackageId();
                        SessionType = sessionModel.getNoOfSessions();
                        FreeSessions = sessionModel.getNoOfFreeSessions();
                    }
                }
                // The description changes on every selection, even when it is the same package
                // again.
                textView_sessionDesc.setText(desc);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(RescheduleActivity.this, "Please select any one", Toast.LENGTH_SHORT).show();
            }
        });

        // Builds the spinner list from the stored packages. An entry lacking any of the four keys
        // is skipped with a toast, so several incomplete entries give several toasts.
        if (multipleSessionJsonArray.length() > 0) {
            for (int i = 0; i < multipleSessionJsonArray.length(); i++) {
                try {
                    JSONObject multiSessionJsonObject = multipleSessionJsonArray.getJSONObject(i);
                    // Both key pairs must be present; the split into two checks changes only which
                    // branch shows the toast, not the result.
                    if (multiSessionJsonObject.has("packageId") && multiSessionJsonObject.has("noOfSessions")) {

                        if (multiSessionJsonObject.has("noOfFreeSessions") && multiSessionJsonObject.has("packageDesc")) {
                            // The fifth argument is the constant "500"; the amount field has no
                            // getter and is not read elsewhere in the shown code.
                            Sessions session = new Sessions(multiSessionJsonObject.getString("packageId"),
                                    multiSessionJsonObject.getString("noOfSessions"), multiSessionJsonObject.getString("packageDesc"),
                                    multiSessionJsonObject.getString("noOfFreeSessions"), "500");
                            sessionsModelArrayList.add(session);
                            // Presets the package fields from the first stored entry only when
                            // that entry is complete. If element 0 is skipped, the fields stay ""
                            // and the continue button applies no session limit until the spinner
                            // reports a selection.
                            if (i == 0) {
                                textView_sessionDesc.setText(multiSessionJsonObject.getString("packageDesc"));
                                packageID = multiSessionJsonObject.getString("packageId");
                                SessionType = multiSessionJsonObject.getString("noOfSessions");
                                FreeSessions = multiSessionJsonObject.getString("noOfFreeSessions");
                            }

                        } else {
                            // Shown when packageId and noOfSessions exist but description or
                            // free-session count is missing.
                            Toast.makeText(RescheduleActivity.this, "Multi session data not available", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(RescheduleActivity.this, "Multi session data not available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // With no complete package, the spinner gets no adapter and stays empty.
            if (sessionsModelArrayList.size() > 0) {
                // ArrayAdapter shows each item's toString, which Sessions returns as noOfSessions,
                // so the spinner lists session counts rather than descriptions.
                ArrayAdapter session_adapter = new ArrayAdapter(RescheduleActivity.this, R.layout.spinner_item, sessionsModelArrayList);
                session_adapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_session.setAdapter(session_adapter);
            }
        }
    }

    /**
     * Applies a picked date: writes the visible label and the three date strings from myCalendar,
     * then rebuilds the grids from the weekday slot strings already fetched. If called before the
     * fetch completes, the weekday strings are still "" and all periods show as unavailable.
     */
    private void updateDate() {
        String myFormat = "dd, MMM";
        // The visible label uses Locale.US. slotValidateDate below uses Locale.ENGLISH, the
        // other keys use the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        // Unlike onCreate's label, this one has no "Tomorrow " prefix, even if the picked day is
        // tomorrow.
        textView_date.setText(sdf.format(myCalendar.getTime()));

        SimpleDateFormat outputDateFormat = new SimpleDateFormat(myFormat, Locale.getDefault());
        SimpleDateFormat outputDateFormat2 = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
        // Must stay in the English long pattern because makeSlotsMorningView parses it back with
        // that pattern.
        slotValidateDate = outputDateFormat2.format(myCalendar.getTime());

        currentDate = outputDateFormat.format(myCalendar.getTime());
        calDate = outputDateFormat.format(myCalendar.getTime());

        // No network call here; bookings and slots are those from the single fetch started in
        // onCreate.
        makeSlotsMorningView();

    }

    /**
     * Called by a slot grid adapter when a slot is tapped. Any function other than "BLOCK" makes
     * the tapped slot the only pick, redraws the grids and rebuilds the picked-slot list.
     */
    @Override
    public void appointmentSlotSelectListener(String slotId, String slotDate, String function) {
        // A "BLOCK" call leaves the pick, grids and picked-slot list unchanged.
        if (!function.equals("BLOCK")) {
            // All three grids receive the same id so a pick in one period is reflected in the
            // others; null checks cover taps that arrive before makeSlotsMorningView has run.
            if (morningSlotsAdapter != null) {
                morningSlotsAdapter.refreshAdapter(slotId);
                morningSlotsAdapter.notifyDataSetChanged();
            }

            if (afternoonSlotsAdapter != null) {
                afternoonSlotsAdapter.refreshAdapter(slotId);
                afternoonSlotsAdapter.notifyDataSetChanged();
            }

            if (eveningSlotsAdapter != null) {
                eveningSlotsAdapter.refreshAdapter(slotId);
                eveningSlotsAdapter.notifyDataSetChanged();
            }

            try {
                // These two fields feed the submit request, so the request uses the last tapped
                // slot even if it was later removed from the picked list.
                selectedSlot = slotId;
                selectedSlotDate = slotDate;

                // A fresh array replaces earlier picks, which keeps the pick count at one for the
                // continue button.
                bookedSlotsJsonArray = new JSONArray();
                JSONObject bookedSlotJsonObject = new JSONObject();
                bookedSlotJsonObject.put("date", slotDate);
                bookedSlotJsonObject.put("slot", slotId);
                bookedSlotsJsonArray.put(bookedSlotJsonObject);

                // The array was just given one entry, so this builds a one-element model list
                // stamped with the current package fields.
                if (bookedSlotsJsonArray.length() > 0) {
                    bookedSlotsArrayList = new ArrayList<>();
                    for (int i = 0; i < bookedSlotsJsonArray.length(); i++) {
                        JSONObject slotJsonObject = bookedSlotsJsonArray.getJSONObject(i);
                        BookedSlotModel bookedSlotModel = new BookedSlotModel();
                        // Keys are read with getString, so a missing key would throw
                        // JSONException, which the catch below logs, leaving the previous adapter
                        // contents.
                        bookedSlotModel.setBookingDate(slotJsonObject.getString("date"));
                        bookedSlotModel.setBookingSlot(slotJsonObject.getString("slot"));

                        // The package fields are copied at pick time; changing the spinner later
                        // does not update models already built.
                        bookedSlotModel.setPackageId(packageID);
                        bookedSlotModel.setSessionType(SessionType);
                        bookedSlotModel.setSessionFree(FreeSessions);
                        bookedSlotsArrayList.add(bookedSlotModel);
                    }
                }

                // The adapter is created on the first pick and afterwards handed the new list, so
                // the RecyclerView keeps one adapter instance.
                if (bookedSlotsArrayList.size() > 0) {
                    if (bookedSlotAdapter == null) {
                        bookedSlotAdapter = new BookedSlotAdapter(this, bookedSlotsArrayList, this);
                        recyclerView_bookedSlots.setAdapter(bookedSlotAdapter);
                    } else {
                        bookedSlotAdapter.refreshAdapter(bookedSlotsArrayList);
                        bookedSlotAdapter.notifyDataSetChanged();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from the picked-slot list. The date value "multi" switches from the package panel to
     * the slot panel; any other date removes the matching picked slot and, when that date is the
     * viewed day, clears the grid highlights.
     */
    @Override
    public void onRecyclerViewItemClick(String slotIdPref, String date) {
        try {
            // "multi" is a marker value, compared exactly; any other text is treated as a slot
            // date.
            if (!date.equals("multi")) {
                // The old array is kept in a local while a new one is filled with the entries that
                // survive.
                JSONArray array = bookedSlotsJsonArray;
                bookedSlotsJsonArray = new JSONArray();

                // An entry is dropped only when both its date and slot equal the arguments;
                // same-date entries with other slots and all other dates are kept. With one pick
                // and a matching tap the result is empty.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    JSONObject bookedSlotJsonObject = new JSONObject();
                    if (jsonObject.getString("date").equals(date)) {
                        if (!jsonObject.getString("slot").equals(slotIdPref)) {
                            bookedSlotJsonObject.put("date", jsonObject.getString("date"));
                            bookedSlotJsonObject.put("slot", jsonObject.getString("slot"));
                            bookedSlotsJsonArray.put(bookedSlotJsonObject);
                        }
                    } else {
                        bookedSlotJsonObject.put("date", jsonObject.getString("date"));
                        bookedSlotJsonObject.put("slot", jsonObject.getString("slot"));
                        bookedSlotsJsonArray.put(bookedSlotJsonObject);
                    }
                }

                // The model list is rebuilt from the filtered array with the current package
                // fields, so it may end up empty and the adapter then shows nothing.
                bookedSlotsArrayList = new ArrayList<>();
                for (int i = 0; i < bookedSlotsJsonArray.length(); i++) {
                    JSONObject slotJsonObject = bookedSlotsJsonArray.getJSONObject(i);
                    BookedSlotModel bookedSlotModel = new BookedSlotModel();
                    bookedSlotModel.setBookingDate(slotJsonObject.getString("date"));
                    bookedSlotModel.setBookingSlot(slotJsonObject.getString("slot"));
                    bookedSlotModel.setPackageId(packageID);
                    bookedSlotModel.setSessionType(SessionType);
                    bookedSlotModel.setSessionFree(FreeSessions);
                    bookedSlotsArrayList.add(bookedSlotModel);
                }
                // Unlike the pick callback, this updates the adapter even for an empty list, so
                // removing the last pick clears the list on screen.
                if (bookedSlotAdapter == null) {
                    bookedSlotAdapter = new BookedSlotAdapter(this, bookedSlotsArrayList, this);
                    recyclerView_bookedSlots.setAdapter(bookedSlotAdapter);
                } else {
                    bookedSlotAdapter.refreshAdapter(bookedSlotsArrayList);
                    bookedSlotAdapter.notifyDataSetChanged();
                }

                // Converts the viewed day to the zero-padded day-month-year form that grid models
                // carry, so it can be compared with the date argument as plain text.
                SimpleDateFormat oldFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
                Date oldDate = oldFormat.parse(slotValidateDate);
                SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                String newDateString = newFormat.format(oldDate);

                // Highlights are cleared only when the removed slot is on the day now shown; a
                // removed slot on another day leaves the grids untouched.
                if (date.equals(newDateString)) {
                    if (morningSlotsAdapter != null) {
                        morningSlotsAdapter.refreshAdapter("");
                        morningSlotsAdapter.notifyDataSetChanged();
                    }
                    if (afternoonSlotsAdapter != null) {
                        afternoonSlotsAdapter.refreshAdapter("");
                        afternoonSlotsAdapter.notifyDataSetChanged();
                    }
                    if (eveningSlotsAdapter != null) {
                        eveningSlotsAdapter.refreshAdapter("");
                        eveningSlotsAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Hides the package panel and shows the slot grids; no picked-slot data changes in
                // this branch.
                relativeLayout_multiSession.setVisibility(View.GONE);
                relativeLayout_timeSlot.setVisibility(View.VISIBLE);
            }

        } catch (JSONException | ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the three period grids for the day in slotValidateDate. It picks the weekday's slot
     * string, splits it into numbers, puts each number into morning, afternoon or evening by
     * range, and marks a slot unavailable when a booking matches or, on today, when its number is
     * below the current hour plus five. It then sets the "not available" labels from the list
     * sizes.
     */
    public void makeSlotsMorningView() {
        // An empty string passes this check and then fails the parse below, which is caught and
        // leaves the grids as they were.
        if (slotValidateDate != null) {
            // Pattern "H" gives the hour of day from 0 to 23, e.g. "9" or "17", without padding.
            SimpleDateFormat timeFormat = new SimpleDateFormat("H", Locale.getDefault());
            String currentTime = timeFormat.format(new Date());

            SimpleDateFormat outputDateFormat2 = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
            // Today in the same English long pattern as slotValidateDate, so the two compare as
            // plain text.
            String todayDate = outputDateFormat2.format(new Date());


            // Both strings use the English "MMMM d, yyyy" format, so equality means the
            // viewed day is today.
            boolean isTodayDate = todayDate.equals(slotValidateDate);

            // Safe to parse because pattern "H" yields only digits.
            int convertedCurrentTime = Integer.parseInt(currentTime);
            // Sets the cut-off for today's slots: at 14 it is 19, so every slot numbered below 19
            // is disabled when viewing today; at 20 it is 25 and every slot with a number below 25
            // is disabled.
            int hour = convertedCurrentTime + 5;

            try {

                // Parsing with Locale.ENGLISH expects English month names in slotValidateDate,
                // which is always formatted with Locale.ENGLISH. A ParseException is caught
                // below and leaves the grids unchanged.
                SimpleDateFormat oldFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
                Date oldDate = oldFormat.parse(slotValidateDate);

                // Formats the day name in English so the equalsIgnoreCase checks below match on
                // any device language.
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                String dayOfTheWeek = simpleDateformat.format(oldDate);

                // Each grid model and each booking lookup uses this day-month-year string; a
                // booking only counts when its "date" text equals it exactly.
                SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                String newDateString = newFormat.format(oldDate);

                // Holds the slot number of a booking found for the viewed date; the availability
                // check compares each slot with it.
                int backUpSlotId = 0;

                // One branch per weekday picks that day's slot string; every branch follows the
                // same steps, differing only in the field read.
                if (dayOfTheWeek.equalsIgnoreCase("Sunday")) {
                    // The Sunday check also rejects the text "null", although onPostExecute
                    // already stores a null value as "".
                    if (sundaySlot != null && !sundaySlot.equals("null") && !sundaySlot.equals("")) {
                        // The regex trims spaces around each comma, so "9, 14 ,18" splits into
                        // "9", "14" and "18".
                        String[] separated = sundaySlot.split("\\s*,\\s*");

                        // Fresh lists are created before the split so the grids for this day start
                        // empty.
                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();
                        // split never returns an empty array for non-empty input, so this branch
                        // runs whenever the slot string is not empty.
                        if (separated.length > 0) {
                            for (int i = 0; i < separated.length; i++) {
                                String id = separated[i];
                                // Array elements from split are never null; a non-numeric part
                                // makes Integer.parseInt throw NumberFormatException, which
                                // neither catch clause of this method handles.
                                if (id != null) {
                                    int slot = Integer.parseInt(id);
                                    // Numbers below 13 go to the morning grid, 13 to 16 to the
                                    // afternoon grid and 17 and above to the evening grid; for
                                    // "9,14,18" each grid gets one slot.
                                    if (slot < 13) {
                                        String strSlotId = String.valueOf(slot);

                                        // The model date is the viewed day, which is also what the
                                        // slot callback later passes back as the pick's date.
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        // Scans every booking; only entries with this exact date
                                        // string and the same slot number update backUpSlotId.
                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                // getString throws JSONException if a booking lacks
                                                // "date" or "slotId"; the catch at the end then
                                                // stops the rebuild partway.
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        // With a booking for slot 14 on the viewed date, slot 14
                                        // is marked unavailable and the others available.
                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }
                                        // Applies after the booking check, so a slot can be
                                        // unavailable for either reason; on any day other than
                                        // today only bookings count.
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }
                                        // Appended in split order, which is ascending because
                                        // onPostExecute sorts each weekday string.
                                        morningBookingModelArrayList.add(appoinmentBookingModel);
                                    } else if (slot < 17) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }
                                        // Same booking and time rules as the morning branch; only
                                        // the target list differs.
                                        afternoonBookingModelArrayList.add(appoinmentBookingModel);
                                    } else {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }
                                        eveningBookingModelArrayList.add(appoinmentBookingModel);
                                    }
                                    // Runs once per slot: each pass builds new adapters over the
                                    // same three lists, so after the last slot the grids show
                                    // every slot of the day. The empty string argument gives the
                                    // adapters no preselected slot, so a prior highlight is
                                    // dropped when the day is rebuilt.
                                    morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                                    recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                                    eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                                    recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                                    afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                                    recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                                }
                            }
                        }
                    } else {
                        // With no slot string for the day, empty adapters replace any previous
                        // grids and all three "not available" labels are shown.
                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();

                        morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                        recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                        eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                        recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                        afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                        recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                        // The labels are also set again by the size checks after the branches,
                        // which give the same result for empty lists.
                        textView_slotsNAMorning.setVisibility(View.VISIBLE);
                        textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
                        textView_slotsNAEvening.setVisibility(View.VISIBLE);
                    }
                } else if (dayOfTheWeek.equalsIgnoreCase("Monday")) {
                    // No "null" text check here; onPostExecute stores "" when "mo" carries the
                    // text null, so that case reaches the empty branch.
                    if (mondaySlot != null && !mondaySlot.equals("")) {
                        String[] separated = mondaySlot.split("\\s*,\\s*");

                        // Lists are recreated per rebuild so switching from a busy day to this one
                        // does not keep old slot models.
                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();

                        if (separated.length > 0) {
                            for (int i = 0; i < separated.length; i++) {
                                String id = separated[i];
                                if (id != null) {
                                    int slot = Integer.parseInt(id);
                                    // Example: "8,12,13" gives morning slots 8 and 12 and
                                    // afternoon slot 13, since 12 is below 13 and 13 is not.
                                    if (slot < 13) {

                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }
                                        // Viewing today at 9 gives a cut-off of 14, so slots 8 and
                                        // 12 are disabled and slot 13 as well.
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }
                                        morningBookingModelArrayList.add(appoinmentBookingModel);
                                    } else if (slot < 17) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }


                                        afternoonBookingModelArrayList.add(appoinmentBookingModel);
                                    } else {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }

                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        eveningBookingModelArrayList.add(appoinmentBookingModel);
                                    }
                                    // As in every branch, adapters are recreated after each slot
                                    // so the final pass leaves grids over the full lists.
                                    morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                                    recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                                    eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                                    recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                                    afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                                    recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                                }
                            }
                        }
                    } else {
                        // Clears all three grids for a Monday without slots, replacing whatever
                        // the previous day showed.
                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();

                        morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                        recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                        eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                        recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                        afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                        recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                        textView_slotsNAMorning.setVisibility(View.VISIBLE);
                        textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
                        textView_slotsNAEvening.setVisibility(View.VISIBLE);
                    }
                } else if (dayOfTheWeek.equalsIgnoreCase("Tuesday")) {
                    // An empty string, including one stored for a null "tu" value, leads to the
                    // empty-grid branch below.
                    if (tuesdaySlot != null && !tuesdaySlot.equals("")) {
                        String[] separated = tuesdaySlot.split("\\s*,\\s*");

                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();

                        if (separated.length > 0) {
                            for (int i = 0; i < separated.length; i++) {
                                String id = separated[i];
                                if (id != null) {
                                    int slot = Integer.parseInt(id);
                                    // Morning range below 13 as on other days; slot 0 would also
                                    // land here.
                                    if (slot < 13) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }

                                        // When the viewed day is not today, isTodayDate is false
                                        // and only bookings affect availability.
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        morningBookingModelArrayList.add(appoinmentBookingModel);
                                    } else if (slot < 17) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }
                                        // Viewing today at 12 gives a cut-off of 17, so every
                                        // afternoon slot (13 to 16) is disabled.
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        afternoonBookingModelArrayList.add(appoinmentBookingModel);
                                    } else {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }

                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        eveningBookingModelArrayList.add(appoinmentBookingModel);
                                    }
                                    morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                                    recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                                    eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                                    recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                                    afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                                    recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                                }
                            }
                        }
                    } else {
                        // No Tuesday slots: empty adapters and visible "not available" labels.
                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();

                        morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                        recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                        eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                        recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                        afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                        recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                        textView_slotsNAMorning.setVisibility(View.VISIBLE);
                        textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
                        textView_slotsNAEvening.setVisibility(View.VISIBLE);
                    }
                } else if (dayOfTheWeek.equalsIgnoreCase("Wednesday")) {
                    // If the fetch failed or has not finished, this is still its initial "" and
                    // the empty branch runs.
                    if (wednesdaySlot != null && !wednesdaySlot.equals("")) {
                        String[] separated = wednesdaySlot.split("\\s*,\\s*");

                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();

                        if (separated.length > 0) {
                            for (int i = 0; i < separated.length; i++) {
                                String id = separated[i];
                                if (id != null) {
                                    int slot = Integer.parseInt(id);
                                    if (slot < 13) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);


                                        // Two bookings on the viewed date for slots 10 and 15 each
                                        // update backUpSlotId while the matching slot is being
                                        // processed.
                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        // A slot is unavailable when its number equals the
                                        // recorded booked slot number.
                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }

                                        // Today at 7 gives a cut-off of 12, so morning slots below
                                        // 12 are disabled and slot 12 stays open if not booked.
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        morningBookingModelArrayList.add(appoinmentBookingModel);
                                    } else if (slot < 17) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;
                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }
                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }

                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        afternoonBookingModelArrayList.add(appoinmentBookingModel);
                                    } else {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }
                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }

                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        eveningBookingModelArrayList.add(appoinmentBookingModel);
                                    }

                                    morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                                    recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                                    eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                                    recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                                    afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                                    recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                                }
                            }
                        }
                    } else {
                        // No Wednesday slots: grids are emptied and the three labels shown.
                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();

                        morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                        recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                        eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                        recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                        afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                        recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                        textView_slotsNAMorning.setVisibility(View.VISIBLE);
                        textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
                        textView_slotsNAEvening.setVisibility(View.VISIBLE);
                    }
                } else if (dayOfTheWeek.equalsIgnoreCase("Thursday")) {
                    if (thursdaySlot != null && !thursdaySlot.equals("")) {
                        // The string is already sorted and joined with plain commas by
                        // onPostExecute, so the whitespace handling of the regex rarely matters
                        // here.
                        String[] separated = thursdaySlot.split("\\s*,\\s*");

                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();

                        if (separated.length > 0) {
                            for (int i = 0; i < separated.length; i++) {
                                String id = separated[i];
                                if (id != null) {
                                    // Same parse as other days: a value like "10" becomes 10, and
                                    // non-digits would throw.
                                    int slot = Integer.parseInt(id);
                                    if (slot < 13) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);


                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }
                                        morningBookingModelArrayList.add(appoinmentBookingModel);
                                    } else if (slot < 17) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        afternoonBookingModelArrayList.add(appoinmentBookingModel);
                                    } else {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        eveningBookingModelArrayList.add(appoinmentBookingModel);
                                    }

                                    // After the last Thursday slot the three adapters cover all
                                    // models built for that day.
                                    morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                                    recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                                    eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                                    recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                                    afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                                    recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                                }
                            }
                        }
                    } else {
                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();
                        morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                        recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                        eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                        recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                        afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                        recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                        textView_slotsNAMorning.setVisibility(View.VISIBLE);
                        textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
                        textView_slotsNAEvening.setVisibility(View.VISIBLE);
                    }
                } else if (dayOfTheWeek.equalsIgnoreCase("Friday")) {
                    if (fridaySlot != null && !fridaySlot.equals("")) {
                        String[] separated = fridaySlot.split("\\s*,\\s*");

                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();
                        if (separated.length > 0) {
                            for (int i = 0; i < separated.length; i++) {
                                String id = separated[i];
                                if (id != null) {
                                    // A Friday string "17,18" puts both slots in the evening grid
                                    // and leaves morning and afternoon empty, so their labels
                                    // show.
                                    int slot = Integer.parseInt(id);
                                    if (slot < 13) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);


                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        // Availability from bookings is set first and may then be
                                        // overridden by the today cut-off below.
                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }
                                        morningBookingModelArrayList.add(appoinmentBookingModel);
                                    } else if (slot < 17) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }


                                        afternoonBookingModelArrayList.add(appoinmentBookingModel);
                                    } else {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }
                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }

                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        eveningBookingModelArrayList.add(appoinmentBookingModel);
                                    }
                                    morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                                    recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                                    eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                                    recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                                    afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                                    recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                                }
                            }
                        }
                    } else {
                        // No Friday slots: empty grids and visible labels.
                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();
                        morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                        recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                        eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                        recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                        afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                        recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                        textView_slotsNAMorning.setVisibility(View.VISIBLE);
                        textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
                        textView_slotsNAEvening.setVisibility(View.VISIBLE);
                    }
                } else if (dayOfTheWeek.equalsIgnoreCase("Saturday")) {
                    if (saturdaySlot != null && !saturdaySlot.equals("")) {
                        // Split as on other days, trimming spaces around each comma.
                        String[] separated = saturdaySlot.split("\\s*,\\s*");

                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();

                        if (separated.length > 0) {
                            for (int i = 0; i < separated.length; i++) {
                                String id = separated[i];
                                if (id != null) {
                                    int slot = Integer.parseInt(id);
                                    if (slot < 13) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);


                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }

                                        // Today at 18 gives a cut-off of 23, so any slot numbered
                                        // up to 22 is disabled.
                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        morningBookingModelArrayList.add(appoinmentBookingModel);
                                    } else if (slot < 17) {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);

                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }

                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }

                                        afternoonBookingModelArrayList.add(appoinmentBookingModel);
                                    } else {
                                        String strSlotId = String.valueOf(slot);
                                        String strSlotDate = newDateString;

                                        AppoinmentBookingModel appoinmentBookingModel = new AppoinmentBookingModel();
                                        appoinmentBookingModel.setSlotId(strSlotId);
                                        appoinmentBookingModel.setDate(strSlotDate);


                                        if (bookedJsonArray != null && bookedJsonArray.length() > 0) {
                                            for (int j = 0; j < bookedJsonArray.length(); j++) {
                                                JSONObject bookedJsonObject = bookedJsonArray.getJSONObject(j);
                                                String bookedDate = bookedJsonObject.getString("date");
                                                if (bookedDate.equals(strSlotDate)) {
                                                    int bookedSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    if (slot == bookedSlotId) {
                                                        backUpSlotId = Integer.parseInt(bookedJsonObject.getString("slotId"));
                                                    }
                                                }
                                            }
                                        }

                                        if (slot == backUpSlotId) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        } else {
                                            appoinmentBookingModel.setAvailableSlot(true);
                                        }

                                        if (isTodayDate && slot < hour) {
                                            appoinmentBookingModel.setAvailableSlot(false);
                                        }


                                        eveningBookingModelArrayList.add(appoinmentBookingModel);
                                    }

                                    morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                                    recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                                    eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                                    recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                                    afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                                    recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                                }
                            }
                        }
                    } else {
                        // No Saturday slots: empty grids and visible labels.
                        morningBookingModelArrayList = new ArrayList<>();
                        eveningBookingModelArrayList = new ArrayList<>();
                        afternoonBookingModelArrayList = new ArrayList<>();
                        morningSlotsAdapter = new AppointmentSlotsAdapter(this, morningBookingModelArrayList, this, "", "morning");
                        recyclerView_morningSlots.setAdapter(morningSlotsAdapter);
                        eveningSlotsAdapter = new AppointmentSlotsAdapter(this, eveningBookingModelArrayList, this, "", "evening");
                        recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);
                        afternoonSlotsAdapter = new AppointmentSlotsAdapter(this, afternoonBookingModelArrayList, this, "", "afternoon");
                        recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
                        textView_slotsNAMorning.setVisibility(View.VISIBLE);
                        textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
                        textView_slotsNAEvening.setVisibility(View.VISIBLE);
                    }
                }

                // Each label is driven by its own list size, so a day with only afternoon slots
                // shows the morning and evening labels and hides the afternoon one.
                if (morningBookingModelArrayList.size() <= 0) {
                    textView_slotsNAMorning.setVisibility(View.VISIBLE);
                } else {
                    textView_slotsNAMorning.setVisibility(View.GONE);
                }

                // Same rule for the afternoon list.
                if (afternoonBookingModelArrayList.size() <= 0) {
                    textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
                } else {
                    textView_slotsNAAfternoon.setVisibility(View.GONE);
                }
                // Same rule for the evening list.
                if (eveningBookingModelArrayList.size() <= 0) {
                    textView_slotsNAEvening.setVisibility(View.VISIBLE);
                } else {
                    textView_slotsNAEvening.setVisibility(View.GONE);
                }
            } catch (ParseException | JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers the notification channel before a notification is posted. Creating a channel with
     * an id that already exists does not add a second channel, so calling this before each
     * notification is harmless.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Default importance lets the notification sound without appearing as a heads-up
            // banner.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_NAME, importance);
            // Public visibility shows the full content on the lock screen.
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            // Register the channel with the system;
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * Posts the reschedule notification with the given text on the "channel_id" channel; tapping
     * it opens HomeScreenActivity.
     */
    public void makeNotification(String message) {
        // Built on the application context so the notification is not tied to this activity's
        // lifetime.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                .setContentTitle("Appointment Reschedule")
                .setSmallIcon(R.drawable.new_app_icon)
                .setContentText(message);
        // A plain Intent to HomeScreenActivity with no extras, unlike the dialog path, which adds
        // "previousClass".
        Intent intent = new Intent(getApplicationContext(), HomeScreenActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent from this
        // app, updating its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the channel id string as the group key as well.
            builder.setGroup(NOTIFICATION_CHANNEL_ID);
        }
        // A local manager shadows the field; both come from the same system service.
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        // Notification id 0 means a later reschedule notification from this code replaces the
        // earlier one.
        notificationManager.notify(0, builder.build());
    }

    /**
     * Fetches the healer's details, existing bookings and weekday slots over GET, then stores them
     * in the activity fields and calls makeSlotsMorningView to draw the grids.
     */
    class AppointmentsAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * String flag set to "true" only for a 200 or 201 response read without error;
         * onPostExecute parses the body only in that case.
         */
        String Product_Exception = "false";
        /**
         * Stays "" if the request throws before the body is read, which onPostExecute never parses
         * because the flag is then "false".
         */
        String resServer = "";
        /**
         * These fields shadow the activity's fields of the same names; the constructor copies the
         * values passed in onCreate.
         */
        String healerId = "";
        String access_token = "";
        String therapyId = "";
        JSONArray specializationJsonArray;
        String activity = "";
        String otp;
        String Category;


        /**
         * The token is sent as the Authorization header; healerId and therapyId form the last two
         * path segments.
         */
        public AppointmentsAsyncTask(String AccessToken, String healerId, String therapyId) {
            this.healerId = healerId;
            this.therapyId = therapyId;
            this.access_token = AccessToken;
        }

        @Override
        protected void onPreExecute() {
            // Shows the progress bar until onPostExecute hides it.
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }


        /**
         * Reads the whole response body into resServer on a background thread. Network or stream
         * errors are caught and turn the flag to "false".
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                // The path is the base URL, healerId, "/" and therapyId; empty ids give empty
                // segments, such as a trailing "/".
                URL url = new URL(HttpUrls.URL_appointments + healerId + "/" + therapyId);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // The token is sent exactly as stored, with no scheme prefix added here.
                urlConnection.setRequestProperty("Authorization", access_token);
                urlConnection.connect();


                BufferedReader bufferedReader;
                // getResponseCode completes the request and blocks until the status line arrives.
                int code = urlConnection.getResponseCode();
                // 200 and 201 read the normal stream; every other status reads the error stream,
                // and the flag is "false" so that body is not parsed later.
                if (code == 200 || code == 201) {
                    bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    // getErrorStream returns null when the server sent no error body; the reader
                    // then throws, and the catch keeps the flag "false".
                    bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";
                }

                StringBuilder stringBuilder = new StringBuilder();

                String line;
                // readLine drops line breaks, which does not change the meaning of a JSON body.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                // Only the reader is closed; the connection itself is not disconnected here.
                bufferedReader.close();
                resServer = stringBuilder.toString();

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a bad URL or a failed connection, marks the result as
                // failed.
                Product_Exception = "false";
            }

            // Returns the body text, or "" if reading never finished.
            return resServer;
        }


        /**
         * Parses the fetch result on the main thread: healer name and charge go into the views,
         * bookings into bookedJsonArray, weekday slot strings into the seven fields, and then the
         * grids are rebuilt. Any other outcome shows a retry toast and hides the slot panel.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The progress bar is hidden for success and failure alike.
            progress.setVisibility(View.GONE);

            // Parsing happens only for a 2xx-read result; the else branch handles everything else.
            if (Product_Exception.equals("true")) {
                try {

                    // An invalid JSON body throws here, the catch logs it, and
                    // makeSlotsMorningView is skipped, leaving the grids empty.
                    JSONObject jsonObject = new JSONObject(result);

                    // Without "data", nothing is stored, but makeSlotsMorningView still runs with
                    // the previous weekday strings.
                    if (jsonObject.has("data")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        if (jsonObject1.has("healer")) {
                            // The healer object supplies the display name and charge only; the
                            // other lookups on it do not change any state.
                            JSONObject jsonObjectHealer = jsonObject1.getJSONObject("healer");
                            jsonObjectHealer.has("healerId");
                            if (jsonObjectHealer.has("healerName")) {
                                // Overwrites the name taken from the Intent in the two views only;
                                // the healerName field used for the notification keeps the Intent
                                // value.
                                textView_healerName.setText(jsonObjectHealer.getString("healerName"));
                                textView_healerName_two.setText(jsonObjectHealer.getString("healerName"));
                            }
                            jsonObjectHealer.has("healerSpecializations");
                            // Only the first specialization is read; an empty array makes
                            // getJSONObject(0) throw, which skips the rest of the parse and the
                            // grid rebuild.
                            if (jsonObjectHealer.has("specializations")) {
                                JSONArray specializationsJsonArray = jsonObjectHealer.getJSONArray("specializations");
                                // The first element of the specializations array supplies the
                                // charge shown on screen.
                                JSONObject specializationsJsonObject = specializationsJsonArray.getJSONObject(0);

                                if (specializationsJsonObject.has("charge")) {
                                    // The charge text gets the "Rs " prefix; a charge of 500 is
                                    // shown as "Rs 500".
                                    charge = "Rs " + specializationsJsonObject.getString("charge");
                                    textView_charges.setText(charge);
                                }
                            }
                        }
                        // Matches the raw text, so it only recognises a null written with no space
                        // after the colon. It prevents getJSONArray from being called on a JSON
                        // null, which would throw and stop the whole parse.
                        if (!result.contains("\"appointments\":null")) {
                            if (jsonObject1.has("appointments")) {
                                JSONArray appointmentsJsonArray = jsonObject1.getJSONArray("appointments");
                                // The booking array is replaced on each successful fetch, so
                                // bookings from a previous response do not persist.
                                bookedJsonArray = new JSONArray();

                                for (int i = 0; i < appointmentsJsonArray.length(); i++) {
                                    JSONObject appointmentJsonObject = appointmentsJsonArray.getJSONObject(i);

                                    JSONObject slotJsonObject = new JSONObject();
                                    // Keys are copied only when present; a booking without "date"
                                    // or "slotId" is stored without it, and makeSlotsMorningView
                                    // then throws when it reads that entry.
                                    if (appointmentJsonObject.has("date")) {
                                        slotJsonObject.put("date", appointmentJsonObject.getString("date"));
                                    }
                                    if (appointmentJsonObject.has("slotId")) {
                                        slotJsonObject.put("slotId", appointmentJsonObject.getString("slotId"));
                                    }
                                    // Each booking is kept as a small object of date and slotId
                                    // strings, the shape makeSlotsMorningView reads.
                                    bookedJsonArray.put(slotJsonObject);
                                }

                            }
                        }
                        // A null "slots" value in the raw text shows a toast instead of loading
                        // the weekday strings, which keep their previous values.
                        if (!result.contains("\"slots\":null")) {
                            if (jsonObject1.has("slots")) {
                                JSONObject slotsJsonObject = jsonObject1.getJSONObject("slots");


                                // The "mo" key fills mondaySlot; a missing key leaves the field as
                                // it was, initially "".
                                if (slotsJsonObject.has("mo")) {
                                    // A value equal to the text null is treated as no slots and
                                    // stored as "".
                                    if (!slotsJsonObject.getString("mo").equals("null")) {
                                        mondaySlot = slotsJsonObject.getString("mo");

                                        // Non-empty values are normalised: split, parsed, sorted
                                        // and joined back.
                                        if (mondaySlot != null && !mondaySlot.equals("null") && !mondaySlot.equals("")) {
                                            // Same trimming split as makeSlotsMorningView, so "14,
                                            // 9" gives "14" and "9".
                                            String[] separated = mondaySlot.split("\\s*,\\s*");

                                            if (separated.length > 0) {
                                                // Numbers are collected as integers so the sort
                                                // below is numeric.
                                                ArrayList<Integer> dayArrayList = new ArrayList<>();
                                                for (int i = 0; i < separated.length; i++) {
                                                    String id = separated[i];
                                                    if (id != null) {
                                                        // A non-numeric entry throws NumberFormatException,
                                                        // which the JSONException handler below does not
                                                        // catch.
                                                        int slot = Integer.parseInt(id);
                                                        dayArrayList.add(slot);
                                                    }
                                                }

                                                if (dayArrayList.size() > 0) {
                                                    // Numeric order puts 9 before 10, where text order
                                                    // would put "10" first; "14,9,18" becomes 9, 14, 18.
                                                    Collections.sort(dayArrayList);
                                                    StringBuilder strDay = new StringBuilder();

                                                    for (int j = 0; j < dayArrayList.size(); j++) {
                                                        String slotId = String.valueOf(dayArrayList.get(j));
                                                        // The last number gets no trailing comma, so the
                                                        // list joins back as "9,14,18".
                                                        if (j == dayArrayList.size() - 1) {
                                                            strDay.append(slotId);
                                                        } else {
                                                            strDay.append(slotId);
                                                            strDay.append(",");
                                                        }
                                                    }
                                                    mondaySlot = strDay.toString();
                                                }
                                            }
                                        }
                                    } else {
                                        // Clears the Monday slots when the server sends null for
                                        // "mo".
                                        mondaySlot = "";
                                    }
                                }
                                // The "tu" key goes through the same read, sort and join steps
                                // into tuesdaySlot; a null value stores "".
                                if (slotsJsonObject.has("tu")) {
                                    if (!slotsJsonObject.getString("tu").equals("null")) {
                                        tuesdaySlot = slotsJsonObject.getString("tu");

                                        if (tuesdaySlot != null && !tuesdaySlot.equals("null") && !tuesdaySlot.equals("")) {
                                            String[] separated = tuesdaySlot.split("\\s*,\\s*");

                                            if (separated.length > 0) {
                                                ArrayList<Integer> dayArrayList = new ArrayList<>();
                                                for (int i = 0; i < separated.length; i++) {
                                                    String id = separated[i];
                                                    if (id != null) {
                                                        int slot = Integer.parseInt(id);
                                                        dayArrayList.add(slot);
                                                    }
                                                }

                                                if (dayArrayList.size() > 0) {
                                                    Collections.sort(dayArrayList);
                                                    StringBuilder strDay = new StringBuilder();

                                                    for (int j = 0; j < dayArrayList.size(); j++) {
                                                        String slotId = String.valueOf(dayArrayList.get(j));
                                                        if (j == dayArrayList.size() - 1) {
                                                            strDay.append(slotId);
                                                        } else {
                                                            strDay.append(slotId);
                                                            strDay.append(",");
                                                        }
                                                    }
                                                    tuesdaySlot = strDay.toString();
                                                }
                                            }
                                        }
                                    } else {
                                        tuesdaySlot = "";
                                    }
                                }

                                // The "we" key fills wednesdaySlot with the same normalisation;
                                // "16,13" becomes "13,16".
                                if (slotsJsonObject.has("we")) {
                                    if (!slotsJsonObject.getString("we").equals("null")) {
                                        wednesdaySlot = slotsJsonObject.getString("we");

                                        if (wednesdaySlot != null && !wednesdaySlot.equals("null") && !wednesdaySlot.equals("")) {
                                            String[] separated = wednesdaySlot.split("\\s*,\\s*");

                                            if (separated.length > 0) {
                                                ArrayList<Integer> dayArrayList = new ArrayList<>();
                                                for (int i = 0; i < separated.length; i++) {
                                                    String id = separated[i];
                                                    if (id != null) {
                                                        int slot = Integer.parseInt(id);
                                                        dayArrayList.add(slot);
                                                    }
                                                }

                                                if (dayArrayList.size() > 0) {
                                                    Collections.sort(dayArrayList);
                                                    StringBuilder strDay = new StringBuilder();
                                                    for (int j = 0; j < dayArrayList.size(); j++) {
                                                        String slotId = String.valueOf(dayArrayList.get(j));
                                                        if (j == dayArrayList.size() - 1) {
                                                            strDay.append(slotId);
                                                        } else {
                                                            strDay.append(slotId);
                                                            strDay.append(",");
                                                        }
                                                    }
                                                    wednesdaySlot = strDay.toString();
                                                }
                                            }
                                        }
                                    } else {
                                        wednesdaySlot = "";
                                    }
                                }

                                // The "th" key fills thursdaySlot the same way; duplicates are
                                // kept, so "9,9" stays "9,9".
                                if (slotsJsonObject.has("th")) {
                                    if (!slotsJsonObject.getString("th").equals("null")) {
                                        thursdaySlot = slotsJsonObject.getString("th");

                                        if (thursdaySlot != null && !thursdaySlot.equals("null") && !thursdaySlot.equals("")) {
                                            String[] separated = thursdaySlot.split("\\s*,\\s*");

                                            if (separated.length > 0) {
                                                ArrayList<Integer> dayArrayList = new ArrayList<>();
                                                for (int i = 0; i < separated.length; i++) {
                                                    String id = separated[i];
                                                    if (id != null) {
                                                        int slot = Integer.parseInt(id);
                                                        dayArrayList.add(slot);
                                                    }
                                                }

                                                if (dayArrayList.size() > 0) {
                                                    Collections.sort(dayArrayList);
                                                    StringBuilder strDay = new StringBuilder();

                                                    for (int j = 0; j < dayArrayList.size(); j++) {
                                                        String slotId = String.valueOf(dayArrayList.get(j));
                                                        if (j == dayArrayList.size() - 1) {
                                                            strDay.append(slotId);
                                                        } else {
                                                            strDay.append(slotId);
                                                            strDay.append(",");
                                                        }
                                                    }
                                                    thursdaySlot = strDay.toString();
                                                }
                                            }
                                        }
                                    } else {
                                        thursdaySlot = "";
                                    }
                                }

                                // The "fr" key fills fridaySlot with the same parse, sort and
                                // join.
                                if (slotsJsonObject.has("fr")) {
                                    if (!slotsJsonObject.getString("fr").equals("null")) {
                                        fridaySlot = slotsJsonObject.getString("fr");

                                        if (fridaySlot != null && !fridaySlot.equals("null") && !fridaySlot.equals("")) {
                                            String[] separated = fridaySlot.split("\\s*,\\s*");

                                            if (separated.length > 0) {
                                                ArrayList<Integer> dayArrayList = new ArrayList<>();
                                                for (int i = 0; i < separated.length; i++) {
                                                    String id = separated[i];
                                                    if (id != null) {
                                                        int slot = Integer.parseInt(id);
                                                        dayArrayList.add(slot);
                                                    }
                                                }

                                                if (dayArrayList.size() > 0) {
                                                    Collections.sort(dayArrayList);
                                                    StringBuilder strDay = new StringBuilder();

                                                    for (int j = 0; j < dayArrayList.size(); j++) {
                                                        String slotId = String.valueOf(dayArrayList.get(j));
                                                        if (j == dayArrayList.size() - 1) {
                                                            strDay.append(slotId);
                                                        } else {
                                                            strDay.append(slotId);
                                                            strDay.append(",");
                                                        }
                                                    }
                                                    fridaySlot = strDay.toString();
                                                }
                                            }
                                        }
                                    } else {
                                        fridaySlot = "";
                                    }
                                }

                                // The "sa" key fills saturdaySlot with the same parse, sort and
                                // join.
                                if (slotsJsonObject.has("sa")) {
                                    if (!slotsJsonObject.getString("sa").equals("null")) {
                                        saturdaySlot = slotsJsonObject.getString("sa");

                                        if (saturdaySlot != null && !saturdaySlot.equals("null") && !saturdaySlot.equals("")) {
                                            String[] separated = saturdaySlot.split("\\s*,\\s*");

                                            if (separated.length > 0) {
                                                ArrayList<Integer> dayArrayList = new ArrayList<>();
                                                for (int i = 0; i < separated.length; i++) {
                                                    String id = separated[i];
                                                    if (id != null) {
                                                        int slot = Integer.parseInt(id);
                                                        dayArrayList.add(slot);
                                                    }
                                                }

                                                if (dayArrayList.size() > 0) {
                                                    Collections.sort(dayArrayList);
                                                    StringBuilder strDay = new StringBuilder();

                                                    for (int j = 0; j < dayArrayList.size(); j++) {
                                                        String slotId = String.valueOf(dayArrayList.get(j));
                                                        if (j == dayArrayList.size() - 1) {
                                                            strDay.append(slotId);
                                                        } else {
                                                            strDay.append(slotId);
                                                            strDay.append(",");
                                                        }
                                                    }
                                                    saturdaySlot = strDay.toString();
                                                }
                                            }
                                        }
                                    } else {
                                        saturdaySlot = "";
                                    }
                                }

                                // The "su" key fills sundaySlot, the string read by the Sunday
                                // branch of makeSlotsMorningView.
                                if (slotsJsonObject.has("su")) {
                                    if (!slotsJsonObject.getString("su").equals("null")) {
                                        sundaySlot = slotsJsonObject.getString("su");

                                        if (sundaySlot != null && !sundaySlot.equals("null") && !sundaySlot.equals("")) {
                                            String[] separated = sundaySlot.split("\\s*,\\s*");

                                            if (separated.length > 0) {
                                                ArrayList<Integer> dayArrayList = new ArrayList<>();
                                                for (int i = 0; i < separated.length; i++) {
                                                    String id = separated[i];
                                                    if (id != null) {
                                                        int slot = Integer.parseInt(id);
                                                        dayArrayList.add(slot);
                                                    }
                                                }

                                                if (dayArrayList.size() > 0) {
                                                    Collections.sort(dayArrayList);
                                                    StringBuilder strDay = new StringBuilder();

                                                    for (int j = 0; j < dayArrayList.size(); j++) {
                                                        String slotId = String.valueOf(dayArrayList.get(j));
                                                        if (j == dayArrayList.size() - 1) {
                                                            strDay.append(slotId);
                                                        } else {
                                                            strDay.append(slotId);
                                                            strDay.append(",");
                                                        }
                                                    }
                                                    sundaySlot = strDay.toString();
                                                }
                                            }
                                        }
                                    } else {
                                        sundaySlot = "";
                                    }
                                }
                            }
                        } else {
                            // Reached when the raw text contains a null "slots" value; the grid
                            // rebuild below still runs with the old weekday strings.
                            Toast.makeText(getApplicationContext(), "No appointment slots available", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Builds the grids for the day in slotValidateDate, which is tomorrow unless
                    // the user picked another day while the fetch was running.
                    makeSlotsMorningView();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // On a failed fetch the slot panel is hidden, so the user cannot pick a slot on
                // this screen.
                Toast.makeText(RescheduleActivity.this, "Please try again", Toast.LENGTH_LONG).show();
                // Hiding the panel also hides the continue button inside it.
                relativeLayout_timeSlot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the reschedule request as JSON and reports the result: a created appointment triggers
     * a notification and a blocking dialog that returns to the home screen; anything else shows a
     * toast.
     */
    class AppointmentCreateService extends AsyncTask<String, Void, String> {

        /**
         * Kept as fields so the finally block can close the stream and disconnect whatever was
         * opened.
         */
        private HttpURLConnection httpURLConnection;
        /**
         * Points at the success or error stream, depending on the status code.
         */
        private InputStream in;
        JSONObject jsonObject;
        JSONObject fcmJsonObject;

        String message;
        /**
         * Stays null if the request fails before the body is read; onPostExecute parses it only
         * when the flag is "true".
         */
        String stream = null;
        /**
         * "true" for 200 or 201, "unAuthorized" for 401, "Forbidden" for 403, otherwise "false";
         * onPostExecute parses only "true".
         */
        String product_exception;
        String accessToken;


        /**
         * The request body object is built by the submit handler; the token becomes the
         * Authorization header.
         */
        AppointmentCreateService(JSONObject jsonObject, String accessToken) {
            this.jsonObject = jsonObject;
            this.accessToken = accessToken;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress bar stays visible until onPostExecute.
            progress.setVisibility(View.VISIBLE);
        }

        /**
         * Writes the body, reads the status and then the matching response stream on a background
         * thread, always releasing the stream and connection in finally.
         */
        @Override
        protected String doInBackground(String... params) {
            try {

                // No query or path parameters are added; everything goes in the JSON body.
                URL url = new URL(HttpUrls.URL_appointments_create);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoInput(true);
                // setDoOutput makes the connection send a request body.
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                // The token is sent unchanged, as in the slot fetch.
                httpURLConnection.setRequestProperty("Authorization", accessToken);


                // The JSON text is written with the platform default charset, which is UTF-8 on
                // Android.
                OutputStreamWriter writer = new OutputStreamWriter(httpURLConnection.getOutputStream());
                // Logs a fixed marker before the body is written; the body itself is not logged.
                Log.d(TAG + "_AC", "ACB");
                writer.write(jsonObject.toString());
                writer.close();

                // getResponseCode sends the request and waits for the status line.
                int responseCode = httpURLConnection.getResponseCode();
                // 201 and 200 both count as success and are read from the normal input stream.
                if (responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_OK) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    // Only this value makes onPostExecute parse the body.
                    product_exception = "true";
                } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    // A 401 gets its own flag value but, like other failures, ends in the generic
                    // retry toast.
                    product_exception = "unAuthorized";
                } else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "Forbidden";
                } else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    // Other statuses read the error stream, which may be null and then makes the
                    // reader throw into the catch.
                    product_exception = "false";
                }

                // Lines are joined without separators, enough for a JSON body.
                BufferedReader streamReader = new BufferedReader(new InputStreamReader(in));
                StringBuilder responseStrBuilder = new StringBuilder();
                String inputStr;
                while ((inputStr = streamReader.readLine()) != null)
                    responseStrBuilder.append(inputStr);

                // The body is stored for onPostExecute, both for success and error responses.
                stream = responseStrBuilder.toString();
                // Logs the full response body under the "_AC" suffixed tag.
                Log.d(TAG + "_AC", "ACR : " + stream);


            } catch (Exception e) {
                e.printStackTrace();
                // String.valueOf(false) is "false", so any exception ends in the retry toast.
                product_exception = String.valueOf(false);
            } finally {

                // Closing the stream is attempted even after an exception; a close failure is only
                // logged.
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Disconnect releases the socket whether or not the request succeeded.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            // Returns the response text, or null if nothing was read.
            return stream;
        }

        /**
         * Interprets the create response: shows any server error message, and if data.created is
         * present with errorOccurred "false" and an appointmentId, notifies the user and shows a
         * dialog that leads home.
         */
        @Override
        protected void onPostExecute(String result) {
            progress.setVisibility(View.GONE);

            // Every non-success flag, including "unAuthorized" and "Forbidden", shows the same
            // retry toast.
            if (product_exception.equals("true")) {

                try {

                    // An unparsable body throws, the catch logs it, and the user sees no message
                    // beyond the hidden progress bar.
                    JSONObject jsonObject = new JSONObject(result);
                    // The error message is shown but parsing continues; the errorOccurred check
                    // further down keeps the success path from running.
                    if (jsonObject.has("errorOccurred") && jsonObject.getString("errorOccurred").equals("true")) {
                        if (jsonObject.has("errorMessage")) {
                            String message = jsonObject.getString("errorMessage");
                            Toast.makeText(RescheduleActivity.this, message, Toast.LENGTH_LONG).show();
                        }
                    }

                    // Success needs a "data" object with a "created" key and an "appointmentId";
                    // if any is missing nothing more happens.
                    if (jsonObject.has("data")) {

                        JSONObject responseJsonObject = jsonObject.getJSONObject("data");
                        if (responseJsonObject.has("created")) {
                            responseJsonObject.getString("created");
                            // getString throws if "errorOccurred" is absent, ending in the catch
                            // without a dialog.
                            if (jsonObject.getString("errorOccurred").equals("false")) {

                                // The id in the response is shown to the user in the dialog.
                                if (responseJsonObject.has("appointmentId")) {
                                    // Uses the healerName field from the Intent, not the name
                                    // returned by the slot fetch.
                                    String title = "Your appointment with " + healerName + " " + "is Rescheduled";

                                    // The channel is created first so the notification can be
                                    // delivered on API 26 and above.
                                    createNotificationChannel();
                                    // The notification goes out before the dialog, so it appears
                                    // even if the user never presses ok.
                                    makeNotification(title);

                                    // Confirms the new appointment id; the text is fixed apart
                                    // from the id.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(RescheduleActivity.this);
                                    builder.setMessage("Appointmented created. Appointment ID : " + responseJsonObject.getString("appointmentId"));
                                    // Not cancelable, so the only way out is the ok button, which
                                    // leaves this screen.
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {

                                            // The home screen receives this activity's TAG as
                                            // "previousClass".
                                            Intent intent = new Intent(RescheduleActivity.this, HomeScreenActivity.class);
                                            // TAG is the simple class name, "RescheduleActivity".
                                            intent.putExtra("previousClass", TAG);
                                            // Both flags are requested to clear activities above
                                            // or in the task before the home screen starts.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                            // finish removes this screen so back does not return
                                            // to the finished reschedule form.
                                            finish();
                                        }
                                    });

                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.show();
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(RescheduleActivity.this, "Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Plain holder for one package from the stored list, used as a spinner item. toString returns
     * the session count, which is the text ArrayAdapter shows for each item.
     */
    public static class Sessions {
        String packageId;
        String noOfSessions;
        String packageDesc;
        String noOfFreeSessions;
        String amount;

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

        /**
         * All five values are kept as given, including nulls; onCreate passes strings read with
         * getString and the fixed amount "500".
         */
        public Sessions(String packageId, String noOfSessions, String packageDesc, String noOfFreeSessions, String amount) {
            this.packageId = packageId;
            this.noOfSessions = noOfSessions;
            this.packageDesc = packageDesc;
            this.noOfFreeSessions = noOfFreeSessions;
            this.amount = amount;
        }

        /**
         * Leaves every field null, so toString would return null and getters would hand nulls to
         * the spinner listener.
         */
        public Sessions() {

        }

        /**
         * The spinner shows this value, so two packages with the same session count look identical
         * in the list.
         */
        @Override
        public String toString() {
            return noOfSessions;
        }
    }
}
