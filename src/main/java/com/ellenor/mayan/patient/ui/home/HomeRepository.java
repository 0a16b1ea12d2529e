/*
 * Fetches the home dashboard over the network and publishes the parsed result through LiveData
 * holders that screens observe. getHomeData starts a NetworkHandler with this object as its
 * listener. On success, the envelope's "Message" string is handed to HomeParser, which calls back
 * into parseSuccess or parseError here. The whole HomeResponseModel is posted first and then split
 * into one holder per dashboard section, while errors go only to the home holder.
 */
package com.ellenor.mayan.patient.ui.home;

import androidx.lifecycle.MutableLiveData;

import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.NetworkHandler;
import com.ellenor.mayan.patient.ui.home.model.AilmentsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.AppointMentsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.CouponsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.DashboardItemsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.HealersResponseModel;
import com.ellenor.mayan.patient.ui.home.model.TherapiesResponseModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both network listener and parse listener, so one instance receives every callback for
 * the requests it starts.
 */
public class HomeRepository implements NetworkCompleteListener, ParseCompleteListener {

    private MutableLiveData<HomeResponseModel> homeResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<DashboardItemsResponseModel> dashboardResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<CouponsResponseModel> couponsResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<AilmentsResponseModel> ailmentsResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<HealersResponseModel> healersResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<TherapiesResponseModel> therapiesResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<AppointMentsResponseModel> appointmentsResponseLiveData = new MutableLiveData<>();

    /**
     * Each fetch method returns the same holder on every call and starts no request. Nothing
     * arrives in it until getHomeData has been called.
     */
    public MutableLiveData<HomeResponseModel> fetchHomeData(){
        return homeResponseLiveData;
    }
    public MutableLiveData<CouponsResponseModel> fetchCouponsData(){
        return couponsResponseLiveData;
    }
    public MutableLiveData<AilmentsResponseModel> fetchAilmentsData(){
        return ailmentsResponseLiveData;
    }
    public MutableLiveData<HealersResponseModel> fetchHealersData(){
        return healersResponseLiveData;
    }
    public MutableLiveData<TherapiesResponseModel> fetchTherapiesData(){
        return therapiesResponseLiveData;
    }
    public MutableLiveData<AppointMentsResponseModel> fetchAppointmentData(){
        return appointmentsResponseLiveData;
    }

    //Getting HomeData From the Server
    public void getHomeData(String authToken){
        // The token and the GET method constant go to NetworkHandler, and results come back
        // through networkSuccess or networkError on this instance.
        String url = HttpUrls.URL_dashboard;
        new NetworkHandler(url,authToken,HttpUrls.Get,this).execute();
    }

    @Override
    public void networkSuccess(Object successData) {
        JSONObject jsonObjectResponse = null;
        try {
            // The server reply is an envelope whose "Message" field holds the dashboard JSON as a
            // string, which is why the text is parsed twice. If "Message" is missing or the
            // envelope is not JSON, only the stack trace is printed and no holder is posted.
            jsonObjectResponse=new JSONObject(String.valueOf(successData));
            String message = jsonObjectResponse.getString("Message");
            HomeParser homeParser = new HomeParser();
            homeParser.parse(message,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void networkError(Object errorData) {
        // Expects the error envelope to have both "Status" and "Message". If either is missing,
        // nothing is posted and observers see no change.
        try {
            //Converts the error data to JsonObject
            JSONObject jsonObject = new JSONObject(String.valueOf(errorData));
            //gets status from jsonObject
            String status = jsonObject.getString("Status");
            //gets error message from jsonObject
            String message = jsonObject.getString("Message");
            //sets status and message to responseModel
            HomeResponseModel responseModel = new HomeResponseModel();
            responseModel.setStatus(status);
            responseModel.setMessage(message);
            //posting the responseModel to livedata
            homeResponseLiveData.postValue(responseModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseSuccess(Object successData) {
        // postValue hands the value over to the main thread, and if several posts land before it
        // runs, observers see only the last one. The home model is posted first, then the
        // dashboard model, even when that one is null.
        homeResponseLiveData.postValue((HomeResponseModel) successData);
        dashboardResponseLiveData.postValue( ((HomeResponseModel) successData).getDashboardItemsResponseModel());
        // responses without dashboard items carry no section data
        if (((HomeResponseModel) successData).getDashboardItemsResponseModel() == null) {
            return;
        }
        // A section model is null when that section name never appeared in the response. The null
        // is posted as it is, replacing the holder's earlier value.
        couponsResponseLiveData.postValue( ((HomeResponseModel) successData).getDashboardItemsResponseModel().getCouponsResponseModel());
        ailmentsResponseLiveData.postValue( ((HomeResponseModel) successData).getDashboardItemsResponseModel().getAilmentsResponseModel());
        healersResponseLiveData.postValue( ((HomeResponseModel) successData).getDashboardItemsResponseModel().getHealersResponseModel());
        therapiesResponseLiveData.postValue( ((HomeResponseModel) successData).getDashboardItemsResponseModel().getTherapiesResponseModel());
        appointmentsResponseLiveData.postValue( ((HomeResponseModel) successData).getDashboardItemsResponseModel().getAppointMentsResponseModel());
    }

    @Override
    public void parseError(Object errorData) {
        // Parse errors reach only the home holder. The dashboard and section holders keep their
        // previous values.
        homeResponseLiveData.postValue((HomeResponseModel) errorData);
    }
}
