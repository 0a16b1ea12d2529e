/*
 * Loads the signed-in healer's past appointments from the server and shows them in a
 * swipe-to-refresh list, and opens the prescription screen for a selected appointment.
 * onCreateView reads the stored token and starts a background GET. The task's onPostExecute parses
 * the response into appointment models, keeps them in a field list and hands them to a new
 * adapter. Each refresh starts another task that rebuilds that list from scratch.
 * onSelectAppointment turns a chosen model into intent extras, reformatting the date and shifting
 * the slot number on the way.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellenor.mayan.Healer.adapter.PatientPreviousDetailsAdapter;
import com.ellenor.mayan.Healer.listeners.SelectAppointmentItemListener;
import com.ellenor.mayan.Healer.model.AppointmentsUserDetailsModel;
import com.ellenor.mayan.HealerPrescriptionActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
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
 * Implements both listener interfaces, but only onSelectAppointment has a body. The fragment
 * passes itself to each adapter it creates.
 */
public class HealerPastAppointmentsFragment extends Fragment implements RecyclerItemClickListener, SelectAppointmentItemListener {

    /**
     * Bundle keys for the two factory arguments. newInstance writes them and onCreate reads them
     * back, so both sides must use the same constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    RecyclerView recyclerView_appointment_list;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar progress;
    String accessToken;
    Integer viewInt;
    /**
     * Each successful response replaces this with a new list rather than clearing it, so a list
     * already given to an adapter is not changed afterwards.
     */
    ArrayList<AppointmentsUserDetailsModel> prevAppointmentsDetailsArrayList = new ArrayList<>();
    /**
     * Stays null when the therapies dump preference is empty or is not valid JSON.
     */
    JSONArray therapiesJsonArray;
    SharedPreferences dumpSharedPreference;

    /**
     * The values go through setArguments rather than a constructor so the framework can restore
     * them when it recreates the fragment. Either value may be null.
     */
    public static HealerPastAppointmentsFragment newInstance(String param1, String param2) {
        HealerPastAppointmentsFragment fragment = new HealerPastAppointmentsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was created without newInstance, and then both
        // fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View newView = inflater.inflate(R.layout.fragment_healer_past_appointments, container, false);
        recyclerView_appointment_list = newView.findViewById(R.id.recyclerView_appointment_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView_appointment_list.setLayoutManager(layoutManager);
        recyclerView_appointment_list.setNestedScrollingEnabled(false);
        recyclerView_appointment_list.setHasFixedSize(true);
        progress = newView.findViewById(R.id.progress);

        // The token comes from the login session preferences. If none is stored it is the empty
        // string, and the request is still sent with that as the Authorization value.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        dumpSharedPreference = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        String therapiesDumpString = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");
        // The empty-string default marks a missing dump, and skipping it avoids a JSONException. A
        // malformed dump is only logged.
        if (!therapiesDumpString.equals("")) {
            try {
                therapiesJsonArray = new JSONArray(therapiesDumpString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        accessToken = sharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");
        // A fetch starts every time the view is created, so returning to this fragment reloads the
        // list.
        new PreviousAppointmentsAsyncTask(accessToken, viewInt).execute();

        mSwipeRefreshLayout = newView.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // setRefreshing(false) runs straight after execute, so the swipe spinner disappears at
        // once and the task's own progress bar shows the wait. If a refresh starts while an
        // earlier request is still running, both run: the first to finish hides the progress bar,
        // and the last to finish with results decides the list.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new PreviousAppointmentsAsyncTask(accessToken, viewInt).execute();
            mSwipeRefreshLayout.setRefreshing(false);
        });
        return newView;
    }

    @Override
    public void onRecyclerViewItemClick(String ailmentID, String ailmentName) {
    }

    /**
     * Null models are ignored. The last name is appended after a space only when it is non-null,
     * so a missing last name gives just the first name, with no trailing "null".
     */
    @Override
    public void onSelectAppointment(AppointmentsUserDetailsModel appointmentsUserDetailsModel) {
        if (appointmentsUserDetailsModel != null) {
            Intent intent = new Intent(requireActivity(), HealerPrescriptionActivity.class);
            intent.putExtra("appointmentId", appointmentsUserDetailsModel.getAppointmentId());
            intent.putExtra("user", "healer");
            if (appointmentsUserDetailsModel.getLastName() != null)
                intent.putExtra("healername", appointmentsUserDetailsModel.getFirstName() + " " + appointmentsUserDetailsModel.getLastName());
            else
                intent.putExtra("healername", appointmentsUserDetailsModel.getFirstName());
            intent.putExtra("healerId", appointmentsUserDetailsModel.getHealerId());
            // The date goes through dateFormat, so a date the formatter can't parse is sent as an
            // empty string.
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
            startActivity(intent);
        }
    }

    private String beforeNumber(String slotNumber) {
        // Slot ids are turned into the "time" extra by subtracting one, so a slot id of "5" is
        // sent as "4". A null slot id gives an empty string. A non-numeric slot id throws
        // NumberFormatException here, and that exception escapes the click handler.
        if (slotNumber == null)
            return "";
        return String.valueOf(Integer.parseInt(slotNumber) - 1);
    }

    /**
     * Reformats a day-month-year string for display. With an English default locale, "01-01-2024"
     * becomes "Monday, 01 January 2024". SimpleDateFormat is lenient by default, so "32-01-2024"
     * rolls over to 1 February rather than failing. Only text that doesn't fit the pattern reaches
     * the catch and yields "".
     */
    private String dateFormat(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        String inputDateStr = date;
        Date formatdeDate;
        String outputDateStr = "";
        try {
            formatdeDate = inputFormat.parse(inputDateStr);
            outputDateStr = outputFormat.format(formatdeDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateStr;
    }

    /**
     * Inner, non-static task whose callbacks read and write the fragment's progress bar, list
     * field and RecyclerView directly. AsyncTask runs onPreExecute and onPostExecute on the main
     * thread and doInBackground on a worker thread.
     */
    class PreviousAppointmentsAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * Success is tracked in the requestSucceeded string rather than derived from the body, and
         * onPostExecute checks only that flag. resServer starts empty, so an exception before the
         * body is read returns "".
         */
        String access_token, resServer = "", requestSucceeded = "false";
        Integer integer;

        public PreviousAppointmentsAsyncTask(String access_token, Integer integer) {
            this.access_token = access_token;
            this.integer = integer;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the request starts. onPostExecute hides it again whatever the outcome.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // No query parameters or paging are added, so the server alone decides which past
                // appointments come back.
                URL url = new URL(HttpUrls.URL_appointments_past);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                // The token is sent as the whole Authorization header value, with no scheme prefix
                // added here.
                httpURLConnection.setRequestProperty("Authorization", access_token);
                httpURLConnection.connect();

                StringBuilder localAappointmentDetails;
                BufferedReader in;
                int responseCode = httpURLConnection.getResponseCode();
                // Both 200 and 201 count as success. Any other code reads the error stream, so the
                // body is still drained, but the flag stays false and the body is never parsed. If
                // the connection supplies no error stream, the resulting exception is caught
                // below.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                    in = new BufferedReader(
                            new InputStreamReader(httpURLConnection.getInputStream()));
                    requestSucceeded = "true";
                } else {
                    in = new BufferedReader(
                            new InputStreamReader(httpURLConnection.getErrorStream()));
                    requestSucceeded = "false";
                }

                String inputLine;
                localAappointmentDetails = new StringBuilder();

                // Lines are joined without separators. JSON treats newlines only as whitespace, so
                // parsing is unaffected.
                while ((inputLine = in.readLine()) != null) {
                    localAappointmentDetails.append(inputLine);
                }
                in.close();
                resServer = localAappointmentDetails.toString();

            } catch (Exception e) {
                // Any failure, such as a connection error or an unreadable stream, lands here and
                // marks the request failed. onPostExecute then reports it with a toast.
                e.printStackTrace();
                requestSucceeded = "false";
            }
            return resServer;
        }

        @Override
        protected void onPostExecute(String resServer) {
            super.onPostExecute(resServer);
            progress.setVisibility(View.GONE);
            // Only a 200 or 201 response is parsed. The body arrives here as resServer from
            // doInBackground.
            if (requestSucceeded.equals("true")) {
                try {
                    // A fresh list per response keeps a refresh from appending duplicates of the
                    // previous load.
                    prevAppointmentsDetailsArrayList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(resServer);
                    if (jsonObject.has("data")) {
                        JSONObject appointementObject = jsonObject.getJSONObject("data");
                        if (appointementObject.has("appointments")) {
                            JSONArray appointmentArray = appointementObject.getJSONArray("appointments");
                            for (int i = 0; i < appointmentArray.length(); i++) {
                                // getJSONObject throws for an entry that is not an object, and
                                // that aborts the whole loop through the catch at the end.
                                JSONObject appResObject = appointmentArray.getJSONObject(i);
                                // Entries without a date are dropped entirely, because date is the
                                // one field read unconditionally below.
                                if (appResObject.has("date")) {
                                    AppointmentsUserDetailsModel appointmentsUserDetailsModel = new AppointmentsUserDetailsModel();
                                    if (appResObject.has("user")) {
                                        JSONObject userobj = appResObject.getJSONObject("user");
                                        if (userobj.has("firstName"))
                                            appointmentsUserDetailsModel.setFirstName(userobj.getString("firstName"));
                                        if (userobj.has("lastName"))
                                            appointmentsUserDetailsModel.setLastName(userobj.getString("lastName"));
                                    }
                                    // Android's org.json getString turns a JSON null into the text
                                    // "null", hence the string comparison. For review, a null
                                    // value becomes "" while an absent key leaves the model's
                                    // default.
                                    if (appResObject.has("review")) {
                                        if (!appResObject.getString("review").equals("null"))
                                            appointmentsUserDetailsModel.setReviews(appResObject.getString("review"));
                                        else
                                            appointmentsUserDetailsModel.setReviews("");
                                    }
                                    if (appResObject.has("therapyId"))
                                        appointmentsUserDetailsModel.setTherapyId(appResObject.getString("therapyId"));
                                    if (appResObject.has("ailmentId"))
                                        appointmentsUserDetailsModel.setAilmentId(appResObject.getString("ailmentId"));
                                    if (appResObject.has("therapyName"))
                                        appointmentsUserDetailsModel.setTherapyName(appResObject.getString("therapyName"));
                                    if (appResObject.has("ailmentName"))
                                        appointmentsUserDetailsModel.setAilmentName(appResObject.getString("ailmentName"));
                                    if (appResObject.has("appointmentId"))
                                        appointmentsUserDetailsModel.setAppointmentId(appResObject.getString("appointmentId"));
                                    if (appResObject.has("userId"))
                                        appointmentsUserDetailsModel.setHealerId(appResObject.getString("userId"));
                                    // A date of JSON null is stored as the text "null", which
                                    // dateFormat later fails to parse and turns into "".
                                    appointmentsUserDetailsModel.setDate(appResObject.getString("date"));
                                    if (appResObject.has("slotId"))
                                        appointmentsUserDetailsModel.setSlotId(appResObject.getString("slotId"));
                                    // Here the else binds to the outer has, the opposite way round
                                    // from the review block. An absent medHistory becomes "",
                                    // while an explicit null leaves the model's default. The same
                                    // pattern repeats for the notes, rating and suggestion fields
                                    // below.
                                    if (appResObject.has("medHistory")) {
                                        if (!appResObject.getString("medHistory").equals("null"))
                                            appointmentsUserDetailsModel.setMedHistory(appResObject.getString("medHistory"));
                                    } else
                                        appointmentsUserDetailsModel.setMedHistory("");
                                    if (appResObject.has("healerNotes")) {
                                        if (!appResObject.getString("healerNotes").equals("null"))
                                            appointmentsUserDetailsModel.setHealerNotes(appResObject.getString("healerNotes"));
                                    } else
                                        appointmentsUserDetailsModel.setHealerNotes("");
                                    // An absent rating becomes "0.0". For example, {"rating":
                                    // null} leaves the rating unset, and {"rating": 4} stores "4".
                                    if (appResObject.has("rating")) {
                                        if (!appResObject.getString("rating").equals("null"))
                                            appointmentsUserDetailsModel.setRating(appResObject.getString("rating"));
                                    } else
                                        appointmentsUserDetailsModel.setRating("0.0");
                                    if (appResObject.has("healerSuggTherapy")) {
                                        if (!appResObject.getString("healerSuggTherapy").equals("null"))
                                            appointmentsUserDetailsModel.setHealerSuggTherapy(appResObject.getString("healerSuggTherapy"));
                                    } else
                                        appointmentsUserDetailsModel.setHealerSuggTherapy("");
                                    if (appResObject.has("healerSuggNoOfSesssions")) {
                                        if (!appResObject.getString("healerSuggNoOfSesssions").equals("null"))
                                            appointmentsUserDetailsModel.setHealerSuggNoOfSesssions(appResObject.getString("healerSuggNoOfSesssions"));
                                    } else
                                        appointmentsUserDetailsModel.setHealerSuggNoOfSesssions("");
                                    if (appResObject.has("patientNotes")) {
                                        if (!appResObject.getString("patientNotes").equals("null"))
                                            appointmentsUserDetailsModel.setPatientNotes(appResObject.getString("patientNotes"));
                                    } else
                                        appointmentsUserDetailsModel.setPatientNotes("");
                                    prevAppointmentsDetailsArrayList.add(appointmentsUserDetailsModel);
                                }
                            }
                        }
                    }
                    // With no appointments the adapter is left untouched. The list keeps showing
                    // whatever an earlier load set, or stays empty on the first load.
                    if (prevAppointmentsDetailsArrayList.size() > 0) {
                        // The fragment itself, the role string "healer" and the current token go
                        // to the adapter along with the new list.
                        PatientPreviousDetailsAdapter patientPreviousDetailsAdapter = new PatientPreviousDetailsAdapter(getActivity(), prevAppointmentsDetailsArrayList, HealerPastAppointmentsFragment.this, "healer", accessToken);
                        recyclerView_appointment_list.setAdapter(patientPreviousDetailsAdapter);
                    }
                } catch (JSONException e) {
                    // A JSONException skips the adapter update. Models parsed before the bad entry
                    // stay in the field but are not shown.
                    e.printStackTrace();
                }
            } else {
                // No toast is shown if the fragment is no longer attached when the response
                // arrives.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
