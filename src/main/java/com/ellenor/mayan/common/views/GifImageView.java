package com.ellenor.mayan.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays an animated GIF resource, frame by frame, scaled to fit the view and centred.
 */
public class GifImageView extends View {

    private Movie movie;
    private long movieStart;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Decodes the GIF and starts playing it from its first frame. A resource that is not a GIF
     * leaves the view empty.
     */
    public void setGifImageResource(int resourceId) {
        // decodeStream gives null for data that is not a GIF, and measure and draw then treat the
        // view as empty.
        movie = Movie.decodeStream(getResources().openRawResource(resourceId));
        // Zero means not started. The next draw takes its own time as the start.
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The GIF's pixel size is used unless the parent's spec limits or fixes it.
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero width or height would divide by zero in the scale below.
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        // A GIF with no duration is a still image: its only frame stays at time 0.
        int duration = movie.duration();
        // The animation loops by taking elapsed time modulo duration: 2500 ms into a 1000 ms GIF
        // shows the frame at 500.
        movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);
        // The smaller ratio keeps the whole GIF visible. A 100×100 GIF in a 200×100 view scales by
        // 1 and is shifted 50 px right.
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.translate((getWidth() - movie.width() * scale) / 2f, (getHeight() - movie.height() * scale) / 2f);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        // Only animated GIFs keep asking for the next frame. A still one is drawn once per
        // invalidation.
        if (duration > 0) {
            invalidate();
        }
    }
}
