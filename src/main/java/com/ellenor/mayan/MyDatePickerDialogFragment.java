/*
 * Changes the library date picker dialog: it enlarges both buttons by 2 pixels, hides the curtain,
 * forbids future dates and, when given a "dd-MM-yyyy" string, opens on that date.
 */
package com.ellenor.mayan;

import android.util.TypedValue;

import com.ycuwq.datepicker.date.DatePickerDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyDatePickerDialogFragment extends DatePickerDialogFragment {

    String prevSelectDate;

    /**
     * An empty string means no date is preselected. A null value would fail at the equals check in
     * initChild.
     */
    MyDatePickerDialogFragment(String prevSelectDate) {
        this.prevSelectDate = prevSelectDate;
    }

    /**
     * Used when the framework re-creates the dialog, e.g. on a rotation; it opens on the default
     * date.
     */
    public MyDatePickerDialogFragment() {
        this("");
    }

    @Override
    protected void initChild() {
        super.initChild();
        // getTextSize returns pixels, so the new size is given in pixels too.
        mCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCancelButton.getTextSize() + 2);
        mDecideButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDecideButton.getTextSize() + 2);

        mDatePicker.setShowCurtain(false);
        // Today's moment is the upper limit, so no later day can be chosen.
        mDatePicker.setMaxDate(new Date().getTime());
        if (!(prevSelectDate).equals("")) {
            try {
                // The string is parsed, and each part is formatted back out and read as an int.
                // The month stays 1-based, as written, when it is passed to setDate. Locale.US
                // keeps the digits ASCII so parseInt accepts them, and a parse failure leaves the
                // picker on its default date.
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                SimpleDateFormat format_date = new SimpleDateFormat("dd", Locale.US);
                SimpleDateFormat format_month = new SimpleDateFormat("MM", Locale.US);
                SimpleDateFormat format_year = new SimpleDateFormat("yyyy", Locale.US);
                int date = Integer.parseInt(format_date.format(format.parse(prevSelectDate)));
                int month = Integer.parseInt(format_month.format(format.parse(prevSelectDate)));
                int year = Integer.parseInt(format_year.format(format.parse(prevSelectDate)));
                mDatePicker.setDate(year, month, date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
