/*
 * Robolectric tests that drive the home screen's start-healing steps (ailment, healing type,
 * healer, package, sessions, medical history, summary, booking) against a local server started
 * through Backend. startServer logs a patient in and seeds the SharedPreferences the steps read
 * for packages, fees, tax, flat discount and first-free eligibility. The helpers share the server,
 * the session token, the home controller and the current activity, and every view lookup goes
 * through that activity field. openAppointmentStep builds on openHealerStep. Each test ends in
 * stopServer, which settles pending work before the server stops.
 */
package com.ellenor.mayan.patient.ui.starthealing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Backend;
import com.ellenor.mayan.HomeScreenActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.SessionsActivity;
import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.starthealing.healingtype.HealingTypeListResponseModel;
import com.ellenor.mayan.patient.ui.starthealing.healingtype.HealingTypeParser;
import com.ellenor.mayan.server.StandInServer;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Booking sessions through the start-healing tab: ailment (Anxiety), healing type (Reiki), healer
 * (Meera Iyer, H1, ₹800 a session), package, a date and a slot per session, medical history, the
 * summary and the booking on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHealingWizardTest {

    /**
     * Started fresh for each test in startServer and stopped in stopServer, so no booking carries
     * over between tests.
     */
    private StandInServer server;
    /**
     * Access token of the patient logged in by startServer; used for server-side checks of that
     * patient's appointments.
     */
    private String token;
    /**
     * Kept so openAppointmentStep can pause and resume the home around the package screen, and the
     * recreate test can rebuild it.
     */
    private ActivityController<HomeScreenActivity> home;
    /**
     * Every helper reads views from this field, so it must be reassigned whenever the home is
     * recreated.
     */
    private HomeScreenActivity activity;

    /**
     * Runs before each test: the server must be up and the preferences seeded before any activity
     * is built.
     */
    @Before
    public void startServer() throws Exception {
        server = Backend.start();
        // The provider that hands Picasso its context, as the platform starts it with the app.
        Robolectric.setupContentProvider(PicassoProvider.class);
        JSONObject session = Backend.patient(server, "Asha", "+919811111111");
        token = session.getString("accessToken");
        Backend.storeSession(session);
        // What the splash (lookups) and the home tab (users/fetch) store for the wizard.
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor dump = context.getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
        // Only the packages, therapyFees and configurations keys are copied; any other lookup key
        // falls through to default and is ignored.
        JSONArray items = Backend.call(server, "GET", "lookups", null, null).getJSONObject("data").getJSONArray("lookupItems");
        for (int i = 0; i < items.length(); i++) {
            JSONArray value = items.getJSONObject(i).optJSONArray("value");
            switch (items.getJSONObject(i).getString("key")) {
                case "packages":
                    dump.putString(Preferences.DUMP_APPOINTMENT_PACKAGE_PREF, value.toString());
                    break;
                case "therapyFees":
                    dump.putString(Preferences.DUMP_THERAPIES_PREF, value.toString());
                    break;
                case "configurations":
                    // Only configuration entries whose config is "tax" are stored; if several
                    // match, the last one put into the editor wins.
                    for (int j = 0; j < value.length(); j++) {
                        if (value.getJSONObject(j).getString("config").equals("tax")) {
                            dump.putString(Preferences.DUMP_TAX_PERCENTAGE_PREF, value.getJSONObject(j).getString("value"));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        JSONObject user = Backend.call(server, "GET", "users/fetch", token, null).getJSONObject("data");
        // This single commit also writes every put made to the dump editor in the lookup loop
        // above.
        dump.putString(Preferences.DUMP_FLAT_DISCOUNT_PREF, user.getString("flatDiscountPerSingleBooking")).commit();
        // First-free eligibility goes into the login-session file, not the dump file, under its
        // own key.
        context.getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE).edit()
                .putBoolean(Preferences.USER_ISELIGIBLE_FOR_FIRSTFREE_PREF, user.getBoolean("eligibleForFirstFree")).commit();
    }

    @After
    public void stopServer() throws InterruptedException {
        // Pending work settles before the server stops, so the server is still up for requests
        // that are still in flight.
        Backend.settle();
        server.stop();
    }

    @Test
    public void bookingAPackageFromTheTabBooksEachSessionAndReturnsHome() throws Exception {
        // Package position 2 is the one the summary later reads as "5 sessions, 1 free". Each pass
        // opens a date with Continue, picks the next weekday and takes its first morning slot.
        openAppointmentStep(2);
        for (int n = 1; n <= 5; n++) {
            tap(R.id.linerLayout_continue);
            pickDate(weekday(n));
            tapSlot(R.id.recyclerView_morningSlots, 0);
        }
        // Once all five sessions are chosen the button reads Continue, and the next tap moves on
        // to the medical history instead of opening a date picker.
        assertEquals("Continue", text(R.id.textView_button));
        tap(R.id.linerLayout_continue);
        ((EditText) activity.findViewById(R.id.editText_pat_med_his)).setText("Restless nights");
        tap(R.id.linerLayout_submit);

        RecyclerView sessions = list(R.id.recyclerView_summary);
        assertEquals(5, sessions.getAdapter().getItemCount());
        assertEquals("\u20B9800", ((TextView) sessions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView_charge)).getText().toString());
        assertEquals("Free", ((TextView) sessions.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.textView_charge)).getText().toString());
        assertEquals("Meera Iyer", text(R.id.textView_healerName));
        assertEquals("Reiki", text(R.id.textView_therapy));
        assertEquals("5 sessions, 1 free", text(R.id.textView_package));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView_firstFree).getVisibility());
        // Five sessions at 800, one free with the package and the first one free, 18% tax on the 2400 left.
        assertEquals("Total: \u20B92832.00", text(R.id.textView_total));

        tap(R.id.linearLayout_book);
        // Booking finishes asynchronously, so the test polls until the activity is finishing
        // before checking which activity it started.
        Backend.waitUntil(activity::isFinishing);
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JSONArray booked = Backend.call(server, "GET", "appointments/upcoming", token, null).getJSONObject("data").getJSONArray("appointments");
        assertEquals(5, booked.length());
        // The server lists the five appointments in date order, so the appointment at index n-1
        // matches weekday(n).
        for (int n = 1; n <= 5; n++) {
            JSONObject appointment = booked.getJSONObject(n - 1);
            assertEquals(date(weekday(n)), appointment.getString("date"));
            assertEquals("10", appointment.getString("slotId"));
            assertEquals("H1", appointment.getString("healerId"));
            assertEquals("Restless nights", appointment.getString("medHistory"));
        }
    }

    @Test
    public void slotsTakenOrWithinFiveHoursAreNotOffered() throws Exception {
        // Another patient books the first weekday's first morning slot before the tab opens, so
        // the grid shows it as taken.
        Backend.call(server, "POST", "appointments/create", Backend.patient(server, "Ravi", "+919822222222").getString("accessToken"),
                new JSONObject().put("healerId", "H1").put("therapyId", "T001").put("ailmentId", "A002")
                        .put("date", date(weekday(1))).put("slotId", "10"));
        Calendar today = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1, hence the minus one: a Monday gives 2 and
        // picks "mo".
        String[] days = {"su", "mo", "tu", "we", "th", "fr", "sa"};
        // Gives the healer all 24 slots on today's weekday, so today's grids have cells even on a
        // weekend.
        server.store.user("H1").getJSONObject("slots").put(days[today.get(Calendar.DAY_OF_WEEK) - 1],
                "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24");
        openAppointmentStep(0);

        tap(R.id.calender_icon);
        pickDate(weekday(1));
        // 09:00 is taken: shown red, and a tap doesn't make it a session; 10:00 does.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.text_red), slotColour(R.id.recyclerView_morningSlots, 0));
        tapSlot(R.id.recyclerView_morningSlots, 0);
        // The chosen-sessions list gets no adapter until a session is added, so null means the red
        // cell added nothing.
        assertNull(list(R.id.recyclerView_bookedSlots).getAdapter());
        tapSlot(R.id.recyclerView_morningSlots, 1);
        assertEquals(1, list(R.id.recyclerView_bookedSlots).getAdapter().getItemCount());

        // Today every slot before the current hour plus five is shown red and can't be chosen.
        tap(R.id.calender_icon);
        pickDate(today);
        // Counts red cells across all three grids for today.
        int red = 0;
        for (int grid : new int[]{R.id.recyclerView_morningSlots, R.id.recyclerView_afternoonSlots, R.id.recyclerView_eveningSlots}) {
            for (int i = 0; i < list(grid).getAdapter().getItemCount(); i++) {
                red += slotColour(grid, i) == RuntimeEnvironment.getApplication().getColor(R.color.text_red) ? 1 : 0;
            }
        }
        // At HOUR_OF_DAY 14 the expected count is 18; from hour 20 on, the cap makes all 24 red.
        assertEquals(Math.min(24, Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 4), red);
        // Today's first morning cell is always among the red ones, so the list keeps only the
        // session chosen on the weekday.
        tapSlot(R.id.recyclerView_morningSlots, 0);
        assertEquals(1, list(R.id.recyclerView_bookedSlots).getAdapter().getItemCount());
    }

    @Test
    public void theAppointmentStepWantsThePackagesSessionsAndAMedicalHistory() throws Exception {
        // Package position 1 allows three sessions, as the toast below shows. The loop picks three
        // weekdays, then the calendar icon adds a fourth.
        openAppointmentStep(1);
        for (int n = 1; n <= 3; n++) {
            tap(R.id.linerLayout_continue);
            pickDate(weekday(n));
            tapSlot(R.id.recyclerView_morningSlots, 0);
        }
        tap(R.id.calender_icon);
        pickDate(weekday(4));
        tapSlot(R.id.recyclerView_morningSlots, 0);
        // Continue with four sessions is refused with a toast, and the submit section stays
        // hidden.
        tap(R.id.linerLayout_continue);
        assertEquals("You have to select only3 slots or below", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayout_submit).getVisibility());

        // Deleting the fourth session leaves the package's three.
        RecyclerView chosen = list(R.id.recyclerView_bookedSlots);
        chosen.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imageView_delete).performClick();
        // The delete click posts its list update, so the looper is idled before Continue is tapped
        // again.
        idle();
        tap(R.id.linerLayout_continue);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayout_submit).getVisibility());

        // Submitting with the medical history empty is refused, and the summary list is never
        // added to the screen.
        tap(R.id.linerLayout_submit);
        assertEquals("Please enter all field", ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.recyclerView_summary));
    }

    @Test
    public void aRefusedBookingShowsTheServersMessage() throws Exception {
        openAppointmentStep(0);
        tap(R.id.calender_icon);
        pickDate(weekday(2));
        tapSlot(R.id.recyclerView_morningSlots, 2);
        tap(R.id.linerLayout_continue);
        ((EditText) activity.findViewById(R.id.editText_pat_med_his)).setText("Back pain");
        tap(R.id.linerLayout_submit);
        // Waits until the summary has rows, so the competing booking lands after the summary is up
        // and before Book is tapped.
        list(R.id.recyclerView_summary);
        // Someone else books the slot while the patient reads the summary.
        Backend.call(server, "POST", "appointments/create", Backend.patient(server, "Ravi", "+919822222222").getString("accessToken"),
                new JSONObject().put("healerId", "H1").put("therapyId", "T001").put("ailmentId", "A002")
                        .put("date", date(weekday(2))).put("slotId", "12"));

        tap(R.id.linearLayout_book);
        Backend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The slot 11:00 on " + date(weekday(2)) + " is already booked.", ShadowToast.getTextOfLatestToast());
        // A refused booking leaves the patient on the summary instead of finishing the home.
        assertFalse(activity.isFinishing());

        // Booked again and left with Back before the reply comes.
        ShadowToast.reset();
        tap(R.id.linearLayout_book);
        // The fragment is popped at once, before the reply; settle then lets the reply arrive, and
        // no toast may appear for a step that is gone.
        activity.getSupportFragmentManager().popBackStackImmediate();
        Backend.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHealingTypesReplyWithoutDataStillEndsTheLoad() {
        // One-element array so the anonymous listener can hand the parsed model back; the parse
        // runs synchronously.
        HealingTypeListResponseModel[] parsed = new HealingTypeListResponseModel[1];
        // The reply has an error flag and message but no data. The test only passes if
        // parseSuccess is still called with an empty therapy list; otherwise parsed[0] stays null.
        new HealingTypeParser().parse("{\"errorOccurred\":\"true\",\"errorMessage\":\"No therapies for this ailment\"}",
                new ParseCompleteListener() {
                    @Override
                    public void parseSuccess(Object object) {
                        parsed[0] = (HealingTypeListResponseModel) object;
                    }

                    @Override
                    public void parseError(Object object) {
                    }
                });
        // The success callback is what ends the step's spinner; the reply brings no therapies.
        assertEquals(0, parsed[0].getTherapiesModelArrayList().size());
    }

    @Test
    @Config(qualifiers = "fr")
    public void onADeviceInFrenchTheAppointmentStepOffersTheDaysSlots() throws Exception {
        openAppointmentStep(0);
        tap(R.id.calender_icon);
        pickDate(weekday(1));
        tapSlot(R.id.recyclerView_morningSlots, 0);
        assertEquals(1, list(R.id.recyclerView_bookedSlots).getAdapter().getItemCount());
    }

    @Test
    public void theHealerStepGoesOnAfterTheScreenIsRecreated() throws Exception {
        openHealerStep();
        list(R.id.recylerView_healers);

        // As on a rotation: the framework re-creates the steps.
        activity = home.recreate().get();
        // list waits again for the rebuilt healer list to fill before its first row is tapped.
        tapRow(list(R.id.recylerView_healers), 0, R.id.relativeLayout_bookAppointment);
        assertEquals(SessionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the start-healing tab and goes through the ailment, healing type and healer steps to
     * the appointment step, choosing the package at the position on the package screen.
     */
    private void openAppointmentStep(int packagePosition) throws Exception {
        // The first healer's Book button starts SessionsActivity. Robolectric only records started
        // activities, so the test builds that screen from the captured intent itself.
        openHealerStep();
        tapRow(list(R.id.recylerView_healers), 0, R.id.relativeLayout_bookAppointment);

        // The appointment step opens the package screen over the home.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SessionsActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing and resuming the home around the package screen mirrors the lifecycle of one
        // activity opened over another.
        home.pause();
        SessionsActivity sessions = Robolectric.buildActivity(SessionsActivity.class, intent).setup().get();
        tapRow(sessions.findViewById(R.id.recyclerView_Session), packagePosition, R.id.linearLayout_addFeedback);
        // Choosing a package closes the package screen.
        assertTrue(sessions.isFinishing());
        home.resume();
        // The step has loaded the healer's week; the day it opens on may be a weekend, with no slots.
        Backend.settle();
    }

    /** Opens the start-healing tab and chooses the ailment and healing type, so the healer step shows. */
    private void openHealerStep() throws Exception {
        // setup runs the home through create, start and resume, and the activity field is taken
        // from this controller.
        home = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        activity = home.get();
        tap(R.id.navigation_start_healing);
        // Ailment row 1 and healing-type row 0 lead to the healer list used by every booking test.
        tapRow(list(R.id.recylerView_ailments), 1, R.id.relativeLayout_ailment);
        tapRow(list(R.id.recylerView_healingTypes), 0, R.id.relativeLayout_ailment);
    }

    /** The list shown with the id, once it has rows. */
    private RecyclerView list(int id) throws InterruptedException {
        // Waits for the view to exist, then for rows. The chosen-sessions list is exempt because
        // its adapter stays null until a session is chosen.
        Backend.waitUntil(() -> activity.findViewById(id) != null);
        RecyclerView list = activity.findViewById(id);
        if (id != R.id.recyclerView_bookedSlots) {
            Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        }
        return list;
    }

    private void tapRow(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row is
        // scrolled to and the looper idled before the lookup.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Idling runs the work the click posts, so the next step sees its effects.
        idle();
    }

    private void tapSlot(int grid, int position) throws InterruptedException {
        tapRow(list(grid), position, R.id.relativeLayout_timeSlot);
    }

    private int slotColour(int grid, int position) throws InterruptedException {
        // Compared by the tests with the text_red colour resource to tell unavailable slots apart.
        return ((TextView) list(grid).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView_timeSlot)).getCurrentTextColor();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void pickDate(Calendar day) {
        // A tap must have just opened a DatePickerDialog; any other latest dialog fails the cast.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, the same as DatePickerDialog.updateDate, so no conversion
        // is needed.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button fires the date-set listener, which loads that day's slots.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The n-th weekday after today. */
    private static Calendar weekday(int n) {
        // Counting starts from tomorrow and skips Saturdays and Sundays: from a Friday, weekday(1)
        // is Monday and weekday(2) is Tuesday. With n at 0 or below it returns today.
        Calendar day = Calendar.getInstance();
        while (n > 0) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            if (day.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                n--;
            }
        }
        return day;
    }

    private static String date(Calendar day) {
        // Day-month-year with two-digit day and month; Locale.ENGLISH keeps the digits the same
        // whatever the device locale, matching the server's date strings.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(day.getTime());
    }
}
