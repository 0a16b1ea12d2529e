/*
 * Builds the last screen of the booking flow from values that earlier steps left in the
 * start-healing preferences, and sends the stored appointment when the book row is tapped.
 * onCreateView reads those preferences into fields, fills the session list from a JSON array and
 * only then calls showPrice, which needs charge, FreeSessions and the list already set. book shows
 * the progress bar and posts the stored appointment JSON with the login token. On reply it shows a
 * toast, and when the reply carries data.created it hands the new appointment id to the listener.
 */
package com.ellenor.mayan.patient.ui.starthealing.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.AppointmentSummaryAdapter;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.interfaces.StartHealingSelectedListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.NetworkHandler;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.starthealing.StartHealingFragment;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step five of the start-healing flow: shows the booking that Appoint_Fragment and SessionsActivity
 * stored (healer, therapy, package and each session), prices it and books it. A booked appointment
 * is reported to the listener as "SummaryFragment"; a refused one shows the server's message.
 */
public class SummaryFragment extends Fragment {

    TextView textView_healerName, textView_therapy, textView_package, textView_fee, textView_freeSessions,
            textView_firstFree, textView_discount, textView_tax, textView_total;
    RecyclerView recyclerView_summary;
    LinearLayout linearLayout_book;
    ProgressBar progress;
    StartHealingSelectedListener startHealingSelectedListener;
    /**
     * Three preference files: login (auth token, first-free flag), start-healing (what the earlier
     * steps stored) and a third that holds the flat discount and tax percentage as strings.
     */
    SharedPreferences loginSharedPreferences, startHealingSharedPreferences, dumb_sharedPreferences;
    /**
     * Refilled in each onCreateView; its size is the number of sessions that showPrice charges
     * for.
     */
    ArrayList<BookedSlotModel> bookedSlotsArrayList = new ArrayList<>();
    /**
     * Raw preference strings where "" means not set, which showPrice reads as a fee of 0 and no
     * package free sessions.
     */
    String healerName, charge, FreeSessions;

    public SummaryFragment(StartHealingSelectedListener listener) {
        startHealingSelectedListener = listener;
    }

    /**
     * The framework uses this constructor when it recreates the fragment, so the listener is null
     * until onCreateView looks it up.
     */
    public SummaryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        // Only the one-argument constructor sets the listener; after recreation it is found
        // through StartHealingFragment.listenerFor, so the success path in book still has
        // something to notify.
        if (startHealingSelectedListener == null)
            startHealingSelectedListener = StartHealingFragment.listenerFor(this);
        loginSharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
        dumb_sharedPreferences = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        healerName = startHealingSharedPreferences.getString(Preferences.HEALER_NAME_PREF, "");
        charge = startHealingSharedPreferences.getString(Preferences.HEALER_CHARGE_PREF, "");
        FreeSessions = startHealingSharedPreferences.getString(Preferences.APPOINTMENT_FREE_SESSION_PREF, "");

        textView_healerName = view.findViewById(R.id.textView_healerName);
        textView_therapy = view.findViewById(R.id.textView_therapy);
        textView_package = view.findViewById(R.id.textView_package);
        textView_fee = view.findViewById(R.id.textView_fee);
        textView_freeSessions = view.findViewById(R.id.textView_freeSessions);
        textView_firstFree = view.findViewById(R.id.textView_firstFree);
        textView_discount = view.findViewById(R.id.textView_discount);
        textView_tax = view.findViewById(R.id.textView_tax);
        textView_total = view.findViewById(R.id.textView_total);
        linearLayout_book = view.findViewById(R.id.linearLayout_book);
        progress = view.findViewById(R.id.progress);
        recyclerView_summary = view.findViewById(R.id.recyclerView_summary);
        recyclerView_summary.setLayoutManager(new LinearLayoutManager(requireActivity()));

        textView_healerName.setText(healerName);
        textView_therapy.setText(startHealingSharedPreferences.getString(Preferences.HEALING_NAME_PREF, ""));
        textView_package.setText(startHealingSharedPreferences.getString(Preferences.MULTISESSION_SELECTED_PACKAGEDESC_PREF, ""));

        // The sessions Appoint_Fragment stored as [{date, slot}], numbered from 1 in stored order.
        String bookingArray = startHealingSharedPreferences.getString(Preferences.HEALER_SLOT_DATE_PREF, "");
        // onCreateView runs again whenever the view is rebuilt, for example on return from the
        // back stack, while this field list survives; without clearing, each rebuild would append
        // the sessions again and double the price.
        bookedSlotsArrayList.clear();
        if (!bookingArray.equals("")) {
            try {
                JSONArray jsonArray = new JSONArray(bookingArray);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    BookedSlotModel bookedSlotModel = new BookedSlotModel();
                    bookedSlotModel.setBookingDate(jsonObject.getString("date"));
                    bookedSlotModel.setBookingSlot(jsonObject.getString("slot"));
                    // The labels have no space, so the third entry becomes "Session3".
                    bookedSlotModel.setSessionNumber("Session" + (i + 1));
                    bookedSlotsArrayList.add(bookedSlotModel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The adapter gets the same list object and FreeSessions string, so it shows what
        // showPrice counts.
        recyclerView_summary.setAdapter(new AppointmentSummaryAdapter(requireActivity(), bookedSlotsArrayList, FreeSessions));
        showPrice();

        linearLayout_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The request body is the booking Appoint_Fragment stored: healer, therapy,
                    // ailment, medical history, package and packageBookings {"dd-MM-yyyy": slot}.
                    JSONObject appointment = new JSONObject(startHealingSharedPreferences.getString(Preferences.APPOINTMENT_PREF, ""));
                    // Reached only if the stored appointment parsed; an empty preference throws
                    // JSONException in the constructor above, and the tap then only logs.
                    book(appointment);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    /**
     * Prices the booking: the healer's fee for each session, less the package's free sessions and,
     * for a patient who has never booked, the first session; a booking of a single session gets
     * the flat discount; tax is added on what is left.
     */
    private void showPrice() {
        int sessions = bookedSlotsArrayList.size();
        // Empty strings count as 0; any other value must parse as a number, or showPrice throws
        // NumberFormatException.
        double fee = charge.equals("") ? 0 : Double.parseDouble(charge);
        int free = FreeSessions.equals("") ? 0 : Integer.parseInt(FreeSessions);
        if (loginSharedPreferences.getBoolean(Preferences.USER_ISELIGIBLE_FOR_FIRSTFREE_PREF, false)) {
            // The first-free session is added to the package's free sessions, and its label is
            // shown only in that case.
            free = free + 1;
            textView_firstFree.setVisibility(View.VISIBLE);
        } else {
            textView_firstFree.setVisibility(View.GONE);
        }
        // The cap keeps the charged count from going negative. Example: fee 800, one package free
        // session, first-free eligible and three sessions give free = 2 and amount = 800 × 1 =
        // 800.
        free = Math.min(free, sessions);
        double amount = fee * (sessions - free);
        double discount = 0;
        if (sessions == 1) {
            // The discount never exceeds the amount, so a free single session stays at 0: one
            // session with first-free eligibility gives free 1, amount 0 and discount min(0, flat)
            // = 0.
            discount = Math.min(amount, Double.parseDouble(dumb_sharedPreferences.getString(Preferences.DUMP_FLAT_DISCOUNT_PREF, "0")));
        }
        // Tax is taken on the amount after the discount. With amount 800, no discount and a stored
        // "18", tax = 800 × 18 / 100 = 144 and the total is 944.00.
        double taxPercentage = Double.parseDouble(dumb_sharedPreferences.getString(Preferences.DUMP_TAX_PERCENTAGE_PREF, "0"));
        double tax = (amount - discount) * taxPercentage / 100;

        // The fee line shows the gross figure before any free sessions, e.g. 3 x 800.00 = 2400.00;
        // the next line then subtracts fee × free.
        textView_fee.setText("Fee: " + sessions + " x " + rupees(fee) + " = " + rupees(fee * sessions));
        textView_freeSessions.setText("Free sessions: " + free + " (-" + rupees(fee * free) + ")");
        textView_discount.setText("Discount: -" + rupees(discount));
        // The label shows the stored percentage text as it is, while the computation above used
        // its parsed value.
        textView_tax.setText("Tax (" + dumb_sharedPreferences.getString(Preferences.DUMP_TAX_PERCENTAGE_PREF, "0") + "%): " + rupees(tax));
        textView_total.setText("Total: " + rupees(amount - discount + tax));
    }

    private String rupees(double amount) {
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device language, so
        // 944.0 is shown as the sign followed by 944.00.
        return String.format(Locale.ENGLISH, "\u20B9%.2f", amount);
    }

    /**
     * Posts the booking to URL_appointments_create. Only a 200 or 201 reply is read for
     * errorOccurred and data.created; any other outcome shows "Please try again.". A reply that
     * comes after the step has been left shows nothing.
     */
    private void book(JSONObject appointment) {
        // Hidden again at the start of either callback, before the isAdded check, so it is reset
        // even when the reply arrives late.
        progress.setVisibility(View.VISIBLE);
        new NetworkHandler(HttpUrls.URL_appointments_create, loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, ""),
                HttpUrls.Post, appointment, new NetworkCompleteListener() {
            @Override
            public void networkSuccess(Object output) {
                progress.setVisibility(View.GONE);
                // requireActivity below throws once the fragment is detached, so a late reply
                // stops here after only hiding the progress bar.
                if (!isAdded())
                    return;
                try {
                    // The reply's Message field holds a JSON object written as a string, so it is
                    // parsed twice; a reply without it throws, and the exception is only logged.
                    JSONObject jsonObject = new JSONObject(new JSONObject(String.valueOf(output)).getString("Message"));
                    // A refused booking (a taken or past slot, a wrong number of sessions) comes
                    // with errorOccurred "true" and the message to show.
                    if (jsonObject.getString("errorOccurred").equals("true")) {
                        Toast.makeText(requireActivity(), jsonObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                    } else if (jsonObject.has("data") && jsonObject.getJSONObject("data").has("created")) {
                        // Success requires data.created to be present. A reply whose errorOccurred
                        // is not "true" and that has no created key shows nothing and leaves the
                        // step open.
                        Toast.makeText(requireActivity(), "Your appointment with " + healerName + " is booked", Toast.LENGTH_LONG).show();
                        // The listener gets the step's name, the appointmentId from data and
                        // "refresh". A missing appointmentId throws after the toast has already
                        // shown, and the exception is only logged.
                        startHealingSelectedListener.onStartHealingSelected("SummaryFragment", jsonObject.getJSONObject("data").getString("appointmentId"), "refresh");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void networkError(Object output) {
                progress.setVisibility(View.GONE);
                // Same guard as in networkSuccess: once the fragment is detached, the toast is
                // skipped.
                if (isAdded())
                    Toast.makeText(requireActivity(), "Please try again.", Toast.LENGTH_LONG).show();
            }
        }).execute();
    }
}
