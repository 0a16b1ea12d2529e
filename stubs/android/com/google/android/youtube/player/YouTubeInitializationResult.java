// Stand-in for the YouTube Android Player API's YouTubeInitializationResult, written from the app's calls
// (only used as the parameter type of OnInitializedListener.onInitializationFailure).
package com.google.android.youtube.player;

/**
 * Reason a player failed to initialize. The app never reads it, and the stand-in player never
 * fails, so it has no members.
 */
public final class YouTubeInitializationResult {
    /**
     * No instances exist here; the library's class is an enum of reasons.
     */
    private YouTubeInitializationResult() {
    }
}
