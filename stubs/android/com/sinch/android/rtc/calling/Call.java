// Stand-in for the Sinch SDK's calling.Call, written from the app's calls
// (PatientDetailsActivity reads getCallId() from the Call returned by callUserVideo; CallScreenActivity
// reads getRemoteUserId() and ends the call with hangup()).
package com.sinch.android.rtc.calling;

/** One call placed through the calling service. */
public interface Call {

    /** The id that identifies this call (passed on to the call screen as "CALL_ID"). */
    String getCallId();

    /** The user id of the other party, as the call was placed to it. */
    String getRemoteUserId();

    /** Ends the call. */
    void hangup();
}
