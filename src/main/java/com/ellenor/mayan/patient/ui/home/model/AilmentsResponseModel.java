/*
 * Holds the ailments section's status together with two forms of its entries: a list of
 * AilmentsModel and a JSONArray. Each is set separately, and both stay null until set.
 */
package com.ellenor.mayan.patient.ui.home.model;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Ailments section of the dashboard response.
 */
public class AilmentsResponseModel {
    private String status;
    private ArrayList<AilmentsModel> ailmentsModelArrayList;
    /**
     * Holds a JSONArray next to the parsed list. Nothing here keeps the two in step, so each
     * setter must be called on its own.
     */
    private JSONArray alimentsJsonArray;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<AilmentsModel> getAilmentsModelArrayList() {
        return ailmentsModelArrayList;
    }

    public void setAilmentsModelArrayList(ArrayList<AilmentsModel> ailmentsModelArrayList) {
        this.ailmentsModelArrayList = ailmentsModelArrayList;
    }

    public JSONArray getAlimentsJsonArray() {
        return alimentsJsonArray;
    }

    public void setAlimentsJsonArray(JSONArray alimentsJsonArray) {
        this.alimentsJsonArray = alimentsJsonArray;
    }
}
