package com.ellenor.mayan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Screen for choosing available time slots. The Sunday part holds the selected hours as "HH:00"
 * strings in slotsArrayList_sun, and each selected hour is shown with the click_bg_white
 * background.
 */
public class MyAvailableSlotsActivity extends AppCompatActivity {
    /*SUN*/
    ArrayList<String> slotsArrayList_sun = new ArrayList<>();
    /**
     * There are 24 slot views per day. The word in each name is one more than the hour it stands
     * for: relativeLayout_timeSlot_one_sun is "00:00" and relativeLayout_timeSlot_twenty_four_sun
     * is "23:00". These fields must already point at their views before any click, because the
     * handlers below set the background through the field rather than through the clicked View v.
     */
    RelativeLayout relativeLayout_timeSlot_one_sun,relativeLayout_timeSlot_two_sun,relativeLayout_timeSlot_three_sun
            ,relativeLayout_timeSlot_four_sun,relativeLayout_timeSlot_five_sun,relativeLayout_timeSlot_six_sun,
            relativeLayout_timeSlot_seven_sun,relativeLayout_timeSlot_eight_sun,relativeLayout_timeSlot_nine_sun,relativeLayout_timeSlot_ten_sun,relativeLayout_timeSlot_eleven_sun,
            relativeLayout_timeSlot_twelve_sun,relativeLayout_timeSlot_thirteen_sun,relativeLayout_timeSlot_fourteen_sun,relativeLayout_timeSlot_fifteen_sun,
            relativeLayout_timeSlot_sixteen_sun,relativeLayout_timeSlot_seventeen_sun,relativeLayout_timeSlot_eighteen_sun,relativeLayout_timeSlot_nineteen_sun,
            relativeLayout_timeSlot_twenty_sun,relativeLayout_timeSlot_twenty_one_sun,relativeLayout_timeSlot_twenty_two_sun,relativeLayout_timeSlot_twenty_three_sun,
            relativeLayout_timeSlot_twenty_four_sun;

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
}
