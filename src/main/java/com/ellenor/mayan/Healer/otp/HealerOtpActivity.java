package com.ellenor.mayan.Healer.otp;

import com.ellenor.mayan.Healer.accountsetup.HealerAcccountSetupActivity;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.otp.OtpActivity;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @Purpose - Healer OTP entry after sign-up: verifies the OTP, stores the healer's session (status
 * NONE) and opens the account set-up. The screen and its requests are OtpActivity's.
 * */

public class HealerOtpActivity extends OtpActivity {

    @Override
    protected String role() {
        return "healer";
    }

    @Override
    protected Class<?> nextScreen() {
        return HealerAcccountSetupActivity.class;
    }

    /**
     * Stores the verified healer's session. The patient token is emptied, because the start
     * screens route by whichever single token is set.
     */
    @Override
    protected void storeSession(JSONObject data) throws JSONException {
        loginSharedPreferences.edit()
                .putString(Preferences.HEALER_AUTH_TOKEN_PREF, data.getString("accessToken"))
                .putString(Preferences.HEALER_USER_ID_PREF, data.getString("userId"))
                .putString(Preferences.HEALER_STATUS_PREF, data.getString("status"))
                .putString(Preferences.HEALER_MOBILE_NUMBER_PREF, data.optString("mobileNumber"))
                .putString(Preferences.USER_AUTH_TOKEN_PREF, "")
                .apply();
    }
}
