/*
 * Holds the sign-up reply as strings. Status, message and healerId can be read back, while
 * errorCode, errorMessage and errorOccurred can only be set.
 */
package com.ellenor.mayan.Healer.signup;

/**
 * Result of the healer sign-up call, filled by HealerSignupParser.
 */
public class HealerSignupResponeModel {
    private String status;
    private String message;
    private String healerId;
    private String errorCode;
    private String errorMessage;
    /**
     * The flag is kept as text, not as a boolean, so it is read by string comparison.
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

    public String getHealerId() {
        return healerId;
    }

    public void setHealerId(String healerId) {
        this.healerId = healerId;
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
