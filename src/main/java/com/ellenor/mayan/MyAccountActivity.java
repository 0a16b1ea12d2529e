/*
 * Opens the account screen by inflating activity_my_account. onCreate looks up no views and loads
 * no data, so every declared field keeps Java's default null value, and the screen shows only what
 * the layout itself defines. The fields cover a profile card, several counters, a profile picture,
 * a progress bar, an access token, a cached therapy array, a preference handle and an appointment
 * list, but nothing in this class assigns or reads them.
 */
package com.ellenor.mayan;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.model.AppointmentsUserDetailsModel;

import java.util.ArrayList;

import org.json.JSONArray;

public class MyAccountActivity extends AppCompatActivity {
    RelativeLayout relative_layout_card,relativeLayout_toolbar,            relativeLayout_today_appointment,relativeLayout_active_patients,
            relativeLayout_appointment_history,relativeLayout_reviews,relativeLayout_my_wallet,relativeLayout_cancel_appointment;
    Button button_my_account;
    TextView textView_title,
            textView_healerName,
            textView_address,
            textView_year,
            textView_todayAppointment_no,
            textView_activePatients_no,
            textView_appointmentHistory_no,
            textView_reviews_no,
            textView_myWallet_no,
            textView_cancelAppointment_no;

    ProgressBar progress;
    ImageView profile_image;
    String accessToken;

    JSONArray therapiesJsonArray;
    SharedPreferences dumpSharedPreference;

    ArrayList<AppointmentsUserDetailsModel> appointmentsUserDetailsModelArrayList;
    RecyclerView recyclerView_appointment_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After this call the layout's widgets exist with their XML defaults, since none are found
        // or changed here.
        setContentView(R.layout.activity_my_account);

    }
}
