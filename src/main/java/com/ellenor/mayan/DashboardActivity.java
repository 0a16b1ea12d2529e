/*
 * Lets the user choose the healer or patient side of the app and routes each tap by what the login
 * session preferences hold. The healer tile opens login when no healer token is stored, and
 * otherwise a screen chosen by the stored healer status. The patient tile opens login or home
 * depending on the user token and status. Tokens and statuses are read once in onCreate, except
 * the user token, which the patient tile rereads on each tap. Back must be pressed twice within
 * two seconds to leave.
 */
package com.ellenor.mayan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.Healer.accountsetup.HealerAcccountSetupActivity;
import com.ellenor.mayan.Healer.accountstatus.HealerEditProfileActivity;
import com.ellenor.mayan.Healer.accountstatus.HealerWaitingActivity;
import com.ellenor.mayan.common.util.Preferences;

public class DashboardActivity extends AppCompatActivity {

    RelativeLayout relativeLayout_healer, relativeLayout_patient;
    String accessToken, useraccessToken, healerStatus, userStatus;
    SharedPreferences loginSharedPreferences;
    /**
     * Set by the first back press and cleared by a delayed callback two seconds later.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        relativeLayout_healer = (RelativeLayout)findViewById(R.id.relativeLayout_healer);
        relativeLayout_patient = (RelativeLayout)findViewById(R.id.relativeLayout_patient);
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);
        accessToken = loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");
        useraccessToken = loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
        healerStatus = loginSharedPreferences.getString(Preferences.HEALER_STATUS_PREF,"");
        userStatus = loginSharedPreferences.getString(Preferences.USER_STATUS_PREF, "");
        relativeLayout_healer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accessToken.equals("")) {
                    // Login opens without finishing this screen, so back returns here.
                    startActivity(new Intent(DashboardActivity.this, HealerLoginActivity.class));
                }else {
                    // A status other than the five checked here, including "", makes the tap do
                    // nothing.
                    if(healerStatus.equals("VERIFIED")){
                        Intent intent = new Intent(DashboardActivity.this, HealerHomeScreenActivity.class);
                        startActivity(intent);
                        finish();
                    }else if(healerStatus.equals("REJECTED")) {
                        // Each branch writes back the value it matched, so the stored status does
                        // not change; apply writes it asynchronously.
                        loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "REJECTED").apply();
                        Intent intent = new Intent(getApplicationContext(), HealerEditProfileActivity.class);
                        // Only this branch passes the status and a caller tag as extras and keeps
                        // the dashboard in the back stack; the other status branches finish it.
                        intent.putExtra("function", healerStatus);
                        intent.putExtra("Tag", "HealerLoginActivity");
                        startActivity(intent);
                    }else if(healerStatus.equals("PENDING")){
                        loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF,"PENDING").apply();
                        startActivity(new Intent(getApplicationContext(), HealerWaitingActivity.class));
                        finish();
                    }else if(healerStatus.equals("REGRET")){
                        loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF,"REGRET").apply();
                        startActivity(new Intent(getApplicationContext(), HealerEditProfileActivity.class));
                        finish();
                    }else if (healerStatus.equals("NONE")){
                        loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF,"NONE").apply();
                        startActivity(new Intent(getApplicationContext(), HealerAcccountSetupActivity.class));
                        finish();
                    }
                }
            }
        });
        relativeLayout_patient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is reread here, but userStatus is the value from onCreate. Only a
                // status of exactly "false" sends a logged-in user to login; "" or any other value
                // opens home.
                if(!loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF,"").equals("")){
                    if(userStatus.equals("false")){
                        Intent intent = new Intent(DashboardActivity.this, PatientLoginActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        Intent intent = new Intent(DashboardActivity.this, HomeScreenActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else{
                    startActivity(new Intent(DashboardActivity.this, PatientLoginActivity.class));
                }
            }
        });


    }
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Handler() binds to the calling thread's looper, the main thread here; the delayed
        // callback only resets the flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }
}
