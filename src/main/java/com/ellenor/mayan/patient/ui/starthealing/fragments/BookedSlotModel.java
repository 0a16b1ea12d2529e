/*
 * Holds one booked session's date, slot, session number, package id, session type and free flag,
 * all as strings stored without parsing or checks. Only date, slot and session number have
 * getters.
 */
package com.ellenor.mayan.patient.ui.starthealing.fragments;

/**
 * Holder for one booked session slot.
 */
public class BookedSlotModel {
    /**
     * Every field is null until its setter runs.
     */
    private String bookingDate;
    private String bookingSlot;
    private String sessionNumber;
    private String packageId;
    private String sessionType;
    /**
     * The free flag is held as a String, not a boolean, so any check on it compares text.
     */
    private String sessionFree;

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getBookingSlot() {
        return bookingSlot;
    }

    public void setBookingSlot(String bookingSlot) {
        this.bookingSlot = bookingSlot;
    }

    public String getSessionNumber() {
        return sessionNumber;
    }

    public void setSessionNumber(String sessionNumber) {
        this.sessionNumber = sessionNumber;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setSessionFree(String sessionFree) {
        this.sessionFree = sessionFree;
    }
}
