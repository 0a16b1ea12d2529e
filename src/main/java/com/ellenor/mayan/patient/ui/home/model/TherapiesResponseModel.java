/*
 * Carries a status string and the therapies in two forms: parsed TherapiesModel objects and the
 * raw JSONArray. The two are set independently, and nothing here keeps them in step.
 */
package com.ellenor.mayan.patient.ui.home.model;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Therapies section of the dashboard response.
 */
public class TherapiesResponseModel {
    private String status;
    /**
     * This field has no initializer, so getTherapiesModels returns null until the setter is
     * called.
     */
    private ArrayList<TherapiesModel> therapiesModels;
    private JSONArray therapiesJsonArray;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<TherapiesModel> getTherapiesModels() {
        return therapiesModels;
    }

    public void setTherapiesModels(ArrayList<TherapiesModel> therapiesModels) {
        this.therapiesModels = therapiesModels;
    }

    public JSONArray getTherapiesJsonArray() {
        return therapiesJsonArray;
    }

    public void setTherapiesJsonArray(JSONArray therapiesJsonArray) {
        this.therapiesJsonArray = therapiesJsonArray;
    }
}
