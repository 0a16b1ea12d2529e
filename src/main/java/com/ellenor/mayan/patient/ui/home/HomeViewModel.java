/*
 * Holds the home dashboard's screen state and connects it to HomeRepository. onLoadHome sets the
 * progress value to 0 and starts a request. Each get...Items method takes the repository's
 * LiveData for one section and wraps it in a Transformations.map. The map's function returns the
 * response as is and sets a progress, message or Integer flag LiveData along the way. Those flags
 * change only while a mapped LiveData is observed. All setters use setValue, so they must run on
 * the main thread.
 */
package com.ellenor.mayan.patient.ui.home;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ellenor.mayan.common.util.Constants;
import com.ellenor.mayan.patient.ui.home.model.AilmentsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.AppointMentsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.CouponsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.DashboardItemsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.HealersResponseModel;
import com.ellenor.mayan.patient.ui.home.model.TherapiesResponseModel;

import java.util.Objects;

/**
 * Screen state for the home dashboard. Each section's response is passed through unchanged, and
 * the section's Integer flag is set as a side effect: 0 means the status equalled
 * Constants.STRING_SUCCESS, 1 means any other status, an empty or null status, or a null
 * response.
 */
public class HomeViewModel extends ViewModel {

    /**
     * Only stored and handed out here; onLoadHome takes its header as a parameter and does not
     * read this value.
     */
    private MutableLiveData<String> accessToken = new MutableLiveData<>();
    /**
     * Set to 0 by onLoadHome before the request and to 1 by every branch of the home converter, so
     * it becomes 1 once a home response passes through the observed map.
     */
    private MutableLiveData<Integer> _showProgress = new MutableLiveData<>();
    /**
     * Written only when a home response has a non-empty status other than STRING_SUCCESS, and
     * exposed read-only through getMessage.
     */
    private MutableLiveData<String> _showMessage = new MutableLiveData<>();
    private MutableLiveData<Integer> _showCoupons = new MutableLiveData<>();
    private MutableLiveData<Integer> _showAilments = new MutableLiveData<>();
    private MutableLiveData<Integer> _showHealers = new MutableLiveData<>();
    private MutableLiveData<Integer> _showTherapies = new MutableLiveData<>();
    /**
     * One repository per ViewModel: onLoadHome starts its request, and its fetch methods supply
     * the LiveData that the get...Items methods wrap.
     */
    private HomeRepository homeRepository = new HomeRepository();
    /**
     * Starts as an empty LiveData and is replaced in getHomeItems; the home converter reads its
     * current value, and that converter only runs through getHomeItems.
     */
    private MutableLiveData<HomeResponseModel> homeLiveData = new MutableLiveData<>();
    private MutableLiveData<DashboardItemsResponseModel> dashboardResponseLiveData = new MutableLiveData<>();
    /**
     * Each of these holds the repository LiveData last wrapped by the matching get...Items call;
     * the flag side effects come from the mapped LiveData returned there, not from these fields.
     */
    private MutableLiveData<CouponsResponseModel> couponsResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<AilmentsResponseModel> ailmentsResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<HealersResponseModel> healersResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<TherapiesResponseModel> therapiesResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<AppointMentsResponseModel> appointmentsResponseLiveData = new MutableLiveData<>();


    public MutableLiveData<String> getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String token) {
        this.accessToken.setValue(token);
    }

    /**
     * Returns the mutable holder itself, so callers can also set values on it directly; only
     * getMessage returns a read-only LiveData.
     */
    public MutableLiveData<Integer> getProgress() {
        return _showProgress;
    }

    /**
     * setValue must run on the main thread; the converters call this from the map function, and
     * LiveData runs that function on the main thread.
     */
    public void setProgress(int showProgressBar) {
        this._showProgress.setValue(showProgressBar);
    }

    public MutableLiveData<Integer> get_showCoupons() {
        return _showCoupons;
    }

    public void set_showCoupons(int _showCoupons) {
        this._showCoupons.setValue(_showCoupons);
    }

    public MutableLiveData<Integer> get_showAilments() {
        return _showAilments;
    }

    public void set_showAilments(int _showAilments) {
        this._showAilments.setValue(_showAilments);
    }

    public MutableLiveData<Integer> get_showHealers() {
        return _showHealers;
    }

    public void set_showHealers(int _showHealers) {
        this._showHealers.setValue(_showHealers);
    }

    public MutableLiveData<Integer> get_showTherapies() {
        return _showTherapies;
    }

    public void set_showTherapies(int _showTherapies) {
        this._showTherapies.setValue(_showTherapies);
    }

    public LiveData<String> getMessage() {
        return _showMessage;
    }

    public void setMessage(String message) {
        this._showMessage.setValue(message);
    }


    /**
     * Progress stays 0 until a home response flows through the LiveData returned by getHomeItems,
     * so it changes only if that LiveData is being observed.
     */
    public void onLoadHome(String header){
        setProgress(0);
        homeRepository.getHomeData(header);
    }


    /**
     * Each call fetches the repository LiveData again and builds a new mapped LiveData. The map
     * function runs only while the returned LiveData has an active observer, once per emission for
     * each observed copy.
     */
    public LiveData<HomeResponseModel> getHomeItems(){
        homeLiveData = homeRepository.fetchHomeData();
        return Transformations.map(homeLiveData, new Function<HomeResponseModel, HomeResponseModel>() {
            @Override
            public HomeResponseModel apply(HomeResponseModel dataIN) {
                return convertDataToMainUIModel(dataIN);
            }
        });

    }

    private HomeResponseModel convertDataToMainUIModel(HomeResponseModel dataIN){
        // A null or empty status skips to setting progress 1. dataIN itself is dereferenced
        // without a null check, so a home response must not be null.
        if(dataIN.getStatus() != null && !dataIN.getStatus().isEmpty()) {

                if (!dataIN.getStatus().equals(Constants.STRING_SUCCESS)) {

                    setProgress(1);
                    // The message comes from the repository LiveData's current value, not from
                    // dataIN; requireNonNull throws NullPointerException if that value is null.
                    setMessage(Objects.requireNonNull(homeLiveData.getValue()).getMessage());
                }else{

                    setProgress(1);
            }
        }else {
            setProgress(1);
        }
        return dataIN;
    }


    /**
     * Wraps the coupons data the same way as getHomeItems; the coupons flag changes only while the
     * returned LiveData is observed.
     */
    public LiveData<CouponsResponseModel> getCouponItems() {
        couponsResponseLiveData = homeRepository.fetchCouponsData();
        return Transformations.map(couponsResponseLiveData, new Function<CouponsResponseModel, CouponsResponseModel>() {
            @Override
            public CouponsResponseModel apply(CouponsResponseModel dataIN) {
                return convertDataToCouponsUIModel(dataIN);
            }
        });
    }

    private CouponsResponseModel convertDataToCouponsUIModel(CouponsResponseModel dataIN) {

        // The nested checks give the same outcomes as the single combined condition in the other
        // converters: a null response, a null status, an empty status and a non-matching status
        // each set 1.
        if(dataIN!=null){
            if (dataIN.getStatus() != null) {
                if (!dataIN.getStatus().isEmpty()) {

                    // equals gives an exact, case-sensitive match, so a status that differs from
                    // STRING_SUCCESS only in letter case sets 1.
                    if (dataIN.getStatus().equals(Constants.STRING_SUCCESS)) {

                        set_showCoupons(0);
                    }else{

                        set_showCoupons(1);
                    }
                }else{
                    set_showCoupons(1);
                }
            }else{
                set_showCoupons(1);
            }
        }else{
            set_showCoupons(1);
        }

        // The same object is returned, so a null response still reaches observers as null after
        // the flag is set to 1.
        return dataIN;
    }

    public LiveData<AilmentsResponseModel> getAilmentsItems() {
        ailmentsResponseLiveData = homeRepository.fetchAilmentsData();
        return Transformations.map(ailmentsResponseLiveData, new Function<AilmentsResponseModel, AilmentsResponseModel>() {
            @Override
            public AilmentsResponseModel apply(AilmentsResponseModel dataIN) {
                return convertDataToAilmentsUIModel(dataIN);
            }
        });
    }

    /**
     * Only a status equal to STRING_SUCCESS sets the ailments flag to 0. A null dataIN sets it
     * to 1.
     */
    private AilmentsResponseModel convertDataToAilmentsUIModel(AilmentsResponseModel dataIN) {
        // The && chain stops at its first false test, so getStatus is never called on a null
        // response and isEmpty is never called on a null status.
        if(dataIN != null && dataIN.getStatus() != null && !dataIN.getStatus().isEmpty()) {
            if (dataIN.getStatus().equals(Constants.STRING_SUCCESS)) {

                set_showAilments(0);

            }else{

                set_showAilments(1);
            }
        }else {
            set_showAilments(1);
        }

        return dataIN;
    }

    public LiveData<HealersResponseModel> getHealersItems() {
        healersResponseLiveData = homeRepository.fetchHealersData();
        return Transformations.map(healersResponseLiveData, new Function<HealersResponseModel, HealersResponseModel>() {
            @Override
            public HealersResponseModel apply(HealersResponseModel dataIN) {
                return convertDataToHealersUIModel(dataIN);
            }
        });
    }

    /**
     * Applies the same rules as the ailments converter and writes the healers flag.
     */
    private HealersResponseModel convertDataToHealersUIModel(HealersResponseModel dataIN) {
        if(dataIN != null && dataIN.getStatus() != null && !dataIN.getStatus().isEmpty()) {
            if (dataIN.getStatus().equals(Constants.STRING_SUCCESS)) {

                set_showHealers(0);
            }else{

                set_showHealers(1);
            }
        }else {
            set_showHealers(1);
        }
        return dataIN;
    }

    public LiveData<TherapiesResponseModel> getTherapiesItems() {

        therapiesResponseLiveData = homeRepository.fetchTherapiesData();
        return Transformations.map(therapiesResponseLiveData, new Function<TherapiesResponseModel, TherapiesResponseModel>() {
            @Override
            public TherapiesResponseModel apply(TherapiesResponseModel dataIN) {
                return convertDataToTherapiesUIModel(dataIN);
            }
        });
    }

    /**
     * Only a status equal to STRING_SUCCESS sets the therapies flag to 0. A null dataIN sets it
     * to 1.
     */
    private TherapiesResponseModel convertDataToTherapiesUIModel(TherapiesResponseModel dataIN) {
        if(dataIN != null && dataIN.getStatus() != null && !dataIN.getStatus().isEmpty()) {

            if (dataIN.getStatus().equals(Constants.STRING_SUCCESS)) {

                set_showTherapies(0);
            }else{

                set_showTherapies(1);
            }
        }else {
            set_showTherapies(1);
        }
        return dataIN;
    }

    /**
     * Wraps the appointments data the same way as the other section getters.
     */
    public LiveData<AppointMentsResponseModel> getAppointmentItems(){
        appointmentsResponseLiveData = homeRepository.fetchAppointmentData();
        return Transformations.map(appointmentsResponseLiveData, new Function<AppointMentsResponseModel, AppointMentsResponseModel>() {
            @Override
            public AppointMentsResponseModel apply(AppointMentsResponseModel dataIN) {

                return convertDataToAppointmentsUIModel(dataIN);
            }
        });
    }

    private AppointMentsResponseModel convertDataToAppointmentsUIModel(AppointMentsResponseModel dataIN) {

        if(dataIN != null && dataIN.getStatus() != null && !dataIN.getStatus().isEmpty()) {

            if (dataIN.getStatus().equals(Constants.STRING_SUCCESS)) {

                set_showTherapies(0);
            }else{

                set_showTherapies(1);
            }
        }else {
            set_showTherapies(1);
        }
        return dataIN;
    }
}
