/*
 * Callback receiving patient, days, session, doctor id and clinic id as strings.
 */
package com.ellenor.mayan.common.interfaces;

public interface MultiSessionApplyListener {

    void onApplyListener(String patient, String days, String session, String doctorId, String clinicId);
}
