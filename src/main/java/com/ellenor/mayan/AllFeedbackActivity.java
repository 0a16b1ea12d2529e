/*
 * Shows every review for one healer in a vertical list, fetched from the server when the screen
 * opens. onCreate reads the user and healer auth tokens from the login preferences and takes the
 * healer id from the launching intent. It starts FeedbackAsyncTask only if that id is non-empty.
 * The task shows the progress bar, sends a GET request in the background and records success in a
 * string flag. Back on the UI thread it turns the response's data.reviews array into FeedbackModel
 * rows for a FeedbackAdapter, or hides the bar and shows a retry toast when the request failed.
 */
package com.ellenor.mayan;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class AllFeedbackActivity extends AppCompatActivity {

    ImageView imageView_back_feed;
    RecyclerView recyclerView_Allfeedback;
    ProgressBar progress;
    String accessToken;
    /**
     * Starts empty so that, without a usable intent extra, the check before the request fails and
     * nothing is fetched.
     */
    String healer_Id="";
    String healeraccessToken;
    SharedPreferences loginSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_feedback);
        imageView_back_feed=findViewById(R.id.imageView_back_feed);
        recyclerView_Allfeedback=findViewById(R.id.recyclerView_Allfeedback);
        progress=findViewById(R.id.progress);

        // Mode 0 is MODE_PRIVATE; a missing token key reads as "" rather than null.
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, 0);
        accessToken = loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");

        healeraccessToken= loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");


        LinearLayoutManager linearLayoutManagerFilled = new LinearLayoutManager(AllFeedbackActivity.this);
        linearLayoutManagerFilled.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_Allfeedback.setLayoutManager(linearLayoutManagerFilled);

        if (getIntent() != null) {
            // An absent or empty extra leaves healer_Id as "", which stops the request from
            // starting; the progress bar then never appears and the list stays empty.
            if (getIntent().getStringExtra("healer_id") != null && !getIntent().getStringExtra("healer_id").equals("")) {
                healer_Id = getIntent().getStringExtra("healer_id");
            }
        }

        // Fall back to the healer token when no user token is stored
        if(accessToken!=null&&accessToken.equals("")){

            accessToken=healeraccessToken;

        }
        imageView_back_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if(healer_Id!=null&&!healer_Id.equals("")&&accessToken!=null) {
            // The id and token are handed to the task's constructor because the task reads its own
            // fields, not the activity's.
            FeedbackAsyncTask feedbackAsyncTask = new FeedbackAsyncTask(healer_Id, accessToken);

            feedbackAsyncTask.execute();
        }
    }

    //-----------Asynctask to fetch all reviews api---------------//
    class FeedbackAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * String flag that is "true" only after an HTTP 200 or 201; doInBackground sets it and
         * onPostExecute reads it afterwards to choose between parsing and the retry toast.
         */
        String Product_Exception = "false";
        /**
         * Raw response body, which for an error status is the error stream's text; it is returned
         * and passed to onPostExecute.
         */
        String resServer = "";
        String otp;
        String Category;
        JSONArray specializationJsonArray;
        String healerId="";
        String access_token="";
        String therapyId="";
        String activity="";

        public FeedbackAsyncTask(String healer_Id,String access_token1) {
            super();
            access_token=access_token1;
            healerId=healer_Id;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            URL url;
            HttpURLConnection urlConnection = null;
            try {
                // The path is the healer id followed by the fixed segments "/-1/0", so id "42"
                // gives the base URL plus "42/-1/0".
                url = new URL(HttpUrls.URL_Fetch_Feedback + healerId+"/-1/0");
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");

                // The token is sent as the whole Authorization value, with no scheme prefix added
                // here.
                urlConnection.setRequestProperty("Authorization", access_token);

                urlConnection.connect();
                BufferedReader br;
                int responseCode = urlConnection.getResponseCode();
                // Only 200 and 201 count as success; any other status reads the error body and
                // leaves the flag "false".
                if (responseCode == 200 || responseCode == 201) {
                    br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    Product_Exception = "true";
                } else {

                    br = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";
                }

                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                resServer = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, such as an I/O error or a malformed URL, leaves the flag "false"
                // so onPostExecute shows the toast.
                Product_Exception = "false";

            }
            return resServer;
        }

        @Override
        protected void onPostExecute(String resServer) {
            super.onPostExecute(resServer);
            // Runs on the UI thread after doInBackground, so views can be changed here.
            if (Product_Exception.equals("true")) {
                try {
                    ArrayList<FeedbackModel> feedbackModelArrayList=new ArrayList<>();
                    JSONObject resServerobj = new JSONObject(resServer);
                    // Missing "data" or "reviews" keys are not treated as errors; the list just
                    // stays empty.
                    if(resServerobj.has("data")) {
                        JSONObject dataObject = resServerobj.getJSONObject("data");
                        if (dataObject.has("reviews")) {
                            JSONArray reviewsArray=dataObject.getJSONArray("reviews");
                            for(int i=0;i<reviewsArray.length();i++){
                                JSONObject reviewObj=reviewsArray.getJSONObject(i);
                                FeedbackModel feedbackModel=new FeedbackModel();

                                // Each key is optional per review; a missing one skips its setter
                                // and the model keeps its default for that field.
                                if(reviewObj.has("feedback")){
                                    feedbackModel.setFeedback(reviewObj.getString("feedback"));
                                }
                                if(reviewObj.has("rating")){
                                    feedbackModel.setRating(reviewObj.getString("rating"));
                                }
                                if(reviewObj.has("timeStamp")){
                                    feedbackModel.setTimeStamp(reviewObj.getString("timeStamp"));
                                }
                                if(reviewObj.has("patientName")){
                                    feedbackModel.setPatientName(reviewObj.getString("patientName"));
                                }
                                if(reviewObj.has("patientId")){
                                    feedbackModel.setPatientId(reviewObj.getString("patientId"));
                                }
                                feedbackModelArrayList.add(feedbackModel);
                            }
                        }
                    }

                    progress.setVisibility(View.GONE);
                    // With zero reviews no adapter is set, so the list shows nothing and no
                    // message appears.
                    if(feedbackModelArrayList.size()>0){
                        FeedbackAdapter feedbackAdapter=new FeedbackAdapter(AllFeedbackActivity.this,feedbackModelArrayList);
                        recyclerView_Allfeedback.setAdapter(feedbackAdapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                progress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

}
