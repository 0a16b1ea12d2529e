/*
 * Inflates the submit step's layout and attaches a click handler to its submit row. The
 * start-healing listener passed to the second constructor is kept in a field.
 */
package com.ellenor.mayan.patient.ui.starthealing.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.StartHealingSelectedListener;

public class Submit_Fragment extends Fragment {

    LinearLayout linearLayout_submit;
    StartHealingSelectedListener startHealingSelectedListener;

    /**
     * Takes the listener in its constructor; a framework-recreated instance needs a no-arg
     * constructor, which is provided as well.
     */
    public Submit_Fragment(){
    }

    public Submit_Fragment(StartHealingSelectedListener startHealingSelectedListener){
        this.startHealingSelectedListener = startHealingSelectedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_submit_, container, false);

        linearLayout_submit = view.findViewById(R.id.linearLayout_submit);

        linearLayout_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return view;
    }

}
