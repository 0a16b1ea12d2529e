/*
 * Holds the fields of a patient login result as plain strings. Every field stays null until its
 * setter runs. Several fields can be set but have no getter here.
 */
package com.ellenor.mayan.patient.login;

/**
 * Result of a patient login call, filled by LoginParser.
 */
public class LoginResponseModel {
    private String status;
    private String message;
    private String userID;
    private String firstName;
    private String lastName;
    private String mobileNumber;
    /**
     * Kept apart from mobileNumber, so the stored number and its country code are set separately.
     */
    private String mobileNumberCountryCode;
    private String errorCode;
    private String errorMessage;
    /**
     * Kept as text, not a boolean. OtpActivity, for example, treats only the exact string "false"
     * as success.
     */
    private String errorOccurred;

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

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMobileNumberCountryCode(String mobileNumberCountryCode) {
        this.mobileNumberCountryCode = mobileNumberCountryCode;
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
}
