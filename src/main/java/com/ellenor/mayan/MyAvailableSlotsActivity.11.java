package com.ellenor.mayan;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that shows a grid of hourly time slots per weekday, with one RelativeLayout field for
 * each of the 24 slots per day. A slot counts as selected once its background is set to
 * click_bg_white.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {
    /**
     * Monday slot layouts in order 1 to 24. The case labels in setMondaySlotsSelected depend on
     * this order, so renaming or reordering fields means updating those cases too.
     */
    RelativeLayout relativeLayout_timeSlot_one, relativeLayout_timeSlot_two, relativeLayout_timeSlot_three, relativeLayout_timeSlot_four, relativeLayout_timeSlot_five, relativeLayout_timeSlot_six, relativeLayout_timeSlot_seven, relativeLayout_timeSlot_eight,
            relativeLayout_timeSlot_nine, relativeLayout_timeSlot_ten, relativeLayout_timeSlot_eleven, relativeLayout_timeSlot_twelve, relativeLayout_timeSlot_thirteen, relativeLayout_timeSlot_fourteen, relativeLayout_timeSlot_fifteen,
            relativeLayout_timeSlot_sixteen, relativeLayout_timeSlot_seventeen, relativeLayout_timeSlot_eighteen, relativeLayout_timeSlot_nineteen, relativeLayout_timeSlot_twenty, relativeLayout_timeSlot_twenty_one,
            relativeLayout_timeSlot_twenty_two, relativeLayout_timeSlot_twenty_three, relativeLayout_timeSlot_twenty_four;
    /**
     * Tuesday slot layouts 1 to 24, marked by setTuesdaySlotsSelected.
     */
    RelativeLayout relativeLayout_timeSlot_one_tue, relativeLayout_timeSlot_two_tue, relativeLayout_timeSlot_three_tue, relativeLayout_timeSlot_four_tue, relativeLayout_timeSlot_five_tue, relativeLayout_timeSlot_six_tue, relativeLayout_timeSlot_seven_tue, relativeLayout_timeSlot_eight_tue,
            relativeLayout_timeSlot_nine_tue, relativeLayout_timeSlot_ten_tue, relativeLayout_timeSlot_eleven_tue, relativeLayout_timeSlot_twelve_tue, relativeLayout_timeSlot_thirteen_tue, relativeLayout_timeSlot_fourteen_tue, relativeLayout_timeSlot_fifteen_tue,
            relativeLayout_timeSlot_sixteen_tue, relativeLayout_timeSlot_seventeen_tue, relativeLayout_timeSlot_eighteen_tue, relativeLayout_timeSlot_nineteen_tue, relativeLayout_timeSlot_twenty_tue, relativeLayout_timeSlot_twenty_one_tue,
            relativeLayout_timeSlot_twenty_two_tue, relativeLayout_timeSlot_twenty_three_tue, relativeLayout_timeSlot_twenty_four_tue;
    /**
     * Wednesday slot layouts, marked by setWednesdaySlotsSelected.
     */
    RelativeLayout relativeLayout_timeSlot_one_wed, relativeLayout_timeSlot_three_wed, relativeLayout_timeSlot_four_wed, relativeLayout_timeSlot_five_wed, relativeLayout_timeSlot_six_wed, relativeLayout_timeSlot_seven_wed, relativeLayout_timeSlot_eight_wed,
            relativeLayout_timeSlot_nine_wed, relativeLayout_timeSlot_ten_wed, relativeLayout_timeSlot_eleven_wed, relativeLayout_timeSlot_twelve_wed, relativeLayout_timeSlot_thirteen_wed, relativeLayout_timeSlot_fourteen_wed, relativeLayout_timeSlot_fifteen_wed,
            relativeLayout_timeSlot_sixteen_wed, relativeLayout_timeSlot_seventeen_wed, relativeLayout_timeSlot_eighteen_wed, relativeLayout_timeSlot_nineteen_wed, relativeLayout_timeSlot_twenty_wed, relativeLayout_timeSlot_twenty_one_wed,
            relativeLayout_timeSlot_twenty_two_wed, relativeLayout_timeSlot_twenty_three_wed, relativeLayout_timeSlot_twenty_four_wed;

    /**
     * Takes a lowercase English day name. The match is case-sensitive, so "Monday" matches no
     * branch and the call does nothing. A null day throws NullPointerException from equals. Any
     * string that is not one of the seven names also does nothing.
     */
    public void onSelectDay(String selectDay){

        if (selectDay.equals("monday")){

        }else if (selectDay.equals("tuesday")){

        }else if (selectDay.equals("wednesday")){

        }else if (selectDay.equals("thursday")){

        }else if (selectDay.equals("friday")){

        }else if (selectDay.equals("saturday")){

        }else if (selectDay.equals("sunday")){

        }
    }

    /**
     * Marks one Monday slot by giving its layout the click_bg_white background. Slot n (1 to 24)
     * maps to the field spelled with that number, e.g. "3" maps to relativeLayout_timeSlot_three.
     * Nothing here clears earlier marks, so repeated calls add up. Calling again with the same key
     * just sets the same drawable again and changes nothing visible.
     */
    private void setMondaySlotsSelected(String mondaySlot){

        // The slot key is matched as an exact string, so only "1" to "24" written without padding
        // or spaces hit a case. Values such as "01", " 1", "0" or "25" fall through to the default
        // toast. A null key throws NullPointerException, because a switch on a String calls
        // hashCode on it.
        switch (mondaySlot){
            case "1":
                // The slot fields start out null and are set nowhere in this class. They must be
                // bound to their views before this runs, or setBackground throws
                // NullPointerException.
                relativeLayout_timeSlot_one.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "2":
                relativeLayout_timeSlot_two.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "3":
                relativeLayout_timeSlot_three.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "4":
                relativeLayout_timeSlot_four.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "5":
                relativeLayout_timeSlot_five.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "6":
                relativeLayout_timeSlot_six.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "7":
                relativeLayout_timeSlot_seven.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "8":
                relativeLayout_timeSlot_eight.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "9":
                relativeLayout_timeSlot_nine.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "10":
                relativeLayout_timeSlot_ten.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "11":
                relativeLayout_timeSlot_eleven.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "12":
                relativeLayout_timeSlot_twelve.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "13":
                relativeLayout_timeSlot_thirteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "14":
                relativeLayout_timeSlot_fourteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "15":
                relativeLayout_timeSlot_fifteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "16":
                relativeLayout_timeSlot_sixteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "17":
                relativeLayout_timeSlot_seventeen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "18":
                relativeLayout_timeSlot_eighteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "19":
                relativeLayout_timeSlot_nineteen.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "20":
                relativeLayout_timeSlot_twenty.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "21":
                relativeLayout_timeSlot_twenty_one.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "22":
                relativeLayout_timeSlot_twenty_two.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "23":
                relativeLayout_timeSlot_twenty_three.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "24":
                relativeLayout_timeSlot_twenty_four.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            // Any key outside 1 to 24 changes no slot and only shows a short toast. The method
            // gives the caller no return value or exception to tell it that nothing was marked.
            default:
                Toast.makeText(this, "No Selected", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Same contract as the Monday method, but it acts on the fields ending in _tue. Keys are "1"
     * to "24", and any other value only shows the toast. A null key throws NullPointerException.
     */
    private void setTuesdaySlotsSelected(String tuesdaySlot){
        switch (tuesdaySlot){
            case "1":
                // Each case fetches the drawable from resources again instead of reusing one
                // instance. Every slot therefore gets its background from its own getDrawable
                // call.
                relativeLayout_timeSlot_one_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "2":
                relativeLayout_timeSlot_two_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "3":
                relativeLayout_timeSlot_three_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "4":
                relativeLayout_timeSlot_four_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "5":
                relativeLayout_timeSlot_five_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "6":
                relativeLayout_timeSlot_six_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "7":
                relativeLayout_timeSlot_seven_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "8":
                relativeLayout_timeSlot_eight_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "9":
                relativeLayout_timeSlot_nine_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "10":
                relativeLayout_timeSlot_ten_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "11":
                relativeLayout_timeSlot_eleven_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "12":
                relativeLayout_timeSlot_twelve_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "13":
                relativeLayout_timeSlot_thirteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "14":
                relativeLayout_timeSlot_fourteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "15":
                relativeLayout_timeSlot_fifteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "16":
                relativeLayout_timeSlot_sixteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "17":
                relativeLayout_timeSlot_seventeen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "18":
                relativeLayout_timeSlot_eighteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "19":
                relativeLayout_timeSlot_nineteen_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "20":
                relativeLayout_timeSlot_twenty_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "21":
                relativeLayout_timeSlot_twenty_one_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "22":
                relativeLayout_timeSlot_twenty_two_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "23":
                relativeLayout_timeSlot_twenty_three_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "24":
                relativeLayout_timeSlot_twenty_four_tue.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            default:
                Toast.makeText(this, "No Selected", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Same contract as the Monday method, but it acts on the fields ending in _wed. Each case sets
     * only the field named in that case.
     */
    private void setWednesdaySlotsSelected(String wedSlot){
        switch (wedSlot){
            case "1":
                relativeLayout_timeSlot_one_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "2":
                relativeLayout_timeSlot_two_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "3":
                relativeLayout_timeSlot_three_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "4":
                relativeLayout_timeSlot_four_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "5":
                relativeLayout_timeSlot_five_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "6":
                relativeLayout_timeSlot_six_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "7":
                relativeLayout_timeSlot_seven_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "8":
                relativeLayout_timeSlot_eight_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "9":
                relativeLayout_timeSlot_nine_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "10":
                relativeLayout_timeSlot_ten_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "11":
                relativeLayout_timeSlot_eleven_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "12":
                relativeLayout_timeSlot_twelve_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "13":
                relativeLayout_timeSlot_thirteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "14":
                relativeLayout_timeSlot_fourteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "15":
                relativeLayout_timeSlot_fifteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "16":
                relativeLayout_timeSlot_sixteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "17":
                relativeLayout_timeSlot_seventeen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "18":
                relativeLayout_timeSlot_eighteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "19":
                relativeLayout_timeSlot_nineteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "20":
                relativeLayout_timeSlot_twenty_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "21":
                relativeLayout_timeSlot_twenty_one_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "22":
                relativeLayout_timeSlot_twenty_two_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "23":
                relativeLayout_timeSlot_twenty_three_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "24":
                relativeLayout_timeSlot_twenty_four_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            default:
                Toast.makeText(this, "No Selected", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Same contract as the Monday method, but it acts on the fields ending in _thu. Keys outside
     * "1" to "24" only show the toast.
     */
    private void setThurdsdaySlotsSelected(String thuSlot){
        switch (thuSlot){
            case "1":
                relativeLayout_timeSlot_one_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "2":
                relativeLayout_timeSlot_two_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "3":
                relativeLayout_timeSlot_three_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "4":
                relativeLayout_timeSlot_four_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "5":
                relativeLayout_timeSlot_five_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "6":
                relativeLayout_timeSlot_six_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "7":
                relativeLayout_timeSlot_seven_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "8":
                relativeLayout_timeSlot_eight_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "9":
                relativeLayout_timeSlot_nine_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "10":
                relativeLayout_timeSlot_ten_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "11":
                relativeLayout_timeSlot_eleven_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "12":
                relativeLayout_timeSlot_twelve_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "13":
                relativeLayout_timeSlot_thirteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "14":
                relativeLayout_timeSlot_fourteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "15":
                relativeLayout_timeSlot_fifteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "16":
                relativeLayout_timeSlot_sixteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "17":
                relativeLayout_timeSlot_seventeen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "18":
                relativeLayout_timeSlot_eighteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "19":
                relativeLayout_timeSlot_nineteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "20":
                relativeLayout_timeSlot_twenty_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "21":
                relativeLayout_timeSlot_twenty_one_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "22":
                relativeLayout_timeSlot_twenty_two_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "23":
                relativeLayout_timeSlot_twenty_three_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            case "24":
                relativeLayout_timeSlot_twenty_four_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                break;
            default:
                Toast.makeText(this, "No Selected", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
