/*
 * Holds one therapies list call's status, message, three error strings and the parsed
 * TherapiesModel entries. Each setter stores its value unchanged, and only status, message and the
 * list have getters.
 */
package com.ellenor.mayan.patient.ui.starthealing.healingtype;

import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;

import java.util.ArrayList;

/**
 * Result of the therapies list call, filled by HealingTypeParser.
 */
public class HealingTypeListResponseModel {
    private String status;
    private String message;
    private String errorCode;
    private String errorMessage;
    private String errorOccurred;
    /**
     * Starts empty rather than null, so callers can iterate the result even when no therapies were
     * set.
     */
    private ArrayList<TherapiesModel> therapiesModelArrayList = new ArrayList<>();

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

    public ArrayList<TherapiesModel> getTherapiesModelArrayList() {
        return therapiesModelArrayList;
    }

    public void setTherapiesModelArrayList(ArrayList<TherapiesModel> therapiesModelArrayList) {
        this.therapiesModelArrayList = therapiesModelArrayList;
    }
}
