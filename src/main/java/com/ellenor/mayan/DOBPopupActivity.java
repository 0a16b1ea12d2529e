/*
 * Lets the user pick a date no later than the current time and returns it to the caller as
 * dd-MM-yyyy text in the "selectedDate" extra. A prevSelectedDate extra in the same format presets
 * the picker, and it is returned unchanged when OK is pressed without touching the picker. Cancel
 * finishes without setting a result.
 */
package com.ellenor.mayan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ycuwq.datepicker.date.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DOBPopupActivity extends AppCompatActivity {

    DatePicker datePicker;
    TextView textView_ok, textView_cancel;
    String selectedDate="", prevSelectedDate="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dobpopup);
        datePicker = (DatePicker)findViewById(R.id.datePicker);
        textView_ok = (TextView)findViewById(R.id.textView_ok);
        textView_cancel = (TextView)findViewById(R.id.textView_cancel);
        if (getIntent() != null && getIntent().getStringExtra("prevSelectedDate") != null) {
            prevSelectedDate = getIntent().getStringExtra("prevSelectedDate");
        }

        //set maxDate to current date
        Date currentDate = new Date();
        long milliseconds = currentDate.getTime();
        // Caps the picker at the current moment so no future date can be chosen.
        datePicker.setMaxDate(milliseconds);


        if (!prevSelectedDate.equals("")) {
            try {
                SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                SimpleDateFormat date_dd = new SimpleDateFormat("dd", Locale.US);
                SimpleDateFormat date_MM = new SimpleDateFormat("MM", Locale.US);
                SimpleDateFormat date_yyyy = new SimpleDateFormat("yyyy", Locale.US);
                // Each part is formatted again from the parsed date and read back as an int, so
                // the month stays 1 to 12, the same numbering the listener below writes out. An
                // unparseable value is logged and leaves the picker at its default.
                int getdd=Integer.parseInt(date_dd.format(format2.parse(prevSelectedDate)));
                int getMM=Integer.parseInt(date_MM.format(format2.parse(prevSelectedDate)));
                int getyyyy=Integer.parseInt(date_yyyy.format(format2.parse(prevSelectedDate)));
                datePicker.setDate(getyyyy, getMM, getdd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }



        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                String date = String.valueOf(day);
                String monthOfYear = String.valueOf(month);
                // Day 7 in month 3 becomes "07-03-" followed by the year, matching the dd-MM-yyyy
                // format read above.
                if (date.length() == 1) {
                    date = "0" + date;
                }
                if (monthOfYear.length() == 1) {
                    monthOfYear = "0" + monthOfYear;
                }
                selectedDate  = date + "-" + monthOfYear + "-" + year;
            }
        });

        textView_ok.setOnClickListener(v -> {
            // If nothing was picked, selectedDate is still "" and the previous date goes back;
            // with no previous date the result is RESULT_OK carrying "".
            if (selectedDate.equals("")) {
                selectedDate = prevSelectedDate;
            }
            Intent returnIntent = new Intent();
            returnIntent.putExtra("selectedDate", selectedDate);
            setResult(RESULT_OK, returnIntent);
            finish();
        });

        // Finishing without setResult gives the caller RESULT_CANCELED.
        textView_cancel.setOnClickListener(v -> finish());

    }
}
