/*
 * Requests a one-time password for a mobile number as the first step of a password reset. Tapping
 * next wraps the typed number, with a fixed +91 prefix, in a JSON body and starts a background
 * POST to the OTP endpoint, while the back image returns to the dashboard. When the server answers
 * with errorOccurred set to "false", the activity passes the prefixed number and the role it was
 * started with on to ForgotActivity and finishes. Otherwise it shows the server's error message or
 * a generic retry toast.
 */
package com.ellenor.mayan;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.common.util.HttpUrls;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @Purpose - This class is used for forgot password: it requests an OTP for the entered mobile number
 * */

public class ResetActivity extends AppCompatActivity {
    EditText editText_forgot;
    Button button_next;
    ImageView imageView_ailment;
    String mobileNumber;
    ProgressBar progress;
    /**
     * Role handed in by the caller; it stays null when the extra is absent or empty, and is
     * forwarded unchanged.
     */
    String User;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);
        editText_forgot = findViewById(R.id.editText_forgot);
        button_next = findViewById(R.id.button_next);
        imageView_ailment = findViewById(R.id.imageView_ailment);
        progress=findViewById(R.id.progress);

        if (getIntent() != null && getIntent().getStringExtra("user") != null && !getIntent().getStringExtra("user").equals("")) {
            User=getIntent().getStringExtra("user");
        }

        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mobileNumber = editText_forgot.getText().toString();

                // Only an empty field is rejected; the number is not checked further before it is
                // sent.
                if (!mobileNumber.equals("")) {
                    JSONObject forgotObject = new JSONObject();
                    try {
                        // The same prefix is added again when forwarding to ForgotActivity, so the
                        // server and the next screen see the same full number.
                        forgotObject.put("mobileNumber", "+91" + mobileNumber);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The raw digits travel separately because the success path adds the prefix
                    // itself.
                    new ResetAsyncTask(forgotObject, mobileNumber).execute();
                } else {
                    Toast.makeText(ResetActivity.this, "Please enter Mobile number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing removes this screen, so going back from the dashboard does not return
                // here.
                Intent i = new Intent(getApplicationContext(), DashboardActivity.class);
                startActivity(i);
                finish();
            }
        });
    }
    /**
     * Posts the JSON body, collects the response text in doInBackground, then acts on it on the UI
     * thread in onPostExecute.
     */
    class ResetAsyncTask extends AsyncTask<String, Void, String> {
        JSONObject jsonObject, fcmJsonObject;
        String mobileNumber, product_exception, message;
        private HttpURLConnection httpURLConnection;
        private InputStream in = null;
        String stream = null;

        ResetAsyncTask(JSONObject jsonObject, String mobileNumber) {
            this.jsonObject = jsonObject;
            this.mobileNumber = mobileNumber;
            // The spinner is shown in the constructor, which runs on the UI thread from the click
            // handler, not in onPreExecute.
            progress.setVisibility(View.VISIBLE);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                URL url = new URL(HttpUrls.URL_generateotp);
                httpURLConnection = (HttpURLConnection) url.openConnection();

                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                OutputStreamWriter wr = new OutputStreamWriter(httpURLConnection.getOutputStream());
                wr.write(jsonObject.toString());
                wr.close();
                int responseCode = httpURLConnection.getResponseCode();
                // Only 200 or 201 sets "true"; 401 and 403 get their own labels, but onPostExecute
                // treats every value other than "true" the same way.
                if (responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_OK) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    product_exception = "true";
                }else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "unAuthorized";
                } else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "Forbidden";
                } else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "false";
                }
                BufferedReader r = new BufferedReader(new InputStreamReader(in));
                StringBuilder answer = new StringBuilder();
                String line = "";

                while ((line = r.readLine()) != null) {
                    answer.append(line);
                }

                // Stays null if anything above throws; onPostExecute parses it only on the "true"
                // path.
                stream = answer.toString();

            } catch (Exception e) {
                e.printStackTrace();
                product_exception = String.valueOf(false);
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }

            }
            return stream;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            progress.setVisibility(View.GONE);
            if (product_exception.equals("true")) {
                try {
                    JSONObject responseObj = new JSONObject(aVoid);
                    // A reply without an errorOccurred key counts as a failure and shows the retry
                    // toast.
                    if (responseObj.has("errorOccurred")) {

                        String occurred = responseObj.getString("errorOccurred");
                        // Any value other than "false" with no errorMessage ends without feedback,
                        // and a body that is not JSON is only logged.
                        if (occurred.equals("false")) {

                            Intent i = new Intent(getApplicationContext(), ForgotActivity.class);
                            i.putExtra("mobileNumber", "+91"+mobileNumber);
                            i.putExtra("user", User);
                            startActivity(i);
                            finish();

                        } else if (responseObj.has("errorMessage")) {
                            Toast.makeText(getApplicationContext(), responseObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
