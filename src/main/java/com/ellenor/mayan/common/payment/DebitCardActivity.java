/*
 * Activity that only inflates the activity_debit_card layout when created and adds no behaviour of
 * its own.
 */
package com.ellenor.mayan.common.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.R;

public class DebitCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debit_card);
    }
}
