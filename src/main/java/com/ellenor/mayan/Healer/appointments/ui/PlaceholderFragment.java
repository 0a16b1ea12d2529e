/*
 * Shows one tab of a healer's appointment list, loaded from the upcoming-appointments web endpoint
 * with the stored login token. When the view is created, the fragment reads the token and the
 * cached therapies and ailments JSON arrays from SharedPreferences, then starts an
 * UpcomingAppointmentsAsyncTask; a swipe-to-refresh starts another. The task fetches on a
 * background thread, parses data.appointments into AppointmentsUserDetailsModel objects on the
 * main thread, and hands them to a fresh PatientDetailsAdapter. A tapped row comes back through
 * onSelectAppointment, which packs the model's fields into extras and opens
 * PatientDetailsActivity.
 */
package com.ellenor.mayan.Healer.appointments.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellenor.mayan.Healer.adapter.PatientDetailsAdapter;
import com.ellenor.mayan.Healer.listeners.SelectAppointmentItemListener;
import com.ellenor.mayan.Healer.model.AppointmentsUserDetailsModel;
import com.ellenor.mayan.PatientDetailsActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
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
 * Implements SelectAppointmentItemListener so that it can pass itself to every adapter it builds;
 * row taps then come back to onSelectAppointment.
 */
public class PlaceholderFragment extends Fragment implements SelectAppointmentItemListener {

    /**
     * Holds the section index taken from the arguments bundle; both onCreate and onCreateView
     * fetch it and set the index.
     */
    private PageViewModel pageViewModel;

    RecyclerView recyclerView_appointment_list;
    //ArrayList of model for future appointments details
    ArrayList<AppointmentsUserDetailsModel> futureAppointmentsDetailsArrayList;

    //ArrayList of model for previous appointments details
    ArrayList<AppointmentsUserDetailsModel> prevAppointmentsDetailsArrayList;

    ProgressBar progress;
    /**
     * Last value delivered by the view model's index LiveData, and handed to each new fetch task;
     * it stays null until the observer has fired.
     */
    Integer viewInt;

    //accessToken
    String accessToken;
    /**
     * Cache file holding the therapies and ailments JSON arrays read in onCreateView.
     */
    SharedPreferences dumpSharedPreference;
    /**
     * Starts empty, so lookups return "" when the cache has no entry or holds malformed JSON.
     */
    JSONArray therapiesJsonArray = new JSONArray();
    JSONArray ailmentsJsonArray = new JSONArray();
    SwipeRefreshLayout mSwipeRefreshLayout;
    int selectPosition;

    /**
     * Bundle key written by newInstance and read back in onCreate and onCreateView.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    public PlaceholderFragment() {
        futureAppointmentsDetailsArrayList = new ArrayList<>();
        prevAppointmentsDetailsArrayList = new ArrayList<>();
    }


    /**
     * Puts the index in the arguments bundle rather than a field, because the framework keeps
     * arguments when it recreates the fragment.
     */
    public static PlaceholderFragment newInstance(int index) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);


        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the second lookup
        // in onCreateView returns the same instance.
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        // Falls back to section 1 when the fragment was built without arguments.
        int index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        pageViewModel.setIndex(index);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Uses attachToRoot false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_main_appointments, container, false);
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        int index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        pageViewModel.setIndex(index);

        recyclerView_appointment_list = root.findViewById(R.id.recyclerView_appointment_list);

        // Lays the appointments out as a single vertical list.
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(requireActivity());
        recyclerView_appointment_list.setLayoutManager(layoutManager1);
        recyclerView_appointment_list.setNestedScrollingEnabled(false);
        recyclerView_appointment_list.setHasFixedSize(true);
        progress = root.findViewById(R.id.progress);

        // The login session file supplies the auth token read below.
        SharedPreferences prefs = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        dumpSharedPreference = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE,Context.MODE_PRIVATE);

        // An empty default means the preference is absent, so parsing is skipped and the array
        // stays empty.
        String therapiesStr = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");
        if(!therapiesStr.equals("")) {
            try {
                therapiesJsonArray = new JSONArray(therapiesStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String ailmentsStr = dumpSharedPreference.getString(Preferences.DUMP_ALIMENTS_PREF, "");
        if(!ailmentsStr.equals("")) {
            try {
                ailmentsJsonArray = new JSONArray(ailmentsStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //get user token
        accessToken = prefs.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");

        // The task created below reads viewInt at the moment it is built, so it gets whatever
        // value this observer has delivered by then.
        pageViewModel.getmIndex().observe(requireActivity(), new Observer<Integer>() {

            @Override
            public void onChanged(Integer integer) {
                viewInt = integer;
            }
        });

        // The first load starts as soon as the view exists, without waiting for user input.
        UpcomingAppointmentsAsyncTask upcomingAppointmentsAsyncTask =
                new UpcomingAppointmentsAsyncTask(accessToken, viewInt);
        upcomingAppointmentsAsyncTask.execute();

        mSwipeRefreshLayout = root.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Each pull builds a new task because an AsyncTask instance can be executed only once.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                UpcomingAppointmentsAsyncTask upcomingAppointmentsAsyncTask =
                        new UpcomingAppointmentsAsyncTask(accessToken, viewInt);
                upcomingAppointmentsAsyncTask.execute();
                // Hides the swipe spinner straight away; from here the progress bar shown in
                // onPreExecute marks the load.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        return root;
    }

    //method to pass the selected appointment's data to the next page
    @Override
    public void onSelectAppointment(AppointmentsUserDetailsModel appointmentsUserDetailsModel) {

        // Ignores a null model, so no activity is started.
        if (appointmentsUserDetailsModel != null) {
            Intent intent = new Intent(requireActivity(), PatientDetailsActivity.class);

            intent.putExtra("appointmentId", appointmentsUserDetailsModel.getAppointmentId());
            intent.putExtra("user", "healer");

            String healername;
            // Joins first and last name with a space, and uses only the first name when the last
            // name is null.
            if(appointmentsUserDetailsModel.getLastName()!=null) {
                healername = appointmentsUserDetailsModel.getFirstName()+" "+appointmentsUserDetailsModel.getLastName();
            } else {
                healername = appointmentsUserDetailsModel.getFirstName();
            }
            intent.putExtra("healername", healername);
            intent.putExtra("firstName", appointmentsUserDetailsModel.getFirstName());

            intent.putExtra("healerId", appointmentsUserDetailsModel.getHealerId());
            // Sends the date in display form; dateFormat returns "" when the stored string does
            // not parse.
            intent.putExtra("date", dateFormat(appointmentsUserDetailsModel.getDate()));
            // The time extra is one below the slot id, so slot "5" is sent as "4"; a null slot
            // gives "".
            intent.putExtra("time", beforeNumber(appointmentsUserDetailsModel.getSlotId()));
            intent.putExtra("aliments", appointmentsUserDetailsModel.getAilmentName());
            intent.putExtra("therapy", appointmentsUserDetailsModel.getTherapyName());
            intent.putExtra("medHistory", appointmentsUserDetailsModel.getMedHistory());
            intent.putExtra("patientnotes", appointmentsUserDetailsModel.getPatientNotes());
            intent.putExtra("therapyId", appointmentsUserDetailsModel.getTherapyId());
            intent.putExtra("ailmentId", appointmentsUserDetailsModel.getAilmentId());
            intent.putExtra("slotId", appointmentsUserDetailsModel.getSlotId());
            // The raw dd-MM-yyyy date goes along as well, next to the display form above.
            intent.putExtra("server_date", appointmentsUserDetailsModel.getDate());
            intent.putExtra("rating", appointmentsUserDetailsModel.getRating());
            startActivity(intent);
        }
    }

    //method to set list data to adapter
    private void setListData(ArrayList<AppointmentsUserDetailsModel> appointmentsDetailsArrayList) {

        // Builds a new adapter on every load and replaces the old one, passing this fragment as
        // the row listener and the token for the adapter's own use.
        PatientDetailsAdapter patientDetailsAdapter = new PatientDetailsAdapter(getActivity(), appointmentsDetailsArrayList, this,accessToken);
        recyclerView_appointment_list.setAdapter(patientDetailsAdapter);
    }

    //method to check today's appointment
    public boolean isTodayAppointment(String appointmentDate) {
        boolean today = false;
        try {
            // Uses the same pattern as the server date strings, so equal days compare equal as
            // text.
            SimpleDateFormat date1 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

            Date date = new Date();
            String currentDate = date1.format(date);

            Date date2 = date1.parse(appointmentDate);
            // A parsed date is midnight of that day, which lies before the current instant for
            // today, so the string comparison handles today and after() handles later days.
            if (currentDate.equals(appointmentDate) || date2.after(date)) {
                today = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return today;
    }

    //method to check whether the appointment date is in the past
    public boolean isOldAppointment(String appointmentDate) {
        boolean oldDate = false;
        try {

            SimpleDateFormat date1 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

            Date date = new Date();
            String currentDate = date1.format(date);

            Date date2 = date1.parse(appointmentDate);
            if (date2.before(date)) {
                oldDate = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return oldDate;
    }


    //async class to get upcoming appointments
    class UpcomingAppointmentsAsyncTask extends AsyncTask<String, Void, String> {
        String access_token;
        Integer viewInt;

        /**
         * Captures the token and view index when the task is built, so later changes to the
         * fragment fields do not affect a task already made.
         */
        public UpcomingAppointmentsAsyncTask(String access_token, Integer viewInt) {
            this.access_token = access_token;
            this.viewInt = viewInt;
        }

        /**
         * Set to "true" only on a 200 or 201 response; AsyncTask makes the value written in
         * doInBackground visible to onPostExecute.
         */
        String Product_Exception = "false";
        /**
         * Stays "" whenever the request fails before a body has been read.
         */
        String resServer = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the network call, so the progress bar can be shown
            // here.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            int responseCode = 0;

            try {
                URL url = new URL(HttpUrls.URL_appointments_upcoming);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                // The header carries the stored token string exactly as saved, with nothing added
                // in front of it.
                conn.setRequestProperty("Authorization", access_token);
                conn.connect();
                BufferedReader br;

                responseCode = conn.getResponseCode();
                // Both 200 and 201 count as success; any other code reads the error stream
                // instead.
                if (responseCode == 200 || responseCode == 201) {
                    br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    Product_Exception = "true";
                } else {
                    // getErrorStream returns null when there is no error body; the read then
                    // throws and the catch below marks the request as failed.
                    br = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                    Product_Exception = "false";
                }
                StringBuilder sb = new StringBuilder();
                String output;
                // Joins the lines with no separators, which still leaves valid JSON for parsing.
                while ((output = br.readLine()) != null) {
                    sb.append(output);
                }

                br.close();
                resServer = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";
            }
            return resServer;
        }

        @Override
        protected void onPostExecute(String resServer) {
            super.onPostExecute(resServer);
            // Hides the progress bar on both success and failure.
            progress.setVisibility(View.GONE);

            // Parses only a successful response; bodies from error streams are never parsed.
            if (Product_Exception.equals("true")) {
                JSONObject obj;
                try {
                    obj = new JSONObject(resServer);
                    if (obj.has("data")) {
                        JSONObject resServerObj = obj.getJSONObject("data");
                        if (resServerObj.has("appointments")) {
                            JSONArray appointmentsArr = resServerObj.getJSONArray("appointments");

                            // Starts a new list on each parse, so a refresh replaces the entries
                            // instead of adding to them.
                            futureAppointmentsDetailsArrayList = new ArrayList<>();

                            for (int i = 0; i < appointmentsArr.length(); i++) {

                                JSONObject appointments = appointmentsArr.getJSONObject(i);
                                // Skips entries that have no date, because the list is built
                                // around the date.
                                if (appointments.has("date")) {
                                    AppointmentsUserDetailsModel appointmentsUserDetailsModel = new AppointmentsUserDetailsModel();

                                    if (appointments.has("user")) {
                                        JSONObject userObj = appointments.getJSONObject("user");
                                        if(userObj.has("firstName")) {
                                            appointmentsUserDetailsModel.setFirstName(userObj.getString("firstName"));
                                        }
                                        if(userObj.has("lastName")) {
                                            appointmentsUserDetailsModel.setLastName(userObj.getString("lastName"));
                                        }
                                    }

                                    if (appointments.has("therapyId")) {
                                        appointmentsUserDetailsModel.setTherapyId(appointments.getString("therapyId"));
                                    }

                                    if (appointments.has("ailmentId")) {
                                        appointmentsUserDetailsModel.setAilmentId(appointments.getString("ailmentId"));
                                    }

                                    if (appointments.has("therapyName")) {
                                        appointmentsUserDetailsModel.setTherapyName(appointments.getString("therapyName"));
                                    }

                                    if (appointments.has("ailmentName")) {
                                        appointmentsUserDetailsModel.setAilmentName(appointments.getString("ailmentName"));
                                    }

                                    // org.json's getString returns the text "null" for a JSON
                                    // null, so that value is skipped; a missing key sets "".
                                    if (appointments.has("medHistory")) {
                                        if (!appointments.getString("medHistory").equals("null"))
                                            appointmentsUserDetailsModel.setMedHistory(appointments.getString("medHistory"));
                                    } else {
                                        appointmentsUserDetailsModel.setMedHistory("");
                                    }

                                    if (appointments.has("patientNotes")) {
                                        if (!appointments.getString("patientNotes").equals("null"))
                                            appointmentsUserDetailsModel.setPatientNotes(appointments.getString("patientNotes"));
                                    } else {
                                        appointmentsUserDetailsModel.setPatientNotes("");
                                    }

                                    if (appointments.has("appointmentId")) {
                                        appointmentsUserDetailsModel.setAppointmentId(appointments.getString("appointmentId"));
                                    }
                                    if (appointments.has("userId")) {
                                        // The appointment's userId is stored as the model's healer
                                        // id and passed on later as healerId.
                                        appointmentsUserDetailsModel.setHealerId(appointments.getString("userId"));
                                    }

                                    // Read without a has() check because the enclosing condition
                                    // already ensured the key is present.
                                    appointmentsUserDetailsModel.setDate(appointments.getString("date"));

                                    if (appointments.has("slotId")) {
                                        appointmentsUserDetailsModel.setSlotId(appointments.getString("slotId"));
                                    }

                                    futureAppointmentsDetailsArrayList.add(appointmentsUserDetailsModel);
                                }
                            }
                            // Runs even for an empty array, which clears the list on screen; if
                            // the data or appointments key is missing, the previous adapter stays.
                            setListData(futureAppointmentsDetailsArrayList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (isAdded()) {
                Toast.makeText(requireActivity(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    //method to get the number one below the given slot number
    private String beforeNumber(String slotId) {
        String aftNumber;
        if (slotId == null)
            return "";

        int val = Integer.parseInt(slotId) - 1;
        aftNumber = String.valueOf(val);
        return aftNumber;
    }

    //method to format date
    private String dateFormat(String date) {
        String formattedDate = "";
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat displayDateFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        try {

            Date date1 = serverDateFormat.parse(date);
            formattedDate = displayDateFormat.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    //method to get therapy name
    private String getTherapyName(String therapyId) {
        String therapyName = "";
        if(therapiesJsonArray.length()>0) {
            for (int i = 0; i < therapiesJsonArray.length(); i++) {
                JSONObject therapyObj;
                try {
                    therapyObj = therapiesJsonArray.getJSONObject(i);
                    String temp_therapyId = therapyObj.getString("therapyId");
                    if (therapyId.equals(temp_therapyId)) {
                        therapyName = therapyObj.getString("therapyName");
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return therapyName;
    }

    //method to get ailment name
    private String getAilmentName(String ailmentId) {
        String ailmentName = "";
        if(ailmentsJsonArray.length()>0) {
            for (int i = 0; i < ailmentsJsonArray.length(); i++) {
                JSONObject therapyObj;
                try {
                    therapyObj = ailmentsJsonArray.getJSONObject(i);
                    String temp_ailmentId = therapyObj.getString("ailmentID");
                    if (ailmentId.equals(temp_ailmentId)) {
                        ailmentName = therapyObj.getString("ailmentName");
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return ailmentName;
    }
}
