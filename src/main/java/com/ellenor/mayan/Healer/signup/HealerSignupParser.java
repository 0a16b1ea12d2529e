/*
 * Turns a signup response JSON string into a HealerSignupResponeModel and hands it to a
 * ParseCompleteListener. A "data" object marks success with a fixed message and an optional
 * healerId, while the top-level error fields are copied on their own. Any JSON failure, including
 * a null response, goes to parseError with status "Exception" and the exception text as the
 * message.
 */
package com.ellenor.mayan.Healer.signup;

import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.common.util.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class HealerSignupParser {

    public void parse(String response, ParseCompleteListener parseCompleteListener) {
        try {
            // A null response is turned into a JSONException so it takes the same error path as
            // malformed JSON.
            if (response == null)
                throw new JSONException("Response is null");
            JSONObject jsonObject = new JSONObject(response);

            HealerSignupResponeModel healerSignupResponeModel = new HealerSignupResponeModel();

            // Without a "data" object the status and message are never set, yet the model still
            // goes to parseSuccess below.
            if (jsonObject.has("data")) {
                JSONObject dateJson = jsonObject.getJSONObject("data");
                healerSignupResponeModel.setStatus(Constants.STRING_SUCCESS);
                healerSignupResponeModel.setMessage("OTP sended to your email id");

                if (dateJson.has("healerId"))
                    healerSignupResponeModel.setHealerId(dateJson.getString("healerId"));
            }

            // The error fields are read whether or not "data" was present, so one model can carry
            // both a success status and an error code.
            if (jsonObject.has("errorCode"))
                healerSignupResponeModel.setErrorCode(jsonObject.getString("errorCode"));
            if (jsonObject.has("errorMessage"))
                healerSignupResponeModel.setErrorMessage(jsonObject.getString("errorMessage"));
            if (jsonObject.has("errorOccurred"))
                healerSignupResponeModel.setErrorOccurred(jsonObject.getString("errorOccurred"));

            parseCompleteListener.parseSuccess(healerSignupResponeModel);

        } catch (JSONException e) {
            // A new model is built here because the one in the try block is out of scope and may
            // be only half filled.
            HealerSignupResponeModel healerSignupResponeModel = new HealerSignupResponeModel();
            healerSignupResponeModel.setStatus("Exception");
            healerSignupResponeModel.setMessage(e.toString());

            parseCompleteListener.parseError(healerSignupResponeModel);
        }
    }
}
