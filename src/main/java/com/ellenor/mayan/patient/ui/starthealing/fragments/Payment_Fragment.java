/*
 * Shows the payment step: a fixed list of four charge lines displayed through MyListAdapter, and a
 * pay button. Pressing pay erases every entry in the start-healing preference file and then tells
 * the start-healing listener, with the source name "Payment_Fragment" and the action "refresh".
 * The listener comes from the constructor or, when absent, is looked up from StartHealingFragment
 * during view creation.
 */
package com.ellenor.mayan.patient.ui.starthealing.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.StartHealingSelectedListener;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.starthealing.StartHealingFragment;

public class Payment_Fragment extends Fragment {

    LinearLayout linearLayout_pay;
    SharedPreferences startHealingSharedPreferences;
    StartHealingSelectedListener startHealingSelectedListener;

    public Payment_Fragment(){
    }

    public Payment_Fragment(StartHealingSelectedListener startHealingSelectedListener){
        this.startHealingSelectedListener = startHealingSelectedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_, container, false);
        // An instance built with the no-arg constructor, as when the framework recreates it, has
        // no listener, so one is fetched through StartHealingFragment.listenerFor before the pay
        // click can use it.
        if (startHealingSelectedListener == null)
            startHealingSelectedListener = StartHealingFragment.listenerFor(this);
        startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);


        linearLayout_pay = view.findViewById(R.id.linearLayout_pay);

        // These rows are built in place on each view creation, so the amounts shown do not depend
        // on any stored booking.
        MyListData[] myListData = new MyListData[]{
                new MyListData("T3-T4-TSH", "$ 200"),
                new MyListData("Healing 1", "$ 200"),
                new MyListData("Healing 2", "$ 400"),
                new MyListData("Healing 3", "$ 0"),
        };


        RecyclerView recyclerView = view.findViewById(R.id.recyclerss);
        com.ellenor.mayan.patient.ui.starthealing.fragments.MyListAdapter adapter = new com.ellenor.mayan.patient.ui.starthealing.fragments.MyListAdapter(myListData);
        // The four-row array never changes while this adapter is shown, so the list's size is
        // declared fixed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        linearLayout_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear Shared Preference
                SharedPreferences.Editor editor = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE).edit();
                // clear() removes every key in the start-healing preference file, not only payment
                // data. apply() writes asynchronously, and the listener is called as soon as
                // apply() returns.
                editor.clear();
                editor.apply();

                startHealingSelectedListener.onStartHealingSelected("Payment_Fragment", "", "refresh");
            }
        });


        return view;
    }
}
