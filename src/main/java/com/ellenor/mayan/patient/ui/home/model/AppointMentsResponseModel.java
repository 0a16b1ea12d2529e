/*
 * Holds the appointments section's status and its list of AppointmentsModel. Both stay null until
 * their setters run.
 */
package com.ellenor.mayan.patient.ui.home.model;

import java.util.ArrayList;

/**
 * Appointments section of the dashboard response.
 */
public class AppointMentsResponseModel {
    private String status;
    private ArrayList<AppointmentsModel> appointmentsModelArrayList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<AppointmentsModel> getAppointmentsModelArrayList() {
        return appointmentsModelArrayList;
    }

    public void setAppointmentsModelArrayList(ArrayList<AppointmentsModel> appointmentsModelArrayList) {
        this.appointmentsModelArrayList = appointmentsModelArrayList;
    }
}
