/*
 * Holds one call's status, message, three error strings and the parsed ailments. Each setter
 * stores its value as given, and only status, message and the list have getters here.
 */
package com.ellenor.mayan.patient.ui.starthealing.ailments;

import com.ellenor.mayan.patient.ui.home.model.AilmentsModel;

import java.util.ArrayList;

/**
 * Result of the ailments list call, filled by AilmentsParser.
 */
public class AilmentsListResponseModel {
    private String status;
    private String message;
    private String errorCode;
    private String errorMessage;
    private String errorOccurred;
    /**
     * Starts as an empty list, so a reply with no ailments, or a parser that never calls the
     * setter, still yields a non-null list.
     */
    private ArrayList<AilmentsModel> ailmentsModelArrayList = new ArrayList<>();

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

    public ArrayList<AilmentsModel> getAilmentsModelArrayList() {
        return ailmentsModelArrayList;
    }

    public void setAilmentsModelArrayList(ArrayList<AilmentsModel> ailmentsModelArrayList) {
        this.ailmentsModelArrayList = ailmentsModelArrayList;
    }
}
