package com.ellenor.mayan.patient.ui.starthealing.fragments;

/**
 * Holder for one appointment slot; AppointmentSlotsAdapter reads the fields directly.
 */
public class AppoinmentBookingModel {
    String slotId;
    String date;
    /**
     * Defaults to false, so a slot counts as unavailable until setAvailableSlot(true) is called.
     */
    boolean isAvailableSlot;

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAvailableSlot(boolean availableSlot) {
        this.isAvailableSlot = availableSlot;
    }
}
