// Stand-in for the YouTube Android Player API's YouTubeBaseActivity, written from the app's calls
// (AilmentsDetailActivity and TherapiesVideoPlayerActivity extend it and use it as a plain Activity).
package com.google.android.youtube.player;

import android.app.Activity;

/** Base class of the app's video screens; they only use ordinary Activity methods. */
public class YouTubeBaseActivity extends Activity {
}
