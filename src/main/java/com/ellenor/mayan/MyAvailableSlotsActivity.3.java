package com.ellenor.mayan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenor.mayan.Healer.adapter.AvailbleSlotsArrayAdapter;
import java.util.ArrayList;

public class MyAvailableSlotsActivity extends AppCompatActivity {

    //Weekdays
    TextView textView_mon;
    TextView textView_tue;
    TextView textView_wed;
    TextView textView_thu;
    TextView textView_fri;
    TextView textView_sat;
    TextView textView_sun;


    //Time selection layouts for specific week day
    RelativeLayout relativeLayout_timeSlot;
    /**
     * Each day has its own panel. The field without a day suffix is Monday's, and the Monday
     * handler is the only one that makes it visible.
     */
    RelativeLayout relativeLayout_timeSlot_tue;
    RelativeLayout relativeLayout_timeSlot_wed;
    RelativeLayout relativeLayout_timeSlot_thu;
    RelativeLayout relativeLayout_timeSlot_fri;
    RelativeLayout relativeLayout_timeSlot_sat;
    RelativeLayout relativeLayout_timeSlot_sun;


    //To Show List of Slots
    RecyclerView recyclerView_mon_temp;
    RecyclerView recyclerView_tue_temp;
    RecyclerView recyclerView_wed_temp;
    RecyclerView recyclerView_thu_temp;

    LinearLayout linearLayout_addedSlotsList;


    /**
     * The parameters of the update methods shadow this field, so those methods work on the list
     * passed in and not on this one.
     */
    ArrayList<String> slotsArrayList = new ArrayList<>();

    /**
     * An empty string means no day is open. Otherwise this holds the lowercase name of the open
     * day, and the click handlers compare against it to decide whether to open or close.
     */
    String selectedDay = "";

    /**
     * Wires one click listener per weekday row so that the rows act as a single-choice toggle
     * keyed on selectedDay. Tapping the open day closes it and shows the added-slots list again.
     * Tapping any other day opens that day's panel, closes the other six and hides the list. Call
     * this only after the views have been bound, because every handler dereferences the view
     * fields.
     */
    public void buttonDayClick() {

        findViewById(R.id.relative_layout_mon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match is against lowercase full day names, so the value stored in the else
                // branch must be spelled the same way or the second tap will never close the
                // panel.
                if(selectedDay.equals("monday")) {
                    // selectedDay is cleared before updateSlotsList runs, so that call always sees
                    // no day selected.
                    selectedDay = "";
                    updateSlotsList();
                    // The collapse branch only touches Monday's own panel and label, since the
                    // else branch of whichever day was last opened has already hidden and whitened
                    // all the others.
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    // The new day is stored before onSelectDay is called, so selectedDay and the
                    // argument agree inside that call.
                    selectedDay = "monday";
                    // Exactly one time-slot panel is left visible. Every panel is set explicitly,
                    // so switching straight from one day to another needs no separate collapse
                    // step.
                    relativeLayout_timeSlot.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    // Black marks the selected day and white marks the rest. The deselect branch
                    // relies on this, resetting only its own label to white.
                    textView_mon.setTextColor(getResources().getColor(R.color.black));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    // The added-slots list and the day panel are shown alternately, never both at
                    // once.
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        // The id for this row is relative_layout_tus, not a tue spelling. Renaming it in the
        // layout means renaming it here too.
        findViewById(R.id.relative_layout_tus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "tuesday". Each handler must set every panel and
                // every label itself, because the handlers share no helper.
                if(selectedDay.equals("tuesday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "tuesday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.black));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        findViewById(R.id.relative_layout_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "wednesday".
                if(selectedDay.equals("wednesday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "wednesday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.black));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        findViewById(R.id.relative_layout_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "thursday".
                if(selectedDay.equals("thursday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "thursday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.black));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        findViewById(R.id.relative_layout_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "friday".
                if(selectedDay.equals("friday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "friday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.black));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        findViewById(R.id.relative_layout_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "saturday".
                if(selectedDay.equals("saturday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "saturday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.black));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        findViewById(R.id.relative_layout_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "sunday".
                if(selectedDay.equals("sunday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "sunday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.VISIBLE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.black));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Puts a fresh adapter over the given list on Monday's recycler. A null list leaves the
     * current adapter in place. An empty list still replaces it, so the recycler ends up showing
     * nothing.
     */
    private void updateMonTemp(ArrayList<String> slotsArrayList) {
        if (slotsArrayList != null) {
            // The adapter takes the caller's list as passed, so later changes to that list should
            // be followed by a new call or an adapter notification before they appear.
            AvailbleSlotsArrayAdapter adapter = new AvailbleSlotsArrayAdapter(slotsArrayList);
            recyclerView_mon_temp.setAdapter(adapter);
        }
    }


    /**
     * Same as updateMonTemp, but for Tuesday's recycler. Null is ignored.
     */
    private void updateTueTemp(ArrayList<String> slotsArrayList) {
        if (slotsArrayList != null) {
            AvailbleSlotsArrayAdapter adapter = new AvailbleSlotsArrayAdapter(slotsArrayList);
            recyclerView_tue_temp.setAdapter(adapter);
        }
    }


    /**
     * Same as updateMonTemp, but for Wednesday's recycler. Null is ignored.
     */
    private void updateWedTemp(ArrayList<String> slotsArrayList) {
        if (slotsArrayList != null) {
            AvailbleSlotsArrayAdapter adapter = new AvailbleSlotsArrayAdapter(slotsArrayList);
            recyclerView_wed_temp.setAdapter(adapter);
        }
    }


    /**
     * Same as updateMonTemp, but for Thursday's recycler. Null is ignored.
     */
    private void updateThursTemp(ArrayList<String> slotsArrayList) {
        if (slotsArrayList != null) {
            AvailbleSlotsArrayAdapter adapter = new AvailbleSlotsArrayAdapter(slotsArrayList);
            recyclerView_thu_temp.setAdapter(adapter);
        }
    }

}
