/*
 * Drives a healer through one booked appointment on Robolectric, from the details screen through
 * the video call to the prescription. setUp starts a StandInServer, creates a patient and a
 * healer, stores the healer's session and the lookups, and books the patient a session on a
 * weekday after today at hour "11". The first test moves that booking into the coming hour,
 * follows the call screen to the prescription screen, and reads the completed appointment back.
 * The second moves the booking to yesterday and prescribes from the past-tab screen. Both end in
 * prescribe, which expects an empty note to be refused before a filled one is accepted.
 */
package com.ellenor.mayan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ellenor.mayan.Healer.AddPrescriptionActivity;
import com.ellenor.mayan.common.sinch.CallScreenActivity;
import com.ellenor.mayan.server.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

/** The healer's screens around one appointment: details, the video call, the prescription. */
@RunWith(RobolectricTestRunner.class)
public class HealerAppointmentTest {

    private StandInServer server;
    private JSONObject patient;
    private JSONObject healer;
    /**
     * Id of the single booking made in setUp; each test moves or reads this one appointment on the
     * server.
     */
    private String appointmentId;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        patient = Backend.patient(server, "Asha", "+919876500002");
        healer = Backend.healer(server, "+919800000001");
        // Stored before any screen is built, so each activity the tests create runs with the
        // healer's session.
        Backend.storeSession(healer);
        Appointments.storeLookups(server);
        Appointments.bindCallingService();
        // A weekday after today keeps the booking outside the session hour, which the first test
        // checks before it moves the booking.
        appointmentId = Appointments.book(server, patient,
                Appointments.day(Appointments.weekdayAfter(Calendar.getInstance()).getTime()), "11");
    }

    @After
    public void tearDown() throws InterruptedException {
        Backend.settle();
        server.stop();
    }

    @Test
    public void theCallOpensInTheSessionHourAndEndsAtThePrescription() throws Exception {
        // While the booking is still on a later day, the real video icon is hidden behind its
        // dummy and cancelling is still offered.
        PatientDetailsActivity later = Robolectric.buildActivity(PatientDetailsActivity.class,
                Appointments.healerDetails(Appointments.find(server, healer, "upcoming", appointmentId))).setup().get();
        assertEquals(View.GONE, later.findViewById(R.id.relative_video_icon).getVisibility());
        assertEquals(View.VISIBLE, later.findViewById(R.id.relative_video_icon_dummy).getVisibility());
        assertEquals(View.VISIBLE, later.findViewById(R.id.linearLayout_cancel_appointment).getVisibility());

        // Moves the booking to today's next hour: at 14:35 the slot becomes "15". The screen is
        // built again so that it reads the moved booking.
        server.moveAppointment(appointmentId, Appointments.day(new Date()), String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1));
        PatientDetailsActivity details = Robolectric.buildActivity(PatientDetailsActivity.class,
                Appointments.healerDetails(Appointments.find(server, healer, "upcoming", appointmentId))).setup().get();
        assertEquals("Asha Test", ((TextView) details.findViewById(R.id.textView_fullName)).getText().toString());
        // Inside the session hour, the cancel option is gone.
        assertEquals(View.GONE, details.findViewById(R.id.linearLayout_cancel_appointment).getVisibility());
        // The icon becomes enabled asynchronously, so the test polls for it before clicking.
        Backend.waitUntil(() -> details.findViewById(R.id.relative_video_icon).isEnabled());
        details.findViewById(R.id.relative_video_icon).performClick();

        // The click only records a started intent; the call screen is then built by hand from that
        // intent.
        Intent callIntent = shadowOf(details).getNextStartedActivity();
        assertEquals(CallScreenActivity.class.getName(), callIntent.getComponent().getClassName());
        assertEquals("Asha Test", callIntent.getStringExtra("CALL_NAME"));
        CallScreenActivity call = Robolectric.buildActivity(CallScreenActivity.class, callIntent).setup().get();
        // Runs the work the call screen posted during setup before the end-call button is pressed.
        shadowOf(getMainLooper()).idle();
        call.findViewById(R.id.linearLayout_endCall).performClick();

        Intent prescriptionIntent = shadowOf(call).getNextStartedActivity();
        assertEquals(appointmentId, prescriptionIntent.getStringExtra("appointmentid"));
        // The prescription intent carries the patient's userId under the key "healerId".
        assertEquals(patient.getString("userId"), prescriptionIntent.getStringExtra("healerId"));
        PatientPrescriptionActivity prescription = Robolectric.buildActivity(PatientPrescriptionActivity.class, prescriptionIntent).setup().get();
        assertEquals("Asha Test", ((TextView) prescription.findViewById(R.id.textView_fullName)).getText().toString());
        prescribe(prescription, "Daily breathing practice");

        // Read back through the patient's "past" list. prescribe leaves both spinners untouched,
        // so the therapy and session count are the screen's first selections.
        JSONObject past = Appointments.find(server, patient, "past", appointmentId);
        assertEquals("completed", past.getString("status"));
        assertEquals("Daily breathing practice", past.getString("healerNotes"));
        assertEquals("T001", past.getString("healerSuggTherapy"));
        assertEquals("1", past.getString("healerSuggNoOfSesssions"));
    }

    @Test
    public void aPastSessionIsPrescribedFromThePastTab() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Yesterday at hour 11 puts the booking in the past tab for this test.
        server.moveAppointment(appointmentId, Appointments.day(yesterday.getTime()), "11");
        JSONObject past = Appointments.find(server, healer, "past", appointmentId);
        // The intent is built by hand with the extras this screen reads; the time extra "10" is
        // shown as "10:00 AM".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPrescriptionActivity.class)
                .putExtra("healername", "Asha Test").putExtra("date", Appointments.longDate(past.getString("date")))
                .putExtra("healerId", past.getString("userId")).putExtra("time", "10")
                .putExtra("aliments", past.getString("ailmentName")).putExtra("therapy", past.getString("therapyName"))
                .putExtra("medHistory", past.getString("medHistory")).putExtra("appointmentid", appointmentId)
                .putExtra("firstName", "Asha").putExtra("userName", "Asha Test");
        AddPrescriptionActivity prescription = Robolectric.buildActivity(AddPrescriptionActivity.class, intent).setup().get();
        assertEquals("Asha Test", ((TextView) prescription.findViewById(R.id.textView_fullName)).getText().toString());
        assertEquals("10:00 AM", ((TextView) prescription.findViewById(R.id.textView_timeFormat)).getText().toString());
        ((Spinner) prescription.findViewById(R.id.spinner_session)).setSelection(1);
        prescribe(prescription, "Two more sessions of Reiki");

        // Position 1 of the session spinner is saved on the server as "3" sessions.
        past = Appointments.find(server, healer, "past", appointmentId);
        assertEquals("Two more sessions of Reiki", past.getString("healerNotes"));
        assertEquals("3", past.getString("healerSuggNoOfSesssions"));
    }

    /** Prescribes once without notes (refused on the screen), then with the notes; ends at the healer's home. */
    private static void prescribe(PatientPrescriptionActivity prescription, String notes) throws Exception {
        // The therapy spinner is filled by a load, so the first click waits until the spinner has
        // its adapter.
        Backend.waitUntil(() -> ((Spinner) prescription.findViewById(R.id.spinner_therapy_type)).getAdapter() != null);
        prescription.findViewById(R.id.linearLayout_prescribe).performClick();
        assertEquals("Please enter notes", ShadowToast.getTextOfLatestToast());
        ((EditText) prescription.findViewById(R.id.editText_pat_not)).setText(notes);
        prescription.findViewById(R.id.linearLayout_prescribe).performClick();
        // Finishing marks the save as done; only then is the healer's home screen checked as the
        // next started activity.
        Backend.waitUntil(prescription::isFinishing);
        assertEquals(HealerHomeScreenActivity.class.getName(), shadowOf(prescription).getNextStartedActivity().getComponent().getClassName());
    }
}
