package com.ellenor.mayan;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.common.util.HttpUrls;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @Purpose - Second step of forgot password: the OTP that ResetActivity requested and a new
 * password; then back to the login of the role that "user" names.
 * */

public class ForgotActivity extends AppCompatActivity {

    EditText editText_otp, editText_password, editText_confirmPassword;
    Button button_submit;
    ProgressBar progress;
    String mobileNumber = "";
    String User;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        editText_otp = findViewById(R.id.editText_otp);
        editText_password = findViewById(R.id.editText_password);
        editText_confirmPassword = findViewById(R.id.editText_confirmPassword);
        button_submit = findViewById(R.id.button_submit);
        progress = findViewById(R.id.progress);

        // mobileNumber comes with the "+91" prefix; user is "healer" for a healer and otherwise
        // names a patient (or is missing).
        if (getIntent().getStringExtra("mobileNumber") != null) {
            mobileNumber = getIntent().getStringExtra("mobileNumber");
        }
        User = getIntent().getStringExtra("user");

        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String otp = editText_otp.getText().toString().trim();
                String password = editText_password.getText().toString().trim();
                String confirmPassword = editText_confirmPassword.getText().toString().trim();
                // The same password rules as the sign-up screens.
                if (otp.equals("")) {
                    Toast.makeText(ForgotActivity.this, "Please enter the OTP", Toast.LENGTH_SHORT).show();
                } else if (password.length() < 8) {
                    Toast.makeText(ForgotActivity.this, "Password must contain at least 8 characters", Toast.LENGTH_SHORT).show();
                } else if (!confirmPassword.equals(password)) {
                    Toast.makeText(ForgotActivity.this, "Confirm password does not match", Toast.LENGTH_SHORT).show();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("mobileNumber", mobileNumber);
                        jsonObject.put("otp", otp);
                        // Encoded as the sign-up encodes it (Base64, NO_WRAP).
                        jsonObject.put("password", new String(Base64.encode(password.getBytes(), Base64.NO_WRAP)));
                        jsonObject.put("role", isHealer() ? "healer" : "patient");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    new ForgotAsyncTask(jsonObject).execute();
                }
            }
        });
    }

    private boolean isHealer() {
        return "healer".equals(User);
    }

    class ForgotAsyncTask extends AsyncTask<String, Void, String> {
        JSONObject jsonObject;
        String product_exception = "false";

        ForgotAsyncTask(JSONObject jsonObject) {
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
                httpURLConnection = (HttpURLConnection) new URL(HttpUrls.URL_reset_password).openConnection();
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
                } else {
                    Toast.makeText(getApplicationContext(), "Password changed. Please log in.", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(getApplicationContext(), isHealer() ? HealerLoginActivity.class : PatientLoginActivity.class));
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
