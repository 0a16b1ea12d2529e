package com.ellenor.mayan;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenor.mayan.common.util.Preferences;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAvailableSlotsActivity extends AppCompatActivity {
    RelativeLayout relativeLayout_timeSlot;

    RelativeLayout relativeLayout_timeSlot_four, relativeLayout_timeSlot_five, relativeLayout_timeSlot_eight, relativeLayout_timeSlot_eleven,
            relativeLayout_timeSlot_fifteen, relativeLayout_timeSlot_eighteen;

    RelativeLayout relativeLayout_timeSlot_five_tue, relativeLayout_timeSlot_eight_tue, relativeLayout_timeSlot_eleven_tue,
            relativeLayout_timeSlot_fifteen_tue, relativeLayout_timeSlot_eighteen_tue;

    RelativeLayout relativeLayout_timeSlot_five_wed, relativeLayout_timeSlot_eight_wed, relativeLayout_timeSlot_eleven_wed,
            relativeLayout_timeSlot_fifteen_wed, relativeLayout_timeSlot_eighteen_wed;

    RelativeLayout relativeLayout_timeSlot_four_thu, relativeLayout_timeSlot_five_thu, relativeLayout_timeSlot_eight_thu, relativeLayout_timeSlot_eleven_thu,
            relativeLayout_timeSlot_fifteen_thu, relativeLayout_timeSlot_eighteen_thu;

    RelativeLayout relativeLayout_timeSlot_four_fri, relativeLayout_timeSlot_five_fri, relativeLayout_timeSlot_eight_fri, relativeLayout_timeSlot_eleven_fri,
            relativeLayout_timeSlot_fifteen_fri, relativeLayout_timeSlot_eighteen_fri;

    RelativeLayout relativeLayout_timeSlot_four_sat, relativeLayout_timeSlot_five_sat, relativeLayout_timeSlot_eight_sat, relativeLayout_timeSlot_eleven_sat,
            relativeLayout_timeSlot_fifteen_sat, relativeLayout_timeSlot_eighteen_sat;

    RelativeLayout relativeLayout_timeSlot_four_sun, relativeLayout_timeSlot_five_sun, relativeLayout_timeSlot_eight_sun, relativeLayout_timeSlot_eleven_sun,
            relativeLayout_timeSlot_fifteen_sun, relativeLayout_timeSlot_eighteen_sun;

    LinearLayout linearLayout_monday, linearLayout_tuesday, linearLayout_wednesday, linearLayout_thusday, linearLayout_saturday, linearLayout_friday, linearLayout_sunday;
    LinearLayout linearLayout_prescribe, linearLayout_addedSlotsList;

    RecyclerView recyclerView_week;
    RecyclerView recylerView_mondaySlots, recylerView_tuesdaySlots, recylerView_wednesdaySlots, recylerView_thursdaySlots, recylerView_fridaySlots, recylerView_saturdaySlots, recylerView_sundaySlots;
    RecyclerView recyclerView_mon_temp, recyclerView_tue_temp, recyclerView_wed_temp, recyclerView_thu_temp, recyclerView_sat_temp, recyclerView_fri_temp, recyclerView_sun_temp;

    LinearLayout linearLayout_mondaySlotsList, linearLayout_tuesdaySlotsList, linearLayout_wednesdaySlotsList, linearLayout_thursdaySlotsList, linearLayout_fridaySlotsList, linearLayout_saturdaySlotsList, linearLayout_sundaySlotsList;
    CheckBox checkBox_not_working, checkBox_not_working_tue, checkBox_not_working_wed, checkBox_not_working_thu, checkBox_not_working_fri, checkBox_not_working_sat, checkBox_not_working_sun;
    ImageView imageView_ailment;
    String accessToken;
    ProgressBar progress;

    SharedPreferences SharedPreferences, dumpSharedPreferences;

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

}
