/*
 * Robolectric tests of the healer's home activity and its bottom-navigation tabs, run against a
 * StandInServer. setUp starts the server, registers one patient, fixes `day` as a weekday ahead
 * and `yesterday`, and stores a healer session so the activity opens as that healer. Each test
 * books as the patient, moves appointments in time with moveAppointment, builds the activity and
 * checks its views and the intents it starts. Server replies are awaited with Backend.waitUntil
 * before adapters or text are read. tearDown calls Backend.settle before stopping the server.
 */
package com.ellenor.mayan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.AddPrescriptionActivity;
import com.ellenor.mayan.Healer.appointments.ui.HealerCancelledAppointmentsFragment;
import com.ellenor.mayan.Healer.appointments.ui.HealerPastAppointmentsFragment;
import com.ellenor.mayan.Healer.appointments.ui.PlaceholderFragment;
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

/** The healer's home tabs, with H1 logged in and a patient's bookings with H1 made through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HealerHomeScreenTest {

    private StandInServer server;
    private JSONObject patient;
    /**
     * A day string for a weekday after today; bookings made on it show as upcoming until they are
     * moved.
     */
    private String day;
    /**
     * The target date that turns a booking into a past session.
     */
    private String yesterday;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        patient = Backend.patient(server, "Asha", "+919876500001");
        day = Appointments.day(Appointments.weekdayAfter(Calendar.getInstance()).getTime());
        Calendar before = Calendar.getInstance();
        before.add(Calendar.DATE, -1);
        yesterday = Appointments.day(before.getTime());
        // Only the healer's session is stored; calls made as the patient pass the patient's object
        // or accessToken explicitly.
        Backend.storeSession(Backend.healer(server, "+919800000001"));
    }

    @After
    public void tearDown() throws InterruptedException {
        // Runs while the server is still up; stop comes last.
        Backend.settle();
        server.stop();
    }

    /**
     * setup brings the activity to resumed, and idling the main looper after the tap lets the
     * tab's fragment transaction run before the test looks up its views.
     */
    private HealerHomeScreenActivity openTab(int itemId) {
        HealerHomeScreenActivity activity = Robolectric.buildActivity(HealerHomeScreenActivity.class).setup().get();
        activity.findViewById(itemId).performClick();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A session of the patient's that took place yesterday, with the patient's feedback when given. */
    private String pastSession(String slotId, String feedback) throws Exception {
        // Booked on `day` first and then moved to yesterday, which makes it past. Any feedback is
        // posted as the patient with rating 4, which the reviews test reads back from the
        // RatingBar.
        String appointmentId = Appointments.book(server, patient, day, slotId);
        server.moveAppointment(appointmentId, yesterday, slotId);
        if (feedback != null) {
            Backend.call(server, "POST", "feedback", patient.getString("accessToken"), new JSONObject()
                    .put("appointmentId", appointmentId).put("patientFeedback", feedback).put("patientRating", 4));
        }
        return appointmentId;
    }

    @Test
    public void homeShowsTheDashboardAndTodaysSession() throws Exception {
        Appointments.book(server, patient, day, "10");
        String today = Appointments.book(server, patient, day, "11");
        // Moved to today at the next hour so it counts as today's session, while the first booking
        // stays on `day`.
        server.moveAppointment(today, Appointments.day(new Date()), String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1));

        HealerHomeScreenActivity activity = Robolectric.buildActivity(HealerHomeScreenActivity.class).setup().get();
        // Waits until the amount view reads 1600 before reading anything else: two bookings at 800
        // each, the per-booking amount the wallet test checks.
        Backend.waitUntil(() -> text(activity, R.id.textView_cancelAppointment_no).equals("\u20b91600"));

        assertEquals("Meera Iyer", text(activity, R.id.textView_healerName));
        assertEquals("12 yrs Exp.", text(activity, R.id.textView_year));
        // One of the two bookings is today, both count in history, and both belong to the one
        // patient.
        assertEquals("1", text(activity, R.id.textView_todayAppointment_no));
        assertEquals("2", text(activity, R.id.textView_appointmentHistory_no));
        assertEquals("1", text(activity, R.id.textView_activePatients_no));
        assertEquals("1", text(activity, R.id.textView_myWallet_no));
        assertEquals("\u20b91600", text(activity, R.id.textView_reviews_no));
        // Row 0 of the home list is today's booking; tapping it opens details with that
        // appointment's id, not the id of the one left on `day`.
        View row = Appointments.row(activity.findViewById(R.id.recyclerView_appointment_list), 0);
        assertEquals("Asha Test", text(row, R.id.textview_fullName));
        row.findViewById(R.id.relativeLayout_parent).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatientDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(today, details.getStringExtra("appointmentId"));
    }

    @Test
    public void appointmentTabsListUpcomingPastAndCancelledSessions() throws Exception {
        String upcoming = Appointments.book(server, patient, day, "10");
        // Booked on slot 12 and cancelled by the patient with reason code "3".
        String cancelled = Appointments.book(server, patient, day, "12");
        Backend.call(server, "POST", "appointments/cancel", patient.getString("accessToken"), new JSONObject()
                .put("appointmentId", cancelled).put("csvReasonCodes", "3").put("otherReason", ""));
        // Its slot is gone from the server's record.
        server.moveAppointment(cancelled, day, "");
        // Slot 12 on `day` is booked again for the reviewed session, after the cancelled
        // appointment's slot was cleared.
        String unprescribed = pastSession("11", null);
        String reviewed = pastSession("12", "Calm and helpful");
        // As the healer: the notes and the completed flag make this past session the prescribed
        // one.
        Backend.call(server, "POST", "appointments/update", Backend.healer(server, "+919800000001").getString("accessToken"),
                new JSONObject().put("appointmentId", reviewed).put("healerNotes", "Rest well").put("completed", true));

        // Back from a prescription, as PatientPrescriptionActivity returns: the appointments open.
        Intent back = new Intent(RuntimeEnvironment.getApplication(), HealerHomeScreenActivity.class)
                .putExtra("previousClass", "PatientPrescriptionActivity");
        // previousClass "PatientPrescriptionActivity" starts the activity on the appointments tab,
        // which the static navigation view and the title then reflect.
        HealerHomeScreenActivity activity = Robolectric.buildActivity(HealerHomeScreenActivity.class, back).setup().get();
        assertEquals(R.id.healer_navigation_appointments, HealerHomeScreenActivity.healerbottomnavview.getSelectedItemId());
        assertEquals("Appointments", HealerHomeScreenActivity.textView_healer_Home.getText().toString());

        RecyclerView upcomingList = list(activity, PlaceholderFragment.class);
        RecyclerView pastList = list(activity, HealerPastAppointmentsFragment.class);
        RecyclerView cancelledList = list(activity, HealerCancelledAppointmentsFragment.class);
        // The three pages load separately, so all three adapters must exist before any count is
        // read.
        Backend.waitUntil(() -> upcomingList.getAdapter() != null && pastList.getAdapter() != null && cancelledList.getAdapter() != null);
        assertEquals(1, upcomingList.getAdapter().getItemCount());
        // Both sessions moved to yesterday are past; the cancelled one appears only in the
        // cancelled list.
        assertEquals(2, pastList.getAdapter().getItemCount());
        assertEquals(1, cancelledList.getAdapter().getItemCount());

        View cancelledRow = Appointments.row(cancelledList, 0);
        assertEquals("Asha Test", text(cancelledRow, R.id.textview_fullName));
        // The patient made the cancel, which this row shows as "User".
        assertEquals("User", text(cancelledRow, R.id.textView_canceled));
        cancelledRow.performClick();
        // The time extra is empty because the cancelled appointment's slot was set to "".
        assertEquals("", shadowOf(activity).getNextStartedActivity().getStringExtra("time"));

        Appointments.row(upcomingList, 0).findViewById(R.id.relativeLayout_parent).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatientDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(upcoming, details.getStringExtra("appointmentId"));

        // Row 0 is the session without notes, offered for prescribing; its intent carries the id
        // under the lower-case key "appointmentid".
        View first = Appointments.row(pastList, 0);
        assertEquals("Prescribe", text(first, R.id.button_prescription));
        first.findViewById(R.id.button_prescription).performClick();
        Intent prescribe = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddPrescriptionActivity.class.getName(), prescribe.getComponent().getClassName());
        assertEquals(unprescribed, prescribe.getStringExtra("appointmentid"));

        View second = Appointments.row(pastList, 1);
        // The completed session with healer notes reads "Prescribed" and opens the prescription
        // view with those notes; its reviews button carries the patient's feedback.
        assertEquals("Prescribed", text(second, R.id.button_prescription));
        second.findViewById(R.id.button_prescription).performClick();
        Intent prescribed = shadowOf(activity).getNextStartedActivity();
        assertEquals(HealerPrescriptionActivity.class.getName(), prescribed.getComponent().getClassName());
        assertEquals("Rest well", prescribed.getStringExtra("healerNotes"));
        second.findViewById(R.id.button_reviews).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Add_FeedbackActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("Calm and helpful", review.getStringExtra("review"));

        // Home and back: the tab shows its pages again.
        activity.findViewById(R.id.healer_navigation_home).performClick();
        activity.findViewById(R.id.healer_navigation_appointments).performClick();
        shadowOf(getMainLooper()).idle();
        // The earlier RecyclerView belonged to pages that the trip home replaced, so the list is
        // looked up again.
        RecyclerView again = list(activity, PlaceholderFragment.class);
        Backend.waitUntil(() -> again.getAdapter() != null);
        assertEquals("Asha Test", text(Appointments.row(again, 0), R.id.textview_fullName));
    }

    /** The list of the page of the appointments tab now shown. */
    private static RecyclerView list(HealerHomeScreenActivity activity, Class<? extends Fragment> page) {
        // The appointments tab is the nav host's current fragment, and its pages are that
        // fragment's children; the first child of the given class wins.
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.healer_nav_host_fragment);
        for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.requireView().findViewById(R.id.recyclerView_appointment_list);
            }
        }
        // Reached when no child is an instance of the page class, for example when another tab is
        // shown.
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    @Test
    public void walletListsTheBooking() throws Exception {
        // One booking, which the wallet lists with the patient's name and 800.
        Appointments.book(server, patient, day, "10");

        HealerHomeScreenActivity activity = openTab(R.id.healer_navigation_wallet);
        RecyclerView list = activity.findViewById(R.id.healer_wallet_recyclerview);
        Backend.waitUntil(() -> list.getAdapter() != null);

        assertEquals(1, list.getAdapter().getItemCount());
        View row = Appointments.row(list, 0);
        assertEquals("Asha Test", text(row, R.id.textView_description));
        assertEquals("\u20b9800", text(row, R.id.textView_details));
    }

    @Test
    public void reviewsListThePatientsFeedback() throws Exception {
        // The feedback is given with rating 4 inside pastSession.
        pastSession("10", "Calm and helpful");

        HealerHomeScreenActivity activity = openTab(R.id.healer_navigation_reviews);
        RecyclerView list = activity.findViewById(R.id.recyclerView_reviews);
        Backend.waitUntil(() -> list.getAdapter() != null);

        assertEquals(1, list.getAdapter().getItemCount());
        View row = Appointments.row(list, 0);
        assertEquals("Asha Test", text(row, R.id.textView_name));
        assertEquals("Calm and helpful", text(row, R.id.textView_feedback));
        assertEquals(4f, ((RatingBar) row.findViewById(R.id.rating_star_review)).getRating(), 0f);

        // The tab left for home before the reviews arrive: the reply finds the tab gone.
        HealerHomeScreenActivity again = Robolectric.buildActivity(HealerHomeScreenActivity.class).setup().get();
        again.findViewById(R.id.healer_navigation_reviews).performClick();
        // executePendingTransactions attaches the reviews tab, so its request starts before home
        // replaces it. No assertion follows Backend.settle, so this part fails only if handling
        // the late reply throws.
        again.getSupportFragmentManager().executePendingTransactions();
        again.findViewById(R.id.healer_navigation_home).performClick();
        again.getSupportFragmentManager().executePendingTransactions();
        Backend.settle();
    }

    @Test
    public void refusedSessionShowsTryAgain() throws Exception {
        // Replaces the healer session from setUp with one whose token the server refuses.
        Backend.storeSession(new JSONObject().put("role", "healer").put("accessToken", "tok-expired")
                .put("userId", "H1").put("status", "VERIFIED"));

        HealerHomeScreenActivity activity = Robolectric.buildActivity(HealerHomeScreenActivity.class).setup().get();
        Backend.waitUntil(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()));
        // The name view stays empty because the profile request was refused.
        assertEquals("", text(activity, R.id.textView_healerName));
    }
}
