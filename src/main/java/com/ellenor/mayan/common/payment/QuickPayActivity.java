/*
 * Activity that only inflates the activity_quick_pay layout when created and adds no behaviour of
 * its own.
 */
package com.ellenor.mayan.common.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.R;

public class QuickPayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_pay);
    }
}
