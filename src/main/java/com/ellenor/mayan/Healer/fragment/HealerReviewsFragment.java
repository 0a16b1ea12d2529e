/*
 * Shows the reviews left for the logged-in healer in a list that can be pulled to refresh.
 * onCreateView resets the host activity's shared header views, reads the healer id and auth token
 * from the login-session preferences, and starts FeedbackAsyncTask; each swipe starts a fresh
 * task. The task fetches the review JSON off the main thread and records success in a string flag.
 * Then, on the main thread, it turns data.reviews into FeedbackModel objects and sets a new list
 * adapter. A failure ends in a retry toast, and an empty result leaves the list as it was.
 */
package com.ellenor.mayan.Healer.fragment;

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

import com.ellenor.mayan.FeedbackModel;
import com.ellenor.mayan.Healer.fragment.reviews.MyReviewsAdapter;
import com.ellenor.mayan.HealerHomeScreenActivity;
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

public class HealerReviewsFragment extends Fragment {
    RecyclerView recyclerView_reviews;
    private SharedPreferences sharedPreferences;
    String healer_Id = "";
    String accessToken;
    ProgressBar progress;
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_healer_reviews, container, false);

        // The header widgets are static fields of HealerHomeScreenActivity, so this fragment sets
        // the title, the colour and the icon visibility each time its view is created.
        HealerHomeScreenActivity.textView_healer_Home.setText("Reviews");
        HealerHomeScreenActivity.textView_healer_Home.setTextColor(requireActivity().getResources().getColor(R.color.black));
        HealerHomeScreenActivity.imageView_ailment_back.setVisibility(View.GONE);
        HealerHomeScreenActivity.healer_imageView_healer.setVisibility(View.VISIBLE);

        sharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, 0);
        // Both values fall back to an empty string when the key is absent.
        accessToken = sharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");
        healer_Id = sharedPreferences.getString(Preferences.HEALER_USER_ID_PREF, "");
        progress = v.findViewById(R.id.progress);





        recyclerView_reviews=v.findViewById(R.id.recyclerView_reviews);
        LinearLayoutManager layoutManager8=new LinearLayoutManager(requireActivity());
        recyclerView_reviews.setLayoutManager(layoutManager8);
        mSwipeRefreshLayout = v.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The indicator is cleared right after the task starts, not when the task finishes; the
        // ProgressBar shown by the task is what signals loading. Unlike the first load, a refresh
        // does not check that the healer id is non-empty.
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        new FeedbackAsyncTask(healer_Id, accessToken).execute();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }

        );

        // The first load runs only with a non-empty healer id; an empty id would give a URL with
        // no id segment.
        if (healer_Id != null && !healer_Id.equals("") && accessToken != null) {
            new FeedbackAsyncTask(healer_Id, accessToken).execute();
        }

        return v;
    }

    /**
     * A new instance is made for each request, because an AsyncTask can execute only once.
     * Product_Exception is a string flag that becomes "true" only when the server answered 200 or
     * 201 and the body was read without an exception.
     */
    class FeedbackAsyncTask extends AsyncTask<String, Void, String> {
        String Product_Exception = "false";
        String  resServer = "";
        String healerId = "";
        String access_token = "";
        String otp ,therapyId = "", activity = "";
        JSONArray specializationJsonArray;
        String Category;

        public FeedbackAsyncTask(String healerID, String accessToken) {
            this.access_token = accessToken;
            this.healerId = healerID;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // The path is the feedback base URL followed by the id and "/-1/0", so an id of
                // abc gives the base followed by "abc/-1/0". The token goes into the Authorization
                // header exactly as stored, with no scheme prefix.
                URL obj1 = new URL(HttpUrls.URL_Fetch_Feedback + healerId + "/-1/0");
                HttpURLConnection connection = (HttpURLConnection) obj1.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Authorization", access_token);
                connection.connect();

                int responseCode = connection.getResponseCode();
                BufferedReader reader = null;

                // A reply with any other code is still read, from the error stream, but the flag
                // marks it as a failure. If there is no error stream, reading throws, and the
                // catch below sets the flag to false.
                if (responseCode == 200 || responseCode == 201) {
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                    Product_Exception = "false";
                }

                StringBuilder sb = new StringBuilder();
                String line;
                // Lines are joined without separators, which does not change how the JSON parses.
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
            progress.setVisibility(View.GONE);
            // A fragment detached before the response arrives shows neither the list nor a toast.
            if (Product_Exception.equals("true")){

                try {
                    ArrayList<FeedbackModel> feedbackModelArrayList = new ArrayList<>();
                    // Missing data or reviews keys give an empty list rather than an error. Each
                    // review field is copied only when present, and getString turns a numeric
                    // value, such as a rating of 4, into the text "4".
                    JSONObject jsonObject = new JSONObject(resServer);
                    if (jsonObject.has("data")){
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        if (dataObject.has("reviews")){
                            JSONArray reviewsArray = dataObject.getJSONArray("reviews");
                            for (int i = 0; i < reviewsArray.length(); i++){
                                JSONObject object = reviewsArray.getJSONObject(i);
                                FeedbackModel feedbackModel = new FeedbackModel();
                                if (object.has("feedback")){
                                    feedbackModel.setFeedback(object.getString("feedback"));
                                }

                                if (object.has("rating")){
                                    feedbackModel.setRating(object.getString("rating"));
                                }

                                if (object.has("timeStamp")){
                                    feedbackModel.setTimeStamp(object.getString("timeStamp"));
                                }
                                if (object.has("patientName")){
                                    feedbackModel.setPatientName(object.getString("patientName"));
                                }

                                if (object.has("patientId")){
                                    feedbackModel.setPatientId(object.getString("patientId"));
                                }
                                feedbackModelArrayList.add(feedbackModel);
                            }
                        }
                    }

                    // With no reviews the current adapter stays in place, so a refresh that
                    // returns nothing still shows the earlier list.
                    if (feedbackModelArrayList.size() >0 && isAdded()){
                        MyReviewsAdapter myReviewsAdapter = new MyReviewsAdapter(requireActivity(), feedbackModelArrayList, accessToken, requireActivity());
                        recyclerView_reviews.setAdapter(myReviewsAdapter);
                        progress.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }else {
                progress.setVisibility(View.GONE);
                if (isAdded())
                    Toast.makeText(requireActivity(),"Please try again",Toast.LENGTH_LONG).show();
            }
        }
    }
}
