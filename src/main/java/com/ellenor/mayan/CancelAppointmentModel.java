package com.ellenor.mayan;

/**
 * Holder for one cancellation reason.
 */
public class CancelAppointmentModel {
    private String reasonCode;
    private String reasonMessage;

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonMessage() {
        return reasonMessage;
    }

    public void setReasonMessage(String reasonMessage) {
        this.reasonMessage = reasonMessage;
    }
}
