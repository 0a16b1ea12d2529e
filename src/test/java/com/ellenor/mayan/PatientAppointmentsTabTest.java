/*
 * Drives the patient home screen's appointments tab under Robolectric against a local server
 * started fresh for each test. Setup stores a patient session, the lookups and the ailments so the
 * tab can render; each test then books appointments through the server before it builds
 * HomeScreenActivity. Tests find each page's RecyclerView by searching the fragment tree, wait
 * until its adapter is set, then click rows and check the intents they start. Helpers fake a
 * swipe-to-refresh gesture and tap posted notifications, and teardown lets outstanding work settle
 * before it stops the server.
 */
package com.ellenor.mayan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.common.firebase.MyFirebaseMessagingService;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.server.StandInServer;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

/** The patient's appointments tab: its upcoming, past and cancelled lists. */
@RunWith(RobolectricTestRunner.class)
public class PatientAppointmentsTabTest {

    /**
     * Started in setUp and stopped in tearDown for every test; tests book, move and cancel
     * appointments through it as well as through its HTTP API.
     */
    private StandInServer server;
    /**
     * The patient account the server returned; its accessToken authorizes every call made on the
     * patient's behalf.
     */
    private JSONObject patient;
    /**
     * The date string for the weekday Appointments.weekdayAfter gives for today, so bookings on it
     * are upcoming and the upcoming row's date text must equal it.
     */
    private String day;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        patient = Backend.patient(server, "Asha", "+919876500002");
        // Runs before any activity is built, so the screens built in the tests find this patient's
        // session.
        Backend.storeSession(patient);
        // Stores the lookups, including the therapies; the second test removes the therapies entry
        // again to cover rows opened without it.
        Appointments.storeLookups(server);
        // The ailments as the home tab stores them.
        RuntimeEnvironment.getApplication().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE).edit()
                .putString(Preferences.DUMP_ALIMENTS_PREF, Backend.call(server, "GET", "ailments", patient.getString("accessToken"), null)
                        .getJSONObject("data").getJSONArray("ailments").toString()).commit();
        day = Appointments.day(Appointments.weekdayAfter(Calendar.getInstance()).getTime());
    }

    @After
    public void tearDown() throws InterruptedException {
        // Called before stop so that work the screens started can finish while the server still
        // answers.
        Backend.settle();
        server.stop();
    }

    @Test
    public void eachListShowsTheAppointmentsThatBelongThere() throws Exception {
        // Books slot 11 and slot 10 on the same day; slot 10 is moved into the past below, which
        // leaves slot 11 as the only upcoming row.
        String upcoming = Appointments.book(server, patient, day, "11");
        String past = Appointments.book(server, patient, day, "10");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Moving the slot 10 booking to yesterday at slot 11 makes it a past appointment for the
        // past page.
        server.moveAppointment(past, Appointments.day(yesterday.getTime()), "11");
        // The update is sent with a healer's token and marks the booking completed; its notes and
        // therapy code T001 are what the prescription screen shows later, the code as Reiki.
        Backend.call(server, "POST", "appointments/update", Backend.healer(server, "+919800000001").getString("accessToken"),
                new JSONObject().put("appointmentId", past).put("healerNotes", "Breathe slowly before sleep")
                        .put("healerSuggestionTherapy", "T001").put("healerSuggestionNumberOfSessions", "3").put("completed", true));

        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        home.findViewById(R.id.navigation_appointments).performClick();
        // Idling the main looper runs the tab switch and its fragment transactions before the
        // fragments are searched.
        shadowOf(getMainLooper()).idle();
        assertEquals("Appointments", HomeScreenActivity.textView_Ailments_Home.getText().toString());

        RecyclerView upcomingList = list(home, PatientPlaceHolderFragment.class);
        // Rows are only read after the adapter appears; waitUntil polls the condition until it
        // holds.
        Backend.waitUntil(() -> upcomingList.getAdapter() != null);
        View row = Appointments.row(upcomingList, 0);
        assertEquals(day, text(row, R.id.textView_date));
        // Worked example: slot 11 renders as the hour ending at 11, 10:00 AM - 11:00 AM.
        assertEquals("10:00 AM - 11:00 AM", text(row, R.id.textView_timeSlots));
        row.performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(PatientDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(upcoming, details.getStringExtra("appointmentId"));
        // The therapy name comes from the stored lookups; the second test shows it is passed as an
        // empty string when they are gone.
        assertEquals("Reiki", details.getStringExtra("therapy"));

        RecyclerView pastList = list(home, PreviousPatientPlaceHolderFragment.class);
        Backend.waitUntil(() -> pastList.getAdapter() != null);
        row = Appointments.row(pastList, 0);
        // Exactly one past row: the completed booking, not the one still upcoming.
        assertEquals(1, pastList.getAdapter().getItemCount());
        assertEquals("Submit Review", text(row, R.id.button_reviews));
        row.findViewById(R.id.button_reviews).performClick();
        // The review button's label is passed to the screen it starts as prevClass.
        assertEquals("Submit Review", shadowOf(home).getNextStartedActivity().getStringExtra("prevClass"));
        row.findViewById(R.id.button_prescription).performClick();
        // The started intent is fed to a real HealerPrescriptionActivity so the values it loads
        // can be read from its views.
        HealerPrescriptionActivity prescription = Robolectric.buildActivity(HealerPrescriptionActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Breathe slowly before sleep", text(prescription.getWindow().getDecorView(), R.id.editText_pat_not_presc));
        assertEquals("Reiki", text(prescription.getWindow().getDecorView(), R.id.spinner_therapy_type));

        // Cancelled elsewhere: a swipe on each list shows it under cancelled with its reasons.
        Backend.call(server, "POST", "appointments/cancel", patient.getString("accessToken"), new JSONObject()
                .put("appointmentId", upcoming).put("csvReasonCodes", "3,5").put("otherReason", "Family function"));
        // The cancel happens on the server only, so the lists show it after a refresh, which the
        // swipe triggers.
        swipeToRefresh(upcomingList);
        Backend.waitUntil(() -> upcomingList.getAdapter().getItemCount() == 0);
        RecyclerView cancelledList = list(home, CancelledPatientPlaceHolderFragment.class);
        swipeToRefresh(cancelledList);
        Backend.waitUntil(() -> cancelledList.getAdapter() != null);
        row = Appointments.row(cancelledList, 0);
        assertEquals("Family function", text(row, R.id.textView_reasons));
        // The canceller is shown as User because the patient's own token made the cancel call.
        assertEquals("User", text(row, R.id.textView_canceled));
        row.performClick();
        HealerPrescriptionActivity reasons = Robolectric.buildActivity(HealerPrescriptionActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Worked example: the two reason codes sent as 3,5 come back as two lines, the second one
        // carrying the free-text reason after Other -.
        assertEquals("Travelling\nOther - Family function", text(reasons.getWindow().getDecorView(), R.id.textView_cancelReason));
    }

    @Test
    public void appointmentsOpenWithoutTheStoredTherapiesOrASlot() throws Exception {
        String upcoming = Appointments.book(server, patient, day, "11");
        String cancelled = Appointments.book(server, patient, day, "12");
        Backend.call(server, "POST", "appointments/cancel", patient.getString("accessToken"), new JSONObject()
                .put("appointmentId", cancelled).put("csvReasonCodes", "3").put("otherReason", ""));
        // Moving the cancelled booking to an empty slot leaves its row without a time, so the time
        // extra passed on click is empty.
        server.moveAppointment(cancelled, day, "");
        // With the therapies lookup gone, the upcoming row must still open and pass an empty
        // therapy instead of failing.
        RuntimeEnvironment.getApplication().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE).edit()
                .remove(Preferences.DUMP_THERAPIES_PREF).commit();

        // Opened with screen set to appn_booked, the extra a booking notification carries, so the
        // home starts on the appointments tab without a click.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeScreenActivity.class).putExtra("screen", "appn_booked")).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView upcomingList = list(home, PatientPlaceHolderFragment.class);
        Backend.waitUntil(() -> upcomingList.getAdapter() != null);
        Appointments.row(upcomingList, 0).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(upcoming, details.getStringExtra("appointmentId"));
        assertEquals("", details.getStringExtra("therapy"));

        RecyclerView cancelledList = list(home, CancelledPatientPlaceHolderFragment.class);
        Backend.waitUntil(() -> cancelledList.getAdapter() != null);
        Appointments.row(cancelledList, 0).performClick();
        assertEquals("", shadowOf(home).getNextStartedActivity().getStringExtra("time"));
    }

    @Test
    public void messagesOpenTheAppointmentsTab() throws Exception {
        // The tab is opened and loaded before the booking exists, so an item count of one
        // afterwards shows the message made the list reload.
        HomeScreenActivity open = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        open.findViewById(R.id.navigation_appointments).performClick();
        Backend.waitUntil(() -> list(open, PatientPlaceHolderFragment.class).getAdapter() != null);
        Appointments.book(server, patient, day, "12");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        // A data message while the appointments are open: its broadcast loads them again, with the
        // new booking; its notification opens them.
        Bundle booked = new Bundle();
        // A data message: val becomes the notification text and key is passed on as the screen
        // extra, as the checks below show.
        booked.putString("from", "1234567890");
        booked.putString("google.message_id", "0:1");
        booked.putString("key", "appn_booked");
        booked.putString("val", "Your session with Meera Iyer is booked");
        // onMessageReceived is called directly, since Robolectric delivers no real messages to the
        // service.
        service.onMessageReceived(new RemoteMessage(booked));
        shadowOf(getMainLooper()).idle();
        RecyclerView upcomingList = list(open, PatientPlaceHolderFragment.class);
        Backend.waitUntil(() -> upcomingList.getAdapter() != null);
        assertEquals(1, upcomingList.getAdapter().getItemCount());
        Notification notification = latestNotification();
        assertEquals("Your session with Meera Iyer is booked", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("appn_booked", tap(notification).getStringExtra("screen"));

        // A notification message about feedback opens them as the feedback screen does.
        Bundle feedback = new Bundle();
        feedback.putString("from", "1234567890");
        feedback.putString("google.message_id", "0:2");
        // Carries no key or val, only a body; the tap check below shows it still opens the
        // appointments tab, with previousClass set to Add_FeedbackActivity.
        feedback.putString("gcm.n.e", "1");
        feedback.putString("gcm.n.body", "Thank you, your test session feedback is saved");
        service.onMessageReceived(new RemoteMessage(feedback));
        assertEquals("Add_FeedbackActivity", tap(latestNotification()).getStringExtra("previousClass"));
    }

    /**
     * Returns the last notification the shadow manager recorded; with none posted, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static Notification latestNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        return notifications.get(notifications.size() - 1);
    }

    /**
     * Taps the notification; checks that the screen it starts is the home on its appointments tab
     * and returns the intent.
     */
    private static Intent tap(Notification notification) throws Exception {
        // send() fires the pending intent; the activity it starts is then read back from the
        // application's shadow.
        notification.contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building a home from the tapped intent checks that its extras alone select the
        // appointments tab.
        Robolectric.buildActivity(HomeScreenActivity.class, tap).setup();
        assertEquals(R.id.navigation_appointments, HomeScreenActivity.navView.getSelectedItemId());
        assertEquals("Appointments", HomeScreenActivity.textView_Ailments_Home.getText().toString());
        return tap;
    }

    /** The list of the appointments tab's page of the class. */
    static RecyclerView list(HomeScreenActivity home, Class<? extends Fragment> page) {
        // Throws NullPointerException when find returns null for an unattached page or when the
        // fragment has no view yet.
        return find(home.getSupportFragmentManager(), page).getView().findViewById(R.id.recyclerView_appointment_list);
    }

    /**
     * Depth first: each fragment is checked, then its child fragments, before its next sibling;
     * the first instance of the class wins, and null means none is attached.
     */
    private static Fragment find(FragmentManager manager, Class<? extends Fragment> page) {
        for (Fragment fragment : manager.getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager(), page);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Pulls the list down as a finger would, past the swipe-to-refresh threshold. */
    private static void swipeToRefresh(RecyclerView list) throws Exception {
        // The touches go to the list's parent, the swipe-to-refresh layout that intercepts the
        // pull.
        View layout = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        // Down at y 10, moves to 40 and 300, up at 700, all at x 100 and 20 ms apart: a pull of
        // 690 pixels.
        float[] ys = {10, 40, 300, 700};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now + i * 20, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        // Robolectric draws no frames, so the spinner's move into place is ended by hand: its end
        // is what calls the refresh listener.
        ViewGroup parent = (ViewGroup) layout;
        // The spinner is whichever of the layout's first two children is not the list.
        View spinner = parent.getChildAt(0) == list ? parent.getChildAt(1) : parent.getChildAt(0);
        // getMethod finds only public methods; setAccessible lets invoke work even when the
        // spinner's class itself is not public.
        Method end = spinner.getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
    }

    private static String text(View parent, int id) {
        // Throws ClassCastException if the view is not a TextView; buttons work because Button
        // extends TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
