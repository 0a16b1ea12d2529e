/*
 * Single callback receiving a date, a time and a slot id as strings.
 */
package com.ellenor.mayan.common.interfaces;

public interface AppointmentSlotClickListener {

    void appointmentSlotSelectListener(String date, String time, String slotId);

}
