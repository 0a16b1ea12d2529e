/*
 * Holds a reason code and its message, both fixed at construction and exposed only through
 * getters.
 */
package com.ellenor.mayan;

public class EditProfileModel {
    private String reasonCode;
    private String reasonMessage;

    public EditProfileModel(String reasonCode, String reasonMessage) {
        this.reasonCode = reasonCode;
        this.reasonMessage = reasonMessage;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getReasonMessage() {
        return reasonMessage;
    }
}
