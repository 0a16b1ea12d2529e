/*
 * Backs the account-setup flow with LiveData for progress visibility and message text, and
 * forwards submission to a HealerAccountRepository it creates itself. onSubmitClicked first
 * publishes View.VISIBLE as progress and then calls the repository's signUp with the form JSON and
 * token. The setters use setValue, so they must run on the main thread.
 */
package com.ellenor.mayan.Healer.accountsetup;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

public class HealerAccountViewModel extends ViewModel {

    private MutableLiveData<Integer> _showProgress=new MutableLiveData<>();
    private MutableLiveData<String> _showMessage=new MutableLiveData<>();
    private HealerAccountRepository healerAccountRepository=new HealerAccountRepository();
    private MutableLiveData<HealerAccountResponseModel> healerAccountLiveData = new MutableLiveData<>();

    /**
     * Returns the mutable object itself, so observers can also write progress values.
     */
    public MutableLiveData<Integer> getProgress() {
        return _showProgress;
    }

    /**
     * Values are View visibility constants such as View.VISIBLE.
     */
    public void setProgress(int progress) {
        this._showProgress.setValue(progress);
    }

    public LiveData<String> getMessage() {
        return _showMessage;
    }

    public void setMessage(String message) {
        this._showMessage.setValue(message);
    }



    public void onSubmitClicked(JSONObject jsonObject, String token) {

        setProgress(View.VISIBLE);
        healerAccountRepository.signUp(jsonObject,token);

    }
}
