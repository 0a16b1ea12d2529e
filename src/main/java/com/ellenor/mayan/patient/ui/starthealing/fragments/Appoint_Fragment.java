/*
 * Lets a patient pick appointment slots with one healer for a chosen therapy and session package,
 * then saves the booking request in shared preferences for the next step of the flow. onCreateView
 * restores the package choice and earlier picks from preferences, wires the date picker, continue,
 * submit and package spinner, and starts AppointmentsAsyncTask. That task's response fills the
 * per-weekday slot strings and the server's booked list, and makeSlotsMorningView turns them into
 * morning, afternoon and evening grids for the chosen day. Slot taps arrive in
 * appointmentSlotSelectListener and removals in onRecyclerViewItemClick; both keep
 * bookedSlotsJsonArray and bookedSlotsArrayList in step and switch the button between "Next"
 * (choose another date) and "Continue". Submit checks the medical history, writes the request and
 * hands control back through StartHealingSelectedListener.
 */
package com.ellenor.mayan.patient.ui.starthealing.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.HomeScreenActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.SessionsActivity;
import com.ellenor.mayan.common.interfaces.AppointmentSlotClickListener;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.interfaces.StartHealingSelectedListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.starthealing.StartHealingFragment;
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
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to BookedSlotAdapter and AppointmentSlotsAdapter, so their callbacks land in
 * onRecyclerViewItemClick and appointmentSlotSelectListener. State lives in fields shared by the
 * click handlers, the async task's main-thread callbacks and the slot builder.
 * AppointmentsAsyncTask.doInBackground touches only the task's own fields, so the fragment fields
 * are read and written only on the main thread.
 */
public class Appoint_Fragment extends Fragment implements RecyclerItemClickListener, AppointmentSlotClickListener {
 /**
  * Starts at the current moment, set in onCreateView, and moves only when a date is chosen in one
  * of the two pickers; updateDate reads it. The picker therefore opens on today's date even though
  * the first grid shown is for tomorrow.
  */
 Calendar myCalendar;
 /**
  * Rebuilt each time a picker is opened; both pickers assign the same field and both callbacks end
  * in updateDate.
  */
 DatePickerDialog.OnDateSetListener date;
 TextView textView_date, textView_healerName, textView_healerName_two, textView_charges, textView_certification, textView_button, healer_certification_textView, textView_slotsNAMorning, textView_slotsNAAfternoon, textView_slotsNAEvening, textView_sessionDesc;
 ImageView imageView_previousDate, imageView_forward, calender_icon, profile_image;
 /**
  * currentDate and calDate hold the chosen day as "dd, MMM", and slotValidateDate holds the same
  * day as "MMMM d, yyyy", both in the default locale. makeSlotsMorningView and
  * onRecyclerViewItemClick parse slotValidateDate with that pattern, so it must never hold another
  * form. The seven weekday strings hold comma-separated slot ids, sorted ascending by
  * AppointmentsAsyncTask, or "" when the healer has no slots that day.
  */
 String therapyId, healerId, ailmentID, healerName, userId, accessToken, currentDate = "", slotValidateDate = "", calDate = "", selectedSlotDate = "", selectedSlot = "", mondaySlot = "",
         tuesdaySlot = "", wednesdaySlot = "", thursdaySlot = "", fridaySlot = "", saturdaySlot = "", sundaySlot = "";
 RecyclerView recyclerView_morningSlots, recyclerView_bookedSlots, recyclerView_afternoonSlots, recyclerView_eveningSlots, recyclerView_multiSession;
 /**
  * Replaced on every makeSlotsMorningView run. They stay null until the first server response has
  * been handled, which is why every handler null-checks them before calling refreshAdapter.
  */
 AppointmentSlotsAdapter morningSlotsAdapter, afternoonSlotsAdapter, eveningSlotsAdapter;
 /**
  * Created on the first change to the picks and afterwards only refreshed, so the RecyclerView
  * keeps one adapter instance.
  */
 BookedSlotAdapter bookedSlotAdapter;
 LinearLayout linerLayout_continue, linerLayout_submit, linearLayout_morningSlots, linearLayout_afternoonSlots, linearLayout_EveningSLots;
 RelativeLayout relativeLayout_submit, relativeLayout_multiSession, relativeLayout_timeSlot;
 /**
  * bookedJsonArray holds the healer's existing appointments from the server as objects with "date"
  * and "slotId", replaced as a whole by each successful response. multipleSessionJsonArray holds
  * the package list copied from the dump preference, keeping only the four keys the spinner needs.
  */
 JSONArray bookedJsonArray = new JSONArray(), multipleSessionJsonArray = new JSONArray();
 EditText editText_pat_med_his, editText_pat_not;
 /**
  * charge is first read from APPOINTMENT_SELECTED_AMOUNT_PREF in onResume and then overwritten by
  * the first specialization's charge in the server response, if there is one; submit saves
  * whichever value is current.
  */
 String patientMedHistory, charge = "";
 StartHealingSelectedListener startHealingSelectedListener;
 /**
  * Backs the package spinner; list index equals spinner position, which the spinner listener
  * relies on.
  */
 ArrayList<Sessions> sessionsModelArrayList = new ArrayList<>();
 /**
  * Display copy of the patient's picks for BookedSlotAdapter. Each handler rebuilds it from
  * bookedSlotsJsonArray and stamps every entry with the current package fields, except
  * onCreateView, which fills it from the saved HEALER_SLOT_DATE_PREF and numbers its entries
  * "Session1", "Session2" and so on.
  */
 ArrayList<BookedSlotModel> bookedSlotsArrayList = new ArrayList<>();
 /**
  * Holds the patient's picks as objects with "date" and "slot", at most one per date once
  * appointmentSlotSelectListener has run. Its length is what the continue handler compares with
  * the session count; submit both turns it into packageBookings and saves it raw under
  * HEALER_SLOT_DATE_PREF.
  */
 JSONArray bookedSlotsJsonArray = new JSONArray();
 private SharedPreferences loginSharedPreferences;
 SharedPreferences startHealingSharedPreferences, dumb_sharedPreferences;
 /**
  * SessionType is the number of sessions in the selected package, kept as a string. The "1"
  * default is overwritten in onCreateView with the stored preference, which may be "". Every
  * reader therefore maps "" to 1 before Integer.parseInt; any other non-numeric text makes
  * parseInt throw NumberFormatException.
  */
 String packageID = "", SessionType = "1", FreeSessions = "";
 /**
  * Slot models for the chosen day, split by slot id into three period lists; makeSlotsMorningView
  * replaces all three on each run.
  */
 ArrayList<AppoinmentBookingModel> morningBookingModelArrayList = new ArrayList<>(),
         eveningBookingModelArrayList = new ArrayList<>(), afternoonBookingModelArrayList = new ArrayList<>();
 Spinner spinner_session;
 NestedScrollView nestedScrollView;
 ProgressBar progress;

 /**
  * Used when the host supplies the listener directly; submit, onResume and the cancel path all
  * call it.
  */
 public Appoint_Fragment(StartHealingSelectedListener listener) {
  startHealingSelectedListener = listener;
 }

 /**
  * Needed so the framework can recreate the fragment from saved state. In that case
  * startHealingSelectedListener is null until onCreateView fetches one from
  * StartHealingFragment.listenerFor.
  */
 public Appoint_Fragment() {
 }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  View view = inflater.inflate(R.layout.fragment_appoint_, container, false);
  if (startHealingSelectedListener == null)
   startHealingSelectedListener = StartHealingFragment.listenerFor(this);
  // Adjusts three image views held as static fields of HomeScreenActivity; they must already be
  // set when this view is created, or these calls throw NullPointerException.
  HomeScreenActivity.imageView_filter.setVisibility(View.GONE);
  HomeScreenActivity.imageView_ailment.setVisibility(View.VISIBLE);
  HomeScreenActivity.imageView_ailment_back.setVisibility(View.GONE);
  // Three preference files are used: the login file supplies the user id and auth token, the
  // start-healing file carries the choices from earlier steps and receives this screen's output,
  // and the dump file holds the package list and the image-source flag.
  loginSharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
  startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
  dumb_sharedPreferences = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
  // These package values are later replaced by the first complete package in the dump list, by
  // spinner selections, and again by onResume, which rereads the same keys.
  packageID = startHealingSharedPreferences.getString(Preferences.MULTISESSION_SELECTED_PACKAGEID_PREF, "");
  SessionType = startHealingSharedPreferences.getString(Preferences.MULTISESSION_SELECTED_NOOFSESSION_PREF, "");
  FreeSessions = startHealingSharedPreferences.getString(Preferences.MULTISESSION_SELECTED_NOOFFREESESSION_PREF, "");
  String packageDesc = startHealingSharedPreferences.getString(Preferences.HEALING_NAME_PREF, "");
  String packageArray = dumb_sharedPreferences.getString(Preferences.DUMP_APPOINTMENT_PACKAGE_PREF, "");
  startHealingSharedPreferences.getString(Preferences.APPOINTMENT_PREF, "");

  // Copies each package object with only packageId, noOfSessions, packageDesc and
  // noOfFreeSessions. A missing key is simply left out, and the spinner loop below skips such
  // entries. A parse error ends the copy at that element but keeps the packages already copied.
  if (!packageArray.equals("")) {
   try {
    JSONArray jsonArray = new JSONArray(packageArray);
    for (int i = 0; i < jsonArray.length(); i++) {
     JSONObject jsonObject = jsonArray.getJSONObject(i);
     JSONObject jsonObject_set = new JSONObject();
     if (jsonObject.has("packageId")) {
      jsonObject_set.put("packageId", jsonObject.getString("packageId"));
     }
     if (jsonObject.has("noOfSessions")) {
      jsonObject_set.put("noOfSessions", jsonObject.getString("noOfSessions"));
     }
     if (jsonObject.has("packageDesc")) {
      jsonObject_set.put("packageDesc", jsonObject.getString("packageDesc"));
     }
     if (jsonObject.has("noOfFreeSessions")) {
      jsonObject_set.put("noOfFreeSessions", jsonObject.getString("noOfFreeSessions"));
     }

     multipleSessionJsonArray.put(jsonObject_set);
    }
   } catch (JSONException e) {
    e.printStackTrace();
   }
  }
  // Restores the picks saved by an earlier submit. Entries are numbered in array order, so three
  // saved objects become Session1, Session2 and Session3. Only this display list is refilled;
  // bookedSlotsJsonArray stays empty until a slot is tapped, and the list is not attached to an
  // adapter until then either.
  String bookingArray = startHealingSharedPreferences.getString(Preferences.HEALER_SLOT_DATE_PREF, "");
  if (!bookingArray.equals("")) {
   try {
    int sessionCount = 0;
    bookedSlotsArrayList = new ArrayList<>();
    JSONArray jsonArray = new JSONArray(bookingArray);
    for (int i = 0; i < jsonArray.length(); i++) {
     JSONObject jsonObject = jsonArray.getJSONObject(i);
     BookedSlotModel bookedSlotModel = new BookedSlotModel();
     if (jsonObject.has("date")) {
      bookedSlotModel.setBookingDate(jsonObject.getString("date"));
     }
     if (jsonObject.has("slot")) {
      bookedSlotModel.setBookingSlot(jsonObject.getString("slot"));
     }
     sessionCount = sessionCount + 1;
     bookedSlotModel.setSessionNumber("Session" + sessionCount);
     bookedSlotsArrayList.add(bookedSlotModel);
    }
   } catch (JSONException e) {
    e.printStackTrace();
   }
  }
  // The user id is read but only the token is passed on; healer and therapy ids choose the
  // appointments request, and healerName fills both name labels until the server response replaces
  // it.
  userId = loginSharedPreferences.getString(Preferences.USER_ID_PREF, "");
  accessToken = loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
  therapyId = startHealingSharedPreferences.getString(Preferences.HEALING_TYPE_ID_PREF, "");
  healerId = startHealingSharedPreferences.getString(Preferences.HEALER_ID_PREF, "");
  ailmentID = startHealingSharedPreferences.getString(Preferences.AILMENT_ID_PREF, "");
  healerName = startHealingSharedPreferences.getString(Preferences.HEALER_NAME_PREF, "");
  textView_slotsNAMorning = (TextView) view.findViewById(R.id.textView_slotsNAMorning);
  textView_slotsNAAfternoon = (TextView) view.findViewById(R.id.textView_slotsNAAfternoon);

  textView_slotsNAEvening = (TextView) view.findViewById(R.id.textView_slotsNAEvening);
  textView_sessionDesc = (TextView) view.findViewById(R.id.textView_sessionDesc);
  relativeLayout_timeSlot = (RelativeLayout) view.findViewById(R.id.relativeLayout_timeSlot);

  relativeLayout_submit = (RelativeLayout) view.findViewById(R.id.relativeLayout_submit);
  linerLayout_continue = (LinearLayout) view.findViewById(R.id.linerLayout_continue);

  linerLayout_submit = (LinearLayout) view.findViewById(R.id.linerLayout_submit);
  linearLayout_morningSlots = (LinearLayout) view.findViewById(R.id.linearLayout_morningSlots);
  linearLayout_afternoonSlots = (LinearLayout) view.findViewById(R.id.linearLayout_afternoonSlots);
  linearLayout_EveningSLots = (LinearLayout) view.findViewById(R.id.linearLayout_EveningSLots);
  nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
  calender_icon = (ImageView) view.findViewById(R.id.calender_icon);
  profile_image = (ImageView) view.findViewById(R.id.profile_image);

  recyclerView_multiSession = (RecyclerView) view.findViewById(R.id.recyclerView_multiSession);
  relativeLayout_multiSession = (RelativeLayout) view.findViewById(R.id.relativeLayout_multiSession);
  textView_date = (TextView) view.findViewById(R.id.textView_date);
  textView_healerName = (TextView) view.findViewById(R.id.textView_healerName);
  textView_healerName_two = (TextView) view.findViewById(R.id.textView_healerName_two);
  textView_charges = (TextView) view.findViewById(R.id.textView_chargess);

  editText_pat_med_his = (EditText) view.findViewById(R.id.editText_pat_med_his);
  // Lets the multi-line medical-history box scroll its text inside its own bounds.
  editText_pat_med_his.setMovementMethod(new ScrollingMovementMethod());

  editText_pat_not = (EditText) view.findViewById(R.id.editText_pat_not);
  textView_certification = (TextView) view.findViewById(R.id.textView_certification);
  textView_button = (TextView) view.findViewById(R.id.textView_button);
  healer_certification_textView = (TextView) view.findViewById(R.id.healer_certification_textView);

  progress = (ProgressBar) view.findViewById(R.id.progress);
  spinner_session = (Spinner) view.findViewById(R.id.spinner_session);
  recyclerView_bookedSlots = (RecyclerView) view.findViewById(R.id.recyclerView_bookedSlots);
  GridLayoutManager gridLayoutManager;
  // Picks are listed vertically, one row per chosen date and slot.
  LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
  recyclerView_bookedSlots.setLayoutManager(linearLayoutManager);

  recyclerView_morningSlots = (RecyclerView) view.findViewById(R.id.recyclerView_morningSlots);
  // Each period's slots are laid out three per row; each grid gets its own manager because a
  // layout manager can belong to only one RecyclerView.
  gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
  recyclerView_morningSlots.setLayoutManager(gridLayoutManager);

  recyclerView_afternoonSlots = (RecyclerView) view.findViewById(R.id.recyclerView_afternoonSlots);
  gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
  recyclerView_afternoonSlots.setLayoutManager(gridLayoutManager);

  recyclerView_eveningSlots = (RecyclerView) view.findViewById(R.id.recyclerView_eveningSlots);
  gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
  recyclerView_eveningSlots.setLayoutManager(gridLayoutManager);

  LinearLayoutManager linearLayoutManager_session = new LinearLayoutManager(requireActivity());
  recyclerView_multiSession.setLayoutManager(linearLayoutManager_session);

  myCalendar = Calendar.getInstance();
  // The button's text decides the action. Any text other than "next", compared ignoring case,
  // means proceed: the pick count must equal the session count exactly. With a three-session
  // package, two picks only show the toast, while three picks hide the slot panel, reveal the
  // submit panel and scroll to the top. "Next" instead opens the date picker so the patient can
  // pick on another day.
  linerLayout_continue.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    if (!textView_button.getText().toString().equalsIgnoreCase("next")) {
     int booked_slot_count = bookedSlotsJsonArray.length();
     // An empty SessionType is treated as a single session, as in onCreateView.
     int session_type = SessionType.equals("") ? 1 : Integer.parseInt(SessionType);
     if (booked_slot_count > 0) {
      if (booked_slot_count == session_type) {
       relativeLayout_timeSlot.setVisibility(View.GONE);
       relativeLayout_submit.setVisibility(View.VISIBLE);
       nestedScrollView.scrollTo(0, 0);
      } else {
       Toast.makeText(v.getContext(), "You have to select only" + SessionType + " slots or below", Toast.LENGTH_SHORT).show();
      }
     } else {
      Toast.makeText(v.getContext(), "You have to select time slot", Toast.LENGTH_SHORT).show();
     }
    } else {
     // The chosen date is written into myCalendar and updateDate rebuilds the grids for it; the
     // time of day in myCalendar is left as it was.
     date = new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear,
                            int dayOfMonth) {
       myCalendar.set(Calendar.YEAR, year);
       myCalendar.set(Calendar.MONTH, monthOfYear);
       myCalendar.set(Calendar.DATE, dayOfMonth);
       updateDate();
      }
     };
     DatePickerDialog dialog = new DatePickerDialog(requireActivity(), R.style.DialogTheme, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE));
     Date now = new Date();
     Long nowLong = now.getTime();
     // Days before the current moment are disabled, but today stays selectable;
     // makeSlotsMorningView then closes today's slots that start too soon.
     dialog.getDatePicker().setMinDate(nowLong);
     dialog.show();
    }
   }
  });
  // Opens the same date picker as the "Next" path, without any pick-count check.
  calender_icon.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    date = new DatePickerDialog.OnDateSetListener() {
     @Override
     public void onDateSet(DatePicker view, int year, int monthOfYear,
                           int dayOfMonth) {
      myCalendar.set(Calendar.YEAR, year);
      myCalendar.set(Calendar.MONTH, monthOfYear);
      myCalendar.set(Calendar.DATE, dayOfMonth);
      updateDate();
     }
    };
    DatePickerDialog dialog = new DatePickerDialog(requireActivity(), R.style.DialogTheme, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE));
    Date now = new Date();
    Long nowLong = now.getTime();
    dialog.getDatePicker().setMinDate(nowLong);
    dialog.show();
   }
  });
  // The first day shown is tomorrow: one day is added to the current time, with the hour of day
  // set to 1 first. Only the date parts are formatted afterwards.
  Calendar calendar = Calendar.getInstance();
  calendar.set(Calendar.HOUR_OF_DAY, 1);
  calendar.add(Calendar.DAY_OF_MONTH, 1);
  // Display pattern "dd, MMM" and slot pattern "MMMM d, yyyy"; both use the default locale,
  // matching what updateDate and makeSlotsMorningView parse.
  SimpleDateFormat sdf = new SimpleDateFormat("dd, MMM", Locale.getDefault());
  SimpleDateFormat sdf_slot = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

  slotValidateDate = sdf_slot.format(calendar.getTime());
  currentDate = sdf.format(calendar.getTime());
  calDate = sdf.format(calendar.getTime());
  // The "Tomorrow " prefix appears only on this first label; updateDate replaces it with the bare
  // date.
  String dateString = "Tomorrow " + sdf.format(calendar.getTime());
  textView_date.setText(dateString);
  textView_healerName.setText(healerName);
  textView_healerName_two.setText(healerName);
  // The package description from HEALING_NAME_PREF fills both certification labels.
  textView_certification.setText(packageDesc);
  healer_certification_textView.setText(packageDesc);

  // Slots load asynchronously. Until onPostExecute runs, the grids have no adapters, so no slot
  // taps can arrive and the three adapter fields stay null.
  AppointmentsAsyncTask appointmentsAsyncTask = new AppointmentsAsyncTask(accessToken, healerId, therapyId);
  appointmentsAsyncTask.execute();

  // Submit needs a non-empty medical history; the notes field is not read, and an empty string is
  // sent under patientNotes. The keyboard is hidden before validation, so it is closed whether or
  // not the toast appears.
  linerLayout_submit.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    String pat_med_history = editText_pat_med_his.getText().toString();
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    if (!pat_med_history.equals("")) {
     // In org.json, putting null under a key removes that key, so the stored object has no slotId
     // or date. The per-session choices travel in packageBookings instead, with packageBooking set
     // to true.
     JSONObject jsonObject = new JSONObject();
     try {
      jsonObject.put("healerId", healerId);
      jsonObject.put("slotId", null);
      jsonObject.put("date", null);
      jsonObject.put("therapyId", therapyId);
      jsonObject.put("ailmentId", ailmentID);
      jsonObject.put("patientMedHistory", pat_med_history);
      jsonObject.put("patientNotes", "");
      jsonObject.put("packageId", packageID);
      jsonObject.put("packageBookings", getPackageBookings(bookedSlotsJsonArray));
      jsonObject.put("packageBooking", true);
      // Each write uses its own editor and apply(), so the values are saved asynchronously one by
      // one. HEALER_SLOTID_PREF is cleared, and HEALER_SLOT_DATE_PREF receives the raw pick array
      // that onCreateView reads back when this screen is rebuilt.
      startHealingSharedPreferences.edit().putString(Preferences.APPOINTMENT_PREF, jsonObject.toString()).apply();
      startHealingSharedPreferences.edit().putString(Preferences.HEALER_SLOTID_PREF, "").apply();
      startHealingSharedPreferences.edit().putString(Preferences.HEALER_SLOT_DATE_PREF, bookedSlotsJsonArray.toString()).apply();
      startHealingSharedPreferences.edit().putString(Preferences.HEALER_CHARGE_PREF, charge).apply();
      startHealingSharedPreferences.edit().putString(Preferences.APPOINTMENT_FREE_SESSION_PREF, FreeSessions).apply();

      // Hands control to the host, tagged "Appoint_Fragment" with "refresh". selectedSlot is still
      // its initial empty string because no method in this class assigns it.
      startHealingSelectedListener.onStartHealingSelected("Appoint_Fragment", selectedSlot, "refresh");
     } catch (JSONException e) {
      e.printStackTrace();
     }
    } else {
     Toast.makeText(v.getContext(), "Please enter all field", Toast.LENGTH_SHORT).show();
    }
   }
  });
  // Spinner positions map one to one onto sessionsModelArrayList, so choosing a package replaces
  // packageID, SessionType and FreeSessions and shows its description. Picks already made are
  // kept, so after switching to a smaller session count the continue check fails until picks are
  // removed.
  spinner_session.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    String desc = "";

    for (int i = 0; i < sessionsModelArrayList.size(); i++) {
     Sessions s_cat = sessionsModelArrayList.get(i);
     if (position == i) {
      desc = s_cat.packageDesc;
      packageID = s_cat.packageId;
      SessionType = s_cat.noOfSessions;
      FreeSessions = s_cat.noOfFreeSessions;

     }
    }
    textView_sessionDesc.setText(desc);
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
    // Shows a toast only; the previous package values stay in place.
    Toast.makeText(requireActivity(), "Please select any one", Toast.LENGTH_SHORT).show();
   }
  });
  // Only packages carrying all four keys become spinner entries; an incomplete one shows a toast
  // and is skipped. Element 0 also seeds the package fields and the description, but only when it
  // is complete; if it is not, no later element seeds them.
  if (multipleSessionJsonArray.length() > 0) {
   for (int i = 0; i < multipleSessionJsonArray.length(); i++) {
    try {
     JSONObject jsonObject = multipleSessionJsonArray.getJSONObject(i);
     if (jsonObject.has("packageId") && jsonObject.has("noOfSessions")) {
      if (jsonObject.has("noOfFreeSessions") && jsonObject.has("packageDesc")) {
       sessionsModelArrayList.add(new Sessions(jsonObject.getString("packageId"), jsonObject.getString("noOfSessions"), jsonObject.getString("packageDesc"), jsonObject.getString("noOfFreeSessions"), "500"));
       if (i == 0) {
        textView_sessionDesc.setText(jsonObject.getString("packageDesc"));
        packageID = jsonObject.getString("packageId");
        SessionType = jsonObject.getString("noOfSessions");
        FreeSessions = jsonObject.getString("noOfFreeSessions");

       }

      } else {
       Toast.makeText(requireActivity(), "Multi session data not available", Toast.LENGTH_SHORT).show();
      }
     } else {
      Toast.makeText(requireActivity(), "Multi session data not available", Toast.LENGTH_SHORT).show();
     }
    } catch (JSONException e) {
     e.printStackTrace();
    }
   }
   if (sessionsModelArrayList.size() > 0) {
    // ArrayAdapter renders each Sessions through toString, so each row shows the package's session
    // count. The same spinner_item layout is used for the closed spinner and the dropdown.
    ArrayAdapter adapter_sessions = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, sessionsModelArrayList);
    adapter_sessions.setDropDownViewResource(R.layout.spinner_item);
    spinner_session.setAdapter(adapter_sessions);
   }
  }
  // Sets the starting label: "" or "1" gives "Continue", so a single-session package goes straight
  // to the submit check; "4" gives "Next", so the patient is first led to pick more dates.
  int session_type = SessionType.equals("") ? 1 : Integer.parseInt(SessionType);
  if (session_type == 1) {
   textView_button.setText("Continue");
  } else {
   textView_button.setText("Next");
  }
  return view;
 }

 /**
  * Turns the pick array into one object keyed by date with the slot id as its value; for example,
  * two picks on days A and B with slots 9 and 14 become {A: 9, B: 14}. A repeated date would keep
  * only its last slot, which appointmentSlotSelectListener avoids by keeping one pick per date. An
  * entry missing either key throws JSONException, which is caught here, so only the entries before
  * it are returned.
  */
 private JSONObject getPackageBookings(JSONArray bookedJsonArray) {
  JSONObject jsonObject = new JSONObject();

  try {
   for (int i = 0; i < bookedJsonArray.length(); i++) {
    JSONObject jsonObject_dateslot = bookedJsonArray.getJSONObject(i);
    String date = jsonObject_dateslot.getString("date");
    String slot = jsonObject_dateslot.getString("slot");

    jsonObject.put(date, slot);
   }
  } catch (JSONException e) {
   e.printStackTrace();
  }
  return jsonObject;
 }

 /**
  * The visible label is formatted in Locale.US while the three stored strings use the default
  * locale. slotValidateDate must be set before makeSlotsMorningView runs, because that method
  * reads it to choose the weekday and the booked-date form.
  */
 private void updateDate() {
  String myFormat = "dd, MMM";
  SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
  textView_date.setText(sdf.format(myCalendar.getTime()));
  SimpleDateFormat format_current;
  SimpleDateFormat format_slots;
  format_current = new SimpleDateFormat("dd, MMM", Locale.getDefault());
  format_slots = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

  slotValidateDate = format_slots.format(myCalendar.getTime());
  currentDate = format_current.format(myCalendar.getTime());
  calDate = format_current.format(myCalendar.getTime());
  makeSlotsMorningView();
 }

 /**
  * "dd, MMM" has no year, so SimpleDateFormat parses into 1970 and the day arithmetic follows that
  * year: the first of March minus one day yields the 28th of February whatever the current year.
  * Returns "" when the text does not parse.
  */
 private String yesterdayDate(String dateString) {
  String calender_date = "";
  SimpleDateFormat format;
  try {
   format = new SimpleDateFormat("dd, MMM", Locale.getDefault());
   Date myDate = format.parse(dateString);
   Calendar calendar = Calendar.getInstance();
   calendar.setTime(myDate);
   calendar.add(Calendar.DAY_OF_MONTH, -1);
   calender_date = format.format(calendar.getTime());

  } catch (ParseException e) {
   e.printStackTrace();
  }
  return calender_date;
 }

 /**
  * Unlike yesterdayDate, this pattern includes the year, so month lengths and leap years of the
  * real year apply; unparseable text gives "".
  */
 private String yesterdaySlotDate(String dateString) {
  String calender_date = "";
  SimpleDateFormat format;
  try {
   format = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
   Date myDate = format.parse(dateString);
   Calendar calendar = Calendar.getInstance();
   calendar.setTime(myDate);
   calendar.add(Calendar.DAY_OF_MONTH, -1);
   calender_date = format.format(calendar.getTime());

  } catch (ParseException e) {
   e.printStackTrace();
  }
  return calender_date;
 }

 /**
  * Like yesterdayDate, this works in 1970 because the pattern has no year, so the last day of
  * December plus one day wraps to the first of January; unparseable text gives "".
  */
 private String nextDate(String dateString) {
  String calender_date = "";
  SimpleDateFormat format;
  try {
   format = new SimpleDateFormat("dd, MMM", Locale.getDefault());

   Date myDate = format.parse(dateString);
   Calendar calendar = Calendar.getInstance();
   calendar.setTime(myDate);
   calendar.add(Calendar.DAY_OF_MONTH, 1);
   calender_date = format.format(calendar.getTime());

  } catch (ParseException e) {
   e.printStackTrace();
  }
  return calender_date;
 }

 /**
  * Year-aware counterpart of nextDate; rolls over month and year ends correctly and returns ""
  * when the text does not parse.
  */
 private String nextSlotDate(String dateString) {
  String calender_date = "";
  SimpleDateFormat format;
  try {
   format = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

   Date myDate = format.parse(dateString);
   Calendar calendar = Calendar.getInstance();
   calendar.setTime(myDate);
   calendar.add(Calendar.DAY_OF_MONTH, 1);
   calender_date = format.format(calendar.getTime());

  } catch (ParseException e) {
   e.printStackTrace();
  }
  return calender_date;
 }

 @Override
 public void onRecyclerViewItemClick(String slotIDs, String dateSlot) {

  try {
   if (!dateSlot.equals("multi")) {
    // Rebuilds the array, copying every entry except one whose date and slot both match. Removing
    // day B slot 14 from [A 9, B 14] leaves [A 9]; an entry for B with another slot would be kept.
    // A JSONException part way through leaves only the entries copied so far.
    JSONArray bookedSlotsJsonArray_set = bookedSlotsJsonArray;
    bookedSlotsJsonArray = new JSONArray();

    for (int i = 0; i < bookedSlotsJsonArray_set.length(); i++) {
     JSONObject jsonObject = bookedSlotsJsonArray_set.getJSONObject(i);
     JSONObject jsonObject_set = new JSONObject();

     String date = jsonObject.getString("date");

     if (date.equals(dateSlot)) {
      String slot = jsonObject.getString("slot");
      if (!slot.equals(slotIDs)) {
       jsonObject_set.put("date", jsonObject.getString("date"));
       jsonObject_set.put("slot", jsonObject.getString("slot"));

       bookedSlotsJsonArray.put(jsonObject_set);
      }
     } else {
      jsonObject_set.put("date", jsonObject.getString("date"));
      jsonObject_set.put("slot", jsonObject.getString("slot"));

      bookedSlotsJsonArray.put(jsonObject_set);
     }
    }
    // Display list rebuilt in full from the new array and stamped with the currently selected
    // package fields.
    bookedSlotsArrayList = new ArrayList<>();
    for (int i = 0; i < bookedSlotsJsonArray.length(); i++) {
     JSONObject jsonObject = bookedSlotsJsonArray.getJSONObject(i);
     BookedSlotModel bookedSlotModel = new BookedSlotModel();
     bookedSlotModel.setBookingDate(jsonObject.getString("date"));
     bookedSlotModel.setBookingSlot(jsonObject.getString("slot"));
     bookedSlotModel.setPackageId(packageID);
     bookedSlotModel.setSessionType(SessionType);
     bookedSlotModel.setSessionFree(FreeSessions);

     bookedSlotsArrayList.add(bookedSlotModel);
    }

    // requireActivity throws once the fragment is detached, so the adapter is touched only while
    // attached.
    if (isAdded()) {
     if (bookedSlotAdapter == null) {
      bookedSlotAdapter = new BookedSlotAdapter(requireActivity(), bookedSlotsArrayList, this);
      recyclerView_bookedSlots.setAdapter(bookedSlotAdapter);
     } else {
      bookedSlotAdapter.refreshAdapter(bookedSlotsArrayList);
      bookedSlotAdapter.notifyDataSetChanged();
     }
    }
    // If the removed pick is on the day now shown, the three grids are refreshed with an empty
    // selection so its highlight disappears. dateSlot is compared with the shown day in
    // "dd-MM-yyyy", the form makeSlotsMorningView gives each slot's date. A pick on another day
    // leaves the grids untouched.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
    Date selected_date = simpleDateFormat.parse(slotValidateDate);
    SimpleDateFormat parseFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    String formmated_date = parseFormat.format(selected_date);

    if (dateSlot.equals(formmated_date)) {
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
    relativeLayout_multiSession.setVisibility(View.GONE);
    relativeLayout_timeSlot.setVisibility(View.VISIBLE);
   }
  } catch (JSONException | ParseException e) {
   e.printStackTrace();
  }
  // An empty SessionType counts as one session. The button reads "Continue" once the selected count
  // reaches the package's session count.
  int session_type = SessionType.equals("") ? 1 : Integer.parseInt(SessionType);
  if (bookedSlotsArrayList.size() >= session_type) {
   textView_button.setText("Continue");
  } else {
   textView_button.setText("Next");
  }
 }

 @Override
 public void appointmentSlotSelectListener(String slotID, String slotTime, String function) {
  if (!function.equals("BLOCK")) {
   if (morningSlotsAdapter != null) {
    morningSlotsAdapter.refreshAdapter(slotID);
    morningSlotsAdapter.notifyDataSetChanged();
   }
   if (afternoonSlotsAdapter != null) {
    afternoonSlotsAdapter.refreshAdapter(slotID);
    afternoonSlotsAdapter.notifyDataSetChanged();
   }
   if (eveningSlotsAdapter != null) {
    eveningSlotsAdapter.refreshAdapter(slotID);
    eveningSlotsAdapter.notifyDataSetChanged();
   }

   try {
    // Starting from [A 9], tapping A 14 appends to [A 9, A 14], and the rebuild drops A 9 and
    // keeps A 14. Tapping A 14 again gives [A 14, A 14], and isNewSlot keeps only the first.
    // Entries for other dates are copied unchanged and in their original order.
    if (bookedSlotsJsonArray.length() > 0) {
     JSONObject jsonObject_selected = new JSONObject();
     jsonObject_selected.put("date", slotTime);
     jsonObject_selected.put("slot", slotID);
     bookedSlotsJsonArray.put(jsonObject_selected);

     JSONArray bookedSlotsJsonArray_set = bookedSlotsJsonArray;
     bookedSlotsJsonArray = new JSONArray();

     // only one slot is kept per date: the newly selected one
     boolean isNewSlot = false;
     for (int i = 0; i < bookedSlotsJsonArray_set.length(); i++) {
      JSONObject jsonObject = bookedSlotsJsonArray_set.getJSONObject(i);
      JSONObject jsonObject_set = new JSONObject();

      String date = jsonObject.getString("date");

      if (date.equals(slotTime)) {
       String slot = jsonObject.getString("slot");
       if (slot.equals(slotID) && !isNewSlot) {
        jsonObject_set.put("date", slotTime);
        jsonObject_set.put("slot", slotID);

        bookedSlotsJsonArray.put(jsonObject_set);
        isNewSlot = true;
       }
      } else {
       jsonObject_set.put("date", jsonObject.getString("date"));
       jsonObject_set.put("slot", jsonObject.getString("slot"));

       bookedSlotsJsonArray.put(jsonObject_set);
      }
     }
    } else {
     // The first pick needs no per-date filtering, so it is added directly.
     JSONObject jsonObject_selected = new JSONObject();
     jsonObject_selected.put("date", slotTime);
     jsonObject_selected.put("slot", slotID);
     bookedSlotsJsonArray.put(jsonObject_selected);
    }

    if (bookedSlotsJsonArray.length() > 0) {
     bookedSlotsArrayList = new ArrayList<>();

     for (int i = 0; i < bookedSlotsJsonArray.length(); i++) {
      JSONObject jsonObject = bookedSlotsJsonArray.getJSONObject(i);
      BookedSlotModel bookedSlotModel = new BookedSlotModel();
      bookedSlotModel.setBookingDate(jsonObject.getString("date"));
      bookedSlotModel.setBookingSlot(jsonObject.getString("slot"));
      bookedSlotModel.setPackageId(packageID);
      bookedSlotModel.setSessionType(SessionType);
      bookedSlotModel.setSessionFree(FreeSessions);

      bookedSlotsArrayList.add(bookedSlotModel);
     }
    }

    // The adapter is created on the first pick and only refreshed after that.
    if (bookedSlotsArrayList.size() > 0) {
     if (isAdded()) {
      if (bookedSlotAdapter == null) {
       bookedSlotAdapter = new BookedSlotAdapter(requireActivity(), bookedSlotsArrayList, this);
       recyclerView_bookedSlots.setAdapter(bookedSlotAdapter);
      } else {
       bookedSlotAdapter.refreshAdapter(bookedSlotsArrayList);
       bookedSlotAdapter.notifyDataSetChanged();
      }
     }
    }
   } catch (JSONException e) {
    e.printStackTrace();
   }
  }
  // With three sessions, two picks keep "Next" and the third pick turns it to "Continue".
  int session_type = SessionType.equals("") ? 1 : Integer.parseInt(SessionType);
  if (bookedSlotsArrayList.size() >= session_type) {
   textView_button.setText("Continue");
  } else {
   textView_button.setText("Next");
  }
 }

 @Override
 public void onResume() {
  super.onResume();
  startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
  packageID = startHealingSharedPreferences.getString(Preferences.MULTISESSION_SELECTED_PACKAGEID_PREF, "");
  SessionType = startHealingSharedPreferences.getString(Preferences.MULTISESSION_SELECTED_NOOFSESSION_PREF, "");
  FreeSessions = startHealingSharedPreferences.getString(Preferences.MULTISESSION_SELECTED_NOOFFREESESSION_PREF, "");
  charge = startHealingSharedPreferences.getString(Preferences.APPOINTMENT_SELECTED_AMOUNT_PREF, "");
  String sessionStatus = startHealingSharedPreferences.getString(Preferences.MULTISESSION_SELECTED_STATUS_PREF, "");

  if (sessionStatus.equals("cancel")) {
   // The status is cleared before the callback so that the next resume does not cancel again.
   startHealingSharedPreferences.edit().putString(Preferences.MULTISESSION_SELECTED_STATUS_PREF, "").apply();
   startHealingSelectedListener.onStartHealingSelected("HealersFragment", selectedSlot, "cancel");
  } else if (!sessionStatus.equals("true")) {
   startActivity(new Intent(requireActivity(), SessionsActivity.class));
  }
  // The label here depends only on the session count, not on the picks made so far, so after a
  // resume a multi-session package shows "Next" again.
  int session_type = SessionType.equals("") ? 1 : Integer.parseInt(SessionType);

  if (session_type == 1) {
   textView_button.setText("Continue");
  } else {
   textView_button.setText("Next");
  }
 }

 /**
  * Builds the three period lists for the day in slotValidateDate from that weekday's slot string,
  * marks a slot unavailable when it matches a booked appointment on that date or, for today only,
  * starts too soon, and updates the "not available" labels.
  */
 public void makeSlotsMorningView() {
  if (slotValidateDate != null) {

   boolean cancelSlot = false;
   // The "H" pattern gives the hour of day from 0 to 23 with no padding, which Integer.parseInt
   // reads directly.
   DateFormat simpleDateFormat = new SimpleDateFormat("H", Locale.getDefault());
   String currentTime = simpleDateFormat.format(new Date());

   DateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
   String currentDate = dateFormat.format(new Date());
   String pickedDate = slotValidateDate;
   // The same-day cutoff applies only when the chosen day is today; tomorrow and later days skip
   // it.
   if (currentDate.equals(pickedDate)) {
    cancelSlot = true;

   }

   // slots starting within the next five hours cannot be booked today
   int current_Time;
   // At 10 o'clock current_Time becomes 15, so on today's date slots 10 and 14 are closed while 15
   // stays open. At 20 o'clock it becomes 25, which closes every slot id below 25.
   current_Time = Integer.parseInt(currentTime);
   current_Time = current_Time + 5;
   if (isAdded()) {
    SimpleDateFormat simpleDateFormat_select = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
    try {
     Date selected_date = simpleDateFormat_select.parse(slotValidateDate);
     // The weekday name is formatted with Locale.ENGLISH so the English names in the branches
     // below match whatever the device locale. The "dd-MM-yyyy" form is the one compared with each
     // booked appointment's date and stored in each slot model.
     SimpleDateFormat parseFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
     String formmated_date = parseFormat.format(selected_date.getTime());

     SimpleDateFormat parseFormat_date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
     String formmated_date_send = parseFormat_date.format(selected_date);


     if (formmated_date.equalsIgnoreCase("Sunday")) {
      // Only this branch also tests the literal "null"; AppointmentsAsyncTask already turns "null"
      // into "" for every day. An empty day gets fresh empty adapters so the previous day's slots
      // disappear, and all three "not available" labels are shown.
      if (sundaySlot == null || sundaySlot.equals("null") || sundaySlot.equals("")) {
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
       recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

       eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
       recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

       afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
       recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);

       textView_slotsNAMorning.setVisibility(View.VISIBLE);
       textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
       textView_slotsNAEvening.setVisibility(View.VISIBLE);

      } else {
       // bookedID keeps the id of the last booked appointment found; a slot is unavailable when it
       // equals that id, and the same-day cutoff can only close more. Ids below 13 go to morning,
       // 13 to 16 to afternoon and the rest to evening, so "9,13,17" puts one slot in each period.
       int bookedID = 0;
       int slot_id;
       // The regex trims spaces around commas, so "9 , 10" yields "9" and "10". A non-numeric
       // token makes Integer.parseInt throw NumberFormatException, which the catch for
       // ParseException and JSONException does not handle.
       String[] items = sundaySlot.split("\\s*,\\s*");
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       if (items.length > 0) {
        for (int i = 0; i < items.length; i++) {
         String str = items[i];
         if (str != null) {
          slot_id = Integer.parseInt(str);
          if (slot_id < 13) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           // Scans every server appointment, but compares slotId only for those whose date equals
           // the chosen day in "dd-MM-yyyy".
           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }


           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }
           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           morningBookingModelArrayList.add(ftb);
          } else if (slot_id < 17) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }

           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           afternoonBookingModelArrayList.add(ftb);
          } else {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);
           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }
           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           eveningBookingModelArrayList.add(ftb);
          }
          // The adapters are rebuilt after each item, so once the loop ends they hold the complete
          // lists; each is given "" for its selection argument.
          morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
          recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

          eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
          recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

          afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
          recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
         }
        }
       }
      }

     } else if (formmated_date.equalsIgnoreCase("Monday")) {
      // Same construction as the Sunday branch, driven by mondaySlot.
      if (mondaySlot == null || mondaySlot.equals("")) {
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
       recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

       eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
       recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

       afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
       recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);

       textView_slotsNAMorning.setVisibility(View.VISIBLE);
       textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
       textView_slotsNAEvening.setVisibility(View.VISIBLE);

      } else {
       int bookedID = 0;
       int slot_id;
       // Monday ids are split into periods with the same 13 and 17 bounds as Sunday.
       String[] items = mondaySlot.split("\\s*,\\s*");
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();
       if (items.length > 0) {
        for (int i = 0; i < items.length; i++) {
         String str = items[i];
         if (str != null) {
          slot_id = Integer.parseInt(str);
          if (slot_id < 13) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }
           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           morningBookingModelArrayList.add(ftb);
          } else if (slot_id < 17) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }
           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           afternoonBookingModelArrayList.add(ftb);
          } else {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);
           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {

              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }

           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           eveningBookingModelArrayList.add(ftb);
          }
          morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
          recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

          eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
          recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

          afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
          recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
         }
        }
       }
      }
     } else if (formmated_date.equalsIgnoreCase("Tuesday")) {
      // Same construction as the Sunday branch, driven by tuesdaySlot.
      if (tuesdaySlot == null || tuesdaySlot.equals("")) {
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
       recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

       eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
       recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

       afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
       recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);

       textView_slotsNAMorning.setVisibility(View.VISIBLE);
       textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
       textView_slotsNAEvening.setVisibility(View.VISIBLE);

      } else {
       int bookedID = 0;
       int slot_id;
       // Tuesday ids follow the same period bounds and booked-date check.
       String[] items = tuesdaySlot.split("\\s*,\\s*");
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       if (items.length > 0) {
        for (int i = 0; i < items.length; i++) {
         String str = items[i];
         if (str != null) {
          slot_id = Integer.parseInt(str);
          if (slot_id < 13) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }


           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }
           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           morningBookingModelArrayList.add(ftb);
          } else if (slot_id < 17) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }

           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           afternoonBookingModelArrayList.add(ftb);
          } else {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);
           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }
           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           eveningBookingModelArrayList.add(ftb);
          }
          morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
          recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

          eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
          recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

          afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
          recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
         }
        }
       }
      }
     } else if (formmated_date.equalsIgnoreCase("Wednesday")) {
      // Same construction as the Sunday branch, driven by wednesdaySlot.
      if (wednesdaySlot == null || wednesdaySlot.equals("")) {
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
       recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

       eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
       recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

       afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
       recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);

       textView_slotsNAMorning.setVisibility(View.VISIBLE);
       textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
       textView_slotsNAEvening.setVisibility(View.VISIBLE);

      } else {
       int bookedID = 0;
       int slot_id;
       // Wednesday ids follow the same period bounds; picks on other days stay in
       // bookedSlotsJsonArray untouched by this rebuild.
       String[] items = wednesdaySlot.split("\\s*,\\s*");
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();
       if (items.length > 0) {
        for (int i = 0; i < items.length; i++) {
         String str = items[i];
         if (str != null) {
          slot_id = Integer.parseInt(str);
          if (slot_id < 13) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }
           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           morningBookingModelArrayList.add(ftb);
          } else if (slot_id < 17) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }

           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           afternoonBookingModelArrayList.add(ftb);
          } else {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);
           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }

           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }

           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           eveningBookingModelArrayList.add(ftb);
          }
          morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
          recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

          eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
          recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

          afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
          recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
         }
        }

       }

      }
     } else if (formmated_date.equalsIgnoreCase("Thursday")) {
      // Same construction as the Sunday branch, driven by thursdaySlot.
      if (thursdaySlot == null || thursdaySlot.equals("")) {
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
       recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

       eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
       recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

       afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
       recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);

       textView_slotsNAMorning.setVisibility(View.VISIBLE);
       textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
       textView_slotsNAEvening.setVisibility(View.VISIBLE);

      } else {
       int bookedID = 0;
       int slot_id;
       // Thursday ids follow the same period bounds and booked-date check.
       String[] items = thursdaySlot.split("\\s*,\\s*");
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       if (items.length > 0) {
        for (int i = 0; i < items.length; i++) {
         String str = items[i];
         if (str != null) {
          slot_id = Integer.parseInt(str);
          if (slot_id < 13) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }


           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }
           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           morningBookingModelArrayList.add(ftb);
          } else if (slot_id < 17) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }

           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           afternoonBookingModelArrayList.add(ftb);
          } else {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);
           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }
           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           eveningBookingModelArrayList.add(ftb);
          }
          morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
          recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

          eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
          recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

          afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
          recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
         }
        }
       }
      }
     } else if (formmated_date.equalsIgnoreCase("Friday")) {
      // Same construction as the Sunday branch, driven by fridaySlot.
      if (fridaySlot == null || fridaySlot.equals("")) {
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
       recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

       eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
       recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

       afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
       recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);

       textView_slotsNAMorning.setVisibility(View.VISIBLE);
       textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
       textView_slotsNAEvening.setVisibility(View.VISIBLE);

      } else {
       int bookedID = 0;
       int slot_id;
       // Friday ids follow the same period bounds and booked-date check.
       String[] items = fridaySlot.split("\\s*,\\s*");
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       if (items.length > 0) {
        for (int i = 0; i < items.length; i++) {
         String str = items[i];
         if (str != null) {
          slot_id = Integer.parseInt(str);
          if (slot_id < 13) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }

           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }

           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           morningBookingModelArrayList.add(ftb);
          } else if (slot_id < 17) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }

           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }

           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           afternoonBookingModelArrayList.add(ftb);
          } else {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);
           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }

           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }

           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           eveningBookingModelArrayList.add(ftb);
          }
          morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
          recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

          eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
          recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

          afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
          recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
         }
        }

       }
      }
     } else if (formmated_date.equalsIgnoreCase("Saturday")) {
      // Same construction as the Sunday branch, driven by saturdaySlot.
      if (saturdaySlot == null || saturdaySlot.equals("")) {
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
       recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

       eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
       recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

       afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
       recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);

       textView_slotsNAMorning.setVisibility(View.VISIBLE);
       textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
       textView_slotsNAEvening.setVisibility(View.VISIBLE);

      } else {
       int bookedID = 0;
       int slot_id;
       // Saturday ids follow the same period bounds and booked-date check.
       String[] items = saturdaySlot.split("\\s*,\\s*");
       morningBookingModelArrayList = new ArrayList<>();
       eveningBookingModelArrayList = new ArrayList<>();
       afternoonBookingModelArrayList = new ArrayList<>();

       if (items.length > 0) {
        for (int i = 0; i < items.length; i++) {
         String str = items[i];
         if (str != null) {

          slot_id = Integer.parseInt(str);
          if (slot_id < 13) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }


           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }
           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           morningBookingModelArrayList.add(ftb);
          } else if (slot_id < 17) {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);

           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }

           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           afternoonBookingModelArrayList.add(ftb);
          } else {
           String slotText = "" + slot_id;
           AppoinmentBookingModel ftb = new AppoinmentBookingModel();
           ftb.setSlotId(slotText);
           ftb.setDate(formmated_date_send);
           if (bookedJsonArray != null) {
            if (bookedJsonArray.length() > 0) {
             for (int j = 0; j < bookedJsonArray.length(); j++) {
              JSONObject jsonObject = bookedJsonArray.getJSONObject(j);
              String bookedDate = jsonObject.getString("date");
              if (bookedDate.equals(formmated_date_send)) {
               int slotId = Integer.parseInt(jsonObject.getString("slotId"));
               if (slot_id == slotId) {
                bookedID = Integer.parseInt(jsonObject.getString("slotId"));
               }
              }
             }
            }
           }
           if (slot_id == bookedID) {
            ftb.setAvailableSlot(false);
           } else {
            ftb.setAvailableSlot(true);
           }
           if (cancelSlot) {
            if (slot_id < current_Time) {
             ftb.setAvailableSlot(false);
            }
           }
           eveningBookingModelArrayList.add(ftb);
          }

          morningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), morningBookingModelArrayList, this, "", "morning");
          recyclerView_morningSlots.setAdapter(morningSlotsAdapter);

          eveningSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), eveningBookingModelArrayList, this, "", "evening");
          recyclerView_eveningSlots.setAdapter(eveningSlotsAdapter);

          afternoonSlotsAdapter = new AppointmentSlotsAdapter(requireActivity(), afternoonBookingModelArrayList, this, "", "afternoon");
          recyclerView_afternoonSlots.setAdapter(afternoonSlotsAdapter);
         }
        }
       }
      }
     }
     // The labels are set from the final list sizes after whichever branch ran, so a day with only
     // evening slots shows the morning and afternoon "not available" labels and hides the evening
     // one.
     if (morningBookingModelArrayList.size() <= 0) {
      textView_slotsNAMorning.setVisibility(View.VISIBLE);
     } else {
      textView_slotsNAMorning.setVisibility(View.GONE);
     }
     if (afternoonBookingModelArrayList.size() <= 0) {
      textView_slotsNAAfternoon.setVisibility(View.VISIBLE);
     } else {
      textView_slotsNAAfternoon.setVisibility(View.GONE);
     }
     if (eveningBookingModelArrayList.size() <= 0) {
      textView_slotsNAEvening.setVisibility(View.VISIBLE);
     } else {
      textView_slotsNAEvening.setVisibility(View.GONE);
     }
    } catch (ParseException | JSONException e) {
     // A ParseException on slotValidateDate or a JSON error leaves the earlier grids and labels as
     // they were.
     e.printStackTrace();
    }

   }
  }
 }

 ////////////////////////AppointmentsAsyncTask/////////////////////////////////////
 class AppointmentsAsyncTask extends AsyncTask<String, Void, String> {
  /**
   * Set to "true" only after a 200 or 201 status; any other status or any exception leaves it
   * "false", and onPostExecute branches on it.
   */
  String Product_Exception = "false";
  String resServer = "";
  String healerId = "";
  String access_token = "";
  String otp;
  JSONArray specializationJsonArray;
  String therapyId = "";
  String Category;

  public AppointmentsAsyncTask(String access_token, String healerId, String therapyId) {
   this.healerId = healerId;
   this.therapyId = therapyId;
   this.access_token = access_token;
  }

  String activity = "";

  @Override
  protected void onPreExecute() {
   super.onPreExecute();
   // Shown before the request starts; onPostExecute hides it on both the success and failure
   // paths.
   progress.setVisibility(View.VISIBLE);
  }

  @Override
  protected String doInBackground(String... params) {
   try {
    // The path is healerId, "/", therapyId appended to the base URL. The token is sent as the raw
    // Authorization value with no scheme prefix.
    URL url = new URL(HttpUrls.URL_appointments + healerId + "/" + therapyId);

    HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
    httpConn.setRequestMethod("GET");

    httpConn.setRequestProperty("Authorization", access_token);

    httpConn.connect();
    int respondCode = httpConn.getResponseCode();
    BufferedReader responseReader = null;
    // On other statuses the error body is read instead. HttpURLConnection.getErrorStream returns
    // null when there is no error body, and the reader then throws, which the catch turns into
    // "false".
    if (respondCode == HttpURLConnection.HTTP_OK || respondCode == HttpURLConnection.HTTP_CREATED) {
     Product_Exception = "true";
     responseReader = new BufferedReader(
             new InputStreamReader(httpConn.getInputStream()));

    } else {
     Product_Exception = "false";
     responseReader = new BufferedReader(
             new InputStreamReader(httpConn.getErrorStream()));

    }
    StringBuilder responseBuilder = new StringBuilder();
    String line;
    // readLine drops line breaks, which does not change how the JSON body parses.
    while ((line = responseReader.readLine()) != null) {
     responseBuilder.append(line);
    }
    responseReader.close();
    resServer = responseBuilder.toString();

   } catch (Exception e) {
    e.printStackTrace();
    Product_Exception = "false";
   }
   // Returns the body, or "" when the request failed before the body was read.
   return resServer;
  }

  @Override
  protected void onPostExecute(String params) {
   super.onPostExecute(params);
   progress.setVisibility(View.GONE);

   if (Product_Exception.equals("true")) {
    try {
     // A body that is not valid JSON throws here, and the outer catch skips everything below,
     // including makeSlotsMorningView.
     JSONObject jsonObject_manual = new JSONObject(params);
     if (jsonObject_manual.has("data")) {

      JSONObject jsonObject = jsonObject_manual.getJSONObject("data");
      if (jsonObject.has("healer")) {
       JSONObject jsonObject_healer = jsonObject.getJSONObject("healer");
       if (jsonObject_healer.has("healerId")) {
        // The name label first receives healerId and is overwritten below when healerName is
        // present. The dump flag chooses one of two image base URLs; both no-cache policies make
        // Picasso fetch the photo again each time, fit() scales it to the view, and the
        // placeholder shows while loading.
        textView_healerName.setText(jsonObject_healer.getString("healerId"));
        try {
         SharedPreferences dumb_sharedPreferences = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
         if (dumb_sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false)) {
          Picasso.get()
                  .load(HttpUrls.URL_HOST_IMAGE_LOAD + jsonObject_healer.getString("healerId"))
                  .memoryPolicy(MemoryPolicy.NO_CACHE)
                  .networkPolicy(NetworkPolicy.NO_CACHE)
                  .fit()
                  .placeholder(R.drawable.user_placeholder)
                  .into(profile_image);
         } else {
          Picasso.get()
                  .load(HttpUrls.URL_IMAGE_LOAD + jsonObject_healer.getString("healerId"))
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

       if (jsonObject_healer.has("healerName")) {
        // When present, the healer's name replaces the id in the first label and fills the second.
        textView_healerName.setText(jsonObject_healer.getString("healerName"));
        textView_healerName_two.setText(jsonObject_healer.getString("healerName"));

       }

       if (jsonObject_healer.has("specializations")) {
        // An empty specializations array makes getJSONObject(0) throw JSONException. The outer
        // catch then skips appointments, slots and makeSlotsMorningView for this response.
        JSONArray array_specialization = jsonObject_healer.getJSONArray("specializations");
        // Only the first specialization's charge is used. It is shown with an "Rs " prefix and
        // later saved as HEALER_CHARGE_PREF as the bare number, the form the healer list stores.
        JSONObject jsonObject_special = array_specialization.getJSONObject(0);
        if (jsonObject_special.has("charge")) {
         charge = jsonObject_special.getString("charge");
         textView_charges.setText("Rs " + charge);
        }
       }


      }
      // getJSONArray throws on a JSON null, so the raw text is checked first. Each response
      // replaces bookedJsonArray as a whole, keeping only date and slotId per appointment.
      if (!params.contains("\"appointments\":null")) {
       if (jsonObject.has("appointments")) {
        JSONArray jsonArray = jsonObject.getJSONArray("appointments");
        bookedJsonArray = new JSONArray();
        for (int i = 0; i < jsonArray.length(); i++) {
         JSONObject jsonObject_book = jsonArray.getJSONObject(i);
         JSONObject jsonObject_set = new JSONObject();
         if (jsonObject_book.has("date")) {
          jsonObject_set.put("date", jsonObject_book.getString("date"));
         }
         if (jsonObject_book.has("slotId")) {
          jsonObject_set.put("slotId", jsonObject_book.getString("slotId"));
         }


         bookedJsonArray.put(jsonObject_set);
        }
       }
      }

      // getJSONObject would throw on a JSON null here as well, hence the same text check before
      // reading the weekly template.
      if (!params.contains("\"slots\":null")) {
       if (jsonObject.has("slots")) {

        JSONObject slotObject = jsonObject.getJSONObject("slots");
        // Each day is normalized: "null" becomes "", otherwise the ids are parsed, sorted
        // numerically and rejoined with ",". For example, "14, 9,10" becomes "9,10,14", whereas a
        // string sort would give "10,14,9". An absent key keeps that day's previous value, and
        // makeSlotsMorningView shows the ids in this order.
        if (slotObject.has("mo")) {
         if (!slotObject.getString("mo").equals("null")) {
          mondaySlot = slotObject.getString("mo");

          if (mondaySlot != null && !mondaySlot.equals("null") && !mondaySlot.equals("")) {
           String[] items = mondaySlot.split("\\s*,\\s*");
           if (items.length > 0) {
            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
             String str = items[i];
             if (str != null) {
              int str_value = Integer.parseInt(str);
              arrayList.add(str_value);
             }
            }
            if (arrayList.size() > 0) {
             Collections.sort(arrayList);

             StringBuilder stringBuilder = new StringBuilder();
             for (int i = 0; i < arrayList.size(); i++) {
              String text = String.valueOf(arrayList.get(i));
              if (i == arrayList.size() - 1) {
               stringBuilder.append(text);
              } else {
               stringBuilder.append(text).append(",");
              }
             }
             mondaySlot = stringBuilder.toString();
            }
           }
          }
         } else {
          mondaySlot = "";
         }
        }
        // Tuesday gets the same normalization as Monday.
        if (slotObject.has("tu")) {
         if (!slotObject.getString("tu").equals("null")) {
          tuesdaySlot = slotObject.getString("tu");

          if (tuesdaySlot != null && !tuesdaySlot.equals("null") && !tuesdaySlot.equals("")) {
           String[] items = tuesdaySlot.split("\\s*,\\s*");
           if (items.length > 0) {

            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
             String str = items[i];
             if (str != null) {
              int str_value = Integer.parseInt(str);
              arrayList.add(str_value);
             }

            }
            if (arrayList.size() > 0) {
             Collections.sort(arrayList);

             StringBuilder stringBuilder = new StringBuilder();
             for (int i = 0; i < arrayList.size(); i++) {
              String text = String.valueOf(arrayList.get(i));
              if (i == arrayList.size() - 1) {
               stringBuilder.append(text);
              } else {
               stringBuilder.append(text).append(",");
              }
             }
             tuesdaySlot = stringBuilder.toString();
            }
           }
          }
         } else {
          tuesdaySlot = "";
         }
        }
        // Wednesday gets the same normalization as Monday.
        if (slotObject.has("we")) {
         if (!slotObject.getString("we").equals("null")) {
          wednesdaySlot = slotObject.getString("we");

          if (wednesdaySlot != null && !wednesdaySlot.equals("null") && !wednesdaySlot.equals("")) {
           String[] items = wednesdaySlot.split("\\s*,\\s*");
           if (items.length > 0) {

            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
             String str = items[i];
             if (str != null) {
              int str_value = Integer.parseInt(str);
              arrayList.add(str_value);
             }

            }
            if (arrayList.size() > 0) {
             Collections.sort(arrayList);

             StringBuilder stringBuilder = new StringBuilder();
             for (int i = 0; i < arrayList.size(); i++) {
              String text = String.valueOf(arrayList.get(i));

              if (i == arrayList.size() - 1) {
               stringBuilder.append(text);
              } else {
               stringBuilder.append(text).append(",");
              }
             }
             wednesdaySlot = stringBuilder.toString();
            }
           }
          }
         } else {
          wednesdaySlot = "";
         }
        }
        // Thursday gets the same normalization as Monday.
        if (slotObject.has("th")) {
         if (!slotObject.getString("th").equals("null")) {
          thursdaySlot = slotObject.getString("th");

          if (thursdaySlot != null && !thursdaySlot.equals("null") && !thursdaySlot.equals("")) {
           String[] items = thursdaySlot.split("\\s*,\\s*");
           if (items.length > 0) {

            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
             String str = items[i];
             if (str != null) {
              int str_value = Integer.parseInt(str);
              arrayList.add(str_value);
             }

            }
            if (arrayList.size() > 0) {
             Collections.sort(arrayList);

             StringBuilder stringBuilder = new StringBuilder();
             for (int i = 0; i < arrayList.size(); i++) {
              String text = String.valueOf(arrayList.get(i));
              if (i == arrayList.size() - 1) {
               stringBuilder.append(text);
              } else {
               stringBuilder.append(text).append(",");
              }
             }
             thursdaySlot = stringBuilder.toString();
            }
           }
          }
         } else {
          thursdaySlot = "";
         }
        }
        // Friday gets the same normalization as Monday.
        if (slotObject.has("fr")) {
         if (!slotObject.getString("fr").equals("null")) {
          fridaySlot = slotObject.getString("fr");

          if (fridaySlot != null && !fridaySlot.equals("null") && !fridaySlot.equals("")) {
           String[] items = fridaySlot.split("\\s*,\\s*");
           if (items.length > 0) {

            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
             String str = items[i];
             if (str != null) {
              int str_value = Integer.parseInt(str);
              arrayList.add(str_value);
             }

            }
            if (arrayList.size() > 0) {
             Collections.sort(arrayList);

             StringBuilder stringBuilder = new StringBuilder();
             for (int i = 0; i < arrayList.size(); i++) {
              String text = String.valueOf(arrayList.get(i));

              if (i == arrayList.size() - 1) {
               stringBuilder.append(text);
              } else {
               stringBuilder.append(text).append(",");
              }
             }
             fridaySlot = stringBuilder.toString();
            }
           }
          }
         } else {
          fridaySlot = "";
         }
        }
        // Saturday gets the same normalization as Monday.
        if (slotObject.has("sa")) {
         if (!slotObject.getString("sa").equals("null")) {
          saturdaySlot = slotObject.getString("sa");

          if (saturdaySlot != null && !saturdaySlot.equals("null") && !saturdaySlot.equals("")) {
           String[] items = saturdaySlot.split("\\s*,\\s*");
           if (items.length > 0) {

            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
             String str = items[i];
             if (str != null) {
              int str_value = Integer.parseInt(str);
              arrayList.add(str_value);
             }

            }
            if (arrayList.size() > 0) {
             Collections.sort(arrayList);

             StringBuilder stringBuilder = new StringBuilder();
             for (int i = 0; i < arrayList.size(); i++) {
              String text = String.valueOf(arrayList.get(i));
              if (i == arrayList.size() - 1) {
               stringBuilder.append(text);
              } else {
               stringBuilder.append(text).append(",");

              }
             }
             saturdaySlot = stringBuilder.toString();
            }
           }
          }
         } else {
          saturdaySlot = "";
         }
        }
        // Sunday gets the same normalization as Monday.
        if (slotObject.has("su")) {
         if (!slotObject.getString("su").equals("null")) {
          sundaySlot = slotObject.getString("su");

          if (sundaySlot != null && !sundaySlot.equals("null") && !sundaySlot.equals("")) {
           String[] items = sundaySlot.split("\\s*,\\s*");
           if (items.length > 0) {

            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
             String str = items[i];
             if (str != null) {
              int str_value = Integer.parseInt(str);
              arrayList.add(str_value);
             }

            }
            if (arrayList.size() > 0) {
             Collections.sort(arrayList);

             StringBuilder stringBuilder = new StringBuilder();
             for (int i = 0; i < arrayList.size(); i++) {
              String text = String.valueOf(arrayList.get(i));
              if (i == arrayList.size() - 1) {
               stringBuilder.append(text);
              } else {
               stringBuilder.append(text).append(",");
              }
             }
             sundaySlot = stringBuilder.toString();
            }
           }
          }
         } else {
          sundaySlot = "";
         }
        }
       }
      } else if (isAdded()) {
       // This toast appears only when slots is null; the weekday strings then keep their earlier
       // values, which makeSlotsMorningView still uses.
       Toast.makeText(requireActivity(), "No appointment slots available", Toast.LENGTH_LONG).show();
      }
     }
     // Runs for every parsable response, even one without "data", so the grids always reflect the
     // current fields.
     makeSlotsMorningView();
    } catch (JSONException e) {
     e.printStackTrace();
    }
   } else {
    if (isAdded()) {
     // On failure the whole time-slot panel is hidden, so no slot can be picked until the screen
     // is rebuilt.
     Toast.makeText(requireActivity(), "Please try again", Toast.LENGTH_LONG).show();
    }
    relativeLayout_timeSlot.setVisibility(View.GONE);

   }
  }
 }

 /**
  * Downloads a user's image as base64 text, decodes it to a Bitmap in the background and returns
  * it; the result is passed to onPostExecute, which only calls super.
  */
 class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {
  String Product_Exception = "false";
  String resServer = "";
  Activity activity;
  Bitmap bitmap = null;
  String access_token = "";
  String userId = "";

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
    URL url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD + userId);
    HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
    httpConn.setRequestMethod("GET");
    httpConn.setRequestProperty("Authorization", access_token);

    httpConn.connect();
    int respondCode = httpConn.getResponseCode();
    BufferedReader responseReader = null;
    // Same status handling as AppointmentsAsyncTask: "true" only for 200 or 201, otherwise the
    // error stream is read.
    if (respondCode == HttpURLConnection.HTTP_OK || respondCode == HttpURLConnection.HTTP_CREATED) {
     Product_Exception = "true";
     responseReader = new BufferedReader(
             new InputStreamReader(httpConn.getInputStream()));

    } else {
     Product_Exception = "false";
     responseReader = new BufferedReader(
             new InputStreamReader(httpConn.getErrorStream()));

    }
    StringBuilder responseBuilder = new StringBuilder();
    String line;
    while ((line = responseReader.readLine()) != null) {
     responseBuilder.append(line);
    }
    responseReader.close();
    resServer = responseBuilder.toString();
    if (Product_Exception.equals("true")) {
     try {
      JSONObject jsonObject = new JSONObject(resServer);
      if (jsonObject.has("data")) {
       JSONObject jsonObject1 = jsonObject.getJSONObject("data");
       if (jsonObject1.has("base64Image")) {

        if (!jsonObject1.getString("base64Image").equals("")) {
         String imgData = jsonObject1.getString("base64Image");

         // strip the data URI prefix before decoding
         int index = imgData.indexOf(",") + 1;
         // When the text has no comma, indexOf returns -1, the start index becomes 0 and the whole
         // string is decoded. Malformed base64 makes Base64.decode throw IllegalArgumentException,
         // which the outer catch handles.
         String image64baseString = imgData.substring(index).trim();
         byte[] imageByteData = Base64.decode(image64baseString, Base64.DEFAULT);

         // decodeByteArray returns null for bytes that are not an image; the bitmap field is set
         // only when decoding gave a Bitmap.
         Bitmap bitmap_image = BitmapFactory.decodeByteArray(imageByteData, 0, imageByteData.length);
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         bitmap_image.compress(Bitmap.CompressFormat.JPEG, 30, output);

         if (bitmap_image != null) {

          bitmap = bitmap_image;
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
   // Null unless the request, JSON parsing and image decoding all succeeded.
   return bitmap;
  }

  @Override
  protected void onPostExecute(Bitmap bitmap) {
   super.onPostExecute(bitmap);
  }

 }

 /**
  * One package entry for the spinner. Its fields are package-private and read directly by the
  * spinner listener.
  */
 public static class Sessions {

  String packageId;
  String noOfSessions;
  String packageDesc;
  String noOfFreeSessions;
  String amount;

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

  public Sessions(
          String packageId,
          String noOfSessions,
          String packageDesc,
          String noOfFreeSessions,
          String amount

  ) {

   this.packageId = packageId;
   this.noOfSessions = noOfSessions;
   this.packageDesc = packageDesc;
   this.noOfFreeSessions = noOfFreeSessions;
   this.amount = amount;
  }

  /**
   * ArrayAdapter renders items through toString, so spinner rows show the session count; the
   * description appears separately in textView_sessionDesc.
   */
  @Override
  public String toString() {
   return noOfSessions;
  }


 }
}
