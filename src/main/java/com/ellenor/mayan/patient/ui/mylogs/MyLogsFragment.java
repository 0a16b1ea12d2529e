/*
 * Shows the user's activity logs in a list. When the view is created, it reads the stored auth
 * token and a cached JSON array of sub-type entries from shared preferences, sets the home
 * activity's shared header views, wires pull-to-refresh and starts MyLogsAsyncTask. The task sends
 * a GET with the token off the main thread. Back on the main thread, it turns data.logs into
 * MyLogsModel items, replacing each sub-type code with the matching cached description, and hands
 * the list to the recycler view. Each refresh starts a new task, which builds a new list and a new
 * adapter.
 */
package com.ellenor.mayan.patient.ui.mylogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellenor.mayan.Healer.fragment.wallet.MyWalletAdapter;
import com.ellenor.mayan.HomeScreenActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views and parsed data that onCreateView and the task callbacks share;
 * myLogsModelArrayList is replaced, not appended to, on each parse.
 */
public class MyLogsFragment extends Fragment {

    /**
     * Read once in onCreateView. It is an empty string when no login session is stored, and every
     * task, refreshes included, sends this same value.
     */
    String accessToken;
    private MyLogsViewModel notificationsViewModel;
    TextView textView_healer_month, textView_healer_total;
    SharedPreferences dumpSharedPreference;
    RecyclerView healer_wallet_recyclerview;
    /**
     * Entries from the dump preference, each expected to carry "id" and "desc". It stays null when
     * the dump is empty or is not valid JSON, and then no model gets a sub-type value.
     */
    JSONArray therapiesJsonArray;
    ArrayList<MyLogsModel> myLogsModelArrayList;
    ProgressBar progress;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        notificationsViewModel =
                ViewModelProviders.of(this).get(MyLogsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_mylogs, container, false);
        SharedPreferences loginSharedPreference = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        dumpSharedPreference = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        // A missing token gives an empty string rather than null, so setRequestProperty in the
        // task always receives a non-null value.
        accessToken = loginSharedPreference.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
        String therapiesDump = dumpSharedPreference.getString(Preferences.DUMP_SUBTYPES_PREF, "");
        // An empty dump skips parsing. A parse failure is only logged, so logs still load with
        // therapiesJsonArray left null.
        if (!therapiesDump.equals("")) {
            try {
                therapiesJsonArray = new JSONArray(therapiesDump);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // These are static views owned by the home activity, so the header text and icon
        // visibility set here stay until another screen sets them.
        HomeScreenActivity.textView_Ailments_Home.setText("My Logs");
        HomeScreenActivity.imageView_filter.setVisibility(View.GONE);
        HomeScreenActivity.imageView_ailment.setVisibility(View.VISIBLE);
        HomeScreenActivity.imageView_ailment_back.setVisibility(View.GONE);

        progress = (ProgressBar) root.findViewById(R.id.progress);
        textView_healer_month = (TextView) root.findViewById(R.id.textView_healer_month);
        textView_healer_total = (TextView) root.findViewById(R.id.textView_healer_total);
        healer_wallet_recyclerview = (RecyclerView) root.findViewById(R.id.healer_wallet_recyclerview);
        // A vertical list, one row per log.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        healer_wallet_recyclerview.setLayoutManager(linearLayoutManager);

        mSwipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        new MyLogsAsyncTask(accessToken).execute();

                        // The swipe spinner is stopped right after the task starts. Loading is
                        // then shown by the progress bar that onPreExecute makes visible.
                        mSwipeRefreshLayout.setRefreshing(false);

                    }
                }
        );

        // The first load runs on every view creation, including when the view is rebuilt.
        new MyLogsAsyncTask(accessToken).execute();

        return root;
    }

    /**
     * An inner class, so it can reach the fragment's views and therapiesJsonArray. The execute
     * params are unused; the token comes through the constructor.
     */
    class MyLogsAsyncTask extends AsyncTask<String, Void, String> {

        String access_token;
        String resServer = "";
        /**
         * A success flag kept as a string. It is "true" only when the response code was 200 or 201
         * and the body was read without an exception; onPostExecute parses only then.
         */
        String Product_Exception = "false";

        public MyLogsAsyncTask(String access_token) {
            this.access_token = access_token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {

            BufferedReader bufferedReader = null;
            HttpURLConnection httpURLConnection = null;
            int responseCode;

            try {
                URL url = new URL(HttpUrls.URL_lOGS);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setRequestProperty("Authorization", access_token);
                httpURLConnection.connect();
                responseCode = httpURLConnection.getResponseCode();
                // 201 counts as success like 200. Any other code reads the error stream, so that
                // body ends up in resServer but is not parsed.
                if (responseCode == 200 || responseCode == 201) {
                    bufferedReader =
                            new BufferedReader(
                                    new InputStreamReader(httpURLConnection.getInputStream())
                            );
                    Product_Exception = "true";
                } else {
                    // getErrorStream may return null when the server sent no body. The reader then
                    // throws, and the catch below sets the flag to false.
                    bufferedReader =
                            new BufferedReader(
                                    new InputStreamReader(httpURLConnection.getErrorStream())
                            );
                    Product_Exception = "false";
                }
                StringBuilder sb = new StringBuilder();
                String line;

                // Lines are joined without separators. JSON treats newlines as whitespace, so this
                // does not change how the body parses.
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
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (Product_Exception.equals("true")) {
                try {
                    // A fresh list each time, so a refresh replaces the shown logs instead of
                    // adding to them.
                    myLogsModelArrayList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(result);
                    // If the data or logs key is missing, the list stays empty, and the adapter
                    // set earlier is left as it was.
                    if (jsonObject.has("data")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        if (dataObject.has("logs")) {
                            JSONArray logsArrayObj = dataObject.getJSONArray("logs");
                            for (int arr = 0; arr < logsArrayObj.length(); arr++) {
                                JSONObject logsArr = logsArrayObj.getJSONObject(arr);
                                MyLogsModel myLogsModel = new MyLogsModel();

                                // Fields missing from the item stay null on the model.
                                if (logsArr.has("item")) {
                                    JSONObject itemObj = logsArr.getJSONObject("item");
                                    if (itemObj.has("therapyName")) {
                                        myLogsModel.setTherapyName(itemObj.getString("therapyName"));
                                    }
                                    if (itemObj.has("ailmentName")) {
                                        myLogsModel.setAilmentName(itemObj.getString("ailmentName"));
                                    }
                                    if (itemObj.has("date")) {
                                        myLogsModel.setDate(itemObj.getString("date"));
                                    }
                                    if (itemObj.has("slotId")) {
                                        myLogsModel.setSlotId(itemObj.getString("slotId"));
                                    }
                                }

                                if (logsArr.has("activityLogSubTypeCode")) {
                                    if (therapiesJsonArray != null && therapiesJsonArray.length() > 0) {

                                        for (int therapies = 0; therapies < therapiesJsonArray.length(); therapies++) {
                                            JSONObject dumbAllObj = therapiesJsonArray.getJSONObject(therapies);
                                            // A linear search in which a later matching entry
                                            // overwrites an earlier one, and with no match the
                                            // field stays null. getString turns a number into its
                                            // text, so an id of 7 matches a code of "7". An entry
                                            // without "id" or "desc" throws, which ends all
                                            // parsing in the catch below.
                                            if (dumbAllObj.getString("id").equals(logsArr.getString("activityLogSubTypeCode"))) {
                                                myLogsModel.setActivityLogSubTypeCode(dumbAllObj.getString("desc"));
                                            }
                                        }
                                    }
                                }
                                if (logsArr.has("activityTimeStamp")) {

                                    myLogsModel.setActivityTimeStamp(logsArr.getString("activityTimeStamp"));
                                }


                                // Every log entry adds a row, even when it has none of the
                                // expected keys.
                                myLogsModelArrayList.add(myLogsModel);
                            }
                        }
                    }
                    // isAdded guards requireActivity, which throws once the fragment is detached.
                    // An empty result does not clear a previously set adapter.
                    if (myLogsModelArrayList.size() > 0) {
                        if (isAdded()) {
                            MyWalletAdapter myWalletAdapter = new MyWalletAdapter(requireActivity(), myLogsModelArrayList);
                            healer_wallet_recyclerview.setAdapter(myWalletAdapter);
                        }
                    }

                } catch (JSONException e) {
                    // A malformed body stops parsing partway. Items parsed so far are not shown,
                    // because the adapter is set only after the loop.
                    e.printStackTrace();
                }
            } else {
                // The toast is shown only while the fragment is added; requireActivity would
                // throw after the fragment is detached.
                if (isAdded()) {
                    Toast.makeText(requireActivity(), "Please try again", Toast.LENGTH_LONG).show();
                }
            }

            // Runs after success, failure and a JSON error alike, so the progress bar is hidden
            // whatever the outcome.
            progress.setVisibility(View.GONE);
        }
    }
}
