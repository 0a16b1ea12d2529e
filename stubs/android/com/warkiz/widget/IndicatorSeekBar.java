// Stand-in for warkiz IndicatorSeekBar, written from the app's calls
// (AddSpecializationAdapter: setMin, setMax, setProgress, getProgress, setOnSeekChangeListener).
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * A seek bar over real values between min and max, built on Android's SeekBar (which runs from 0
 * to max - min). The listener hears only the user's changes, so setProgress inside onSeeking does
 * not call onSeeking again.
 */
public class IndicatorSeekBar extends FrameLayout {

    private final SeekBar seekBar;
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private boolean syncing;
    private OnSeekChangeListener onSeekChangeListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (syncing || !fromUser) {
                    return;
                }
                progress = min + value;
                if (onSeekChangeListener != null) {
                    // Only progress is set here; the library's SeekParams also carries fields such
                    // as fromUser and progressFloat.
                    SeekParams params = new SeekParams();
                    params.progress = getProgress();
                    onSeekChangeListener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        sync();
    }

    /** Lowest value; the current value is raised to it if below. */
    public void setMin(float min) {
        this.min = min;
        sync();
    }

    /** Highest value; the current value is lowered to it if above. */
    public void setMax(float max) {
        this.max = max;
        sync();
    }

    /** Sets the value, kept between min and max. Does not call the listener. */
    public void setProgress(float progress) {
        this.progress = progress;
        sync();
    }

    /** The current value, rounded to a whole number. */
    public int getProgress() {
        return Math.round(progress);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        onSeekChangeListener = listener;
    }

    /** Clamps the value into range and mirrors range and value onto the SeekBar. */
    private void sync() {
        // Steps are whole numbers here; the library can also report fractional progress.
        int range = Math.max(0, Math.round(max - min));
        if (progress > min + range) {
            progress = min + range;
        }
        if (progress < min) {
            progress = min;
        }
        syncing = true;
        try {
            seekBar.setMax(range);
            seekBar.setProgress(Math.round(progress - min));
        } finally {
            syncing = false;
        }
    }
}
