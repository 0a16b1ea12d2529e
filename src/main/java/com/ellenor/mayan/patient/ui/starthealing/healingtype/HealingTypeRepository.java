/*
 * Fetches the therapies for an ailment and publishes the outcome on one LiveData. getHealingTypes
 * starts an authenticated GET through NetworkHandler with this repository as callback. On success
 * the body is unwrapped from the "Message" field and passed to HealingTypeParser, which calls back
 * into parseSuccess or parseError. A network error becomes a model built from its "Status" and
 * "Message". Every outcome that reaches the LiveData is posted with postValue, which delivers it
 * on the main thread.
 */
package com.ellenor.mayan.patient.ui.starthealing.healingtype;

import androidx.lifecycle.MutableLiveData;

import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.NetworkHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class HealingTypeRepository implements NetworkCompleteListener, ParseCompleteListener {

    private MutableLiveData<HealingTypeListResponseModel> healingTypeResponseLiveData = new MutableLiveData<>();

    public MutableLiveData<HealingTypeListResponseModel> fetchHealingTypesData() {
        return healingTypeResponseLiveData;
    }

    public void getHealingTypes(String accessToken, String ailmentId) {
        // Appends the ailment id as the last path segment: an id of "12" gives URL_therapies +
        // "/12".
        String url = HttpUrls.URL_therapies + "/" + ailmentId;
        NetworkHandler networkHandler = new NetworkHandler(url, accessToken, HttpUrls.Get, HealingTypeRepository.this);
        networkHandler.execute();
    }

    @Override
    public void networkSuccess(Object object) {
        try {
            // The callback object's string form is itself JSON, and its "Message" field holds the
            // response body, which the parser reads as JSON a second time.
            JSONObject jsonObject = new JSONObject(String.valueOf(object));
            String message = jsonObject.getString("Message");

            HealingTypeParser healingTypeParser = new HealingTypeParser();
            healingTypeParser.parse(message, HealingTypeRepository.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void networkError(Object object) {
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(object));
            String status = jsonObject.getString("Status");
            String message = jsonObject.getString("Message");

            HealingTypeListResponseModel healingTypeListResponseModel = new HealingTypeListResponseModel();
            healingTypeListResponseModel.setStatus(status);
            healingTypeListResponseModel.setMessage(message);

            // postValue works from any thread; if several values are posted before the main thread
            // runs, only the last one is delivered.
            healingTypeResponseLiveData.postValue(healingTypeListResponseModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseSuccess(Object object) {
        healingTypeResponseLiveData.postValue((HealingTypeListResponseModel) object);
    }

    @Override
    public void parseError(Object object) {
        healingTypeResponseLiveData.postValue((HealingTypeListResponseModel) object);
    }
}
