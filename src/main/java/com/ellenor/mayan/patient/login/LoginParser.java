/*
 * Turns the inner login JSON string into a LoginResponseModel and hands it to a
 * ParseCompleteListener. A data object marks the result as success with a fixed OTP message and
 * copies whichever user fields it has; top-level error fields are copied independently of it. Any
 * JSONException, including non-JSON input, goes to parseError with status Exception instead.
 */
package com.ellenor.mayan.patient.login;

import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.common.util.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginParser {

    public void parse(String response, ParseCompleteListener parseCompleteListener) {
        try {
            JSONObject resultOb = new JSONObject(response);
            LoginResponseModel loginResponseModel = new LoginResponseModel();
            // Without a data key, status and message are never set here, even when errorCode is
            // present.
            if (resultOb.has("data")){
                JSONObject dataOb = resultOb.getJSONObject("data");
                loginResponseModel.setStatus(Constants.STRING_SUCCESS);
                loginResponseModel.setMessage("OTP sended to your mobile number");
                // has() guards keep absent keys from throwing, so a partial data object still
                // parses successfully.
                if (dataOb.has("userID")) {
                    loginResponseModel.setUserID(dataOb.getString("userID"));
                }

                if (dataOb.has("firstName")) {
                    loginResponseModel.setFirstName(dataOb.getString("firstName"));
                }

                if (dataOb.has("lastName")) {
                    loginResponseModel.setLastName(dataOb.getString("lastName"));
                }

                if (dataOb.has("mobileNumber")) {
                    loginResponseModel.setMobileNumber(dataOb.getString("mobileNumber"));
                }

                if (dataOb.has("mobileNumberCountryCode")) {
                    loginResponseModel.setMobileNumberCountryCode(dataOb.getString("mobileNumberCountryCode"));
                }
            }
            if (resultOb.has("errorCode")) {
                loginResponseModel.setErrorCode(resultOb.getString("errorCode"));
            }

            if (resultOb.has("errorMessage")) {
                loginResponseModel.setErrorMessage(resultOb.getString("errorMessage"));
            }

            // getString converts non-string values, so a JSON boolean true arrives as "true".
            if (resultOb.has("errorOccurred")) {
                loginResponseModel.setErrorOccurred(resultOb.getString("errorOccurred"));
            }
            // parseSuccess is called even when error fields were filled in; callers must inspect
            // the model.
            parseCompleteListener.parseSuccess(loginResponseModel);
        } catch (JSONException e) {
            LoginResponseModel loginResponseModel = new LoginResponseModel();
            loginResponseModel.setStatus("Exception");
            loginResponseModel.setMessage(e.toString());
            parseCompleteListener.parseError(loginResponseModel);
        }
    }
}
