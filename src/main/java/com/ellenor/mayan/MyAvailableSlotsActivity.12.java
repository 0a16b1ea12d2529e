package com.ellenor.mayan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.ellenor.mayan.Healer.adapter.AvailbleSlotsArrayAdapter;

/**
 * Screen that lists available slots for each day of the week. For Friday, Saturday and Sunday it
 * can also mark single hourly slots, numbered 1 to 24, with a highlighted background.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {

    LinearLayout linearLayout_fridaySlotsList;

    /**
     * Friday slot views, one per slot number. Slot N maps to the field whose name spells N, so "1"
     * maps to the field ending _one_fri and "24" maps to the field ending _twenty_four_fri.
     */
    RelativeLayout relativeLayout_timeSlot_one_fri,relativeLayout_timeSlot_two_fri,relativeLayout_timeSlot_three_fri,relativeLayout_timeSlot_four_fri,relativeLayout_timeSlot_five_fri,relativeLayout_timeSlot_six_fri,relativeLayout_timeSlot_seven_fri,
            relativeLayout_timeSlot_eight_fri,relativeLayout_timeSlot_nine_fri, relativeLayout_timeSlot_ten_fri,relativeLayout_timeSlot_eleven_fri, relativeLayout_timeSlot_twelve_fri,relativeLayout_timeSlot_thirteen_fri,
            relativeLayout_timeSlot_fourteen_fri,relativeLayout_timeSlot_fifteen_fri,relativeLayout_timeSlot_sixteen_fri,relativeLayout_timeSlot_seventeen_fri,relativeLayout_timeSlot_eighteen_fri,
            relativeLayout_timeSlot_nineteen_fri,relativeLayout_timeSlot_twenty_fri, relativeLayout_timeSlot_twenty_one_fri,relativeLayout_timeSlot_twenty_two_fri, relativeLayout_timeSlot_twenty_three_fri,
            relativeLayout_timeSlot_twenty_four_fri;

    /**
     * Saturday slot views, in the same 1-to-24 order as the Friday ones.
     */
    RelativeLayout relativeLayout_timeSlot_one_sat,relativeLayout_timeSlot_two_sat,relativeLayout_timeSlot_three_sat,relativeLayout_timeSlot_four_sat,relativeLayout_timeSlot_five_sat,relativeLayout_timeSlot_six_sat,relativeLayout_timeSlot_seven_sat,
            relativeLayout_timeSlot_eight_sat,relativeLayout_timeSlot_nine_sat, relativeLayout_timeSlot_ten_sat,relativeLayout_timeSlot_eleven_sat, relativeLayout_timeSlot_twelve_sat,relativeLayout_timeSlot_thirteen_sat,
            relativeLayout_timeSlot_fourteen_sat,relativeLayout_timeSlot_fifteen_sat,relativeLayout_timeSlot_sixteen_sat,relativeLayout_timeSlot_seventeen_sat,relativeLayout_timeSlot_eighteen_sat,
            relativeLayout_timeSlot_nineteen_sat,relativeLayout_timeSlot_twenty_sat, relativeLayout_timeSlot_twenty_one_sat,relativeLayout_timeSlot_twenty_two_sat, relativeLayout_timeSlot_twenty_three_sat,
            relativeLayout_timeSlot_twenty_four_sat;

    /**
     * Sunday slot views, in the same naming scheme as the other days.
     */
    RelativeLayout relativeLayout_timeSlot_one_sun,relativeLayout_timeSlot_three_sun,relativeLayout_timeSlot_four_sun,relativeLayout_timeSlot_five_sun,relativeLayout_timeSlot_six_sun,relativeLayout_timeSlot_seven_sun,
            relativeLayout_timeSlot_eight_sun,relativeLayout_timeSlot_nine_sun, relativeLayout_timeSlot_ten_sun,relativeLayout_timeSlot_eleven_sun, relativeLayout_timeSlot_twelve_sun,relativeLayout_timeSlot_thirteen_sun,
            relativeLayout_timeSlot_fourteen_sun,relativeLayout_timeSlot_fifteen_sun,relativeLayout_timeSlot_sixteen_sun,relativeLayout_timeSlot_seventeen_sun,relativeLayout_timeSlot_eighteen_sun,
            relativeLayout_timeSlot_nineteen_sun, relativeLayout_timeSlot_twenty_one_sun,
            relativeLayout_timeSlot_twenty_four_sun;


    /**
     * Highlights one Friday slot, chosen by its number written as a decimal string. Calls add up,
     * because this never clears the background of a slot marked earlier. To move a selection, the
     * caller has to reset the old view first.
     */
    private void setFridaySlotsSelected(String timeSlot)
    {
        // A switch on a String calls hashCode, so a null timeSlot throws a NullPointerException
        // before any case is tried. Matching is exact: "07" or " 7" is not the same as "7" and
        // falls through to default.
        switch (timeSlot)
        {
            case "1":
                // Each case looks up the drawable again. All slot views still end up with the same
                // click_bg_white background.
                relativeLayout_timeSlot_one_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "2":
                relativeLayout_timeSlot_two_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "3":
                relativeLayout_timeSlot_three_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "4":
                relativeLayout_timeSlot_four_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "5":
                relativeLayout_timeSlot_five_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "6":
                relativeLayout_timeSlot_six_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "7":
                relativeLayout_timeSlot_seven_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "8":
                relativeLayout_timeSlot_eight_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "9":
                relativeLayout_timeSlot_nine_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "10":
                relativeLayout_timeSlot_ten_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "11":
                relativeLayout_timeSlot_eleven_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "12":
                relativeLayout_timeSlot_twelve_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "13":
                relativeLayout_timeSlot_thirteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "14":
                relativeLayout_timeSlot_fourteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "15":
                relativeLayout_timeSlot_fifteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "16":
                relativeLayout_timeSlot_sixteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "17":
                relativeLayout_timeSlot_seventeen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "18":
                relativeLayout_timeSlot_eighteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "19":
                relativeLayout_timeSlot_nineteen_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "20":
                relativeLayout_timeSlot_twenty_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "21":
                relativeLayout_timeSlot_twenty_one_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "22":
                relativeLayout_timeSlot_twenty_two_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "23":
                relativeLayout_timeSlot_twenty_three_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "24":
                relativeLayout_timeSlot_twenty_four_fri.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            // Any value outside "1".."24", including "" and "0", only shows a short toast. No view
            // changes.
            default:
                Toast.makeText(MyAvailableSlotsActivity.this, "No Selected", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Highlights one Saturday slot. It follows the same rules as the Friday version: the slot
     * number is given as an exact decimal string from 1 to 24, the highlight is only added and
     * never cleared, and a null argument throws.
     */
    private void setSaturdaySlotsSelected(String timeSlot)
    {
        // The key must match exactly, so padded or zero-prefixed numbers go to default.
        switch (timeSlot)
        {
            case "1":
                relativeLayout_timeSlot_one_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "2":
                relativeLayout_timeSlot_two_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "3":
                relativeLayout_timeSlot_three_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "4":
                relativeLayout_timeSlot_four_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "5":
                relativeLayout_timeSlot_five_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "6":
                relativeLayout_timeSlot_six_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "7":
                relativeLayout_timeSlot_seven_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "8":
                relativeLayout_timeSlot_eight_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "9":
                relativeLayout_timeSlot_nine_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "10":
                relativeLayout_timeSlot_ten_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "11":
                relativeLayout_timeSlot_eleven_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "12":
                relativeLayout_timeSlot_twelve_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "13":
                relativeLayout_timeSlot_thirteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "14":
                relativeLayout_timeSlot_fourteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "15":
                relativeLayout_timeSlot_fifteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "16":
                relativeLayout_timeSlot_sixteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "17":
                relativeLayout_timeSlot_seventeen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "18":
                relativeLayout_timeSlot_eighteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "19":
                relativeLayout_timeSlot_nineteen_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "20":
                relativeLayout_timeSlot_twenty_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "21":
                relativeLayout_timeSlot_twenty_one_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "22":
                relativeLayout_timeSlot_twenty_two_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "23":
                relativeLayout_timeSlot_twenty_three_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "24":
                relativeLayout_timeSlot_twenty_four_sat.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            // An unknown slot number shows a toast and leaves every Saturday view unchanged.
            default:
                Toast.makeText(MyAvailableSlotsActivity.this, "No Selected", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * Highlights one Sunday slot. It takes the same string keys and keeps the same rules as the
     * Friday and Saturday versions.
     */
    private void setSundaySlotsSelected(String timeSlot)
    {
        // A null timeSlot throws here, in the same way it does for the other days.
        switch (timeSlot)
        {
            case "1":
                relativeLayout_timeSlot_one_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "2":
                relativeLayout_timeSlot_two_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "3":
                relativeLayout_timeSlot_three_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "4":
                relativeLayout_timeSlot_four_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "5":
                relativeLayout_timeSlot_five_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "6":
                relativeLayout_timeSlot_six_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "7":
                relativeLayout_timeSlot_seven_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "8":
                relativeLayout_timeSlot_eight_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "9":
                relativeLayout_timeSlot_nine_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "10":
                relativeLayout_timeSlot_ten_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "11":
                relativeLayout_timeSlot_eleven_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "12":
                relativeLayout_timeSlot_twelve_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "13":
                relativeLayout_timeSlot_thirteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "14":
                relativeLayout_timeSlot_fourteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "15":
                relativeLayout_timeSlot_fifteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "16":
                relativeLayout_timeSlot_sixteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "17":
                relativeLayout_timeSlot_seventeen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "18":
                relativeLayout_timeSlot_eighteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "19":
                relativeLayout_timeSlot_nineteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "20":
                relativeLayout_timeSlot_twenty_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "21":
                relativeLayout_timeSlot_twenty_one_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "22":
                relativeLayout_timeSlot_twenty_two_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "23":
                relativeLayout_timeSlot_twenty_three_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;

            case "24":
                relativeLayout_timeSlot_twenty_four_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            // An unknown slot number shows a toast and leaves every Sunday view unchanged.
            default:
                Toast.makeText(MyAvailableSlotsActivity.this, "No Selected", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    // Shows each day's slot list, or hides it when that day has no slots.
    private void updateSlotsList()
    {
        // The null check comes first, so size() is only called on a list that exists. A null list
        // and an empty list are treated the same way: the section is hidden.
        if(slotsArrayList != null && slotsArrayList.size() >0)
        {
            linearLayout_mondaySlotsList.setVisibility(View.VISIBLE);
            // A new adapter is built on every call, so calling this again after a list changes
            // shows the current contents. The adapter is given the list itself, so it sees the
            // same list object that this activity holds.
            AvailbleSlotsArrayAdapter availbleSlotsArrayAdapter = new AvailbleSlotsArrayAdapter(slotsArrayList);
            recylerView_mondaySlots.setAdapter(availbleSlotsArrayAdapter);
        }
        else
        {
            // GONE removes the section from the layout as well as hiding it, so the later day
            // sections move up to fill the space. INVISIBLE would keep the gap.
            linearLayout_mondaySlotsList.setVisibility(View.GONE);
        }
        // Each day is checked on its own. An empty Tuesday list does not affect whether any other
        // day is shown.
        if(slotsArrayList_tue != null && slotsArrayList_tue.size() >0)
        {
            linearLayout_tuesdaySlotsList.setVisibility(View.VISIBLE);
            AvailbleSlotsArrayAdapter availbleSlotsArrayAdapter = new AvailbleSlotsArrayAdapter(slotsArrayList_tue);
            recylerView_tuesdaySlots.setAdapter(availbleSlotsArrayAdapter);
        }
        else
        {
            linearLayout_tuesdaySlotsList.setVisibility(View.GONE);
        }
        if(slotsArrayList_wed != null && slotsArrayList_wed.size() >0)
        {
            linearLayout_wednesdaySlotsList.setVisibility(View.VISIBLE);
            AvailbleSlotsArrayAdapter availbleSlotsArrayAdapter = new AvailbleSlotsArrayAdapter(slotsArrayList_wed);
            recylerView_wednesdaySlots.setAdapter(availbleSlotsArrayAdapter);
        }
        else
        {
            linearLayout_wednesdaySlotsList.setVisibility(View.GONE);
        }
        if(slotsArrayList_thu != null && slotsArrayList_thu.size() >0)
        {
            linearLayout_thursdaySlotsList.setVisibility(View.VISIBLE);
            AvailbleSlotsArrayAdapter availbleSlotsArrayAdapter = new AvailbleSlotsArrayAdapter(slotsArrayList_thu);
            recylerView_thursdaySlots.setAdapter(availbleSlotsArrayAdapter);
        }
        else
        {
            linearLayout_thursdaySlotsList.setVisibility(View.GONE);
        }
        // The Friday section follows the same show-or-hide rule. It is separate from the per-slot
        // highlighting done by setFridaySlotsSelected.
        if(slotsArrayList_fri != null && slotsArrayList_fri.size() >0)
        {
            linearLayout_fridaySlotsList.setVisibility(View.VISIBLE);
            AvailbleSlotsArrayAdapter availbleSlotsArrayAdapter = new AvailbleSlotsArrayAdapter(slotsArrayList_fri);
            recylerView_fridaySlots.setAdapter(availbleSlotsArrayAdapter);
        }
        else
        {
            linearLayout_fridaySlotsList.setVisibility(View.GONE);
        }
        if(slotsArrayList_sat != null && slotsArrayList_sat.size() >0)
        {
            linearLayout_saturdaySlotsList.setVisibility(View.VISIBLE);
            AvailbleSlotsArrayAdapter availbleSlotsArrayAdapter = new AvailbleSlotsArrayAdapter(slotsArrayList_sat);
            recylerView_saturdaySlots.setAdapter(availbleSlotsArrayAdapter);
        }
        else
        {
            linearLayout_saturdaySlotsList.setVisibility(View.GONE);
        }
        // Sunday is checked last. The order only affects the order in which the views are updated,
        // not the result, because no branch reads the state of another day.
        if(slotsArrayList_sun != null && slotsArrayList_sun.size() >0)
        {
            linearLayout_sundaySlotsList.setVisibility(View.VISIBLE);
            AvailbleSlotsArrayAdapter availbleSlotsArrayAdapter = new AvailbleSlotsArrayAdapter(slotsArrayList_sun);
            recylerView_sundaySlots.setAdapter(availbleSlotsArrayAdapter);
        }
        else
        {
            linearLayout_sundaySlotsList.setVisibility(View.GONE);
        }

    }
}
