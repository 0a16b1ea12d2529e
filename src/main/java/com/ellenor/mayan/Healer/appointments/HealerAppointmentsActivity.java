/*
 * Shows the healer's appointment pages as swipeable tabs: a SectionsPagerAdapter built on the
 * activity's fragment manager supplies the pages, the ViewPager displays them and the TabLayout
 * mirrors them, and tapping the back text closes the activity.
 */
package com.ellenor.mayan.Healer.appointments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ellenor.mayan.Healer.appointments.ui.SectionsPagerAdapter;
import com.ellenor.mayan.R;

public class HealerAppointmentsActivity extends AppCompatActivity {
    TextView back_text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healer_appointments);
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        back_text =  findViewById(R.id.back_text);
        TabLayout tabs = findViewById(R.id.tabs);
        // The indicator is white, and the tab text is grey when unselected and black when
        // selected.
        tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        tabs.setTabTextColors(getResources().getColor(R.color.grey), getResources().getColor(R.color.black));
        // The tabs are built from the pager's adapter, which is set above.
        tabs.setupWithViewPager(viewPager);

        back_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to whichever screen started this activity.
                finish();
            }
        });
    }

}
