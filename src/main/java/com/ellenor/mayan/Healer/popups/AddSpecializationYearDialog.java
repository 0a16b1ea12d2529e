/*
 * Offers a list of calendar years and returns the picked value to the launching activity. The list
 * runs from the healer's birth year plus 13 up to the year before the current one. The birth date
 * comes from the login SharedPreferences; its third dash-separated part is taken as the year, and
 * 1950 is used when nothing is stored. Rows and the result path match the month picker: the
 * adapter is given this activity as its listener, and onItemClickListener writes "specialization"
 * and "position" onto the launch intent and finishes with RESULT_OK. FetchUserAsyncTask performs
 * an authorised GET on the user-fetch URL and parses the JSON reply on the UI thread.
 */
package com.ellenor.mayan.Healer.popups;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.adapter.SpecializationItemSelectListener;
import com.ellenor.mayan.Healer.adapter.SpecializationMonthYearAdapter;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddSpecializationYearDialog extends AppCompatActivity
        implements SpecializationItemSelectListener {

    ImageView imageView_ailment;
    LinearLayout linearLayout_submit;
    JSONArray jsonArray = new JSONArray();
    RecyclerView recylerView_certifications;
    /**
     * years holds the birth year as text; position stays null when the "position" extra is
     * missing.
     */
    String specialization="",position,years="";
    String Date;
    SharedPreferences loginSharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_specialization_year_dialog);

        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);

        // An absent preference yields "", which the check below treats the same as having no date.
        Date = loginSharedPreferences.getString(Preferences.HEALER_DATE_OF_BIRTH_PREF,"");

        if(getIntent()!=null){

            if(getIntent().getStringExtra("specialization")!=null){
                specialization = getIntent().getStringExtra("specialization");
            }
            if(getIntent().getStringExtra("position")!=null){
                position = getIntent().getStringExtra("position");
            }
        }

        ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        int thisYear = c.get(Calendar.YEAR);
        if(Date!=null && !Date.equals("")){
            // Splits on "-" and keeps the third part, so a stored value whose third part is 1990
            // gives "1990"; the string needs at least three parts, and that part must parse as an
            // integer for the loop below.
            years = Date.split("-")[2];
        }else{
            // With this fallback the list starts at 1963.
            years = "1950";
        }

        // Years from age 13 up to last year
        for(int i=Integer.parseInt(years) + 13;i<thisYear;i++){

            // Worked example: birth year 1990 and current year Y give rows 2003 through Y−1, which
            // is Y−2003 rows; when birth year plus 13 is not below the current year the list is
            // empty.
            String year = String.valueOf(i);
            HashMap<String, String> jsonObjectMonth = new HashMap<>();
            jsonObjectMonth.put("certification",year);
            jsonObjectMonth.put("position",position);

            arrayList.add(jsonObjectMonth);
        }
        imageView_ailment = (ImageView) findViewById(R.id.imageView_ailment);
        linearLayout_submit = (LinearLayout) findViewById(R.id.linearLayout_submit);
        recylerView_certifications = (RecyclerView) findViewById(R.id.recylerView_certifications);


        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(AddSpecializationYearDialog.this);
        recylerView_certifications.setLayoutManager(horizontalLayoutManagaer);

        SpecializationMonthYearAdapter certificationAdapter =
                new SpecializationMonthYearAdapter(getApplicationContext()
                        ,arrayList,
                        AddSpecializationYearDialog.this,specialization);
        recylerView_certifications.setAdapter(certificationAdapter);

        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        linearLayout_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit returns the "certifications" extra only when jsonArray has entries;
                // otherwise it toasts and stays open.
                if(jsonArray.length()>0) {
                    Intent intent = getIntent();
                    intent.putExtra("certifications", jsonArray.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    Toast.makeText(getApplicationContext()
                            , "No certifications selected", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onItemClickListener(String specialization, String position) {
        // Overwrites the incoming extras of the same names on the launch intent and closes with
        // RESULT_OK so the caller can read the pick.
        Intent intent = getIntent();
        intent.putExtra("specialization",specialization);
        intent.putExtra("position",position);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * doInBackground runs off the UI thread and only collects the raw body, and onPostExecute
     * interprets it; Product_Exception passes the outcome between them as the string "true" or
     * "false".
     */
    class FetchUserAsyncTask extends AsyncTask<String,Void,String> {

        String Product_Exception = "false",resServer="";
        String access_token = "";

        /**
         * The token is sent as the Authorization header exactly as given, with no scheme prefix
         * added.
         */
        public FetchUserAsyncTask(String access_token) {
            this.access_token = access_token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            URL url = null;
            HttpURLConnection urlConnection=null;
            BufferedReader rd = null;

            try {

                url = new URL(HttpUrls.URL_user_fetch);
                urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Authorization",access_token);


                urlConnection.connect();

                int responseCode = urlConnection.getResponseCode();

                // Only 200 and 201 count as success and read the normal stream; other codes read
                // the error stream, so the body is still captured but flagged as a failure.
                if (responseCode == 200 || responseCode == 201) {
                    rd = new BufferedReader(
                            new InputStreamReader(urlConnection.getInputStream()));
                    // success code
                    Product_Exception = "true";
                } else {
                    rd = new BufferedReader(
                            new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";
                    // failure code
                }

                StringBuilder sb = new StringBuilder();
                String line;
                // Lines are joined with no separator, which is enough for JSON parsing.
                while ((line = rd.readLine()) != null) {
                    sb.append(line);
                }

                rd.close();

                resServer = sb.toString();

            } catch (Exception e) {
                // An exception anywhere above, such as a bad URL or a network failure, leaves
                // resServer at "" because it is only assigned after the full read, and it marks
                // the call as failed.
                Product_Exception = "false";
                e.printStackTrace();
            }

            return resServer;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Only a successful call is parsed, and the reply must be a JSON object; the "data"
            // object and its "firstName" key are each checked before access, so a missing one is
            // skipped without an error.
            if(Product_Exception.equals("true")){
                try {
                    JSONObject rootJson = new JSONObject(s);
                    if(rootJson.has("data")){
                        JSONObject dataJson = rootJson.getJSONObject("data");
                        if(dataJson.has("firstName")){
                            dataJson.getString("firstName");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                // Non-success responses and exceptions both end here with a long toast.
                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
