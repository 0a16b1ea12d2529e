/*
 * Shows the appointments page inside HomeScreenActivity. It changes that activity's shared static
 * header views: it sets the title, hides the filter and ailment icons, and shows the back icon. It
 * then attaches a ViewPager with PatientSectionsPageAdapter pages to a TabLayout. The static views
 * must already exist when onCreateView runs, and the back icon switches the bottom navigation to
 * home.
 */
package com.ellenor.mayan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class MyAppointments extends Fragment  {
    TextView back_text;

    String previousClass;

    /**
     * Stores the caller's name in previousClass; nothing else in this class reads it.
     */
    public MyAppointments(String prevClass) {
        previousClass = prevClass;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment, and when it
     * is used previousClass stays null.
     */
    public MyAppointments() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_appointments, container, false);
        HomeScreenActivity.textView_Ailments_Home.setText("Appointments");
        HomeScreenActivity.imageView_filter.setVisibility(View.GONE);
        HomeScreenActivity.imageView_ailment.setVisibility(View.GONE);
        HomeScreenActivity.imageView_ailment_back.setVisibility(View.VISIBLE);

        PatientSectionsPageAdapter sectionsPagerAdapter = new PatientSectionsPageAdapter(requireActivity(), getChildFragmentManager());
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        // Up to three pages on each side of the current one stay alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(sectionsPagerAdapter);
        back_text = view.findViewById(R.id.back_text);

        TabLayout tabs = (TabLayout) view.findViewById(R.id.tabs);
        tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.bg_button));
        // The same color is given for normal and selected tab text, so only the indicator shows
        // which tab is selected.
        tabs.setTabTextColors(getResources().getColor(R.color.text_purple), getResources().getColor(R.color.text_purple));
        // This creates one tab for each adapter page, using the page titles, and keeps the tab and
        // the page in sync.
        tabs.setupWithViewPager(viewPager);

        // The shared back icon gets a new listener each time this view is created, replacing
        // whatever listener was set before.
        HomeScreenActivity.imageView_ailment_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeScreenActivity.navView.setSelectedItemId(R.id.navigation_home);
            }
        });
        return view;
    }
}
