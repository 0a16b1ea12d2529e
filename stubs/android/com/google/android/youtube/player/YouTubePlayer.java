// Stand-in for the YouTube Android Player API's YouTubePlayer, written from the app's calls
// (loadVideo, play, getFullscreenControlFlags and the nested OnInitializedListener and Provider).
package com.google.android.youtube.player;

/** A player for one video at a time; YouTubePlayerView supplies the implementation. */
public interface YouTubePlayer {

    /** Loads the video with this id and starts it. */
    void loadVideo(String videoId);

    /** Plays the loaded video. */
    void play();

    /** Fullscreen control flags; the stand-in has no fullscreen handling and returns 0. */
    int getFullscreenControlFlags();

    /** Whatever hands out players (here, YouTubePlayerView). */
    interface Provider {
    }

    /** Told the result of YouTubePlayerView.initialize. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
