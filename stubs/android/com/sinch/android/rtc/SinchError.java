// Stand-in for the Sinch SDK's SinchError, written from the app's calls
// (PatientDetailsActivity only receives it in SinchService.StartFailedListener.onStartFailed and reads nothing from it).
package com.sinch.android.rtc;

/** An error from the calling service. The app reads nothing from it, so it has no members. */
public class SinchError {
}
