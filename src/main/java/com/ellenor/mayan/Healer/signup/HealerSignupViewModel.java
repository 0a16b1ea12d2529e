/*
 * Links the signup screen to HealerSignupRepository: onSubmitClicked sets progress to 0 and starts
 * the request. getUser exposes the repository's LiveData mapped through convertDataToMainUIModel,
 * which sets progress to 1 and, for a non-success status, publishes the error message.
 * Transformations.map only runs while the returned LiveData is observed, so progress and message
 * updates depend on the screen observing getUser.
 */
package com.ellenor.mayan.Healer.signup;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ellenor.mayan.common.util.Constants;

import org.json.JSONObject;

public class HealerSignupViewModel extends ViewModel {
    /**
     * Progress codes: 0 while a request is in flight, 1 once a response model has arrived.
     */
    private MutableLiveData<Integer> _showProgress = new MutableLiveData<>();
    private MutableLiveData<String> _showMessage = new MutableLiveData<>();
    private HealerSignupRepository repository = new HealerSignupRepository();
    private MutableLiveData<HealerSignupResponeModel> signupLiveDataResponce = new MutableLiveData<>();

    public MutableLiveData<Integer> getProgress() {
        return _showProgress;
    }

    public void setProgress(int total) {
        // setValue must run on the main thread, which holds for both the click handler and the map
        // function.
        _showProgress.setValue(total);
    }

    public MutableLiveData<String> getMessage(){
        return _showMessage;
    }

    public void setMessage(String message){
        _showMessage.setValue(message);
    }

    public void onSubmitClicked(JSONObject healerSignup){
        setProgress(0);
        repository.healerSignup(healerSignup);
    }

    public LiveData<HealerSignupResponeModel> getUser() {
        // The field is replaced by the repository's LiveData so that convertDataToMainUIModel can
        // read the latest value through it.
        signupLiveDataResponce = repository.fetchHealerSignupResult();

        return Transformations.map(signupLiveDataResponce,
                new Function<HealerSignupResponeModel, HealerSignupResponeModel>() {
                    @Override
                    public HealerSignupResponeModel apply(HealerSignupResponeModel input) {
                        convertDataToMainUIModel(input);
                        return input;
                    }
                });
    }

    /**
     * Every branch sets progress to 1; only a non-empty status other than Constants.STRING_SUCCESS
     * also sets the message. For example, status "Exception" from the parser shows the exception
     * text. The message is read from the repository LiveData's current value rather than from the
     * argument.
     */
    private HealerSignupResponeModel convertDataToMainUIModel(HealerSignupResponeModel healerSignupResponeModel) {
        if (healerSignupResponeModel.getStatus() != null && !healerSignupResponeModel.getStatus().isEmpty()) {
            if (!healerSignupResponeModel.getStatus().equals(Constants.STRING_SUCCESS)) {
                setProgress(1);
                setMessage(signupLiveDataResponce.getValue().getMessage());
            }else
                setProgress(1);
        }else
            setProgress(1);


        return healerSignupResponeModel;


    }
}
