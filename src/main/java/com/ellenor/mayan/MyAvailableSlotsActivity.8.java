package com.ellenor.mayan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Activity that holds the Friday hour picker: each of the 24 slot layouts toggles one "HH:00"
 * string in slotsArrayList_fri and shows the result through its background.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {

    /**
     * Selected Friday hours as "HH:00" strings. Entries are in the order they were toggled on, not
     * sorted by hour. Each click handler below replaces this field with a new list instead of
     * editing it in place. So any list handed out earlier, including the one passed to
     * updateFriTemp, keeps the old contents.
     */
    ArrayList<String> slotsArrayList_fri = new ArrayList<>();

    /**
     * These fields are only read by the click handlers, which call setBackground on them. They
     * must be assigned before the first click; buttonSlotsClicks_fri looks the views up only to
     * attach listeners and never fills these fields.
     */
    RelativeLayout relativeLayout_timeSlot_one_fri;
    RelativeLayout relativeLayout_timeSlot_two_fri;
    RelativeLayout relativeLayout_timeSlot_three_fri;
    RelativeLayout relativeLayout_timeSlot_four_fri;
    RelativeLayout relativeLayout_timeSlot_five_fri;
    RelativeLayout relativeLayout_timeSlot_six_fri;
    RelativeLayout relativeLayout_timeSlot_seven_fri;
    RelativeLayout relativeLayout_timeSlot_eight_fri;
    RelativeLayout relativeLayout_timeSlot_nine_fri;
    RelativeLayout relativeLayout_timeSlot_ten_fri;
    RelativeLayout relativeLayout_timeSlot_eleven_fri;
    RelativeLayout relativeLayout_timeSlot_twelve_fri;
    RelativeLayout relativeLayout_timeSlot_thirteen_fri;
    RelativeLayout relativeLayout_timeSlot_fourteen_fri;
    RelativeLayout relativeLayout_timeSlot_fifteen_fri;
    RelativeLayout relativeLayout_timeSlot_sixteen_fri;
    RelativeLayout relativeLayout_timeSlot_seventeen_fri;
    RelativeLayout relativeLayout_timeSlot_eighteen_fri;
    RelativeLayout relativeLayout_timeSlot_nineteen_fri;
    RelativeLayout relativeLayout_timeSlot_twenty_fri;
    RelativeLayout relativeLayout_timeSlot_twenty_one_fri;
    RelativeLayout relativeLayout_timeSlot_twenty_two_fri;
    RelativeLayout relativeLayout_timeSlot_twenty_three_fri;
    RelativeLayout relativeLayout_timeSlot_twenty_four_fri;

    // Each Friday slot toggles its hour in the selected list, updates its background and refreshes the list.
    public void buttonSlotsClicks_fri(){
        ///// Friday
        findViewById(R.id.relativeLayout_timeSlot_one_fri).setOnClickListener(new View.OnClickListener() {
            // Slot "one" is hour "00:00". Every slot maps to the hour one less than its word
            // number; for example, slot "twenty_four" maps to "23:00". The string must match
            // exactly, with zero padding, for a second click to find and remove it.
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    // Keep the current list as temp and start a fresh one. The loop copies every
                    // entry except the clicked hour, so temp is read but never modified. Editing
                    // the field in place would also change the list last given to updateFriTemp.
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    // This flag records whether the clicked hour was already selected. That
                    // decides whether the click deselects it (the match is dropped in the loop) or
                    // selects it (the hour is added after the loop).
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        // Every entry equal to "00:00" is dropped, not just the first. If the hour
                        // was ever present twice, one click clears all copies. The background may
                        // then be reset more than once, which changes nothing.
                        if (time.equals("00:00")){
                            // timeslots_bg is the look of an unselected slot. click_bg_white, set
                            // in the other branches, is the look of a selected one.
                            relativeLayout_timeSlot_one_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    // The hour was not in a non-empty list, so this click selects it. It is
                    // appended at the end, which keeps the list in toggle order. Example:
                    // selecting 05:00 and then 00:00 gives ["05:00", "00:00"].
                    if (!hasRemoved){
                        // Selecting changes the background and adds the hour together, so what the
                        // view shows stays in step with the list.
                        relativeLayout_timeSlot_one_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("00:00");
                    }
                }else{
                    slotsArrayList_fri.add("00:00");
                    relativeLayout_timeSlot_one_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                // This runs on every click, whether the hour was added or removed. It receives the
                // newly built list, which may be empty after the last selected hour is turned off.
                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "two" toggles "01:00". It follows the same rebuild, toggle and refresh steps as
        // slot one.
        findViewById(R.id.relativeLayout_timeSlot_two_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    // As in slot one, temp is only read and the field gets a new list, so earlier
                    // lists passed to updateFriTemp stay unchanged.
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        // The hour string must keep the exact "01:00" form used when adding it, or
                        // a second click will not deselect it.
                        if (time.equals("01:00")){
                            relativeLayout_timeSlot_two_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    // The hour was not found, so it is appended and shown as selected.
                    if (!hasRemoved){
                        relativeLayout_timeSlot_two_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("01:00");
                    }
                }else{
                    slotsArrayList_fri.add("01:00");
                    relativeLayout_timeSlot_two_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                // The list is refreshed after both selecting and deselecting.
                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "three" toggles "02:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_three_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("02:00")){
                            relativeLayout_timeSlot_three_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_three_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("02:00");
                    }
                }else{
                    slotsArrayList_fri.add("02:00");
                    relativeLayout_timeSlot_three_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "four" toggles "03:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_four_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("03:00")){
                            relativeLayout_timeSlot_four_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_four_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("03:00");
                    }
                }else{
                    slotsArrayList_fri.add("03:00");
                    relativeLayout_timeSlot_four_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "five" toggles "04:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_five_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("04:00")){
                            relativeLayout_timeSlot_five_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_five_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("04:00");
                    }
                }else{
                    slotsArrayList_fri.add("04:00");
                    relativeLayout_timeSlot_five_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "six" toggles "05:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_six_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("05:00")){
                            relativeLayout_timeSlot_six_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_six_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("05:00");
                    }
                }else{
                    slotsArrayList_fri.add("05:00");
                    relativeLayout_timeSlot_six_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "seven" toggles "06:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_seven_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("06:00")){
                            relativeLayout_timeSlot_seven_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_seven_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("06:00");
                    }
                }else{
                    slotsArrayList_fri.add("06:00");
                    relativeLayout_timeSlot_seven_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "eight" toggles "07:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_eight_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("07:00")){
                            relativeLayout_timeSlot_eight_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_eight_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("07:00");
                    }
                }else{
                    slotsArrayList_fri.add("07:00");
                    relativeLayout_timeSlot_eight_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "nine" toggles "08:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_nine_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("08:00")){
                            relativeLayout_timeSlot_nine_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_nine_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("08:00");
                    }
                }else{
                    slotsArrayList_fri.add("08:00");
                    relativeLayout_timeSlot_nine_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "ten" toggles "09:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_ten_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("09:00")){
                            relativeLayout_timeSlot_ten_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_ten_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("09:00");
                    }
                }else{
                    slotsArrayList_fri.add("09:00");
                    relativeLayout_timeSlot_ten_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "eleven" toggles "10:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_eleven_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("10:00")){
                            relativeLayout_timeSlot_eleven_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_eleven_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("10:00");
                    }
                }else{
                    slotsArrayList_fri.add("10:00");
                    relativeLayout_timeSlot_eleven_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "twelve" toggles "11:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_twelve_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("11:00")){
                            relativeLayout_timeSlot_twelve_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_twelve_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("11:00");
                    }
                }else{
                    slotsArrayList_fri.add("11:00");
                    relativeLayout_timeSlot_twelve_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "thirteen" toggles "12:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_thirteen_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("12:00")){
                            relativeLayout_timeSlot_thirteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_thirteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("12:00");
                    }
                }else{
                    slotsArrayList_fri.add("12:00");
                    relativeLayout_timeSlot_thirteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "fourteen" toggles "13:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_fourteen_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("13:00")){
                            relativeLayout_timeSlot_fourteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_fourteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("13:00");
                    }
                }else{
                    slotsArrayList_fri.add("13:00");
                    relativeLayout_timeSlot_fourteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "fifteen" toggles "14:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_fifteen_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("14:00")){
                            relativeLayout_timeSlot_fifteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_fifteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("14:00");
                    }
                }else{
                    slotsArrayList_fri.add("14:00");
                    relativeLayout_timeSlot_fifteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "sixteen" toggles "15:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_sixteen_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("15:00")){
                            relativeLayout_timeSlot_sixteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_sixteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("15:00");
                    }
                }else{
                    slotsArrayList_fri.add("15:00");
                    relativeLayout_timeSlot_sixteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "seventeen" toggles "16:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_seventeen_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("16:00")){
                            relativeLayout_timeSlot_seventeen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_seventeen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("16:00");
                    }
                }else{
                    slotsArrayList_fri.add("16:00");
                    relativeLayout_timeSlot_seventeen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "eighteen" toggles "17:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_eighteen_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("17:00")){
                            relativeLayout_timeSlot_eighteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_eighteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("17:00");
                    }
                }else{
                    slotsArrayList_fri.add("17:00");
                    relativeLayout_timeSlot_eighteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "nineteen" toggles "18:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_nineteen_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("18:00")){
                            relativeLayout_timeSlot_nineteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_nineteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("18:00");
                    }
                }else{
                    slotsArrayList_fri.add("18:00");
                    relativeLayout_timeSlot_nineteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "twenty" toggles "19:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_twenty_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("19:00")){
                            relativeLayout_timeSlot_twenty_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_twenty_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("19:00");
                    }
                }else{
                    slotsArrayList_fri.add("19:00");
                    relativeLayout_timeSlot_twenty_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "twenty_one" toggles "20:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_twenty_one_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("20:00")){
                            relativeLayout_timeSlot_twenty_one_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_twenty_one_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("20:00");
                    }
                }else{
                    slotsArrayList_fri.add("20:00");
                    relativeLayout_timeSlot_twenty_one_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "twenty_two" toggles "21:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_twenty_two_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("21:00")){
                            relativeLayout_timeSlot_twenty_two_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_twenty_two_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("21:00");
                    }
                }else{
                    slotsArrayList_fri.add("21:00");
                    relativeLayout_timeSlot_twenty_two_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "twenty_three" toggles "22:00", using the same steps as slot one.
        findViewById(R.id.relativeLayout_timeSlot_twenty_three_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        if (time.equals("22:00")){
                            relativeLayout_timeSlot_twenty_three_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    if (!hasRemoved){
                        relativeLayout_timeSlot_twenty_three_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("22:00");
                    }
                }else{
                    slotsArrayList_fri.add("22:00");
                    relativeLayout_timeSlot_twenty_three_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateFriTemp(slotsArrayList_fri);
            }
        });
        // Slot "twenty_four" toggles "23:00", the last hour of the day. Together, the 24 handlers
        // cover every hour from "00:00" to "23:00" exactly once.
        findViewById(R.id.relativeLayout_timeSlot_twenty_four_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_fri.size() > 0){
                    ArrayList<String> temp = slotsArrayList_fri;
                    slotsArrayList_fri = new ArrayList<>();
                    boolean hasRemoved = false;
                    for (int i = 0; i < temp.size(); i++){
                        String time = temp.get(i);
                        // Matching "23:00" removes every copy; any other string is carried over in
                        // its original order.
                        if (time.equals("23:00")){
                            relativeLayout_timeSlot_twenty_four_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            hasRemoved = true;
                        }else{
                            slotsArrayList_fri.add(time);
                        }
                    }

                    // Only when no copy was found does the click select the hour, appending it at
                    // the end.
                    if (!hasRemoved){
                        relativeLayout_timeSlot_twenty_four_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_fri.add("23:00");
                    }
                }else{
                    slotsArrayList_fri.add("23:00");
                    relativeLayout_timeSlot_twenty_four_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                // The list passed here is the fresh one built above; it is empty if this was the
                // only selected hour and it was just turned off.
                updateFriTemp(slotsArrayList_fri);
            }
        });
    }
}
