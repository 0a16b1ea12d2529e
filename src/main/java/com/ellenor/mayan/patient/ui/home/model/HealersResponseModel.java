/*
 * Holds one status string and a list of healer models for the dashboard. The list starts empty, so
 * getHealersModelArrayList returns null only after a caller passes null to the setter.
 */
package com.ellenor.mayan.patient.ui.home.model;

import java.util.ArrayList;

/**
 * Healers section of the dashboard response.
 */
public class HealersResponseModel {
    private String status;
    private ArrayList<HealersModel> healersModelArrayList = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<HealersModel> getHealersModelArrayList() {
        return healersModelArrayList;
    }

    public void setHealersModelArrayList(ArrayList<HealersModel> healersModelArrayList) {
        this.healersModelArrayList = healersModelArrayList;
    }
}
