/*
 * Loads the healer's cancelled appointments from the server, lists them, and opens the
 * prescription screen for a chosen one. Each time the view is created, and on each
 * swipe-to-refresh, a CancelAppointmentsAsyncTask sends a GET with the stored healer token. Back
 * on the main thread, the task turns the response's data.appointments array into
 * AppointmentsUserDetailsModel items and hands them to a PatientDetailAdapterThree, with this
 * fragment as the adapter's listener. onSelectAppointment copies a chosen item's fields into
 * Intent extras, reformatting the date and shifting the slot id down by one. The task writes into
 * this fragment's progress bar, list field and recycler view, so those must be set up before it
 * starts.
 */
package com.ellenor.mayan.Healer.appointments.ui;

import android.annotation.SuppressLint;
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

import com.ellenor.mayan.Healer.adapter.PatientDetailAdapterThree;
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

public class HealerCancelledAppointmentsFragment extends Fragment implements RecyclerItemClickListener, SelectAppointmentItemListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Therapy list cached as JSON text in the dump preferences; it stays null when nothing is
     * cached or the text does not parse.
     */
    JSONArray therapiesJsonArray;

    RecyclerView recyclerView_appointment_list;
    ProgressBar progress;
    /**
     * Replaced with a new list on each successful response, and that list is the one handed to the
     * adapter.
     */
    ArrayList<AppointmentsUserDetailsModel> prevAppointmentsDetailsArrayList = new ArrayList<>();
    SharedPreferences dumpSharedPreference;
    String accessToken;
    SwipeRefreshLayout mSwipeRefreshLayout;

    public HealerCancelledAppointmentsFragment() {
        // Required empty public constructor
    }



    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HealerCancelledAppointmentsFragment.
     */
    public static HealerCancelledAppointmentsFragment newInstance(String param1, String param2) {
        // The parameters go into the arguments bundle rather than fields, so the framework can
        // restore them when it recreates the fragment through the empty constructor.
        HealerCancelledAppointmentsFragment fragment = new HealerCancelledAppointmentsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There are no arguments when the fragment was built with the plain constructor, and both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_healer_cancelled_appointments, container, false);

        recyclerView_appointment_list = view.findViewById(R.id.recyclerView_appointment_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView_appointment_list.setLayoutManager(linearLayoutManager);
        recyclerView_appointment_list.setNestedScrollingEnabled(false);
        recyclerView_appointment_list.setHasFixedSize(true);
        progress =  view.findViewById(R.id.progress);
        SharedPreferences loginshared = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);

        dumpSharedPreference = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        String jsonArrayTherapyDetails = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");
        // An empty string is the default for a missing entry, so parsing is skipped in that case.
        if (!jsonArrayTherapyDetails.equals("")) {
            try {
                therapiesJsonArray = new JSONArray(jsonArrayTherapyDetails);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

         // Falls back to "" when no healer token is stored; the value is sent unchanged as the
         // Authorization header.
         accessToken = loginshared.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");
        // A fresh task is created for each load, since an AsyncTask instance can be executed only
        // once.
        new CancelAppointmentsAsyncTask(accessToken, viewInt).execute();
        mSwipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new CancelAppointmentsAsyncTask(accessToken, viewInt).execute();
                // The pull spinner is dismissed at once, and the task's own progress bar shows
                // while loading.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        return view;
    }
    Integer viewInt ;

    /**
     * It is an inner, non-static class so it can reach the fragment's views and list; the lint
     * warning about the fragment reference it holds is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    class CancelAppointmentsAsyncTask extends AsyncTask<String, Void, String> {
        String access_token;

        Integer integer;
        /**
         * resServer stays "" if the request fails before a body is read; Product_Exception is the
         * success flag as text, "true" only for a 200 or 201 reply read without error.
         */
        String resServer = "", Product_Exception = "false";
        public CancelAppointmentsAsyncTask(String access_token, Integer integer) {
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
                URL url = new URL(HttpUrls.URL_appointments_cancelled);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setRequestProperty("Authorization", access_token);
                httpURLConnection.connect();
                // getResponseCode blocks until the reply's status arrives, which is why this runs
                // in doInBackground, off the main thread.
                int status = httpURLConnection.getResponseCode();
                BufferedReader bufferedReader;
                // Only 200 and 201 count as success; any other status reads the error body, which
                // onPostExecute then ignores.
                if (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_CREATED) {
                    bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    // getErrorStream can return null when there is no error body; the exception
                    // that follows is caught below and still leaves the flag "false".
                    bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
                    Product_Exception = "false";
                }
                StringBuilder sb = new StringBuilder();
                String line = "";
                // Lines are joined without separators, which JSON parsing does not need.
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

                bufferedReader.close();
                resServer = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";
            }
            return resServer;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Hidden first, so the bar goes away on both the success and the failure path.
            progress.setVisibility(View.GONE);

            if (Product_Exception.equals("true")) {
                try {
                    // A new list, so a refresh replaces earlier results instead of adding to them.
                    prevAppointmentsDetailsArrayList = new ArrayList<>();



                    // The expected shape is an object whose "data" object holds an "appointments"
                    // array; if either key is missing the list stays empty.
                    JSONObject jsonObject = new JSONObject(s);

                    if (jsonObject.has("data")){
                        JSONObject dataObject = jsonObject.getJSONObject("data");

                        if (dataObject.has("appointments")){
                            JSONArray appointmentsJSONArray = dataObject.getJSONArray("appointments");
                            for (int i = 0; i < appointmentsJSONArray.length(); i++) {

                                JSONObject appointmentsJSONObject = appointmentsJSONArray.getJSONObject(i);


                                // Entries without a "date" are dropped entirely, which is what
                                // makes the getString("date") call below safe.
                                if (appointmentsJSONObject.has("date")){
                                    AppointmentsUserDetailsModel appointmentsUserDetailsModel = new AppointmentsUserDetailsModel();

                                    // A "user" value that is not an object throws JSONException,
                                    // which abandons the whole parse and skips setting the
                                    // adapter.
                                    if (appointmentsJSONObject.has("user")) {
                                        JSONObject userJsonObject = appointmentsJSONObject.getJSONObject("user");
                                        if (userJsonObject.has("firstName")) {
                                            appointmentsUserDetailsModel.setFirstName(userJsonObject.getString("firstName"));
                                        }

                                        if (userJsonObject.has("lastName")) {
                                            appointmentsUserDetailsModel.setLastName(userJsonObject.getString("lastName"));
                                        }

                                    }

                                        // These fields are copied as given, so a JSON null here
                                        // arrives as the text "null".
                                        if (appointmentsJSONObject.has("therapyId")) {
                                            appointmentsUserDetailsModel.setTherapyId(appointmentsJSONObject.getString("therapyId"));
                                        }
                                        if (appointmentsJSONObject.has("therapyName")) {
                                            appointmentsUserDetailsModel.setTherapyName(appointmentsJSONObject.getString("therapyName"));
                                        }

                                        if (appointmentsJSONObject.has("cancelCodes")) {
                                            appointmentsUserDetailsModel.setCancelCodes(appointmentsJSONObject.getString("cancelCodes"));
                                        }

                                        // Android's getString returns a JSON null as the text
                                        // "null", so that text is mapped to ""; when the key is
                                        // absent the setter is not called at all.
                                        if (appointmentsJSONObject.has("cancelledByUserType")) {
                                            if (!appointmentsJSONObject.getString("cancelledByUserType").equals("null")) {
                                                appointmentsUserDetailsModel.setCancelledBy(appointmentsJSONObject.getString("cancelledByUserType"));
                                            } else {
                                                appointmentsUserDetailsModel.setCancelledBy("");
                                            }
                                        }

                                        // This works the other way from cancelledByUserType: an
                                        // absent key gives "", but a JSON null leaves the setter
                                        // uncalled. The same pattern repeats for the notes,
                                        // suggestion and cancellation-reason fields below.
                                        if (appointmentsJSONObject.has("medHistory")) {
                                            if (!appointmentsJSONObject.getString("medHistory").equals("null")) {
                                                appointmentsUserDetailsModel.setMedHistory(appointmentsJSONObject.getString("medHistory"));
                                            }
                                        }else {
                                            appointmentsUserDetailsModel.setMedHistory("");
                                        }

                                        if (appointmentsJSONObject.has("healerNotes")) {
                                            if (!appointmentsJSONObject.getString("healerNotes").equals("null")) {
                                                appointmentsUserDetailsModel.setHealerNotes(appointmentsJSONObject.getString("healerNotes"));
                                            }
                                        }else {
                                            appointmentsUserDetailsModel.setHealerNotes("");
                                        }

                                        if (appointmentsJSONObject.has("healerSuggTherapy")) {
                                            if (!appointmentsJSONObject.getString("healerSuggTherapy").equals("null")) {
                                                appointmentsUserDetailsModel.setHealerSuggTherapy(appointmentsJSONObject.getString("healerSuggTherapy"));
                                            }
                                        }else {
                                            appointmentsUserDetailsModel.setHealerSuggTherapy("");
                                        }
                                        if (appointmentsJSONObject.has("healerSuggNoOfSesssions")) {
                                            if (!appointmentsJSONObject.getString("healerSuggNoOfSesssions").equals("null")) {
                                                appointmentsUserDetailsModel.setHealerSuggNoOfSesssions(appointmentsJSONObject.getString("healerSuggNoOfSesssions"));
                                            }
                                        }else {
                                            appointmentsUserDetailsModel.setHealerSuggNoOfSesssions("");
                                        }

                                        if (appointmentsJSONObject.has("patientNotes")) {
                                            if (!appointmentsJSONObject.getString("patientNotes").equals("null")) {
                                                appointmentsUserDetailsModel.setPatientNotes(appointmentsJSONObject.getString("patientNotes"));
                                            }
                                        }else {
                                            appointmentsUserDetailsModel.setPatientNotes("");
                                        }

                                        if (appointmentsJSONObject.has("cancellationReason")) {
                                            if (!appointmentsJSONObject.getString("cancellationReason").equals("null")) {
                                                appointmentsUserDetailsModel.setCancellationReason(appointmentsJSONObject.getString("cancellationReason"));
                                            }
                                        }else {
                                            appointmentsUserDetailsModel.setCancellationReason("");
                                        }

                                        // Follows the cancelledByUserType pattern: a JSON null
                                        // becomes "", and an absent key leaves the field unset.
                                        if (appointmentsJSONObject.has("cancelledTimeStamp")) {
                                            if (!appointmentsJSONObject.getString("cancelledTimeStamp").equals("null")) {
                                                appointmentsUserDetailsModel.setCancelledTimeStamp(appointmentsJSONObject.getString("cancelledTimeStamp"));
                                            } else {
                                                appointmentsUserDetailsModel.setCancelledTimeStamp("");
                                            }
                                        }

                                    if (appointmentsJSONObject.has("ailmentName")){
                                        appointmentsUserDetailsModel.setAilmentName(appointmentsJSONObject.getString("ailmentName"));
                                    }
                                     if (appointmentsJSONObject.has("ailmentId")){
                                         appointmentsUserDetailsModel.setAilmentId(appointmentsJSONObject.getString("ailmentId"));
                                     }
                                     if (appointmentsJSONObject.has("appointmentId")){
                                         appointmentsUserDetailsModel.setAppointmentId(appointmentsJSONObject.getString("appointmentId"));
                                     }
                                     // The response's userId is stored as the healer id and later
                                     // passed on as the "healerId" extra.
                                     if (appointmentsJSONObject.has("userId")){
                                         appointmentsUserDetailsModel.setHealerId(appointmentsJSONObject.getString("userId"));
                                     }


                                    appointmentsUserDetailsModel.setDate(appointmentsJSONObject.getString("date"));

                                    if (appointmentsJSONObject.has("slotId")){
                                        appointmentsUserDetailsModel.setSlotId(appointmentsJSONObject.getString("slotId"));
                                    }

                                    // Only entries that passed the date check reach the list, in
                                    // the order the response gives them.
                                    prevAppointmentsDetailsArrayList.add(appointmentsUserDetailsModel);
                                }




                            }
                        }
                    }

                    // No adapter is set when no entry was parsed, so the list keeps whatever
                    // adapter it had before.
                    if (prevAppointmentsDetailsArrayList.size() > 0 ){
                        // The fragment goes in as the adapter's listener, together with the access
                        // token.
                        PatientDetailAdapterThree patientDetailAdapterThree = new PatientDetailAdapterThree(getActivity(), prevAppointmentsDetailsArrayList, HealerCancelledAppointmentsFragment.this, accessToken);
                        recyclerView_appointment_list.setAdapter(patientDetailAdapterThree);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // Reached on a non-2xx status or a network error; no toast is shown if the
                // fragment has been detached by then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Please try again", Toast.LENGTH_LONG).show();
                }
            }

        }
    }


    @Override
    public void onRecyclerViewItemClick(String ailmentID, String ailmentName) {

    }

    @Override
    public void onSelectAppointment(AppointmentsUserDetailsModel appointmentsUserDetails) {
        // A null item is ignored.
        if (appointmentsUserDetails !=null) {


                // Everything the prescription screen is given travels as extras on this Intent;
                // "user" marks the viewer as the healer and "previous_class" marks this list as
                // the origin.
                Intent intentPreviousAppointments = new Intent(requireActivity(), HealerPrescriptionActivity.class);
                intentPreviousAppointments.putExtra("appointmentId", appointmentsUserDetails.getAppointmentId());

                intentPreviousAppointments.putExtra("user", "healer");

                // The name is the first and last names joined by a space when a last name exists,
                // so "A" and "B" give "A B"; otherwise the first name is used alone.
                if (appointmentsUserDetails.getLastName() != null) {
                    intentPreviousAppointments.putExtra("healername", appointmentsUserDetails.getFirstName() + " " + appointmentsUserDetails.getLastName());

                } else {
                    intentPreviousAppointments.putExtra("healername", appointmentsUserDetails.getFirstName());

                }
                intentPreviousAppointments.putExtra("healerId", appointmentsUserDetails.getHealerId());
                // Converted from the response's day-month-year form to a long weekday form; a date
                // that does not parse passes "".
                intentPreviousAppointments.putExtra("date", dateFormat(appointmentsUserDetails.getDate()));
                // Passes slotId minus one; a missing or non-numeric slotId passes "".
                intentPreviousAppointments.putExtra("time", beforeNumber(appointmentsUserDetails.getSlotId()));
                intentPreviousAppointments.putExtra("aliments", appointmentsUserDetails.getAilmentName());
                intentPreviousAppointments.putExtra("therapy", appointmentsUserDetails.getTherapyName());
                intentPreviousAppointments.putExtra("medHistory", appointmentsUserDetails.getMedHistory());
                intentPreviousAppointments.putExtra("patientnotes", appointmentsUserDetails.getPatientNotes());
                intentPreviousAppointments.putExtra("healerNotes", appointmentsUserDetails.getHealerNotes());
                intentPreviousAppointments.putExtra("healerSuggTherapy", appointmentsUserDetails.getHealerSuggTherapy());
                intentPreviousAppointments.putExtra("healerSuggNoOfSesssions", appointmentsUserDetails.getHealerSuggNoOfSesssions());


                intentPreviousAppointments.putExtra("cancelReason", appointmentsUserDetails.getCancellationReason());
                intentPreviousAppointments.putExtra("cancelCodes", appointmentsUserDetails.getCancelCodes());
                intentPreviousAppointments.putExtra("healerId", appointmentsUserDetails.getHealerId());

                intentPreviousAppointments.putExtra("previous_class", "cancelScreen");

                startActivity(intentPreviousAppointments);


        }
    }
    /**
     * Turns a slot id into the one before it: "5" gives "4" and "1" gives "0"; null or non-digits
     * give "".
     */
    private String beforeNumber(String slotid) {
        if (slotid == null)
            return "";
        try {
            // parseInt accepts a leading minus sign, so "-1" gives "-2"; only text that is not a
            // whole int number falls to the catch.
            int b = Integer.parseInt(slotid)-1;
            return String.valueOf(b);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Reformats a dd-MM-yyyy date into "EEEE, dd MMMM yyyy", using the device locale for both
     * parsing and output, so weekday and month names follow the device language. It returns ""
     * when the text does not match the input pattern. The parser is lenient by default, so an
     * out-of-range day such as 32 rolls into the next month instead of failing.
     */
    private String dateFormat(String appointmentsDate) {
        String dateFormat = "";
        String DATE_FORMAT_1 = "dd-MM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_FORMAT_1, Locale.getDefault());

        String DATE_FORMAT_2 = "EEEE, dd MMMM yyyy";
        SimpleDateFormat outputFormat = new SimpleDateFormat(DATE_FORMAT_2, Locale.getDefault());

        try {
            Date date = inputFormat.parse(appointmentsDate);
            dateFormat = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat;
    }

}
