/*
 * Shows a healer's home dashboard: a profile header, dashboard counters and a list of today's
 * appointments. onCreateView reads the auth token from the login preferences, binds the views and
 * starts FetchUserAsyncTask. That task fills in the name, photo, experience and city. If its
 * response parses, it then starts UpcomingAppointmentsAsyncTask, which sets the counters and
 * builds today's list into appointmentsUserDetailsModelArrayList. It binds that list to a
 * PatientDetailsAdapter that reports taps back to onSelectAppointment, which opens
 * PatientDetailsActivity. A swipe refresh reruns only the dashboard task, and onResume reloads the
 * profile photo from the stored user id.
 */
package com.ellenor.mayan.Healer.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellenor.mayan.Healer.adapter.PatientDetailsAdapter;
import com.ellenor.mayan.Healer.listeners.SelectAppointmentItemListener;
import com.ellenor.mayan.Healer.model.AppointmentsUserDetailsModel;
import com.ellenor.mayan.HealerHomeScreenActivity;
import com.ellenor.mayan.PatientDetailsActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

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
 * Is passed to the PatientDetailsAdapter it creates as the selection listener, so tapping an
 * appointment row reaches onSelectAppointment on the main thread.
 */
public class HealerHomeFragment extends Fragment implements RecyclerItemClickListener, SelectAppointmentItemListener {

    Button button_my_account;
    SharedPreferences loginSharedPreferences;
    RecyclerView recyclerView_appointment_list;
    ImageView profile_image;
    /**
     * Read once in onCreateView and sent unchanged as the Authorization header by both tasks; it
     * is an empty string when no token is stored.
     */
    String accessToken;
    TextView textView_activePatients_no,textView_myWallet_no,textView_reviews_no,textView_cancelAppointment_no,
           textView_todayAppointment_no,textView_appointmentHistory_no,textView_healerName,textView_year,textView_title,
           textView_month,textView_month1;
    /**
     * Stays null until a dashboard response holds a todays_appointments item with an appointments
     * array. It is replaced by a new list for each such item, so only the last one parsed
     * survives.
     */
    ArrayList<AppointmentsUserDetailsModel> appointmentsUserDetailsModelArrayList;
    ProgressBar progress;
    JSONArray therapiesJsonArray;
    SharedPreferences dumpSharedPreference;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RelativeLayout relativeLayout_toolbar,relative_layout_card,relativeLayout_today_appointment,
            relativeLayout_appointment_history,relativeLayout_active_patients,relativeLayout_my_wallet,relativeLayout_reviews,
            relativeLayout_cancel_appointment;
    TextView textView_address;
    /**
     * Overwritten with the userId from the user fetch response; the photo URL built in
     * FetchUserAsyncTask uses it.
     */
    String userID="";
    String mobileVetted="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_healer_home, container, false);

        // These are static views on HealerHomeScreenActivity, so they must already be set when
        // this fragment is inflated, or these calls throw.
        HealerHomeScreenActivity.textView_healer_Home.setText("Home");
        HealerHomeScreenActivity.imageView_ailment_back.setVisibility(View.GONE);
        HealerHomeScreenActivity.healer_imageView_healer.setVisibility(View.VISIBLE);

        loginSharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);

        dumpSharedPreference = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, MODE_PRIVATE);

        String therapiesString = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");
        // A malformed cached therapies string is only logged and leaves therapiesJsonArray null.
        if (therapiesString != null && !therapiesString.equals("")) {
            try {
                therapiesJsonArray = new JSONArray(therapiesString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        accessToken = loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");

        textView_healerName = rootView.findViewById(R.id.textView_healerName);

        relativeLayout_toolbar = rootView.findViewById(R.id.relativeLayout_toolbar);
        relative_layout_card = rootView.findViewById(R.id.relative_layout_card);
        textView_year = rootView.findViewById(R.id.textView_year);
        textView_address = rootView.findViewById(R.id.textView_address);
        textView_todayAppointment_no = rootView.findViewById(R.id.textView_todayAppointment_no);
        textView_appointmentHistory_no = rootView.findViewById(R.id.textView_appointmentHistory_no);
        textView_activePatients_no = rootView.findViewById(R.id.textView_activePatients_no);
        textView_myWallet_no = rootView.findViewById(R.id.textView_myWallet_no);
        textView_reviews_no = rootView.findViewById(R.id.textView_reviews_no);
        textView_cancelAppointment_no = rootView.findViewById(R.id.textView_cancelAppointment_no);
        textView_title = rootView.findViewById(R.id.textView_title);
        profile_image = rootView.findViewById(R.id.profile_image);
        button_my_account = rootView.findViewById(R.id.button_my_account);
        progress = rootView.findViewById(R.id.progress);
        textView_month = rootView.findViewById(R.id.textView_month);
        textView_month1 = rootView.findViewById(R.id.textView_month1);

        relativeLayout_today_appointment = rootView.findViewById(R.id.relativeLayout_today_appointment);
        relativeLayout_appointment_history = rootView.findViewById(R.id.relativeLayout_appointment_history);
        relativeLayout_active_patients = rootView.findViewById(R.id.relativeLayout_active_patients);
        relativeLayout_my_wallet = rootView.findViewById(R.id.relativeLayout_my_wallet);
        relativeLayout_reviews = rootView.findViewById(R.id.relativeLayout_reviews);
        relativeLayout_cancel_appointment = rootView.findViewById(R.id.relativeLayout_cancel_appointment);

        recyclerView_appointment_list = rootView.findViewById(R.id.recyclerView_appointment_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView_appointment_list.setLayoutManager(layoutManager);
        // Nested scrolling is off and the size is fixed; the list gets its adapter later, from
        // UpcomingAppointmentsAsyncTask, once today's appointments are known.
        recyclerView_appointment_list.setNestedScrollingEnabled(false);
        recyclerView_appointment_list.setHasFixedSize(true);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        Date date = new Date();

        simpleDateFormat.format(date);

        textView_month.setText("Current Month");
        textView_month1.setText("Current Month");

        // Only the profile fetch starts here; the dashboard request is chained from its
        // onPostExecute, so counters and the appointment list load after the profile succeeds.
        new FetchUserAsyncTask(accessToken).execute();

        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull-to-refresh reloads only the dashboard counters and list, not the profile header.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new UpcomingAppointmentsAsyncTask(accessToken).execute();
                // The swipe spinner is cleared right away; while the task runs, the progress bar
                // set in its onPreExecute is the only busy sign.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        return rootView;
    }

    /**
     * Has an empty body, so clicks delivered through this interface have no effect in this
     * fragment.
     */
    @Override
    public void onRecyclerViewItemClick(String ailmentID, String ailmentName) {

    }

    @Override
    public void onSelectAppointment(AppointmentsUserDetailsModel appointmentsUserDetailsModel) {
        // A null model is ignored and no activity starts.
        if (appointmentsUserDetailsModel != null) {
            Intent intent = new Intent(requireActivity(), PatientDetailsActivity.class);
            intent.putExtra("appointmentId", appointmentsUserDetailsModel.getAppointmentId());
            intent.putExtra("user", "healer");

            // The "healername" extra carries the appointment's first and last name joined by a
            // space, or only the first name when the last name was never set on the model.
            if (appointmentsUserDetailsModel.getLastName() != null) {
                intent.putExtra("healername", appointmentsUserDetailsModel.getFirstName() + " " + appointmentsUserDetailsModel.getLastName());
            } else {
                intent.putExtra("healername", appointmentsUserDetailsModel.getFirstName());
            }

            intent.putExtra("firstName", appointmentsUserDetailsModel.getFirstName());
            // The healerId extra holds whatever the dashboard task stored from the appointment's
            // userId field.
            intent.putExtra("healerId", appointmentsUserDetailsModel.getHealerId());
            // "date" is the long display form from dateFormat, while "server_date" below keeps the
            // raw dd-MM-yyyy string.
            intent.putExtra("date", dateFormat(appointmentsUserDetailsModel.getDate()));
            // "time" is the slot id lowered by one, for example slotId "5" gives "4". The raw slot
            // id still goes out as "slotId".
            intent.putExtra("time", beforeNumber(appointmentsUserDetailsModel.getSlotId()));
            intent.putExtra("aliments", appointmentsUserDetailsModel.getAilmentName());
            intent.putExtra("therapy", appointmentsUserDetailsModel.getTherapyName());

            intent.putExtra("medHistory", appointmentsUserDetailsModel.getMedHistory());
            intent.putExtra("patientnotes", appointmentsUserDetailsModel.getPatientNotes());

            intent.putExtra("therapyId", appointmentsUserDetailsModel.getTherapyId());
            intent.putExtra("ailmentId", appointmentsUserDetailsModel.getAilmentId());
            intent.putExtra("slotId", appointmentsUserDetailsModel.getSlotId());
            intent.putExtra("server_date", appointmentsUserDetailsModel.getDate());

            intent.putExtra("rating", appointmentsUserDetailsModel.getRating());

            startActivity(intent);
        }
    }

    /**
     * Returns the slot id lowered by one as a string, so "5" becomes "4" and "0" becomes "-1". A
     * null slot id gives "". Any other value that is not a plain integer throws
     * NumberFormatException, and nothing here catches it.
     */
    private String beforeNumber(String input) {
        if (input == null)
            return "";
        int number = Integer.parseInt(input);
        number--;
        return String.valueOf(number);
    }

    /**
     * Reparses a dd-MM-yyyy string and rewrites it as full weekday name, two-digit day, full month
     * name and four-digit year, using the device locale for both patterns. A string that does not
     * match the input pattern is logged and gives "".
     */
    private String dateFormat(String dateString) {

        String formatDate = "";
        String originalFormat = "dd-MM-yyyy";
        String targetFormat = "EEEE, dd MMMM yyyy";

        SimpleDateFormat inputFormatter = new SimpleDateFormat(originalFormat, Locale.getDefault());
        SimpleDateFormat outputFormatter = new SimpleDateFormat(targetFormat, Locale.getDefault());

        try {
            Date date = inputFormatter.parse(dateString);
            if (date != null) {
                formatDate = outputFormatter.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatDate;

    }

    /**
     * Today is formatted as zero-padded dd-MM-yyyy in the device's default time zone and compared
     * as text. A date written without leading zeros, or in another order, therefore never counts
     * as today.
     */
    public boolean isTodayAppointment(String dateToCheck) {
        // Create a SimpleDateFormat object with the desired date format
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        // Get the current date
        Date currentDate = new Date();

        // Format the current date as a string
        String todayDate = sdf.format(currentDate);

        // Compare the input date with today's date
        return todayDate.equals(dateToCheck);
    }


    /**
     * Loads the healer's own profile and fills the header views. On a parsed success it starts the
     * dashboard task; on failure it shows a retry toast.
     */
    class FetchUserAsyncTask extends AsyncTask<String, Void, String> {
        String resServer = "";
        /**
         * Set to "true" only when the server answers 200 or 201 and the whole body is read without
         * an exception; onPostExecute checks it instead of the returned string.
         */
        String Product_Exception = "false";
        String access_token = "";

        public FetchUserAsyncTask(String accessToken) {
            this.access_token = accessToken;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hides the toolbar while loading; onPostExecute shows it again whatever the outcome.
            progress.setVisibility(View.VISIBLE);
            relativeLayout_toolbar.setVisibility(View.GONE);
        }

        /**
         * Sends a GET to URL_user_fetch with the token as the Authorization header. It reads the
         * normal stream for 200 or 201 and the error stream for any other code, and returns the
         * body as one string.
         */
        @Override
        protected String doInBackground(String... strings) {
            URL url = null;
            HttpURLConnection con = null;
            try {
                url = new URL(HttpUrls.URL_user_fetch);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("Authorization", access_token);
                con.connect();

                // getting response as a InputStream.
                BufferedReader br;

                int responseCode = con.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                    br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    // The flag is set before the body is read; the catch below resets it if
                    // reading then fails.
                    Product_Exception = "true";
                } else {
                    br = new BufferedReader(new InputStreamReader(con.getErrorStream()));
                    Product_Exception = "false";
                }

                String response;
                StringBuilder readResponse = new StringBuilder();

                // readLine drops line breaks, so the body is joined into one line, which does not
                // change how the JSON parses.
                while ((response = br.readLine()) != null) {
                    readResponse.append(response);
                }
                br.close();

                resServer = readResponse.toString();

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a missing error stream, ends up here and marks the
                // request as failed, leaving resServer as whatever it held.
                Product_Exception = "false";
            }
            return resServer;
        }

        /**
         * Runs on the main thread. Each profile field is applied only when its key exists, so
         * missing keys leave the layout's default text.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (Product_Exception.equals("true")) {
                try {
                    JSONObject jsonObject = new JSONObject(resServer);
                    if (jsonObject.has("data")) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        if (object.has("firstName")) {
                            String firstName = object.getString("firstName");
                            if (object.has("lastName")) {
                                String lastName = object.getString("lastName");
                                // org.json's getString returns the literal "null" for a JSON null.
                                // Both names are shown when neither is "null", only the first name
                                // when just the last is "null", and nothing changes when the first
                                // name is "null".
                                if (!firstName.equalsIgnoreCase("null") && !lastName.equalsIgnoreCase("null")) {
                                    String name = firstName + " " + lastName;
                                    textView_healerName.setText(name);
                                } else {
                                    if (!firstName.equalsIgnoreCase("null") && lastName.equalsIgnoreCase("null")) {
                                        String name = firstName;
                                        textView_healerName.setText(name);
                                    }
                                }
                            }
                        }
                        if (object.has("userId")) {
                            userID = object.getString("userId");
                            // The dump preference flag picks between two image hosts, and both
                            // append userID. The memory and network cache are bypassed, so the
                            // photo is downloaded again on every load.
                            try{
                                SharedPreferences sharedPreferences = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, MODE_PRIVATE);
                                boolean load_image_master = sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF,false);
                                if(load_image_master){
                                    Picasso.get().load(HttpUrls.URL_HOST_IMAGE_LOAD+userID)
                                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                                            .networkPolicy(NetworkPolicy.NO_CACHE)
                                            .fit()
                                            .placeholder(R.drawable.user_placeholder)
                                            .into(profile_image);

                                }else{
                                    Picasso.get().load(HttpUrls.URL_IMAGE_LOAD+userID)
                                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                                            .networkPolicy(NetworkPolicy.NO_CACHE)
                                            .fit()
                                            .placeholder(R.drawable.user_placeholder)
                                            .into(profile_image);
                                }
                            }catch (Exception e){
                                // Any exception here, such as requireActivity throwing once the
                                // fragment is detached, is swallowed, so the photo simply stays as
                                // it was.
                                e.toString();
                            }
                        }
                        if (object.has("experience")) {
                            String experience = object.getString("experience");
                            // An experience value of "5" is shown as "5 yrs Exp.".
                            String exp_yr = experience + " yrs Exp.";
                            textView_year.setText(exp_yr);
                        }
                        if (object.has("city")) {
                            String address = object.getString("city");

                            textView_address.setText(address);

                        }
                    }

                    // The dashboard request starts only when the profile JSON parsed this far; a
                    // JSONException earlier in the block skips it.
                    progress.setVisibility(View.GONE);
                    new UpcomingAppointmentsAsyncTask(accessToken).execute();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                progress.setVisibility(View.GONE);
                if(isAdded()){
                    Toast.makeText(requireActivity(), "Please try again", Toast.LENGTH_LONG).show();
                }
            }
            // Runs on success, failure and parse errors alike, undoing the hide from onPreExecute.
            relativeLayout_toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the dashboard counters and today's appointments. It runs once after the profile fetch
     * and again on each swipe refresh, hiding the counters card while it works.
     */
    class UpcomingAppointmentsAsyncTask extends AsyncTask<String, Void, String> {

        String resServer = "";
        String Product_Exception = "false";
        String access_token;

        public UpcomingAppointmentsAsyncTask(String access_token) {
            this.access_token = access_token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
            relative_layout_card.setVisibility(View.GONE);
        }

        /**
         * Uses the same request and read protocol as the profile fetch, against URL_dashboard.
         */
        @Override
        protected String doInBackground(String... strings) {
            URL url = null;
            HttpURLConnection con = null;
            try {
                url = new URL(HttpUrls.URL_dashboard);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("Authorization", access_token);
                con.connect();

                // getting response as a InputStream.
                BufferedReader br;

                int responseCode = con.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                    br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    Product_Exception = "true";
                } else {
                    br = new BufferedReader(new InputStreamReader(con.getErrorStream()));
                    Product_Exception = "false";
                }

                String response;
                StringBuilder readResponse = new StringBuilder();

                while ((response = br.readLine()) != null) {
                    readResponse.append(response);
                }
                br.close();

                resServer = readResponse.toString();

            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";
            }
            return resServer;
        }

        /**
         * Walks data.dashboardItems and sends each entry to a view by its dashboardItemName. An
         * entry whose name matches none of the six checks below is ignored.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (Product_Exception.equals("true")) {
                try {
                    JSONObject jsonObject = new JSONObject(resServer);
                    if (jsonObject.has("data")) {
                        JSONObject object = jsonObject.getJSONObject("data");

                        if (object.has("dashboardItems")){
                            JSONArray dashboardItemsJsonArray = object.getJSONArray("dashboardItems");
                            if (dashboardItemsJsonArray.length() > 0){
                                for (int i = 0;i < dashboardItemsJsonArray.length(); i++){
                                    JSONObject jsonObject1 = dashboardItemsJsonArray.getJSONObject(i);
                                    if (jsonObject1.has("dashboardItemName")){
                                        // For todays_appointments, every appointment in the item
                                        // is counted, but only those dated today become models.
                                        // For example, three appointments with one dated today put
                                        // 3 in textView_appointmentHistory_no and 1 in
                                        // textView_todayAppointment_no.
                                        if (jsonObject1.getString("dashboardItemName").equals("todays_appointments") && jsonObject1.has("item")){
                                            JSONObject jsonObject2 = jsonObject1.getJSONObject("item");
                                            if (jsonObject2.has("appointments")){
                                                JSONArray appointmentsJsonArray = jsonObject2.getJSONArray("appointments");
                                                String count = String.valueOf(appointmentsJsonArray.length());
                                                textView_appointmentHistory_no.setText(count);
                                                appointmentsUserDetailsModelArrayList = new ArrayList<>();
                                                for (int j = 0; j < appointmentsJsonArray.length(); j++){
                                                    JSONObject appointmentJsonObject = appointmentsJsonArray.getJSONObject(j);
                                                    if (appointmentJsonObject.has("date")){
                                                        String date = appointmentJsonObject.getString("date");
                                                        // Check if the appointment is for today
                                                        if (isTodayAppointment(date)){
                                                            AppointmentsUserDetailsModel model = new AppointmentsUserDetailsModel();
                                                            if (appointmentJsonObject.has("user")) {
                                                                JSONObject userJsonObject1 = appointmentJsonObject.getJSONObject("user");

                                                                if (userJsonObject1.has("firstName")) {
                                                                    model.setFirstName(userJsonObject1.getString("firstName"));
                                                                }
                                                                if (userJsonObject1.has("lastName")) {
                                                                    model.setLastName(userJsonObject1.getString("lastName"));
                                                                }
                                                            }
                                                            if (appointmentJsonObject.has("therapyId")) {
                                                                model.setTherapyId(appointmentJsonObject.getString("therapyId"));
                                                            }
                                                            if (appointmentJsonObject.has("therapyName")) {
                                                                model.setTherapyName(appointmentJsonObject.getString("therapyName"));
                                                            }
                                                            if (appointmentJsonObject.has("ailmentName")) {
                                                                model.setAilmentName(appointmentJsonObject.getString("ailmentName"));
                                                            }
                                                            // A missing medHistory key becomes "", and a "null"
                                                            // value leaves the model's medHistory unset; any
                                                            // other text is copied.
                                                            if (appointmentJsonObject.has("medHistory")) {
                                                                if (!appointmentJsonObject.getString("medHistory").equals("null")) {
                                                                    model.setMedHistory(appointmentJsonObject.getString("medHistory"));
                                                                }
                                                            } else {
                                                                model.setMedHistory("");
                                                            }
                                                            if (appointmentJsonObject.has("ailmentId")) {
                                                                model.setAilmentId(appointmentJsonObject.getString("ailmentId"));
                                                            }
                                                            if (appointmentJsonObject.has("userId")) {
                                                                // The appointment's userId is stored through
                                                                // setHealerId, and onSelectAppointment later sends
                                                                // it as the healerId extra.
                                                                model.setHealerId(appointmentJsonObject.getString("userId"));
                                                            }
                                                            if (appointmentJsonObject.has("appointmentId")) {
                                                                model.setAppointmentId(appointmentJsonObject.getString("appointmentId"));
                                                            }
                                                            // The date key is known to exist here because the
                                                            // enclosing check required it.
                                                            model.setDate(appointmentJsonObject.getString("date"));
                                                            if (appointmentJsonObject.has("slotId")) {
                                                                model.setSlotId(appointmentJsonObject.getString("slotId"));
                                                            }
                                                            appointmentsUserDetailsModelArrayList.add(model);
                                                        }
                                                    }
                                                }
                                                String count1 = String.valueOf(appointmentsUserDetailsModelArrayList.size());
                                                textView_todayAppointment_no.setText(count1);
                                            }
                                        }
                                        // upcoming_appointments also writes
                                        // textView_appointmentHistory_no, so whichever of the two
                                        // items comes later in the array decides the shown number.
                                        if (jsonObject1.getString("dashboardItemName").equals("upcoming_appointments") && jsonObject1.has("item")){
                                            JSONObject jsonObject2 = jsonObject1.getJSONObject("item");
                                            if (jsonObject2.has("appointments")){
                                                String count = String.valueOf(jsonObject2.getJSONArray("appointments").length());
                                                textView_appointmentHistory_no.setText(count);
                                            }
                                        }
                                        if (jsonObject1.getString("dashboardItemName").equals("active_patients_month") && jsonObject1.has("item")){
                                            JSONObject jsonObject2 = jsonObject1.getJSONObject("item");
                                            if (jsonObject2.has("activeUsers")){
                                                String count = String.valueOf(jsonObject2.getJSONArray("activeUsers").length());
                                                textView_activePatients_no.setText(count);
                                            }
                                        }
                                        // The overall active patient count is shown in
                                        // textView_myWallet_no.
                                        if (jsonObject1.getString("dashboardItemName").equals("active_patients_overall") && jsonObject1.has("item")){
                                            JSONObject jsonObject2 = jsonObject1.getJSONObject("item");
                                            if (jsonObject2.has("activeUsers")){
                                                String count = String.valueOf(jsonObject2.getJSONArray("activeUsers").length());
                                                textView_myWallet_no.setText(count);
                                            }
                                        }
                                        // Monthly earnings are shown in textView_reviews_no and
                                        // saved to the login preferences. An amount of "1200"
                                        // becomes "₹1200" in both places.
                                        if (jsonObject1.getString("dashboardItemName").equals("earnings_this_month") && jsonObject1.has("item")){
                                            JSONObject jsonObject2 = jsonObject1.getJSONObject("item");
                                            if (jsonObject2.has("amount")){
                                                String amount = "₹" + jsonObject2.getString("amount");
                                                textView_reviews_no.setText(amount);
                                                loginSharedPreferences.edit().putString(Preferences.HEALER_EARNINGS_THIS_MONTH_PREF,amount).apply();
                                            }
                                        }
                                        // Overall earnings go to textView_cancelAppointment_no and
                                        // to HEALER_EARNINGS_OVERALL_PREF with the same rupee
                                        // prefix.
                                        if (jsonObject1.getString("dashboardItemName").equals("earnings_overall") && jsonObject1.has("item")){
                                            JSONObject jsonObject2 = jsonObject1.getJSONObject("item");
                                            if (jsonObject2.has("amount")){
                                                String amount = "₹" + jsonObject2.getString("amount");
                                                textView_cancelAppointment_no.setText(amount);
                                                loginSharedPreferences.edit().putString(Preferences.HEALER_EARNINGS_OVERALL_PREF,amount).apply();
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // A null list means no todays_appointments item was parsed in any load so far.
                    // A non-empty list shows the title and binds a new adapter with this fragment
                    // as the tap listener and the token.
                    if (appointmentsUserDetailsModelArrayList != null && appointmentsUserDetailsModelArrayList.size() > 0) {

                        String count1 = String.valueOf(appointmentsUserDetailsModelArrayList.size());
                        textView_todayAppointment_no.setText(count1);

                        textView_title.setVisibility(View.VISIBLE);
                        // requireActivity throws once the fragment is detached, so the adapter is
                        // only created while it is still added.
                        if(isAdded()){
                            PatientDetailsAdapter patientDetailsAdapter = new PatientDetailsAdapter(requireActivity(),appointmentsUserDetailsModelArrayList,HealerHomeFragment.this,accessToken);
                            recyclerView_appointment_list.setAdapter(patientDetailsAdapter);
                        }
                    } else {
                        textView_title.setVisibility(View.GONE);
                        textView_todayAppointment_no.setText("0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if(isAdded()){
                    Toast.makeText(requireActivity(), "Please try again", Toast.LENGTH_LONG).show();
                }
            }
            // These run for every outcome, including a JSONException, so the progress bar never
            // stays up and the toolbar and card reappear.
            progress.setVisibility(View.GONE);
            relativeLayout_toolbar.setVisibility(View.VISIBLE);
            relative_layout_card.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after onCreateView and on every return to this fragment, for example back from
     * PatientDetailsActivity. It reloads the photo using the user id kept in the login preferences
     * rather than the one fetched by FetchUserAsyncTask.
     */
    @Override
    public void onResume() {
        super.onResume();

        // An id missing from the preferences gives "", so the request goes to the bare host path.
        String healerid = loginSharedPreferences.getString(Preferences.HEALER_USER_ID_PREF, "");

        try{
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, MODE_PRIVATE);
            boolean load_image_master = sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF,false);

            if(load_image_master){
                Picasso.get().load(HttpUrls.URL_HOST_IMAGE_LOAD+healerid)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(profile_image);
            }else{
                Picasso.get().load(HttpUrls.URL_IMAGE_LOAD+healerid)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(profile_image);
            }

        }catch (Exception e){
            // Any exception, for example from requireActivity, is swallowed and leaves the image
            // view as it was.
            e.toString();
        }
    }
}
