/*
 * Holds a LiveData string, set to a fixed placeholder message in the constructor.
 */
package com.ellenor.mayan.patient.ui.mylogs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MyLogsViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public MyLogsViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is notifications fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
