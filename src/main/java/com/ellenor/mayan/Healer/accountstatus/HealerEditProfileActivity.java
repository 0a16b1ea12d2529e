package com.ellenor.mayan.Healer.accountstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.Healer.editProfile.EditHealerAddressActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.Preferences;

/*
 * @Purpose - The healer's profile was not approved (REJECTED or REGRET): says so and leads to
 * editing the profile, which is then submitted for review again.
 * */

public class HealerEditProfileActivity extends AppCompatActivity {

    TextView textView_message;
    Button button_edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healer_edit_profile);
        textView_message = findViewById(R.id.textView_message);
        button_edit = findViewById(R.id.button_edit);

        // REJECTED comes as the "function" extra; the REGRET routes send no extras, so the stored
        // status tells.
        String status = getIntent().getStringExtra("function");
        if (status == null) {
            status = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE)
                    .getString(Preferences.HEALER_STATUS_PREF, "");
        }
        if (status.equals("REJECTED")) {
            textView_message.setText("Your profile was rejected. Please correct it and submit it again.");
        } else {
            textView_message.setText("We regret that your profile could not be approved as it stands. Please update it and submit it again.");
        }

        button_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), EditHealerAddressActivity.class);
                intent.putExtra("previous_class_name", "HealerEditProfileActivity");
                startActivity(intent);
            }
        });
    }
}
