/*
 * Shows the signed-in user's upcoming appointments in a swipe-to-refresh list that is loaded from
 * the server with the stored auth token. onCreateView reads the token and the cached therapy and
 * ailment JSON arrays from shared preferences, then starts UpcomingAppointmentsAsyncTask. The task
 * runs an HTTP GET off the main thread, parses data.appointments into models on the UI thread and
 * passes them to setListData, which installs a new adapter. A tapped row comes back through
 * onSelectAppointment. That method resolves ailment and therapy names from the cached arrays,
 * formats the date and slot, and opens PatientDetailsActivity with the details as extras.
 */
package com.ellenor.mayan;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellenor.mayan.Healer.adapter.PatientDetailsAdapter;
import com.ellenor.mayan.Healer.appointments.ui.PageViewModel;
import com.ellenor.mayan.Healer.listeners.SelectAppointmentItemListener;
import com.ellenor.mayan.Healer.model.AppointmentsUserDetailsModel;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SelectAppointmentItemListener so the adapter built in setListData can report taps
 * back through onSelectAppointment.
 */
public class PatientPlaceHolderFragment extends Fragment implements SelectAppointmentItemListener {

    private PageViewModel pageViewModel;
    /**
     * Replaced by a fresh list on each successful parse, so rows from an earlier load never carry
     * over.
     */
    ArrayList<AppointmentsUserDetailsModel> futureAppointmentsDetailsArrayList = new ArrayList<>();
    ArrayList<AppointmentsUserDetailsModel> prevAppointmentsDetailsArrayList = new ArrayList<>();

    /**
     * Holds the latest section index emitted by PageViewModel and is handed to each appointments
     * task.
     */
    Integer viewInt;
    int selectPosition;
    ProgressBar progress;
    SharedPreferences dumpSharedPreference;
    /**
     * Both arrays start empty and are replaced only when the cached preference text is non-empty
     * and parses, so name lookups return "" until then.
     */
    JSONArray therapiesJsonArray = new JSONArray(), ailmentsJsonArray = new JSONArray();
    /**
     * Sent verbatim as the Authorization header and given to the adapter; it is "" when no token
     * was saved.
     */
    String accessToken;
    RecyclerView recyclerView_appointment_list;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Bundle key written by newInstance and read back in onCreate and onCreateView.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the section
     * index arrives through the arguments set by newInstance instead.
     */
    public PatientPlaceHolderFragment() {

    }

    /**
     * Stores the index in the argument bundle, which survives fragment recreation, unlike a
     * constructor parameter; readers fall back to 1 when no arguments exist.
     */
    public static PatientPlaceHolderFragment newInstance(int index) {
        PatientPlaceHolderFragment fragment = new PatientPlaceHolderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) scopes the model to this fragment, so later calls in
        // onCreateView get this same instance back.
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        // Default used when the fragment was built with the bare constructor and has no arguments.
        int index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        pageViewModel.setIndex(index);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_patient_place_holder, container, false);
        // Returns the instance already created in onCreate; the index is set again from the same
        // arguments.
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        int index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        pageViewModel.setIndex(index);
        recyclerView_appointment_list = (RecyclerView)root.findViewById(R.id.recyclerView_appointment_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView_appointment_list.setLayoutManager(linearLayoutManager);
        recyclerView_appointment_list.setNestedScrollingEnabled(false);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        recyclerView_appointment_list.setHasFixedSize(true);
        progress = root.findViewById(R.id.progress);

        // Login session preferences supply the auth token read below.
        SharedPreferences mainSharedPreference = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);

        dumpSharedPreference = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        // Cached therapy list stored as JSON text; an absent value gives "", which skips parsing
        // and leaves the empty array.
        String therapies = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");
        if(!therapies.equals("")){
            try {
                // Malformed text is only logged and the array stays empty, so getTherapyName
                // returns "" for every id.
                therapiesJsonArray = new JSONArray(therapies);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Same handling for the cached ailment list, read into ailmentsJsonArray.
        String aliments = dumpSharedPreference.getString(Preferences.DUMP_ALIMENTS_PREF, "");
        if(!aliments.equals("")){
            try {
                ailmentsJsonArray = new JSONArray(aliments);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        // Empty when no token is stored; the request is still sent with an empty Authorization
        // value.
        accessToken =  mainSharedPreference.getString(Preferences.USER_AUTH_TOKEN_PREF, "");

        // Copies each index the model emits into viewInt, which the load tasks created here
        // receive.
        pageViewModel.getmIndex().observe(requireActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewInt = integer;
            }
        });

        // Loading Upcoming appointments
        new UpcomingAppointmentsAsyncTask(accessToken, viewInt).execute();


        mSwipeRefreshLayout = root.findViewById(R.id.swipeToRefresh);
        // Sets the colour of the pull-to-refresh spinner.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Each pull starts a separate task with the current token and index; a new
                        // task is needed because an AsyncTask instance can run only once.
                        new UpcomingAppointmentsAsyncTask(accessToken, viewInt).execute();
                        // The pull spinner is hidden at once rather than after loading; the
                        // ProgressBar that the task shows marks the load instead.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );

        return root;
    }

    // Asynctask for  loading upcoming appointments
    class UpcomingAppointmentsAsyncTask extends AsyncTask<String, Void, String> {

        String access_token;
        /**
         * String flag that is "true" only when the status was 200 or 201 and the whole body was
         * read without an exception; onPostExecute parses the body only in that case.
         */
        String Product_Exception = "false";
        /**
         * Stays "" if the request fails before any body is read.
         */
        String resServer = "";
        Integer viewIndex;

        /**
         * Token and index are captured at creation, so later changes to the fragment's fields do
         * not affect a running task.
         */
        public UpcomingAppointmentsAsyncTask(String access_token, Integer viewIndex) {
            this.access_token = access_token;
            this.viewIndex = viewIndex;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before doInBackground, so the view can be touched
            // here.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                // Runs on a background thread, where Android permits network I/O.
                URL url_get_data = new URL(HttpUrls.URL_appointments_upcoming);
                HttpURLConnection httpURLConnection_get_data = (HttpURLConnection) url_get_data.openConnection();
                httpURLConnection_get_data.setRequestMethod("GET");
                // The token is placed in the header as stored, with no scheme prefix added.
                httpURLConnection_get_data.setRequestProperty("Authorization", access_token);
                httpURLConnection_get_data.connect();

                // getResponseCode completes the request and blocks until the status line arrives.
                int statusCode = httpURLConnection_get_data.getResponseCode();

                BufferedReader bufferedReader;
                // 200 or 201 means a success
                if(statusCode == 200 || statusCode == 201) {
                    bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection_get_data.getInputStream()));
                    Product_Exception = "true";
                } else {
                    // For other statuses the error body is read but the flag stays "false", so it
                    // is never parsed. getErrorStream can return null when there is no error body;
                    // InputStreamReader then throws a NullPointerException, which the catch below
                    // handles.
                    bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection_get_data.getErrorStream()));
                    Product_Exception = "false";
                }


                StringBuilder sb = new StringBuilder();
                String line = "";
                // Lines are joined with no separator, which leaves JSON intact because newlines
                // between tokens are only whitespace.
                while((line=bufferedReader.readLine())!=null) {
                    sb.append(line);
                }
                bufferedReader.close();
                resServer = sb.toString();

            }
            catch (Exception e) {
                e.printStackTrace();
                // Any failure here, such as I/O or a null stream, clears the flag even after a 200
                // status was seen mid-read.
                Product_Exception = "false";
            }

            // May return a partial body, which onPostExecute ignores whenever the flag is "false".
            return resServer;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // Runs on the UI thread after doInBackground; the progress bar is hidden on both
            // success and failure.
            progress.setVisibility(View.GONE);
            if(Product_Exception.equals("true")){


                try {
                    // Expects {"data":{"appointments":[...]}}; a missing key leaves the current
                    // list in place and shows no toast.
                    JSONObject jsonObject = new JSONObject(response);
                    if(jsonObject.has("data")) {
                        JSONObject upcomingAppointmentsObject = jsonObject.getJSONObject("data");
                        if(upcomingAppointmentsObject.has("appointments")) {
                            JSONArray upcomingAppointmentsArray = upcomingAppointmentsObject.getJSONArray("appointments");

                            // A fresh list is built only once the array is found, so an empty
                            // array yields an empty adapter.
                            futureAppointmentsDetailsArrayList = new ArrayList<>();
                            for (int i = 0; i < upcomingAppointmentsArray.length(); i++) {
                                JSONObject upcomingJsonOb = upcomingAppointmentsArray.getJSONObject(i);
                                // Entries without "date" are skipped entirely, because setDate
                                // below reads that key with no check.
                                if (upcomingJsonOb.has("date")) {
                                        AppointmentsUserDetailsModel appointmentsDetailsUserModel = new AppointmentsUserDetailsModel();

                                        if(upcomingJsonOb.has("healer")) {
                                            JSONObject healerObject = upcomingJsonOb.getJSONObject("healer");
                                            if(healerObject.has("healerName")) {
                                                // The whole healer name goes into the first name and
                                                // the last name is set to "". A healer named N
                                                // therefore reaches the details screen as "N " with
                                                // a trailing space.
                                                appointmentsDetailsUserModel.setFirstName(healerObject.getString("healerName"));
                                                appointmentsDetailsUserModel.setLastName("");
                                            }
                                            if(healerObject.has("specializations")) {
                                                JSONArray specializationsArray = healerObject.getJSONArray("specializations");
                                                // Only the first specialization's experience is
                                                // kept; an empty array leaves experience unset.
                                                if (specializationsArray.length() > 0) {
                                                    JSONObject jsonObject1 = specializationsArray.getJSONObject(0);
                                                    if(jsonObject1.has("experience")) {
                                                        appointmentsDetailsUserModel.setExperience(jsonObject1.getString("experience"));
                                                    }
                                                }
                                            }
                                        }

                                        if(upcomingJsonOb.has("therapyId")) {
                                            appointmentsDetailsUserModel.setTherapyId(upcomingJsonOb.getString("therapyId"));
                                        }
                                        if(upcomingJsonOb.has("healerId")) {
                                            appointmentsDetailsUserModel.setHealerId(upcomingJsonOb.getString("healerId"));
                                        }
                                        if(upcomingJsonOb.has("ailmentId")) {
                                            appointmentsDetailsUserModel.setAilmentId(upcomingJsonOb.getString("ailmentId"));
                                        }

                                        if(upcomingJsonOb.has("therapyName")) {
                                            appointmentsDetailsUserModel.setTherapyName(upcomingJsonOb.getString("therapyName"));
                                        }
                                        if(upcomingJsonOb.has("ailmentName")) {
                                            appointmentsDetailsUserModel.setAilmentName(upcomingJsonOb.getString("ailmentName"));
                                        }

                                        if(upcomingJsonOb.has("appointmentId")) {
                                            appointmentsDetailsUserModel.setAppointmentId(upcomingJsonOb.getString("appointmentId"));
                                        }

                                        if(upcomingJsonOb.has("medHistory")) {
                                            appointmentsDetailsUserModel.setMedHistory(upcomingJsonOb.getString("medHistory"));
                                        }

                                        if(upcomingJsonOb.has("patientNotes")){
                                            // A JSON null is read by getString as the text "null",
                                            // so such notes stay unset. An absent key sets notes
                                            // to "" instead.
                                            if(!upcomingJsonOb.getString("patientNotes").equals("null")){
                                                appointmentsDetailsUserModel.setPatientNotes(upcomingJsonOb.getString("patientNotes"));
                                            }
                                        }else {
                                            appointmentsDetailsUserModel.setPatientNotes("");
                                        }

                                        // getString cannot fail on a missing key here, because
                                        // this branch is reached only when has("date") is true.
                                        appointmentsDetailsUserModel.setDate(upcomingJsonOb.getString("date"));

                                        if(upcomingJsonOb.has("slotId")) {
                                            appointmentsDetailsUserModel.setSlotId(upcomingJsonOb.getString("slotId"));
                                        }
                                        futureAppointmentsDetailsArrayList.add(appointmentsDetailsUserModel);
                                    }
                                }
                            // Reached only if every entry parsed; a JSONException on any entry
                            // skips this and keeps the previously shown list.
                            setListData(futureAppointmentsDetailsArrayList);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                // Non-2xx statuses and network failures both end up here. No toast is shown if the
                // fragment is already detached.
                if (isAdded())
                    Toast.makeText(requireActivity(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds a new adapter on each load, passing this fragment as the tap listener and the token
     * for the adapter's own use.
     */
    private void setListData(ArrayList<AppointmentsUserDetailsModel> appointmentsUserDetailsModelsList) {
        PatientDetailsAdapter mAdapter = new PatientDetailsAdapter(getActivity(), appointmentsUserDetailsModelsList, this, accessToken);
        recyclerView_appointment_list.setAdapter(mAdapter);
    }

    @Override
    public void onSelectAppointment(AppointmentsUserDetailsModel appointmentsUserDetailsModel) {
        // A null model is ignored and no screen opens.
        if(appointmentsUserDetailsModel != null) {
            Intent intent = new Intent(requireActivity(), PatientDetailsActivity.class);
            intent.putExtra("appointmentId", appointmentsUserDetailsModel.getAppointmentId());
            intent.putExtra("user", "patient");

            // The last name is "" whenever healerName was present, so the extra becomes the name
            // plus a space. Otherwise the first name is passed alone.
            if(appointmentsUserDetailsModel.getLastName() != null){
                intent.putExtra("healername", appointmentsUserDetailsModel.getFirstName() + " " + appointmentsUserDetailsModel.getLastName());
            }else {
                intent.putExtra("healername",  appointmentsUserDetailsModel.getFirstName());
            }

            // The display date comes from dateFormat and is "" if parsing fails; the unformatted
            // value is also sent as "server_date".
            intent.putExtra("date", dateFormat(appointmentsUserDetailsModel.getDate()));
            // Shows the slot as one less than slotId, so "5" becomes "4".
            intent.putExtra("time", beforeNumber(appointmentsUserDetailsModel.getSlotId()));
            // Names are looked up in the cached arrays by id and are "" when no entry matches.
            intent.putExtra("aliments", getAilmentName(appointmentsUserDetailsModel.getAilmentId()));
            intent.putExtra("therapy", getTherapyName(appointmentsUserDetailsModel.getTherapyId()));
            intent.putExtra("medHistory", appointmentsUserDetailsModel.getMedHistory());
            intent.putExtra("patientnotes", appointmentsUserDetailsModel.getPatientNotes());
            intent.putExtra("therapyId", appointmentsUserDetailsModel.getTherapyId());
            intent.putExtra("ailmentId", appointmentsUserDetailsModel.getAilmentId());
            intent.putExtra("slotId", appointmentsUserDetailsModel.getSlotId());
            intent.putExtra("healerId", appointmentsUserDetailsModel.getHealerId());
            intent.putExtra("server_date", appointmentsUserDetailsModel.getDate());
            //experience
            intent.putExtra("experience", appointmentsUserDetailsModel.getExperience());

            startActivity(intent);
        }
    }

    /**
     * Returns true when checking_date equals today's date formatted with the same pattern, or when
     * its parsed midnight lies after now. Today's midnight is already past, so the string equality
     * is what admits today. Tomorrow parses to a midnight after now and is also true. Text that
     * cannot be parsed gives false.
     */
    public boolean isTodayAppointment(String checking_date){
        boolean isTodayAppointment = false;
        DateFormat formatter ;
        Date  date_check;
        try {
            // Fixed Locale.US, unlike the default locale used by isOldAppointment and dateFormat.
            formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Date currentDateObject = new Date();
            String currentDateString = formatter.format(currentDateObject);
            date_check = formatter.parse(checking_date);
            if(currentDateString.equals(checking_date) || date_check.after(currentDateObject)) isTodayAppointment = true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isTodayAppointment;
    }

    /**
     * Returns true when the parsed midnight of checking_date is before now. Today's own midnight
     * has already passed, so today counts as old here while isTodayAppointment also returns true
     * for it. Text that cannot be parsed gives false.
     */
    public boolean isOldAppointment(String checking_date){
        boolean isOldAppointmentDate = false;

        DateFormat formatter ;
        Date  date_check;
        try {
            formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            Date currentDateObject = new Date();
            formatter.format(currentDateObject);
            date_check = formatter.parse(checking_date);
            if(date_check.before(currentDateObject)) isOldAppointmentDate = true;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isOldAppointmentDate ;
    }

    /**
     * slotId must be a decimal integer or null. Otherwise Integer.parseInt throws
     * NumberFormatException; a null value gives "". For example, "5" gives "4" and "0" gives "-1".
     */
    private String beforeNumber(String slotId) {
        if (slotId == null)
            return "";
        // At the bottom of the int range, "-2147483648" minus one wraps around to 2147483647.
        int generateSlotNumber = Integer.parseInt(slotId);
        generateSlotNumber = generateSlotNumber - 1;
        return String.valueOf(generateSlotNumber);
    }

    /**
     * Re-formats dd-MM-yyyy text into the weekday, day, full month name and year in the default
     * locale. Parse failure returns "".
     */
    private String dateFormat(String bookingDateString) {
        SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date bookingDate;
        try {
            // SimpleDateFormat is lenient by default, so a day of 32 rolls into the next month
            // instead of failing.
            bookingDate = spf.parse(bookingDateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        spf = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        return spf.format(bookingDate);
    }

    /**
     * Linear search for the first entry whose "therapyId" equals the given id, returning its
     * "therapyName". A null id never matches, and "" is returned when nothing matches.
     */
    private String getTherapyName(String therapyId){
        String therapyName = "";
        // therapiesJsonArray stays empty unless the stored preference is non-empty and parses as
        // JSON.
        if(therapiesJsonArray.length() > 0){
            for(int i = 0; i < therapiesJsonArray.length(); i++){
                try {
                    JSONObject therapyObject = therapiesJsonArray.getJSONObject(i);
                    // An entry lacking "therapyId" or that is not an object throws; the exception
                    // is logged and the search moves on to the next index.
                    String checkingTherapyId = therapyObject.getString("therapyId");
                    if(checkingTherapyId.equals(therapyId)){
                        therapyName = therapyObject.getString("therapyName");
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return therapyName;
    }

    /**
     * Same search over the ailment cache, matched on the key "ailmentID" with a capital D, which
     * differs from the "ailmentId" key read from appointment JSON. Returns "" when no entry
     * matches.
     */
    private String getAilmentName(String ailmentId){
        String ailmentName = "";
        // ailmentsJsonArray stays empty unless the stored preference is non-empty and parses as
        // JSON.
        if(ailmentsJsonArray.length() > 0){
            for(int i = 0; i < ailmentsJsonArray.length(); i++){
                try {
                    JSONObject ailmentObject = ailmentsJsonArray.getJSONObject(i);
                    // A missing key is logged and that entry is skipped, so one bad entry does not
                    // stop the search.
                    String checkingAilmentId = ailmentObject.getString("ailmentID");
                    if(checkingAilmentId.equals(ailmentId)){
                        String ailmentNameSaved = ailmentObject.getString("ailmentName");
                        ailmentName = ailmentNameSaved;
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
