/*
 * Embeds the same tabbed appointments layout as a fragment inside the healer home screen. It
 * retitles that screen's shared header, shows its back arrow and hides its healer image, then
 * wires a ViewPager of pages to a TabLayout and records which tab is current. The header views and
 * the bottom navigation are static fields of HealerHomeScreenActivity, so that activity must have
 * created them before this view is built. The back arrow goes home by changing the bottom
 * navigation selection rather than by popping this fragment.
 */
package com.ellenor.mayan.Healer.appointments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ellenor.mayan.Healer.appointments.ui.SectionsPagerAdapter;
import com.ellenor.mayan.HealerHomeScreenActivity;
import com.ellenor.mayan.R;

public class MyAppointmentsFragment extends Fragment {

    SectionsPagerAdapter sectionsPagerAdapter;
    ViewPager viewPager;
    TextView back_text;
    SwipeRefreshLayout mSwipeRefreshLayout;

    public MyAppointmentsFragment() {
        // Required empty public constructor
    }

    String previousName;

    /**
     * Index of the tab last selected, kept in step by the tab listener below; it starts at 0.
     */
    int selectedTabPosition;
    public MyAppointmentsFragment(String previousName) {
        this.previousName = previousName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_healer_appointments, container, false);

        HealerHomeScreenActivity.textView_healer_Home.setText("Appointments");
        HealerHomeScreenActivity.imageView_ailment_back.setVisibility(View.VISIBLE);
        HealerHomeScreenActivity.healer_imageView_healer.setVisibility(View.GONE);

        // The pages belong to this fragment, so they come back with its view when the tab is
        // opened again.
        sectionsPagerAdapter = new SectionsPagerAdapter(requireActivity(), getChildFragmentManager());

        viewPager = v.findViewById(R.id.view_pager);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their views.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(sectionsPagerAdapter);
        back_text =  v.findViewById(R.id.back_text);
        TabLayout tabs = v.findViewById(R.id.tabs);
        tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.bg_button));
        // Both states use the same colour, so only the indicator marks the selected tab.
        tabs.setTabTextColors(getResources().getColor(R.color.text_purple), getResources().getColor(R.color.text_purple));
        tabs.setupWithViewPager(viewPager);

        tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager){
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // The superclass call already moves the pager to this tab; the position is then
                // read back from the pager.
                super.onTabSelected(tab);

                viewPager.setCurrentItem(tab.getPosition());
                selectedTabPosition = viewPager.getCurrentItem();
                Log.d("Selected", "Selected "+tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                Log.d("Unselected", "Unselected "+tab.getPosition());
            }
        });

        HealerHomeScreenActivity.imageView_ailment_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back by selecting the home item in the shared bottom navigation.
                HealerHomeScreenActivity.healerbottomnavview.setSelectedItemId(R.id.healer_navigation_home);
            }
        });


        return v;
    }



}
