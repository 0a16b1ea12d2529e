/*
 * Shows the healer's wallet: two earnings totals taken from the login-session preferences, and a
 * transaction list fetched from the server that can be refreshed by swiping. onCreateView sets the
 * host activity's shared header and fills in the totals. It starts WalletAsyncTask at once, and
 * again on each swipe. The task sends a GET with the stored token and flags whether the reply was
 * a success; then, on the main thread, it turns data.transactions into WalletModel items for
 * HealerWalletAdapter. The totals come only from preferences, and the task never updates them.
 */
package com.ellenor.mayan.Healer.fragment;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellenor.mayan.HealerHomeScreenActivity;
import com.ellenor.mayan.HealerWalletAdapter;
import com.ellenor.mayan.R;
import com.ellenor.mayan.WalletModel;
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

public class HealerWalletFragment extends Fragment {
    RecyclerView healer_wallet_recyclerview;
    TextView textView_healer_month, textView_healer_total;
    ProgressBar progress;
    SwipeRefreshLayout mSwipeRefreshLayout;
    SharedPreferences loginSharedPreferences;
    /**
     * Auth token from preferences, or an empty string if none is stored. It is the only thing that
     * identifies the healer in the request, since the wallet URL carries no id.
     */
    String healerToken;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_healer_wallet, container, false);
        loginSharedPreferences=requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE,0);
        healerToken = loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF,"");

        // Only the title text and the icons are set here; the title colour is not changed.
        HealerHomeScreenActivity.textView_healer_Home.setText("Wallet");
        HealerHomeScreenActivity.imageView_ailment_back.setVisibility(View.GONE);
        HealerHomeScreenActivity.healer_imageView_healer.setVisibility(View.VISIBLE);

        progress = v.findViewById(R.id.progress);
        textView_healer_month = v.findViewById(R.id.textView_healer_month);
        textView_healer_total = v.findViewById(R.id.textView_healer_total);
        healer_wallet_recyclerview = v.findViewById(R.id.healer_wallet_recyclerview);
        LinearLayoutManager layoutManager8=new LinearLayoutManager(requireActivity());
        healer_wallet_recyclerview.setLayoutManager(layoutManager8);
        // The earnings figures are shown as stored text, and are empty when they were never saved;
        // nothing in this file writes them.
        textView_healer_month.setText(loginSharedPreferences.getString(Preferences.HEALER_EARNINGS_THIS_MONTH_PREF, ""));
        textView_healer_total.setText(loginSharedPreferences.getString(Preferences.HEALER_EARNINGS_OVERALL_PREF,""));
        mSwipeRefreshLayout = v.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A refresh starts a new task and clears the indicator at once, so the pull indicator
        // disappears before the response arrives. This file shows no other loading indicator
        // during the fetch.
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        new HealerWalletFragment.WalletAsyncTask(healerToken).execute();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }


        );


        // The first load runs even with an empty token; the server's reply then decides whether
        // the retry toast appears.
        new HealerWalletFragment.WalletAsyncTask(healerToken).execute();
        return v;
    }

    /**
     * A new instance is made for each request, since an AsyncTask runs only once. The string flag
     * Product_Exception becomes "true" only for a 200 or 201 reply that was read without an
     * exception.
     */
    class WalletAsyncTask extends AsyncTask<String, Void, String> {
        String Product_Exception = "false";
        String  resServer = "";
        String healerId = "";
        String access_token = "";
        String otp ,therapyId = "", activity = "";
        JSONArray specializationJsonArray;
        String Category;

        public WalletAsyncTask(String accessToken) {
            this.access_token = accessToken;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // The URL has no path parameters, so which wallet comes back depends on the token
                // in the Authorization header, sent exactly as stored.
                URL obj1 = new URL(HttpUrls.URL_FETCH_WALLET);
                HttpURLConnection connection = (HttpURLConnection) obj1.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Authorization", access_token);
                connection.connect();

                int responseCode = connection.getResponseCode();
                BufferedReader reader = null;

                // A reply with any other code is read from the error stream but still flagged as a
                // failure. If there is no error stream, reading throws into the catch below.
                if (responseCode == 200 || responseCode == 201) {
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                    Product_Exception = "false";
                }

                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();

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
            if (Product_Exception.equals("true")){

                try {
                    ArrayList<WalletModel> walletModels = new ArrayList<>();
                    // A success reply that is not valid JSON throws here and is only logged, with
                    // no toast.
                    JSONObject jsonObject = new JSONObject(resServer);

                    // Absent data or transactions keys give an empty list rather than an error.
                    // Each of the nine fields is copied only if present, and always as text, so a
                    // numeric amount of 250 becomes "250" and a boolean cancelled value becomes
                    // "true" or "false".
                    if (jsonObject.has("data")){
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        if (dataObject.has("transactions")){
                            JSONArray transactionsArray = dataObject.getJSONArray("transactions");
                            for (int i = 0; i < transactionsArray.length(); i++){
                                JSONObject object = transactionsArray.getJSONObject(i);
                                WalletModel walletModel = new WalletModel();

                                if (object.has("userId")){
                                    walletModel.setUserId(object.getString("userId"));
                                }

                                if (object.has("userName")){
                                    walletModel.setUserName(object.getString("userName"));
                                }

                                if (object.has("txnTimeStamp")){
                                    walletModel.setTxnTimeStamp(object.getString("txnTimeStamp"));
                                }

                                if (object.has("ailmentType")){
                                    walletModel.setAilmentType(object.getString("ailmentType"));
                                }

                                if (object.has("therapyType")){
                                    walletModel.setTherapyType(object.getString("therapyType"));
                                }

                                if (object.has("noOfSessions")){
                                    walletModel.setNoOfSessions(object.getString("noOfSessions"));
                                }

                                if (object.has("amount")){
                                    walletModel.setAmount(object.getString("amount"));
                                }

                                if (object.has("cancelled")){
                                    walletModel.setCancelled(object.getString("cancelled"));
                                }

                                if (object.has("packageBooking")){
                                    walletModel.setPackageBooking(object.getString("packageBooking"));
                                }

                                walletModels.add(walletModel);
                            }
                        }
                    }

                    // An empty list leaves the current adapter in place, so a refresh that returns
                    // no transactions keeps the earlier rows on screen.
                    if (walletModels.size() > 0){
                        HealerWalletAdapter healerWalletAdapter = new HealerWalletAdapter(requireActivity(), walletModels);
                        healer_wallet_recyclerview.setAdapter(healerWalletAdapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }else {
                // The toast is skipped if the fragment was detached while the request was in
                // flight.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(),"Please try again",Toast.LENGTH_LONG).show();
                }
            }
        }
    }


}
