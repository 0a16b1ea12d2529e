/*
 * Plain holder for one therapy entry: its id, name, the year and month it is counted from, its fee
 * and a verified flag, each kept as a String and read or set through matching accessors with no
 * checks or conversion.
 */
package com.ellenor.mayan;

public class SpecializationsModel {

    /**
     * All fields stay null until their setter is called.
     */
    String therapyId;
    String therapyName;
    String yearSince;
    String monthOfYear;
    String fees;
    String verified;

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

    public String getYearSince() {
        return yearSince;
    }

    public void setYearSince(String yearSince) {
        this.yearSince = yearSince;
    }

    public String getMonthOfYear() {
        return monthOfYear;
    }

    public void setMonthOfYear(String monthOfYear) {
        this.monthOfYear = monthOfYear;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

}
