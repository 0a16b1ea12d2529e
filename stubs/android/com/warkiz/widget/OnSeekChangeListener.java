// Stand-in for warkiz IndicatorSeekBar's OnSeekChangeListener, written from the app's calls
// (AddSpecializationAdapter implements onSeeking, onStartTrackingTouch and onStopTrackingTouch).
package com.warkiz.widget;

/** Told about the user's changes to an IndicatorSeekBar. */
public interface OnSeekChangeListener {

    /** The user moved the thumb to a new value. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
