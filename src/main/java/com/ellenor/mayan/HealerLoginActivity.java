/*
 * Logs a healer in and opens the screen for the account's status. The login button checks for a
 * ten-character number and a non-empty password, then builds the JSON body with a "+91" prefix and
 * a Base64 password. It shows the spinner and posts the body through NetworkHandler, with this
 * activity as the listener. networkSuccess and networkError both hide the spinner. On success the
 * reply's "Message" string is parsed as JSON, storeSession writes the session preferences, and
 * route then starts the next screen, so the session is saved before that screen opens.
 */
package com.ellenor.mayan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.Healer.accountsetup.HealerAcccountSetupActivity;
import com.ellenor.mayan.Healer.accountstatus.HealerEditProfileActivity;
import com.ellenor.mayan.Healer.accountstatus.HealerWaitingActivity;
import com.ellenor.mayan.Healer.signup.HealerSignupActivity;
import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.NetworkHandler;
import com.ellenor.mayan.common.util.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @Purpose - Healer login with mobile number and password; stores the healer's session and routes
 * by the account status as DashboardActivity does.
 * */

public class HealerLoginActivity extends AppCompatActivity implements NetworkCompleteListener {

    EditText editText_mobileNumber, editText_password;
    Button button_login;
    TextView textView_signup, textView_forgot;
    ProgressBar progress;
    SharedPreferences loginSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healer_login);
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);
        editText_mobileNumber = findViewById(R.id.editText_mobileNumber);
        editText_password = findViewById(R.id.editText_password);
        button_login = findViewById(R.id.button_login);
        textView_signup = findViewById(R.id.textView_signup);
        textView_forgot = findViewById(R.id.textView_forgot);
        progress = findViewById(R.id.progress);

        button_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobileNumber = editText_mobileNumber.getText().toString().trim();
                String password = editText_password.getText().toString().trim();
                // Length is checked after trim, so exactly 10 characters pass; for example "98765
                // 43210" keeps its inner space and fails with 11.
                if (mobileNumber.length() != 10) {
                    Toast.makeText(HealerLoginActivity.this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
                } else if (password.equals("")) {
                    Toast.makeText(HealerLoginActivity.this, "Please enter password", Toast.LENGTH_SHORT).show();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // For example, "9876543210" is sent as "+919876543210".
                        jsonObject.put("mobileNumber", "+91" + mobileNumber);
                        // Encoded as the sign-up encodes it (Base64, NO_WRAP).
                        jsonObject.put("password", new String(Base64.encode(password.getBytes(), Base64.NO_WRAP)));
                    } catch (JSONException e) {
                        // A failure here is only logged, and the request below is still sent.
                        e.printStackTrace();
                    }
                    progress.setVisibility(View.VISIBLE);
                    // The reply comes back to networkSuccess or networkError of this activity.
                    new NetworkHandler(HttpUrls.URL_healers_login, "", HttpUrls.Post, jsonObject, HealerLoginActivity.this).execute();
                }
            }
        });
        textView_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), HealerSignupActivity.class));
            }
        });
        textView_forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ResetActivity.class);
                // ResetActivity gets the account type through "user": "healer" here, "patient"
                // from the patient login.
                intent.putExtra("user", "healer");
                startActivity(intent);
            }
        });
    }

    /**
     * Stores the healer's session and profile. The patient token is emptied, because the start
     * screens route by whichever single token is set.
     */
    private void storeSession(JSONObject data) throws JSONException {
        // remove() takes the token out of data, so the profile JSON stored below does not contain
        // it, while the token is still saved under its own key.
        String accessToken = (String) data.remove("accessToken");
        // Status is read before the edit because it decides whether the profile JSON is stored.
        String status = data.getString("status");
        loginSharedPreferences.edit()
                .putString(Preferences.HEALER_AUTH_TOKEN_PREF, accessToken)
                .putString(Preferences.HEALER_USER_ID_PREF, data.getString("userId"))
                .putString(Preferences.HEALER_STATUS_PREF, status)
                .putString(Preferences.HEALER_MOBILE_NUMBER_PREF, data.optString("mobileNumber"))
                .putString(Preferences.HEALER_DATE_OF_BIRTH_PREF, data.optString("dob"))
                // The set-up screens prefill from the submitted profile; a new healer (NONE) has
                // none yet.
                .putString(Preferences.Healer_profile_details, status.equals("NONE") ? "" : data.toString())
                .putString(Preferences.USER_AUTH_TOKEN_PREF, "")
                .apply();
    }

    /**
     * The same routing as DashboardActivity's healer tile.
     */
    private void route(String healerStatus) {
        // A status other than the five handled here starts nothing, and login stays open.
        if (healerStatus.equals("VERIFIED")) {
            startActivity(new Intent(HealerLoginActivity.this, HealerHomeScreenActivity.class));
            finish();
        } else if (healerStatus.equals("REJECTED")) {
            Intent intent = new Intent(getApplicationContext(), HealerEditProfileActivity.class);
            intent.putExtra("function", healerStatus);
            intent.putExtra("Tag", "HealerLoginActivity");
            startActivity(intent);
        } else if (healerStatus.equals("PENDING")) {
            startActivity(new Intent(getApplicationContext(), HealerWaitingActivity.class));
            finish();
        } else if (healerStatus.equals("REGRET")) {
            startActivity(new Intent(getApplicationContext(), HealerEditProfileActivity.class));
            finish();
        } else if (healerStatus.equals("NONE")) {
            startActivity(new Intent(getApplicationContext(), HealerAcccountSetupActivity.class));
            finish();
        }
    }

    @Override
    public void networkSuccess(Object output) {
        progress.setVisibility(View.GONE);
        try {
            // The reply wraps its payload: "Message" holds a JSON string that is parsed a second
            // time, e.g. {"Message":"{\"errorOccurred\":\"false\",\"data\":{...}}"}.
            JSONObject responseObj = new JSONObject(new JSONObject(String.valueOf(output)).getString("Message"));
            // A payload without errorOccurred is treated as a failed attempt.
            if (!responseObj.has("errorOccurred")) {
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
            } else if (!responseObj.getString("errorOccurred").equals("false")) {
                Toast.makeText(getApplicationContext(), responseObj.optString("errorMessage"), Toast.LENGTH_LONG).show();
            } else {
                JSONObject data = responseObj.getJSONObject("data");
                storeSession(data);
                // data still holds "status" after storeSession removed the token, so routing reads
                // the same value that was stored.
                route(data.getString("status"));
            }
        } catch (JSONException e) {
            // A parse failure is only logged; the spinner is already hidden and no toast is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void networkError(Object output) {
        progress.setVisibility(View.GONE);
        // Any network failure gives the same generic toast, with no detail from the reply.
        Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
    }
}
