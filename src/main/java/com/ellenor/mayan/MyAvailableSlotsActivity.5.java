package com.ellenor.mayan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Hosts a 24-cell picker for one day. Each cell toggles one hour string in slotsArrayList_tue and
 * switches its background between two drawables to show whether the hour is picked.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity  {
    /**
     * One layout per hour cell, named by position. The cell named "one" stands for "00:00" and the
     * cell named "twenty_four" stands for "23:00", so cell N always maps to hour N-1. These fields
     * are used only to change backgrounds; the click listeners are attached through findViewById
     * on the matching ids.
     */
    RelativeLayout
            relativeLayout_timeSlot_one_tue,
            relativeLayout_timeSlot_two_tue,
            relativeLayout_timeSlot_three_tue,
            relativeLayout_timeSlot_four_tue,
            relativeLayout_timeSlot_five_tue,
            relativeLayout_timeSlot_six_tue,
            relativeLayout_timeSlot_seven_tue,
            relativeLayout_timeSlot_eight_tue,
            relativeLayout_timeSlot_nine_tue,
            relativeLayout_timeSlot_ten_tue,
            relativeLayout_timeSlot_eleven_tue,
            relativeLayout_timeSlot_twelve_tue,
            relativeLayout_timeSlot_thirteen_tue,
            relativeLayout_timeSlot_fourteen_tue,
            relativeLayout_timeSlot_fifteen_tue,
            relativeLayout_timeSlot_sixteen_tue,
            relativeLayout_timeSlot_seventeen_tue,
            relativeLayout_timeSlot_eighteen_tue,
            relativeLayout_timeSlot_nineteen_tue,
            relativeLayout_timeSlot_twenty_tue,
            relativeLayout_timeSlot_twenty_one_tue,
            relativeLayout_timeSlot_twenty_two_tue,
            relativeLayout_timeSlot_twenty_three_tue,
            relativeLayout_timeSlot_twenty_four_tue;

    /**
     * Holds the picked hours for this day as "HH:00" strings, in the order they were picked. The
     * list is not sorted. Each click handler swaps this field for a newly built list instead of
     * editing the current one in place.
     */
    ArrayList<String>
            slotsArrayList_tue = new ArrayList<>();

    /**
     * Attaches one click listener to each of the 24 hour cells. All 24 listeners follow the same
     * toggle pattern and differ only in the hour string and the layout they repaint. If you change
     * the pattern, change it in every block, or the cells will behave differently from each other.
     * Calling this again replaces the existing listeners on the same views rather than adding a
     * second set.
     */
    public void buttonSlotsClicks_tue(){
        // Cell "one" toggles "00:00". If the hour is present, it is removed and the cell is
        // repainted with timeslots_bg. If the hour is absent, it is appended and the cell is
        // painted with click_bg_white.
        findViewById(R.id.relativeLayout_timeSlot_one_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty case is handled separately because the loop below would find no match.
                // The result is the same, though: the hour is added and the cell is marked picked.
                if (slotsArrayList_tue.size() > 0) {
                    // Keeps the old list only so it can be read while the replacement is built.
                    // Because a fresh list is assigned here, any list handed to updateTueTemp on
                    // an earlier click keeps its earlier contents.
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    // Set to true if the hour appeared at least once. If the list somehow held the
                    // hour twice, every copy is dropped in the same pass and the background is
                    // reset once per copy, so one click always leaves the hour absent.
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    // Copies every other hour across in its original order. For example,
                    // ["03:00","00:00","05:00"] becomes ["03:00","05:00"].
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The match is an exact string comparison. A value such as "0:00" or
                        // "00:00 " would not match and would be kept.
                        if (time.equals("00:00")) {
                            removedValue = true;
                            // Background for an unpicked cell.
                            relativeLayout_timeSlot_one_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    // No match means the hour was not picked, so this click adds it. It goes at
                    // the end of the list: ["03:00"] becomes ["03:00","00:00"].
                    if (!removedValue) {
                        // Background for a picked cell.
                        relativeLayout_timeSlot_one_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("00:00");
                    }
                } else {
                    // This is the first pick into an empty list. For example, [] becomes
                    // ["00:00"].
                    slotsArrayList_tue.add("00:00");
                    relativeLayout_timeSlot_one_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // Runs after every click, whether the hour was added or removed, and passes the
                // list that now sits in the field.
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "two" toggles "01:00", using the same steps as cell "one". For example, clicking it
        // with ["03:00","01:00"] gives ["03:00"] and the unpicked background.
        findViewById(R.id.relativeLayout_timeSlot_two_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // Only the exact string "01:00" counts as this cell's hour.
                        if (time.equals("01:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_two_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    // The hour was absent, so it is appended after the hours already picked.
                    if (!removedValue) {
                        relativeLayout_timeSlot_two_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("01:00");
                    }
                } else {
                    slotsArrayList_tue.add("01:00");
                    relativeLayout_timeSlot_two_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // Passes on the list produced by this click.
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "three" toggles "02:00" with the same add-or-remove steps.
        findViewById(R.id.relativeLayout_timeSlot_three_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "02:00".
                        if (time.equals("02:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_three_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_three_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("02:00");
                    }
                } else {
                    slotsArrayList_tue.add("02:00");
                    relativeLayout_timeSlot_three_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // Called after both the add and the remove path.
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "four" toggles "03:00". For example, clicking it with ["00:00"] gives
        // ["00:00","03:00"].
        findViewById(R.id.relativeLayout_timeSlot_four_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "03:00".
                        if (time.equals("03:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_four_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_four_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("03:00");
                    }
                } else {
                    slotsArrayList_tue.add("03:00");
                    relativeLayout_timeSlot_four_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "five" toggles "04:00".
        findViewById(R.id.relativeLayout_timeSlot_five_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "04:00".
                        if (time.equals("04:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_five_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_five_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("04:00");
                    }
                } else {
                    slotsArrayList_tue.add("04:00");
                    relativeLayout_timeSlot_five_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "six" toggles "05:00".
        findViewById(R.id.relativeLayout_timeSlot_six_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "05:00".
                        if (time.equals("05:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_six_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_six_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("05:00");
                    }
                } else {
                    slotsArrayList_tue.add("05:00");
                    relativeLayout_timeSlot_six_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "seven" toggles "06:00".
        findViewById(R.id.relativeLayout_timeSlot_seven_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "06:00".
                        if (time.equals("06:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_seven_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_seven_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("06:00");
                    }
                } else {
                    slotsArrayList_tue.add("06:00");
                    relativeLayout_timeSlot_seven_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "eight" toggles "07:00".
        findViewById(R.id.relativeLayout_timeSlot_eight_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "07:00".
                        if (time.equals("07:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_eight_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_eight_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("07:00");
                    }
                } else {
                    slotsArrayList_tue.add("07:00");
                    relativeLayout_timeSlot_eight_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "nine" toggles "08:00".
        findViewById(R.id.relativeLayout_timeSlot_nine_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "08:00".
                        if (time.equals("08:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_nine_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_nine_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("08:00");
                    }
                } else {
                    slotsArrayList_tue.add("08:00");
                    relativeLayout_timeSlot_nine_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "ten" toggles "09:00". The hour is zero-padded, so it must be written as "09:00"
        // and not "9:00".
        findViewById(R.id.relativeLayout_timeSlot_ten_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "09:00".
                        if (time.equals("09:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_ten_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_ten_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("09:00");
                    }
                } else {
                    slotsArrayList_tue.add("09:00");
                    relativeLayout_timeSlot_ten_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "eleven" toggles "10:00".
        findViewById(R.id.relativeLayout_timeSlot_eleven_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "10:00".
                        if (time.equals("10:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_eleven_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_eleven_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("10:00");
                    }
                } else {
                    slotsArrayList_tue.add("10:00");
                    relativeLayout_timeSlot_eleven_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "twelve" toggles "11:00".
        findViewById(R.id.relativeLayout_timeSlot_twelve_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "11:00".
                        if (time.equals("11:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_twelve_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_twelve_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("11:00");
                    }
                } else {
                    slotsArrayList_tue.add("11:00");
                    relativeLayout_timeSlot_twelve_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "thirteen" toggles "12:00". Hours use the 24-hour form from here on.
        findViewById(R.id.relativeLayout_timeSlot_thirteen_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "12:00".
                        if (time.equals("12:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_thirteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_thirteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("12:00");
                    }
                } else {
                    slotsArrayList_tue.add("12:00");
                    relativeLayout_timeSlot_thirteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "fourteen" toggles "13:00".
        findViewById(R.id.relativeLayout_timeSlot_fourteen_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "13:00".
                        if (time.equals("13:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_fourteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_fourteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("13:00");
                    }
                } else {
                    slotsArrayList_tue.add("13:00");
                    relativeLayout_timeSlot_fourteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "fifteen" toggles "14:00".
        findViewById(R.id.relativeLayout_timeSlot_fifteen_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "14:00".
                        if (time.equals("14:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_fifteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_fifteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("14:00");
                    }
                } else {
                    slotsArrayList_tue.add("14:00");
                    relativeLayout_timeSlot_fifteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "sixteen" toggles "15:00".
        findViewById(R.id.relativeLayout_timeSlot_sixteen_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "15:00".
                        if (time.equals("15:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_sixteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_sixteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("15:00");
                    }
                } else {
                    slotsArrayList_tue.add("15:00");
                    relativeLayout_timeSlot_sixteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "seventeen" toggles "16:00".
        findViewById(R.id.relativeLayout_timeSlot_seventeen_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "16:00".
                        if (time.equals("16:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_seventeen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_seventeen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("16:00");
                    }
                } else {
                    slotsArrayList_tue.add("16:00");
                    relativeLayout_timeSlot_seventeen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "eighteen" toggles "17:00".
        findViewById(R.id.relativeLayout_timeSlot_eighteen_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "17:00".
                        if (time.equals("17:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_eighteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_eighteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("17:00");
                    }
                } else {
                    slotsArrayList_tue.add("17:00");
                    relativeLayout_timeSlot_eighteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "nineteen" toggles "18:00".
        findViewById(R.id.relativeLayout_timeSlot_nineteen_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "18:00".
                        if (time.equals("18:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_nineteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_nineteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("18:00");
                    }
                } else {
                    slotsArrayList_tue.add("18:00");
                    relativeLayout_timeSlot_nineteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "twenty" toggles "19:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "19:00".
                        if (time.equals("19:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_twenty_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_twenty_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("19:00");
                    }
                } else {
                    slotsArrayList_tue.add("19:00");
                    relativeLayout_timeSlot_twenty_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "twenty_one" toggles "20:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_one_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "20:00".
                        if (time.equals("20:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_twenty_one_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_twenty_one_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("20:00");
                    }
                } else {
                    slotsArrayList_tue.add("20:00");
                    relativeLayout_timeSlot_twenty_one_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "twenty_two" toggles "21:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_two_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "21:00".
                        if (time.equals("21:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_twenty_two_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_twenty_two_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("21:00");
                    }
                } else {
                    slotsArrayList_tue.add("21:00");
                    relativeLayout_timeSlot_twenty_two_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "twenty_three" toggles "22:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_three_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "22:00".
                        if (time.equals("22:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_twenty_three_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_twenty_three_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("22:00");
                    }
                } else {
                    slotsArrayList_tue.add("22:00");
                    relativeLayout_timeSlot_twenty_three_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateTueTemp(slotsArrayList_tue);
            }
        });

        // Cell "twenty_four" toggles "23:00", the last hour of the day. There is no "24:00" cell.
        findViewById(R.id.relativeLayout_timeSlot_twenty_four_tue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_tue.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_tue;
                    boolean removedValue = false;
                    slotsArrayList_tue = new ArrayList<String>();
                    for (int i = 0; i < slotsArrayList.size(); i++) {
                        String time = slotsArrayList.get(i);
                        // The hour is an exact match on "23:00".
                        if (time.equals("23:00")) {
                            removedValue = true;
                            relativeLayout_timeSlot_twenty_four_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_tue.add(time);
                        }
                    }
                    if (!removedValue) {
                        relativeLayout_timeSlot_twenty_four_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_tue.add("23:00");
                    }
                } else {
                    slotsArrayList_tue.add("23:00");
                    relativeLayout_timeSlot_twenty_four_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // Called after both the add and the remove path, with the list built by this
                // click.
                updateTueTemp(slotsArrayList_tue);
            }
        });
    }


}
