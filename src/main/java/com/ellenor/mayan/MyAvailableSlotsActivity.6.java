package com.ellenor.mayan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Screen for choosing Wednesday hourly slots. Each of the 24 layout fields stands for one hour,
 * and the field's ordinal is one ahead of the hour it toggles: one is "00:00", thirteen is
 * "12:00", twenty_four is "23:00". slotsArrayList_wed holds the chosen hours as zero-padded
 * "HH:00" strings.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {
    RelativeLayout relativeLayout_timeSlot_one_wed, relativeLayout_timeSlot_two_wed, relativeLayout_timeSlot_three_wed, relativeLayout_timeSlot_four_wed, relativeLayout_timeSlot_five_wed, relativeLayout_timeSlot_six_wed, relativeLayout_timeSlot_seven_wed, relativeLayout_timeSlot_eight_wed, relativeLayout_timeSlot_nine_wed, relativeLayout_timeSlot_ten_wed, relativeLayout_timeSlot_eleven_wed, relativeLayout_timeSlot_twelve_wed, relativeLayout_timeSlot_thirteen_wed, relativeLayout_timeSlot_fourteen_wed, relativeLayout_timeSlot_fifteen_wed, relativeLayout_timeSlot_sixteen_wed, relativeLayout_timeSlot_seventeen_wed, relativeLayout_timeSlot_eighteen_wed, relativeLayout_timeSlot_nineteen_wed, relativeLayout_timeSlot_twenty_wed, relativeLayout_timeSlot_twenty_one_wed, relativeLayout_timeSlot_twenty_two_wed, relativeLayout_timeSlot_twenty_three_wed, relativeLayout_timeSlot_twenty_four_wed;

    /**
     * Source of truth for which Wednesday hours are selected. Each handler rebuilds it and may
     * replace its reference, so other code should read the field again instead of keeping an old
     * reference.
     */
    ArrayList<String> slotsArrayList_wed = new ArrayList<>();

    /**
     * Sets one toggle click handler on each of the 24 Wednesday slot views. Each handler follows
     * the same pattern and differs only in its hour string and the field whose background it
     * changes. The handlers find their views by id, but they restyle through the fields, so each
     * field has to point at the view with the matching id before a click happens. Calling this
     * method again replaces the earlier listeners; it does not stack them.
     */
    public void buttonSlotsClicks_wed(){
        findViewById(R.id.relativeLayout_timeSlot_one_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle rule: if the hour is already in the list, it is removed and the view
                // returns to timeslots_bg. If not, it is appended and the view gets
                // click_bg_white. Two clicks on the same slot bring both the list and the
                // background back to where they started.
                if (slotsArrayList_wed.size() > 0){
                    // The old list is kept only as a read source, and a fresh list replaces the
                    // field. The previous list object is never changed, so anything still holding
                    // it (such as the list last handed to updateWedTemp) keeps its old contents.
                    // Removal happens by leaving the entry out of the copy, not by calling remove
                    // on the list being iterated.
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        // Matching uses exact string equality, so "0:00" or "00:00 " would not
                        // count as this slot. Every matching entry is dropped, so if duplicates
                        // were ever present, one click clears all of them.
                        if (s2.equals("00:00")){
                            isFound = true;
                            // timeslots_bg marks an unselected slot and click_bg_white marks a
                            // selected one. These must stay consistent with each other in all 24
                            // handlers.
                            relativeLayout_timeSlot_one_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            // Entries for other hours are copied in their original order. Because
                            // a newly chosen hour is always appended at the end, the list follows
                            // click order, not hour order. For example, with ["05:00","01:00"], a
                            // click on "03:00" gives ["05:00","01:00","03:00"], and a later click
                            // on "01:00" gives ["05:00","03:00"].
                            slotsArrayList_wed.add(s2);
                        }
                    }

                    // This branch is reached only when the hour was absent, so the append can
                    // never create a duplicate. A slot found in the loop is deselected and not
                    // added back.
                    if (!isFound) {
                        // Turns the view to the selected style in the same step as the append, so
                        // the background and list membership change together.
                        relativeLayout_timeSlot_one_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("00:00");
                    }
                }else{
                    // On an empty list this add does the same as the not-found branch above. The
                    // loop is skipped, and the field keeps the same list instance instead of
                    // getting a new one.
                    slotsArrayList_wed.add("00:00");
                    relativeLayout_timeSlot_one_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // Runs on every click, after both the list and the background have been updated,
                // so updateWedTemp always receives the list that matches what the screen now
                // shows. It receives the new list instance in the non-empty case, and the same
                // instance in the empty case.
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot two toggles "01:00", using the same remove-or-append rule as slot one.
        findViewById(R.id.relativeLayout_timeSlot_two_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        // The hour string must match the one used in the append lines below. If
                        // they differ, a second click would not find the entry, and the hour would
                        // be appended again instead of removed.
                        if (s2.equals("01:00")){
                            isFound = true;
                            relativeLayout_timeSlot_two_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_two_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("01:00");
                    }
                }else{
                    slotsArrayList_wed.add("01:00");
                    relativeLayout_timeSlot_two_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot three toggles "02:00".
        findViewById(R.id.relativeLayout_timeSlot_three_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("02:00")){
                            isFound = true;
                            relativeLayout_timeSlot_three_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_three_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("02:00");
                    }
                }else{
                    slotsArrayList_wed.add("02:00");
                    relativeLayout_timeSlot_three_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot four toggles "03:00".
        findViewById(R.id.relativeLayout_timeSlot_four_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("03:00")){
                            isFound = true;
                            relativeLayout_timeSlot_four_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_four_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("03:00");
                    }
                }else{
                    slotsArrayList_wed.add("03:00");
                    relativeLayout_timeSlot_four_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot five toggles "04:00".
        findViewById(R.id.relativeLayout_timeSlot_five_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("04:00")){
                            isFound = true;
                            relativeLayout_timeSlot_five_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_five_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("04:00");
                    }
                }else{
                    slotsArrayList_wed.add("04:00");
                    relativeLayout_timeSlot_five_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot six toggles "05:00".
        findViewById(R.id.relativeLayout_timeSlot_six_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("05:00")){
                            isFound = true;
                            relativeLayout_timeSlot_six_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_six_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("05:00");
                    }
                }else{
                    slotsArrayList_wed.add("05:00");
                    relativeLayout_timeSlot_six_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot seven toggles "06:00".
        findViewById(R.id.relativeLayout_timeSlot_seven_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("06:00")){
                            isFound = true;
                            relativeLayout_timeSlot_seven_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_seven_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("06:00");
                    }
                }else{
                    slotsArrayList_wed.add("06:00");
                    relativeLayout_timeSlot_seven_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot eight toggles "07:00".
        findViewById(R.id.relativeLayout_timeSlot_eight_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("07:00")){
                            isFound = true;
                            relativeLayout_timeSlot_eight_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_eight_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("07:00");
                    }
                }else{
                    slotsArrayList_wed.add("07:00");
                    relativeLayout_timeSlot_eight_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot nine toggles "08:00".
        findViewById(R.id.relativeLayout_timeSlot_nine_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("08:00")){
                            isFound = true;
                            relativeLayout_timeSlot_nine_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_nine_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("08:00");
                    }
                }else{
                    slotsArrayList_wed.add("08:00");
                    relativeLayout_timeSlot_nine_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot ten toggles "09:00". This is the last single-digit hour, so it keeps its leading
        // zero.
        findViewById(R.id.relativeLayout_timeSlot_ten_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("09:00")){
                            isFound = true;
                            relativeLayout_timeSlot_ten_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_ten_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("09:00");
                    }
                }else{
                    slotsArrayList_wed.add("09:00");
                    relativeLayout_timeSlot_ten_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot eleven toggles "10:00", the first two-digit hour.
        findViewById(R.id.relativeLayout_timeSlot_eleven_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("10:00")){
                            isFound = true;
                            relativeLayout_timeSlot_eleven_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_eleven_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("10:00");
                    }
                }else{
                    slotsArrayList_wed.add("10:00");
                    relativeLayout_timeSlot_eleven_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twelve toggles "11:00".
        findViewById(R.id.relativeLayout_timeSlot_twelve_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("11:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twelve_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twelve_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("11:00");
                    }
                }else{
                    slotsArrayList_wed.add("11:00");
                    relativeLayout_timeSlot_twelve_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot thirteen toggles "12:00".
        findViewById(R.id.relativeLayout_timeSlot_thirteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("12:00")){
                            isFound = true;
                            relativeLayout_timeSlot_thirteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_thirteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("12:00");
                    }
                }else{
                    slotsArrayList_wed.add("12:00");
                    relativeLayout_timeSlot_thirteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot fourteen toggles "13:00". Hours use 24-hour form, so no AM or PM marker is stored.
        findViewById(R.id.relativeLayout_timeSlot_fourteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("13:00")){
                            isFound = true;
                            relativeLayout_timeSlot_fourteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_fourteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("13:00");
                    }
                }else{
                    slotsArrayList_wed.add("13:00");
                    relativeLayout_timeSlot_fourteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot fifteen toggles "14:00".
        findViewById(R.id.relativeLayout_timeSlot_fifteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("14:00")){
                            isFound = true;
                            relativeLayout_timeSlot_fifteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_fifteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("14:00");
                    }
                }else{
                    slotsArrayList_wed.add("14:00");
                    relativeLayout_timeSlot_fifteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot sixteen toggles "15:00".
        findViewById(R.id.relativeLayout_timeSlot_sixteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("15:00")){
                            isFound = true;
                            relativeLayout_timeSlot_sixteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_sixteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("15:00");
                    }
                }else{
                    slotsArrayList_wed.add("15:00");
                    relativeLayout_timeSlot_sixteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot seventeen toggles "16:00".
        findViewById(R.id.relativeLayout_timeSlot_seventeen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("16:00")){
                            isFound = true;
                            relativeLayout_timeSlot_seventeen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_seventeen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("16:00");
                    }
                }else{
                    slotsArrayList_wed.add("16:00");
                    relativeLayout_timeSlot_seventeen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot eighteen toggles "17:00".
        findViewById(R.id.relativeLayout_timeSlot_eighteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("17:00")){
                            isFound = true;
                            relativeLayout_timeSlot_eighteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_eighteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("17:00");
                    }
                }else{
                    slotsArrayList_wed.add("17:00");
                    relativeLayout_timeSlot_eighteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot nineteen toggles "18:00".
        findViewById(R.id.relativeLayout_timeSlot_nineteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("18:00")){
                            isFound = true;
                            relativeLayout_timeSlot_nineteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_nineteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("18:00");
                    }
                }else{
                    slotsArrayList_wed.add("18:00");
                    relativeLayout_timeSlot_nineteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twenty toggles "19:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("19:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twenty_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twenty_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("19:00");
                    }
                }else{
                    slotsArrayList_wed.add("19:00");
                    relativeLayout_timeSlot_twenty_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twenty_one toggles "20:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_one_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("20:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twenty_one_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twenty_one_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("20:00");
                    }
                }else{
                    slotsArrayList_wed.add("20:00");
                    relativeLayout_timeSlot_twenty_one_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twenty_two toggles "21:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_two_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("21:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twenty_two_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twenty_two_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("21:00");
                    }
                }else{
                    slotsArrayList_wed.add("21:00");
                    relativeLayout_timeSlot_twenty_two_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twenty_three toggles "22:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_three_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("22:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twenty_three_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twenty_three_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("22:00");
                    }
                }else{
                    slotsArrayList_wed.add("22:00");
                    relativeLayout_timeSlot_twenty_three_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twenty_four toggles "23:00", the last hour. With all 24 slots selected, the list
        // holds 24 distinct entries, each hour appearing exactly once.
        findViewById(R.id.relativeLayout_timeSlot_twenty_four_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        // Same exact-match rule as the other slots. Keep this string identical to
                        // the two appends below.
                        if (s2.equals("23:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twenty_four_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twenty_four_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("23:00");
                    }
                }else{
                    slotsArrayList_wed.add("23:00");
                    relativeLayout_timeSlot_twenty_four_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // As with the other slots, the update comes last, so a failure there cannot leave
                // the list and the background out of step with each other.
                updateWedTemp(slotsArrayList_wed);
            }
        });
    }
}
