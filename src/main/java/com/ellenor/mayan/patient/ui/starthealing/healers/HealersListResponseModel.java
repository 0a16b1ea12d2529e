/*
 * Holds one call's status, message, three error strings and the parsed healers. Setters store
 * values as given, and only status, message and the list can be read here.
 */
package com.ellenor.mayan.patient.ui.starthealing.healers;

import com.ellenor.mayan.patient.ui.home.model.HealersModel;

import java.util.ArrayList;

/**
 * Result of the healers list call, filled by HealersParser.
 */
public class HealersListResponseModel {
    private String status;
    private String message;
    private String errorCode;
    private String errorMessage;
    private String errorOccurred;
    /**
     * Unlike the ailments and therapies list results, this list has no initializer, so
     * getHealersModelArrayList returns null until the setter runs.
     */
    private ArrayList<HealersModel> healersModelArrayList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorOccurred(String errorOccurred) {
        this.errorOccurred = errorOccurred;
    }

    public ArrayList<HealersModel> getHealersModelArrayList() {
        return healersModelArrayList;
    }

    public void setHealersModelArrayList(ArrayList<HealersModel> healersModelArrayList) {
        this.healersModelArrayList = healersModelArrayList;
    }
}
