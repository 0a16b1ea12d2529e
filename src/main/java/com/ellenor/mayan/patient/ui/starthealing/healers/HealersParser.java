/*
 * Turns a healer-list response string into a HealersListResponseModel and reports it through the
 * listener: parseSuccess for a well-formed object, parseError with status "Exception" and the
 * exception text when any JSON step fails. Healers come from data.healers with each field copied
 * only when its key exists, and the top-level error fields are copied whether or not data was
 * present.
 */
package com.ellenor.mayan.patient.ui.starthealing.healers;

import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.patient.ui.home.model.HealersModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealersParser {

    public void parse(String Messages, ParseCompleteListener parseCompleteListener) {

        JSONObject jsonObject = null;
        try {
            // Any JSONException from here on, including one healer entry of the wrong type,
            // abandons the whole result, so no partial list reaches the listener.
            jsonObject = new JSONObject(Messages);

            HealersListResponseModel healersListResponseModel = new HealersListResponseModel();


            if (jsonObject.has("data")) {

                JSONObject jsonObjectData = jsonObject.getJSONObject("data");

                if (jsonObjectData.has("healers")) {

                    ArrayList<HealersModel> healersModelArrayList;

                    JSONArray jsonArray = jsonObjectData.getJSONArray("healers");

                    // The list exists only when data.healers is present; otherwise
                    // setHealersModelArrayList is never called.
                    healersModelArrayList = new ArrayList<>();

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        HealersModel healersModel = new HealersModel();

                        if (jsonObject1.has("healerId")) {
                            healersModel.setHealerId(jsonObject1.getString("healerId"));
                        }
                        if (jsonObject1.has("healerName")) {
                            healersModel.setHealerName(jsonObject1.getString("healerName"));
                        }
                        if (jsonObject1.has("healerSpecializations")) {
                            healersModel.setHealerSpecializations(jsonObject1.getString("healerSpecializations"));
                        }
                        if (jsonObject1.has("specializations")) {

                            // Experience and charge come from the first specialization entry
                            // alone; later entries are ignored. An empty array yields "0" for
                            // both, while a missing specializations key leaves them null, and the
                            // adapter then skips those two texts.
                            JSONArray jsonArray_specializations = jsonObject1.getJSONArray("specializations");
                            if (jsonArray_specializations.length() > 0) {
                                JSONObject jsonObject2 = jsonArray_specializations.getJSONObject(0);

                                if (jsonObject2.has("experience")) {
                                    healersModel.setExperience(jsonObject2.getString("experience"));
                                }
                                if (jsonObject2.has("charge")) {
                                    healersModel.setCharge(jsonObject2.getString("charge"));
                                }

                            } else {

                                healersModel.setExperience("0");
                                healersModel.setCharge("0");
                            }

                        }

                        if (jsonObject1.has("rating")) {
                            healersModel.setRating(jsonObject1.getString("rating"));
                        }


                        healersModelArrayList.add(healersModel);

                    }

                    healersListResponseModel.setHealersModelArrayList(healersModelArrayList);

                }

            }

            if (jsonObject.has("errorCode")) {
                healersListResponseModel.setErrorCode(jsonObject.getString("errorCode"));
            }
            if (jsonObject.has("errorMessage")) {
                healersListResponseModel.setErrorMessage(jsonObject.getString("errorMessage"));
            }
            if (jsonObject.has("errorOccurred")) {
                healersListResponseModel.setErrorOccurred(jsonObject.getString("errorOccurred"));
            }
            parseCompleteListener.parseSuccess(healersListResponseModel);


        } catch (JSONException e) {
            HealersListResponseModel healersListResponseModel = new HealersListResponseModel();

            // The failure model carries only a status and a message; the message is what
            // HealersViewModel shows for a non-success status.
            healersListResponseModel.setStatus("Exception");
            healersListResponseModel.setMessage(e.toString());

            parseCompleteListener.parseError(healersListResponseModel);
        }


    }

}
