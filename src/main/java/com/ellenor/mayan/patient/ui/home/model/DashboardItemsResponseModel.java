/*
 * Groups the result of a dashboard request: a status and message string, one sub-response each for
 * appointments, coupons, healers, therapies and ailments, and a list of dashboard items. Each part
 * is set on its own, so any of them may still be null when a caller reads it.
 */
package com.ellenor.mayan.patient.ui.home.model;

import java.util.ArrayList;

/**
 * Setters store the given references directly, so a sub-response or list changed after being set
 * is also seen through the getters.
 */
public class DashboardItemsResponseModel {
    private AppointMentsResponseModel appointMentsResponseModel;
    private CouponsResponseModel couponsResponseModel;
    private HealersResponseModel healersResponseModel;
    private TherapiesResponseModel therapiesResponseModel;
    private AilmentsResponseModel ailmentsResponseModel;
    /**
     * Plain text, and no set of allowed values is checked here; callers decide which strings mean
     * success.
     */
    private String status;
    private String message;
    /**
     * The getter returns this same ArrayList rather than a copy, so adding or removing items
     * through it changes the list held here. It stays null until the setter runs, so check for
     * null before iterating.
     */
    private ArrayList<DashboardItemsModel> dashboardItemsModelArrayList;

    public AppointMentsResponseModel getAppointMentsResponseModel() {
        return appointMentsResponseModel;
    }

    public void setAppointMentsResponseModel(AppointMentsResponseModel appointMentsResponseModel) {
        this.appointMentsResponseModel = appointMentsResponseModel;
    }

    public CouponsResponseModel getCouponsResponseModel() {
        return couponsResponseModel;
    }

    public void setCouponsResponseModel(CouponsResponseModel couponsResponseModel) {
        this.couponsResponseModel = couponsResponseModel;
    }

    public HealersResponseModel getHealersResponseModel() {
        return healersResponseModel;
    }

    public void setHealersResponseModel(HealersResponseModel healersResponseModel) {
        this.healersResponseModel = healersResponseModel;
    }

    public TherapiesResponseModel getTherapiesResponseModel() {
        return therapiesResponseModel;
    }

    public void setTherapiesResponseModel(TherapiesResponseModel therapiesResponseModel) {
        this.therapiesResponseModel = therapiesResponseModel;
    }

    public AilmentsResponseModel getAilmentsResponseModel() {
        return ailmentsResponseModel;
    }

    public void setAilmentsResponseModel(AilmentsResponseModel ailmentsResponseModel) {
        this.ailmentsResponseModel = ailmentsResponseModel;
    }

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

    public ArrayList<DashboardItemsModel> getDashboardItemsModelArrayList() {
        return dashboardItemsModelArrayList;
    }

    public void setDashboardItemsModelArrayList(ArrayList<DashboardItemsModel> dashboardItemsModelArrayList) {
        this.dashboardItemsModelArrayList = dashboardItemsModelArrayList;
    }
}
