/*
 * Robolectric tests for the patient's home screen, its three tabs, and the screens opened from it.
 * Each test starts a StandInServer, signs in one patient, and stores that session together with
 * the lookup lists the start screen keeps. Afterwards the tests settle and stop the server.
 * openTab builds HomeScreenActivity and keeps its controller in home, so a test can pause, stop,
 * restart or resume the screen to make it reload. Lists are read through row and rows, which bind
 * every adapter position into a fresh view holder rather than reading children on screen. Static
 * views on HomeScreenActivity (the title, the filter icon, the bottom navigation) are read
 * directly, and asynchronous loads are awaited with Backend.waitUntil.
 */
package com.ellenor.mayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.video.AilmentsDetailActivity;
import com.ellenor.mayan.patient.video.TherapiesVideoPlayerActivity;
import com.ellenor.mayan.server.StandInServer;
import com.google.android.youtube.player.YouTubePlayerView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The patient's home after a patient session: its tabs (home, healers, my logs) and the screens
 * they open (the filter, a healer's profile, the therapy and ailment videos).
 */
@RunWith(RobolectricTestRunner.class)
public class PatientHomeTest {

    private StandInServer server;
    private JSONObject session;
    /**
     * Controller of the home screen that openTab built most recently; the filter test stops,
     * restarts and resumes it to trigger reloads.
     */
    private ActivityController<HomeScreenActivity> home;

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
        session = Backend.patient(server, "Asha", "+919876543210");
        Backend.storeSession(session);
        // Runs after the session is stored, so both the session and the lookups are in preferences
        // before a screen is built.
        storeLookups();
    }

    @After
    public void stopServer() throws InterruptedException {
        Backend.settle();
        server.stop();
    }

    @Test
    public void homeShowsTheDashboardAndItsLinksOpenTheirScreens() throws Exception {
        String date = Appointments.day(Appointments.weekdayAfter(Calendar.getInstance()).getTime());
        // The slot "10" is shown as "09:00 AM - 10:00 AM", the hour that ends at ten.
        String appointmentId = Appointments.book(server, session, date, "10");

        HomeScreenActivity activity = openTab(R.id.navigation_home);
        RecyclerView appointments = activity.findViewById(R.id.recylerView_appointments);
        // The appointments list gets its adapter only after its load, so the test waits before
        // reading rows.
        Backend.waitUntil(() -> appointments.getAdapter() != null);

        assertEquals("Dashboard", HomeScreenActivity.textView_Ailments_Home.getText().toString());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
        // rows reads every adapter position, so the order asserted is the order the server sends,
        // not what fits on screen.
        assertEquals(Arrays.asList("Reiki", "Pranic Healing", "Sound Healing", "Hypnotherapy"),
                rows(activity.findViewById(R.id.recylerView_therapies), R.id.textViewTitle));
        assertEquals(Arrays.asList("Depression (Feeling Sad or low)", "Anxiety", "Insomnia", "Back Pain"),
                rows(activity.findViewById(R.id.recylerView_ailments), R.id.textViewTitle));
        RecyclerView healers = activity.findViewById(R.id.recylerView_topHealers);
        assertEquals(Arrays.asList("Meera Iyer", "Ravi Kumar", "Karan Singh", "Arjun Mehta", "Priya Nair", "Lakshmi Rao", "Sam Joseph"),
                rows(healers, R.id.textViewTitle));
        assertEquals("12 yrs Exp", text(row(healers, 0), R.id.textView_Experience));
        View next = row(appointments, 0);
        assertEquals("Meera Iyer", text(next, R.id.textViewHealerName));
        assertEquals("booked", text(next, R.id.textView_status));
        assertEquals(Appointments.longDate(date), text(next, R.id.textView_date));
        assertEquals("09:00 AM - 10:00 AM", text(next, R.id.textView_timeSlots));
        // The therapy name comes with a " | " prefix so that it sits after the other text on the
        // row.
        assertEquals(" | Reiki", text(next, R.id.textview_text2));
        // The profile call stores the pricing flags: the first session is no longer free.
        SharedPreferences login = RuntimeEnvironment.getApplication()
                .getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        // Default true in the read below means that only a stored false passes, not a missing key.
        Backend.waitUntil(() -> login.contains(Preferences.USER_ISELIGIBLE_FOR_FIRSTFREE_PREF));
        assertFalse(login.getBoolean(Preferences.USER_ISELIGIBLE_FOR_FIRSTFREE_PREF, true));

        // Tapping the cancel area of a row opens the details screen with the appointment id
        // instead of cancelling on the spot.
        next.findViewById(R.id.relativeLayout_cancelAppointment).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatientDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(appointmentId, details.getStringExtra("appointmentId"));
        row(healers, 1).findViewById(R.id.layout_category).performClick();
        // "H7" is the healer_id behind the second top-healer row.
        assertEquals("H7", shadowOf(activity).getNextStartedActivity().getStringExtra("healer_id"));

        activity.findViewById(R.id.textView_more_second).performClick();
        // The "more" link switches to the Healers tab through posted work, so the looper is idled
        // before the title is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Healers", HomeScreenActivity.textView_Ailments_Home.getText().toString());
    }

    @Test
    public void healersTabListsFirstPageAndLoadsNextFiveAtTheBottom() throws Exception {
        RecyclerView list = openTab(R.id.navigation_healers).findViewById(R.id.recylerView_all_healers);
        // The first page holds five healers; the test waits for exactly that count.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        assertEquals("Healers", HomeScreenActivity.textView_Ailments_Home.getText().toString());
        assertEquals(View.VISIBLE, HomeScreenActivity.imageView_filter.getVisibility());
        assertEquals(Arrays.asList("Meera Iyer", "Arjun Mehta", "Lakshmi Rao", "Karan Singh", "Priya Nair"),
                rows(list, R.id.textViewHealerName));
        View meera = row(list, 0);
        assertEquals("12 years of Experience", text(meera, R.id.textView_Experience));
        assertEquals("\u20B9 800/ Per Session", text(meera, R.id.textView_charges));
        assertEquals("4.8", text(meera, R.id.textView_votes));
        assertEquals("Reiki | Pranic Healing", text(meera, R.id.textView_specialization));

        dragToBottom(list);
        // Reaching the bottom loads the next page, which is appended: 5 + 2 = 7, with the new rows
        // at positions 5 and 6.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 7);
        assertEquals(Arrays.asList("Sam Joseph", "Ravi Kumar"), rows(list, R.id.textViewHealerName).subList(5, 7));
    }

    @Test
    public void searchShowsAllMatchesAndClearingItShowsTheFirstPageAgain() throws Exception {
        HomeScreenActivity activity = openTab(R.id.navigation_healers);
        RecyclerView list = activity.findViewById(R.id.recylerView_all_healers);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        ((EditText) activity.findViewById(R.id.editText_search)).setText("ra");
        // "ra" matches four names without regard to case, one of them from the second page. The
        // search therefore covers every healer, not only the loaded page.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("Meera Iyer", "Lakshmi Rao", "Karan Singh", "Ravi Kumar"), rows(list, R.id.textViewHealerName));

        activity.findViewById(R.id.imageView_searchClose).performClick();
        // Closing the search goes back to the paged list of five.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("Meera Iyer", rows(list, R.id.textViewHealerName).get(0));
    }

    @Test
    public void filterChosenOnTheFilterScreenNarrowsTheHealersList() throws Exception {
        HomeScreenActivity activity = openTab(R.id.navigation_healers);
        RecyclerView list = activity.findViewById(R.id.recylerView_all_healers);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        HomeScreenActivity.imageView_filter.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The home screen is paused and stopped as if the filter screen covered it, so
        // restart().resume() below plays the return.
        home.pause().stop();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        check(filter, R.id.recyclerView_gender, "Male");
        // Gender and rating keep one choice each: checking Male then Female stores only Female,
        // and 3 then 4 stores only "4". Languages are stored as a JSON array.
        check(filter, R.id.recyclerView_gender, "Female");
        check(filter, R.id.recyclerView_language, "English");
        check(filter, R.id.recyclerView_rating, "3");
        check(filter, R.id.recyclerView_rating, "4");
        filter.findViewById(R.id.imageView_back_filter).performClick();
        // Backing out finishes the screen, and by then the choices are already in the filter
        // preferences.
        assertTrue(filter.isFinishing());

        SharedPreferences filters = RuntimeEnvironment.getApplication()
                .getSharedPreferences(Preferences.HEALER_FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        assertEquals("Female", filters.getString(Preferences.SELECTED_GENDER_FILTER_PREF, ""));
        assertEquals("[\"English\"]", filters.getString(Preferences.SELECTED_LANGUAGE_FILTER_ARRAY_PREF, ""));
        assertEquals("4", filters.getString(Preferences.SELECTED_RATING_FILTER_PREF, ""));

        home.restart().resume();
        // On resuming, the home screen reloads with the stored filters, which leaves two healers.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Meera Iyer", "Priya Nair"), rows(list, R.id.textViewHealerName));

        // Reopened, the screen shows the choices; clearing them brings every healer back.
        FilterActivity again = Robolectric.buildActivity(FilterActivity.class).setup().get();
        assertTrue(checkBox(again, R.id.recyclerView_gender, "Female").isChecked());
        assertTrue(checkBox(again, R.id.recyclerView_language, "English").isChecked());
        assertTrue(checkBox(again, R.id.recyclerView_rating, "4").isChecked());
        again.findViewById(R.id.textView_clearFilters).performClick();
        // After the clear, a pause and resume make the list reload unfiltered.
        home.pause().resume();
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void aboutOnAHealerShowsTheProfileWithFiveReviewsAndShowAllListsEveryReview() throws Exception {
        Calendar day = Calendar.getInstance();
        for (int i = 1; i <= 6; i++) {
            // Each booking takes the next weekday so that no two share a slot; it is then moved i
            // days into the past so that feedback can be left on it.
            day = Appointments.weekdayAfter(day);
            String id = Appointments.book(server, session, Appointments.day(day.getTime()), "10");
            Calendar past = Calendar.getInstance();
            past.add(Calendar.DATE, -i);
            server.moveAppointment(id, Appointments.day(past.getTime()), "10");
            // Feedback is posted with the patient's own access token, five stars each time.
            Backend.call(server, "POST", "feedback", session.getString("accessToken"), new JSONObject()
                    .put("appointmentId", id).put("patientFeedback", "Session " + i).put("patientRating", 5));
        }
        HomeScreenActivity activity = openTab(R.id.navigation_healers);
        RecyclerView list = activity.findViewById(R.id.recylerView_all_healers);
        // The test clicks the first on-screen child, so it waits for a laid-out child, not just an
        // adapter.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);

        list.getChildAt(0).findViewById(R.id.relative_layout_about_doctor).performClick();
        AboutDoctorActivity about = Robolectric.buildActivity(AboutDoctorActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView specializations = about.findViewById(R.id.recycler_specialization);
        RecyclerView reviews = about.findViewById(R.id.recyclerView_feedback);
        Backend.waitUntil(() -> specializations.getAdapter() != null && reviews.getAdapter() != null);

        assertEquals("Dr.Meera Iyer", text(about, R.id.textView_doctor_name));
        assertEquals("Meera Iyer has been practising healing for 12 years.", text(about, R.id.textView_doctor_about));
        // All six ratings are 5, so the profile shows "5.0".
        assertEquals("5.0", text(about, R.id.textView_rating));
        assertEquals("Reiki Master Level 1", text(about, R.id.textView_certification));
        assertEquals(Arrays.asList("Reiki", "Pranic Healing"), rows(specializations, R.id.textView_text1));
        // The profile lists five reviews, starting with the last one posted; the first one posted
        // is left out.
        assertEquals(Arrays.asList("Session 6", "Session 5", "Session 4", "Session 3", "Session 2"), rows(reviews, R.id.textView_feed));
        assertEquals("Asha Test", text(row(reviews, 0), R.id.textView_name));

        about.findViewById(R.id.textView_showall).performClick();
        Activity all = Robolectric.buildActivity(AllFeedbackActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        RecyclerView allReviews = all.findViewById(R.id.recyclerView_Allfeedback);
        Backend.waitUntil(() -> allReviews.getAdapter() != null);
        // The full list holds all six reviews.
        assertEquals(6, allReviews.getAdapter().getItemCount());
    }

    @Test
    public void profileOfAnUnknownHealerShowsTheServersMessage() throws Exception {
        // "H404" is an id the server does not know, and the screen shows the server's message as a
        // toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutDoctorActivity.class).putExtra("healer_id", "H404");
        Robolectric.buildActivity(AboutDoctorActivity.class, intent).setup();

        Backend.waitUntil(() -> ShadowToast.showedToast("No such user."));
    }

    @Test
    public void therapyVideoPlaysAndTappingAnotherTherapySwitchesToIt() throws Exception {
        Intent intent = tapOnHome(R.id.recylerView_therapies, 0);
        Activity activity = Robolectric.buildActivity(TherapiesVideoPlayerActivity.class, intent).setup().get();
        RecyclerView others = activity.findViewById(R.id.recylerView_SimilarVideos);
        YouTubePlayerView player = activity.findViewById(R.id.youtubePlay);
        Backend.waitUntil(() -> others.getAdapter() != null);

        assertEquals("reikivideo1", player.getCurrentVideoId());
        assertEquals("Reiki", text(activity, R.id.video_Name));
        // The similar-videos list leaves out the therapy that is playing.
        assertEquals(Arrays.asList("Pranic Healing", "Sound Healing", "Hypnotherapy"), rows(others, R.id.textViewTitle));

        row(others, 1).findViewById(R.id.layout_category).performClick();
        // The list shows the first therapy again only once the switch is done, so the test waits
        // on that.
        Backend.waitUntil(() -> rows(others, R.id.textViewTitle).contains("Reiki"));

        // Row 1 of the similar list was the third therapy; it now plays, and the list leaves it
        // out.
        assertEquals("soundhealin", player.getCurrentVideoId());
        assertEquals("Sound Healing", text(activity, R.id.video_Name));
        assertEquals(Arrays.asList("Reiki", "Pranic Healing", "Hypnotherapy"), rows(others, R.id.textViewTitle));
    }

    @Test
    public void ailmentShowsItsAboutTextAndVideoAndTappingAnotherSwitchesToIt() throws Exception {
        Intent intent = tapOnHome(R.id.recylerView_ailments, 0);
        Activity activity = Robolectric.buildActivity(AilmentsDetailActivity.class, intent).setup().get();
        RecyclerView ailments = activity.findViewById(R.id.recylerView_Ailments);
        YouTubePlayerView player = activity.findViewById(R.id.youtubePlay);
        Backend.waitUntil(() -> ailments.getAdapter() != null);

        assertEquals("Depression (Feeling Sad or low)", text(activity, R.id.textView_Ailments_title));
        assertEquals("1. A lasting low mood that takes away interest in daily life\n\n2. Often comes with poor sleep and tiredness"
                + "\n\n3. Healing sessions help release stress held in the body\n\n", text(activity, R.id.textView_AilmentsDetail));
        assertEquals("depression1", player.getCurrentVideoId());
        // The ailments list counts four, the shown ailment included.
        assertEquals(4, ailments.getAdapter().getItemCount());

        // The ailment switch is checked right after the click, with no wait.
        row(ailments, 1).findViewById(R.id.layout_category).performClick();

        assertEquals("Anxiety", text(activity, R.id.textView_Ailments_title));
        assertEquals("1. Worry that is hard to control\n\n2. Restlessness and a racing heart\n\n"
                + "3. Calming therapies ease the mind\n\n", text(activity, R.id.textView_AilmentsDetail));
        assertEquals("anxietyvid1", player.getCurrentVideoId());
    }

    @Test
    public void myLogsTabListsTheBookingsActivity() throws Exception {
        String date = Appointments.day(Appointments.weekdayAfter(Calendar.getInstance()).getTime());
        Appointments.book(server, session, date, "10");

        RecyclerView list = openTab(R.id.navigation_my_logs).findViewById(R.id.healer_wallet_recyclerview);
        Backend.waitUntil(() -> list.getAdapter() != null);

        assertEquals("My Logs", HomeScreenActivity.textView_Ailments_Home.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        View log = row(list, 0);
        assertEquals("Appointment booked", text(log, R.id.textView_description));
        // Log details join date, slot, ailment and therapy with " | ".
        assertEquals(date + " | 09:00 AM - 10:00 AM | Depression (Feeling Sad or low) | Reiki", text(log, R.id.textView_details));
    }

    @Test
    public void tabsShowTheirToastWhenTheServerRefusesTheSession() throws Exception {
        // A session whose token the server refuses; the tabs report it through toasts.
        Backend.storeSession(new JSONObject().put("role", "patient").put("accessToken", "expired")
                .put("userId", session.getString("userId")).put("status", "true"));

        openTab(R.id.navigation_home);
        Backend.waitUntil(() -> "Please log in again.".equals(ShadowToast.getTextOfLatestToast()));
        home.get().findViewById(R.id.navigation_healers).performClick();
        // Both loads (on opening and on resuming) are refused.
        Backend.waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        // Reset, so the wait below is met by a new toast and not by the one with the same text
        // already shown.
        ShadowToast.reset();
        HomeScreenActivity.navView.setSelectedItemId(R.id.navigation_my_logs);
        Backend.waitUntil(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()));
    }

    private HomeScreenActivity openTab(int itemId) throws InterruptedException {
        // A new home screen on each call; home always refers to the latest one.
        home = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        // The tab is clicked only when the screen did not open on it.
        if (HomeScreenActivity.navView.getSelectedItemId() != itemId) {
            home.get().findViewById(itemId).performClick();
        }
        // Settles the load the tab started before the test reads it.
        Backend.settle();
        return home.get();
    }

    /** Opens the home and taps the row of one of its lists; returns the screen the tap starts. */
    private Intent tapOnHome(int listId, int position) throws Exception {
        HomeScreenActivity activity = openTab(R.id.navigation_home);
        RecyclerView list = activity.findViewById(listId);
        Backend.waitUntil(() -> list.getAdapter() != null);
        row(list, position).findViewById(R.id.layout_category).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Stores the lookups the app's start screen keeps: therapy names, certifications, log types. */
    private void storeLookups() throws Exception {
        // The lookups are fetched with no token.
        JSONArray items = Backend.call(server, "GET", "lookups", null, null).getJSONObject("data").getJSONArray("lookupItems");
        SharedPreferences.Editor dump = RuntimeEnvironment.getApplication()
                .getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < items.length(); i++) {
            String key = items.getJSONObject(i).getString("key");
            // opt plus "" stores a missing value as the text "null", and an array or object as its
            // JSON text.
            String value = items.getJSONObject(i).opt("value") + "";
            if (key.equals("therapyFees")) {
                dump.putString(Preferences.DUMP_THERAPIES_PREF, value);
            } else if (key.equals("certifications")) {
                dump.putString(Preferences.DUMP_CERTIFICATIONS_PREF, value);
            } else if (key.equals("logSubTypes")) {
                dump.putString(Preferences.DUMP_SUBTYPES_PREF, value);
            }
        }
        // commit writes synchronously, so the values are in place before any screen reads them.
        dump.commit();
    }

    /** Drags the list up by its content's height, slowly, as a finger would. */
    private static void dragToBottom(RecyclerView list) {
        long time = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // Down at y 300, then 40 moves of 200 px, 100 ms apart, then up at 300 − 8000 = −7700 at 5
        // s. The steady steps drag the list rather than fling it.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 300, 0));
        for (int step = 1; step <= 40; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 100, MotionEvent.ACTION_MOVE, x, 300 - step * 200, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 5000, MotionEvent.ACTION_UP, x, 300 - 8000, 0));
    }

    private static void check(FilterActivity filter, int listId, String label) {
        checkBox(filter, listId, label).performClick();
        // Runs the work posted by the click so that the next check sees the new state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the check box by the label of its row among the children on screen; a row that is not
     * laid out is not found.
     */
    private static CheckBox checkBox(FilterActivity filter, int listId, String label) {
        RecyclerView list = filter.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.textView_language_filter).equals(label)) {
                return list.getChildAt(i).findViewById(R.id.checkBox_certification);
            }
        }
        // Fails the test when no row has the label.
        throw new AssertionError("no row " + label);
    }

    /** The row at the position as the list's adapter binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A new holder on each call, so any position can be read. The returned view is not
        // attached to the list, and clicks on it run through the listeners that bind set up.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), textId));
        }
        return texts;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
