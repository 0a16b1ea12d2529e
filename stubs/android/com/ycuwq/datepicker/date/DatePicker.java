// Stand-in for ycuwq DatePicker's date.DatePicker, written from the app's calls
// (DOBPopupActivity and MyDatePickerDialogFragment: setMaxDate, setDate, setOnDateSelectedListener, setShowCurtain).
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Calendar;

/**
 * A date picker built on Android's DatePicker. Months are 1 to 12 both in setDate and in
 * OnDateSelectedListener. The listener fires when the user picks a date, not when the app sets one.
 */
public class DatePicker extends FrameLayout {

    /** Told the date the user picked; month is 1 to 12. */
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    private final android.widget.DatePicker picker;
    private OnDateSelectedListener onDateSelectedListener;
    private boolean settingDate;
    private boolean showCurtain = true;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        picker = new android.widget.DatePicker(context);
        Calendar today = Calendar.getInstance();
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                new android.widget.DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (!settingDate && onDateSelectedListener != null) {
                            onDateSelectedListener.onDateSelected(year, monthOfYear + 1, dayOfMonth);
                        }
                    }
                });
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Latest date that can be picked, in milliseconds since the epoch. */
    public void setMaxDate(long maxDate) {
        settingDate = true;
        try {
            picker.setMaxDate(maxDate);
        } finally {
            settingDate = false;
        }
    }

    /** Shows this date; month is 1 to 12. Does not call the listener. */
    public void setDate(int year, int month, int day) {
        settingDate = true;
        try {
            picker.updateDate(year, month - 1, day);
        } finally {
            settingDate = false;
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    /**
     * Whether to highlight the selected row. Android's DatePicker has no such band, so the value
     * is only kept.
     */
    public void setShowCurtain(boolean showCurtain) {
        this.showCurtain = showCurtain;
    }
}
