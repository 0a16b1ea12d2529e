package com.ellenor.mayan;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenor.mayan.Healer.accountstatus.HealerWaitingActivity;
import com.ellenor.mayan.Healer.adapter.AvailbleSlotsArrayAdapter;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_available_slots);
        // The "jsonData" extra is optional. If it fails to parse, the error is only logged and
        // jsonObject keeps its previous value.
        if (getIntent() != null && getIntent().getStringExtra("jsonData") != null){
            String jsonData = getIntent().getStringExtra("jsonData");
            try {
                jsonObject = new JSONObject(jsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Two preference files are used: the login session file for the profile and token, and the
        // dump file for the session minimum.
        SharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);

        this.dumpSharedPreferences = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE,
                MODE_PRIVATE);

        // The minimum number of sessions is stored as text and defaults to "3" when absent. It
        // must be an integer string to pass Integer.parseInt.
        miminumSessions = this.dumpSharedPreferences.getString(Preferences.DUMP_HEALER_MINIMUM_NO_OF_SESSIONS_PREF, "3");

        minimumNoOfSessions = Integer.parseInt(miminumSessions);

        Healer_Details = SharedPreferences.getString(Preferences.Healer_profile_details, "");
        accessToken = SharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");

        progress = findViewById(R.id.healer_Progress_bar);

        imageView_ailment = findViewById(R.id.imageView_ailment);

        recylerView_mondaySlots = (RecyclerView)findViewById(R.id.recylerView_mondaySlots);
        recylerView_tuesdaySlots = (RecyclerView)findViewById(R.id.recylerView_tuesdaySlots);
        recylerView_wednesdaySlots = (RecyclerView)findViewById(R.id.recylerView_wednesdaySlots);
        recylerView_thursdaySlots = (RecyclerView)findViewById(R.id.recylerView_thursdaySlots);
        recylerView_fridaySlots = (RecyclerView)findViewById(R.id.recylerView_fridaySlots);
        recylerView_saturdaySlots = (RecyclerView)findViewById(R.id.recylerView_saturdaySlots);
        recylerView_sundaySlots = (RecyclerView)findViewById(R.id.recylerView_sundaySlots);

        // The back image simply closes this screen.
        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view){
                finish();
            }
        });

        recyclerView_mon_temp = (RecyclerView)findViewById(R.id.recyclerView_mon_temp);
        recyclerView_tue_temp = (RecyclerView)findViewById(R.id.recyclerView_tue_temp);
        recyclerView_wed_temp = (RecyclerView)findViewById(R.id.recyclerView_wed_temp);
        recyclerView_thu_temp = (RecyclerView)findViewById(R.id.recyclerView_thu_temp);
        recyclerView_sat_temp = (RecyclerView)findViewById(R.id.recyclerView_sat_temp);
        recyclerView_fri_temp = (RecyclerView)findViewById(R.id.recyclerView_fri_temp);
        recyclerView_sun_temp = (RecyclerView)findViewById(R.id.recyclerView_sun_temp);

        // Every RecyclerView gets its own GridLayoutManager, because a layout manager can be
        // attached to only one RecyclerView. All the grids use four columns.
        GridLayoutManager grid = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recyclerView_sun_temp.setLayoutManager(grid);
        recyclerView_sun_temp.setHasFixedSize(true);
        recyclerView_sun_temp.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off so these grids scroll with the enclosing page rather than
        // separately.
        recyclerView_sun_temp.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager_sat = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recyclerView_sat_temp.setLayoutManager(gridLayoutManager_sat);
        recyclerView_sat_temp.setHasFixedSize(true);
        recyclerView_sat_temp.setItemAnimator(new DefaultItemAnimator());
        recyclerView_sat_temp.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager_fri = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recyclerView_fri_temp.setLayoutManager(gridLayoutManager_fri);
        recyclerView_fri_temp.setHasFixedSize(true);
        recyclerView_fri_temp.setItemAnimator(new DefaultItemAnimator());
        recyclerView_fri_temp.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager_thurs = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recyclerView_thu_temp.setLayoutManager(gridLayoutManager_thurs);
        recyclerView_thu_temp.setHasFixedSize(true);
        recyclerView_thu_temp.setItemAnimator(new DefaultItemAnimator());
        recyclerView_thu_temp.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager_wed = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recyclerView_wed_temp.setLayoutManager(gridLayoutManager_wed);
        recyclerView_wed_temp.setHasFixedSize(true);
        recyclerView_wed_temp.setItemAnimator(new DefaultItemAnimator());
        recyclerView_wed_temp.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager_tue = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recyclerView_tue_temp.setLayoutManager(gridLayoutManager_tue);
        recyclerView_tue_temp.setHasFixedSize(true);
        recyclerView_tue_temp.setItemAnimator(new DefaultItemAnimator());
        recyclerView_tue_temp.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager_mon = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recyclerView_mon_temp.setLayoutManager(gridLayoutManager_mon);
        recyclerView_mon_temp.setHasFixedSize(true);
        recyclerView_mon_temp.setItemAnimator(new DefaultItemAnimator());
        recyclerView_mon_temp.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recylerView_mondaySlots.setLayoutManager(gridLayoutManager1);
        recylerView_mondaySlots.setHasFixedSize(true);
        recylerView_mondaySlots.setItemAnimator(new DefaultItemAnimator());
        recylerView_mondaySlots.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recylerView_tuesdaySlots.setLayoutManager(gridLayoutManager2);
        recylerView_tuesdaySlots.setHasFixedSize(true);
        recylerView_tuesdaySlots.setItemAnimator(new DefaultItemAnimator());
        recylerView_tuesdaySlots.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recylerView_wednesdaySlots.setLayoutManager(gridLayoutManager3);
        recylerView_wednesdaySlots.setHasFixedSize(true);
        recylerView_wednesdaySlots.setItemAnimator(new DefaultItemAnimator());
        recylerView_wednesdaySlots.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recylerView_thursdaySlots.setLayoutManager(gridLayoutManager4);
        recylerView_thursdaySlots.setHasFixedSize(true);
        recylerView_thursdaySlots.setItemAnimator(new DefaultItemAnimator());
        recylerView_thursdaySlots.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recylerView_fridaySlots.setLayoutManager(gridLayoutManager5);
        recylerView_fridaySlots.setHasFixedSize(true);
        recylerView_fridaySlots.setItemAnimator(new DefaultItemAnimator());
        recylerView_fridaySlots.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager6 = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recylerView_saturdaySlots.setLayoutManager(gridLayoutManager6);
        recylerView_saturdaySlots.setHasFixedSize(true);
        recylerView_saturdaySlots.setItemAnimator(new DefaultItemAnimator());
        recylerView_saturdaySlots.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager7 = new GridLayoutManager(MyAvailableSlotsActivity.this, 4);
        recylerView_sundaySlots.setLayoutManager(gridLayoutManager7);
        recylerView_sundaySlots.setHasFixedSize(true);
        recylerView_sundaySlots.setItemAnimator(new DefaultItemAnimator());
        recylerView_sundaySlots.setNestedScrollingEnabled(false);

        textView_monday = (TextView)findViewById(R.id.textView_monday);
        textView_tuesday = (TextView)findViewById(R.id.textView_tuesday);
        textView_wednesday = (TextView)findViewById(R.id.textView_wednesday);
        textView_thursday = (TextView)findViewById(R.id.textView_thursday);
        textView_friday = (TextView)findViewById(R.id.textView_friday);
        textView_saturday = (TextView)findViewById(R.id.textView_saturday);
        textView_sunday = (TextView)findViewById(R.id.textView_sunday);

        checkBox_not_working = (CheckBox)findViewById(R.id.checkBox_not_working);
        checkBox_not_working_tue = (CheckBox)findViewById(R.id.checkBox_not_working_tue);
        checkBox_not_working_wed = (CheckBox)findViewById(R.id.checkBox_not_working_wed);
        checkBox_not_working_thu = (CheckBox)findViewById(R.id.checkBox_not_working_thu);
        checkBox_not_working_fri = (CheckBox)findViewById(R.id.checkBox_not_working_fri);
        checkBox_not_working_sat = (CheckBox)findViewById(R.id.checkBox_not_working_sat);
        checkBox_not_working_sun = (CheckBox)findViewById(R.id.checkBox_not_working_sun);

        linearLayout_mondaySlotsList = (LinearLayout)findViewById(R.id.linearLayout_mondaySlotsList);
        linearLayout_tuesdaySlotsList = (LinearLayout)findViewById(R.id.linearLayout_tuesdaySlotsList);
        linearLayout_wednesdaySlotsList = (LinearLayout)findViewById(R.id.linearLayout_wednesdaySlotsList);
        linearLayout_thursdaySlotsList = (LinearLayout)findViewById(R.id.linearLayout_thursdaySlotsList);
        linearLayout_fridaySlotsList = (LinearLayout)findViewById(R.id.linearLayout_fridaySlotsList);
        linearLayout_saturdaySlotsList = (LinearLayout)findViewById(R.id.linearLayout_saturdaySlotsList);
        linearLayout_sundaySlotsList = (LinearLayout)findViewById(R.id.linearLayout_sundaySlotsList);

        linearLayout_prescribe = (LinearLayout)findViewById(R.id.linearLayout_prescribe);
        relativeLayout_timeSlot = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot);
        relativeLayout_timeSlot_in = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_in);
        relativeLayout_timeSlot_one = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_one);
        relativeLayout_timeSlot_two = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_two);
        relativeLayout_timeSlot_three = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_three);
        relativeLayout_timeSlot_four = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_four);
        relativeLayout_timeSlot_five = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_five);
        relativeLayout_timeSlot_six = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_six);
        relativeLayout_timeSlot_seven = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seven);
        relativeLayout_timeSlot_eight = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eight);
        relativeLayout_timeSlot_nine = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nine);
        relativeLayout_timeSlot_ten = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_ten);
        relativeLayout_timeSlot_eleven = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eleven);
        relativeLayout_timeSlot_twelve = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twelve);
        relativeLayout_timeSlot_thirteen = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_thirteen);
        relativeLayout_timeSlot_fourteen = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fourteen);
        relativeLayout_timeSlot_fifteen = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fifteen);
        relativeLayout_timeSlot_sixteen = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_sixteen);
        relativeLayout_timeSlot_seventeen = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seventeen);
        relativeLayout_timeSlot_eighteen = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eighteen);
        relativeLayout_timeSlot_nineteen = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nineteen);
        relativeLayout_timeSlot_twenty = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty);
        relativeLayout_timeSlot_twenty_one = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_one);
        relativeLayout_timeSlot_twenty_two = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_two);
        relativeLayout_timeSlot_twenty_three = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_three);
        relativeLayout_timeSlot_twenty_four = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_four);

        checkBox_not_working = (CheckBox)findViewById(R.id.checkBox_not_working);

        recyclerView_week = (RecyclerView)findViewById(R.id.recyclerView_week);
        textView_mon = (TextView)findViewById(R.id.textView_mon);
        textView_tue = (TextView)findViewById(R.id.textView_tue);
        textView_wed = (TextView)findViewById(R.id.textView_wed);
        textView_thu = (TextView)findViewById(R.id.textView_thu);
        textView_fri = (TextView)findViewById(R.id.textView_fri);
        textView_sat = (TextView)findViewById(R.id.textView_sat);
        textView_sun = (TextView)findViewById(R.id.textView_sun);

        textView_mon_grey = (TextView)findViewById(R.id.textView_mon_grey);
        textView_tue_grey = (TextView)findViewById(R.id.textView_tue_grey);
        textView_wed_grey = (TextView)findViewById(R.id.textView_wed_grey);
        textView_thu_grey = (TextView)findViewById(R.id.textView_thu_grey);
        textView_fri_grey = (TextView)findViewById(R.id.textView_fri_grey);
        textView_sat_grey = (TextView)findViewById(R.id.textView_sat_grey);
        textView_sun_grey = (TextView)findViewById(R.id.textView_sun_grey);

        relativeLayout_timeSlot_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_tue);
        relativeLayout_timeSlot_tue_in = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_tue_in);
        relativeLayout_timeSlot_one_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_one_tue);
        relativeLayout_timeSlot_two_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_two_tue);
        relativeLayout_timeSlot_three_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_three_tue);
        relativeLayout_timeSlot_four_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_four_tue);
        relativeLayout_timeSlot_five_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_five_tue);
        relativeLayout_timeSlot_six_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_six_tue);
        relativeLayout_timeSlot_seven_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seven_tue);
        relativeLayout_timeSlot_eight_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eight_tue);
        relativeLayout_timeSlot_nine_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nine_tue);
        relativeLayout_timeSlot_ten_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_ten_tue);
        relativeLayout_timeSlot_eleven_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eleven_tue);
        relativeLayout_timeSlot_twelve_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twelve_tue);
        relativeLayout_timeSlot_thirteen_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_thirteen_tue);
        relativeLayout_timeSlot_fourteen_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fourteen_tue);
        relativeLayout_timeSlot_fifteen_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fifteen_tue);
        relativeLayout_timeSlot_sixteen_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_sixteen_tue);
        relativeLayout_timeSlot_seventeen_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seventeen_tue);
        relativeLayout_timeSlot_eighteen_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eighteen_tue);
        relativeLayout_timeSlot_nineteen_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nineteen_tue);
        relativeLayout_timeSlot_twenty_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_tue);
        relativeLayout_timeSlot_twenty_one_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_one_tue);
        relativeLayout_timeSlot_twenty_two_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_two_tue);
        relativeLayout_timeSlot_twenty_three_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_three_tue);
        relativeLayout_timeSlot_twenty_four_tue = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_four_tue);

        relativeLayout_timeSlot_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_wed);
        relativeLayout_timeSlot_wed_in = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_wed_in);
        relativeLayout_timeSlot_one_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_one_wed);
        relativeLayout_timeSlot_two_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_two_wed);
        relativeLayout_timeSlot_three_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_three_wed);
        relativeLayout_timeSlot_four_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_four_wed);
        relativeLayout_timeSlot_five_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_five_wed);
        relativeLayout_timeSlot_six_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_six_wed);
        relativeLayout_timeSlot_seven_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seven_wed);
        relativeLayout_timeSlot_eight_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eight_wed);
        relativeLayout_timeSlot_nine_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nine_wed);
        relativeLayout_timeSlot_ten_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_ten_wed);
        relativeLayout_timeSlot_eleven_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eleven_wed);
        relativeLayout_timeSlot_twelve_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twelve_wed);
        relativeLayout_timeSlot_thirteen_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_thirteen_wed);
        relativeLayout_timeSlot_fourteen_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fourteen_wed);
        relativeLayout_timeSlot_fifteen_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fifteen_wed);
        relativeLayout_timeSlot_sixteen_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_sixteen_wed);
        relativeLayout_timeSlot_seventeen_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seventeen_wed);
        relativeLayout_timeSlot_eighteen_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eighteen_wed);
        relativeLayout_timeSlot_nineteen_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nineteen_wed);
        relativeLayout_timeSlot_twenty_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_wed);
        relativeLayout_timeSlot_twenty_one_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_one_wed);
        relativeLayout_timeSlot_twenty_two_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_two_wed);
        relativeLayout_timeSlot_twenty_three_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_three_wed);
        relativeLayout_timeSlot_twenty_four_wed = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_four_wed);

        relativeLayout_timeSlot_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_thu);
        relativeLayout_timeSlot_thu_in = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_thu_in);
        relativeLayout_timeSlot_one_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_one_thu);
        relativeLayout_timeSlot_two_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_two_thu);
        relativeLayout_timeSlot_three_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_three_thu);
        relativeLayout_timeSlot_four_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_four_thu);
        relativeLayout_timeSlot_five_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_five_thu);
        relativeLayout_timeSlot_six_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_six_thu);
        relativeLayout_timeSlot_seven_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seven_thu);
        relativeLayout_timeSlot_eight_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eight_thu);
        relativeLayout_timeSlot_nine_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nine_thu);
        relativeLayout_timeSlot_ten_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_ten_thu);
        relativeLayout_timeSlot_eleven_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eleven_thu);
        relativeLayout_timeSlot_twelve_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twelve_thu);
        relativeLayout_timeSlot_thirteen_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_thirteen_thu);
        relativeLayout_timeSlot_fourteen_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fourteen_thu);
        relativeLayout_timeSlot_fifteen_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fifteen_thu);
        relativeLayout_timeSlot_sixteen_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_sixteen_thu);
        relativeLayout_timeSlot_seventeen_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seventeen_thu);
        relativeLayout_timeSlot_eighteen_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eighteen_thu);
        relativeLayout_timeSlot_nineteen_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nineteen_thu);
        relativeLayout_timeSlot_twenty_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_thu);
        relativeLayout_timeSlot_twenty_one_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_one_thu);
        relativeLayout_timeSlot_twenty_two_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_two_thu);
        relativeLayout_timeSlot_twenty_three_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_three_thu);
        relativeLayout_timeSlot_twenty_four_thu = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_four_thu);

        relativeLayout_timeSlot_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fri);
        relativeLayout_timeSlot_fri_in = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fri_in);
        relativeLayout_timeSlot_one_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_one_fri);
        relativeLayout_timeSlot_two_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_two_fri);
        relativeLayout_timeSlot_three_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_three_fri);
        relativeLayout_timeSlot_four_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_four_fri);
        relativeLayout_timeSlot_five_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_five_fri);
        relativeLayout_timeSlot_six_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_six_fri);
        relativeLayout_timeSlot_seven_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seven_fri);
        relativeLayout_timeSlot_eight_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eight_fri);
        relativeLayout_timeSlot_nine_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nine_fri);
        relativeLayout_timeSlot_ten_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_ten_fri);
        relativeLayout_timeSlot_eleven_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eleven_fri);
        relativeLayout_timeSlot_twelve_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twelve_fri);
        relativeLayout_timeSlot_thirteen_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_thirteen_fri);
        relativeLayout_timeSlot_fourteen_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fourteen_fri);
        relativeLayout_timeSlot_fifteen_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fifteen_fri);
        relativeLayout_timeSlot_sixteen_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_sixteen_fri);
        relativeLayout_timeSlot_seventeen_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seventeen_fri);
        relativeLayout_timeSlot_eighteen_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eighteen_fri);
        relativeLayout_timeSlot_nineteen_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nineteen_fri);
        relativeLayout_timeSlot_twenty_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_fri);
        relativeLayout_timeSlot_twenty_one_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_one_fri);
        relativeLayout_timeSlot_twenty_two_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_two_fri);
        relativeLayout_timeSlot_twenty_three_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_three_fri);
        relativeLayout_timeSlot_twenty_four_fri = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_four_fri);

        relativeLayout_timeSlot_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_sat);
        relativeLayout_timeSlot_sat_in = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_sat_in);
        relativeLayout_timeSlot_one_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_one_sat);
        relativeLayout_timeSlot_two_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_two_sat);
        relativeLayout_timeSlot_three_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_three_sat);
        relativeLayout_timeSlot_four_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_four_sat);
        relativeLayout_timeSlot_five_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_five_sat);
        relativeLayout_timeSlot_six_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_six_sat);
        relativeLayout_timeSlot_seven_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seven_sat);
        relativeLayout_timeSlot_eight_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eight_sat);
        relativeLayout_timeSlot_nine_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nine_sat);
        relativeLayout_timeSlot_ten_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_ten_sat);
        relativeLayout_timeSlot_eleven_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eleven_sat);
        relativeLayout_timeSlot_twelve_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twelve_sat);
        relativeLayout_timeSlot_thirteen_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_thirteen_sat);
        relativeLayout_timeSlot_fourteen_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fourteen_sat);
        relativeLayout_timeSlot_fifteen_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fifteen_sat);
        relativeLayout_timeSlot_sixteen_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_sixteen_sat);
        relativeLayout_timeSlot_seventeen_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seventeen_sat);
        relativeLayout_timeSlot_eighteen_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eighteen_sat);
        relativeLayout_timeSlot_nineteen_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nineteen_sat);
        relativeLayout_timeSlot_twenty_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_sat);
        relativeLayout_timeSlot_twenty_one_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_one_sat);
        relativeLayout_timeSlot_twenty_two_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_two_sat);
        relativeLayout_timeSlot_twenty_three_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_three_sat);
        relativeLayout_timeSlot_twenty_four_sat = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_four_sat);

        relativeLayout_timeSlot_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_sun);
        relativeLayout_timeSlot_sun_in = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_sun_in);
        relativeLayout_timeSlot_one_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_one_sun);
        relativeLayout_timeSlot_two_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_two_sun);
        relativeLayout_timeSlot_three_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_three_sun);
        relativeLayout_timeSlot_four_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_four_sun);
        relativeLayout_timeSlot_five_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_five_sun);
        relativeLayout_timeSlot_six_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_six_sun);
        relativeLayout_timeSlot_seven_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seven_sun);
        relativeLayout_timeSlot_eight_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eight_sun);
        relativeLayout_timeSlot_nine_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nine_sun);
        relativeLayout_timeSlot_ten_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_ten_sun);
        relativeLayout_timeSlot_eleven_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eleven_sun);
        relativeLayout_timeSlot_twelve_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twelve_sun);
        relativeLayout_timeSlot_thirteen_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_thirteen_sun);
        relativeLayout_timeSlot_fourteen_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fourteen_sun);
        relativeLayout_timeSlot_fifteen_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_fifteen_sun);
        relativeLayout_timeSlot_sixteen_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_sixteen_sun);
        relativeLayout_timeSlot_seventeen_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_seventeen_sun);
        relativeLayout_timeSlot_eighteen_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_eighteen_sun);
        relativeLayout_timeSlot_nineteen_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_nineteen_sun);
        relativeLayout_timeSlot_twenty_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_sun);
        relativeLayout_timeSlot_twenty_one_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_one_sun);
        relativeLayout_timeSlot_twenty_two_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_two_sun);
        relativeLayout_timeSlot_twenty_three_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_three_sun);
        relativeLayout_timeSlot_twenty_four_sun = (RelativeLayout)findViewById(R.id.relativeLayout_timeSlot_twenty_four_sun);

        linearLayout_monday = (LinearLayout)findViewById(R.id.linearLayout_monday);
        linearLayout_tuesday = (LinearLayout)findViewById(R.id.linearLayout_tuesday);
        linearLayout_wednesday = (LinearLayout)findViewById(R.id.linearLayout_wednesday);
        linearLayout_thusday = (LinearLayout)findViewById(R.id.linearLayout_thusday);
        linearLayout_friday = (LinearLayout)findViewById(R.id.linearLayout_friday);
        linearLayout_saturday = (LinearLayout)findViewById(R.id.linearLayout_saturday);
        linearLayout_sunday = (LinearLayout)findViewById(R.id.linearLayout_sunday);

        linearLayout_addedSlotsList = (LinearLayout)findViewById(R.id.linearLayout_addedSlotsList);

        // Listeners are attached only after every view field has been looked up, because the
        // handlers read those fields.
        buttonDayClick();
        buttonSlotsClicks();
        buttonSlotsClicks_tue();
        buttonSlotsClicks_wed();
        buttonSlotsClicks_thu();
        buttonSlotsClicks_fri();
        buttonSlotsClicks_sat();
        buttonSlotsClicks_sun();
        checkBoxClicks();

        // Tapping the prescribe layout builds the slots from the current selections.
        linearLayout_prescribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                generateSlots();
            }
        });

        // An empty stored profile skips all slot restoring and opens the Monday tab instead (line
        // 821). Otherwise the saved per-day slots are restored from the profile JSON.
        if (!Healer_Details.equals("")){
            try {
                JSONObject jsonObj = new JSONObject(Healer_Details);

                if (jsonObj.has("slots")){
                    JSONObject jsonSlotsObj = jsonObj.getJSONObject("slots");
                    // Slots are stored under two-letter day keys ("mo" … "su").
                    // JSONObject.getString turns a JSON null into the text "null", so that literal
                    // is treated as "no slots for this day".
                    if (jsonSlotsObj.has("mo") && jsonSlotsObj.getString("mo") != null && !jsonSlotsObj.getString("mo").equals("null")){
                        String str = jsonSlotsObj.getString("mo");
                        // The value is a comma-separated list of integers. The regex drops
                        // whitespace around each comma, so "3, 1 ,10" splits into "3", "1" and
                        // "10".
                        String[] mondaySlotsResult = str.split("\\s*,\\s*");
                        if (mondaySlotsResult.length > 0){
                            ArrayList<Integer> integerArrayList = new ArrayList<>();
                            for(int i = 0; i < mondaySlotsResult.length; i++){
                                String mon_strings = mondaySlotsResult[i];
                                if (mon_strings != null){
                                    Integer result = Integer.parseInt(mon_strings);
                                    integerArrayList.add(result);
                                }
                            }
                            if (integerArrayList.size() > 0){
                                // The numbers are sorted and rejoined so the slots are selected
                                // and listed in ascending order. For example, "3,1,10" becomes
                                // "1,3,10".
                                Collections.sort(integerArrayList);
                                StringBuilder sb = new StringBuilder();
                                for(int i = 0; i < integerArrayList.size(); i++){
                                    String integerStr = String.valueOf(integerArrayList.get(i));
                                    if(i == integerArrayList.size() - 1){
                                        sb.append(integerStr);
                                    }else{
                                        sb.append(integerStr);
                                        sb.append(",");
                                    }
                                }
                                str = sb.toString();
                            }else{
                                str = "";
                            }
                        }else{
                            str = "";
                        }

                        // This splits the normalized, sorted string again. Each entry here is a
                        // stored slot number.
                        String[] daySlots = str.split("\\s*,\\s*");
                        if (daySlots.length > 0){
                            for(int i = 0; i < daySlots.length; i++){
                                String days = daySlots[i];
                                // Stored slot numbers are one-based hours. The displayed start
                                // hour is the number minus one, padded to two digits. For example,
                                // 1 becomes "00:00", 3 becomes "02:00" and 10 becomes "09:00".
                                String slots = String.valueOf(Integer.parseInt(days) - 1);
                                // The selector receives the raw stored number, not the zero-based
                                // hour derived from it.
                                setMondaySlotsSelected(days);
                                if (slots.length() == 1){
                                    slots = "0" + slots;
                                }
                                String slot = slots + ":00";
                                slotsArrayList.add(slot);
                            }
                        }
                        // slotsArrayList is only appended to here. It is never cleared, so it
                        // holds whatever it contained before plus the restored slots. The
                        // temporary grid is only refreshed when at least one slot was found.
                        if (slotsArrayList.size() > 0){
                            updateMonTemp(slotsArrayList);
                        }
                    }

                    // Same restore steps as Monday, for key "tu", feeding the Tuesday selector and
                    // list.
                    if (jsonSlotsObj.has("tu") && jsonSlotsObj.getString("tu") != null && !jsonSlotsObj.getString("tu").equals("null")){
                        String str = jsonSlotsObj.getString("tu");
                        String[] tuesdaySlotsResult = str.split("\\s*,\\s*");
                        if (tuesdaySlotsResult.length > 0){
                            ArrayList<Integer> integerArrayList = new ArrayList<>();
                            for(int i = 0; i < tuesdaySlotsResult.length; i++){
                                String tue_strings = tuesdaySlotsResult[i];
                                if (tue_strings != null){
                                    Integer result = Integer.parseInt(tue_strings);
                                    integerArrayList.add(result);
                                }
                            }
                            if (integerArrayList.size() > 0){
                                Collections.sort(integerArrayList);
                                StringBuilder sb = new StringBuilder();
                                for(int i = 0; i < integerArrayList.size(); i++){
                                    String integerStr = String.valueOf(integerArrayList.get(i));
                                    if(i == integerArrayList.size() - 1){
                                        sb.append(integerStr);
                                    }else{
                                        sb.append(integerStr);
                                        sb.append(",");
                                    }
                                }
                                str = sb.toString();
                            }else{
                                str = "";
                            }
                        }else{
                            str = "";
                        }

                        String[] daySlots = str.split("\\s*,\\s*");
                        if (daySlots.length > 0){
                            for(int i = 0; i < daySlots.length; i++){
                                String days = daySlots[i];
                                String slots = String.valueOf(Integer.parseInt(days) - 1);
                                setTuesdaySlotsSelected(days);
                                if (slots.length() == 1){
                                    slots = "0" + slots;
                                }
                                String slot = slots + ":00";
                                slotsArrayList_tue.add(slot);
                            }
                        }
                        if (slotsArrayList_tue.size() > 0){
                            updateTueTemp(slotsArrayList_tue);
                        }
                    }

                    // Same restore steps as Monday, for key "we".
                    if (jsonSlotsObj.has("we") && jsonSlotsObj.getString("we") != null && !jsonSlotsObj.getString("we").equals("null")){
                        String str = jsonSlotsObj.getString("we");
                        String[] tuesdaySlotsResult = str.split("\\s*,\\s*");
                        if (tuesdaySlotsResult.length > 0){
                            ArrayList<Integer> integerArrayList = new ArrayList<>();
                            for(int i = 0; i < tuesdaySlotsResult.length; i++){
                                String tue_strings = tuesdaySlotsResult[i];
                                if (tue_strings != null){
                                    Integer result = Integer.parseInt(tue_strings);
                                    integerArrayList.add(result);
                                }
                            }
                            if (integerArrayList.size() > 0){
                                Collections.sort(integerArrayList);
                                StringBuilder sb = new StringBuilder();
                                for(int i = 0; i < integerArrayList.size(); i++){
                                    String integerStr = String.valueOf(integerArrayList.get(i));
                                    if(i == integerArrayList.size() - 1){
                                        sb.append(integerStr);
                                    }else{
                                        sb.append(integerStr);
                                        sb.append(",");
                                    }
                                }
                                str = sb.toString();
                            }else{
                                str = "";
                            }
                        }else{
                            str = "";
                        }

                        String[] daySlots = str.split("\\s*,\\s*");
                        if (daySlots.length > 0){
                            for(int i = 0; i < daySlots.length; i++){
                                String days = daySlots[i];
                                String slots = String.valueOf(Integer.parseInt(days) - 1);
                                setWednesdaySlotsSelected(days);
                                if (slots.length() == 1){
                                    slots = "0" + slots;
                                }
                                String slot = slots + ":00";
                                slotsArrayList_wed.add(slot);
                            }
                        }
                        if (slotsArrayList_wed.size() > 0){
                            updateWedTemp(slotsArrayList_wed);
                        }
                    }

                    // Same restore steps as Monday, for key "th".
                    if (jsonSlotsObj.has("th") && jsonSlotsObj.getString("th") != null && !jsonSlotsObj.getString("th").equals("null")){
                        String str = jsonSlotsObj.getString("th");
                        String[] tuesdaySlotsResult = str.split("\\s*,\\s*");
                        if (tuesdaySlotsResult.length > 0){
                            ArrayList<Integer> integerArrayList = new ArrayList<>();
                            for(int i = 0; i < tuesdaySlotsResult.length; i++){
                                String tue_strings = tuesdaySlotsResult[i];
                                if (tue_strings != null){
                                    Integer result = Integer.parseInt(tue_strings);
                                    integerArrayList.add(result);
                                }
                            }
                            if (integerArrayList.size() > 0){
                                Collections.sort(integerArrayList);
                                StringBuilder sb = new StringBuilder();
                                for(int i = 0; i < integerArrayList.size(); i++){
                                    String integerStr = String.valueOf(integerArrayList.get(i));
                                    if(i == integerArrayList.size() - 1){
                                        sb.append(integerStr);
                                    }else{
                                        sb.append(integerStr);
                                        sb.append(",");
                                    }
                                }
                                str = sb.toString();
                            }else{
                                str = "";
                            }
                        }else{
                            str = "";
                        }

                        String[] daySlots = str.split("\\s*,\\s*");
                        if (daySlots.length > 0){
                            for(int i = 0; i < daySlots.length; i++){
                                String days = daySlots[i];
                                String slots = String.valueOf(Integer.parseInt(days) - 1);
                                setThurdsdaySlotsSelected(days);
                                if (slots.length() == 1){
                                    slots = "0" + slots;
                                }
                                String slot = slots + ":00";
                                slotsArrayList_thu.add(slot);
                            }
                        }
                        if (slotsArrayList_thu.size() > 0){
                            updateThursTemp(slotsArrayList_thu);
                        }
                    }

                    // Same restore steps as Monday, for key "fr".
                    if (jsonSlotsObj.has("fr") && jsonSlotsObj.getString("fr") != null && !jsonSlotsObj.getString("fr").equals("null")){
                        String str = jsonSlotsObj.getString("fr");
                        String[] tuesdaySlotsResult = str.split("\\s*,\\s*");
                        if (tuesdaySlotsResult.length > 0){
                            ArrayList<Integer> integerArrayList = new ArrayList<>();
                            for(int i = 0; i < tuesdaySlotsResult.length; i++){
                                String tue_strings = tuesdaySlotsResult[i];
                                if (tue_strings != null){
                                    Integer result = Integer.parseInt(tue_strings);
                                    integerArrayList.add(result);
                                }
                            }
                            if (integerArrayList.size() > 0){
                                Collections.sort(integerArrayList);
                                StringBuilder sb = new StringBuilder();
                                for(int i = 0; i < integerArrayList.size(); i++){
                                    String integerStr = String.valueOf(integerArrayList.get(i));
                                    if(i == integerArrayList.size() - 1){
                                        sb.append(integerStr);
                                    }else{
                                        sb.append(integerStr);
                                        sb.append(",");
                                    }
                                }
                                str = sb.toString();
                            }else{
                                str = "";
                            }
                        }else{
                            str = "";
                        }

                        String[] daySlots = str.split("\\s*,\\s*");
                        if (daySlots.length > 0){
                            for(int i = 0; i < daySlots.length; i++){
                                String days = daySlots[i];
                                String slots = String.valueOf(Integer.parseInt(days) - 1);
                                setFridaySlotsSelected(days);
                                if (slots.length() == 1){
                                    slots = "0" + slots;
                                }
                                String slot = slots + ":00";
                                slotsArrayList_fri.add(slot);
                            }
                        }
                        if (slotsArrayList_fri.size() > 0){
                            updateFriTemp(slotsArrayList_fri);
                        }
                    }

                    // Same restore steps as Monday, for key "sa".
                    if (jsonSlotsObj.has("sa") && jsonSlotsObj.getString("sa") != null && !jsonSlotsObj.getString("sa").equals("null")){
                        String str = jsonSlotsObj.getString("sa");
                        String[] tuesdaySlotsResult = str.split("\\s*,\\s*");
                        if (tuesdaySlotsResult.length > 0){
                            ArrayList<Integer> integerArrayList = new ArrayList<>();
                            for(int i = 0; i < tuesdaySlotsResult.length; i++){
                                String tue_strings = tuesdaySlotsResult[i];
                                if (tue_strings != null){
                                    Integer result = Integer.parseInt(tue_strings);
                                    integerArrayList.add(result);
                                }
                            }
                            if (integerArrayList.size() > 0){
                                Collections.sort(integerArrayList);
                                StringBuilder sb = new StringBuilder();
                                for(int i = 0; i < integerArrayList.size(); i++){
                                    String integerStr = String.valueOf(integerArrayList.get(i));
                                    if(i == integerArrayList.size() - 1){
                                        sb.append(integerStr);
                                    }else{
                                        sb.append(integerStr);
                                        sb.append(",");
                                    }
                                }
                                str = sb.toString();
                            }else{
                                str = "";
                            }
                        }else{
                            str = "";
                        }

                        String[] daySlots = str.split("\\s*,\\s*");
                        if (daySlots.length > 0){
                            for(int i = 0; i < daySlots.length; i++){
                                String days = daySlots[i];
                                String slots = String.valueOf(Integer.parseInt(days) - 1);
                                setSaturdaySlotsSelected(days);
                                if (slots.length() == 1){
                                    slots = "0" + slots;
                                }
                                String slot = slots + ":00";
                                slotsArrayList_sat.add(slot);
                            }
                        }
                        if (slotsArrayList_sat.size() > 0){
                            updateSatTemp(slotsArrayList_sat);
                        }
                    }

                    // Same restore steps as Monday, for key "su".
                    if (jsonSlotsObj.has("su") && jsonSlotsObj.getString("su") != null && !jsonSlotsObj.getString("su").equals("null")){
                        String str = jsonSlotsObj.getString("su");
                        String[] tuesdaySlotsResult = str.split("\\s*,\\s*");
                        if (tuesdaySlotsResult.length > 0){
                            ArrayList<Integer> integerArrayList = new ArrayList<>();
                            for(int i = 0; i < tuesdaySlotsResult.length; i++){
                                String tue_strings = tuesdaySlotsResult[i];
                                if (tue_strings != null){
                                    Integer result = Integer.parseInt(tue_strings);
                                    integerArrayList.add(result);
                                }
                            }
                            if (integerArrayList.size() > 0){
                                Collections.sort(integerArrayList);
                                StringBuilder sb = new StringBuilder();
                                for(int i = 0; i < integerArrayList.size(); i++){
                                    String integerStr = String.valueOf(integerArrayList.get(i));
                                    if(i == integerArrayList.size() - 1){
                                        sb.append(integerStr);
                                    }else{
                                        sb.append(integerStr);
                                        sb.append(",");
                                    }
                                }
                                str = sb.toString();
                            }else{
                                str = "";
                            }
                        }else{
                            str = "";
                        }

                        String[] daySlots = str.split("\\s*,\\s*");
                        if (daySlots.length > 0){
                            for(int i = 0; i < daySlots.length; i++){
                                String days = daySlots[i];
                                String slots = String.valueOf(Integer.parseInt(days) - 1);
                                setSundaySlotsSelected(days);
                                if (slots.length() == 1){
                                    slots = "0" + slots;
                                }
                                String slot = slots + ":00";
                                slotsArrayList_sun.add(slot);
                            }
                        }
                        if (slotsArrayList_sun.size() > 0){
                            updateSunTemp(slotsArrayList_sun);
                        }
                    }

                    // This runs once, after every day has been restored, so the summary list
                    // reflects all seven days together.
                    updateSlotsList();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // No saved profile: this simulates a tap on the Monday tab so its panel starts out
            // selected.
            View view_mon = findViewById(R.id.relative_layout_mon);
            view_mon.performClick();
        }
    }

    /**
     * Wires one click listener per weekday row so that the rows act as a single-choice toggle
     * keyed on selectedDay. Tapping the open day closes it and shows the added-slots list again.
     * Tapping any other day opens that day's panel, closes the other six and hides the list. Call
     * this only after the views have been bound, because every handler dereferences the view
     * fields.
     */
    public void buttonDayClick() {

        findViewById(R.id.relative_layout_mon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match is against lowercase full day names, so the value stored in the else
                // branch must be spelled the same way or the second tap will never close the
                // panel.
                if(selectedDay.equals("monday")) {
                    // selectedDay is cleared before updateSlotsList runs, so that call always sees
                    // no day selected.
                    selectedDay = "";
                    updateSlotsList();
                    // The collapse branch only touches Monday's own panel and label, since the
                    // else branch of whichever day was last opened has already hidden and whitened
                    // all the others.
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    // The new day is stored before onSelectDay is called, so selectedDay and the
                    // argument agree inside that call.
                    selectedDay = "monday";
                    // Exactly one time-slot panel is left visible. Every panel is set explicitly,
                    // so switching straight from one day to another needs no separate collapse
                    // step.
                    relativeLayout_timeSlot.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    // Black marks the selected day and white marks the rest. The deselect branch
                    // relies on this, resetting only its own label to white.
                    textView_mon.setTextColor(getResources().getColor(R.color.black));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    // The added-slots list and the day panel are shown alternately, never both at
                    // once.
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        // The id for this row is relative_layout_tus, not a tue spelling. Renaming it in the
        // layout means renaming it here too.
        findViewById(R.id.relative_layout_tus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "tuesday". Each handler must set every panel and
                // every label itself, because the handlers share no helper.
                if(selectedDay.equals("tuesday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "tuesday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.black));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        findViewById(R.id.relative_layout_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "wednesday".
                if(selectedDay.equals("wednesday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "wednesday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.black));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        findViewById(R.id.relative_layout_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "thursday".
                if(selectedDay.equals("thursday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "thursday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.black));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        findViewById(R.id.relative_layout_fri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "friday".
                if(selectedDay.equals("friday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "friday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.black));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        findViewById(R.id.relative_layout_sat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "saturday".
                if(selectedDay.equals("saturday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "saturday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.VISIBLE);
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.black));
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });


        findViewById(R.id.relative_layout_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as Monday, keyed on "sunday".
                if(selectedDay.equals("sunday")) {
                    selectedDay = "";
                    updateSlotsList();
                    relativeLayout_timeSlot_sun.setVisibility(View.GONE);
                    textView_sun.setTextColor(getResources().getColor(R.color.white));
                    linearLayout_addedSlotsList.setVisibility(View.VISIBLE);
                }
                else {
                    selectedDay = "sunday";
                    relativeLayout_timeSlot.setVisibility(View.GONE);
                    relativeLayout_timeSlot_tue.setVisibility(View.GONE);
                    relativeLayout_timeSlot_wed.setVisibility(View.GONE);
                    relativeLayout_timeSlot_thu.setVisibility(View.GONE);
                    relativeLayout_timeSlot_fri.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sat.setVisibility(View.GONE);
                    relativeLayout_timeSlot_sun.setVisibility(View.VISIBLE);
                    onSelectDay(selectedDay);
                    textView_mon.setTextColor(getResources().getColor(R.color.white));
                    textView_tue.setTextColor(getResources().getColor(R.color.white));
                    textView_wed.setTextColor(getResources().getColor(R.color.white));
                    textView_thu.setTextColor(getResources().getColor(R.color.white));
                    textView_fri.setTextColor(getResources().getColor(R.color.white));
                    textView_sat.setTextColor(getResources().getColor(R.color.white));
                    textView_sun.setTextColor(getResources().getColor(R.color.black));
                    linearLayout_addedSlotsList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Puts a fresh adapter over the given list on Monday's recycler. A null list leaves the
     * current adapter in place. An empty list still replaces it, so the recycler ends up showing
     * nothing.
     */
    private void updateMonTemp(ArrayList<String> slotsArrayList) {
        if (slotsArrayList != null) {
            // The adapter takes the caller's list as passed, so later changes to that list should
            // be followed by a new call or an adapter notification before they appear.
            AvailbleSlotsArrayAdapter adapter = new AvailbleSlotsArrayAdapter(slotsArrayList);
            recyclerView_mon_temp.setAdapter(adapter);
        }
    }

    /**
     * Same as updateMonTemp, but for Tuesday's recycler. Null is ignored.
     */
    private void updateTueTemp(ArrayList<String> slotsArrayList) {
        if (slotsArrayList != null) {
            AvailbleSlotsArrayAdapter adapter = new AvailbleSlotsArrayAdapter(slotsArrayList);
            recyclerView_tue_temp.setAdapter(adapter);
        }
    }

    /**
     * Same as updateMonTemp, but for Wednesday's recycler. Null is ignored.
     */
    private void updateWedTemp(ArrayList<String> slotsArrayList) {
        if (slotsArrayList != null) {
            AvailbleSlotsArrayAdapter adapter = new AvailbleSlotsArrayAdapter(slotsArrayList);
            recyclerView_wed_temp.setAdapter(adapter);
        }
    }

    /**
     * Same as updateMonTemp, but for Thursday's recycler. Null is ignored.
     */
    private void updateThursTemp(ArrayList<String> slotsArrayList) {
        if (slotsArrayList != null) {
            AvailbleSlotsArrayAdapter adapter = new AvailbleSlotsArrayAdapter(slotsArrayList);
            recyclerView_thu_temp.setAdapter(adapter);
        }
    }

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

    /**
     * Sets one toggle click handler on each of the 24 Wednesday slot views. Each handler follows
     * the same pattern and differs only in its hour string and the field whose background it
     * changes. The handlers find their views by id, but they restyle through the fields, so each
     * field has to point at the view with the matching id before a click happens. Calling this
     * method again replaces the earlier listeners; it does not stack them.
     */
    public void buttonSlotsClicks_wed(){
        findViewById(R.id.relativeLayout_timeSlot_one_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle rule: if the hour is already in the list, it is removed and the view
                // returns to timeslots_bg. If not, it is appended and the view gets
                // click_bg_white. Two clicks on the same slot bring both the list and the
                // background back to where they started.
                if (slotsArrayList_wed.size() > 0){
                    // The old list is kept only as a read source, and a fresh list replaces the
                    // field. The previous list object is never changed, so anything still holding
                    // it (such as the list last handed to updateWedTemp) keeps its old contents.
                    // Removal happens by leaving the entry out of the copy, not by calling remove
                    // on the list being iterated.
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        // Matching uses exact string equality, so "0:00" or "00:00 " would not
                        // count as this slot. Every matching entry is dropped, so if duplicates
                        // were ever present, one click clears all of them.
                        if (s2.equals("00:00")){
                            isFound = true;
                            // timeslots_bg marks an unselected slot and click_bg_white marks a
                            // selected one. These must stay consistent with each other in all 24
                            // handlers.
                            relativeLayout_timeSlot_one_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            // Entries for other hours are copied in their original order. Because
                            // a newly chosen hour is always appended at the end, the list follows
                            // click order, not hour order. For example, with ["05:00","01:00"], a
                            // click on "03:00" gives ["05:00","01:00","03:00"], and a later click
                            // on "01:00" gives ["05:00","03:00"].
                            slotsArrayList_wed.add(s2);
                        }
                    }

                    // This branch is reached only when the hour was absent, so the append can
                    // never create a duplicate. A slot found in the loop is deselected and not
                    // added back.
                    if (!isFound) {
                        // Turns the view to the selected style in the same step as the append, so
                        // the background and list membership change together.
                        relativeLayout_timeSlot_one_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("00:00");
                    }
                }else{
                    // On an empty list this add does the same as the not-found branch above. The
                    // loop is skipped, and the field keeps the same list instance instead of
                    // getting a new one.
                    slotsArrayList_wed.add("00:00");
                    relativeLayout_timeSlot_one_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // Runs on every click, after both the list and the background have been updated,
                // so updateWedTemp always receives the list that matches what the screen now
                // shows. It receives the new list instance in the non-empty case, and the same
                // instance in the empty case.
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot two toggles "01:00", using the same remove-or-append rule as slot one.
        findViewById(R.id.relativeLayout_timeSlot_two_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        // The hour string must match the one used in the append lines below. If
                        // they differ, a second click would not find the entry, and the hour would
                        // be appended again instead of removed.
                        if (s2.equals("01:00")){
                            isFound = true;
                            relativeLayout_timeSlot_two_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_two_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("01:00");
                    }
                }else{
                    slotsArrayList_wed.add("01:00");
                    relativeLayout_timeSlot_two_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot three toggles "02:00".
        findViewById(R.id.relativeLayout_timeSlot_three_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("02:00")){
                            isFound = true;
                            relativeLayout_timeSlot_three_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_three_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("02:00");
                    }
                }else{
                    slotsArrayList_wed.add("02:00");
                    relativeLayout_timeSlot_three_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot four toggles "03:00".
        findViewById(R.id.relativeLayout_timeSlot_four_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("03:00")){
                            isFound = true;
                            relativeLayout_timeSlot_four_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_four_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("03:00");
                    }
                }else{
                    slotsArrayList_wed.add("03:00");
                    relativeLayout_timeSlot_four_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot five toggles "04:00".
        findViewById(R.id.relativeLayout_timeSlot_five_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("04:00")){
                            isFound = true;
                            relativeLayout_timeSlot_five_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_five_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("04:00");
                    }
                }else{
                    slotsArrayList_wed.add("04:00");
                    relativeLayout_timeSlot_five_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot six toggles "05:00".
        findViewById(R.id.relativeLayout_timeSlot_six_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("05:00")){
                            isFound = true;
                            relativeLayout_timeSlot_six_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_six_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("05:00");
                    }
                }else{
                    slotsArrayList_wed.add("05:00");
                    relativeLayout_timeSlot_six_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot seven toggles "06:00".
        findViewById(R.id.relativeLayout_timeSlot_seven_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("06:00")){
                            isFound = true;
                            relativeLayout_timeSlot_seven_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_seven_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("06:00");
                    }
                }else{
                    slotsArrayList_wed.add("06:00");
                    relativeLayout_timeSlot_seven_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot eight toggles "07:00".
        findViewById(R.id.relativeLayout_timeSlot_eight_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("07:00")){
                            isFound = true;
                            relativeLayout_timeSlot_eight_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_eight_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("07:00");
                    }
                }else{
                    slotsArrayList_wed.add("07:00");
                    relativeLayout_timeSlot_eight_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot nine toggles "08:00".
        findViewById(R.id.relativeLayout_timeSlot_nine_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("08:00")){
                            isFound = true;
                            relativeLayout_timeSlot_nine_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_nine_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("08:00");
                    }
                }else{
                    slotsArrayList_wed.add("08:00");
                    relativeLayout_timeSlot_nine_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot ten toggles "09:00". This is the last single-digit hour, so it keeps its leading
        // zero.
        findViewById(R.id.relativeLayout_timeSlot_ten_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("09:00")){
                            isFound = true;
                            relativeLayout_timeSlot_ten_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_ten_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("09:00");
                    }
                }else{
                    slotsArrayList_wed.add("09:00");
                    relativeLayout_timeSlot_ten_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot eleven toggles "10:00", the first two-digit hour.
        findViewById(R.id.relativeLayout_timeSlot_eleven_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("10:00")){
                            isFound = true;
                            relativeLayout_timeSlot_eleven_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_eleven_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("10:00");
                    }
                }else{
                    slotsArrayList_wed.add("10:00");
                    relativeLayout_timeSlot_eleven_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twelve toggles "11:00".
        findViewById(R.id.relativeLayout_timeSlot_twelve_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("11:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twelve_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twelve_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("11:00");
                    }
                }else{
                    slotsArrayList_wed.add("11:00");
                    relativeLayout_timeSlot_twelve_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot thirteen toggles "12:00".
        findViewById(R.id.relativeLayout_timeSlot_thirteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("12:00")){
                            isFound = true;
                            relativeLayout_timeSlot_thirteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_thirteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("12:00");
                    }
                }else{
                    slotsArrayList_wed.add("12:00");
                    relativeLayout_timeSlot_thirteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot fourteen toggles "13:00". Hours use 24-hour form, so no AM or PM marker is stored.
        findViewById(R.id.relativeLayout_timeSlot_fourteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("13:00")){
                            isFound = true;
                            relativeLayout_timeSlot_fourteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_fourteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("13:00");
                    }
                }else{
                    slotsArrayList_wed.add("13:00");
                    relativeLayout_timeSlot_fourteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot fifteen toggles "14:00".
        findViewById(R.id.relativeLayout_timeSlot_fifteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("14:00")){
                            isFound = true;
                            relativeLayout_timeSlot_fifteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_fifteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("14:00");
                    }
                }else{
                    slotsArrayList_wed.add("14:00");
                    relativeLayout_timeSlot_fifteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot sixteen toggles "15:00".
        findViewById(R.id.relativeLayout_timeSlot_sixteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("15:00")){
                            isFound = true;
                            relativeLayout_timeSlot_sixteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_sixteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("15:00");
                    }
                }else{
                    slotsArrayList_wed.add("15:00");
                    relativeLayout_timeSlot_sixteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot seventeen toggles "16:00".
        findViewById(R.id.relativeLayout_timeSlot_seventeen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("16:00")){
                            isFound = true;
                            relativeLayout_timeSlot_seventeen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_seventeen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("16:00");
                    }
                }else{
                    slotsArrayList_wed.add("16:00");
                    relativeLayout_timeSlot_seventeen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot eighteen toggles "17:00".
        findViewById(R.id.relativeLayout_timeSlot_eighteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("17:00")){
                            isFound = true;
                            relativeLayout_timeSlot_eighteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_eighteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("17:00");
                    }
                }else{
                    slotsArrayList_wed.add("17:00");
                    relativeLayout_timeSlot_eighteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot nineteen toggles "18:00".
        findViewById(R.id.relativeLayout_timeSlot_nineteen_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("18:00")){
                            isFound = true;
                            relativeLayout_timeSlot_nineteen_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_nineteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("18:00");
                    }
                }else{
                    slotsArrayList_wed.add("18:00");
                    relativeLayout_timeSlot_nineteen_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twenty toggles "19:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("19:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twenty_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twenty_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("19:00");
                    }
                }else{
                    slotsArrayList_wed.add("19:00");
                    relativeLayout_timeSlot_twenty_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twenty_one toggles "20:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_one_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("20:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twenty_one_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twenty_one_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("20:00");
                    }
                }else{
                    slotsArrayList_wed.add("20:00");
                    relativeLayout_timeSlot_twenty_one_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twenty_two toggles "21:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_two_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("21:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twenty_two_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twenty_two_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("21:00");
                    }
                }else{
                    slotsArrayList_wed.add("21:00");
                    relativeLayout_timeSlot_twenty_two_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twenty_three toggles "22:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_three_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        if (s2.equals("22:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twenty_three_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twenty_three_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("22:00");
                    }
                }else{
                    slotsArrayList_wed.add("22:00");
                    relativeLayout_timeSlot_twenty_three_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateWedTemp(slotsArrayList_wed);
            }
        });
        // Slot twenty_four toggles "23:00", the last hour. With all 24 slots selected, the list
        // holds 24 distinct entries, each hour appearing exactly once.
        findViewById(R.id.relativeLayout_timeSlot_twenty_four_wed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slotsArrayList_wed.size() > 0){
                    ArrayList<String> tempSlotsArrayList = slotsArrayList_wed;
                    slotsArrayList_wed = new ArrayList<>();
                    boolean isFound = false;
                    for (int i = 0; i < tempSlotsArrayList.size(); i++) {
                        String s2 = tempSlotsArrayList.get(i);
                        // Same exact-match rule as the other slots. Keep this string identical to
                        // the two appends below.
                        if (s2.equals("23:00")){
                            isFound = true;
                            relativeLayout_timeSlot_twenty_four_wed.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                        }else{
                            slotsArrayList_wed.add(s2);
                        }
                    }
                    if (!isFound) {
                        relativeLayout_timeSlot_twenty_four_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_wed.add("23:00");
                    }
                }else{
                    slotsArrayList_wed.add("23:00");
                    relativeLayout_timeSlot_twenty_four_wed.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // As with the other slots, the update comes last, so a failure there cannot leave
                // the list and the background out of step with each other.
                updateWedTemp(slotsArrayList_wed);
            }
        });
    }

    // Each Thursday slot toggles its hour in slotsArrayList_thu and switches its background accordingly.
    public void buttonSlotsClicks_thu() {
        // Slot "one" stands for hour "00:00". The listener is registered on the view found by id,
        // but the background is changed through the field relativeLayout_timeSlot_one_thu, so that
        // field must already point at the same view before any click.
        findViewById(R.id.relativeLayout_timeSlot_one_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                // An empty list cannot hold this hour, so it skips the scan and goes straight to
                // selecting the slot.
                if (slotsArrayList_thu.size() > 0) {
                    // The old list is kept in a local while a new list is built from it, so the
                    // loop reads a list that is not being changed under it.
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    // Records whether the hour was found and dropped; it decides between
                    // deselecting and selecting.
                    boolean deltFromListFlg = false;
                    // Every entry equal to "00:00" is left out of the new list, so duplicates of
                    // the hour are all removed by one click; all other entries are copied in their
                    // original order.
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("00:00")) {
                            // Found means it was selected, so this click deselects it and restores
                            // the default slot background.
                            relativeLayout_timeSlot_one_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    // Not found means this click selects the hour: it is appended at the end, so
                    // the list stays in click order. Example: ["05:00"] becomes ["05:00",
                    // "00:00"], and a second click turns it back into ["05:00"].
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_one_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("00:00");
                    }
                } else {
                    // With an empty list the hour is simply added and marked selected; this gives
                    // the same result as the branch above would.
                    slotsArrayList_thu.add("00:00");
                    relativeLayout_timeSlot_one_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                // Runs after every click, with the list as it stands after the toggle, whether the
                // hour was added or removed.
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "two" toggles "01:00" the same way as slot "one" does.
        findViewById(R.id.relativeLayout_timeSlot_two_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("01:00")) {
                            relativeLayout_timeSlot_two_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_two_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("01:00");
                    }
                } else {
                    slotsArrayList_thu.add("01:00");
                    relativeLayout_timeSlot_two_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "three" toggles "02:00".
        findViewById(R.id.relativeLayout_timeSlot_three_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("02:00")) {
                            relativeLayout_timeSlot_three_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_three_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("02:00");
                    }
                } else {
                    slotsArrayList_thu.add("02:00");
                    relativeLayout_timeSlot_three_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "four" toggles "03:00".
        findViewById(R.id.relativeLayout_timeSlot_four_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("03:00")) {
                            relativeLayout_timeSlot_four_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_four_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("03:00");
                    }
                } else {
                    slotsArrayList_thu.add("03:00");
                    relativeLayout_timeSlot_four_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "five" toggles "04:00".
        findViewById(R.id.relativeLayout_timeSlot_five_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("04:00")) {
                            relativeLayout_timeSlot_five_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_five_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("04:00");
                    }
                } else {
                    slotsArrayList_thu.add("04:00");
                    relativeLayout_timeSlot_five_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "six" toggles "05:00".
        findViewById(R.id.relativeLayout_timeSlot_six_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("05:00")) {
                            relativeLayout_timeSlot_six_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_six_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("05:00");
                    }
                } else {
                    slotsArrayList_thu.add("05:00");
                    relativeLayout_timeSlot_six_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "seven" toggles "06:00".
        findViewById(R.id.relativeLayout_timeSlot_seven_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("06:00")) {
                            relativeLayout_timeSlot_seven_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_seven_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("06:00");
                    }
                } else {
                    slotsArrayList_thu.add("06:00");
                    relativeLayout_timeSlot_seven_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "eight" toggles "07:00".
        findViewById(R.id.relativeLayout_timeSlot_eight_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("07:00")) {
                            relativeLayout_timeSlot_eight_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_eight_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("07:00");
                    }
                } else {
                    slotsArrayList_thu.add("07:00");
                    relativeLayout_timeSlot_eight_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "nine" toggles "08:00".
        findViewById(R.id.relativeLayout_timeSlot_nine_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("08:00")) {
                            relativeLayout_timeSlot_nine_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_nine_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("08:00");
                    }
                } else {
                    slotsArrayList_thu.add("08:00");
                    relativeLayout_timeSlot_nine_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "ten" toggles "09:00".
        findViewById(R.id.relativeLayout_timeSlot_ten_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("09:00")) {
                            relativeLayout_timeSlot_ten_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_ten_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("09:00");
                    }
                } else {
                    slotsArrayList_thu.add("09:00");
                    relativeLayout_timeSlot_ten_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "eleven" toggles "10:00".
        findViewById(R.id.relativeLayout_timeSlot_eleven_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("10:00")) {
                            relativeLayout_timeSlot_eleven_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_eleven_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("10:00");
                    }
                } else {
                    slotsArrayList_thu.add("10:00");
                    relativeLayout_timeSlot_eleven_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twelve" toggles "11:00".
        findViewById(R.id.relativeLayout_timeSlot_twelve_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("11:00")) {
                            relativeLayout_timeSlot_twelve_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twelve_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("11:00");
                    }
                } else {
                    slotsArrayList_thu.add("11:00");
                    relativeLayout_timeSlot_twelve_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "thirteen" toggles "12:00".
        findViewById(R.id.relativeLayout_timeSlot_thirteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("12:00")) {
                            relativeLayout_timeSlot_thirteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_thirteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("12:00");
                    }
                } else {
                    slotsArrayList_thu.add("12:00");
                    relativeLayout_timeSlot_thirteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "fourteen" toggles "13:00".
        findViewById(R.id.relativeLayout_timeSlot_fourteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("13:00")) {
                            relativeLayout_timeSlot_fourteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_fourteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("13:00");
                    }
                } else {
                    slotsArrayList_thu.add("13:00");
                    relativeLayout_timeSlot_fourteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "fifteen" toggles "14:00".
        findViewById(R.id.relativeLayout_timeSlot_fifteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("14:00")) {
                            relativeLayout_timeSlot_fifteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_fifteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("14:00");
                    }
                } else {
                    slotsArrayList_thu.add("14:00");
                    relativeLayout_timeSlot_fifteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "sixteen" toggles "15:00".
        findViewById(R.id.relativeLayout_timeSlot_sixteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("15:00")) {
                            relativeLayout_timeSlot_sixteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_sixteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("15:00");
                    }
                } else {
                    slotsArrayList_thu.add("15:00");
                    relativeLayout_timeSlot_sixteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "seventeen" toggles "16:00".
        findViewById(R.id.relativeLayout_timeSlot_seventeen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("16:00")) {
                            relativeLayout_timeSlot_seventeen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_seventeen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("16:00");
                    }
                } else {
                    slotsArrayList_thu.add("16:00");
                    relativeLayout_timeSlot_seventeen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "eighteen" toggles "17:00".
        findViewById(R.id.relativeLayout_timeSlot_eighteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("17:00")) {
                            relativeLayout_timeSlot_eighteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_eighteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("17:00");
                    }
                } else {
                    slotsArrayList_thu.add("17:00");
                    relativeLayout_timeSlot_eighteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "nineteen" toggles "18:00".
        findViewById(R.id.relativeLayout_timeSlot_nineteen_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("18:00")) {
                            relativeLayout_timeSlot_nineteen_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_nineteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("18:00");
                    }
                } else {
                    slotsArrayList_thu.add("18:00");
                    relativeLayout_timeSlot_nineteen_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twenty" toggles "19:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("19:00")) {
                            relativeLayout_timeSlot_twenty_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twenty_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("19:00");
                    }
                } else {
                    slotsArrayList_thu.add("19:00");
                    relativeLayout_timeSlot_twenty_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twenty_one" toggles "20:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_one_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("20:00")) {
                            relativeLayout_timeSlot_twenty_one_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twenty_one_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("20:00");
                    }
                } else {
                    slotsArrayList_thu.add("20:00");
                    relativeLayout_timeSlot_twenty_one_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twenty_two" toggles "21:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_two_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("21:00")) {
                            relativeLayout_timeSlot_twenty_two_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twenty_two_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("21:00");
                    }
                } else {
                    slotsArrayList_thu.add("21:00");
                    relativeLayout_timeSlot_twenty_two_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twenty_three" toggles "22:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_three_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("22:00")) {
                            relativeLayout_timeSlot_twenty_three_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twenty_three_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("22:00");
                    }
                } else {
                    slotsArrayList_thu.add("22:00");
                    relativeLayout_timeSlot_twenty_three_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
        // Slot "twenty_four" toggles "23:00", the last hour of the day; no slot stands for
        // "24:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_four_thu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (slotsArrayList_thu.size() > 0) {
                    ArrayList<String> slotsArrayList = slotsArrayList_thu;
                    slotsArrayList_thu = new ArrayList<>();
                    boolean deltFromListFlg = false;
                    for (int i=0; i<slotsArrayList.size(); i++){
                        String value = slotsArrayList.get(i);
                        if (value.equals("23:00")) {
                            // Removing the hour only changes the background and leaves it out of
                            // the rebuilt list; the hour strings here must match exactly, with
                            // zero padding, since the check uses equals.
                            relativeLayout_timeSlot_twenty_four_thu.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            deltFromListFlg = true;
                        }else {
                            slotsArrayList_thu.add(value);
                        }
                    }
                    if (!deltFromListFlg) {
                        relativeLayout_timeSlot_twenty_four_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_thu.add("23:00");
                    }
                } else {
                    slotsArrayList_thu.add("23:00");
                    relativeLayout_timeSlot_twenty_four_thu.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }
                updateThursTemp(slotsArrayList_thu);
            }
        });
    }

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

    // Wires the Sunday time slot buttons: each click toggles the slot's background and its entry
    // in the selected list, then refreshes the Sunday state.
    public void buttonSlotsClicks_sun(){
        // Every handler below follows the same pattern and differs only in the hour string and the
        // field it recolours. A change to one should be made to all 24.
        findViewById(R.id.relativeLayout_timeSlot_one_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list needs no search, so the else branch adds the hour directly. Both
                // branches leave the list and the background in the same state for an hour that
                // was not selected.
                if(slotsArrayList_sun.size()>0){

                    // temp keeps the old list object, and the field is then pointed at a fresh
                    // list. Anything that kept a reference to the old list, such as an earlier
                    // argument to updateSunTemp, still sees the contents from before this click
                    // and not the new selection.
                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    // This copies every other entry and drops each copy of "00:00". Duplicates are
                    // removed in one click: ["00:00","05:00","00:00"] becomes ["05:00"], and the
                    // slot shows as unselected.
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("00:00")){
                            // A match means the hour was selected, so the click deselects it. The
                            // background goes back to timeslots_bg inside the loop, so it is set
                            // once for each duplicate, with the same end result.
                            relativeLayout_timeSlot_one_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    // No match means the hour was not selected. It is added at the end, so the
                    // list keeps the order of clicks, not the order of hours. For example,
                    // clicking 05:00 and then 00:00 gives ["05:00","00:00"].
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_one_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("00:00");
                    }

                }else{
                    // When the list is empty, this click is always a select. A single entry is
                    // added and the slot is marked with click_bg_white.
                    slotsArrayList_sun.add("00:00");
                    relativeLayout_timeSlot_one_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                // This runs after every click, whether it selects or deselects, and always
                // receives the newly built list object, never the old one.
                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "01:00". The rules are the same as for the first slot: every copy is removed if
        // present, otherwise one copy is added at the end.
        findViewById(R.id.relativeLayout_timeSlot_two_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list skips the copy loop. The hour is added and the slot is marked
                // selected.
                if(slotsArrayList_sun.size()>0){

                    // The field is swapped for a new list, and temp holds the previous one while
                    // it is filtered.
                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("01:00")){
                            relativeLayout_timeSlot_two_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_two_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("01:00");
                    }

                }else{
                    slotsArrayList_sun.add("01:00");
                    relativeLayout_timeSlot_two_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "02:00". The list is rebuilt without this hour, or the hour is appended if it
        // was absent.
        findViewById(R.id.relativeLayout_timeSlot_three_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("02:00")){
                            relativeLayout_timeSlot_three_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_three_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("02:00");
                    }

                }else{
                    slotsArrayList_sun.add("02:00");
                    relativeLayout_timeSlot_three_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "03:00".
        findViewById(R.id.relativeLayout_timeSlot_four_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("03:00")){
                            relativeLayout_timeSlot_four_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_four_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("03:00");
                    }

                }else{
                    slotsArrayList_sun.add("03:00");
                    relativeLayout_timeSlot_four_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "04:00".
        findViewById(R.id.relativeLayout_timeSlot_five_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("04:00")){
                            relativeLayout_timeSlot_five_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_five_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("04:00");
                    }

                }else{
                    slotsArrayList_sun.add("04:00");
                    relativeLayout_timeSlot_five_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "05:00".
        findViewById(R.id.relativeLayout_timeSlot_six_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("05:00")){
                            relativeLayout_timeSlot_six_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_six_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("05:00");
                    }

                }else{
                    slotsArrayList_sun.add("05:00");
                    relativeLayout_timeSlot_six_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "06:00".
        findViewById(R.id.relativeLayout_timeSlot_seven_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("06:00")){
                            relativeLayout_timeSlot_seven_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_seven_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("06:00");
                    }

                }else{
                    slotsArrayList_sun.add("06:00");
                    relativeLayout_timeSlot_seven_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "07:00".
        findViewById(R.id.relativeLayout_timeSlot_eight_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("07:00")){
                            relativeLayout_timeSlot_eight_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_eight_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("07:00");
                    }

                }else{
                    slotsArrayList_sun.add("07:00");
                    relativeLayout_timeSlot_eight_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "08:00".
        findViewById(R.id.relativeLayout_timeSlot_nine_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("08:00")){
                            relativeLayout_timeSlot_nine_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_nine_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("08:00");
                    }

                }else{
                    slotsArrayList_sun.add("08:00");
                    relativeLayout_timeSlot_nine_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "09:00". The word ten in the name stands for hour nine, following the offset of
        // one used throughout.
        findViewById(R.id.relativeLayout_timeSlot_ten_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("09:00")){
                            relativeLayout_timeSlot_ten_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_ten_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("09:00");
                    }

                }else{
                    slotsArrayList_sun.add("09:00");
                    relativeLayout_timeSlot_ten_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "10:00".
        findViewById(R.id.relativeLayout_timeSlot_eleven_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("10:00")){
                            relativeLayout_timeSlot_eleven_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_eleven_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("10:00");
                    }

                }else{
                    slotsArrayList_sun.add("10:00");
                    relativeLayout_timeSlot_eleven_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "11:00".
        findViewById(R.id.relativeLayout_timeSlot_twelve_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("11:00")){
                            relativeLayout_timeSlot_twelve_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_twelve_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("11:00");
                    }

                }else{
                    slotsArrayList_sun.add("11:00");
                    relativeLayout_timeSlot_twelve_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "12:00". The word thirteen in the name stands for hour twelve.
        findViewById(R.id.relativeLayout_timeSlot_thirteen_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("12:00")){
                            relativeLayout_timeSlot_thirteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_thirteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("12:00");
                    }

                }else{
                    slotsArrayList_sun.add("12:00");
                    relativeLayout_timeSlot_thirteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "13:00".
        findViewById(R.id.relativeLayout_timeSlot_fourteen_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("13:00")){
                            relativeLayout_timeSlot_fourteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_fourteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("13:00");
                    }

                }else{
                    slotsArrayList_sun.add("13:00");
                    relativeLayout_timeSlot_fourteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "14:00".
        findViewById(R.id.relativeLayout_timeSlot_fifteen_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("14:00")){
                            relativeLayout_timeSlot_fifteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_fifteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("14:00");
                    }

                }else{
                    slotsArrayList_sun.add("14:00");
                    relativeLayout_timeSlot_fifteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                // Like every other handler, this passes the rebuilt list after the change, so the
                // receiver sees the selection with this hour removed or added.
                updateSunTemp(slotsArrayList_sun);
            }
        });

        // Toggles "15:00".
        findViewById(R.id.relativeLayout_timeSlot_sixteen_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("15:00")){
                            relativeLayout_timeSlot_sixteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_sixteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("15:00");
                    }

                }else{
                    slotsArrayList_sun.add("15:00");
                    relativeLayout_timeSlot_sixteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "16:00".
        findViewById(R.id.relativeLayout_timeSlot_seventeen_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("16:00")){
                            relativeLayout_timeSlot_seventeen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_seventeen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("16:00");
                    }

                }else{
                    slotsArrayList_sun.add("16:00");
                    relativeLayout_timeSlot_seventeen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "17:00".
        findViewById(R.id.relativeLayout_timeSlot_eighteen_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("17:00")){
                            relativeLayout_timeSlot_eighteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_eighteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("17:00");
                    }

                }else{
                    slotsArrayList_sun.add("17:00");
                    relativeLayout_timeSlot_eighteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "18:00".
        findViewById(R.id.relativeLayout_timeSlot_nineteen_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("18:00")){
                            relativeLayout_timeSlot_nineteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_nineteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("18:00");
                    }

                }else{
                    slotsArrayList_sun.add("18:00");
                    relativeLayout_timeSlot_nineteen_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "19:00". The word twenty in the name stands for hour nineteen.
        findViewById(R.id.relativeLayout_timeSlot_twenty_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("19:00")){
                            relativeLayout_timeSlot_twenty_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_twenty_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("19:00");
                    }

                }else{
                    slotsArrayList_sun.add("19:00");
                    relativeLayout_timeSlot_twenty_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "20:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_one_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("20:00")){
                            relativeLayout_timeSlot_twenty_one_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_twenty_one_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("20:00");
                    }

                }else{
                    slotsArrayList_sun.add("20:00");
                    relativeLayout_timeSlot_twenty_one_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "21:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_two_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("21:00")){
                            relativeLayout_timeSlot_twenty_two_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_twenty_two_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("21:00");
                    }

                }else{
                    slotsArrayList_sun.add("21:00");
                    relativeLayout_timeSlot_twenty_two_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "22:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_three_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        if(temp.get(i).equals("22:00")){
                            relativeLayout_timeSlot_twenty_three_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_twenty_three_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("22:00");
                    }

                }else{
                    slotsArrayList_sun.add("22:00");
                    relativeLayout_timeSlot_twenty_three_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

        // Toggles "23:00", the last hour of the day. The word twenty_four in the name stands for
        // hour twenty-three, so no slot produces "24:00".
        findViewById(R.id.relativeLayout_timeSlot_twenty_four_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same empty-list shortcut as the other slots. With nothing selected, the click
                // always selects.
                if(slotsArrayList_sun.size()>0){

                    ArrayList<String> temp = slotsArrayList_sun;
                    slotsArrayList_sun = new ArrayList<>();
                    boolean isAlreadyAdded = false;
                    for (int i=0;i<temp.size();i++){
                        // Matching uses exact string equality. An entry written any other way,
                        // such as "23:0", is never matched, so it is never removed by this click
                        // and is copied forward unchanged.
                        if(temp.get(i).equals("23:00")){
                            relativeLayout_timeSlot_twenty_four_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
                            isAlreadyAdded = true;
                        }else{
                            slotsArrayList_sun.add(temp.get(i));
                        }

                    }
                    // The hour is appended only when no copy was found. Because each click either
                    // removes every copy or adds exactly one, clicks alone never create
                    // duplicates.
                    if(!isAlreadyAdded){
                        relativeLayout_timeSlot_twenty_four_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                        slotsArrayList_sun.add("23:00");
                    }

                }else{
                    slotsArrayList_sun.add("23:00");
                    relativeLayout_timeSlot_twenty_four_sun.setBackground(getResources().getDrawable(R.drawable.click_bg_white));
                }

                updateSunTemp(slotsArrayList_sun);

            }
        });

    }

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

    /**
     * Puts all 24 Saturday slots back to their unselected state. It disables them, resets their
     * backgrounds to timeslots_bg and drops any selection.
     */
    public void disable_button_sat() {
        relativeLayout_timeSlot_one_sat.setEnabled(false);
        relativeLayout_timeSlot_two_sat.setEnabled(false);
        relativeLayout_timeSlot_three_sat.setEnabled(false);
        relativeLayout_timeSlot_four_sat.setEnabled(false);
        relativeLayout_timeSlot_five_sat.setEnabled(false);
        relativeLayout_timeSlot_six_sat.setEnabled(false);
        relativeLayout_timeSlot_seven_sat.setEnabled(false);
        relativeLayout_timeSlot_eight_sat.setEnabled(false);
        relativeLayout_timeSlot_nine_sat.setEnabled(false);
        relativeLayout_timeSlot_ten_sat.setEnabled(false);
        relativeLayout_timeSlot_eleven_sat.setEnabled(false);
        relativeLayout_timeSlot_twelve_sat.setEnabled(false);
        relativeLayout_timeSlot_thirteen_sat.setEnabled(false);
        relativeLayout_timeSlot_fourteen_sat.setEnabled(false);
        relativeLayout_timeSlot_fifteen_sat.setEnabled(false);
        relativeLayout_timeSlot_sixteen_sat.setEnabled(false);
        relativeLayout_timeSlot_seventeen_sat.setEnabled(false);
        relativeLayout_timeSlot_eighteen_sat.setEnabled(false);
        relativeLayout_timeSlot_nineteen_sat.setEnabled(false);
        relativeLayout_timeSlot_twenty_sat.setEnabled(false);
        relativeLayout_timeSlot_twenty_one_sat.setEnabled(false);
        relativeLayout_timeSlot_twenty_two_sat.setEnabled(false);
        relativeLayout_timeSlot_twenty_three_sat.setEnabled(false);
        relativeLayout_timeSlot_twenty_four_sat.setEnabled(false);

        relativeLayout_timeSlot_one_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_two_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_three_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_four_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_five_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_six_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seven_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eight_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nine_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_ten_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eleven_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twelve_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_thirteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fourteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fifteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_sixteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seventeen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eighteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nineteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_one_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_two_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_three_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_four_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));

        // A new list is assigned instead of calling clear(). Anything still holding the previous
        // list keeps its old contents.
        slotsArrayList_sat = new ArrayList<>();
        updateSatTemp(slotsArrayList_sat);
    }

    /**
     * Only the enabled flag is restored. Backgrounds and the selection list stay as
     * disable_button_sat left them, so slots come back unselected.
     */
    public void enable_button_sat() {
        relativeLayout_timeSlot_one_sat.setEnabled(true);
        relativeLayout_timeSlot_two_sat.setEnabled(true);
        relativeLayout_timeSlot_three_sat.setEnabled(true);
        relativeLayout_timeSlot_four_sat.setEnabled(true);
        relativeLayout_timeSlot_five_sat.setEnabled(true);
        relativeLayout_timeSlot_six_sat.setEnabled(true);
        relativeLayout_timeSlot_seven_sat.setEnabled(true);
        relativeLayout_timeSlot_eight_sat.setEnabled(true);
        relativeLayout_timeSlot_nine_sat.setEnabled(true);
        relativeLayout_timeSlot_ten_sat.setEnabled(true);
        relativeLayout_timeSlot_eleven_sat.setEnabled(true);
        relativeLayout_timeSlot_twelve_sat.setEnabled(true);
        relativeLayout_timeSlot_thirteen_sat.setEnabled(true);
        relativeLayout_timeSlot_fourteen_sat.setEnabled(true);
        relativeLayout_timeSlot_fifteen_sat.setEnabled(true);
        relativeLayout_timeSlot_sixteen_sat.setEnabled(true);
        relativeLayout_timeSlot_seventeen_sat.setEnabled(true);
        relativeLayout_timeSlot_eighteen_sat.setEnabled(true);
        relativeLayout_timeSlot_nineteen_sat.setEnabled(true);
        relativeLayout_timeSlot_twenty_sat.setEnabled(true);
        relativeLayout_timeSlot_twenty_one_sat.setEnabled(true);
        relativeLayout_timeSlot_twenty_two_sat.setEnabled(true);
        relativeLayout_timeSlot_twenty_three_sat.setEnabled(true);
        relativeLayout_timeSlot_twenty_four_sat.setEnabled(true);
    }

    /**
     * Sunday counterpart of disable_button_sat. It covers the same 24 slots with the same
     * background and the same list reset.
     */
    public void disable_button_sun() {
        relativeLayout_timeSlot_one_sun.setEnabled(false);
        relativeLayout_timeSlot_two_sun.setEnabled(false);
        relativeLayout_timeSlot_three_sun.setEnabled(false);
        relativeLayout_timeSlot_four_sun.setEnabled(false);
        relativeLayout_timeSlot_five_sun.setEnabled(false);
        relativeLayout_timeSlot_six_sun.setEnabled(false);
        relativeLayout_timeSlot_seven_sun.setEnabled(false);
        relativeLayout_timeSlot_eight_sun.setEnabled(false);
        relativeLayout_timeSlot_nine_sun.setEnabled(false);
        relativeLayout_timeSlot_ten_sun.setEnabled(false);
        relativeLayout_timeSlot_eleven_sun.setEnabled(false);
        relativeLayout_timeSlot_twelve_sun.setEnabled(false);
        relativeLayout_timeSlot_thirteen_sun.setEnabled(false);
        relativeLayout_timeSlot_fourteen_sun.setEnabled(false);
        relativeLayout_timeSlot_fifteen_sun.setEnabled(false);
        relativeLayout_timeSlot_sixteen_sun.setEnabled(false);
        relativeLayout_timeSlot_seventeen_sun.setEnabled(false);
        relativeLayout_timeSlot_eighteen_sun.setEnabled(false);
        relativeLayout_timeSlot_nineteen_sun.setEnabled(false);
        relativeLayout_timeSlot_twenty_sun.setEnabled(false);
        relativeLayout_timeSlot_twenty_one_sun.setEnabled(false);
        relativeLayout_timeSlot_twenty_two_sun.setEnabled(false);
        relativeLayout_timeSlot_twenty_three_sun.setEnabled(false);
        relativeLayout_timeSlot_twenty_four_sun.setEnabled(false);

        relativeLayout_timeSlot_one_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_two_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_three_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_four_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_five_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_six_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seven_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eight_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nine_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_ten_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eleven_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twelve_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_thirteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fourteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fifteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_sixteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seventeen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eighteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nineteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_one_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_two_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_three_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_four_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));

        // A new list is assigned instead of calling clear(). Anything still holding the previous
        // list keeps its old contents.
        slotsArrayList_sun = new ArrayList<>();
        updateSunTemp(slotsArrayList_sun);
    }

    /**
     * Only the enabled flag is restored. Backgrounds and the Sunday list are not touched.
     */
    public void enable_button_sun() {
        relativeLayout_timeSlot_one_sun.setEnabled(true);
        relativeLayout_timeSlot_two_sun.setEnabled(true);
        relativeLayout_timeSlot_three_sun.setEnabled(true);
        relativeLayout_timeSlot_four_sun.setEnabled(true);
        relativeLayout_timeSlot_five_sun.setEnabled(true);
        relativeLayout_timeSlot_six_sun.setEnabled(true);
        relativeLayout_timeSlot_seven_sun.setEnabled(true);
        relativeLayout_timeSlot_eight_sun.setEnabled(true);
        relativeLayout_timeSlot_nine_sun.setEnabled(true);
        relativeLayout_timeSlot_ten_sun.setEnabled(true);
        relativeLayout_timeSlot_eleven_sun.setEnabled(true);
        relativeLayout_timeSlot_twelve_sun.setEnabled(true);
        relativeLayout_timeSlot_thirteen_sun.setEnabled(true);
        relativeLayout_timeSlot_fourteen_sun.setEnabled(true);
        relativeLayout_timeSlot_fifteen_sun.setEnabled(true);
        relativeLayout_timeSlot_sixteen_sun.setEnabled(true);
        relativeLayout_timeSlot_seventeen_sun.setEnabled(true);
        relativeLayout_timeSlot_eighteen_sun.setEnabled(true);
        relativeLayout_timeSlot_nineteen_sun.setEnabled(true);
        relativeLayout_timeSlot_twenty_sun.setEnabled(true);
        relativeLayout_timeSlot_twenty_one_sun.setEnabled(true);
        relativeLayout_timeSlot_twenty_two_sun.setEnabled(true);
        relativeLayout_timeSlot_twenty_three_sun.setEnabled(true);
        relativeLayout_timeSlot_twenty_four_sun.setEnabled(true);
    }

    /**
     * Sends the given JSON body to HttpUrls.URL_healers with PUT and returns the raw response
     * text. On success it saves the body to preferences and moves to HealerWaitingActivity. The
     * execute() params are ignored.
     */
    class LoginService extends AsyncTask<String, Void, String> {
        private HttpURLConnection httpURLConnection;
        private InputStream in;
        String stream = null;
        JSONObject jsonObject;
        String access_token, product_exception, message;

        /**
         * access_token is sent unchanged as the Authorization header, so any scheme prefix must
         * already be part of it.
         */
        LoginService(JSONObject userObject, String access_token) {
            jsonObject = userObject;
            this.access_token = access_token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // onPreExecute runs on the main thread, so the spinner can be shown directly. It is
            // hidden again in onPostExecute.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The target URL is fixed, so the String params passed to execute() have no
                // effect.
                URL url = new URL(HttpUrls.URL_healers);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("PUT");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Authorization", access_token);
                // Opening the output stream with doOutput set commits the connection to sending a
                // body.
                OutputStreamWriter wr = new OutputStreamWriter(httpURLConnection.getOutputStream());
                Log.d(TAG + "_AC", "ACB" + jsonObject.toString());
                wr.write(jsonObject.toString());
                // Closing the writer flushes the body. The request is only completed by
                // getResponseCode below, so this close must come first.
                wr.close();

                int responseCode = httpURLConnection.getResponseCode();

                // Only 200 and 201 read the normal stream. Every other status reads the error
                // stream, so a server error body still reaches onPostExecute and is judged there
                // by its errorOccurred flag.
                if (responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_OK) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    // This flag is a String "true" or "false", not a boolean. It reflects the HTTP
                    // status only, not the JSON content.
                    product_exception = "true";
                } else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "false";
                }

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line = null;
                // readLine strips line breaks, so a multi-line body is joined into one line. This
                // is harmless for JSON.
                while ((line = bufferedReader.readLine()) != null) {
                    result.append(line);
                }
                stream = result.toString();
                Log.d(TAG + "_AC", "ACR : " + stream);
            } catch (Exception e) {
                e.printStackTrace();
                product_exception = String.valueOf(false);

            } finally {

                // The input stream and the connection are released on every path, including after
                // an exception.
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            // The body is returned for error statuses too. Null means no body could be read.
            return stream;
        }

        @Override
        protected void onPostExecute(String result) {
            // The spinner is hidden before any parsing, so it disappears even when nothing else
            // happens.
            progress.setVisibility(View.GONE);

            if (result != null) {
                try {
                    JSONObject object = new JSONObject(result);
                    // Navigation needs all of these to hold: errorOccurred is present and false,
                    // "data" is present, and "data" has "message". If errorOccurred is missing, or
                    // data or message is absent, the method ends silently with no toast.
                    if (object.has("errorOccurred")) {
                        if (!object.getBoolean("errorOccurred")) {
                            if (object.has("data")) {
                                JSONObject dataObject = object.getJSONObject("data");
                                if (dataObject.has("message")) {
                                    // The message value is read but not used. Only the presence of
                                    // "message" matters.
                                    dataObject.getString("message");
                                    // What gets saved is the request body the task was built with,
                                    // not the server response. The profile stored locally is
                                    // therefore exactly what was sent. apply() writes it
                                    // asynchronously.
                                    SharedPreferences.edit().putString(Preferences.Healer_profile_details, jsonObject.toString()).apply();
                                    Intent intent = new Intent(MyAvailableSlotsActivity.this, HealerWaitingActivity.class);
                                    startActivity(intent);
                                    // finish() removes this screen from the back stack, so going
                                    // back from the waiting screen does not return here.
                                    finish();
                                }
                            }
                        } else {
                            // Shown only when errorOccurred is explicitly true, whatever the HTTP
                            // status was.
                            Toast.makeText(MyAvailableSlotsActivity.this, "registration failed", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    // A non-JSON body, or a wrongly typed errorOccurred or data, lands here with
                    // no message to the user.
                    e.printStackTrace();
                }
            } else {
                // Reached when nothing could be read, for example on a connection failure or an
                // exception while writing or reading.
                Toast.makeText(MyAvailableSlotsActivity.this, "Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
