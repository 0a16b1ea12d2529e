package com.ellenor.mayan;

import android.content.Context;

import com.ellenor.mayan.patient.healerfilter.FilterSelectListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Single-choice rating list: the gender list's rows and rule, reported under the tag "rating".
 */
public class FilterRatingAdapter extends FilterGenderAdapter {

    public FilterRatingAdapter(Context context, ArrayList<HashMap<String, String>> arrayList, FilterSelectListener certificationSelectListener, String rating) {
        super(context, arrayList, certificationSelectListener, rating);
    }

    @Override
    protected String tag() {
        return "rating";
    }
}
