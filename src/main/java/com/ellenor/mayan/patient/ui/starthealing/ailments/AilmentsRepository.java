/*
 * Fetches the ailment list and publishes every outcome through one MutableLiveData. getAilments
 * starts a NetworkHandler GET request, with the session token and this object as the callback. On
 * success the envelope's "Message" value is parsed again by AilmentsParser, which calls back into
 * parseSuccess or parseError. Network errors copy Status and Message into a new model. All results
 * are delivered with postValue, so the callbacks may run on any thread.
 */
package com.ellenor.mayan.patient.ui.starthealing.ailments;

import androidx.lifecycle.MutableLiveData;

import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.NetworkHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class AilmentsRepository implements NetworkCompleteListener, ParseCompleteListener {
    private MutableLiveData<AilmentsListResponseModel> ailmentsResponseLiveData = new MutableLiveData<>();

    public MutableLiveData<AilmentsListResponseModel> fetchAilmentsData(){
        return ailmentsResponseLiveData;
    }
    public void getAilments(String sessionToken){
        String URL_ = HttpUrls.URL_ailments;
        NetworkHandler networkHandler = new NetworkHandler(URL_, sessionToken,HttpUrls.Get, this);
        networkHandler.execute();
    }


    @Override
    public void networkSuccess(Object successData) {
        try {
            JSONObject object = new JSONObject(String.valueOf(successData));
            // The payload arrives as the value of "Message" and is parsed as JSON a second time.
            String message = object.getString("Message");
            AilmentsParser ailmentsParser = new AilmentsParser();
            ailmentsParser.parse(message, this);
        } catch (JSONException e) {
            // If the envelope itself cannot be read, nothing is posted, so observers receive no
            // update for this request.
            e.printStackTrace();
        }
    }

    @Override
    public void networkError(Object errorData) {
        try {
            JSONObject object = new JSONObject(String.valueOf(errorData));
            String status = object.getString("Status");
            String message = object.getString("Message");
            AilmentsListResponseModel ailmentsListResponseModel=new AilmentsListResponseModel();
            ailmentsListResponseModel.setStatus(status);
            ailmentsListResponseModel.setMessage(message);
            ailmentsResponseLiveData.postValue(ailmentsListResponseModel);
        } catch (JSONException e) {
            // A malformed error envelope is likewise dropped without posting a result.
            e.printStackTrace();
        }
    }

    @Override
    public void parseSuccess(Object successData) {
        ailmentsResponseLiveData.postValue((AilmentsListResponseModel)successData);
    }

    @Override
    public void parseError(Object errorData) {
        ailmentsResponseLiveData.postValue((AilmentsListResponseModel)errorData);
    }
}
