/*
 * Describes one healer for listing, with name, id, specializations, therapy name, charge,
 * experience and rating, each stored as a String behind a getter and setter with no validation.
 */
package com.ellenor.mayan.patient.ui.home.model;

public class HealersModel {
    private String healerName;
    private String rating;
    /**
     * A single String; if it holds several specializations, splitting them is left to the caller.
     */
    private String healerSpecializations;
    private String healerId;
    /**
     * Kept as text, so totals or comparisons of charges need parsing first, and the getter returns
     * null until this is set.
     */
    private String charge;
    private String experience;
    private String therapyName;


    public String getTherapyName() {
        return therapyName;
    }

    public void setTherapyName(String therapyName) {
        this.therapyName = therapyName;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getHealerId() {
        return healerId;
    }

    public void setHealerId(String healerId) {
        this.healerId = healerId;
    }

    public String getHealerSpecializations() {
        return healerSpecializations;
    }

    public void setHealerSpecializations(String healerSpecializations) {
        this.healerSpecializations = healerSpecializations;
    }

    public String getHealerName() {
        return healerName;
    }

    public void setHealerName(String healerName) {
        this.healerName = healerName;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
