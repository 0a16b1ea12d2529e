package com.ellenor.mayan.Healer;

import android.content.Context;
import android.os.Bundle;

import com.ellenor.mayan.PatientPrescriptionActivity;
import com.ellenor.mayan.common.util.Preferences;

/**
 * The healer's prescription for a past appointment, opened from the past tab with the
 * appointment's extras ("appointmentid", "healerId" = the patient's id, "healername", "date",
 * "time", "aliments", "therapy"). It is the form and the update call of
 * PatientPrescriptionActivity, whose header comes from the SINCH_* preferences: they are stored
 * here from the extras first, as PatientDetailsActivity stores them before a call.
 */
public class AddPrescriptionActivity extends PatientPrescriptionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE).edit()
                .putString(Preferences.SINCH_CALLERNAME_PREF, getIntent().getStringExtra("healername"))
                .putString(Preferences.SINCH_APPOINTMENT_DATE_PREF, getIntent().getStringExtra("date"))
                .putString(Preferences.SINCH_APPOINTMENT_TIME_PREF, getIntent().getStringExtra("time"))
                .putString(Preferences.SINCH_APPOINTMENT_AILMENT_PREF, getIntent().getStringExtra("aliments"))
                .putString(Preferences.SINCH_APPOINTMENT_THERAPY_PREF, getIntent().getStringExtra("therapy"))
                .apply();
        super.onCreate(savedInstanceState);
    }
}
