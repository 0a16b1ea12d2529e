/*
 * Activity that only inflates the full-screen profile picture layout; it reads no intent extras
 * and loads no image itself.
 */
package com.ellenor.mayan.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.R;

public class ProfilePictureFullScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_picture_full_screen);
    }
}
