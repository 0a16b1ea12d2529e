/*
 * A screen that only inflates the fragment_new_appointments layout and adds no behaviour;
 * attachToRoot is false because the fragment manager inserts the returned view into the container
 * itself.
 */
package com.ellenor.mayan.Healer.navigationscreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ellenor.mayan.R;

public class NewAppointmentsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_appointments, container, false);
    }
}
