package com.ellenor.mayan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Lets the user mark Thursday's hourly slots as selected or unselected; the selection is kept as a
 * list of "HH:00" strings in slotsArrayList_thu.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {

    /**
     * Twenty-four Thursday slot views, one per hour; "one" maps to "00:00" and "twenty_four" to
     * "23:00", so each word is one more than the hour it stands for.
     */
    RelativeLayout relativeLayout_timeSlot_one_thu, relativeLayout_timeSlot_two_thu, relativeLayout_timeSlot_three_thu,
            relativeLayout_timeSlot_four_thu, relativeLayout_timeSlot_five_thu, relativeLayout_timeSlot_six_thu,
            relativeLayout_timeSlot_seven_thu, relativeLayout_timeSlot_eight_thu, relativeLayout_timeSlot_nine_thu,
            relativeLayout_timeSlot_ten_thu, relativeLayout_timeSlot_eleven_thu, relativeLayout_timeSlot_twelve_thu,
            relativeLayout_timeSlot_thirteen_thu, relativeLayout_timeSlot_fourteen_thu, relativeLayout_timeSlot_fifteen_thu,
            relativeLayout_timeSlot_sixteen_thu, relativeLayout_timeSlot_seventeen_thu, relativeLayout_timeSlot_eighteen_thu,
            relativeLayout_timeSlot_nineteen_thu, relativeLayout_timeSlot_twenty_thu, relativeLayout_timeSlot_twenty_one_thu,
            relativeLayout_timeSlot_twenty_two_thu, relativeLayout_timeSlot_twenty_three_thu, relativeLayout_timeSlot_twenty_four_thu;
    /**
     * Holds the selected Thursday hours as "HH:00" strings in the order they were selected; the
     * click handlers replace this list with a new instance instead of editing it in place, so any
     * holder of an earlier reference keeps the old contents.
     */
    ArrayList<String> slotsArrayList_thu = new ArrayList<>();

    // Each Thursday slot toggles its hour in slotsArrayList_thu and switches its background accordingly.
    public void buttonSlotsClicks_thu() {
        // Slot "one" stands for hour "00:00". The listener is registered on the view found by id,
        // but the background is changed through the field relativeLayout_timeSlot_one_thu, so that
        // field must already point at the same view before any click.
        findViewById(R.id.relativeLayout_timeSlot_one_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                // An empty list cannot hold this hour, so it skips the scan and goes straight to
                // selecting the slot.
                if (slotsArrayList_thu.size() > 0) {
                    // The old list is kept in a local while a new list is built from it, so the
                    // loop reads a list that is not being changed under it.
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    // Records whether the hour was found and dropped; it decides between
                    // deselecting and selecting.
                    boolean deltFromListFlg = false;
                    // Every entry equal to "00:00" is left out of the new list, so duplicates of
                    // the hour are all removed by one click; all other entries are copied in their
                    // original order.
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("00:00")) {
                            // Found means it was selected, so this click deselects it and restores
                            // the default slot background.
                            relativeLayout_timeSlot_one_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    // Not found means this click selects the hour: it is appended at the end, so
                    // the list stays in click order. Example: ["05:00"] becomes ["05:00",
                    // "00:00"], and a second click turns it back into ["05:00"].
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_one_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("00:00");
                    }
                } else {
                    // With an empty list the hour is simply added and marked selected; this gives
                    // the same result as the branch above would.
                    slotsArrayList_thu.add("00:00");
                    relativeLayout_timeSlot_one_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // Runs after every click, with the list as it stands after the toggle, whether the
                // hour was added or removed.
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "two" toggles "01:00" the same way as slot "one" does.
        findViewById(R.id.relativeLayout_timeSlot_two_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("01:00")) {
                            relativeLayout_timeSlot_two_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_two_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("01:00");
                    }
                } else {
                    slotsArrayList_thu.add("01:00");
                    relativeLayout_timeSlot_two_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "three" toggles "02:00".
        findViewById(R.id.relativeLayout_timeSlot_three_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("02:00")) {
                            relativeLayout_timeSlot_three_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_three_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("02:00");
                    }
                } else {
                    slotsArrayList_thu.add("02:00");
                    relativeLayout_timeSlot_three_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "four" toggles "03:00".
        findViewById(R.id.relativeLayout_timeSlot_four_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("03:00")) {
                            relativeLayout_timeSlot_four_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_four_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("03:00");
                    }
                } else {
                    slotsArrayList_thu.add("03:00");
                    relativeLayout_timeSlot_four_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "five" toggles "04:00".
        findViewById(R.id.relativeLayout_timeSlot_five_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("04:00")) {
                            relativeLayout_timeSlot_five_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_five_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("04:00");
                    }
                } else {
                    slotsArrayList_thu.add("04:00");
                    relativeLayout_timeSlot_five_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "six" toggles "05:00".
        findViewById(R.id.relativeLayout_timeSlot_six_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("05:00")) {
                            relativeLayout_timeSlot_six_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_six_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("05:00");
                    }
                } else {
                    slotsArrayList_thu.add("05:00");
                    relativeLayout_timeSlot_six_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "seven" toggles "06:00".
        findViewById(R.id.relativeLayout_timeSlot_seven_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("06:00")) {
                            relativeLayout_timeSlot_seven_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_seven_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("06:00");
                    }
                } else {
                    slotsArrayList_thu.add("06:00");
                    relativeLayout_timeSlot_seven_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "eight" toggles "07:00".
        findViewById(R.id.relativeLayout_timeSlot_eight_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("07:00")) {
                            relativeLayout_timeSlot_eight_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_eight_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("07:00");
                    }
                } else {
                    slotsArrayList_thu.add("07:00");
                    relativeLayout_timeSlot_eight_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "nine" toggles "08:00".
        findViewById(R.id.relativeLayout_timeSlot_nine_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("08:00")) {
                            relativeLayout_timeSlot_nine_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_nine_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("08:00");
                    }
                } else {
                    slotsArrayList_thu.add("08:00");
                    relativeLayout_timeSlot_nine_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "ten" toggles "09:00".
        findViewById(R.id.relativeLayout_timeSlot_ten_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("09:00")) {
                            relativeLayout_timeSlot_ten_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_ten_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("09:00");
                    }
                } else {
                    slotsArrayList_thu.add("09:00");
                    relativeLayout_timeSlot_ten_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "eleven" toggles "10:00".
        findViewById(R.id.relativeLayout_timeSlot_eleven_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("10:00")) {
                            relativeLayout_timeSlot_eleven_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_eleven_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("10:00");
                    }
                } else {
                    slotsArrayList_thu.add("10:00");
                    relativeLayout_timeSlot_eleven_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twelve" toggles "11:00".
        findViewById(R.id.relativeLayout_timeSlot_twelve_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("11:00")) {
                            relativeLayout_timeSlot_twelve_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twelve_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("11:00");
                    }
                } else {
                    slotsArrayList_thu.add("11:00");
                    relativeLayout_timeSlot_twelve_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "thirteen" toggles "12:00".
        findViewById(R.id.relativeLayout_timeSlot_thirteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("12:00")) {
                            relativeLayout_timeSlot_thirteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_thirteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("12:00");
                    }
                } else {
                    slotsArrayList_thu.add("12:00");
                    relativeLayout_timeSlot_thirteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "fourteen" toggles "13:00".
        findViewById(R.id.relativeLayout_timeSlot_fourteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("13:00")) {
                            relativeLayout_timeSlot_fourteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_fourteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("13:00");
                    }
                } else {
                    slotsArrayList_thu.add("13:00");
                    relativeLayout_timeSlot_fourteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "fifteen" toggles "14:00".
        findViewById(R.id.relativeLayout_timeSlot_fifteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("14:00")) {
                            relativeLayout_timeSlot_fifteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_fifteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("14:00");
                    }
                } else {
                    slotsArrayList_thu.add("14:00");
                    relativeLayout_timeSlot_fifteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "sixteen" toggles "15:00".
        findViewById(R.id.relativeLayout_timeSlot_sixteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("15:00")) {
                            relativeLayout_timeSlot_sixteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_sixteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("15:00");
                    }
                } else {
                    slotsArrayList_thu.add("15:00");
                    relativeLayout_timeSlot_sixteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "seventeen" toggles "16:00".
        findViewById(R.id.relativeLayout_timeSlot_seventeen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("16:00")) {
                            relativeLayout_timeSlot_seventeen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_seventeen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("16:00");
                    }
                } else {
                    slotsArrayList_thu.add("16:00");
                    relativeLayout_timeSlot_seventeen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "eighteen" toggles "17:00".
        findViewById(R.id.relativeLayout_timeSlot_eighteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("17:00")) {
                            relativeLayout_timeSlot_eighteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_eighteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("17:00");
                    }
                } else {
                    slotsArrayList_thu.add("17:00");
                    relativeLayout_timeSlot_eighteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "nineteen" toggles "18:00".
        findViewById(R.id.relativeLayout_timeSlot_nineteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("18:00")) {
                            relativeLayout_timeSlot_nineteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_nineteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("18:00");
                    }
                } else {
                    slotsArrayList_thu.add("18:00");
                    relativeLayout_timeSlot_nineteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twenty" toggles "19:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("19:00")) {
                            relativeLayout_timeSlot_twenty_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twenty_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("19:00");
                    }
                } else {
                    slotsArrayList_thu.add("19:00");
                    relativeLayout_timeSlot_twenty_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twenty_one" toggles "20:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_one_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("20:00")) {
                            relativeLayout_timeSlot_twenty_one_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twenty_one_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("20:00");
                    }
                } else {
                    slotsArrayList_thu.add("20:00");
                    relativeLayout_timeSlot_twenty_one_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twenty_two" toggles "21:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_two_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("21:00")) {
                            relativeLayout_timeSlot_twenty_two_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twenty_two_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("21:00");
                    }
                } else {
                    slotsArrayList_thu.add("21:00");
                    relativeLayout_timeSlot_twenty_two_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twenty_three" toggles "22:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_three_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("22:00")) {
                            relativeLayout_timeSlot_twenty_three_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twenty_three_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("22:00");
                    }
                } else {
                    slotsArrayList_thu.add("22:00");
                    relativeLayout_timeSlot_twenty_three_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twenty_four" toggles "23:00", the last hour of the day; no slot stands for
        // "24:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_four_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("23:00")) {
                            // Removing the hour only changes the background and leaves it out of
                            // the rebuilt list; the hour strings here must match exactly, with
                            // zero padding, since the check uses equals.
                            relativeLayout_timeSlot_twenty_four_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twenty_four_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("23:00");
                    }
                } else {
                    slotsArrayList_thu.add("23:00");
                    relativeLayout_timeSlot_twenty_four_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
    }

}
