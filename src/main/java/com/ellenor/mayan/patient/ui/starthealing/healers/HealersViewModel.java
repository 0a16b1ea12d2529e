/*
 * Holds the healer screen's observable state: a progress flag, a message, the access token, the
 * therapy id and a selected id. Load calls set progress to 0 and hand off to the repository;
 * getHealersItems maps the repository's LiveData so that each delivered result sets progress back
 * to 1 and, for a non-success status, publishes its message. The mapping runs on the main thread,
 * and only while the returned LiveData is observed, which is what lets it call setValue.
 */
package com.ellenor.mayan.patient.ui.starthealing.healers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ellenor.mayan.common.util.Constants;

import org.json.JSONArray;

public class HealersViewModel extends ViewModel {


    /**
     * 0 while a request is in flight, 1 once a result has passed through the mapping.
     */
    private MutableLiveData<Integer> _showProgress = new MutableLiveData<Integer>();
    private MutableLiveData<String> _showMessage = new MutableLiveData<String>();
    private MutableLiveData<String> accessToken = new MutableLiveData<>();
    private MutableLiveData<String> therapyId = new MutableLiveData<String>();
    private MutableLiveData<String> selectedId = new MutableLiveData<>();



    private HealersRepository healersRepository;
    private MutableLiveData<HealersListResponseModel> healersLiveData;

    public HealersViewModel() {
        healersRepository = new HealersRepository();
        healersLiveData = new MutableLiveData<HealersListResponseModel>();
    }


    public MutableLiveData<String> getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken_) {
        accessToken.setValue(accessToken_);
    }

    public MutableLiveData<Integer> getProgress() {
        return _showProgress;
    }

    public void setProgress(int progress) {
        _showProgress.setValue(progress);
    }

    public LiveData<String> getMessage() {
        return _showMessage;
    }

    public void setMessage(String message) {
        _showMessage.setValue(message);
    }


    public void onLoadHealers(String accessToken, String therapyId, int limit, int offset) {

        setProgress(0);
        healersRepository.getHealers(accessToken, therapyId, limit, offset);
    }

    public void onLoadFilterHealers(String accessToken, String gender, String rating, String nameSearchSubString, JSONArray language, String therapyId, int limit, int offset) {

        setProgress(0);
        healersRepository.getFilterHealers(accessToken, gender, rating, nameSearchSubString, language, therapyId, limit, offset);
    }




    /**
     * Each call returns a new mapped LiveData over the same repository source, so observing
     * several of them runs the progress and message side effects once per mapped instance.
     */
    public LiveData<HealersListResponseModel> getHealersItems() {
        healersLiveData = healersRepository.fetchHealersData();
        return Transformations.map(healersLiveData, new Function<HealersListResponseModel, HealersListResponseModel>() {
            @Override
            public HealersListResponseModel apply(HealersListResponseModel input) {
                return convertDataToHealersUIModel(input);
            }
        });
    }

    private HealersListResponseModel convertDataToHealersUIModel(HealersListResponseModel input) {

        // Progress ends at 1 on every path; only a non-empty status other than STRING_SUCCESS also
        // sets the message. A parse failure, status "Exception", shows the exception text, while a
        // parsed response from HealersParser carries no status and only sets progress to 1.
        if (input.getStatus() != null && !input.getStatus().isEmpty()) {
            if (!input.getStatus().equals(Constants.STRING_SUCCESS)) {
                setProgress(1);
                setMessage(input.getMessage());
            } else {
                setProgress(1);
            }
        } else {
            setProgress(1);
        }
        return input;
    }


    public MutableLiveData<String> getTherapyId() {
        return therapyId;
    }

    public void setTherapyId(String therapyId) {
        this.therapyId.setValue(therapyId);
    }

    public MutableLiveData<String> getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId.setValue(selectedId);
    }
}
