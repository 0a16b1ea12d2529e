package com.ellenor.mayan;

import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Screen with a grid of hourly time slots per weekday, one RelativeLayout for each of the
 * twenty-four slots of each day. Selected slots for Monday and Tuesday are kept as strings in
 * their own list.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {

    /**
     * Monday's selected slots. The disable method replaces this with a new list rather than
     * clearing it, so do not hold a long-lived reference to it elsewhere.
     */
    ArrayList<String> slotsArrayList = new ArrayList<>();
    /**
     * Tuesday's selected slots, with the same replace-on-disable rule as the Monday list.
     */
    ArrayList<String> slotsArrayList_tue = new ArrayList<>();
    /**
     * All of these are assigned outside the methods shown. Every enable and disable method
     * dereferences them directly, so calling one before they are bound throws a
     * NullPointerException.
     */
    RelativeLayout relativeLayout_timeSlot_one, relativeLayout_timeSlot_two, relativeLayout_timeSlot_three, relativeLayout_timeSlot_four, relativeLayout_timeSlot_five,
            relativeLayout_timeSlot_six, relativeLayout_timeSlot_seven, relativeLayout_timeSlot_eight,relativeLayout_timeSlot_nine, relativeLayout_timeSlot_ten,
            relativeLayout_timeSlot_eleven, relativeLayout_timeSlot_twelve, relativeLayout_timeSlot_thirteen, relativeLayout_timeSlot_fourteen, relativeLayout_timeSlot_fifteen,
            relativeLayout_timeSlot_sixteen, relativeLayout_timeSlot_seventeen, relativeLayout_timeSlot_eighteen, relativeLayout_timeSlot_nineteen, relativeLayout_timeSlot_twenty,
            relativeLayout_timeSlot_twenty_one,relativeLayout_timeSlot_twenty_two, relativeLayout_timeSlot_twenty_three, relativeLayout_timeSlot_twenty_four,
            relativeLayout_timeSlot_one_tue, relativeLayout_timeSlot_two_tue, relativeLayout_timeSlot_three_tue, relativeLayout_timeSlot_four_tue, relativeLayout_timeSlot_five_tue,
            relativeLayout_timeSlot_six_tue, relativeLayout_timeSlot_seven_tue, relativeLayout_timeSlot_eight_tue,relativeLayout_timeSlot_nine_tue, relativeLayout_timeSlot_ten_tue,
            relativeLayout_timeSlot_eleven_tue, relativeLayout_timeSlot_twelve_tue, relativeLayout_timeSlot_thirteen_tue, relativeLayout_timeSlot_fourteen_tue, relativeLayout_timeSlot_fifteen_tue,
            relativeLayout_timeSlot_sixteen_tue, relativeLayout_timeSlot_seventeen_tue, relativeLayout_timeSlot_eighteen_tue, relativeLayout_timeSlot_nineteen_tue, relativeLayout_timeSlot_twenty_tue,
            relativeLayout_timeSlot_twenty_one_tue,relativeLayout_timeSlot_twenty_two_tue, relativeLayout_timeSlot_twenty_three_tue, relativeLayout_timeSlot_twenty_four_tue,
            relativeLayout_timeSlot_one_wed, relativeLayout_timeSlot_three_wed, relativeLayout_timeSlot_four_wed, relativeLayout_timeSlot_five_wed,
            relativeLayout_timeSlot_six_wed, relativeLayout_timeSlot_seven_wed, relativeLayout_timeSlot_eight_wed,relativeLayout_timeSlot_nine_wed, relativeLayout_timeSlot_ten_wed,
            relativeLayout_timeSlot_eleven_wed, relativeLayout_timeSlot_twelve_wed, relativeLayout_timeSlot_thirteen_wed, relativeLayout_timeSlot_fourteen_wed, relativeLayout_timeSlot_fifteen_wed,
            relativeLayout_timeSlot_sixteen_wed, relativeLayout_timeSlot_seventeen_wed, relativeLayout_timeSlot_eighteen_wed, relativeLayout_timeSlot_nineteen_wed,
            relativeLayout_timeSlot_twenty_one_wed, relativeLayout_timeSlot_twenty_three_wed, relativeLayout_timeSlot_twenty_four_wed;


    /**
     * Turns off all twenty-four Monday slots, resets each to the plain background and empties the
     * Monday selection. Calling it twice leaves the same state, apart from a second new list and
     * update call.
     */
    public void disable_button_mon(){
        // Disabling comes first so no slot can be tapped while its background and the list are
        // being reset.
        relativeLayout_timeSlot_one.setEnabled(false);
        relativeLayout_timeSlot_two.setEnabled(false);
        relativeLayout_timeSlot_three.setEnabled(false);
        relativeLayout_timeSlot_four.setEnabled(false);
        relativeLayout_timeSlot_five.setEnabled(false);
        relativeLayout_timeSlot_six.setEnabled(false);
        relativeLayout_timeSlot_seven.setEnabled(false);
        relativeLayout_timeSlot_eight.setEnabled(false);
        relativeLayout_timeSlot_nine.setEnabled(false);
        relativeLayout_timeSlot_ten.setEnabled(false);
        relativeLayout_timeSlot_eleven.setEnabled(false);
        relativeLayout_timeSlot_twelve.setEnabled(false);
        relativeLayout_timeSlot_thirteen.setEnabled(false);
        relativeLayout_timeSlot_fourteen.setEnabled(false);
        relativeLayout_timeSlot_fifteen.setEnabled(false);
        relativeLayout_timeSlot_sixteen.setEnabled(false);
        relativeLayout_timeSlot_seventeen.setEnabled(false);
        relativeLayout_timeSlot_eighteen.setEnabled(false);
        relativeLayout_timeSlot_nineteen.setEnabled(false);
        relativeLayout_timeSlot_twenty.setEnabled(false);
        relativeLayout_timeSlot_twenty_one.setEnabled(false);
        relativeLayout_timeSlot_twenty_two.setEnabled(false);
        relativeLayout_timeSlot_twenty_three.setEnabled(false);
        relativeLayout_timeSlot_twenty_four.setEnabled(false);

        // Each slot gets its own drawable instance from the resources. A highlighted selection
        // background from earlier taps is overwritten, so the screen shows nothing selected after
        // this call.
        relativeLayout_timeSlot_one.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_two.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_three.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_four.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_five.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_six.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_seven.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_eight.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_nine.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_ten.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_eleven.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_twelve.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_thirteen.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_fourteen.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_fifteen.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_sixteen.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_seventeen.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_eighteen.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_nineteen.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_twenty.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_twenty_one.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_twenty_two.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_twenty_three.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));
        relativeLayout_timeSlot_twenty_four.setBackground(getResources().getDrawable( R.drawable.timeslots_bg ));

        // A fresh empty list replaces the field instead of clearing the old one, so any code that
        // kept the previous list keeps its old entries while the field now starts empty.
        slotsArrayList = new ArrayList<>();
        // updateMonTemp always receives an empty list here, so whatever it stores for Monday is
        // reset to no selected slots.
        updateMonTemp(slotsArrayList);
    }

    /**
     * Re-enables the Monday slots only. Backgrounds and the selection list are left as they are,
     * so after a disable the day comes back with every slot unselected.
     */
    public void enable_button_mon(){
        relativeLayout_timeSlot_one.setEnabled(true);
        relativeLayout_timeSlot_two.setEnabled(true);
        relativeLayout_timeSlot_three.setEnabled(true);
        relativeLayout_timeSlot_four.setEnabled(true);
        relativeLayout_timeSlot_five.setEnabled(true);
        relativeLayout_timeSlot_six.setEnabled(true);
        relativeLayout_timeSlot_seven.setEnabled(true);
        relativeLayout_timeSlot_eight.setEnabled(true);
        relativeLayout_timeSlot_nine.setEnabled(true);
        relativeLayout_timeSlot_ten.setEnabled(true);
        relativeLayout_timeSlot_eleven.setEnabled(true);
        relativeLayout_timeSlot_twelve.setEnabled(true);
        relativeLayout_timeSlot_thirteen.setEnabled(true);
        relativeLayout_timeSlot_fourteen.setEnabled(true);
        relativeLayout_timeSlot_fifteen.setEnabled(true);
        relativeLayout_timeSlot_sixteen.setEnabled(true);
        relativeLayout_timeSlot_seventeen.setEnabled(true);
        relativeLayout_timeSlot_eighteen.setEnabled(true);
        relativeLayout_timeSlot_nineteen.setEnabled(true);
        relativeLayout_timeSlot_twenty.setEnabled(true);
        relativeLayout_timeSlot_twenty_one.setEnabled(true);
        relativeLayout_timeSlot_twenty_two.setEnabled(true);
        relativeLayout_timeSlot_twenty_three.setEnabled(true);
        relativeLayout_timeSlot_twenty_four.setEnabled(true);
    }

    /**
     * Tuesday counterpart of disable_button_mon. It disables all twenty-four slots, restores the
     * plain background and replaces the Tuesday list with an empty one.
     */
    public void disable_button_tue(){
        relativeLayout_timeSlot_one_tue.setEnabled(false);
        relativeLayout_timeSlot_two_tue.setEnabled(false);
        relativeLayout_timeSlot_three_tue.setEnabled(false);
        relativeLayout_timeSlot_four_tue.setEnabled(false);
        relativeLayout_timeSlot_five_tue.setEnabled(false);
        relativeLayout_timeSlot_six_tue.setEnabled(false);
        relativeLayout_timeSlot_seven_tue.setEnabled(false);
        relativeLayout_timeSlot_eight_tue.setEnabled(false);
        relativeLayout_timeSlot_nine_tue.setEnabled(false);
        relativeLayout_timeSlot_ten_tue.setEnabled(false);
        relativeLayout_timeSlot_eleven_tue.setEnabled(false);
        relativeLayout_timeSlot_twelve_tue.setEnabled(false);
        relativeLayout_timeSlot_thirteen_tue.setEnabled(false);
        relativeLayout_timeSlot_fourteen_tue.setEnabled(false);
        relativeLayout_timeSlot_fifteen_tue.setEnabled(false);
        relativeLayout_timeSlot_sixteen_tue.setEnabled(false);
        relativeLayout_timeSlot_seventeen_tue.setEnabled(false);
        relativeLayout_timeSlot_eighteen_tue.setEnabled(false);
        relativeLayout_timeSlot_nineteen_tue.setEnabled(false);
        relativeLayout_timeSlot_twenty_tue.setEnabled(false);
        relativeLayout_timeSlot_twenty_one_tue.setEnabled(false);
        relativeLayout_timeSlot_twenty_two_tue.setEnabled(false);
        relativeLayout_timeSlot_twenty_three_tue.setEnabled(false);
        relativeLayout_timeSlot_twenty_four_tue.setEnabled(false);

        // Resetting every background matches the emptied list built below, so what is shown and
        // what is stored stay in step.
        relativeLayout_timeSlot_one_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_two_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_three_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_four_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_five_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_six_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seven_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eight_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nine_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_ten_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eleven_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twelve_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_thirteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fourteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fifteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_sixteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seventeen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eighteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nineteen_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_one_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_two_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_three_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_four_tue.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));

        // This is a new object, not a clear, for the same reason as on Monday. References taken
        // before this point still see the old slots.
        slotsArrayList_tue = new ArrayList<>();
        // updateTueTemp is always called with an empty list from here.
        updateTueTemp(slotsArrayList_tue);
    }

    /**
     * Only the enabled state is restored. Selection and backgrounds stay as the last disable left
     * them.
     */
    public void enable_button_tue(){
        relativeLayout_timeSlot_one_tue.setEnabled(true);
        relativeLayout_timeSlot_two_tue.setEnabled(true);
        relativeLayout_timeSlot_three_tue.setEnabled(true);
        relativeLayout_timeSlot_four_tue.setEnabled(true);
        relativeLayout_timeSlot_five_tue.setEnabled(true);
        relativeLayout_timeSlot_six_tue.setEnabled(true);
        relativeLayout_timeSlot_seven_tue.setEnabled(true);
        relativeLayout_timeSlot_eight_tue.setEnabled(true);
        relativeLayout_timeSlot_nine_tue.setEnabled(true);
        relativeLayout_timeSlot_ten_tue.setEnabled(true);
        relativeLayout_timeSlot_eleven_tue.setEnabled(true);
        relativeLayout_timeSlot_twelve_tue.setEnabled(true);
        relativeLayout_timeSlot_thirteen_tue.setEnabled(true);
        relativeLayout_timeSlot_fourteen_tue.setEnabled(true);
        relativeLayout_timeSlot_fifteen_tue.setEnabled(true);
        relativeLayout_timeSlot_sixteen_tue.setEnabled(true);
        relativeLayout_timeSlot_seventeen_tue.setEnabled(true);
        relativeLayout_timeSlot_eighteen_tue.setEnabled(true);
        relativeLayout_timeSlot_nineteen_tue.setEnabled(true);
        relativeLayout_timeSlot_twenty_tue.setEnabled(true);
        relativeLayout_timeSlot_twenty_one_tue.setEnabled(true);
        relativeLayout_timeSlot_twenty_two_tue.setEnabled(true);
        relativeLayout_timeSlot_twenty_three_tue.setEnabled(true);
        relativeLayout_timeSlot_twenty_four_tue.setEnabled(true);
    }

    /**
     * Wednesday counterpart of the Monday and Tuesday disable methods. It disables all twenty-four
     * Wednesday slots, restores their plain background and then hands an empty selection list on.
     */
    public void disable_button_wed(){
        relativeLayout_timeSlot_one_wed.setEnabled(false);
        relativeLayout_timeSlot_two_wed.setEnabled(false);
        relativeLayout_timeSlot_three_wed.setEnabled(false);
        relativeLayout_timeSlot_four_wed.setEnabled(false);
        relativeLayout_timeSlot_five_wed.setEnabled(false);
        relativeLayout_timeSlot_six_wed.setEnabled(false);
        relativeLayout_timeSlot_seven_wed.setEnabled(false);
        relativeLayout_timeSlot_eight_wed.setEnabled(false);
        relativeLayout_timeSlot_nine_wed.setEnabled(false);
        relativeLayout_timeSlot_ten_wed.setEnabled(false);
        relativeLayout_timeSlot_eleven_wed.setEnabled(false);
        relativeLayout_timeSlot_twelve_wed.setEnabled(false);
        relativeLayout_timeSlot_thirteen_wed.setEnabled(false);
        relativeLayout_timeSlot_fourteen_wed.setEnabled(false);
        relativeLayout_timeSlot_fifteen_wed.setEnabled(false);
        relativeLayout_timeSlot_sixteen_wed.setEnabled(false);
        relativeLayout_timeSlot_seventeen_wed.setEnabled(false);
        relativeLayout_timeSlot_eighteen_wed.setEnabled(false);
        relativeLayout_timeSlot_nineteen_wed.setEnabled(false);
        relativeLayout_timeSlot_twenty_wed.setEnabled(false);
        relativeLayout_timeSlot_twenty_one_wed.setEnabled(false);
        relativeLayout_timeSlot_twenty_two_wed.setEnabled(false);
        relativeLayout_timeSlot_twenty_three_wed.setEnabled(false);
        relativeLayout_timeSlot_twenty_four_wed.setEnabled(false);

        // The background reset runs only after every slot has been disabled, so the same ordering
        // holds as for the other days.
        relativeLayout_timeSlot_one_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_two_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_three_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_four_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_five_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_six_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seven_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eight_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nine_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_ten_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eleven_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twelve_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_thirteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fourteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fifteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_sixteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seventeen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eighteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nineteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_one_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_two_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_three_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_four_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));

        // Replaced with a new empty list before the update call, so the update sees no Wednesday
        // slots selected.
        slotsArrayList_wed = new ArrayList<>();
        updateWedTemp(slotsArrayList_wed);
    }
}
