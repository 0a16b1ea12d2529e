package com.ellenor.mayan.common.sinch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellenor.mayan.Add_FeedbackActivity;
import com.ellenor.mayan.PatientPrescriptionActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.Preferences;
import com.sinch.android.rtc.calling.Call;

/**
 * The video call of an appointment, started with CALL_ID (the call placed through the calling
 * service), CALL_NAME (the other party's name) and CALL_TYPE ("healer" when the healer dialled).
 * Ending the call leads the healer to the prescription and the patient to the feedback of the
 * appointment stored in the SINCH_* preferences by PatientDetailsActivity. "Call again" hands
 * RESULT_OK back, and the caller dials again.
 */
public class CallScreenActivity extends BaseActivity {

    TextView textView_callName;
    LinearLayout linearLayout_endCall, linearLayout_callAgain;
    /**
     * Each value stays empty when its extra is missing, so a missing CALL_TYPE takes the patient
     * branch of endCall.
     */
    String callId = "", callName = "", callType = "";
    /**
     * Null until the service connects. It also stays null when the id is unknown or that call was
     * already hung up.
     */
    Call call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_screen);

        if (getIntent().getStringExtra("CALL_ID") != null) {
            callId = getIntent().getStringExtra("CALL_ID");
        }
        if (getIntent().getStringExtra("CALL_NAME") != null) {
            callName = getIntent().getStringExtra("CALL_NAME");
        }
        if (getIntent().getStringExtra("CALL_TYPE") != null) {
            callType = getIntent().getStringExtra("CALL_TYPE");
        }

        textView_callName = findViewById(R.id.textView_callName);
        linearLayout_endCall = findViewById(R.id.linearLayout_endCall);
        linearLayout_callAgain = findViewById(R.id.linearLayout_callAgain);
        textView_callName.setText(callName);

        linearLayout_endCall.setOnClickListener(v -> endCall());
        linearLayout_callAgain.setOnClickListener(v -> {
            // A tap before the service connects has no call to hang up, but it still returns
            // RESULT_OK.
            if (call != null) {
                call.hangup();
            }
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void onServiceConnected() {
        // This returns null for an unknown call id or one already hung up, and every use of call
        // checks for that.
        call = getSinchServiceInterface().getCall(callId);
    }

    /**
     * Hangs up and opens what follows the session: the healer's prescription or the patient's
     * feedback. The other party's id is the one the call was placed to, before any "#name".
     */
    private void endCall() {
        String remoteUserId = "";
        if (call != null) {
            // Only the part before the first "#" is kept, so "42#name" gives "42". An id without
            // "#" stays whole.
            remoteUserId = call.getRemoteUserId().split("#")[0];
            call.hangup();
        }
        SharedPreferences sharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        // This is empty when no appointment is stored, and the next screen gets that empty id.
        String appointmentId = sharedPreferences.getString(Preferences.SINCH_APPOINTMENT_ID_PREF, "");
        Intent intent;
        // Only the exact, case-sensitive text "healer" opens the prescription. Any other value,
        // including empty, opens the feedback.
        if (callType.equals("healer")) {
            intent = new Intent(getApplicationContext(), PatientPrescriptionActivity.class);
            intent.putExtra("appointmentid", appointmentId);
            intent.putExtra("healerId", remoteUserId);
        } else {
            intent = new Intent(getApplicationContext(), Add_FeedbackActivity.class);
            intent.putExtra("prevClass", "CallScreenActivity");
            intent.putExtra("name", callName);
            intent.putExtra("appointmentid", appointmentId);
            intent.putExtra("healerId", remoteUserId);
            intent.putExtra("therapyname", sharedPreferences.getString(Preferences.SINCH_APPOINTMENT_THERAPY_PREF, ""));
            intent.putExtra("experience", sharedPreferences.getString(Preferences.SINCH_APPOINTMENT_THERAPY_EXP_PREF, ""));
            intent.putExtra("rating", sharedPreferences.getString(Preferences.SINCH_APPOINTMENT_RATING_PREF, ""));
        }
        startActivity(intent);
        // Finishing keeps Back from returning to a call that has ended.
        finish();
    }
}
