package com.ellenor.mayan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Builds the weekly slot payload from the per-day slot lists, validates the minimum session
 * counts, and wires the "not working" checkboxes to show, hide and enable or disable each
 * day's controls.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {

    RelativeLayout relativeLayout_timeSlot_in, relativeLayout_timeSlot_tue_in, relativeLayout_timeSlot_wed_in,
            relativeLayout_timeSlot_thu_in, relativeLayout_timeSlot_fri_in,
            relativeLayout_timeSlot_sat_in, relativeLayout_timeSlot_sun_in;

    CheckBox checkBox_not_working, checkBox_not_working_tue, checkBox_not_working_wed,
            checkBox_not_working_thu, checkBox_not_working_fri, checkBox_not_working_sat, checkBox_not_working_sun;

    TextView textView_mon, textView_monday, textView_tue, textView_tuesday, textView_wed, textView_wednesday,
            textView_thu, textView_thursday, textView_fri, textView_friday, textView_sat, textView_saturday, textView_sun, textView_sunday,
            textView_mon_grey, textView_tue_grey, textView_wed_grey, textView_thu_grey, textView_fri_grey, textView_sat_grey, textView_sun_grey;

    LinearLayout linearLayout_monday,
            linearLayout_tuesday, linearLayout_wednesday, linearLayout_thusday, linearLayout_friday,
            linearLayout_saturday, linearLayout_sunday;

    RecyclerView recyclerView_mon_temp, recyclerView_tue_temp, recyclerView_wed_temp, recyclerView_thu_temp,
            recyclerView_fri_temp, recyclerView_sat_temp, recyclerView_sun_temp;

    String accessToken;
    ArrayList<String> slotsArrayList = new ArrayList<>();
    ArrayList<String> slotsArrayList_tue = new ArrayList<>();
    ArrayList<String> slotsArrayList_wed = new ArrayList<>();
    ArrayList<String> slotsArrayList_thu = new ArrayList<>();
    ArrayList<String> slotsArrayList_fri = new ArrayList<>();
    ArrayList<String> slotsArrayList_sat = new ArrayList<>();
    ArrayList<String> slotsArrayList_sun = new ArrayList<>();
    JSONObject jsonObject = new JSONObject();
    /**
     * Turns the seven per-day slot lists into a "slots" object keyed "mo" to "su", checks the
     * five-day and per-day minimums, and sends the result; any failed check shows a toast and
     * returns without sending.
     */
    private void generateSlots() {
        try {
            // Each day becomes a comma-separated list of (hour + 1) values, with any ":00" suffix stripped
            JSONObject jsonObject_slots = new JSONObject();
            // A day with an empty list gets no key at all, which is how "not working" days are
            // left out of the payload and out of the day count below.
            if (slotsArrayList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < slotsArrayList.size(); i++) {
                    String temp = slotsArrayList.get(i);
                    if (temp.contains(":00")) {
                        // The split pattern allows spaces around the colon, so "9:00" and "9 : 00"
                        // both reduce to "9"; only the part before the first colon is kept.
                        temp = temp.split("\\s*:\\s*")[0];
                    }
                    // Integer.parseInt throws NumberFormatException (not JSONException) for
                    // anything that is not a plain integer after stripping, such as "9:30" or "09
                    // AM", so such an entry escapes the catch below and propagates out of this
                    // method.
                    temp = String.valueOf(Integer.parseInt(temp) + 1);
                    // The comma is appended to every entry except the last, so the list has no
                    // trailing separator; for example "9:00", "10:00" and "14" produce "10,11,15".
                    if (i != slotsArrayList.size() - 1) {
                        temp = temp + ",";
                    }
                    sb.append(temp);
                }
                // The StringBuilder itself is stored, not its string; JSONObject serializes it
                // through toString() when the payload is written out.
                jsonObject_slots.put("mo", sb);
            }
            if (slotsArrayList_tue.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < slotsArrayList_tue.size(); i++) {
                    String temp = slotsArrayList_tue.get(i);
                    if (temp.contains(":00")) {
                        temp = temp.split("\\s*:\\s*")[0];
                    }
                    temp = String.valueOf(Integer.parseInt(temp) + 1);
                    if (i != slotsArrayList_tue.size() - 1) {
                        temp = temp + ",";
                    }
                    sb.append(temp);
                }
                jsonObject_slots.put("tu", sb);
            }
            if (slotsArrayList_wed.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < slotsArrayList_wed.size(); i++) {
                    String temp = slotsArrayList_wed.get(i);
                    if (temp.contains(":00")) {
                        temp = temp.split("\\s*:\\s*")[0];
                    }
                    temp = String.valueOf(Integer.parseInt(temp) + 1);
                    if (i != slotsArrayList_wed.size() - 1) {
                        temp = temp + ",";
                    }
                    sb.append(temp);
                }
                jsonObject_slots.put("we", sb);
            }
            if (slotsArrayList_thu.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < slotsArrayList_thu.size(); i++) {
                    String temp = slotsArrayList_thu.get(i);
                    if (temp.contains(":00")) {
                        temp = temp.split("\\s*:\\s*")[0];
                    }
                    temp = String.valueOf(Integer.parseInt(temp) + 1);
                    if (i != slotsArrayList_thu.size() - 1) {
                        temp = temp + ",";
                    }
                    sb.append(temp);
                }
                jsonObject_slots.put("th", sb);
            }
            if (slotsArrayList_fri.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < slotsArrayList_fri.size(); i++) {
                    String temp = slotsArrayList_fri.get(i);
                    if (temp.contains(":00")) {
                        temp = temp.split("\\s*:\\s*")[0];
                    }
                    temp = String.valueOf(Integer.parseInt(temp) + 1);
                    if (i != slotsArrayList_fri.size() - 1) {
                        temp = temp + ",";
                    }
                    sb.append(temp);
                }
                jsonObject_slots.put("fr", sb);
            }
            if (slotsArrayList_sat.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < slotsArrayList_sat.size(); i++) {
                    String temp = slotsArrayList_sat.get(i);
                    if (temp.contains(":00")) {
                        temp = temp.split("\\s*:\\s*")[0];
                    }
                    temp = String.valueOf(Integer.parseInt(temp) + 1);
                    if (i != slotsArrayList_sat.size() - 1) {
                        temp = temp + ",";
                    }
                    sb.append(temp);
                }
                jsonObject_slots.put("sa", sb);
            }
            if (slotsArrayList_sun.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < slotsArrayList_sun.size(); i++) {
                    String temp = slotsArrayList_sun.get(i);
                    if (temp.contains(":00")) {
                        temp = temp.split("\\s*:\\s*")[0];
                    }
                    temp = String.valueOf(Integer.parseInt(temp) + 1);
                    if (i != slotsArrayList_sun.size() - 1) {
                        temp = temp + ",";
                    }
                    sb.append(temp);
                }
                jsonObject_slots.put("su", sb);
            }

            // Only the number of day keys is counted, so at least five of the seven day lists must
            // be non-empty before the per-day minimum-session checks run; with four working days
            // this branch is skipped and the five-day message is shown instead.
            if (jsonObject_slots.length() >= 5) {
                // A day with no slots is treated as a day off and passes; only days that have some
                // slots must reach the minimum.
                if (slotsArrayList.size() != 0) {
                    // The limit comes from minimumNoOfSessions, but the message prints
                    // miminumSessions, a separate String field; the two are not kept in step by
                    // anything in this class.
                    if (slotsArrayList.size() < minimumNoOfSessions) {
                        Toast.makeText(getApplicationContext(), "Please add " + miminumSessions + " slots for monday", Toast.LENGTH_SHORT).show();
                        // The first day below the minimum stops the submission, so only one day's
                        // message is shown per attempt and nothing is sent.
                        return;
                    }
                }
                if (slotsArrayList_tue.size() != 0) {
                    if (slotsArrayList_tue.size() < minimumNoOfSessions) {
                        Toast.makeText(getApplicationContext(), "Please add " + miminumSessions + " slots for tuesday", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (slotsArrayList_wed.size() != 0) {
                    if (slotsArrayList_wed.size() < minimumNoOfSessions) {
                        Toast.makeText(getApplicationContext(), "Please add " + miminumSessions + " slots for wednesday", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (slotsArrayList_thu.size() != 0) {
                    if (slotsArrayList_thu.size() < minimumNoOfSessions) {
                        Toast.makeText(getApplicationContext(), "Please add " + miminumSessions + " slots for thursday", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (slotsArrayList_fri.size() != 0) {
                    if (slotsArrayList_fri.size() < minimumNoOfSessions) {
                        Toast.makeText(getApplicationContext(), "Please add " + miminumSessions + " slots for friday", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (slotsArrayList_sat.size() != 0) {
                    if (slotsArrayList_sat.size() < minimumNoOfSessions) {
                        Toast.makeText(getApplicationContext(), "Please add " + miminumSessions + " slots for saturday", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (slotsArrayList_sun.size() != 0) {
                    if (slotsArrayList_sun.size() < minimumNoOfSessions) {
                        Toast.makeText(getApplicationContext(), "Please add " + miminumSessions + " slots for sunday", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The slots object is added to the shared jsonObject field, so each successful
                // call overwrites the "slots" key from the previous attempt rather than building a
                // new payload.
                jsonObject.put("slots", jsonObject_slots);
                // Reached only when at least five days are filled and every filled day meets the
                // minimum; the request is built from jsonObject and accessToken as they stand at
                // this moment.
                new LoginService(jsonObject, accessToken).execute();
            } else {
                Toast.makeText(getApplicationContext(), "Need slots for minimum of 5 days", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Only JSON construction errors land here; they are printed and the submission is
            // silently dropped with no toast.
            e.printStackTrace();
        }
    }

    /**
     * Registers one listener per day. Checking "not working" greys out that day, hides its slot
     * list and clears its slots; unchecking restores the normal look and re-enables the day's
     * controls.
     */
    public void checkBoxClicks() {
        checkBox_not_working.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearLayout_monday.setEnabled(false);
                    // getDrawable(int) on Resources is deprecated from API 22; it returns the
                    // drawable for the current theme-less resources.
                    relativeLayout_timeSlot_in.setBackground(getResources().getDrawable(R.drawable.bg_disabled_timeslot));
                    textView_mon.setVisibility(View.GONE);
                    textView_mon_grey.setVisibility(View.VISIBLE);
                    textView_monday.setVisibility(View.GONE);
                    recyclerView_mon_temp.setVisibility(View.GONE);
                    // The field is replaced with a new empty list rather than cleared in place, so
                    // any other object still holding the old list keeps its entries while
                    // generateSlots sees this day as empty and leaves it out.
                    slotsArrayList = new ArrayList<>();
                    disable_button_mon();
                } else {
                    relativeLayout_timeSlot_in.setBackground(getResources().getDrawable(R.drawable.bg_timeslot));
                    textView_mon.setVisibility(View.VISIBLE);
                    textView_mon_grey.setVisibility(View.GONE);
                    textView_monday.setVisibility(View.VISIBLE);
                    recyclerView_mon_temp.setVisibility(View.VISIBLE);
                    linearLayout_monday.setEnabled(true);
                    // Unchecking does not restore the slots dropped when the box was checked; the
                    // day stays empty until new slots are added.
                    enable_button_mon();
                }
            }
        });

        checkBox_not_working_tue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearLayout_tuesday.setEnabled(false);
                    relativeLayout_timeSlot_tue_in.setBackground(getResources().getDrawable(R.drawable.bg_disabled_timeslot));
                    textView_tue.setVisibility(View.GONE);
                    textView_tuesday.setVisibility(View.GONE);
                    recyclerView_tue_temp.setVisibility(View.GONE);
                    textView_tue_grey.setVisibility(View.VISIBLE);
                    slotsArrayList_tue = new ArrayList<>();
                    disable_button_tue();
                } else {
                    relativeLayout_timeSlot_tue_in.setBackground(getResources().getDrawable(R.drawable.bg_timeslot));
                    textView_tue.setVisibility(View.VISIBLE);
                    textView_tue_grey.setVisibility(View.GONE);
                    textView_tuesday.setVisibility(View.VISIBLE);
                    recyclerView_tue_temp.setVisibility(View.VISIBLE);
                    linearLayout_tuesday.setEnabled(true);
                    enable_button_tue();
                }
            }
        });

        checkBox_not_working_wed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearLayout_wednesday.setEnabled(false);
                    relativeLayout_timeSlot_wed_in.setBackground(getResources().getDrawable(R.drawable.bg_disabled_timeslot));
                    textView_wed_grey.setVisibility(View.VISIBLE);
                    textView_wed.setVisibility(View.GONE);
                    textView_wednesday.setVisibility(View.GONE);
                    recyclerView_wed_temp.setVisibility(View.GONE);
                    slotsArrayList_wed = new ArrayList<>();
                    disable_button_wed();
                } else {
                    relativeLayout_timeSlot_wed_in.setBackground(getResources().getDrawable(R.drawable.bg_timeslot));
                    textView_wed.setVisibility(View.VISIBLE);
                    textView_wed_grey.setVisibility(View.GONE);
                    textView_wednesday.setVisibility(View.VISIBLE);
                    recyclerView_wed_temp.setVisibility(View.VISIBLE);
                    linearLayout_wednesday.setEnabled(true);
                    enable_button_wed();
                }
            }
        });

        checkBox_not_working_thu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    relativeLayout_timeSlot_thu_in.setBackground(getResources().getDrawable(R.drawable.bg_disabled_timeslot));
                    textView_thu.setVisibility(View.GONE);
                    textView_thu_grey.setVisibility(View.VISIBLE);
                    textView_thursday.setVisibility(View.GONE);
                    recyclerView_thu_temp.setVisibility(View.GONE);
                    linearLayout_thusday.setEnabled(false);
                    slotsArrayList_thu = new ArrayList<>();
                    disable_button_thu();
                } else {
                    relativeLayout_timeSlot_thu_in.setBackground(getResources().getDrawable(R.drawable.bg_timeslot));
                    textView_thu.setVisibility(View.VISIBLE);
                    textView_thu_grey.setVisibility(View.GONE);
                    textView_thursday.setVisibility(View.VISIBLE);
                    recyclerView_thu_temp.setVisibility(View.VISIBLE);
                    linearLayout_thusday.setEnabled(true);
                    enable_button_thu();
                }
            }
        });

        checkBox_not_working_fri.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    relativeLayout_timeSlot_fri_in.setBackground(getResources().getDrawable(R.drawable.bg_disabled_timeslot));
                    textView_fri.setVisibility(View.GONE);
                    textView_fri_grey.setVisibility(View.VISIBLE);
                    textView_friday.setVisibility(View.GONE);
                    recyclerView_fri_temp.setVisibility(View.GONE);
                    linearLayout_friday.setEnabled(false);
                    slotsArrayList_fri = new ArrayList<>();
                    disable_button_fri();
                } else {
                    relativeLayout_timeSlot_fri_in.setBackground(getResources().getDrawable(R.drawable.bg_timeslot));
                    textView_fri.setVisibility(View.VISIBLE);
                    textView_fri_grey.setVisibility(View.GONE);
                    textView_friday.setVisibility(View.VISIBLE);
                    recyclerView_fri_temp.setVisibility(View.VISIBLE);
                    linearLayout_friday.setEnabled(true);
                    enable_button_fri();
                }
            }
        });

        checkBox_not_working_sat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    relativeLayout_timeSlot_sat_in.setBackground(getResources().getDrawable(R.drawable.bg_disabled_timeslot));
                    textView_sat.setVisibility(View.GONE);
                    textView_sat_grey.setVisibility(View.VISIBLE);
                    linearLayout_saturday.setEnabled(false);
                    textView_saturday.setVisibility(View.GONE);
                    recyclerView_sat_temp.setVisibility(View.GONE);
                    slotsArrayList_sat = new ArrayList<>();
                    disable_button_sat();
                } else {
                    relativeLayout_timeSlot_sat_in.setBackground(getResources().getDrawable(R.drawable.bg_timeslot));
                    textView_sat.setVisibility(View.VISIBLE);
                    textView_sat_grey.setVisibility(View.GONE);
                    textView_saturday.setVisibility(View.VISIBLE);
                    recyclerView_sat_temp.setVisibility(View.VISIBLE);
                    linearLayout_saturday.setEnabled(true);
                    enable_button_sat();
                }
            }
        });

        checkBox_not_working_sun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    relativeLayout_timeSlot_sun_in.setBackground(getResources().getDrawable(R.drawable.bg_disabled_timeslot));
                    textView_sun.setVisibility(View.GONE);
                    textView_sun_grey.setVisibility(View.VISIBLE);
                    textView_sunday.setVisibility(View.GONE);
                    recyclerView_sun_temp.setVisibility(View.GONE);
                    linearLayout_sunday.setEnabled(false);
                    slotsArrayList_sun = new ArrayList<>();
                    disable_button_sun();
                } else {
                    relativeLayout_timeSlot_sun_in.setBackground(getResources().getDrawable(R.drawable.bg_timeslot));
                    textView_sun.setVisibility(View.VISIBLE);
                    textView_sun_grey.setVisibility(View.GONE);
                    textView_sunday.setVisibility(View.VISIBLE);
                    recyclerView_sun_temp.setVisibility(View.VISIBLE);
                    linearLayout_sunday.setEnabled(true);
                    enable_button_sun();
                }
            }
        });
    }

    /**
     * Default per-day minimum used by generateSlots; any day with at least one slot must have this
     * many to be accepted.
     */
    int minimumNoOfSessions=3;
    /**
     * Starts empty, so unless it is assigned elsewhere, the minimum-session toast reads "Please
     * add  slots for ..." with no number.
     */
    String miminumSessions="";
}
