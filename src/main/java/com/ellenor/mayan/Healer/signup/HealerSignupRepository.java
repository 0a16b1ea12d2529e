/*
 * Sends a healer signup body by POST through NetworkHandler and publishes every outcome to one
 * MutableLiveData. On network success the reply's "Message" field, itself JSON text, is handed to
 * HealerSignupParser, whose callbacks post the parsed model. On network error the "Status" and
 * "Message" fields are copied straight into a model. postValue is used, so results may be
 * published from a background thread.
 */
package com.ellenor.mayan.Healer.signup;

import androidx.lifecycle.MutableLiveData;

import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.NetworkHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class HealerSignupRepository implements NetworkCompleteListener, ParseCompleteListener {

    /**
     * Created once per repository; fetchHealerSignupResult returns this same instance, so
     * observers see every later post.
     */
    private MutableLiveData<HealerSignupResponeModel> healerSignupResponseLiveData = new MutableLiveData<>();

    public MutableLiveData<HealerSignupResponeModel> fetchHealerSignupResult() {
        return healerSignupResponseLiveData;
    }

    public void healerSignup(JSONObject healerSignup){
        String call = HttpUrls.URL_healers_create;
        new NetworkHandler(call,"",HttpUrls.Post,healerSignup,this).execute();
    }

    @Override
    public void networkSuccess(Object object) {
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(object));
            // The "Message" value is parsed a second time by the parser; if it is missing or not
            // JSON, the stack trace is printed and nothing is posted.
            String response = jsonObject.getString("Message");
            new HealerSignupParser().parse(response, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void networkError(Object object) {
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(object));
            // Both fields are required; if either is absent, the exception is only printed and
            // observers get no update.
            String status = jsonObject.getString("Status");
            String Message = jsonObject.getString("Message");

            HealerSignupResponeModel responeModel = new HealerSignupResponeModel();
            responeModel.setStatus(status);
            responeModel.setMessage(Message);

            healerSignupResponseLiveData.postValue(responeModel);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both parse outcomes are posted the same way; observers tell them apart by the model's
     * status.
     */
    @Override
    public void parseSuccess(Object object) {
        healerSignupResponseLiveData.postValue((HealerSignupResponeModel) object);
    }

    @Override
    public void parseError(Object object) {
        healerSignupResponseLiveData.postValue((HealerSignupResponeModel) object);

    }
}
