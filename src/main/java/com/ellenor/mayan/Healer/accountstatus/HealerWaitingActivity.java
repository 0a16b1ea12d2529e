package com.ellenor.mayan.Healer.accountstatus;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.NetworkHandler;
import com.ellenor.mayan.common.util.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @Purpose - The healer's profile is under review (PENDING). Each time the screen shows, and on
 * "Check status", it fetches the healer's status; once approved (VERIFIED) it stores it and opens
 * the healer's home. The profile can be edited meanwhile.
 * */

public class HealerWaitingActivity extends AppCompatActivity implements NetworkCompleteListener {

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
                fetchStatus();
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
        fetchStatus();
    }

    /**
     * Fetches the healer's own profile, which carries the account status.
     */
    void fetchStatus() {
        progress.setVisibility(View.VISIBLE);
        new NetworkHandler(HttpUrls.URL_user_fetch, loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, ""), HttpUrls.Get, this).execute();
    }

    @Override
    public void networkSuccess(Object output) {
        progress.setVisibility(View.GONE);
        try {
            String status = new JSONObject(new JSONObject(String.valueOf(output)).getString("Message")).getJSONObject("data").getString("status");
            loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, status).apply();
            if (status.equals("VERIFIED")) {
                startActivity(new Intent(HealerWaitingActivity.this, HealerHomeScreenActivity.class));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void networkError(Object output) {
        progress.setVisibility(View.GONE);
        Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
    }
}
