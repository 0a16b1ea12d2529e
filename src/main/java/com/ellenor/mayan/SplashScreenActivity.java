/*
 * Shows a fullscreen animated splash, then after three seconds fetches the app's lookup data,
 * caches each known lookup item in dumb_sharedPreferences for later screens, and routes the user
 * onward. onCreate reads the stored tokens and statuses into fields; a delayed handler starts
 * SplashAsyncTask only if a connection is present. doInBackground downloads the response off the
 * main thread. onPostExecute parses it on the main thread and picks the destination from camera
 * and microphone permission, which of the patient and healer tokens are set, and the stored
 * status.
 */
package com.ellenor.mayan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ellenor.mayan.Healer.accountsetup.HealerAcccountSetupActivity;
import com.ellenor.mayan.Healer.accountstatus.HealerEditProfileActivity;
import com.ellenor.mayan.Healer.accountstatus.HealerWaitingActivity;
import com.ellenor.mayan.common.Persmission;
import com.ellenor.mayan.common.util.ConnectionDetector;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.common.views.GifImageView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds, as used by postDelayed, before the connection check and fetch begin.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;

    SharedPreferences loginSharedPreferences,dumb_sharedPreferences;

    private static final String TAG = "SplashScreenActivity";

    /**
     * Healer token; together with the patient token read in onPostExecute it decides whether the
     * device counts as signed in as patient or as healer.
     */
    String accessToken;
    /**
     * Healer account status; compared against VERIFIED, REJECTED, PENDING, REGRET and NONE when
     * routing.
     */
    String healerStatus;
    /**
     * Patient status; only the exact string "false" sends a signed-in patient back to
     * PatientLoginActivity.
     */
    String userStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features can only be requested before
        // content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        ConnectionDetector.isConnectingToInternet(this);
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);

        dumb_sharedPreferences =getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);

        // Missing keys read as empty strings, which the routing treats as "not signed in" or "no
        // status".
        accessToken = loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF,"");

        healerStatus = loginSharedPreferences.getString(Preferences.HEALER_STATUS_PREF,"");

        userStatus = loginSharedPreferences.getString(Preferences.USER_STATUS_PREF,"");
        GifImageView gif = findViewById(R.id.GifImageView);
        gif.setGifImageResource(R.drawable.splash_gif);
        // The Handler posts to the thread that created it, here the main thread, so the toast and
        // the task start run on the UI thread. The connection is checked when the delay ends, not
        // at launch.
        new Handler().postDelayed(() -> {

            if (ConnectionDetector.isConnectingToInternet(SplashScreenActivity.this)) {

                // A new task is created on each pass, since an AsyncTask instance can run only
                // once.
                new SplashAsyncTask().execute();

            } else {
                // With no connection nothing is retried and no screen follows; the user stays on
                // the splash.
                Toast.makeText(SplashScreenActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();

            }

        }, SPLASH_DISPLAY_LENGTH);
    }

    /**
     * True only when both camera and audio recording are granted; if either is missing the user
     * goes to the permission screen instead of any login route.
     */
    private boolean checkPermission() {

        boolean result = (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED &&

                ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED);
        return result;
    }

    /**
     * Runs the lookup fetch; state passes from doInBackground to onPostExecute through the
     * Product_Exception flag and the returned body.
     */
    class SplashAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * "true" only after a 200 or 201 response was read; onPostExecute parses the body only in
         * that case.
         */
        String Product_Exception = "false";
        /**
         * Stays empty when the request throws, which onPostExecute never parses because the flag
         * is then "false".
         */
        String resServer="";
        String otp, Category;
        String healerId="";
        String access_token="";
        String therapyId="";
        String activity = "";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                    // A plain GET with no headers; neither stored token is sent with this request.
                    URL url1 = new URL(HttpUrls.URL_Look_Up);
                    HttpURLConnection httpURLConnection1 = (HttpURLConnection) url1.openConnection();
                    httpURLConnection1.setRequestMethod("GET");
                    httpURLConnection1.connect();
                    BufferedReader streamReader1;
                    // Other status codes still have their body read, from the error stream, so it
                    // can be logged, but the flag marks the fetch as failed.
                    if (httpURLConnection1.getResponseCode() == 200 || httpURLConnection1.getResponseCode() == 201){
                        Product_Exception = "true";
                        streamReader1 = new BufferedReader(new InputStreamReader(httpURLConnection1.getInputStream()));
                    }
                    else {
                        Product_Exception = "false";
                        streamReader1 = new BufferedReader(new InputStreamReader(httpURLConnection1.getErrorStream()));
                    }


                    StringBuilder responseStrBuilder1 = new StringBuilder();

                    String inputStr1;
                    // readLine drops line breaks, so the lines are joined without them; the JSON
                    // parse does not depend on them.
                    while ((inputStr1 = streamReader1.readLine()) != null)
                        responseStrBuilder1.append(inputStr1);
                    streamReader1.close();

                   resServer= responseStrBuilder1.toString();
                   Log.d(TAG, "_AC : "+resServer);

            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";
            }

            return resServer;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            // On failure only a toast is shown and no screen opens, so the user stays on the
            // splash.
            if (Product_Exception.equals("true")) {
                try {
                    // A JSONException from here on jumps to the catch at the end, which also skips
                    // the routing below; items cached before the error stay stored.
                    JSONObject lookUpObject = new JSONObject(response);
                    if (lookUpObject.has("data")) {
                        JSONObject lookUpObjectElements = lookUpObject.getJSONObject("data");
                        if (lookUpObjectElements.has("lookupItems")) {
                            JSONArray lookUpArray = lookUpObjectElements.getJSONArray("lookupItems");
                            // Each lookup item is matched by its "key"; unknown keys are ignored,
                            // and a later item with the same key overwrites the earlier cached
                            // value. For example, an item with key "packages" has its value array
                            // stored as text under DUMP_APPOINTMENT_PACKAGE_PREF.
                            for (int i = 0; i < lookUpArray.length(); i++) {
                                JSONObject lastObjectElements = lookUpArray.getJSONObject(i);
                                if (lastObjectElements.has("lookupId")){

                                }
                                if (lastObjectElements.has("key")) {
                                    if (lastObjectElements.getString("key").equals("reasons")) {
                                        if (lastObjectElements.has("value")) {
                                            JSONArray reasonsObjectsArray = lastObjectElements.getJSONArray("value");
                                            // Array-valued items are cached as their JSON text,
                                            // leaving parsing to the screens that read them.
                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_CANCEL_REASONS_PREF, reasonsObjectsArray.toString()).apply();
                                        }
                                    } else if (lastObjectElements.getString("key").equals("titles")) {
                                        if (lastObjectElements.has("value")) {
                                            JSONArray reasonsObjectsArray = lastObjectElements.getJSONArray("value");
                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_TITLE_PREF, reasonsObjectsArray.toString()).apply();
                                        }
                                    } else if (lastObjectElements.getString("key").equals("therapyFees")) {
                                        if (lastObjectElements.has("value")) {
                                            JSONArray therapyObjectsArray = lastObjectElements.getJSONArray("value");
                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_THERAPIES_PREF, therapyObjectsArray.toString()).apply();
                                        }
                                    } else if (lastObjectElements.getString("key").equals("certifications")) {
                                        if (lastObjectElements.has("value")) {
                                            JSONArray reasonsObjectsArray = lastObjectElements.getJSONArray("value");
                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_CERTIFICATIONS_PREF, reasonsObjectsArray.toString()).apply();
                                        }
                                    } else if (lastObjectElements.getString("key").equals("logSubTypes")) {
                                        if (lastObjectElements.has("value")) {
                                            JSONArray subTypesArray = lastObjectElements.getJSONArray("value");
                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_SUBTYPES_PREF, subTypesArray.toString()).apply();
                                        }
                                    } else if (lastObjectElements.getString("key").equals("packages")) {
                                        if (lastObjectElements.has("value")) {
                                            JSONArray packagesArray = lastObjectElements.getJSONArray("value");
                                            // SessionsActivity reads this string back and keeps
                                            // only packages that carry all four of its fields.
                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_APPOINTMENT_PACKAGE_PREF, packagesArray.toString()).apply();
                                        }
                                    } else if (lastObjectElements.getString("key").equals("dateFormat")) {
                                        // Unlike the other items, the date format is read from a
                                        // "format" field rather than "value".
                                        if (lastObjectElements.has("format")) {
                                            String dateFormatString = lastObjectElements.getString("format");
                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_DATE_FORMAT_PREF, dateFormatString).apply();
                                        }
                                    } else if (lastObjectElements.getString("key").equals("urls")) {
                                        if (lastObjectElements.has("value")) {
                                            JSONArray urlsArray = lastObjectElements.getJSONArray("value");

                                            // Each URL entry is matched on "keyofurl"; patient and
                                            // healer versions of the privacy policy and terms are
                                            // stored under separate keys.
                                            for (int j = 0; j < urlsArray.length(); j++) {
                                                JSONObject urlsObject = urlsArray.getJSONObject(j);
                                                if (urlsObject.has("keyofurl")) {

                                                    if (urlsObject.getString("keyofurl").equals("privacyPolicy")) {
                                                        if (urlsObject.has("valueofurl")) {
                                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_PRIVACY_POLICY_URL_PREF, urlsObject.getString("valueofurl")).apply();
                                                        }

                                                    } else if (urlsObject.getString("keyofurl").equals("termsAndConditions")) {

                                                        if (urlsObject.has("valueofurl")) {
                                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_TERMS_AND_CONDITIONS_PREF, urlsObject.getString("valueofurl")).apply();
                                                        }

                                                    } else if (urlsObject.getString("keyofurl").equals("privacyPolicyHealer")) {

                                                        if (urlsObject.has("valueofurl")) {
                                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_HEALER_PRIVACY_POLICY_URL_PREF, urlsObject.getString("valueofurl")).apply();
                                                        }
                                                    } else if (urlsObject.getString("keyofurl").equals("termsAndConditionsHealer")) {

                                                        if (urlsObject.has("valueofurl")) {
                                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_HEALER_TERMS_AND_CONDITIONS_PREF, urlsObject.getString("valueofurl")).apply();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (lastObjectElements.getString("key").equals("cancelDisplayText")) {
                                        if (lastObjectElements.has("value")) {
                                            JSONArray cancellationRulesArray = lastObjectElements.getJSONArray("value");
                                            // Cancellation texts are split by audience: key
                                            // "healer" and key "patient" each map to their own
                                            // preference, matched on "val".
                                            for (int k = 0; k < cancellationRulesArray.length(); k++) {
                                                JSONObject ruleObject = cancellationRulesArray.getJSONObject(k);
                                                if (ruleObject.has("key")) {
                                                    if (ruleObject.getString("key").equals("healer")) {
                                                        if (ruleObject.has("val")) {
                                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_HEALER_CANCELLATION_POLICY_PREF, ruleObject.getString("val")).apply();
                                                        }
                                                    } else if (ruleObject.getString("key").equals("patient")) {
                                                        if (ruleObject.has("val")) {
                                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_CANCELLATION_POLICY_PREF, ruleObject.getString("val")).apply();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (lastObjectElements.getString("key").equals("configurations")) {
                                        if (lastObjectElements.has("value")) {
                                            JSONArray configurationsArray = lastObjectElements.getJSONArray("value");
                                            for (int l = 0; l < configurationsArray.length(); l++) {
                                                JSONObject configObject = configurationsArray.getJSONObject(l);
                                                if (configObject.has("config")) {
                                                    // Configuration entries are matched on "config";
                                                    // entries with other names are skipped.
                                                    if (configObject.getString("config").equals("noOfSessionsPerDay")) {
                                                        if (configObject.has("value")) {
                                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_HEALER_MINIMUM_NO_OF_SESSIONS_PREF, configObject.getString("value")).apply();
                                                        }
                                                    } else if (configObject.getString("config").equals("appAndroidMinVersion")) {
                                                        if (configObject.has("value")) {
                                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_APP_MINIMUM_VERSION_PREF, configObject.getString("value")).apply();
                                                        }
                                                        // The minimum version and its update message are
                                                        // stored independently, so either can be present
                                                        // without the other.
                                                        if (configObject.has("message")){
                                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_UPDATE_APP_MESSAGE_PREF,configObject.getString("message")).apply();
                                                        }
                                                    } else if (configObject.getString("config").equals("imageFetchFromMaster")) {
                                                        if (configObject.has("value")) {
                                                            // getBoolean throws for a value that is neither a
                                                            // boolean nor a "true"/"false" string, which would
                                                            // abort the rest of this parse and the routing.
                                                            dumb_sharedPreferences.edit().putBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, configObject.getBoolean("value")).apply();
                                                        }
                                                    } else if (configObject.getString("config").equals("tax")){
                                                        if (configObject.has("value")) {
                                                            // The tax percentage is kept as the server's string;
                                                            // no numeric check happens here.
                                                            dumb_sharedPreferences.edit().putString(Preferences.DUMP_TAX_PERCENTAGE_PREF,configObject.getString("value")).apply();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Routing runs only after all lookup items have been cached, so the next
                    // screen can read them.
                    if (checkPermission()) {
                        // Patient path: a patient token is stored and no healer token. For
                        // example, a stored patient token, an empty healer token and userStatus
                        // "true" open HomeScreenActivity.
                        if (!loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF,"").equals("") && accessToken.equals("")) {
                            if (userStatus.equals("false")){
                                Intent mainIntentStartQuestionnaire = new Intent(SplashScreenActivity.this,PatientLoginActivity.class);
                                startActivity(mainIntentStartQuestionnaire);
                                // finish removes the splash so that back from the next screen does
                                // not return to it.
                                finish();
                            }
                                else {
                                    // Any userStatus other than "false", including an empty one,
                                    // lands here.
                                    Intent dashboardActivity = new Intent(SplashScreenActivity.this, HomeScreenActivity.class);
                                    startActivity(dashboardActivity);
                                    finish();
                                }
                        }
                            else if  (!accessToken.equals("")&&loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF,"").equals("")) {
                                if (healerStatus.equals("VERIFIED")) {
                                    Intent homeScreenActivity = new Intent(SplashScreenActivity.this, HealerHomeScreenActivity.class);
                                    startActivity(homeScreenActivity);
                                    finish();

                                } else if (healerStatus.equals("REJECTED")) {
                                    // Each healer branch stores the status it matched back under
                                    // HEALER_STATUS_PREF before opening its screen.
                                    loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "REJECTED").apply();
                                    Intent accountStatus = new Intent(getApplicationContext(), HealerEditProfileActivity.class);
                                    // The edit screen receives the status and a "Tag" extra naming
                                    // HealerLoginActivity.
                                    accountStatus.putExtra("function", healerStatus);
                                    accountStatus.putExtra("Tag", "HealerLoginActivity");
                                    startActivity(accountStatus);
                                } else if (healerStatus.equals("PENDING")) {
                                    loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "PENDING").apply();
                                    Intent waitingActivity = new Intent(getApplicationContext(), HealerWaitingActivity.class);
                                    startActivity(waitingActivity);
                                    finish();
                                } else if (healerStatus.equals("REGRET")) {
                                    loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "REGRET").apply();
                                    // REGRET opens the same edit-profile screen but without the
                                    // extras passed in the REJECTED case.
                                    Intent waitingActivity = new Intent(getApplicationContext(), HealerEditProfileActivity.class);
                                    startActivity(waitingActivity);
                                    finish();
                                } else if (healerStatus.equals("NONE")) {
                                    loginSharedPreferences.edit().putString(Preferences.HEALER_STATUS_PREF, "NONE").apply();
                                    // NONE sends the healer to account setup.
                                    Intent healerAccountSetup = new Intent(getApplicationContext(), HealerAcccountSetupActivity.class);
                                    startActivity(healerAccountSetup);
                                    finish();
                                }
                            } else {
                            // Both tokens set, or neither set, falls through to DashboardActivity.
                            Intent dashboardActivity = new Intent(SplashScreenActivity.this, DashboardActivity.class);
                            startActivity(dashboardActivity);
                            finish();
                        }
                    }
                    else {
                        // When the permission check fails, the permission screen opens whatever
                        // the sign-in state.
                        Intent permissionActivity = new Intent(SplashScreenActivity.this, Persmission.class);
                        startActivity(permissionActivity);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {

                Toast.makeText(getApplicationContext(), "Unable to fetch data", Toast.LENGTH_LONG).show();

            }
        }
    }
}
