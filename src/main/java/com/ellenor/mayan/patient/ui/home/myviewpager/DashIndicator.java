package com.ellenor.mayan.patient.ui.home.myviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner pager's dash indicator, declared in the home layout. The home screen shows its pages
 * with the dots indicator, so this view draws nothing.
 */
public class DashIndicator extends View {

    public DashIndicator(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so the view declared in the home
     * layout needs it.
     */
    public DashIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
