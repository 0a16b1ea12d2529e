package com.ellenor.mayan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Holds the Saturday slot selection. The twenty-four slot layouts each stand for one hour, and the
 * name's number is always one more than the hour: slot one is "00:00" and slot twenty_four is
 * "23:00".
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {
    RelativeLayout relativeLayout_timeSlot_one_sat, relativeLayout_timeSlot_two_sat, relativeLayout_timeSlot_three_sat, relativeLayout_timeSlot_four_sat, relativeLayout_timeSlot_five_sat, relativeLayout_timeSlot_six_sat;
    RelativeLayout relativeLayout_timeSlot_seven_sat, relativeLayout_timeSlot_eight_sat, relativeLayout_timeSlot_nine_sat, relativeLayout_timeSlot_ten_sat, relativeLayout_timeSlot_eleven_sat, relativeLayout_timeSlot_twelve_sat;
    RelativeLayout relativeLayout_timeSlot_thirteen_sat, relativeLayout_timeSlot_fourteen_sat, relativeLayout_timeSlot_fifteen_sat, relativeLayout_timeSlot_sixteen_sat, relativeLayout_timeSlot_seventeen_sat, relativeLayout_timeSlot_eighteen_sat;
    RelativeLayout relativeLayout_timeSlot_nineteen_sat, relativeLayout_timeSlot_twenty_sat, relativeLayout_timeSlot_twenty_one_sat, relativeLayout_timeSlot_twenty_two_sat, relativeLayout_timeSlot_twenty_three_sat, relativeLayout_timeSlot_twenty_four_sat;


    /**
     * Selected Saturday hours as exact "HH:00" strings, kept in the order they were clicked rather
     * than in time order. Each click handler may replace this field with a new list, so code must
     * read the field again after a click instead of keeping an older reference.
     */
    ArrayList<String> slotsArrayList_sat = new ArrayList<>();




    /**
     * Sets up one toggle listener per Saturday slot. A click adds the slot's hour if it is absent,
     * or removes it if present. The tile background follows the result: click_bg_white when
     * selected, timeslots_bg when not. Every handler ends by passing the current list to
     * updateSatTemp, whichever way it toggled. The twenty-four handlers differ only in the hour
     * string and the layout field they repaint.
     */
    public void buttonSlotsClicks_sat() {
        findViewById(R.id.relativeLayout_timeSlot_one_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On an empty list nothing can be removed, so the else branch appends directly to
                // the existing list without building a new one.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 00:00 only if added if not will add it to arraylist
                    // Keeps the previous list under a local name, then rebuilds the field from it.
                    // The earlier list object is never changed by a removal, so a reference to it
                    // still shows the state from before the click.
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    // Copies every entry except "00:00" into the new list. The loop does not stop
                    // at the first match, so duplicate "00:00" entries are all dropped by one
                    // click. Example: ["00:00", "05:00", "00:00"] becomes ["05:00"].
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        // Exact string match only. A value such as "0:00" or "00:00 " would not
                        // match, so it would be kept and "00:00" would be appended alongside it.
                        if (slot_v.equals("00:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_one_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));

                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    // No match was found, so this click is a select. The hour goes at the end.
                    // Example: ["03:00"] then clicking slot one gives ["03:00", "00:00"].
                    if (!remove_decider) {
                        relativeLayout_timeSlot_one_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("00:00");
                    }

                } else {
                    // First selection into an empty list. The list and the white background stay
                    // in step with the non-empty path.
                    slotsArrayList_sat.add("00:00");
                    relativeLayout_timeSlot_one_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                // Runs after both branches, so it sees the list after a removal as well as after
                // an addition, including an empty list when the last slot was deselected.
                updateSatTemp(slotsArrayList_sat);
            }
        });
        findViewById(R.id.relativeLayout_timeSlot_two_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as slot one for "01:00". An empty list goes straight to the append
                // branch.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 01:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    // Drops every "01:00" entry, duplicates included, and keeps the others in
                    // their clicked order.
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("01:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_two_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    // "01:00" was not present, so it is appended at the end and the tile is shown
                    // as selected.
                    if (!remove_decider) {
                        relativeLayout_timeSlot_two_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("01:00");
                    }

                } else {
                    slotsArrayList_sat.add("01:00");
                    relativeLayout_timeSlot_two_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });

        findViewById(R.id.relativeLayout_timeSlot_three_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "02:00", matching the pattern of the earlier slots.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 02:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("02:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_three_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    // Appends "02:00" only when the scan found no copy. Example: ["01:00"] becomes
                    // ["01:00", "02:00"].
                    if (!remove_decider) {
                        relativeLayout_timeSlot_three_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("02:00");
                    }

                } else {
                    slotsArrayList_sat.add("02:00");
                    relativeLayout_timeSlot_three_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });
        findViewById(R.id.relativeLayout_timeSlot_four_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "03:00". The slot_four field is repainted because names run one ahead
                // of the hour.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 03:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("03:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_four_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_four_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("03:00");
                    }

                } else {
                    slotsArrayList_sat.add("03:00");
                    relativeLayout_timeSlot_four_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });

        findViewById(R.id.relativeLayout_timeSlot_five_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "04:00", repainting the slot_five layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 04:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("04:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_five_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_five_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("04:00");
                    }

                } else {
                    slotsArrayList_sat.add("04:00");
                    relativeLayout_timeSlot_five_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });

        findViewById(R.id.relativeLayout_timeSlot_six_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "05:00", repainting the slot_six layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 05:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("05:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_six_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_six_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("05:00");
                    }

                } else {
                    slotsArrayList_sat.add("05:00");
                    relativeLayout_timeSlot_six_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });

        findViewById(R.id.relativeLayout_timeSlot_seven_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "06:00", repainting the slot_seven layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 06:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("06:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_seven_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_seven_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("06:00");
                    }

                } else {
                    slotsArrayList_sat.add("06:00");
                    relativeLayout_timeSlot_seven_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });


        findViewById(R.id.relativeLayout_timeSlot_eight_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "07:00", repainting the slot_eight layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 07:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("07:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_eight_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_eight_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("07:00");
                    }

                } else {
                    slotsArrayList_sat.add("07:00");
                    relativeLayout_timeSlot_eight_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });

        findViewById(R.id.relativeLayout_timeSlot_nine_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "08:00", repainting the slot_nine layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 08:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("08:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_nine_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_nine_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("08:00");
                    }

                } else {
                    slotsArrayList_sat.add("08:00");
                    relativeLayout_timeSlot_nine_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);

            }
        });

        findViewById(R.id.relativeLayout_timeSlot_ten_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "09:00", repainting the slot_ten layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 09:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("09:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_ten_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_ten_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("09:00");
                    }

                } else {
                    slotsArrayList_sat.add("09:00");
                    relativeLayout_timeSlot_ten_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);

            }
        });

        findViewById(R.id.relativeLayout_timeSlot_eleven_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "10:00", repainting the slot_eleven layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 10:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("10:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_eleven_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_eleven_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("10:00");
                    }

                } else {
                    slotsArrayList_sat.add("10:00");
                    relativeLayout_timeSlot_eleven_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });

        findViewById(R.id.relativeLayout_timeSlot_twelve_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "11:00", repainting the slot_twelve layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 11:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("11:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_twelve_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_twelve_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("11:00");
                    }

                } else {
                    slotsArrayList_sat.add("11:00");
                    relativeLayout_timeSlot_twelve_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);

            }
        });

        findViewById(R.id.relativeLayout_timeSlot_thirteen_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "12:00", repainting the slot_thirteen layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 12:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("12:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_thirteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_thirteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("12:00");
                    }

                } else {
                    slotsArrayList_sat.add("12:00");
                    relativeLayout_timeSlot_thirteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);

            }
        });

        findViewById(R.id.relativeLayout_timeSlot_fourteen_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "13:00", repainting the slot_fourteen layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 13:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("13:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_fourteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_fourteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("13:00");
                    }

                } else {
                    slotsArrayList_sat.add("13:00");
                    relativeLayout_timeSlot_fourteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });

        findViewById(R.id.relativeLayout_timeSlot_fifteen_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "14:00", repainting the slot_fifteen layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 14:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("14:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_fifteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_fifteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("14:00");
                    }

                } else {
                    slotsArrayList_sat.add("14:00");
                    relativeLayout_timeSlot_fifteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });

        findViewById(R.id.relativeLayout_timeSlot_sixteen_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "15:00", repainting the slot_sixteen layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 15:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("15:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_sixteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_sixteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("15:00");
                    }

                } else {
                    slotsArrayList_sat.add("15:00");
                    relativeLayout_timeSlot_sixteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });

        findViewById(R.id.relativeLayout_timeSlot_seventeen_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "16:00", repainting the slot_seventeen layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 16:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("16:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_seventeen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_seventeen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("16:00");
                    }

                } else {
                    slotsArrayList_sat.add("16:00");
                    relativeLayout_timeSlot_seventeen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });
        findViewById(R.id.relativeLayout_timeSlot_eighteen_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "17:00", repainting the slot_eighteen layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 17:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("17:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_eighteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_eighteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("17:00");
                    }

                } else {
                    slotsArrayList_sat.add("17:00");
                    relativeLayout_timeSlot_eighteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });
        findViewById(R.id.relativeLayout_timeSlot_nineteen_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "18:00", repainting the slot_nineteen layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 18:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("18:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_nineteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_nineteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("18:00");
                    }

                } else {
                    slotsArrayList_sat.add("18:00");
                    relativeLayout_timeSlot_nineteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });
        findViewById(R.id.relativeLayout_timeSlot_twenty_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "19:00", repainting the slot_twenty layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 19:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("19:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_twenty_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_twenty_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("19:00");
                    }

                } else {
                    slotsArrayList_sat.add("19:00");
                    relativeLayout_timeSlot_twenty_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });
        findViewById(R.id.relativeLayout_timeSlot_twenty_one_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "20:00", repainting the slot_twenty_one layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 20:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("20:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_twenty_one_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_twenty_one_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("20:00");
                    }

                } else {
                    slotsArrayList_sat.add("20:00");
                    relativeLayout_timeSlot_twenty_one_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });
        findViewById(R.id.relativeLayout_timeSlot_twenty_two_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "21:00", repainting the slot_twenty_two layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 21:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("21:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_twenty_two_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_twenty_two_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("21:00");
                    }

                } else {
                    slotsArrayList_sat.add("21:00");
                    relativeLayout_timeSlot_twenty_two_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });
        findViewById(R.id.relativeLayout_timeSlot_twenty_three_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle for "22:00", repainting the slot_twenty_three layout.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 22:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        if (slot_v.equals("22:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_twenty_three_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    if (!remove_decider) {
                        relativeLayout_timeSlot_twenty_three_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("22:00");
                    }

                } else {
                    slotsArrayList_sat.add("22:00");
                    relativeLayout_timeSlot_twenty_three_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });
        findViewById(R.id.relativeLayout_timeSlot_twenty_four_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last hour of the day, "23:00", on slot_twenty_four. With all twenty-four
                // selected the list holds 24 entries in click order.
                if (slotsArrayList_sat.size() > 0) { // will remove selected time slot 23:00 only if added if not will add it to arraylist
                    ArrayList<String> temp_arr_time = slotsArrayList_sat;
                    slotsArrayList_sat = new ArrayList<>();
                    boolean remove_decider = false; //false means for add
                    for (int i = 0; i < temp_arr_time.size(); i++) {
                        String slot_v = temp_arr_time.get(i);
                        // Every handler compares against its own literal. Changing an hour here
                        // without changing the append lines below would let a slot add one hour
                        // but remove another.
                        if (slot_v.equals("23:00")) {
                            remove_decider = true;
                            relativeLayout_timeSlot_twenty_four_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList_sat.add(slot_v);
                        }

                    }
                    // "23:00" was absent, so it is appended as the newest entry at the end of the
                    // list.
                    if (!remove_decider) {
                        relativeLayout_timeSlot_twenty_four_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sat.add("23:00");
                    }

                } else {
                    slotsArrayList_sat.add("23:00");
                    relativeLayout_timeSlot_twenty_four_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateSatTemp(slotsArrayList_sat);
            }
        });
    }
}
