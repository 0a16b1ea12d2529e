/*
 * Verifies a patient's OTP. A tap on verify builds a JSON body from the mobile number, the trimmed
 * OTP and role(), and posts it through NetworkHandler with no auth token. On a response whose
 * errorOccurred is "false", storeSession writes the returned data to the login preferences, and
 * nextScreen() opens in a fresh task. role(), nextScreen() and storeSession are the hooks a
 * subclass overrides to reuse the same flow.
 */
package com.ellenor.mayan.patient.otp;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.NetworkHandler;
import com.ellenor.mayan.common.util.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @Purpose - Patient OTP entry after sign-up or login: verifies the OTP, stores the patient's
 * session and opens the home screen.
 * */

public class OtpActivity extends AppCompatActivity {

    EditText editText_otp;
    Button button_verify;
    TextView textView_mobileNumber;
    ProgressBar progress;
    String mobileNumber = "";
    /**
     * Protected so that a subclass's storeSession can write to it. It is opened in onCreate,
     * before any request can finish.
     */
    protected SharedPreferences loginSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);
        editText_otp = findViewById(R.id.editText_otp);
        button_verify = findViewById(R.id.button_verify);
        textView_mobileNumber = findViewById(R.id.textView_mobileNumber);
        progress = findViewById(R.id.progress);

        // mobileNumber carries the "+91" prefix, as the server knows the number.
        if (getIntent().getStringExtra("mobileNumber") != null) {
            // With the extra missing, mobileNumber stays "" and the request is still sent with an
            // empty number.
            mobileNumber = getIntent().getStringExtra("mobileNumber");
        }
        textView_mobileNumber.setText("Enter the OTP sent to " + mobileNumber);

        button_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String otp = editText_otp.getText().toString().trim();
                // The text is trimmed first, so an OTP of only spaces is rejected here. Its length
                // and digits are not checked.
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
                    post(HttpUrls.URL_verifyotp, jsonObject);
                }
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
        // getString throws when accessToken, userId or status is missing. The caller's catch then
        // skips navigation, and no toast is shown. optString gives "" for absent names, so
        // firstName "Ann" with no lastName is stored as "Ann ". apply() writes in the background,
        // but the in-memory values are visible at once to the next screen.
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
     * Posts the OTP check to the url (URL_verifyotp).
     */
    void post(final String url, JSONObject jsonObject) {
        // Hidden again in both callbacks, so the spinner stops on every outcome.
        progress.setVisibility(View.VISIBLE);
        new NetworkHandler(url, "", HttpUrls.Post, jsonObject, new NetworkCompleteListener() {
            @Override
            public void networkSuccess(Object output) {
                progress.setVisibility(View.GONE);
                try {
                    // The outer parse reads NetworkHandler's wrapper, and the inner parse reads
                    // the raw server body kept under Message.
                    JSONObject responseObj = new JSONObject(new JSONObject(String.valueOf(output)).getString("Message"));
                    // A body without errorOccurred is treated as a failure. Any value other than
                    // the exact string "false", such as "true" or "FALSE", shows the server's
                    // errorMessage.
                    if (!responseObj.has("errorOccurred")) {
                        Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
                    } else if (!responseObj.getString("errorOccurred").equals("false")) {
                        Toast.makeText(getApplicationContext(), responseObj.optString("errorMessage"), Toast.LENGTH_LONG).show();
                    } else {
                        // The session is stored before the next screen starts, so that screen
                        // finds the token already set.
                        storeSession(responseObj.getJSONObject("data"));
                        Intent intent = new Intent(OtpActivity.this, nextScreen());
                        // Clearing the task removes this screen and the sign-up or login screens
                        // from the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    // A missing "data" object or a body that is not JSON is only logged, and the
                    // user stays on this screen with no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void networkError(Object output) {
                progress.setVisibility(View.GONE);
                // NetworkHandler's Status and Message are not read here; every transport or HTTP
                // error shows the same text.
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
            }
        }).execute();
    }
}
