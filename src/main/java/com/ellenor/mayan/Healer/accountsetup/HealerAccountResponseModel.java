/*
 * Holds seven private string fields for a sign-up response's status, messages and error details.
 */
package com.ellenor.mayan.Healer.accountsetup;

public class HealerAccountResponseModel {

    private String status;
    private String responseMessage;
    private String updateSuccessful;
    private String errorMessage;
    private String errorCode;
    private String errorOccurred;
    private String message;
}
