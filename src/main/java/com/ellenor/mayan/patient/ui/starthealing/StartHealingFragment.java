/*
 * Runs a six-step flow: each step fragment is shown inside parent_Container, under a row of step
 * buttons that mark progress. One listener is created in onCreateView and handed to every step
 * fragment. It receives the name of the step that finished and opens the next one, first removing
 * from the start-healing preferences any stored choices that belong to later steps. With no saved
 * state, the preferences are cleared and the first step is shown; otherwise the stored choices
 * decide which buttons are highlighted. setButtonHighLight colours and enables the buttons, and
 * onResume goes back to the first step's highlight when no ailment is stored.
 */
package com.ellenor.mayan.patient.ui.starthealing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ellenor.mayan.HomeScreenActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.StartHealingSelectedListener;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.starthealing.ailments.AilmentsFragment;
import com.ellenor.mayan.patient.ui.starthealing.fragments.Appoint_Fragment;
import com.ellenor.mayan.patient.ui.starthealing.fragments.Payment_Fragment;
import com.ellenor.mayan.patient.ui.starthealing.fragments.SummaryFragment;
import com.ellenor.mayan.patient.ui.starthealing.healers.HealersFragment;
import com.ellenor.mayan.patient.ui.starthealing.healingtype.HealingTypeFragment;

public class StartHealingFragment extends Fragment {

    /**
     * setButtonHighLight colours and enables button1 to button5 only; button6 is not touched by
     * it.
     */
    AppCompatButton button1, button2, button3, button4, button5, button6;
    TextView textViewTitle1, textViewTitle2, textViewTitle3, textViewTitle4, textViewTitle5, textViewTitle6;
    /**
     * SharedPreferences returns the same object for the same name, so removals made in the
     * listener are seen by the reads in this class.
     */
    SharedPreferences startHealingSharedPreferences;

    /**
     * Passed to every step fragment's constructor; listenerFor lets re-created steps fetch it
     * again.
     */
    StartHealingSelectedListener startHealingSelectedListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_start_healing, container, false);

        HomeScreenActivity.textView_Ailments_Home.setText("Start Healing Process");
        HomeScreenActivity.imageView_filter.setVisibility(View.GONE);
        HomeScreenActivity.imageView_ailment.setVisibility(View.VISIBLE);
        HomeScreenActivity.imageView_ailment_back.setVisibility(View.GONE);

        startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
        // Each value is empty when its step has not been completed or its choice was removed.
        // These values drive the highlight checks further down.
        String ailmentIdPref = startHealingSharedPreferences.getString(Preferences.AILMENT_ID_PREF, "");
        String healingId = startHealingSharedPreferences.getString(Preferences.HEALING_TYPE_ID_PREF, "");
        String healerId = startHealingSharedPreferences.getString(Preferences.HEALER_ID_PREF, "");
        String appointTimeStamp = startHealingSharedPreferences.getString(Preferences.APPOINTMENT_PREF, "");
        String paymentTimeStamp = startHealingSharedPreferences.getString(Preferences.APPOINTMENT_PREF, "");

        button1 = (AppCompatButton) view.findViewById(R.id.buton1);
        button2 = (AppCompatButton) view.findViewById(R.id.buton2);
        button3 = (AppCompatButton) view.findViewById(R.id.buton3);
        button4 = (AppCompatButton) view.findViewById(R.id.buton4);
        button5 = (AppCompatButton) view.findViewById(R.id.buton5);
        button6 = (AppCompatButton) view.findViewById(R.id.buton6);
        textViewTitle1 = (TextView) view.findViewById(R.id.textViewTitle1);
        textViewTitle2 = (TextView) view.findViewById(R.id.textViewTitle2);
        textViewTitle3 = (TextView) view.findViewById(R.id.textViewTitle3);
        textViewTitle4 = (TextView) view.findViewById(R.id.textViewTitle4);
        textViewTitle5 = (TextView) view.findViewById(R.id.textViewTitle5);


        // Dispatches on the name of the step that called in. For the first two steps, a non-empty
        // to_Class_Page pushes the next step onto the back stack and removes later choices. An
        // empty one shows the next step with a plain replace and removes nothing.
        startHealingSelectedListener = new StartHealingSelectedListener() {
            @Override
            public void onStartHealingSelected(String call_named_fragment, String fromClassPageName, String to_Class_Page) {

                if (call_named_fragment.equals("AilmentsFragment")) {

                    if (!to_Class_Page.equals("")) {
                        SharedPreferences startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
                        // A new ailment makes later choices invalid, so the healer, healing type,
                        // appointment and payment are removed. Each removal uses its own editor,
                        // and apply still updates the in-memory values at once.
                        startHealingSharedPreferences.edit().remove(Preferences.HEALER_ID_PREF).apply();
                        startHealingSharedPreferences.edit().remove(Preferences.HEALING_TYPE_ID_PREF).apply();
                        startHealingSharedPreferences.edit().remove(Preferences.APPOINTMENT_PREF).apply();
                        startHealingSharedPreferences.edit().remove(Preferences.PAYMENT_PREF).apply();

                        HealingTypeFragment healingTypeFragment = new HealingTypeFragment(startHealingSelectedListener);
                        FragmentTransaction transactionFragment = requireActivity().getSupportFragmentManager().beginTransaction();
                        transactionFragment.replace(R.id.parent_Container, healingTypeFragment);
                        // Back then returns to the ailments step.
                        transactionFragment.addToBackStack(null);
                        transactionFragment.commit();
                        // Raises only step 2. setButtonHighLight leaves button 1 as it was.
                        setButtonHighLight("2");
                    } else {
                        // No back stack entry, no stored choices removed and no highlight change.
                        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.parent_Container, new HealingTypeFragment(startHealingSelectedListener)).commit();
                    }

                } else if (call_named_fragment.equals("HealingTypeFragment")) {
                    if (!to_Class_Page.equals("")) {
                        SharedPreferences startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
                        // A new healing type removes the healer, appointment and payment, but
                        // keeps the ailment.
                        startHealingSharedPreferences.edit().remove(Preferences.HEALER_ID_PREF).apply();
                        startHealingSharedPreferences.edit().remove(Preferences.APPOINTMENT_PREF).apply();
                        startHealingSharedPreferences.edit().remove(Preferences.PAYMENT_PREF).apply();

                        HealersFragment healersFragment = new HealersFragment(startHealingSelectedListener);
                        FragmentTransaction transactionFragment = requireActivity().getSupportFragmentManager().beginTransaction();
                        transactionFragment.replace(R.id.parent_Container, healersFragment);
                        transactionFragment.addToBackStack(null);
                        transactionFragment.commit();
                        setButtonHighLight("3");
                    } else {
                        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.parent_Container, new HealersFragment(startHealingSelectedListener)).commit();
                    }

                } else if (call_named_fragment.equals("HealersFragment")) {
                    // "cancel" reloads the healers step in place and highlights step 3. Any other
                    // value, the empty string included, moves on to the appointment step.
                    if (to_Class_Page.equals("cancel")) {
                        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.parent_Container, new HealersFragment(startHealingSelectedListener)).commit();
                        setButtonHighLight("3");
                    } else {
                        SharedPreferences startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
                        startHealingSharedPreferences.edit().remove(Preferences.APPOINTMENT_PREF).apply();
                        startHealingSharedPreferences.edit().remove(Preferences.PAYMENT_PREF).apply();
                        Appoint_Fragment appoint_fragment = new Appoint_Fragment(startHealingSelectedListener);
                        FragmentTransaction transactionFragment = requireActivity().getSupportFragmentManager().beginTransaction();
                        transactionFragment.replace(R.id.parent_Container, appoint_fragment);
                        transactionFragment.addToBackStack(null);
                        transactionFragment.commit();
                        setButtonHighLight("4");
                    }
                } else if (call_named_fragment.equals("Appoint_Fragment")) {
                    // From the appointment step, only the payment choice is removed, and
                    // to_Class_Page is not read.
                    SharedPreferences startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
                    startHealingSharedPreferences.edit().remove(Preferences.PAYMENT_PREF).apply();
                    SummaryFragment summaryFragment = new SummaryFragment(startHealingSelectedListener);
                    FragmentTransaction transactionFragment = requireActivity().getSupportFragmentManager().beginTransaction();
                    transactionFragment.replace(R.id.parent_Container, summaryFragment);
                    transactionFragment.addToBackStack(null);
                    transactionFragment.commit();
                    setButtonHighLight("5");

                } else if (call_named_fragment.equals("SummaryFragment")) {
                    // Finishing the summary starts the home activity with clearing flags, then
                    // finishes this activity so the flow is left behind.
                    Intent myIntent = new Intent(requireActivity(), HomeScreenActivity.class);
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(myIntent);
                    requireActivity().finish();
                }
            }
        };


        // With no saved state passed in, the flow starts over; when state is restored, the stored
        // choices are kept and drive the highlights below.
        if (savedInstanceState == null) {
            startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
            // apply() writes asynchronously, but the in-memory preferences are cleared at once.
            // The values read earlier in this method are reset to match, so the checks below
            // highlight only the first step.
            startHealingSharedPreferences.edit().clear().apply();
            ailmentIdPref = healingId = healerId = appointTimeStamp = paymentTimeStamp = "";
            setButtonHighLight("1");
            // A plain replace, so the first step is not on the back stack.
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.parent_Container, new AilmentsFragment(startHealingSelectedListener)).commit();

        }

        // The checks run in step order, and later calls override earlier ones. Example: with an
        // ailment and healing type stored but no healer, the calls go "2" then "3", leaving
        // buttons 2 and 3 black and enabled and buttons 4 and 5 grey and disabled.
        if (ailmentIdPref.equals("")) {
            setButtonHighLight("1");
        }
        if (!ailmentIdPref.equals("")) {
            setButtonHighLight("2");
        }
        if (!healingId.equals("")) {
            setButtonHighLight("3");
        }
        if (!healerId.equals("")) {
            setButtonHighLight("4");
        }
        if (!appointTimeStamp.equals("")) {
            setButtonHighLight("5");
        }
        if (!paymentTimeStamp.equals("")) {
            setButtonHighLight("6");
        }


        // Step buttons open their step with a plain replace: no back stack entry, no preference
        // changes and no highlight change.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.parent_Container, new AilmentsFragment(startHealingSelectedListener)).commit();

            }
        });

        // Buttons 2 to 6 are looked up again by the same ids as the fields, so the listener goes
        // on the same views.
        view.findViewById(R.id.buton2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.parent_Container, new HealingTypeFragment(startHealingSelectedListener)).commit();

            }
        });

        view.findViewById(R.id.buton3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.parent_Container, new HealersFragment(startHealingSelectedListener)).commit();
            }
        });
        view.findViewById(R.id.buton4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.parent_Container, new Appoint_Fragment(startHealingSelectedListener)).commit();
            }
        });
        view.findViewById(R.id.buton5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.parent_Container, new SummaryFragment(startHealingSelectedListener)).commit();
            }
        });

        view.findViewById(R.id.buton6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.parent_Container, new Payment_Fragment(startHealingSelectedListener)).commit();
            }
        });
        return view;
    }

    /**
     * The step listener of the start-healing screen in the step's activity. After the activity is
     * re-created, the framework re-creates a step with no listener, and the step takes this one.
     */
    public static StartHealingSelectedListener listenerFor(Fragment step) {
        // The fragment in nav_host_fragment of the step's parent manager must be a
        // StartHealingFragment, or the cast throws. If no fragment is found there, reading the
        // field throws a NullPointerException.
        return ((StartHealingFragment) step.getParentFragmentManager().findFragmentById(R.id.nav_host_fragment)).startHealingSelectedListener;
    }

    /**
     * Takes a step number as a string. Each case turns its own button black and enabled, and greys
     * out and disables the buttons after it up to button5, leaving earlier buttons alone. Calls in
     * rising order therefore build the row step by step. Any other string, "6" among them, changes
     * nothing.
     */
    public void setButtonHighLight(String buttonPos) {
        switch (buttonPos) {
            case "1":
                // requireActivity throws when the fragment is detached, so this method must only
                // run while the fragment is attached.
                button1.setTextColor(requireActivity().getResources().getColor(R.color.colorBlack));
                button2.setTextColor(requireActivity().getResources().getColor(R.color.selection_text_default));
                button3.setTextColor(requireActivity().getResources().getColor(R.color.selection_text_default));
                button4.setTextColor(requireActivity().getResources().getColor(R.color.selection_text_default));
                button5.setTextColor(requireActivity().getResources().getColor(R.color.selection_text_default));
                button1.setEnabled(true);
                button2.setEnabled(false);
                button3.setEnabled(false);
                button4.setEnabled(false);
                button5.setEnabled(false);
                button1.setEnabled(true);
                break;
            case "2":
                button2.setTextColor(requireActivity().getResources().getColor(R.color.colorBlack));
                button3.setTextColor(requireActivity().getResources().getColor(R.color.selection_text_default));
                button4.setTextColor(requireActivity().getResources().getColor(R.color.selection_text_default));
                button5.setTextColor(requireActivity().getResources().getColor(R.color.selection_text_default));
                button2.setEnabled(true);
                button3.setEnabled(false);
                button4.setEnabled(false);
                button5.setEnabled(false);
                break;
            case "3":
                button3.setTextColor(requireActivity().getResources().getColor(R.color.colorBlack));
                button3.setEnabled(true);
                button4.setTextColor(requireActivity().getResources().getColor(R.color.selection_text_default));
                button5.setTextColor(requireActivity().getResources().getColor(R.color.selection_text_default));
                button4.setEnabled(false);
                button5.setEnabled(false);
                break;
            case "4":
                button4.setTextColor(requireActivity().getResources().getColor(R.color.colorBlack));
                button4.setEnabled(true);
                button5.setTextColor(requireActivity().getResources().getColor(R.color.selection_text_default));
                button5.setEnabled(false);
                break;
            case "5":
                button5.setTextColor(requireActivity().getResources().getColor(R.color.colorBlack));
                button5.setEnabled(true);
                // Step 5 has no later buttons among those this method handles, so there is nothing
                // to disable.
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads the ailment again on every resume, so a removed ailment resets the row to step 1
        // whenever the fragment comes back to the foreground. A stored ailment leaves the current
        // highlight alone.
        String compare = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE,
                Context.MODE_PRIVATE).getString(Preferences.AILMENT_ID_PREF, "");
        if (compare.equals("")) {
            setButtonHighLight("1");
        }

    }
}
