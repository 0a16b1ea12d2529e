/*
 * Sends healer-list requests and delivers every outcome through one LiveData. Both request methods
 * POST a JSON body to the same filtered-healers URL through NetworkHandler, registering this
 * object for its callbacks; a successful reply is unwrapped and handed to HealersParser, whose
 * success or error result is posted, and a network failure is posted directly as a status and
 * message model. Because postValue is used, results may come from a background thread, and if
 * several are posted before the main thread runs, only the latest reaches observers.
 */
package com.ellenor.mayan.patient.ui.starthealing.healers;

import androidx.lifecycle.MutableLiveData;

import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.NetworkHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealersRepository implements NetworkCompleteListener, ParseCompleteListener {

    private MutableLiveData<HealersListResponseModel> healersResponseLiveData;

    public HealersRepository() {
        healersResponseLiveData = new MutableLiveData<HealersListResponseModel>();
    }


    public MutableLiveData<HealersListResponseModel> fetchHealersData() {
        return healersResponseLiveData;
    }

    /**
     * Unfiltered request: gender and rating go out as empty strings, and language as an empty
     * string under the key "language", whereas getFilterHealers sends a "languages" array plus a
     * name search string.
     */
    public void getHealers(String accessToken, String therapyId, int limit, int offset) {

        String strHealersList = HttpUrls.URL_healers_filtered;
        String gender = "";
        String rating = "";


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("therapy", therapyId);
            jsonObject.put("language", "");
            jsonObject.put("gender", gender);
            jsonObject.put("rating", rating);
            jsonObject.put("limit", limit);
            jsonObject.put("offset", offset);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new NetworkHandler(strHealersList, accessToken, HttpUrls.Post, jsonObject, this).execute();
    }

    public void getFilterHealers(String accessToken, String gender, String rating, String nameSearchSubString, JSONArray language, String therapyId, int limit, int offset) {

        String strHealersList = HttpUrls.URL_healers_filtered;


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("therapy", therapyId);
            jsonObject.put("languages", language);
            jsonObject.put("gender", gender);
            jsonObject.put("nameSearchSubString", nameSearchSubString);
            jsonObject.put("rating", rating);
            jsonObject.put("limit", limit);
            jsonObject.put("offset", offset);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new NetworkHandler(strHealersList, accessToken, HttpUrls.Post, jsonObject, this).execute();
    }

    @Override
    public void networkSuccess(Object Status) {
        String message = null;
        try {

            // The callback object's string form must be a JSON object whose "Message" holds the
            // raw response text; if that key is missing the exception is only logged, nothing is
            // posted and observers keep waiting.
            JSONObject jsonObject = new JSONObject(String.valueOf(Status));

            message = jsonObject.getString("Message");

            HealersParser productsListParser = new HealersParser();
            productsListParser.parse(message, this);


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void networkError(Object Message) {
        try {
            // Both "Status" and "Message" must be present; otherwise nothing is posted.
            JSONObject jsonObject = new JSONObject(String.valueOf(Message));

            String Status = jsonObject.getString("Status");
            String message = jsonObject.getString("Message");

            HealersListResponseModel healersListResponseModel = new HealersListResponseModel();

            healersListResponseModel.setStatus(Status);
            healersListResponseModel.setMessage(message);

            healersResponseLiveData.postValue(healersListResponseModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void parseSuccess(Object successData) {
        healersResponseLiveData.postValue((HealersListResponseModel) successData);
    }

    @Override
    public void parseError(Object errorData) {
        healersResponseLiveData.postValue((HealersListResponseModel) errorData);
    }

}
