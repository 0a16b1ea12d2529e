package com.ellenor.mayan;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Holds one week of slot views and data as separate fields per weekday, so a change to one day's
 * handling has to be repeated for the other six.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {
    String accessToken;

    /**
     * One checkbox per weekday, Monday to Sunday. Monday's has no day suffix.
     */
    CheckBox checkBox_not_working, checkBox_not_working_tue, checkBox_not_working_wed, checkBox_not_working_thu,
            checkBox_not_working_fri, checkBox_not_working_sat, checkBox_not_working_sun;
    RecyclerView recylerView_mondaySlots, recylerView_tuesdaySlots;
    /**
     * Each weekday has 25 slot layouts: the unsuffixed one plus one through twenty_four. Monday's
     * carry no day suffix, while the other six blocks below end in _tue to _sun. Adding or
     * removing a slot means editing all seven blocks.
     */
    RelativeLayout relativeLayout_timeSlot, relativeLayout_timeSlot_one, relativeLayout_timeSlot_two, relativeLayout_timeSlot_three, relativeLayout_timeSlot_four,
            relativeLayout_timeSlot_five, relativeLayout_timeSlot_six, relativeLayout_timeSlot_seven, relativeLayout_timeSlot_eight,
            relativeLayout_timeSlot_nine, relativeLayout_timeSlot_ten, relativeLayout_timeSlot_eleven, relativeLayout_timeSlot_twelve, relativeLayout_timeSlot_thirteen,
            relativeLayout_timeSlot_fourteen, relativeLayout_timeSlot_fifteen, relativeLayout_timeSlot_sixteen, relativeLayout_timeSlot_seventeen, relativeLayout_timeSlot_eighteen,
            relativeLayout_timeSlot_nineteen, relativeLayout_timeSlot_twenty, relativeLayout_timeSlot_twenty_one, relativeLayout_timeSlot_twenty_two, relativeLayout_timeSlot_twenty_three, relativeLayout_timeSlot_twenty_four;
    RelativeLayout relativeLayout_timeSlot_tue, relativeLayout_timeSlot_one_tue, relativeLayout_timeSlot_two_tue, relativeLayout_timeSlot_three_tue, relativeLayout_timeSlot_four_tue,
            relativeLayout_timeSlot_five_tue, relativeLayout_timeSlot_six_tue, relativeLayout_timeSlot_seven_tue, relativeLayout_timeSlot_eight_tue,
            relativeLayout_timeSlot_nine_tue, relativeLayout_timeSlot_ten_tue, relativeLayout_timeSlot_eleven_tue, relativeLayout_timeSlot_twelve_tue, relativeLayout_timeSlot_thirteen_tue,
            relativeLayout_timeSlot_fourteen_tue, relativeLayout_timeSlot_fifteen_tue, relativeLayout_timeSlot_sixteen_tue, relativeLayout_timeSlot_seventeen_tue, relativeLayout_timeSlot_eighteen_tue,
            relativeLayout_timeSlot_nineteen_tue, relativeLayout_timeSlot_twenty_tue, relativeLayout_timeSlot_twenty_one_tue, relativeLayout_timeSlot_twenty_two_tue, relativeLayout_timeSlot_twenty_three_tue, relativeLayout_timeSlot_twenty_four_tue;
    RelativeLayout relativeLayout_timeSlot_wed, relativeLayout_timeSlot_one_wed, relativeLayout_timeSlot_two_wed, relativeLayout_timeSlot_three_wed, relativeLayout_timeSlot_four_wed,
            relativeLayout_timeSlot_five_wed, relativeLayout_timeSlot_six_wed, relativeLayout_timeSlot_seven_wed, relativeLayout_timeSlot_eight_wed,
            relativeLayout_timeSlot_nine_wed, relativeLayout_timeSlot_ten_wed, relativeLayout_timeSlot_eleven_wed, relativeLayout_timeSlot_twelve_wed, relativeLayout_timeSlot_thirteen_wed,
            relativeLayout_timeSlot_fourteen_wed, relativeLayout_timeSlot_fifteen_wed, relativeLayout_timeSlot_sixteen_wed, relativeLayout_timeSlot_seventeen_wed, relativeLayout_timeSlot_eighteen_wed,
            relativeLayout_timeSlot_nineteen_wed, relativeLayout_timeSlot_twenty_wed, relativeLayout_timeSlot_twenty_one_wed, relativeLayout_timeSlot_twenty_two_wed, relativeLayout_timeSlot_twenty_three_wed, relativeLayout_timeSlot_twenty_four_wed;
    RelativeLayout relativeLayout_timeSlot_thu, relativeLayout_timeSlot_one_thu, relativeLayout_timeSlot_two_thu, relativeLayout_timeSlot_three_thu, relativeLayout_timeSlot_four_thu,
            relativeLayout_timeSlot_five_thu, relativeLayout_timeSlot_six_thu, relativeLayout_timeSlot_seven_thu, relativeLayout_timeSlot_eight_thu,
            relativeLayout_timeSlot_nine_thu, relativeLayout_timeSlot_ten_thu, relativeLayout_timeSlot_eleven_thu, relativeLayout_timeSlot_twelve_thu, relativeLayout_timeSlot_thirteen_thu,
            relativeLayout_timeSlot_fourteen_thu, relativeLayout_timeSlot_fifteen_thu, relativeLayout_timeSlot_sixteen_thu, relativeLayout_timeSlot_seventeen_thu, relativeLayout_timeSlot_eighteen_thu,
            relativeLayout_timeSlot_nineteen_thu, relativeLayout_timeSlot_twenty_thu, relativeLayout_timeSlot_twenty_one_thu, relativeLayout_timeSlot_twenty_two_thu, relativeLayout_timeSlot_twenty_three_thu, relativeLayout_timeSlot_twenty_four_thu;
    RelativeLayout relativeLayout_timeSlot_fri, relativeLayout_timeSlot_one_fri, relativeLayout_timeSlot_two_fri, relativeLayout_timeSlot_three_fri, relativeLayout_timeSlot_four_fri,
            relativeLayout_timeSlot_five_fri, relativeLayout_timeSlot_six_fri, relativeLayout_timeSlot_seven_fri, relativeLayout_timeSlot_eight_fri,
            relativeLayout_timeSlot_nine_fri, relativeLayout_timeSlot_ten_fri, relativeLayout_timeSlot_eleven_fri, relativeLayout_timeSlot_twelve_fri, relativeLayout_timeSlot_thirteen_fri,
            relativeLayout_timeSlot_fourteen_fri, relativeLayout_timeSlot_fifteen_fri, relativeLayout_timeSlot_sixteen_fri, relativeLayout_timeSlot_seventeen_fri, relativeLayout_timeSlot_eighteen_fri,
            relativeLayout_timeSlot_nineteen_fri, relativeLayout_timeSlot_twenty_fri, relativeLayout_timeSlot_twenty_one_fri, relativeLayout_timeSlot_twenty_two_fri, relativeLayout_timeSlot_twenty_three_fri, relativeLayout_timeSlot_twenty_four_fri;
    RelativeLayout relativeLayout_timeSlot_sat, relativeLayout_timeSlot_one_sat, relativeLayout_timeSlot_two_sat, relativeLayout_timeSlot_three_sat, relativeLayout_timeSlot_four_sat,
            relativeLayout_timeSlot_five_sat, relativeLayout_timeSlot_six_sat, relativeLayout_timeSlot_seven_sat, relativeLayout_timeSlot_eight_sat,
            relativeLayout_timeSlot_nine_sat, relativeLayout_timeSlot_ten_sat, relativeLayout_timeSlot_eleven_sat, relativeLayout_timeSlot_twelve_sat, relativeLayout_timeSlot_thirteen_sat,
            relativeLayout_timeSlot_fourteen_sat, relativeLayout_timeSlot_fifteen_sat, relativeLayout_timeSlot_sixteen_sat, relativeLayout_timeSlot_seventeen_sat, relativeLayout_timeSlot_eighteen_sat,
            relativeLayout_timeSlot_nineteen_sat, relativeLayout_timeSlot_twenty_sat, relativeLayout_timeSlot_twenty_one_sat, relativeLayout_timeSlot_twenty_two_sat, relativeLayout_timeSlot_twenty_three_sat, relativeLayout_timeSlot_twenty_four_sat;
    RelativeLayout relativeLayout_timeSlot_sun, relativeLayout_timeSlot_one_sun, relativeLayout_timeSlot_two_sun, relativeLayout_timeSlot_three_sun, relativeLayout_timeSlot_four_sun,
            relativeLayout_timeSlot_five_sun, relativeLayout_timeSlot_six_sun, relativeLayout_timeSlot_seven_sun, relativeLayout_timeSlot_eight_sun,
            relativeLayout_timeSlot_nine_sun, relativeLayout_timeSlot_ten_sun, relativeLayout_timeSlot_eleven_sun, relativeLayout_timeSlot_twelve_sun, relativeLayout_timeSlot_thirteen_sun,
            relativeLayout_timeSlot_fourteen_sun, relativeLayout_timeSlot_fifteen_sun, relativeLayout_timeSlot_sixteen_sun, relativeLayout_timeSlot_seventeen_sun, relativeLayout_timeSlot_eighteen_sun,
            relativeLayout_timeSlot_nineteen_sun, relativeLayout_timeSlot_twenty_sun, relativeLayout_timeSlot_twenty_one_sun, relativeLayout_timeSlot_twenty_two_sun, relativeLayout_timeSlot_twenty_three_sun, relativeLayout_timeSlot_twenty_four_sun;
    /**
     * linearLayout_addedSlotsList and linearLayout_prescribe sit beside the seven per-day slot
     * lists but carry no weekday in their names.
     */
    LinearLayout linearLayout_addedSlotsList, linearLayout_fridaySlotsList, linearLayout_saturdaySlotsList, linearLayout_sundaySlotsList, linearLayout_thursdaySlotsList,
            linearLayout_wednesdaySlotsList, linearLayout_tuesdaySlotsList, linearLayout_mondaySlotsList, linearLayout_prescribe;
    /**
     * Names are used as declared, including linearLayout_thusday, so any lookup by field name must
     * match that spelling.
     */
    LinearLayout linearLayout_friday, linearLayout_saturday, linearLayout_sunday, linearLayout_thusday, linearLayout_wednesday, linearLayout_tuesday, linearLayout_monday;
    /**
     * The _temp recycler views are separate fields from the recylerView_*Slots ones on lines 21
     * and 66, so the two sets do not refer to each other.
     */
    RecyclerView recyclerView_mon_temp, recyclerView_tue_temp, recyclerView_wed_temp, recyclerView_thu_temp, recyclerView_fri_temp, recyclerView_sat_temp, recyclerView_sun_temp;
    TextView textView_mon, textView_tue, textView_wed, textView_thu, textView_fri, textView_sat, textView_sun;
    TextView textView_mon_grey, textView_tue_grey, textView_wed_grey, textView_thu_grey, textView_fri_grey, textView_sat_grey, textView_sun_grey;
    TextView textView_monday, textView_tuesday, textView_wednesday, textView_thursday, textView_friday, textView_saturday, textView_sunday;
    ImageView imageView_ailment;
    /**
     * The _in layouts follow the same weekday suffixes as the slot blocks, with Monday again
     * unsuffixed.
     */
    RelativeLayout relativeLayout_timeSlot_in, relativeLayout_timeSlot_thu_in, relativeLayout_timeSlot_tue_in, relativeLayout_timeSlot_wed_in, relativeLayout_timeSlot_fri_in, relativeLayout_timeSlot_sat_in, relativeLayout_timeSlot_sun_in;
    /**
     * Monday and Tuesday slot recyclers are declared on line 21, and the other five weekdays are
     * here. Together with recyclerView_week, both lines must be checked when handling all seven
     * days.
     */
    RecyclerView recyclerView_week, recylerView_wednesdaySlots, recylerView_thursdaySlots, recylerView_fridaySlots, recylerView_saturdaySlots, recylerView_sundaySlots;

    ProgressBar progress;

    /**
     * Each weekday list is created when the activity instance is constructed, so it is non-null
     * before any lifecycle method runs. Monday's list is the unsuffixed one.
     */
    ArrayList<String> slotsArrayList = new ArrayList<>();
    ArrayList<String> slotsArrayList_tue = new ArrayList<>();
    ArrayList<String> slotsArrayList_wed = new ArrayList<>();
    ArrayList<String> slotsArrayList_thu = new ArrayList<>();
    ArrayList<String> slotsArrayList_fri = new ArrayList<>();
    ArrayList<String> slotsArrayList_sat = new ArrayList<>();
    ArrayList<String> slotsArrayList_sun = new ArrayList<>();

    String selectedDay = "";
    /**
     * Created eagerly, so code can put keys into it without a null check.
     */
    JSONObject jsonObject = new JSONObject();
    String Healer_Details = "";
    /**
     * The int starts at 3. miminumSessions is a separate String with no link to it in this class,
     * so updating one leaves the other unchanged.
     */
    int minimumNoOfSessions = 3;
    String miminumSessions = "";

    /**
     * The tag comes from the class's simple name, so renaming the class also changes the log tag.
     */
    private static final String TAG = MyAvailableSlotsActivity.class.getSimpleName();
    /**
     * The first field has the same name as its type. In an expression, the simple name
     * SharedPreferences refers to this field, not the type, while a type position such as a
     * declaration still names the type.
     */
    SharedPreferences SharedPreferences,dumpSharedPreferences;
}
