package com.ellenor.mayan.Healer.accountstatus;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.Healer.accountsetup.HealerAcccountSetupActivity;
import com.ellenor.mayan.HealerHomeScreenActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @Purpose - The healer's profile is under review (PENDING). Each time the screen shows, and on
 * "Check status", it fetches the healer's status; once approved (VERIFIED) it stores it and opens
 * the healer's home. The profile can be edited meanwhile.
 * */

public class HealerWaitingActivity extends AppCompatActivity {

    Button button_refresh;
    TextView textView_edit;
    ProgressBar progress;
    SharedPreferences loginSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healer_waiting);
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);
        button_refresh = findViewById(R.id.button_refresh);
        textView_edit = findViewById(R.id.textView_edit);
        progress = findViewById(R.id.progress);

        button_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StatusAsyncTask().execute();
            }
        });
        textView_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set-up screen recognises this name: back closes it instead of logging out.
                Intent intent = new Intent(getApplicationContext(), HealerAcccountSetupActivity.class);
                intent.putExtra("previous_class_name", "HealerWaitingActivity");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        new StatusAsyncTask().execute();
    }

    /**
     * Fetches the healer's own profile, which carries the account status.
     */
    class StatusAsyncTask extends AsyncTask<String, Void, String> {
        String product_exception = "false";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpURLConnection httpURLConnection = null;
            try {
                httpURLConnection = (HttpURLConnection) new URL(HttpUrls.URL_user_fetch).openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setRequestProperty("Authorization", loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, ""));
                if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                StringBuilder answer = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    answer.append(line);
                }
                reader.close();
                product_exception = "true";
                return answer.toString();
            } catch (Exception e) {
                e.printStackTrace();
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
            if (!product_exception.equals("true")) {
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                String status = new JSONObject(result).getJSONObject("data").getString("status");
                loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, status).apply();
                if (status.equals("VERIFIED")) {
                    startActivity(new Intent(HealerWaitingActivity.this, HealerHomeScreenActivity.class));
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
