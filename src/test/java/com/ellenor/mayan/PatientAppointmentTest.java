/*
 * Robolectric tests that drive the patient's appointment screens against a StandInServer and then
 * check the server's records. setUp stores the patient's session and the lookups, binds the
 * calling service and books slot 11 on the weekday after today. Each test reaches its state by
 * moving that appointment in time or by tapping through screens, building each next activity from
 * the intent the previous one started. Replies are awaited with Backend.waitUntil, and server
 * state is read back through Appointments.find or Backend.call under the patient's token. Two
 * tests end by repeating an action and checking the server's refusal.
 */
package com.ellenor.mayan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.server.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

/** The patient's screens around one appointment: details, cancel, reschedule, feedback. */
@RunWith(RobolectricTestRunner.class)
public class PatientAppointmentTest {

    private StandInServer server;
    private JSONObject patient;
    /**
     * The booked day; pickTheNextWeekday moves the reschedule to the weekday after it.
     */
    private Calendar date;
    private String appointmentId;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        patient = Backend.patient(server, "Asha", "+919876500001");
        Backend.storeSession(patient);
        Appointments.storeLookups(server);
        Appointments.bindCallingService();
        date = Appointments.weekdayAfter(Calendar.getInstance());
        // The one appointment every test starts from.
        appointmentId = Appointments.book(server, patient, Appointments.day(date.getTime()), "11");
    }

    @After
    public void tearDown() throws InterruptedException {
        Backend.settle();
        server.stop();
    }

    @Test
    public void cancellingStoresTheReasonsAndGoesHome() throws Exception {
        // Built from the upcoming record; the video-call row is checked as hidden for a session
        // days away.
        PatientDetailsActivity details = Robolectric.buildActivity(PatientDetailsActivity.class,
                Appointments.patientDetails(Appointments.find(server, patient, "upcoming", appointmentId))).setup().get();
        assertEquals(View.GONE, details.findViewById(R.id.relativeLayout_videoCall).getVisibility());
        details.findViewById(R.id.linearLayout_cancel_appointment).performClick();
        // The cancel screen is built from exactly the intent the details screen started, and that
        // intent is kept to open a second copy later.
        Intent cancelIntent = shadowOf(details).getNextStartedActivity();
        CancelAppointmentActivity cancel = Robolectric.buildActivity(CancelAppointmentActivity.class, cancelIntent).setup().get();
        RecyclerView reasons = cancel.findViewById(R.id.recyclerView_checkbox);
        Backend.waitUntil(() -> reasons.getAdapter() != null);
        View proceed = cancel.findViewById(R.id.linearLayout_proceed_cancel);

        // Three tries show the checks in order: no reason, then row 4 alone with no text, then
        // rows 4 and 2 with text, which opens the policy dialog.
        proceed.performClick();
        assertEquals("Please select any reasons ", ShadowToast.getTextOfLatestToast());
        Appointments.row(reasons, 4).findViewById(R.id.checkBox_reason).performClick();
        proceed.performClick();
        assertEquals("Please enter reason", ShadowToast.getTextOfLatestToast());
        Appointments.row(reasons, 2).findViewById(R.id.checkBox_reason).performClick();
        ((EditText) cancel.findViewById(R.id.editText_pat_med_his)).setText("Family function");
        proceed.performClick();
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancelling less than 24 hours before the session forfeits its fee.",
                ((TextView) policy.findViewById(R.id.textView_cancel)).getText().toString());
        // Confirming in the policy dialog sends the cancel, and the screen finishes once the
        // server accepts.
        policy.findViewById(R.id.relativeLayout_cancel).performClick();
        Backend.waitUntil(cancel::isFinishing);

        Intent home = shadowOf(cancel).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("CancelAppointmentActivity", home.getStringExtra("previousClass"));
        JSONObject cancelled = Appointments.find(server, patient, "cancelled", appointmentId);
        // Rows 4 and 2, checked in that order, are stored as codes [5,3], with the typed text as
        // the reason and user type "0" for a cancel made by the patient.
        assertEquals("[5,3]", cancelled.getJSONArray("cancelCodes").toString());
        assertEquals("Family function", cancelled.getString("cancellationReason"));
        assertEquals("0", cancelled.getString("cancelledByUserType"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling also posts a notification; only the first one is read.
        assertEquals("Your appointment with Meera Iyer  is CANCELLED", shadowOf(notifications).getAllNotifications().get(0)
                .extras.getCharSequence("android.text").toString());

        // The same screen left open elsewhere: the server's refusal is shown and the screen stays.
        CancelAppointmentActivity again = Robolectric.buildActivity(CancelAppointmentActivity.class, cancelIntent).setup().get();
        RecyclerView reasonsAgain = again.findViewById(R.id.recyclerView_checkbox);
        Backend.waitUntil(() -> reasonsAgain.getAdapter() != null);
        // Row 0 alone passes the checks here, and the server refuses because the appointment is
        // already cancelled.
        Appointments.row(reasonsAgain, 0).findViewById(R.id.checkBox_reason).performClick();
        again.findViewById(R.id.linearLayout_proceed_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.relativeLayout_cancel).performClick();
        Backend.waitUntil(() -> "This appointment can't be cancelled any more.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void reschedulingBooksTheNewSlotAndCancelsTheOne() throws Exception {
        JSONObject view = Appointments.find(server, patient, "upcoming", appointmentId);
        // Extras as the details screen would pass them, with the date and medical history taken
        // from the server's upcoming record.
        Intent cancelIntent = new Intent(RuntimeEnvironment.getApplication(), CancelAppointmentActivity.class)
                .putExtra("healerName", "Meera Iyer ").putExtra("therapy", "Reiki").putExtra("appointmentId", appointmentId)
                .putExtra("user", "patient").putExtra("healerId", "H1").putExtra("therapyId", "T001")
                .putExtra("ailmentId", "A001").putExtra("slotId", "11").putExtra("server_date", view.getString("date"))
                .putExtra("medHistory", view.getString("medHistory"));
        CancelAppointmentActivity cancel = Robolectric.buildActivity(CancelAppointmentActivity.class, cancelIntent).setup().get();
        RecyclerView reasons = cancel.findViewById(R.id.recyclerView_checkbox);
        Backend.waitUntil(() -> reasons.getAdapter() != null);
        // A first try with another reason, left by coming back from the reschedule screen.
        Appointments.row(reasons, 0).findViewById(R.id.checkBox_reason).performClick();
        cancel.findViewById(R.id.linearLayout_reschedule).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.relativeLayout_yes).performClick();
        // The started reschedule intent is taken and dropped, which stands for coming back to this
        // screen; a second tap then unchecks row 0, so only row 2 stays checked.
        shadowOf(cancel).getNextStartedActivity();
        Appointments.row(reasons, 0).findViewById(R.id.checkBox_reason).performClick();
        Appointments.row(reasons, 2).findViewById(R.id.checkBox_reason).performClick();
        cancel.findViewById(R.id.linearLayout_reschedule).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.relativeLayout_yes).performClick();

        // Built from the intent the second confirm started; the stored codes [3] below come
        // through it.
        RescheduleActivity reschedule = Robolectric.buildActivity(RescheduleActivity.class,
                shadowOf(cancel).getNextStartedActivity()).setup().get();
        Calendar newDate = pickTheNextWeekday(reschedule, date);
        // The one new slot goes on under a package of three sessions too.
        ((Spinner) reschedule.findViewById(R.id.spinner_session)).setSelection(1);
        // Idling lets the spinner's selection callback run before a slot is tapped.
        shadowOf(getMainLooper()).idle();
        // The first morning slot, which the server record later shows as slot "10".
        Appointments.row(reschedule.findViewById(R.id.recyclerView_morningSlots), 0).findViewById(R.id.relativeLayout_timeSlot).performClick();
        reschedule.findViewById(R.id.linerLayout_continue).performClick();
        // Continue reveals the submit section, and the medical history typed there replaces the
        // old one.
        assertEquals(View.VISIBLE, reschedule.findViewById(R.id.relativeLayout_submit).getVisibility());
        ((EditText) reschedule.findViewById(R.id.editText_pat_med_his)).setText("Low mood, poor sleep");
        reschedule.findViewById(R.id.linerLayout_submit).performClick();
        // This confirm is the appcompat AlertDialog, unlike the platform dialogs above, so the
        // wait checks for that class before the cast.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the positive button finish before home and the records
        // are checked.
        shadowOf(getMainLooper()).idle();

        assertEquals(HomeScreenActivity.class.getName(), shadowOf(reschedule).getNextStartedActivity().getComponent().getClassName());
        JSONObject old = Appointments.find(server, patient, "cancelled", appointmentId);
        // The old appointment is now cancelled with only code 3, the one row left checked.
        assertEquals("[3]", old.getJSONArray("cancelCodes").toString());
        JSONObject upcoming = Backend.call(server, "GET", "appointments/upcoming", patient.getString("accessToken"), null)
                .getJSONObject("data").getJSONArray("appointments").getJSONObject(0);
        // The only upcoming appointment is the new one, on the picked weekday.
        assertEquals(Appointments.day(newDate.getTime()), upcoming.getString("date"));
        assertEquals("10", upcoming.getString("slotId"));
        assertEquals("Low mood, poor sleep", upcoming.getString("medHistory"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void onADeviceInFrenchTheRescheduleScreenOffersTheDaysSlots() throws Exception {
        // @Config(qualifiers = "fr") runs the test with a French locale; the intent is built by
        // hand as the cancel screen would send it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RescheduleActivity.class)
                .putExtra("appointmentId", appointmentId).putExtra("healerId", "H1").putExtra("therapyId", "T001")
                .putExtra("ailmentId", "A001").putExtra("slotId", "11").putExtra("server_date", Appointments.day(date.getTime()))
                .putExtra("medHistory", "").putExtra("csvReasonCodes", "3").putExtra("healerName", "Meera Iyer ").putExtra("therapy", "Reiki");
        RescheduleActivity reschedule = Robolectric.buildActivity(RescheduleActivity.class, intent).setup().get();
        // The same package wait and date pick as in the reschedule test, now under French
        // settings.
        pickTheNextWeekday(reschedule, date);

        RecyclerView morning = reschedule.findViewById(R.id.recyclerView_morningSlots);
        // Only checks that the list is non-empty; slot ids are not compared.
        assertTrue(morning.getAdapter() != null && morning.getAdapter().getItemCount() > 0);
    }

    @Test
    public void feedbackOnAPastSessionIsStoredAndShownInReviewMode() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Moved to yesterday so that the appointment is found under "past".
        server.moveAppointment(appointmentId, Appointments.day(yesterday.getTime()), "11");
        JSONObject past = Appointments.find(server, patient, "past", appointmentId);
        // "Submit Review" mode, with the rating extra taken from the past record.
        Intent submit = new Intent(RuntimeEnvironment.getApplication(), Add_FeedbackActivity.class)
                .putExtra("name", "Meera Iyer").putExtra("prevClass", "Submit Review").putExtra("appointmentid", appointmentId)
                .putExtra("therapyname", past.getString("therapyName")).putExtra("experience", "12")
                .putExtra("rating", past.getString("rating")).putExtra("healerId", "H1");
        Add_FeedbackActivity feedback = Robolectric.buildActivity(Add_FeedbackActivity.class, submit).setup().get();

        // Three submits show the checks in order: no rating, then no text, then complete feedback.
        feedback.findViewById(R.id.linearLayout_addFeedback).performClick();
        assertEquals("Please select a rating ", ShadowToast.getTextOfLatestToast());
        // This smiley is what the server later stores as rating "4".
        feedback.findViewById(R.id.imageView_light_green_smiley).performClick();
        feedback.findViewById(R.id.linearLayout_addFeedback).performClick();
        assertEquals("Write Your Feedback", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.editText_write_feedback)).setText("Calm and helpful");
        feedback.findViewById(R.id.linearLayout_addFeedback).performClick();
        Backend.waitUntil(feedback::isFinishing);
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());

        past = Appointments.find(server, patient, "past", appointmentId);
        assertEquals("Calm and helpful", past.getString("review"));
        assertEquals("4", past.getString("rating"));
        // With a single rating of 4, the healer's user record reports "4.0".
        assertEquals("4.0", Backend.call(server, "POST", "users/fetch", patient.getString("accessToken"),
                new JSONObject().put("userId", "H1")).getJSONObject("data").getString("rating"));

        // "Review" mode shows stored feedback read-only: the text appears in a label, rating "4"
        // reads "Good", and the edit field and submit row are gone.
        Intent review = new Intent(RuntimeEnvironment.getApplication(), Add_FeedbackActivity.class)
                .putExtra("name", "Meera Iyer").putExtra("prevClass", "Review").putExtra("review", past.getString("review"))
                .putExtra("rating", past.getString("rating")).putExtra("appointmentid", appointmentId)
                .putExtra("therapyname", past.getString("therapyName")).putExtra("experience", "12").putExtra("healerId", "H1");
        Add_FeedbackActivity shown = Robolectric.buildActivity(Add_FeedbackActivity.class, review).setup().get();
        assertEquals("Calm and helpful", ((TextView) shown.findViewById(R.id.textView_write_feedback)).getText().toString());
        assertEquals("Good", ((TextView) shown.findViewById(R.id.textView_rating_text)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.editText_write_feedback).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.linearLayout_addFeedback).getVisibility());
    }

    @Test
    public void feedbackAfterACallFindsTodaysSessionAndShowsTheServersRefusal() throws Exception {
        Calendar now = Calendar.getInstance();
        // Moved to today at the next hour, where the after-call look-up finds it.
        server.moveAppointment(appointmentId, Appointments.day(new Date()), String.valueOf(now.get(Calendar.HOUR_OF_DAY) + 1));
        // appointmentid and rating are empty, so the screen has to find the session itself; the
        // progress wait in giveFeedbackAfterCall covers that look-up.
        Intent afterCall = new Intent(RuntimeEnvironment.getApplication(), Add_FeedbackActivity.class)
                .putExtra("prevClass", "CallScreenActivity").putExtra("name", "Meera Iyer ").putExtra("appointmentid", "")
                .putExtra("healerId", "H1").putExtra("therapyname", "Reiki").putExtra("experience", "12").putExtra("rating", "");

        Add_FeedbackActivity feedback = giveFeedbackAfterCall(afterCall);
        Backend.waitUntil(feedback::isFinishing);
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
        // The review lands on the moved appointment, which is still listed as upcoming.
        assertEquals("Felt lighter after the call", Appointments.find(server, patient, "upcoming", appointmentId).getString("review"));

        // The same intent a second time: the server refuses and no screen is started.
        Add_FeedbackActivity again = giveFeedbackAfterCall(afterCall);
        Backend.waitUntil(() -> "You have already given feedback on this session.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** Waits for the reschedule screen's package and picks the weekday after the date in its date picker. */
    private static Calendar pickTheNextWeekday(RescheduleActivity reschedule, Calendar date) throws Exception {
        // The charge label filling in is taken as a sign that the screen has loaded its package,
        // before the calendar icon is used.
        Backend.waitUntil(() -> ((TextView) reschedule.findViewById(R.id.textView_chargess)).getText().toString().equals("Rs 800"));
        Calendar newDate = Appointments.weekdayAfter(date);
        reschedule.findViewById(R.id.calender_icon).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes the zero-based Calendar.MONTH as it is, because DatePicker months are
        // zero-based too.
        picker.updateDate(newDate.get(Calendar.YEAR), newDate.get(Calendar.MONTH), newDate.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback and whatever it posts before the caller looks at the
        // slots.
        shadowOf(getMainLooper()).idle();
        return newDate;
    }

    /** Opens the feedback screen as the call screen does, waits for its look-up, rates and writes. */
    private static Add_FeedbackActivity giveFeedbackAfterCall(Intent afterCall) throws Exception {
        Add_FeedbackActivity feedback = Robolectric.buildActivity(Add_FeedbackActivity.class, afterCall).setup().get();
        // In this mode the screen shows the skip option.
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.textView_skip).getVisibility());
        // Rating waits until the progress bar hides, the sign here that the session look-up has
        // finished.
        Backend.waitUntil(() -> feedback.findViewById(R.id.progress).getVisibility() == View.GONE);
        // Dark green smiley with text, then submit; the caller checks the outcome.
        feedback.findViewById(R.id.imageView_dark_green_smiley).performClick();
        ((EditText) feedback.findViewById(R.id.editText_write_feedback)).setText("Felt lighter after the call");
        feedback.findViewById(R.id.linearLayout_addFeedback).performClick();
        return feedback;
    }
}
