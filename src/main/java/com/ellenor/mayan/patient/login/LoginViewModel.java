/*
 * Validates the login form, starts the OTP request through LoginRepository and exposes progress
 * and message LiveData to the screen. Progress is 0 while a request runs and 1 once idle; every
 * validation failure and every mapped result sets it back to 1. getUser maps the repository's
 * LiveData so each result also updates progress and, for a non-success status, the message.
 */
package com.ellenor.mayan.patient.login;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ellenor.mayan.common.util.Constants;

import java.util.Objects;

public class LoginViewModel extends ViewModel {

    private MutableLiveData<Integer> _showProgress = new MutableLiveData<>();
    private MutableLiveData<String> _showMessage = new MutableLiveData<>();

    private LoginRepository loginRepository = new LoginRepository();
    private MutableLiveData<LoginResponseModel> loginLiveData = new MutableLiveData<>();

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

    public LiveData<LoginResponseModel> getUser() {
        // Each call rebinds loginLiveData, which convertDataToMainUIModel reads, and returns a new
        // mapped LiveData.
        loginLiveData = loginRepository.fetchLoginResult();

        return Transformations.map(loginLiveData, new Function<LoginResponseModel, LoginResponseModel>() {
            @Override
            public LoginResponseModel apply(LoginResponseModel input) {
                convertDataToMainUIModel(input);
                return input;
            }
        });
    }

    private LoginResponseModel convertDataToMainUIModel(LoginResponseModel input) {
        // A null or empty status, as after a parse with no data key, is treated like success: only
        // progress resets.
        if (input.getStatus() != null && !input.getStatus().isEmpty()) {
            if (!input.getStatus().equals(Constants.STRING_SUCCESS)) {
                setProgress(1);
                // Reads the message from loginLiveData rather than input; inside the map both hold
                // the same posted value.
                setMessage(Objects.requireNonNull(
                        loginLiveData.getValue()).getMessage());
            } else {
                setProgress(1);
            }

        } else {
            setProgress(1);
        }

        return input;
    }

    public void onSubmitClicked(String firstName, String lastName, String mobileNumber) {
        if (firstName.equals("")) {
            setProgress(1);
            setMessage("Please enter first name");
        } else if (mobileNumber.equals("")) {
            setProgress(1);
            setMessage("Please enter mobile number");
        } else if (mobileNumber.length() != 10) {
            setProgress(1);
            setMessage("Please enter valid mobile number");
        } else {
            setProgress(0);
            // Example: 9876543210 is sent as +919876543210.
            String mobileNumberWithCode = "+91" + mobileNumber;
            loginRepository.loginUser(firstName, lastName, mobileNumberWithCode);
        }

    }

}
