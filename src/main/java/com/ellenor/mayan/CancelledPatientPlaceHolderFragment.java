/*
 * Shows the cancelled appointments fetched with the token stored under the user auth key, and
 * opens a detail screen for the one the user picks. Each time the view is created, and on each
 * pull-to-refresh, an inner AsyncTask sends a GET request, parses the JSON reply on the main
 * thread into AppointmentsUserDetailsModel objects and hands them to a PatientDetailAdapterThree.
 * The adapter receives this fragment as a callback. onSelectAppointment packs the chosen model's
 * fields into extras for HealerPrescriptionActivity, after reformatting the date with dateFormat
 * and the slot id with beforeNumber. The task and the fragment share the list, progress bar and
 * token fields.
 */
package com.ellenor.mayan;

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

import com.ellenor.mayan.Healer.adapter.PatientDetailAdapterThree;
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

public class CancelledPatientPlaceHolderFragment extends Fragment implements RecyclerItemClickListener, SelectAppointmentItemListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView recyclerView_appointment_list;
    ProgressBar progress;
    /**
     * Preference file holding cached therapy and ailment lists as JSON strings.
     */
    SharedPreferences dumpSharedPreference;
    /**
     * Each stays null when its cached string is empty or is not valid JSON.
     */
    JSONArray therapiesJsonArray, ailmentsJsonArray;
    /**
     * Replaced by a new list on every successful fetch, so an adapter built earlier keeps the
     * older list it was given.
     */
    ArrayList<AppointmentsUserDetailsModel> prevAppointmentsDetailsArrayList = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Read once per onCreateView and reused by every refresh; when no token is stored it is "" and
     * is still sent as is.
     */
    String accessToken;

    /**
     * Stores both strings in the arguments Bundle rather than in fields, because Android restores
     * the arguments when it recreates the fragment through the empty constructor.
     */
    public static CancelledPatientPlaceHolderFragment newInstance(String param1, String param2) {
        CancelledPatientPlaceHolderFragment fragment = new CancelledPatientPlaceHolderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public CancelledPatientPlaceHolderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the constructor directly, which
        // leaves both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cancelled_patient_place_holder, container, false);
        recyclerView_appointment_list = (RecyclerView) view.findViewById(R.id.recyclerView_appointment_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView_appointment_list.setLayoutManager(layoutManager);
        recyclerView_appointment_list.setNestedScrollingEnabled(false);
        recyclerView_appointment_list.setHasFixedSize(true);
        progress = view.findViewById(R.id.progress);
        // Two preference files are read: the login session for the token and the dump file for the
        // cached lists.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, requireActivity().MODE_PRIVATE);
        dumpSharedPreference = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, requireActivity().MODE_PRIVATE);
        String therapies_pref = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");
        // An empty string means nothing is cached, so parsing is skipped; malformed JSON is only
        // logged and leaves the array null.
        if(!therapies_pref.equals("")) {
            try {
                therapiesJsonArray = new JSONArray(therapies_pref);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String ailments_pref = dumpSharedPreference.getString(Preferences.DUMP_ALIMENTS_PREF, "");
        if(!ailments_pref.equals("")) {
            try {
                ailmentsJsonArray = new JSONArray(ailments_pref);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        accessToken = sharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
        // The fetch starts on every onCreateView, so coming back to this fragment after its view
        // was destroyed fetches again. The progress bar must be bound above this call, because
        // onPreExecute shows it.
        new CancelAppointmentsAsyncTask(accessToken, viewInt).execute();
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new CancelAppointmentsAsyncTask(accessToken, viewInt).execute();
                // The refresh spinner stops right after the task starts, so the ProgressBar shown
                // by the task is the only indicator while the request runs.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        return view;
    }

    Integer viewInt;

    @Override
    public void onSelectAppointment(AppointmentsUserDetailsModel appointmentsDetailsModel) {
        // A null selection is ignored. Otherwise every extra is filled from the model, and fields
        // the parser left unset are sent as null.
        if(appointmentsDetailsModel != null) {
            Intent intent = new Intent(requireActivity(), HealerPrescriptionActivity.class);
            intent.putExtra("appointmentId", appointmentsDetailsModel.getAppointmentId());
            intent.putExtra("user", "patient");
            // Whenever the parser sets a healer name it also sets the last name to "", so this
            // branch normally runs and the name ends with a space, e.g. "Name" becomes "Name ".
            // The else branch covers models with no healer object, where both names are null.
            if (appointmentsDetailsModel.getLastName() != null) {
                intent.putExtra("healername", appointmentsDetailsModel.getFirstName() + " " + appointmentsDetailsModel.getLastName());
            } else {
                intent.putExtra("healername", appointmentsDetailsModel.getFirstName());
            }
            // Sends the stored dd-MM-yyyy text in the long weekday form built by dateFormat; an
            // unparseable date sends "".
            intent.putExtra("date", dateFormat(appointmentsDetailsModel.getDate()));
            // Sends the slot id minus one, e.g. "5" becomes "4"; a null or non-numeric slot id
            // sends "".
            intent.putExtra("time", beforeNumber(appointmentsDetailsModel.getSlotId()));
            intent.putExtra("aliments", appointmentsDetailsModel.getAilmentName());
            intent.putExtra("therapy", appointmentsDetailsModel.getTherapyName());
            intent.putExtra("medHistory", appointmentsDetailsModel.getMedHistory());
            intent.putExtra("patientnotes", appointmentsDetailsModel.getPatientNotes());
            intent.putExtra("healerNotes", appointmentsDetailsModel.getHealerNotes());
            intent.putExtra("healerSuggTherapy", appointmentsDetailsModel.getHealerSuggTherapy());
            intent.putExtra("healerSuggNoOfSesssions", appointmentsDetailsModel.getHealerSuggNoOfSesssions());
            intent.putExtra("cancelReason", appointmentsDetailsModel.getCancellationReason());
            intent.putExtra("cancelCodes", appointmentsDetailsModel.getCancelCodes());
            intent.putExtra("previous_class", "cancelScreen");
            intent.putExtra("healerId", appointmentsDetailsModel.getHealerId());
            startActivity(intent);
        }
    }

    /**
     * Shifts a numeric slot id down by one. Null, empty or non-integer input gives "".
     */
    private String beforeNumber(String slotId) {
        if (slotId == null)
            return "";
        try {
            // parseInt does not trim, so " 5" throws and gives "", while "0" gives "-1" because
            // there is no lower bound.
            int slot_int = Integer.parseInt(slotId);
            return String.valueOf(slot_int-1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses dd-MM-yyyy and reformats it as weekday, two-digit day, full month name and year. Both
     * formats use the device locale, so the weekday and month words follow the device language; a
     * ParseException is logged and yields "".
     */
    private String dateFormat(String currentDateFormat) {
        String bookingDateStr ="";
        try {
            String currentDate_Format = currentDateFormat;
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into
            // the next month instead of failing.
            SimpleDateFormat bookingDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            SimpleDateFormat bookingFomratDate = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
            bookingDateStr = bookingFomratDate.format(bookingDate.parse(currentDate_Format));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return bookingDateStr;
    }

    /**
     * Does nothing; opening the detail screen happens in onSelectAppointment.
     */
    @Override
    public void onRecyclerViewItemClick(String id, String name) {

    }

    /**
     * Runs one fetch of cancelled appointments. onPreExecute and onPostExecute run on the main
     * thread and touch the fragment's views, and doInBackground makes the network call. An
     * AsyncTask instance can execute only once, so every load creates a new task.
     */
    class CancelAppointmentsAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * String flag that is "true" only when the server answered 200 or 201; onPostExecute
         * parses the body only in that case.
         */
        String Product_Exception = "false";
        /**
         * Stays "" when the request throws before the body is read.
         */
        String resServer = "";
        String access_token;
        Integer integer;

        public CancelAppointmentsAsyncTask(String accessToken, Integer viewInt) {
            this.access_token = accessToken;
            this.integer = viewInt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                URL url = new URL(HttpUrls.URL_appointments_cancelled);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // The stored token is sent as the whole Authorization value; no scheme prefix is
                // added here.
                urlConnection.setRequestProperty("Authorization", access_token);
                urlConnection.connect();
                BufferedReader reader;
                int serverStatusCode = urlConnection.getResponseCode();
                // For any other status the error stream is read instead, so the body is still
                // drained but the fetch is marked as failed.
                if (serverStatusCode == HttpURLConnection.HTTP_OK || serverStatusCode == 201) {
                    reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    // getErrorStream can return null, in which case building the reader throws and
                    // the catch below marks the fetch as failed.
                    reader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";
                }
                StringBuilder sb = new StringBuilder();
                String line;
                // Lines are joined without their line breaks, which JSON parsing does not need.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
                resServer = sb.toString();
            } catch (Exception Error) {
                Error.printStackTrace();
                Product_Exception = "false";
            }
            return resServer;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The progress bar is hidden before either outcome is handled.
            progress.setVisibility(View.GONE);
            if (Product_Exception.equals("true")) {
                try {
                    // A fresh list for each fetch stops entries from an earlier load from being
                    // repeated.
                    prevAppointmentsDetailsArrayList = new ArrayList<>();
                    // The expected reply is an object whose data object holds an appointments
                    // array; if either key is missing the list stays empty. A reply that is not a
                    // JSON object throws and is only logged.
                    JSONObject jsonArray = new JSONObject(s);
                    if (jsonArray.has("data")) {
                        JSONObject headerObj = jsonArray.getJSONObject("data");
                        if (headerObj.has("appointments")) {
                            JSONArray dataArray = headerObj.getJSONArray("appointments");
                            for (int loop = 0; loop < dataArray.length(); loop++) {
                                JSONObject dataObj = dataArray.getJSONObject(loop);
                                // Entries without a date are skipped, because date is read
                                // unconditionally below and would otherwise throw and abort the
                                // whole list.
                                if (dataObj.has("date")) {
                                    AppointmentsUserDetailsModel appointmentsDetailsModel = new AppointmentsUserDetailsModel();
                                    if (dataObj.has("healer")) {
                                        JSONObject healerObj = dataObj.getJSONObject("healer");
                                        // The whole healer name goes into the first name, and the
                                        // last name is set to ""; a healer object without
                                        // healerName leaves both null.
                                        if (healerObj.has("healerName")) {
                                            appointmentsDetailsModel.setFirstName(healerObj.getString("healerName"));
                                            appointmentsDetailsModel.setLastName("");
                                        }
                                    }
                                    if (dataObj.has("therapyId")) {
                                        // getString also accepts numeric values and returns them
                                        // as text, so numeric ids are stored as strings.
                                        appointmentsDetailsModel.setTherapyId(dataObj.getString("therapyId"));
                                    }
                                    if (dataObj.has("ailmentId")) {
                                        appointmentsDetailsModel.setAilmentId(dataObj.getString("ailmentId"));
                                    }
                                    if (dataObj.has("therapyName")) {
                                        appointmentsDetailsModel.setTherapyName(dataObj.getString("therapyName"));
                                    }
                                    if (dataObj.has("healerId")) {
                                        appointmentsDetailsModel.setHealerId(dataObj.getString("healerId"));
                                    }
                                    if (dataObj.has("ailmentName")) {
                                        appointmentsDetailsModel.setAilmentName(dataObj.getString("ailmentName"));
                                    }
                                    if (dataObj.has("cancelCodes")) {
                                        appointmentsDetailsModel.setCancelCodes(dataObj.getString("cancelCodes"));
                                    }

                                    if (dataObj.has("appointmentId")) {
                                        appointmentsDetailsModel.setAppointmentId(dataObj.getString("appointmentId"));
                                    }
                                    appointmentsDetailsModel.setDate(dataObj.getString("date"));

                                    if (dataObj.has("slotId")) {
                                        appointmentsDetailsModel.setSlotId(dataObj.getString("slotId"));
                                    }

                                    // getString returns a JSON null as the text "null", hence the
                                    // comparison. For this field and for the suggested therapy,
                                    // session count, cancellation reason and patient notes, a
                                    // missing key gives "" but an explicit null leaves the field
                                    // unset. For medHistory, cancelledByUserType and
                                    // cancelledTimeStamp it is the reverse: null gives "" and a
                                    // missing key leaves the field unset.
                                    if (dataObj.has("healerNotes")) {
                                        if (!dataObj.getString("healerNotes").equals("null")) {
                                            appointmentsDetailsModel.setHealerNotes(dataObj.getString("healerNotes"));
                                        }
                                    }else{
                                        appointmentsDetailsModel.setHealerNotes("");
                                    }
                                    if (dataObj.has("healerSuggTherapy")) {
                                        if (!dataObj.getString("healerSuggTherapy").equals("null")) {
                                            appointmentsDetailsModel.setHealerSuggTherapy(dataObj.getString("healerSuggTherapy"));
                                        }
                                    }else{
                                        appointmentsDetailsModel.setHealerSuggTherapy("");
                                    }
                                    if (dataObj.has("healerSuggNoOfSesssions")) {
                                        if (!dataObj.getString("healerSuggNoOfSesssions").equals("null")) {
                                            appointmentsDetailsModel.setHealerSuggNoOfSesssions(dataObj.getString("healerSuggNoOfSesssions"));
                                        }
                                    }else{
                                        appointmentsDetailsModel.setHealerSuggNoOfSesssions("");
                                    }
                                    if (dataObj.has("medHistory")) {
                                        if (!dataObj.getString("medHistory").equals("null")) {
                                            appointmentsDetailsModel.setMedHistory(dataObj.getString("medHistory"));
                                        }else{
                                            appointmentsDetailsModel.setMedHistory("");
                                        }
                                    }
                                    if (dataObj.has("cancellationReason")) {
                                        if (!dataObj.getString("cancellationReason").equals("null")) {
                                            appointmentsDetailsModel.setCancellationReason(dataObj.getString("cancellationReason"));
                                        }
                                    }else{
                                        appointmentsDetailsModel.setCancellationReason("");
                                    }
                                    if (dataObj.has("cancelledByUserType")) {
                                        if (!dataObj.getString("cancelledByUserType").equals("null")) {
                                            appointmentsDetailsModel.setCancelledBy(dataObj.getString("cancelledByUserType"));
                                        }else{
                                            appointmentsDetailsModel.setCancelledBy("");
                                        }
                                    }
                                    if (dataObj.has("cancelledTimeStamp")) {
                                        if (!dataObj.getString("cancelledTimeStamp").equals("null")) {
                                            appointmentsDetailsModel.setCancelledTimeStamp(dataObj.getString("cancelledTimeStamp"));
                                        }else{
                                            appointmentsDetailsModel.setCancelledTimeStamp("");
                                        }
                                    }
                                    if (dataObj.has("patientNotes")) {
                                        if (!dataObj.getString("patientNotes").equals("null")) {
                                            appointmentsDetailsModel.setPatientNotes(dataObj.getString("patientNotes"));
                                        }
                                    }else{
                                        appointmentsDetailsModel.setPatientNotes("");
                                    }

                                    // A type mismatch in any entry, such as healer not being an
                                    // object, throws JSONException. The adapter is then left
                                    // unchanged, although the field keeps the entries parsed so
                                    // far.
                                    prevAppointmentsDetailsArrayList.add(appointmentsDetailsModel);
                                }
                            }
                        }
                    }
                    // With no entries the adapter is not replaced, so a refresh that returns
                    // nothing leaves the previous list on screen.
                    if (prevAppointmentsDetailsArrayList.size() > 0) {
                        // Passes this fragment, which implements both listener interfaces,
                        // together with the token.
                        PatientDetailAdapterThree patientDetailAdapter = new PatientDetailAdapterThree(getActivity(), prevAppointmentsDetailsArrayList, CancelledPatientPlaceHolderFragment.this, accessToken);
                        recyclerView_appointment_list.setAdapter(patientDetailAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // No toast is shown if the fragment has been detached by the time the request
                // finishes.
                if (isAdded())
                    Toast.makeText(requireActivity(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
