/*
 * Holds the parsed result of the dashboard call: status and message strings, error fields that
 * have setters only, and one nested model for the dashboard items. Every field starts as null.
 */
package com.ellenor.mayan.patient.ui.home;

import com.ellenor.mayan.patient.ui.home.model.DashboardItemsResponseModel;

/**
 * Result of the dashboard call, filled by HomeParser.
 */
public class HomeResponseModel {
    private String status;
    private String message;
    private String errorCode;
    private String errorMessage;
    private String errorOccurred;
    /**
     * Null until the setter runs, so callers of getDashboardItemsResponseModel must allow for a
     * missing section.
     */
    private DashboardItemsResponseModel dashboardItemsResponseModel;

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

    public DashboardItemsResponseModel getDashboardItemsResponseModel() {
        return dashboardItemsResponseModel;
    }

    public void setDashboardItemsResponseModel(DashboardItemsResponseModel dashboardItemsResponseModel) {
        this.dashboardItemsResponseModel = dashboardItemsResponseModel;
    }
}
