package com.ellenor.mayan.Healer.model;

/**
 * Holder for one appointment with the patient and healer details.
 */
public class AppointmentsUserDetailsModel {
    private String appointmentId;
    private String healerId;
    private String firstName;
    private String lastName;
    private String date;
    private String slotId;
    private String therapyId;
    private String therapyName;
    private String ailmentId;
    private String ailmentName;
    private String medHistory;
    private String patientNotes;
    private String healerNotes;
    private String healerSuggTherapy;
    private String healerSuggNoOfSesssions;
    private String experience;
    private String rating;
    private String reviews;
    private String cancelCodes;
    private String cancellationReason;
    private String cancelledBy;
    private String cancelledTimeStamp;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getHealerId() {
        return healerId;
    }

    public void setHealerId(String healerId) {
        this.healerId = healerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getTherapyId() {
        return therapyId;
    }

    public void setTherapyId(String therapyId) {
        this.therapyId = therapyId;
    }

    public String getTherapyName() {
        return therapyName;
    }

    public void setTherapyName(String therapyName) {
        this.therapyName = therapyName;
    }

    public String getAilmentId() {
        return ailmentId;
    }

    public void setAilmentId(String ailmentId) {
        this.ailmentId = ailmentId;
    }

    public String getAilmentName() {
        return ailmentName;
    }

    public void setAilmentName(String ailmentName) {
        this.ailmentName = ailmentName;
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

    public String getHealerNotes() {
        return healerNotes;
    }

    public void setHealerNotes(String healerNotes) {
        this.healerNotes = healerNotes;
    }

    public String getHealerSuggTherapy() {
        return healerSuggTherapy;
    }

    public void setHealerSuggTherapy(String healerSuggTherapy) {
        this.healerSuggTherapy = healerSuggTherapy;
    }

    public String getHealerSuggNoOfSesssions() {
        return healerSuggNoOfSesssions;
    }

    public void setHealerSuggNoOfSesssions(String healerSuggNoOfSesssions) {
        this.healerSuggNoOfSesssions = healerSuggNoOfSesssions;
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

    public String getReviews() {
        return reviews;
    }

    public void setReviews(String reviews) {
        this.reviews = reviews;
    }

    public String getCancelCodes() {
        return cancelCodes;
    }

    public void setCancelCodes(String cancelCodes) {
        this.cancelCodes = cancelCodes;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    public String getCancelledBy() {
        return cancelledBy;
    }

    public void setCancelledBy(String cancelledBy) {
        this.cancelledBy = cancelledBy;
    }

    public String getCancelledTimeStamp() {
        return cancelledTimeStamp;
    }

    public void setCancelledTimeStamp(String cancelledTimeStamp) {
        this.cancelledTimeStamp = cancelledTimeStamp;
    }
}
