/*
 * Holds one dashboard item's order, description and name as strings, set through setters only.
 */
package com.ellenor.mayan.patient.ui.home.model;

/**
 * One entry of the dashboard item list.
 */
public class DashboardItemsModel {
    private String order;
    private String description;
    private String dashboardItemName;

    public void setOrder(String order) {
        this.order = order;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDashboardItemName(String dashboardItemName) {
        this.dashboardItemName = dashboardItemName;
    }
}
