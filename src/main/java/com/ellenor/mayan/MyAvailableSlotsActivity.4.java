package com.ellenor.mayan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenor.mayan.Healer.adapter.AvailbleSlotsArrayAdapter;
import java.util.ArrayList;

/**
 * Keeps one list of selected hour strings and a set of hour tiles, one per hour of the day. Each
 * tile click adds or removes its hour in that list, changes the tile's background, and hands the
 * resulting list on.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {



    /**
     * Target lists for the per-day update helpers below. Each helper sets a new adapter here, so
     * these must be assigned before any helper runs.
     */
    RecyclerView recyclerView_fri_temp;
    RecyclerView recyclerView_sat_temp;
    RecyclerView recyclerView_sun_temp;



    /**
     * The tiles map to hours by position: tile one is "00:00", tile two is "01:00", and so on up
     * to tile twenty_four, which is "23:00". The click handlers change these fields' backgrounds,
     * so they must be assigned before the first click.
     */
    RelativeLayout relativeLayout_timeSlot_one, relativeLayout_timeSlot_two, relativeLayout_timeSlot_three, relativeLayout_timeSlot_four, relativeLayout_timeSlot_five, relativeLayout_timeSlot_six, relativeLayout_timeSlot_seven, relativeLayout_timeSlot_eight, relativeLayout_timeSlot_nine,
            relativeLayout_timeSlot_ten, relativeLayout_timeSlot_eleven, relativeLayout_timeSlot_twelve, relativeLayout_timeSlot_thirteen, relativeLayout_timeSlot_fourteen, relativeLayout_timeSlot_fifteen, relativeLayout_timeSlot_sixteen, relativeLayout_timeSlot_seventeen,
            relativeLayout_timeSlot_eighteen,relativeLayout_timeSlot_nineteen,relativeLayout_timeSlot_twenty,relativeLayout_timeSlot_twenty_one,relativeLayout_timeSlot_twenty_two, relativeLayout_timeSlot_twenty_three, relativeLayout_timeSlot_twenty_four;

    /**
     * Selected hours, as zero-padded "HH:00" strings in the order they were clicked, not in hour
     * order. Each click handler replaces this field with a new list instead of editing the old
     * one. Any code that kept the earlier reference keeps the earlier contents.
     */
    ArrayList<String>slotsArrayList=new ArrayList<>();


    /**
     * A null list is ignored, and the RecyclerView keeps whatever adapter it had. A non-null list,
     * even an empty one, gets a fresh adapter on every call.
     */
    private void updateFriTemp(ArrayList<String> slotsArrayList){
        if(slotsArrayList!=null){
            AvailbleSlotsArrayAdapter adapter=new AvailbleSlotsArrayAdapter(slotsArrayList);
            recyclerView_fri_temp.setAdapter(adapter);;
        }
    }
    /**
     * Same rule as the Friday helper: a null list leaves the current adapter in place, and any
     * other list replaces it with a new adapter.
     */
    private void updateSatTemp(ArrayList<String> slotsArrayList){
        if(slotsArrayList!=null){
            AvailbleSlotsArrayAdapter adapter=new AvailbleSlotsArrayAdapter(slotsArrayList);
            recyclerView_sat_temp.setAdapter(adapter);;
        }
    }
    /**
     * Same rule as the Friday helper: a null list leaves the current adapter in place, and any
     * other list replaces it with a new adapter.
     */
    private void updateSunTemp(ArrayList<String> slotsArrayList){
        if(slotsArrayList!=null){
            AvailbleSlotsArrayAdapter adapter=new AvailbleSlotsArrayAdapter(slotsArrayList);
            recyclerView_sun_temp.setAdapter(adapter);;
        }
    }



    // Each hour slot toggles its time in slotsArrayList and switches its background accordingly.
    public void buttonSlotsClicks() {
        // Tile one toggles "00:00". Every other tile below repeats this pattern with its own hour
        // string. A change to the toggle rule has to be made in all twenty-four handlers.
        findViewById(R.id.relativeLayout_timeSlot_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With an empty list there is nothing to scan or remove, so the else branch only
                // appends the hour.
                if (slotsArrayList.size() > 0) {
                    // Keeps a handle on the old list while the field is pointed at a fresh one.
                    // The loop copies every entry except this hour into the new list, so a removal
                    // never shifts indices during iteration.
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    // Set when the hour is found, and then the hour is left out of the rebuilt
                    // list. Every copy of the hour is dropped, not just the first. For example,
                    // ["00:00","05:00","00:00"] becomes ["05:00"].
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Uses an exact string match, so the entry must be exactly "00:00". A
                        // value such as "0:00" would not match and would stay in the list.
                        if (slots.equals("00:00")) {
                            status = true;
                            // A found hour is being deselected, so the tile goes back to the
                            // timeslots_bg background. This can run more than once if the hour
                            // appears more than once.
                            relativeLayout_timeSlot_one.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // The hour was not in the list, so it is selected. It goes at the end of the
                    // list, which keeps insertion order. For example, with ["07:00"], clicking
                    // tile one gives ["07:00","00:00"].
                    if (!status) {
                        relativeLayout_timeSlot_one.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("00:00");
                    }

                } else {
                    // First selection into an empty list, which gives ["00:00"] and the selected
                    // background.
                    slotsArrayList.add("00:00");
                    relativeLayout_timeSlot_one.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // Receives the newly built list, never the one that was replaced.
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile two toggles "01:00" with the same remove-or-append rule as tile one.
        findViewById(R.id.relativeLayout_timeSlot_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty list skips the scan and goes straight to appending "01:00".
                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "01:00". A hit removes it and restores the tile's
                        // background.
                        if (slots.equals("01:00")) {
                            status = true;
                            relativeLayout_timeSlot_two.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "01:00" is appended at the end and the tile shows
                    // click_bg_white.
                    if (!status) {
                        relativeLayout_timeSlot_two.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("01:00");
                    }

                } else {
                    slotsArrayList.add("01:00");
                    relativeLayout_timeSlot_two.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile three toggles "02:00".
        findViewById(R.id.relativeLayout_timeSlot_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "02:00". A hit removes it and restores the tile's
                        // background.
                        if (slots.equals("02:00")) {
                            status = true;
                            relativeLayout_timeSlot_three.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "02:00" is appended at the end and the tile shows
                    // click_bg_white.
                    if (!status) {
                        relativeLayout_timeSlot_three.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("02:00");
                    }

                } else {
                    slotsArrayList.add("02:00");
                    relativeLayout_timeSlot_three.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // Both calls receive the same list reference, the one just built.
                updateMonTemp(slotsArrayList);
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile four toggles "03:00".
        findViewById(R.id.relativeLayout_timeSlot_four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "03:00". A hit removes it and restores the tile's
                        // background.
                        if (slots.equals("03:00")) {
                            status = true;
                            relativeLayout_timeSlot_four.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "03:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_four.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("03:00");
                    }

                } else {
                    slotsArrayList.add("03:00");
                    relativeLayout_timeSlot_four.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile five toggles "04:00".
        findViewById(R.id.relativeLayout_timeSlot_five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "04:00".
                        if (slots.equals("04:00")) {
                            status = true;
                            relativeLayout_timeSlot_five.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "04:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_five.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("04:00");
                    }

                } else {
                    slotsArrayList.add("04:00");
                    relativeLayout_timeSlot_five.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile six toggles "05:00".
        findViewById(R.id.relativeLayout_timeSlot_six).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "05:00".
                        if (slots.equals("05:00")) {
                            status = true;
                            relativeLayout_timeSlot_six.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "05:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_six.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("05:00");
                    }

                } else {
                    slotsArrayList.add("05:00");
                    relativeLayout_timeSlot_six.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile seven toggles "06:00".
        findViewById(R.id.relativeLayout_timeSlot_seven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "06:00".
                        if (slots.equals("06:00")) {
                            status = true;
                            relativeLayout_timeSlot_seven.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "06:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_seven.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("06:00");
                    }
                } else {
                    slotsArrayList.add("06:00");
                    relativeLayout_timeSlot_seven.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile eight toggles "07:00".
        findViewById(R.id.relativeLayout_timeSlot_eight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "07:00".
                        if (slots.equals("07:00")) {
                            status = true;
                            relativeLayout_timeSlot_eight.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "07:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_eight.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("07:00");
                    }

                } else {
                    slotsArrayList.add("07:00");
                    relativeLayout_timeSlot_eight.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile nine toggles "08:00".
        findViewById(R.id.relativeLayout_timeSlot_nine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "08:00".
                        if (slots.equals("08:00")) {
                            status = true;
                            relativeLayout_timeSlot_nine.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "08:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_nine.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("08:00");
                    }

                }   else {
                    slotsArrayList.add("08:00");
                    relativeLayout_timeSlot_nine.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile ten toggles "09:00". The leading zero is part of the key, so "9:00" would not
        // match.
        findViewById(R.id.relativeLayout_timeSlot_ten).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "09:00".
                        if (slots.equals("09:00")) {
                            status = true;
                            relativeLayout_timeSlot_ten.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "09:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_ten.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("09:00");
                    }

                } else {
                    slotsArrayList.add("09:00");
                    relativeLayout_timeSlot_ten.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile eleven toggles "10:00".
        findViewById(R.id.relativeLayout_timeSlot_eleven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "10:00".
                        if (slots.equals("10:00")) {
                            status = true;
                            relativeLayout_timeSlot_eleven.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "10:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_eleven.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("10:00");
                    }

                } else {
                    slotsArrayList.add("10:00");
                    relativeLayout_timeSlot_eleven.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile twelve toggles "11:00".
        findViewById(R.id.relativeLayout_timeSlot_twelve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "11:00".
                        if (slots.equals("11:00")) {
                            status = true;
                            relativeLayout_timeSlot_twelve.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "11:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_twelve.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("11:00");
                    }

                } else {
                    slotsArrayList.add("11:00");
                    relativeLayout_timeSlot_twelve.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile thirteen toggles "12:00". The keys use a 24-hour clock, so this is noon.
        findViewById(R.id.relativeLayout_timeSlot_thirteen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "12:00".
                        if (slots.equals("12:00")) {
                            status = true;
                            relativeLayout_timeSlot_thirteen.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "12:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_thirteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("12:00");
                    }

                } else {
                    slotsArrayList.add("12:00");
                    relativeLayout_timeSlot_thirteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile fourteen toggles "13:00".
        findViewById(R.id.relativeLayout_timeSlot_fourteen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "13:00".
                        if (slots.equals("13:00")) {
                            status = true;
                            relativeLayout_timeSlot_fourteen.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "13:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_fourteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("13:00");
                    }

                } else {
                    slotsArrayList.add("13:00");
                    relativeLayout_timeSlot_fourteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile fifteen toggles "14:00".
        findViewById(R.id.relativeLayout_timeSlot_fifteen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "14:00".
                        if (slots.equals("14:00")) {
                            status = true;
                            relativeLayout_timeSlot_fifteen.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "14:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_fifteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("14:00");
                    }

                } else {
                    slotsArrayList.add("14:00");
                    relativeLayout_timeSlot_fifteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile sixteen toggles "15:00".
        findViewById(R.id.relativeLayout_timeSlot_sixteen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "15:00".
                        if (slots.equals("15:00")) {
                            status = true;
                            relativeLayout_timeSlot_sixteen.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "15:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_sixteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("15:00");
                    }

                } else {
                    slotsArrayList.add("15:00");
                    relativeLayout_timeSlot_sixteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile seventeen toggles "16:00".
        findViewById(R.id.relativeLayout_timeSlot_seventeen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "16:00".
                        if (slots.equals("16:00")) {
                            status = true;
                            relativeLayout_timeSlot_seventeen.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "16:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_seventeen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("16:00");
                    }

                } else {
                    slotsArrayList.add("16:00");
                    relativeLayout_timeSlot_seventeen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile eighteen toggles "17:00".
        findViewById(R.id.relativeLayout_timeSlot_eighteen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "17:00".
                        if (slots.equals("17:00")) {
                            status = true;
                            relativeLayout_timeSlot_eighteen.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "17:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_eighteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("17:00");
                    }

                } else {
                    slotsArrayList.add("17:00");
                    relativeLayout_timeSlot_eighteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile nineteen toggles "18:00".
        findViewById(R.id.relativeLayout_timeSlot_nineteen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "18:00".
                        if (slots.equals("18:00")) {
                            status = true;
                            relativeLayout_timeSlot_nineteen.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "18:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_nineteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("18:00");
                    }

                } else {
                    slotsArrayList.add("18:00");
                    relativeLayout_timeSlot_nineteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile twenty toggles "19:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "19:00".
                        if (slots.equals("19:00")) {
                            status = true;
                            relativeLayout_timeSlot_twenty.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "19:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_twenty.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("19:00");
                    }

                } else {
                    slotsArrayList.add("19:00");
                    relativeLayout_timeSlot_twenty.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile twenty_one toggles "20:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "20:00".
                        if (slots.equals("20:00")) {
                            status = true;
                            relativeLayout_timeSlot_twenty_one.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "20:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_twenty_one.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("20:00");
                    }

                } else {
                    slotsArrayList.add("20:00");
                    relativeLayout_timeSlot_twenty_one.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile twenty_two toggles "21:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "21:00".
                        if (slots.equals("21:00")) {
                            status = true;
                            relativeLayout_timeSlot_twenty_two.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "21:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_twenty_two.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("21:00");
                    }

                } else {
                    slotsArrayList.add("21:00");
                    relativeLayout_timeSlot_twenty_two.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

        // Tile twenty_three toggles "22:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "22:00".
                        if (slots.equals("22:00")) {
                            status = true;
                            relativeLayout_timeSlot_twenty_three.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "22:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_twenty_three.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("22:00");
                    }

                } else {
                    slotsArrayList.add("22:00");
                    relativeLayout_timeSlot_twenty_three.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });


        // Tile twenty_four toggles "23:00", the last hour of the day. With every tile selected,
        // the list holds 24 entries.
        findViewById(R.id.relativeLayout_timeSlot_twenty_four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (slotsArrayList.size() > 0) {
                    ArrayList<String> tempList = slotsArrayList;
                    slotsArrayList = new ArrayList<>();
                    boolean status = false;
                    for (int i = 0; i < tempList.size(); i++) {
                        String slots = tempList.get(i);
                        // Exact match on "23:00".
                        if (slots.equals("23:00")) {
                            status = true;
                            relativeLayout_timeSlot_twenty_four.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        } else {
                            slotsArrayList.add(slots);
                        }
                    }
                    // Not found, so "23:00" is appended at the end.
                    if (!status) {
                        relativeLayout_timeSlot_twenty_four.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList.add("23:00");
                    }

                } else {
                    slotsArrayList.add("23:00");
                    relativeLayout_timeSlot_twenty_four.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateMonTemp(slotsArrayList);
            }
        });

    }
}
