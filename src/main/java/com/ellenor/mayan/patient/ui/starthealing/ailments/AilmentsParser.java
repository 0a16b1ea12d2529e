/*
 * Converts a JSON response body into an AilmentsListResponseModel and hands it to parseSuccess, or
 * to parseError when a JSONException is thrown. Every key is optional: each ailment field, the
 * ailments list and the error fields are copied only when present, so absent keys leave the
 * model's defaults. For example, {"data":{"ailments":[{"ailmentID":"7","ailmentName":"Back"}]}}
 * yields one model with id "7" and name "Back" and no icon fields set. No status is set on
 * success.
 */
package com.ellenor.mayan.patient.ui.starthealing.ailments;

import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.patient.ui.home.model.AilmentsModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AilmentsParser {

    public  void parse(String jsonString,ParseCompleteListener parseCompleteListener){
        try {

            JSONObject rootObject = new JSONObject(jsonString);
            AilmentsListResponseModel ailmentsListResponseModel=new AilmentsListResponseModel();

            // Without data.ailments the list is never set, so the consumer sees whatever the model
            // returns by default.
            if(rootObject.has("data")) {
                JSONObject data = rootObject.getJSONObject("data");
                if(data.has("ailments")) {
                    JSONArray ailmentsArray = data.getJSONArray("ailments");
                    ArrayList<AilmentsModel> ailmentsModels = new ArrayList<>();
                    // Models are added in array order, so the list shows ailments in the server's
                    // order.
                    for (int i = 0; i < ailmentsArray.length(); i++) {
                        JSONObject objects = ailmentsArray.getJSONObject(i);
                        AilmentsModel ailmentsModel = new AilmentsModel();
                        if (objects.has("ailmentID")) {
                            ailmentsModel.setAilmentID(objects.getString("ailmentID"));
                        }
                        if (objects.has("ailmentCode")) {
                            ailmentsModel.setAilmentCode(objects.getString("ailmentCode"));
                        }
                        if (objects.has("ailmentName")) {
                            ailmentsModel.setAilmentName(objects.getString("ailmentName"));
                        }
                        if (objects.has("ailmentIconLink")) {
                            ailmentsModel.setAilmentIconLink(objects.getString("ailmentIconLink"));
                        }
                        if (objects.has("icon")) {
                            ailmentsModel.setIcon(objects.getString("icon"));
                        }
                        if (objects.has("iconHighlighted")) {
                            ailmentsModel.setIconHighlighted(objects.getString("iconHighlighted"));
                        }
                        ailmentsModels.add(ailmentsModel);
                    }
                    ailmentsListResponseModel.setAilmentsModelArrayList(ailmentsModels);
                }
            }
            if(rootObject.has("errorCode")) {
                ailmentsListResponseModel.setErrorCode(rootObject.getString("errorCode"));
            }
            if(rootObject.has("errorMessage")) {
                ailmentsListResponseModel.setErrorMessage(rootObject.getString("errorMessage"));
            }
            if(rootObject.has("errorOccurred")) {
                ailmentsListResponseModel.setErrorOccurred(rootObject.getString("errorOccurred"));
            }

            parseCompleteListener.parseSuccess(ailmentsListResponseModel);
        } catch (JSONException e) {
            AilmentsListResponseModel ailmentsListResponseModel = new AilmentsListResponseModel();
            ailmentsListResponseModel.setStatus("Exception");
            String message = e.toString();
            ailmentsListResponseModel.setMessage(message);
            parseCompleteListener.parseError(ailmentsListResponseModel);
        }

    }
}
