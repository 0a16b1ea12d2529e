package com.ellenor.mayan.patient.otp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.HomeScreenActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @Purpose - Patient OTP entry after sign-up or login: verifies the OTP, stores the patient's
 * session and opens the home screen.
 * */

public class OtpActivity extends AppCompatActivity {

    EditText editText_otp;
    Button button_verify;
    TextView textView_mobileNumber, textView_resend;
    ProgressBar progress;
    String mobileNumber = "", firstName = "", lastName = "";
    protected SharedPreferences loginSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);
        editText_otp = findViewById(R.id.editText_otp);
        button_verify = findViewById(R.id.button_verify);
        textView_mobileNumber = findViewById(R.id.textView_mobileNumber);
        textView_resend = findViewById(R.id.textView_resend);
        progress = findViewById(R.id.progress);

        // mobileNumber carries the "+91" prefix, as the server knows the number.
        if (getIntent().getStringExtra("mobileNumber") != null) {
            mobileNumber = getIntent().getStringExtra("mobileNumber");
        }
        if (getIntent().getStringExtra("firstName") != null) {
            firstName = getIntent().getStringExtra("firstName");
        }
        if (getIntent().getStringExtra("lastName") != null) {
            lastName = getIntent().getStringExtra("lastName");
        }
        textView_mobileNumber.setText("Enter the OTP sent to " + mobileNumber);

        button_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String otp = editText_otp.getText().toString().trim();
                if (otp.equals("")) {
                    Toast.makeText(OtpActivity.this, "Please enter the OTP", Toast.LENGTH_SHORT).show();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("mobileNumber", mobileNumber);
                        jsonObject.put("otp", otp);
                        jsonObject.put("role", role());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    new OtpAsyncTask(HttpUrls.URL_verifyotp, jsonObject).execute();
                }
            }
        });
        textView_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same request the login screen sends for a new OTP.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("firstName", firstName);
                    jsonObject.put("lastName", lastName);
                    jsonObject.put("mobileNumber", mobileNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new OtpAsyncTask(HttpUrls.URL_generateotp, jsonObject).execute();
            }
        });
    }

    /**
     * The role the OTP is checked for; HealerOtpActivity checks a healer's.
     */
    protected String role() {
        return "patient";
    }

    /**
     * The screen opened once the OTP is verified.
     */
    protected Class<?> nextScreen() {
        return HomeScreenActivity.class;
    }

    /**
     * Stores the verified patient's session. The healer token is emptied, because the start
     * screens route by whichever single token is set.
     */
    protected void storeSession(JSONObject data) throws JSONException {
        loginSharedPreferences.edit()
                .putString(Preferences.USER_AUTH_TOKEN_PREF, data.getString("accessToken"))
                .putString(Preferences.USER_ID_PREF, data.getString("userId"))
                .putString(Preferences.USER_STATUS_PREF, data.getString("status"))
                .putString(Preferences.USER_USER_NAME_PREF, data.optString("firstName") + " " + data.optString("lastName"))
                .putString(Preferences.USER_MOBILE_NUMBER_PREF, data.optString("mobileNumber"))
                .putString(Preferences.USER_EMAIL_PREF, data.optString("email"))
                .putString(Preferences.HEALER_AUTH_TOKEN_PREF, "")
                .apply();
    }

    /**
     * Posts the body to the url: the OTP check (URL_verifyotp) or a new OTP (URL_generateotp).
     */
    class OtpAsyncTask extends AsyncTask<String, Void, String> {
        String url;
        JSONObject jsonObject;
        String product_exception = "false";

        OtpAsyncTask(String url, JSONObject jsonObject) {
            this.url = url;
            this.jsonObject = jsonObject;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpURLConnection httpURLConnection = null;
            try {
                httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                OutputStreamWriter writer = new OutputStreamWriter(httpURLConnection.getOutputStream());
                writer.write(jsonObject.toString());
                writer.close();
                int responseCode = httpURLConnection.getResponseCode();
                InputStream in;
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                    in = httpURLConnection.getInputStream();
                    product_exception = "true";
                } else {
                    in = httpURLConnection.getErrorStream();
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder answer = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    answer.append(line);
                }
                reader.close();
                return answer.toString();
            } catch (Exception e) {
                e.printStackTrace();
                product_exception = "false";
                return null;
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            progress.setVisibility(View.GONE);
            try {
                JSONObject responseObj = product_exception.equals("true") ? new JSONObject(result) : null;
                if (responseObj == null || !responseObj.has("errorOccurred")) {
                    Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
                } else if (!responseObj.getString("errorOccurred").equals("false")) {
                    Toast.makeText(getApplicationContext(), responseObj.optString("errorMessage"), Toast.LENGTH_LONG).show();
                } else if (url.equals(HttpUrls.URL_generateotp)) {
                    Toast.makeText(getApplicationContext(), "OTP sent to " + mobileNumber, Toast.LENGTH_SHORT).show();
                } else {
                    storeSession(responseObj.getJSONObject("data"));
                    Intent intent = new Intent(OtpActivity.this, nextScreen());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
