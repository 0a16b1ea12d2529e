/*
 * Holds the ailments screen state as LiveData. The inputs are the token and the selected id, and
 * the outputs are a progress flag, a message and the ailments response; fetching goes through this
 * ViewModel's own AilmentsRepository. onLoadAilments sets progress to 0 (shown) and starts the
 * fetch. getAilmentsItems wraps the repository's LiveData so that each response sets progress to 1
 * (hidden) and, for a non-success status, publishes its message.
 */
package com.ellenor.mayan.patient.ui.starthealing.ailments;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ellenor.mayan.common.util.Constants;

public class AilmentsViewModel extends ViewModel {

    private MutableLiveData<Integer> _showProgress=new MutableLiveData<>();
    private MutableLiveData<String> _showMessage=new MutableLiveData<>();

    private AilmentsRepository ailmentsRepository = new AilmentsRepository();
    private MutableLiveData<AilmentsListResponseModel> ailmentsLiveData = new MutableLiveData<>();
    private MutableLiveData<String> accessToken = new MutableLiveData<>();
    private MutableLiveData<String> selectedId = new MutableLiveData<>();

    /**
     * Set once per view creation by the fragment, whose observer reacts by calling onLoadAilments.
     */
    public MutableLiveData<String> getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String access_token) {
        this.accessToken.setValue(access_token);
    }

    public MutableLiveData<String> getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId.setValue(selectedId);
    }

    public MutableLiveData<Integer> getProgress() {
        return _showProgress;
    }

    public void setProgress(int progress) {
        this._showProgress.setValue(progress);
    }
    public LiveData<String> getMessage(){
        return _showMessage;
    }

    public void setMessage(String message){
        this._showMessage.setValue(message);
    }

    public void onLoadAilments(String accessToken){
        // 0 shows the progress bar, 1 hides it
        setProgress(0);
        // The repository posts its result later on the shared LiveData.
        ailmentsRepository.getAilments(accessToken);
    }

    public LiveData<AilmentsListResponseModel> getAilmentsItems(){
        // Each call creates a new mapped LiveData over the repository's, and the map function runs
        // only while that LiveData has an active observer. Progress is therefore cleared only for
        // a response the fragment is observing. The map runs on the main thread, which the
        // setValue calls in convertDataToAilmentsUIModel need.
        return Transformations.map(ailmentsLiveData = ailmentsRepository.fetchAilmentsData(), new Function<AilmentsListResponseModel, AilmentsListResponseModel>() {
            @Override
            public AilmentsListResponseModel apply(AilmentsListResponseModel data) {
                convertDataToAilmentsUIModel(data);
                return data;
            }
        });
    }

    private AilmentsListResponseModel convertDataToAilmentsUIModel(AilmentsListResponseModel data) {
        // A successful parse sets no status, so it takes the last branch and only hides progress.
        // A parse failure has status "Exception", which differs from Constants.STRING_SUCCESS, so
        // it hides progress and publishes the exception text as the message.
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


}
