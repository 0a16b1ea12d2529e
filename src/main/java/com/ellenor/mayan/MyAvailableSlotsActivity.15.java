package com.ellenor.mayan;

import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Holds one view per time slot for Wednesday, Thursday and Friday, 24 slots a day, one to
 * twenty_four. Each per-day method below touches all 24 of its day's slots, so adding or removing
 * a slot field means updating every method for that day.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {

    RelativeLayout relativeLayout_timeSlot_eight_fri;
    RelativeLayout relativeLayout_timeSlot_eight_thu;
    RelativeLayout relativeLayout_timeSlot_eight_wed;
    RelativeLayout relativeLayout_timeSlot_eighteen_fri;
    RelativeLayout relativeLayout_timeSlot_eighteen_thu;
    RelativeLayout relativeLayout_timeSlot_eighteen_wed;
    RelativeLayout relativeLayout_timeSlot_eleven_fri;
    RelativeLayout relativeLayout_timeSlot_eleven_thu;
    RelativeLayout relativeLayout_timeSlot_eleven_wed;
    RelativeLayout relativeLayout_timeSlot_fifteen_fri;
    RelativeLayout relativeLayout_timeSlot_fifteen_thu;
    RelativeLayout relativeLayout_timeSlot_fifteen_wed;
    RelativeLayout relativeLayout_timeSlot_five_fri;
    RelativeLayout relativeLayout_timeSlot_five_thu;
    RelativeLayout relativeLayout_timeSlot_five_wed;
    RelativeLayout relativeLayout_timeSlot_four_fri;
    RelativeLayout relativeLayout_timeSlot_four_thu;
    RelativeLayout relativeLayout_timeSlot_four_wed;
    RelativeLayout relativeLayout_timeSlot_fourteen_fri;
    RelativeLayout relativeLayout_timeSlot_fourteen_thu;
    RelativeLayout relativeLayout_timeSlot_fourteen_wed;
    RelativeLayout relativeLayout_timeSlot_nine_fri;
    RelativeLayout relativeLayout_timeSlot_nine_thu;
    RelativeLayout relativeLayout_timeSlot_nine_wed;
    RelativeLayout relativeLayout_timeSlot_nineteen_fri;
    RelativeLayout relativeLayout_timeSlot_nineteen_thu;
    RelativeLayout relativeLayout_timeSlot_nineteen_wed;
    RelativeLayout relativeLayout_timeSlot_one_fri;
    RelativeLayout relativeLayout_timeSlot_one_thu;
    RelativeLayout relativeLayout_timeSlot_one_wed;
    RelativeLayout relativeLayout_timeSlot_seven_fri;
    RelativeLayout relativeLayout_timeSlot_seven_thu;
    RelativeLayout relativeLayout_timeSlot_seven_wed;
    RelativeLayout relativeLayout_timeSlot_seventeen_fri;
    RelativeLayout relativeLayout_timeSlot_seventeen_thu;
    RelativeLayout relativeLayout_timeSlot_seventeen_wed;
    RelativeLayout relativeLayout_timeSlot_six_fri;
    RelativeLayout relativeLayout_timeSlot_six_thu;
    RelativeLayout relativeLayout_timeSlot_six_wed;
    RelativeLayout relativeLayout_timeSlot_sixteen_fri;
    RelativeLayout relativeLayout_timeSlot_sixteen_thu;
    RelativeLayout relativeLayout_timeSlot_sixteen_wed;
    RelativeLayout relativeLayout_timeSlot_ten_fri;
    RelativeLayout relativeLayout_timeSlot_ten_thu;
    RelativeLayout relativeLayout_timeSlot_ten_wed;
    RelativeLayout relativeLayout_timeSlot_thirteen_fri;
    RelativeLayout relativeLayout_timeSlot_thirteen_thu;
    RelativeLayout relativeLayout_timeSlot_thirteen_wed;
    RelativeLayout relativeLayout_timeSlot_three_fri;
    RelativeLayout relativeLayout_timeSlot_three_thu;
    RelativeLayout relativeLayout_timeSlot_three_wed;
    RelativeLayout relativeLayout_timeSlot_twelve_fri;
    RelativeLayout relativeLayout_timeSlot_twelve_thu;
    RelativeLayout relativeLayout_timeSlot_twelve_wed;
    RelativeLayout relativeLayout_timeSlot_twenty_four_fri;
    RelativeLayout relativeLayout_timeSlot_twenty_four_thu;
    RelativeLayout relativeLayout_timeSlot_twenty_four_wed;
    RelativeLayout relativeLayout_timeSlot_twenty_one_thu;
    RelativeLayout relativeLayout_timeSlot_twenty_one_wed;
    RelativeLayout relativeLayout_timeSlot_twenty_three_thu;
    RelativeLayout relativeLayout_timeSlot_twenty_three_wed;
    RelativeLayout relativeLayout_timeSlot_twenty_thu;
    RelativeLayout relativeLayout_timeSlot_twenty_two_thu;
    RelativeLayout relativeLayout_timeSlot_twenty_two_wed;
    RelativeLayout relativeLayout_timeSlot_twenty_wed;
    RelativeLayout relativeLayout_timeSlot_two_thu;
    RelativeLayout relativeLayout_timeSlot_two_wed;
    /**
     * Thursday's selected slots. disable_button_thu swaps in a new empty list, so code keeping a
     * reference to this list should read the field again rather than hold on to the old object.
     */
    ArrayList<String> slotsArrayList_thu = new ArrayList<>();

    /**
     * Turns on all 24 Wednesday slots. It does not touch their backgrounds or any slot list, so
     * whatever look a slot had before stays as it is.
     */
    public void enable_button_wed(){
        relativeLayout_timeSlot_one_wed.setEnabled(true);
        relativeLayout_timeSlot_two_wed.setEnabled(true);
        relativeLayout_timeSlot_three_wed.setEnabled(true);
        relativeLayout_timeSlot_four_wed.setEnabled(true);
        relativeLayout_timeSlot_five_wed.setEnabled(true);
        relativeLayout_timeSlot_six_wed.setEnabled(true);
        relativeLayout_timeSlot_seven_wed.setEnabled(true);
        relativeLayout_timeSlot_eight_wed.setEnabled(true);
        relativeLayout_timeSlot_nine_wed.setEnabled(true);
        relativeLayout_timeSlot_ten_wed.setEnabled(true);
        relativeLayout_timeSlot_eleven_wed.setEnabled(true);
        relativeLayout_timeSlot_twelve_wed.setEnabled(true);
        relativeLayout_timeSlot_thirteen_wed.setEnabled(true);
        relativeLayout_timeSlot_fourteen_wed.setEnabled(true);
        relativeLayout_timeSlot_fifteen_wed.setEnabled(true);
        relativeLayout_timeSlot_sixteen_wed.setEnabled(true);
        relativeLayout_timeSlot_seventeen_wed.setEnabled(true);
        relativeLayout_timeSlot_eighteen_wed.setEnabled(true);
        relativeLayout_timeSlot_nineteen_wed.setEnabled(true);
        relativeLayout_timeSlot_twenty_wed.setEnabled(true);
        relativeLayout_timeSlot_twenty_one_wed.setEnabled(true);
        relativeLayout_timeSlot_twenty_two_wed.setEnabled(true);
        relativeLayout_timeSlot_twenty_three_wed.setEnabled(true);
        relativeLayout_timeSlot_twenty_four_wed.setEnabled(true);
    }

    /**
     * Every Thursday slot field must already be bound to a view before this runs; a single unset
     * field throws a NullPointerException partway through, leaving some slots disabled and the
     * list not yet reset.
     */
    public void disable_button_thu(){
        relativeLayout_timeSlot_one_thu.setEnabled(false);
        relativeLayout_timeSlot_two_thu.setEnabled(false);
        relativeLayout_timeSlot_three_thu.setEnabled(false);
        relativeLayout_timeSlot_four_thu.setEnabled(false);
        relativeLayout_timeSlot_five_thu.setEnabled(false);
        relativeLayout_timeSlot_six_thu.setEnabled(false);
        relativeLayout_timeSlot_seven_thu.setEnabled(false);
        relativeLayout_timeSlot_eight_thu.setEnabled(false);
        relativeLayout_timeSlot_nine_thu.setEnabled(false);
        relativeLayout_timeSlot_ten_thu.setEnabled(false);
        relativeLayout_timeSlot_eleven_thu.setEnabled(false);
        relativeLayout_timeSlot_twelve_thu.setEnabled(false);
        relativeLayout_timeSlot_thirteen_thu.setEnabled(false);
        relativeLayout_timeSlot_fourteen_thu.setEnabled(false);
        relativeLayout_timeSlot_fifteen_thu.setEnabled(false);
        relativeLayout_timeSlot_sixteen_thu.setEnabled(false);
        relativeLayout_timeSlot_seventeen_thu.setEnabled(false);
        relativeLayout_timeSlot_eighteen_thu.setEnabled(false);
        relativeLayout_timeSlot_nineteen_thu.setEnabled(false);
        relativeLayout_timeSlot_twenty_thu.setEnabled(false);
        relativeLayout_timeSlot_twenty_one_thu.setEnabled(false);
        relativeLayout_timeSlot_twenty_two_thu.setEnabled(false);
        relativeLayout_timeSlot_twenty_three_thu.setEnabled(false);
        relativeLayout_timeSlot_twenty_four_thu.setEnabled(false);
        // Disabling alone leaves a slot's current background in place; setting timeslots_bg back
        // on all 24 clears any per-slot look applied earlier.
        relativeLayout_timeSlot_one_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_two_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_three_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_four_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_five_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_six_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seven_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eight_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nine_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_ten_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eleven_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twelve_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_thirteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fourteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fifteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_sixteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seventeen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eighteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nineteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_one_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_two_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_three_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_four_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        // Replaces the list with a new empty one rather than adding to the old one, so no earlier
        // Thursday selection is carried into updateThursTemp. Any other holder of the previous
        // list keeps its old contents.
        slotsArrayList_thu=new ArrayList<>();
        // Called only after every Thursday slot is disabled and reset to timeslots_bg, so the
        // empty list passed here matches what the screen shows.
        updateThursTemp(slotsArrayList_thu);
    }

    /**
     * Turns all 24 Thursday slots back on without restoring backgrounds or slotsArrayList_thu.
     * After disable_button_thu they come back enabled, with the plain timeslots_bg background and
     * an empty list.
     */
    public void enable_button_thu(){
        relativeLayout_timeSlot_one_thu.setEnabled(true);
        relativeLayout_timeSlot_two_thu.setEnabled(true);
        relativeLayout_timeSlot_three_thu.setEnabled(true);
        relativeLayout_timeSlot_four_thu.setEnabled(true);
        relativeLayout_timeSlot_five_thu.setEnabled(true);
        relativeLayout_timeSlot_six_thu.setEnabled(true);
        relativeLayout_timeSlot_seven_thu.setEnabled(true);
        relativeLayout_timeSlot_eight_thu.setEnabled(true);
        relativeLayout_timeSlot_nine_thu.setEnabled(true);
        relativeLayout_timeSlot_ten_thu.setEnabled(true);
        relativeLayout_timeSlot_eleven_thu.setEnabled(true);
        relativeLayout_timeSlot_twelve_thu.setEnabled(true);
        relativeLayout_timeSlot_thirteen_thu.setEnabled(true);
        relativeLayout_timeSlot_fourteen_thu.setEnabled(true);
        relativeLayout_timeSlot_fifteen_thu.setEnabled(true);
        relativeLayout_timeSlot_sixteen_thu.setEnabled(true);
        relativeLayout_timeSlot_seventeen_thu.setEnabled(true);
        relativeLayout_timeSlot_eighteen_thu.setEnabled(true);
        relativeLayout_timeSlot_nineteen_thu.setEnabled(true);
        relativeLayout_timeSlot_twenty_thu.setEnabled(true);
        relativeLayout_timeSlot_twenty_one_thu.setEnabled(true);
        relativeLayout_timeSlot_twenty_two_thu.setEnabled(true);
        relativeLayout_timeSlot_twenty_three_thu.setEnabled(true);
        relativeLayout_timeSlot_twenty_four_thu.setEnabled(true);
    }

    /**
     * The same precondition as disable_button_thu applies to the 24 Friday fields; failing partway
     * leaves slotsArrayList_fri and updateFriTemp untouched.
     */
    public void disable_button_fri(){
        relativeLayout_timeSlot_one_fri.setEnabled(false);
        relativeLayout_timeSlot_two_fri.setEnabled(false);
        relativeLayout_timeSlot_three_fri.setEnabled(false);
        relativeLayout_timeSlot_four_fri.setEnabled(false);
        relativeLayout_timeSlot_five_fri.setEnabled(false);
        relativeLayout_timeSlot_six_fri.setEnabled(false);
        relativeLayout_timeSlot_seven_fri.setEnabled(false);
        relativeLayout_timeSlot_eight_fri.setEnabled(false);
        relativeLayout_timeSlot_nine_fri.setEnabled(false);
        relativeLayout_timeSlot_ten_fri.setEnabled(false);
        relativeLayout_timeSlot_eleven_fri.setEnabled(false);
        relativeLayout_timeSlot_twelve_fri.setEnabled(false);
        relativeLayout_timeSlot_thirteen_fri.setEnabled(false);
        relativeLayout_timeSlot_fourteen_fri.setEnabled(false);
        relativeLayout_timeSlot_fifteen_fri.setEnabled(false);
        relativeLayout_timeSlot_sixteen_fri.setEnabled(false);
        relativeLayout_timeSlot_seventeen_fri.setEnabled(false);
        relativeLayout_timeSlot_eighteen_fri.setEnabled(false);
        relativeLayout_timeSlot_nineteen_fri.setEnabled(false);
        relativeLayout_timeSlot_twenty_fri.setEnabled(false);
        relativeLayout_timeSlot_twenty_one_fri.setEnabled(false);
        relativeLayout_timeSlot_twenty_two_fri.setEnabled(false);
        relativeLayout_timeSlot_twenty_three_fri.setEnabled(false);
        relativeLayout_timeSlot_twenty_four_fri.setEnabled(false);
        // Same background reset as in disable_button_thu, applied to the 24 Friday slots after
        // they are disabled.
        relativeLayout_timeSlot_one_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_two_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_three_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_four_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_five_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_six_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seven_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eight_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nine_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_ten_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eleven_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twelve_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_thirteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fourteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fifteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_sixteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seventeen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eighteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nineteen_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_one_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_two_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_three_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_four_fri.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        // Mirrors the Thursday reset: a fresh empty list, then updateFriTemp, so Friday starts
        // with no slots and the views already show that.
        slotsArrayList_fri=new ArrayList<>();
        updateFriTemp(slotsArrayList_fri);
    }

    /**
     * Friday counterpart of enable_button_thu. It sets only the enabled state, so a prior
     * disable_button_fri leaves the slots with the timeslots_bg background and an empty
     * slotsArrayList_fri.
     */
    public void enable_button_fri(){
        relativeLayout_timeSlot_one_fri.setEnabled(true);
        relativeLayout_timeSlot_two_fri.setEnabled(true);
        relativeLayout_timeSlot_three_fri.setEnabled(true);
        relativeLayout_timeSlot_four_fri.setEnabled(true);
        relativeLayout_timeSlot_five_fri.setEnabled(true);
        relativeLayout_timeSlot_six_fri.setEnabled(true);
        relativeLayout_timeSlot_seven_fri.setEnabled(true);
        relativeLayout_timeSlot_eight_fri.setEnabled(true);
        relativeLayout_timeSlot_nine_fri.setEnabled(true);
        relativeLayout_timeSlot_ten_fri.setEnabled(true);
        relativeLayout_timeSlot_eleven_fri.setEnabled(true);
        relativeLayout_timeSlot_twelve_fri.setEnabled(true);
        relativeLayout_timeSlot_thirteen_fri.setEnabled(true);
        relativeLayout_timeSlot_fourteen_fri.setEnabled(true);
        relativeLayout_timeSlot_fifteen_fri.setEnabled(true);
        relativeLayout_timeSlot_sixteen_fri.setEnabled(true);
        relativeLayout_timeSlot_seventeen_fri.setEnabled(true);
        relativeLayout_timeSlot_eighteen_fri.setEnabled(true);
        relativeLayout_timeSlot_nineteen_fri.setEnabled(true);
        relativeLayout_timeSlot_twenty_fri.setEnabled(true);
        relativeLayout_timeSlot_twenty_one_fri.setEnabled(true);
        relativeLayout_timeSlot_twenty_two_fri.setEnabled(true);
        relativeLayout_timeSlot_twenty_three_fri.setEnabled(true);
        relativeLayout_timeSlot_twenty_four_fri.setEnabled(true);
    }

}
