/*
 * Sends the OTP login request and publishes each outcome on a LiveData that LoginViewModel maps.
 * loginUser posts the names and mobile number to the OTP URL through NetworkHandler, which calls
 * back networkSuccess or networkError. On success the body's Message field, itself a JSON string,
 * goes to LoginParser, whose callbacks post the model; on network error Status and Message are
 * copied straight into a model. postValue lets these callbacks run on any thread.
 */
package com.ellenor.mayan.patient.login;

import androidx.lifecycle.MutableLiveData;

import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.NetworkHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRepository implements NetworkCompleteListener, ParseCompleteListener {

    /**
     * One LiveData per repository; each posted result replaces the previous one.
     */
    private MutableLiveData<LoginResponseModel> loginResponseLiveData = new MutableLiveData<>();

    public MutableLiveData<LoginResponseModel> fetchLoginResult() {
        return loginResponseLiveData;
    }

    public void loginUser(String firstName, String lastName, String mobileNumber) {
        JSONObject jsonObject;
        String url = HttpUrls.URL_generateotp;
        jsonObject = new JSONObject();
        try {
            jsonObject.put("firstName", firstName);
            jsonObject.put("lastName", lastName);
            jsonObject.put("mobileNumber", mobileNumber);
        } catch (JSONException e) {
            // A put failure is only logged, and the request still goes out with the fields already
            // added.
            e.printStackTrace();
        }
        NetworkHandler networkHandler = new NetworkHandler(url, "",
                HttpUrls.Post, jsonObject, this);
        networkHandler.execute();
    }

    @Override
    public void networkSuccess(Object successData) {
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(successData));
            // If the body is not JSON or lacks Message, the exception is only logged and nothing
            // is posted, so observers keep waiting.
            String message = jsonObject.getString("Message");
            LoginParser loginParser = new LoginParser();
            loginParser.parse(message, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void networkError(Object errorData) {
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(errorData));
            String status = jsonObject.getString("Status");
            String message = jsonObject.getString("Message");
            LoginResponseModel loginResponseModel = new LoginResponseModel();
            loginResponseModel.setStatus(status);
            loginResponseModel.setMessage(message);
            loginResponseLiveData.postValue(loginResponseModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseSuccess(Object successData) {
        loginResponseLiveData.postValue((LoginResponseModel) successData);
    }

    @Override
    public void parseError(Object errorData) {
        loginResponseLiveData.postValue((LoginResponseModel) errorData);
    }

}
