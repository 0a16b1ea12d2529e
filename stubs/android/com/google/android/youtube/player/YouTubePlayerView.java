// Stand-in for the YouTube Android Player API's YouTubePlayerView, written from the app's calls
// (found by id in a layout, then initialize(key, listener)).
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A view that stands where the video would play. It renders nothing; it records the video it was
 * asked for and shows its id as text.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView label;
    private final Player player = new Player();
    private String currentVideoId;
    private boolean playing;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showState();
    }

    /**
     * Hands the listener a player at once, on the calling thread. The key is not checked; the
     * stand-in never reports a failure.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (listener != null) {
            // Success comes at once in this stub; the library connects to the YouTube service
            // asynchronously and can report failure.
            listener.onInitializationSuccess(this, player, false);
        }
    }

    /** The id last passed to loadVideo, or null if none was. */
    public String getCurrentVideoId() {
        return currentVideoId;
    }

    /** True once a video has been loaded or play was called with one loaded. */
    public boolean isPlaying() {
        return playing;
    }

    private void showState() {
        if (currentVideoId == null) {
            label.setText("No video");
        } else {
            label.setText((playing ? "Playing video: " : "Video: ") + currentVideoId);
        }
    }

    private final class Player implements YouTubePlayer {
        @Override
        public void loadVideo(String videoId) {
            currentVideoId = videoId;
            playing = true;
            showState();
        }

        @Override
        public void play() {
            if (currentVideoId != null) {
                playing = true;
            }
            showState();
        }

        @Override
        public int getFullscreenControlFlags() {
            return 0;
        }
    }
}
