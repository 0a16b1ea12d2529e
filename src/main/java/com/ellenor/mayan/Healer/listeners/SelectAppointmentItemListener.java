/*
 * Callback through which a component reports which appointment, with its user details, was
 * selected.
 */
package com.ellenor.mayan.Healer.listeners;

import com.ellenor.mayan.Healer.model.AppointmentsUserDetailsModel;

public interface SelectAppointmentItemListener {

    void onSelectAppointment(AppointmentsUserDetailsModel appointmentsData);
}
