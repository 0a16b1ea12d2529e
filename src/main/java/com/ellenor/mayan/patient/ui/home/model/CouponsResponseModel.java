/*
 * Holds the coupons section's status and its list of CouponsModel.
 */
package com.ellenor.mayan.patient.ui.home.model;

import java.util.ArrayList;

/**
 * Coupons section of the dashboard response.
 */
public class CouponsResponseModel {
    private String status;
    /**
     * Starts as an empty list, so the getter returns a non-null list unless the setter is passed
     * null.
     */
    private ArrayList<CouponsModel> couponsModelArrayList = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<CouponsModel> getCouponsModelArrayList() {
        return couponsModelArrayList;
    }

    public void setCouponsModelArrayList(ArrayList<CouponsModel> couponsModelArrayList) {
        this.couponsModelArrayList = couponsModelArrayList;
    }
}
