/*
 * Turns the body text of the therapies response into a HealingTypeListResponseModel and hands it
 * to a ParseCompleteListener. Each entry of data.therapies becomes a TherapiesModel, with each
 * field copied only when its key is present. The top-level errorCode, errorMessage and
 * errorOccurred are copied the same way. Malformed JSON ends the whole parse, and the listener
 * then gets a new model through parseError instead of parseSuccess, with status "Exception" and
 * the exception text as its message.
 */
package com.ellenor.mayan.patient.ui.starthealing.healingtype;

import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealingTypeParser {

    public void parse(String message, ParseCompleteListener parseCompleteListener) {
        try {
            JSONObject jsonObject = new JSONObject(message);

            HealingTypeListResponseModel healingTypeListResponseModel = new HealingTypeListResponseModel();

            // Without a "data" key the list stays empty; the error fields and the callback below
            // still apply.
            if (jsonObject.has("data")) {
                JSONObject JsonObject_data = jsonObject.getJSONObject("data");

                // Without "therapies" the model's list is never set.
                if (JsonObject_data.has("therapies")) {
                    JSONArray jsonObject_therapies = JsonObject_data.getJSONArray("therapies");

                    ArrayList<TherapiesModel> therapiesModelArrayList = new ArrayList<>();
                    for (int i = 0; i < jsonObject_therapies.length(); i++) {
                        // getJSONObject throws if an entry is not an object, which discards every
                        // entry parsed so far and goes to the catch.
                        JSONObject jsonObject_therapyArrayItem = jsonObject_therapies.getJSONObject(i);

                        TherapiesModel therapiesModel = new TherapiesModel();

                        // A key absent from an entry leaves that field as the new model holds it.
                        if (jsonObject_therapyArrayItem.has("therapyId"))
                            therapiesModel.setTherapyId(jsonObject_therapyArrayItem.getString("therapyId"));

                        if (jsonObject_therapyArrayItem.has("therapyName"))
                            therapiesModel.setTherapyName(jsonObject_therapyArrayItem.getString("therapyName"));

                        if (jsonObject_therapyArrayItem.has("therapyVideoUrl"))
                            therapiesModel.setTherapyVideoUrl(jsonObject_therapyArrayItem.getString("therapyVideoUrl"));

                        if (jsonObject_therapyArrayItem.has("base64thumbNail"))
                            therapiesModel.setBase64thumbNail(jsonObject_therapyArrayItem.getString("base64thumbNail"));

                        if (jsonObject_therapyArrayItem.has("icon"))
                            therapiesModel.setIcon(jsonObject_therapyArrayItem.getString("icon"));

                        if (jsonObject_therapyArrayItem.has("iconHighlighted"))
                            therapiesModel.setIconHighlighted(jsonObject_therapyArrayItem.getString("iconHighlighted"));

                        therapiesModelArrayList.add(therapiesModel);
                    }

                    healingTypeListResponseModel.setTherapiesModelArrayList(therapiesModelArrayList);
                }
            }

            // The error fields are read from the top level whether or not "data" was present, so
            // one response can carry both rows and an error.
            if (jsonObject.has("errorCode"))
                healingTypeListResponseModel.setErrorCode(jsonObject.getString("errorCode"));

            if (jsonObject.has("errorMessage"))
                healingTypeListResponseModel.setErrorMessage(jsonObject.getString("errorMessage"));

            if (jsonObject.has("errorOccurred"))
                healingTypeListResponseModel.setErrorOccurred(jsonObject.getString("errorOccurred"));

            // Reached only when the whole object parsed; each parse calls the listener once,
            // either here or in the catch.
            parseCompleteListener.parseSuccess(healingTypeListResponseModel);
        } catch (JSONException e) {
            HealingTypeListResponseModel healingTypeListResponseModel = new HealingTypeListResponseModel();
            healingTypeListResponseModel.setStatus("Exception");
            healingTypeListResponseModel.setMessage(e.toString());
            parseCompleteListener.parseError(healingTypeListResponseModel);
        }
    }
}
