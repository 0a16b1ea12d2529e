/*
 * Supplies the three appointment pages for a pager. TAB_TITLES fixes both the page count and each
 * tab's label, and getItem builds a new page for an index.
 */
package com.ellenor.mayan;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The pages of the patient's appointments: upcoming, past and cancelled, each with its title for
 * the tab strip.
 */
public class PatientSectionsPageAdapter extends FragmentPagerAdapter {

    /**
     * The order must match getItem: 0 upcoming, 1 past, 2 cancelled.
     */
    private static final String[] TAB_TITLES = new String[]{"Upcoming", "Past", "Cancelled"};

    public PatientSectionsPageAdapter(Context context, FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return PreviousPatientPlaceHolderFragment.newInstance("", "");
        }
        if (position == 2) {
            return CancelledPatientPlaceHolderFragment.newInstance("", "");
        }
        // In practice only position 0 reaches here, and it gets section number 1 from position +
        // 1.
        return PatientPlaceHolderFragment.newInstance(position + 1);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position must be 0 to 2, which getCount ensures; any other value would overrun the
        // array.
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
