package com.ellenor.mayan.Healer.model;

/**
 * Holder for one healer specialization.
 */
public class SpecializationModel {
    private String specializationId;
    private String therapyId;
    private String specialization;
    private String month;
    private String year;
    private String fees;

    public void setSpecializationId(String specializationId) {
        this.specializationId = specializationId;
    }

    public void setTherapyId(String therapyId) {
        this.therapyId = therapyId;
    }

    public String getSpecialization() {
        return specialization;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }
}
