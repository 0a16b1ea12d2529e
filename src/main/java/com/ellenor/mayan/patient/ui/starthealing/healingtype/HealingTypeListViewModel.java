/*
 * Holds the healing type screen's inputs and output as LiveData: access token, chosen id, ailment
 * id, a progress flag and a message. onLoadHealingTypes sets progress to 0 and asks the repository
 * for data. getHealingTypesItems maps the repository's response LiveData. Each response that
 * reaches an observer sets progress to 1 and, when its status is not success, publishes its
 * message.
 */
package com.ellenor.mayan.patient.ui.starthealing.healingtype;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ellenor.mayan.common.util.Constants;

public class HealingTypeListViewModel extends ViewModel {
    private MutableLiveData<Integer> _showProgress = new MutableLiveData<>();
    private MutableLiveData<String> _showMessage = new MutableLiveData<>();
    private MutableLiveData<String> selectedId = new MutableLiveData<>();
    private MutableLiveData<String> ailmentId = new MutableLiveData<>();
    /**
     * One repository per view model, so every mapping built in getHealingTypesItems reads the same
     * response LiveData.
     */
    private HealingTypeRepository healingTypeRepository = new HealingTypeRepository();
    private MutableLiveData<HealingTypeListResponseModel> healingTypesLiveData = new MutableLiveData<>();
    private MutableLiveData<String> accessToken = new MutableLiveData<>();

    public MutableLiveData<String> getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken.setValue(accessToken);
    }

    public MutableLiveData<Integer> getProgress() {
        return _showProgress;
    }

    public void setProgress(int progress) {
        this._showProgress.setValue(progress);
    }

    public LiveData<String> getMessage() {
        return _showMessage;
    }

    public void setMessage(String message) {
        this._showMessage.setValue(message);
    }

    public void onLoadHealingTypes(String accessToken, String ailmentId) {
        setProgress(0);
        healingTypeRepository.getHealingTypes(accessToken, ailmentId);
    }

    /**
     * Each call builds a new mapped LiveData; the mapping runs only while that result has an
     * active observer, so progress and message change only when something observes it.
     */
    public LiveData<HealingTypeListResponseModel> getHealingTypesItems() {
        healingTypesLiveData = healingTypeRepository.fetchHealingTypesData();
        return Transformations.map(healingTypesLiveData, new Function<HealingTypeListResponseModel, HealingTypeListResponseModel>() {
            @Override
            public HealingTypeListResponseModel apply(HealingTypeListResponseModel data) {
                return convertDataToHealingTypesUIModel(data);
            }
        });
    }

    private HealingTypeListResponseModel convertDataToHealingTypesUIModel(HealingTypeListResponseModel data) {
        // A parsed response carries no status, since the parser sets none, so it takes the last
        // branch; parse and network failures carry one, and any value other than
        // Constants.STRING_SUCCESS also publishes the message.
        if (data.getStatus() != null && !data.getStatus().isEmpty()) {
            if (!data.getStatus().equals(Constants.STRING_SUCCESS)) {
                setProgress(1);
                setMessage(data.getMessage());
            } else {
                setProgress(1);
            }
        } else {
            setProgress(1);
        }
        return data;
    }

    public MutableLiveData<String> getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId.setValue(selectedId);
    }

    public MutableLiveData<String> getAilmentId() {
        return ailmentId;
    }

    public void setAilmentId(String ailmentId) {
        this.ailmentId.setValue(ailmentId);
    }
}
