/*
 * Inflates the activity_cancel_appointment_details layout and adds no further setup or behaviour.
 */
package com.ellenor.mayan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CancelAppointmentDetailsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_appointment_details);
    }
}
