/*
 * Shows the signed-in patient's past appointments in a scrolling list. When the view is created it
 * loads cached therapy and ailment arrays from shared preferences, reads the login token, and
 * starts a background GET to the past-appointments endpoint; a swipe-to-refresh gesture starts the
 * same request again. The inner task reads the reply off the UI thread, then parses the JSON into
 * appointment models on the UI thread and hands them to an adapter, with this fragment as the
 * selection listener. Selecting an appointment opens the prescription screen, with the model's
 * fields copied into intent extras, the date reformatted and the slot number lowered by one.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellenor.mayan.Healer.listeners.SelectAppointmentItemListener;
import com.ellenor.mayan.Healer.model.AppointmentsUserDetailsModel;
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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Purpose - This Class for Show Past Appointments to Patient
 */

public class PreviousPatientPlaceHolderFragment extends Fragment implements RecyclerItemClickListener, SelectAppointmentItemListener {
    /**
     * Bundle keys used by both newInstance and onCreate; the two must agree for the arguments to
     * come back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Filled from the arguments in onCreate; null when the fragment was built without them.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Parsed from the dump preferences in onCreateView; each stays null when its preference is
     * empty or is not a valid JSON array.
     */
    JSONArray therapiesJsonArray;
    JSONArray ailmentsJsonArray;
    RecyclerView recyclerView_appointment_list;
    /**
     * Replaced by a new list on each successful response, so a refresh replaces the appointments
     * rather than appending to them.
     */
    ArrayList<AppointmentsUserDetailsModel> prevAppointmentsDetailsArrayList = new ArrayList<>();
    SharedPreferences dumpSharedPreference;
    /**
     * Login token read in onCreateView and sent by every load as the Authorization header value,
     * unchanged.
     */
    String accessToken;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar progress;
    Integer viewInt;

    public PreviousPatientPlaceHolderFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both values in the argument bundle rather than in fields, so they survive the
     * framework recreating the fragment and are read back in onCreate.
     */
    public static PreviousPatientPlaceHolderFragment newInstance(String param1, String param2) {
        PreviousPatientPlaceHolderFragment fragment = new PreviousPatientPlaceHolderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_previous_patient_place_holder, container, false);
        recyclerView_appointment_list = view.findViewById(R.id.recyclerView_appointment_list);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(requireActivity());
        recyclerView_appointment_list.setLayoutManager(layoutmanager);
        recyclerView_appointment_list.setNestedScrollingEnabled(false);
        recyclerView_appointment_list.setHasFixedSize(true);
        progress = view.findViewById(R.id.progress);
        SharedPreferences loginSessionPref = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        dumpSharedPreference = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);

        // An empty string is the default when nothing is cached, so only a non-empty value is
        // parsed; a malformed value is logged and leaves the array null.
        String selected = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");
        if (!selected.equals("")) {
            try {
                therapiesJsonArray = new JSONArray(selected);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Same guard as for therapies, filling the ailments array used by getAilmentName.
        String aliments = dumpSharedPreference.getString(Preferences.DUMP_ALIMENTS_PREF, "");
        if (!aliments.equals("")) {
            try {
                ailmentsJsonArray = new JSONArray(aliments);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Empty when no token is stored; the request is still sent, with that empty header.
        accessToken = loginSessionPref.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
        // The first load starts as soon as the view exists, so progress and the list must already
        // be bound, because the task's callbacks touch both.
        new PreviousAppointmentsAsyncTask(accessToken, viewInt).execute();

        mSwipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // Each swipe starts a new task; several can run at once, and the last to
                        // finish sets the list.
                        new PreviousAppointmentsAsyncTask(accessToken, viewInt).execute();
                        // Hides the swipe spinner at once; the task's own progress bar shows the
                        // load instead.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );

        return view;
    }

    /**
     * Inner class, so it can reach the fragment's progress bar, list and token; the network read
     * runs off the UI thread, while parsing and the list update run on it in onPostExecute.
     */
    class PreviousAppointmentsAsyncTask extends AsyncTask<String, Void, String> {
        String resServer = "";
        String access_token;
        /**
         * String flag that is "true" only after an HTTP 200 or 201 reply has been read in full;
         * onPostExecute parses the body only then.
         */
        String Product_Exception = "false";
        Integer integer;

        public PreviousAppointmentsAsyncTask(String access_token, Integer integer) {
            this.access_token = access_token;
            this.integer = integer;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // The token goes into the Authorization header as stored, with no scheme prefix
                // added here.
                URL url = new URL(HttpUrls.URL_appointments_past);
                HttpURLConnection client = (HttpURLConnection) url.openConnection();
                client.setRequestMethod("GET");
                client.setRequestProperty("Authorization", access_token);
                client.connect();
                int responseCode = client.getResponseCode();
                BufferedReader reader;
                // Error replies are read from the error stream so the body is still drained; that
                // text is kept in resServer but never parsed.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                    reader = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    Product_Exception = "true";
                } else {
                    reader = new BufferedReader(new InputStreamReader(client.getErrorStream()));
                    Product_Exception = "false";
                }
                StringBuilder response = new StringBuilder();
                String line;
                // Lines are joined with no separator, which changes nothing for JSON, where
                // newlines are only whitespace.
                while ((line = reader.readLine()) != null) {
                    response = response.append(line);
                }

                reader.close();
                resServer = response.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";
            }

            return resServer;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            // Hidden before any branch, so the bar clears on success, on parse failure and on
            // error alike.
            progress.setVisibility(View.GONE);
            if (Product_Exception.equals("true")) {

                try {
                    prevAppointmentsDetailsArrayList = new ArrayList<>();
                    // Expected shape is an object whose data.appointments is an array of
                    // appointment objects; if either key is missing, the adapter is not touched.
                    JSONObject appointmentsUserDetailsJsonObject = new JSONObject(resServer);
                    if (appointmentsUserDetailsJsonObject.has("data")) {
                        JSONObject dataJsonObject = appointmentsUserDetailsJsonObject.getJSONObject("data");
                        if (dataJsonObject.has("appointments")) {
                            JSONArray appointmentsJsonArray = dataJsonObject.getJSONArray("appointments");
                            for (int i = 0; i < appointmentsJsonArray.length(); i++) {
                                JSONObject singleAppointmentJsonObject = appointmentsJsonArray.getJSONObject(i);
                                // Entries without a date are skipped, since the date is later read
                                // with getString, which throws when the key is absent.
                                if (singleAppointmentJsonObject.has("date")) {
                                    AppointmentsUserDetailsModel appointmentsUserDetailsModel = new AppointmentsUserDetailsModel();
                                    // The rating is read only when a healer object is present.
                                    if (singleAppointmentJsonObject.has("healer")) {
                                        JSONObject healerObject = singleAppointmentJsonObject.getJSONObject("healer");
                                        if (healerObject.has("healerName")) {
                                            appointmentsUserDetailsModel.setFirstName(healerObject.getString("healerName"));
                                            // The empty last name makes onSelectAppointment join
                                            // first and last name, so a healer named "Healer" is
                                            // passed on as "Healer " with one trailing space.
                                            appointmentsUserDetailsModel.setLastName("");
                                        }
                                        if (singleAppointmentJsonObject.has("rating")) {
                                            appointmentsUserDetailsModel.setRating(singleAppointmentJsonObject.getString("rating"));
                                        }
                                        if (healerObject.has("specializations")) {
                                            JSONArray specializationJsonArray = healerObject.getJSONArray("specializations");
                                            // Only the first specialization is used; an empty
                                            // array leaves therapy name and experience unset at
                                            // this point.
                                            if (specializationJsonArray.length() > 0) {
                                                JSONObject specializationsObject = specializationJsonArray.getJSONObject(0);
                                                if (specializationsObject.has("therapyName")) {
                                                    appointmentsUserDetailsModel.setTherapyName(specializationsObject.getString("therapyName"));
                                                }
                                                if (specializationsObject.has("experience")) {
                                                    appointmentsUserDetailsModel.setExperience(specializationsObject.getString("experience"));
                                                }
                                            }
                                        }
                                    }
                                    if (singleAppointmentJsonObject.has("review")) {
                                        // org.json returns the text "null" for a JSON null, so
                                        // this comparison turns a null review into an empty
                                        // string.
                                        if (!(singleAppointmentJsonObject.getString("review").equals("null"))) {
                                            appointmentsUserDetailsModel.setReviews(singleAppointmentJsonObject.getString("review"));
                                        } else {
                                            appointmentsUserDetailsModel.setReviews("");
                                        }
                                    }
                                    if (singleAppointmentJsonObject.has("therapyId")) {
                                        appointmentsUserDetailsModel.setTherapyId(singleAppointmentJsonObject.getString("therapyId"));
                                    }
                                    if (singleAppointmentJsonObject.has("ailmentId")) {
                                        appointmentsUserDetailsModel.setAilmentId(singleAppointmentJsonObject.getString("ailmentId"));
                                    }
                                    if (singleAppointmentJsonObject.has("therapyName")) {
                                        // Set after the specialization's therapy name, so a
                                        // top-level therapyName overrides it.
                                        appointmentsUserDetailsModel.setTherapyName(singleAppointmentJsonObject.getString("therapyName"));
                                    }
                                    if (singleAppointmentJsonObject.has("ailmentName")) {
                                        appointmentsUserDetailsModel.setAilmentName(singleAppointmentJsonObject.getString("ailmentName"));
                                    }
                                    if (singleAppointmentJsonObject.has("appointmentId")) {
                                        appointmentsUserDetailsModel.setAppointmentId(singleAppointmentJsonObject.getString("appointmentId"));
                                    }
                                    if (singleAppointmentJsonObject.has("healerId")) {
                                        appointmentsUserDetailsModel.setHealerId(singleAppointmentJsonObject.getString("healerId"));
                                    }
                                    // Needs no has() check, because entries lacking a date were
                                    // filtered out above.
                                    appointmentsUserDetailsModel.setDate(singleAppointmentJsonObject.getString("date"));
                                    if (singleAppointmentJsonObject.has("slotId")) {
                                        appointmentsUserDetailsModel.setSlotId(singleAppointmentJsonObject.getString("slotId"));
                                    }
                                    if (singleAppointmentJsonObject.has("healerNotes")) {
                                        // Unlike review, a JSON null here leaves healer notes
                                        // unset; an empty string is stored only when the key is
                                        // missing, and the next three fields except medHistory
                                        // follow the same pattern.
                                        if (!(singleAppointmentJsonObject.getString("healerNotes").equals("null"))) {
                                            appointmentsUserDetailsModel.setHealerNotes(singleAppointmentJsonObject.getString("healerNotes"));
                                        }
                                    } else {
                                        appointmentsUserDetailsModel.setHealerNotes("");
                                    }
                                    if (singleAppointmentJsonObject.has("healerSuggTherapy")) {
                                        if (!(singleAppointmentJsonObject.getString("healerSuggTherapy").equals("null"))) {
                                            appointmentsUserDetailsModel.setHealerSuggTherapy(singleAppointmentJsonObject.getString("healerSuggTherapy"));
                                        }
                                    } else {
                                        appointmentsUserDetailsModel.setHealerSuggTherapy("");
                                    }
                                    if (singleAppointmentJsonObject.has("healerSuggNoOfSesssions")) {
                                        if (!(singleAppointmentJsonObject.getString("healerSuggNoOfSesssions").equals("null"))) {
                                            appointmentsUserDetailsModel.setHealerSuggNoOfSesssions(singleAppointmentJsonObject.getString("healerSuggNoOfSesssions"));
                                        }
                                    } else {
                                        appointmentsUserDetailsModel.setHealerSuggNoOfSesssions("");
                                    }
                                    if (singleAppointmentJsonObject.has("medHistory")) {
                                        if (!(singleAppointmentJsonObject.getString("medHistory").equals("null"))) {
                                            appointmentsUserDetailsModel.setMedHistory(singleAppointmentJsonObject.getString("medHistory"));
                                        } else {
                                            appointmentsUserDetailsModel.setMedHistory("");
                                        }
                                    }
                                    if (singleAppointmentJsonObject.has("patientNotes")) {
                                        if (!(singleAppointmentJsonObject.getString("patientNotes").equals("null"))) {
                                            appointmentsUserDetailsModel.setPatientNotes(singleAppointmentJsonObject.getString("patientNotes"));
                                        }
                                    } else {
                                        appointmentsUserDetailsModel.setPatientNotes("");
                                    }
                                    prevAppointmentsDetailsArrayList.add(appointmentsUserDetailsModel);
                                }
                            }
                            // When no entry has a date, no adapter is set, so the list keeps
                            // whatever it showed before.
                            if (prevAppointmentsDetailsArrayList.size() > 0) {
                                // Passing this fragment as the listener routes appointment
                                // selections back to onSelectAppointment.
                                PlaceDetailAdapterTwo placeDetailAdapter = new PlaceDetailAdapterTwo(getActivity(), prevAppointmentsDetailsArrayList, PreviousPatientPlaceHolderFragment.this, "patient", accessToken);

                                recyclerView_appointment_list.setAdapter(placeDetailAdapter);
                            }


                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // getActivity is null once the fragment is detached, and the task can finish after
                // that.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Please try again", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onRecyclerViewItemClick(String ailmentID, String ailmentName) {

    }

    /**
     * Builds the extras that HealerPrescriptionActivity receives, with the caller marked as
     * "patient"; a null model does nothing.
     */
    @Override
    public void onSelectAppointment(AppointmentsUserDetailsModel appointmentsUserDetailsModel) {
        if (appointmentsUserDetailsModel != null) {
            Intent placeSuggestIntent = new Intent(requireActivity(), HealerPrescriptionActivity.class);
            placeSuggestIntent.putExtra("appointmentId", appointmentsUserDetailsModel.getAppointmentId());
            placeSuggestIntent.putExtra("user", "patient");

            // The last name is "" for parsed items that had a healer name, so this branch adds a
            // trailing space; the first name alone is used only when the last name is null.
            if (appointmentsUserDetailsModel.getLastName() != null) {
                placeSuggestIntent.putExtra("healername", appointmentsUserDetailsModel.getFirstName() + " " + appointmentsUserDetailsModel.getLastName());
            } else {
                placeSuggestIntent.putExtra("healername", appointmentsUserDetailsModel.getFirstName());
            }
            // An unparseable date becomes an empty string here rather than an error.
            placeSuggestIntent.putExtra("date", dateFormat((appointmentsUserDetailsModel.getDate())));
            // beforeNumber turns slot id "5" into "4". A missing or non-numeric slotId gives an
            // empty time.
            placeSuggestIntent.putExtra("time", beforeNumber((appointmentsUserDetailsModel.getSlotId())));
            placeSuggestIntent.putExtra("aliments", (appointmentsUserDetailsModel.getAilmentName()));
            placeSuggestIntent.putExtra("therapy", appointmentsUserDetailsModel.getTherapyName());
            placeSuggestIntent.putExtra("medHistory", appointmentsUserDetailsModel.getMedHistory());
            placeSuggestIntent.putExtra("patientnotes", appointmentsUserDetailsModel.getPatientNotes());
            placeSuggestIntent.putExtra("healerNotes", appointmentsUserDetailsModel.getHealerNotes());
            placeSuggestIntent.putExtra("healerSuggTherapy", appointmentsUserDetailsModel.getHealerSuggTherapy());
            placeSuggestIntent.putExtra("healerSuggNoOfSesssions", appointmentsUserDetailsModel.getHealerSuggNoOfSesssions());
            placeSuggestIntent.putExtra("healerId", appointmentsUserDetailsModel.getHealerId());
            startActivity(placeSuggestIntent);
        }
    }


    /**
     * Subtracts one from any integer string, including zero, so "0" gives "-1".
     */
    private String beforeNumber(String slotID) {
        try {
            Integer numberSlot = Integer.parseInt(slotID);
            String previousSlot = String.valueOf(numberSlot - 1);
            return previousSlot;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Turns a dd-MM-yyyy string into the weekday name, two-digit day, full month name and year, so
     * day 05 of month 03 prints as "<weekday>, 05 March <year>" in an English locale; both formats
     * use the device locale, and text that fails to parse gives an empty string.
     */
    private String dateFormat(String strdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat newSdf = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        String date = "";
        try {
            date = newSdf.format(sdf.parse(strdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Finds an ailment's display name by a linear search of the cached ailments array on the
     * ailmentID key; the first match wins, entries that fail to read are skipped, and no match
     * returns an empty string.
     */
    private String getAilmentName(String ailmentID) {
        if (ailmentsJsonArray.length() > 0) {
            for (int i = 0; i < ailmentsJsonArray.length(); i++) {
                try {
                    JSONObject singleAilmentObject = ailmentsJsonArray.getJSONObject(i);
                    if (ailmentID.equals(singleAilmentObject.getString("ailmentID"))) {
                        return singleAilmentObject.getString("ailmentName");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}
