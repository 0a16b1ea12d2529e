/*
 * Start screen that asks for runtime permissions when its button is tapped and then routes to the
 * next activity from the stored login state. onCreate reads the healer status, user status and
 * healer token; the permission callback compares them with the user token. A user token alone
 * leads to patient login or home, a healer token alone leads to a screen chosen by healer status,
 * and anything else leads to the dashboard. Routing runs when the first requested permission is
 * granted, and on API 23+ also when it is denied.
 */
package com.ellenor.mayan.common;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ellenor.mayan.DashboardActivity;
import com.ellenor.mayan.Healer.accountsetup.HealerAcccountSetupActivity;
import com.ellenor.mayan.Healer.accountstatus.HealerEditProfileActivity;
import com.ellenor.mayan.Healer.accountstatus.HealerWaitingActivity;
import com.ellenor.mayan.HealerHomeScreenActivity;
import com.ellenor.mayan.HomeScreenActivity;
import com.ellenor.mayan.PatientLoginActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.Preferences;

public class Persmission extends AppCompatActivity {
    Button buttonStart;
    /**
     * Sent with the request and matched in onRequestPermissionsResult; results with any other code
     * are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 2001;
    String healerStatus;
    String accessToken;
    String userStatus;
    SharedPreferences loginSharedPreferences, dumb_sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persmission);

        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        dumb_sharedPreferences = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        // Read once on create, with "" for missing keys, so an absent token counts as no session.
        // The user token, by contrast, is read at result time.
        healerStatus = loginSharedPreferences.getString(Preferences.HEALER_STATUS_PREF, "");
        userStatus = loginSharedPreferences.getString(Preferences.USER_STATUS_PREF, "");
        accessToken = loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");
        buttonStart = findViewById(R.id.buttonStart);

        // The permission request starts only from this tap, and all routing happens later in the
        // result callback.
        buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
    }
    private void requestPermission() {
        // Both branches ask for the same six permissions in the same order, so grantResults[0]
        // always refers to RECORD_AUDIO.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                    PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                    PERMISSION_REQUEST_CODE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only PERMISSION_REQUEST_CODE is handled; any other code leaves the screen as it is.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only the first requested permission decides the result
                boolean isPermissionGranted = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (isPermissionGranted) {
                    // A user session means a non-empty user token and an empty healer token. A
                    // userStatus of "false" opens patient login, and any other value, including
                    // "", opens the home screen.
                    if (!loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "").equals("") && accessToken.equals("")) {
                        if (userStatus.equals("false")) {
                            startActivity(new Intent(Persmission.this, PatientLoginActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(Persmission.this, HomeScreenActivity.class));
                            finish();
                        }
                    } else if (!accessToken.equals("") && loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "").equals("")) {

                        // A healer status other than these five values starts nothing and leaves
                        // this screen shown.
                        if (healerStatus.equals("VERIFIED")) {
                            startActivity(new Intent(Persmission.this, HealerHomeScreenActivity.class));
                            finish();
                        } else if (healerStatus.equals("REJECTED")) {
                            // Unlike the other cases, this one passes "function" and "Tag" extras
                            // and does not call finish(), so this screen stays on the back stack.
                            loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "REJECTED").apply();
                            Intent intent = new Intent(getApplicationContext(), HealerEditProfileActivity.class);
                            intent.putExtra("function", healerStatus);
                            intent.putExtra("Tag", "HealerLoginActivity");
                            startActivity(intent);
                        } else if (healerStatus.equals("PENDING")) {
                            loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "PENDING").apply();
                            startActivity(new Intent(getApplicationContext(), HealerWaitingActivity.class));
                            finish();
                        } else if (healerStatus.equals("REGRET")) {
                            loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "REGRET").apply();
                            startActivity(new Intent(getApplicationContext(), HealerEditProfileActivity.class));
                            finish();
                        } else if (healerStatus.equals("NONE")) {
                            loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "NONE").apply();
                            startActivity(new Intent(getApplicationContext(), HealerAcccountSetupActivity.class));
                            finish();
                        }

                    } else {
                        // Reached when both tokens are set or both are empty.
                        startActivity(new Intent(this, DashboardActivity.class));
                        finish();
                    }
                } else {
                    // Permission denied: continue while the first requested permission is missing
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Routing proceeds in the denied case whatever the other permissions are,
                        // camera included.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            // Reached only on API 23+ while RECORD_AUDIO is still not granted;
                            // below API 23 a denial routes nowhere. The routing below repeats the
                            // granted branch case for case, so any change to one must be made in
                            // both.
                            if (!loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "").equals("") && accessToken.equals("")) {
                                //Login user
                                if (userStatus.equals("false")) {
                                    startActivity(new Intent(Persmission.this, PatientLoginActivity.class));
                                    finish();
                                } else {
                                    startActivity(new Intent(Persmission.this, HomeScreenActivity.class));
                                    finish();
                                }
                            } else if (!accessToken.equals("") && loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "").equals("")) {
                                //Login healer
                                if (healerStatus.equals("VERIFIED")) {
                                    startActivity(new Intent(Persmission.this, HealerHomeScreenActivity.class));
                                    finish();
                                } else if (healerStatus.equals("REJECTED")) {
                                    // As in the granted branch, no finish() is called here, so
                                    // this screen remains underneath the edit-profile screen.
                                    loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "REJECTED").apply();
                                    Intent intent = new Intent(getApplicationContext(), HealerEditProfileActivity.class);
                                    intent.putExtra("function", healerStatus);
                                    intent.putExtra("Tag", "HealerLoginActivity");
                                    startActivity(intent);
                                } else if (healerStatus.equals("PENDING")) {
                                    loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "PENDING").apply();
                                    startActivity(new Intent(getApplicationContext(), HealerWaitingActivity.class));
                                    finish();
                                } else if (healerStatus.equals("REGRET")) {
                                    loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "REGRET").apply();
                                    startActivity(new Intent(getApplicationContext(), HealerEditProfileActivity.class));
                                    finish();
                                } else if (healerStatus.equals("NONE")) {
                                    loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "NONE").apply();
                                    startActivity(new Intent(getApplicationContext(), HealerAcccountSetupActivity.class));
                                    finish();
                                }

                            } else {
                                // As above, both tokens set or both empty lead to the dashboard.
                                startActivity(new Intent(this, DashboardActivity.class));
                                finish();
                            }
                        }
                    }
                }
                // Without this break, control would fall past the end of the switch; there are no
                // other cases.
                break;
        }
    }

    /*
    Dialog with OK and Cancel buttons
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // OK runs the caller's listener, while Cancel has no listener and only dismisses the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
}
