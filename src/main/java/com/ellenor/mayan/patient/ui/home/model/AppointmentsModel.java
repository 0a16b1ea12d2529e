/*
 * Holds one appointment record as fourteen String fields, each with a getter and setter, and does
 * nothing beyond storing and returning them. Nothing is validated or converted, so ids, the date,
 * the status and the rating all stay text, and any parsing or comparison happens in calling code.
 * Every field is null until its setter runs, and each setter also accepts null.
 */
package com.ellenor.mayan.patient.ui.home.model;

/**
 * Equality is inherited from Object, so two instances with the same field values are not equal;
 * code that matches appointments must compare fields such as appointmentId itself.
 */
public class AppointmentsModel {
    private String appointmentId;
    private String healerName;
    /**
     * Free text with no format imposed here, so comparing two values as strings orders them
     * character by character, not by calendar date.
     */
    private String date;
    private String healerId;
    private String slotId;
    private String status;
    private String ailmentId;
    private String therapyId;
    private String ailmentName;
    private String therapyName;
    private String medHistory;
    private String patientNotes;
    private String experience;
    /**
     * Stored as a String even though it reads like a number, so callers must parse it and handle
     * null or non-numeric text.
     */
    private String rating;

    public String getAilmentName() {
        return ailmentName;
    }

    public void setAilmentName(String ailmentName) {
        this.ailmentName = ailmentName;
    }

    public String getTherapyName() {
        return therapyName;
    }

    public void setTherapyName(String therapyName) {
        this.therapyName = therapyName;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getHealerName() {
        return healerName;
    }

    public void setHealerName(String healerName) {
        this.healerName = healerName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHealerId() {
        return healerId;
    }

    public void setHealerId(String healerId) {
        this.healerId = healerId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAilmentId() {
        return ailmentId;
    }

    public void setAilmentId(String ailmentId) {
        this.ailmentId = ailmentId;
    }

    public String getTherapyId() {
        return therapyId;
    }

    public void setTherapyId(String therapyId) {
        this.therapyId = therapyId;
    }

    public String getMedHistory() {
        return medHistory;
    }

    public void setMedHistory(String medHistory) {
        this.medHistory = medHistory;
    }

    public String getPatientNotes() {
        return patientNotes;
    }

    public void setPatientNotes(String patientNotes) {
        this.patientNotes = patientNotes;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
