// Stand-in for warkiz IndicatorSeekBar's SeekParams, written from the app's calls
// (AddSpecializationAdapter reads the progress field in onSeeking).
package com.warkiz.widget;

/** What onSeeking reports. */
public class SeekParams {

    /** The seek bar's value, between its min and max. */
    public int progress;
}
