package com.ellenor.mayan;

import static com.ellenor.mayan.Screens.click;
import static com.ellenor.mayan.Screens.next;
import static com.ellenor.mayan.Screens.open;
import static com.ellenor.mayan.Screens.pick;
import static com.ellenor.mayan.Screens.row;
import static com.ellenor.mayan.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.ellenor.mayan.Healer.accountsetup.AccountSetupSpecializationActivity;
import com.ellenor.mayan.Healer.accountsetup.HealerAcccountSetupActivity;
import com.ellenor.mayan.Healer.accountstatus.HealerEditProfileActivity;
import com.ellenor.mayan.Healer.accountstatus.HealerWaitingActivity;
import com.ellenor.mayan.Healer.editProfile.EditHealerAddressActivity;
import com.ellenor.mayan.Healer.otp.HealerOtpActivity;
import com.ellenor.mayan.Healer.popups.AddCertificationDialog;
import com.ellenor.mayan.Healer.popups.AddSpecializationDialog;
import com.ellenor.mayan.Healer.popups.AddSpecializationMonthDialog;
import com.ellenor.mayan.Healer.popups.AddSpecializationYearDialog;
import com.ellenor.mayan.Healer.popups.KnownLanguageDialog;
import com.ellenor.mayan.Healer.signup.HealerSignupActivity;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.server.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The healer's account, from sign-up to approval, and the rules its screens check. */
@RunWith(RobolectricTestRunner.class)
public class HealerAccountTest {

    private static final String PROFILE = "{\"country\":\"India\",\"state\":\"Tamil Nadu\",\"city\":\"Chennai\","
            + "\"addressLine1\":\"1 Lake Road\",\"addressLine2\":\"Adyar\",\"zipCode\":\"600020\",\"languages\":[\"Tamil\"],"
            + "\"certifications\":[\"RM1\"],\"specializations\":[{\"therapyId\":\"T001\",\"monthOfYear\":3,\"yearSince\":2015,\"fees\":\"800\"}]}";
    /**
     * Suffixes of the slot tile ids by day, index 0 Monday to 6 Sunday, with no suffix for Monday.
     * For example, tapSlots(slots, 4, 2) looks up relativeLayout_timeSlot_ten_fri and
     * relativeLayout_timeSlot_eleven_fri.
     */
    private static final String[] DAYS = {"", "_tue", "_wed", "_thu", "_fri", "_sat", "_sun"};

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Backend.start fixes the port once per JVM, so every test's server listens where the
        // app's base URL already points.
        server = Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopServer() throws InterruptedException {
        // Settling first means no call started by this test is still running when the server
        // stops.
        Backend.settle();
        server.stop();
    }

    /**
     * The same preferences file that Backend.storeSession writes and the app's login screens fill;
     * the assertions read both healer and patient keys from it.
     */
    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
    }

    /** A healer signed up and verified on the stand-in (status NONE, password "Secret@123"); returns the verify reply's data. */
    private JSONObject newHealer(String mobileNumber) throws Exception {
        // Signs up by API only, skipping the sign-up screen.
        Backend.call(server, "POST", "healers/signup", null, new JSONObject().put("userFirstName", "Kiran")
                .put("mobileNumber", mobileNumber).put("password", "U2OxaaE4VHDbKo=="));
        return Backend.call(server, "POST", "users/otp/verify", null, new JSONObject().put("mobileNumber", mobileNumber)
                .put("otp", server.lastOtp(mobileNumber)).put("role", "healer")).getJSONObject("data");
    }

    /** A new healer (newHealer) who has submitted PROFILE with slots 10, 11 and 12 on each weekday; returns the verify reply's data. */
    private JSONObject submittedHealer(String mobileNumber) throws Exception {
        JSONObject healer = newHealer(mobileNumber);
        Backend.call(server, "PUT", "healers", healer.getString("accessToken"), new JSONObject(PROFILE).put("slots", new JSONObject(
                "{\"mo\":\"10,11,12\",\"tu\":\"10,11,12\",\"we\":\"10,11,12\",\"th\":\"10,11,12\",\"fr\":\"10,11,12\"}")));
        return healer;
    }

    /** Fills the healer sign-up form with English picked in the languages dialog, and submits it. */
    private static void fillSignup(HealerSignupActivity signup, String mobileNumber) {
        // The mobile number is typed without the country code; the sign-up test then finds the
        // account under +91 followed by it.
        type(signup, R.id.editText_firstName, "Kiran");
        type(signup, R.id.editText_lastName, "Rao");
        type(signup, R.id.editText_dateOfBirth, "10-06-1985");
        type(signup, R.id.editText_mobileNumber, mobileNumber);
        type(signup, R.id.editText_email, "kiran@example.com");
        type(signup, R.id.editText_password, "Secret@123");
        type(signup, R.id.editText_confirmPassword, "Secret@123");
        type(signup, R.id.editText_about, "Reiki healer");
        click(signup, R.id.gender_Female);
        click(signup, R.id.textView_language);
        // pick runs the block on the dialog screen the click opened. Row 0 of its list gives
        // English, as the sign-up test's languages assertion shows.
        pick(signup, KnownLanguageDialog.class, dialog -> {
            tick(row(dialog, R.id.recylerView_certifications, 0));
            click(dialog, R.id.linearLayout_Knowlang);
        });
        // This click starts the sign-up call. Callers then expect either the OTP screen or, for a
        // registered number, an alert.
        click(signup, R.id.button_submit_healer);
    }

    /**
     * Sets the row's checkbox directly instead of clicking it, so the checkbox's checked-change
     * handling records the choice.
     */
    private static void tick(View row) {
        ((CheckBox) row.findViewById(R.id.checkBox_certification)).setChecked(true);
    }

    /** From the app's start with a new healer's session: the address step, filled, opens the specialisations. */
    private AccountSetupSpecializationActivity openSpecialisations() throws Exception {
        // Screens.startApp launches the app's first screen, and open expects it to lead to the
        // account setup for this newly signed-up healer.
        Backend.storeSession(newHealer("+919876522222"));
        HealerAcccountSetupActivity setup = open(HealerAcccountSetupActivity.class, Screens.startApp());
        type(setup, R.id.editText_city, "Chennai");
        type(setup, R.id.editText_addressLine1, "1 Lake Road");
        type(setup, R.id.editText_addressLine2, "Adyar");
        type(setup, R.id.editText_zipCode, "600020");
        // Only the city and the address lines are typed, and the rest of the address step keeps
        // its defaults; next fails unless the specialisations screen is the one started.
        click(setup, R.id.button_next);
        return next(setup, AccountSetupSpecializationActivity.class);
    }

    /**
     * Reads a view from the first specialisation row, the one that textView_addSpecializations
     * adds.
     */
    private static View specialisation(AccountSetupSpecializationActivity screen, int id) {
        return row(screen, R.id.recylerView_specializations, 0).findViewById(id);
    }

    /** The slots screen as the specialisations step opens it, with a new healer's session. */
    private MyAvailableSlotsActivity openSlots() throws Exception {
        Backend.storeSession(newHealer("+919876533333"));
        // Built directly with the jsonData extra the specialisations step would pass, so the slots
        // screen starts without walking the earlier steps. Its submit then goes under this
        // healer's stored session.
        return Robolectric.buildActivity(MyAvailableSlotsActivity.class, new Intent().putExtra("jsonData", PROFILE)).setup().get();
    }

    /** Taps the 09:00, 10:00 and 11:00 tiles (slots 10, 11, 12) of the day (0 Monday .. 6 Sunday), or the first n. */
    private static void tapSlots(MyAvailableSlotsActivity slots, int day, int n) {
        // Tile names by slot: ten, eleven and twelve are slots 10, 11 and 12. An n above 3 would
        // run past this array.
        String[] tiles = {"ten", "eleven", "twelve"};
        for (int i = 0; i < n; i++) {
            // The id is looked up by name at run time because it differs per day; for day 0 and i
            // 1 it is relativeLayout_timeSlot_eleven.
            View tile = slots.findViewById(slots.getResources().getIdentifier(
                    "relativeLayout_timeSlot_" + tiles[i] + DAYS[day], "id", slots.getPackageName()));
            tile.performClick();
        }
    }

    /**
     * Walks the dashboard, healer login, sign-up and OTP screens in order; each next call fails
     * unless the named screen is the one that was started.
     */
    @Test
    public void signUpAndOtpOpenTheAccountSetupWithTheSessionStored() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        click(dashboard, R.id.relativeLayout_healer);
        HealerLoginActivity login = next(dashboard, HealerLoginActivity.class);
        click(login, R.id.textView_signup);
        HealerSignupActivity signup = next(login, HealerSignupActivity.class);

        fillSignup(signup, "9876511111");
        HealerOtpActivity otp = next(signup, HealerOtpActivity.class);
        type(otp, R.id.editText_otp, server.lastOtp("+919876511111"));
        click(otp, R.id.button_verify);
        next(otp, HealerAcccountSetupActivity.class);

        JSONObject healer = server.account("healer", "+919876511111");
        // Sign-up alone leaves the account at NONE, the status that leads to account setup.
        assertEquals("NONE", healer.getString("status"));
        assertEquals("[\"English\"]", healer.getJSONArray("languages").toString());
        // The stored password is compared with the same literal that newHealer posts as its
        // password.
        assertEquals("U2OxaaE4VHDbKo==", healer.getString("password"));
        // The session must hold the server's own userId for this account, not just any value.
        assertEquals(healer.getString("userId"), session().getString(Preferences.HEALER_USER_ID_PREF, ""));
        assertEquals("NONE", session().getString(Preferences.HEALER_STATUS_PREF, ""));
        assertFalse(session().getString(Preferences.HEALER_AUTH_TOKEN_PREF, "").isEmpty());
        // Only healer keys are written; the patient token stays empty.
        assertEquals("", session().getString(Preferences.USER_AUTH_TOKEN_PREF, ""));
    }

    /**
     * Covers the whole specialisation step and checks the jsonData it hands the slots screen
     * rather than any server state, since nothing has been submitted yet.
     */
    @Test
    public void addressCertificationLanguageAndSpecialisationWithFeeGoToTheSlots() throws Exception {
        AccountSetupSpecializationActivity screen = openSpecialisations();

        click(screen, R.id.textView_certification);
        pick(screen, AddCertificationDialog.class, dialog -> {
            // Row 0 of the certification list gives RM1, and row 1 of the language list below
            // gives Tamil, per the assertions at the end.
            tick(row(dialog, R.id.recylerView_certifications, 0));
            click(dialog, R.id.linearLayout_submit);
        });
        click(screen, R.id.textView_language);
        pick(screen, KnownLanguageDialog.class, dialog -> {
            tick(row(dialog, R.id.recylerView_certifications, 1));
            click(dialog, R.id.linearLayout_Knowlang);
        });
        click(screen, R.id.textView_addSpecializations);
        specialisation(screen, R.id.textView_specializationIn).performClick();
        pick(screen, AddSpecializationDialog.class, dialog -> row(dialog, R.id.recylerView_specializations, 0).performClick());
        specialisation(screen, R.id.textView_month).performClick();
        // Month row 2 gives monthOfYear 3, and year row 0 gives yearSince 1963, as the expected
        // specialisation JSON shows.
        pick(screen, AddSpecializationMonthDialog.class, dialog -> row(dialog, R.id.recylerView_certifications, 2).performClick());
        specialisation(screen, R.id.textView_year).performClick();
        pick(screen, AddSpecializationYearDialog.class, dialog -> row(dialog, R.id.recylerView_certifications, 0).performClick());
        // The fee slider runs from the therapy's minFee (500 for Reiki); the healer drags it 300 up.
        SeekBar fee = (SeekBar) ((android.view.ViewGroup) specialisation(screen, R.id.indicator_seek)).getChildAt(0);
        // Calls the listener in the order a real drag produces (start, change marked as from the
        // user, stop), so the screen takes the fee as if it had been dragged; the expected fees of
        // 800 follow from that.
        SeekBar.OnSeekBarChangeListener slider = shadowOf(fee).getOnSeekBarChangeListener();
        slider.onStartTrackingTouch(fee);
        slider.onProgressChanged(fee, 300, true);
        slider.onStopTrackingTouch(fee);
        click(screen, R.id.button_next);

        // The profile travels as the jsonData extra; reading it back checks what the slots screen
        // will later submit.
        JSONObject profile = new JSONObject(next(screen, MyAvailableSlotsActivity.class).getIntent().getStringExtra("jsonData"));
        assertEquals("Chennai", profile.getString("city"));
        assertEquals("600020", profile.getString("zipCode"));
        assertEquals("[\"RM1\"]", profile.getJSONArray("certifications").toString());
        assertEquals("[\"Tamil\"]", profile.getJSONArray("languages").toString());
        assertEquals("{\"therapyId\":\"T001\",\"monthOfYear\":3,\"yearSince\":1963,\"fees\":\"800\"}",
                profile.getJSONArray("specializations").getJSONObject(0).toString());
    }

    @Test
    public void slotsForFiveDaysAreSubmittedForReview() throws Exception {
        // Monday to Friday each get all three tiles, which passes both the five-day rule and the
        // per-day minimum that slotsNeedFiveWorkingDaysWithTheLookupsMinimumEach exercises.
        MyAvailableSlotsActivity slots = openSlots();
        for (int day = 0; day < 5; day++) {
            tapSlots(slots, day, 3);
        }

        // Submitting moves the account to PENDING and opens the waiting screen.
        click(slots, R.id.linearLayout_prescribe);
        next(slots, HealerWaitingActivity.class);

        JSONObject healer = server.account("healer", "+919876533333");
        assertEquals("PENDING", healer.getString("status"));
        assertEquals("10,11,12", healer.getJSONObject("slots").getString("fr"));
        // Exactly five day keys are stored, so the weekend days, with no tiles, are left out
        // rather than sent empty.
        assertEquals(5, healer.getJSONObject("slots").length());
        // The fee from PROFILE is stored on the server under charge, not fees.
        assertEquals("800", healer.getJSONArray("specializations").getJSONObject(0).getString("charge"));
        assertEquals("[\"Tamil\"]", healer.getJSONArray("languages").toString());
        // The submitted profile is also kept in the session preferences; the test reads Monday's
        // slots back from there.
        assertEquals("10,11,12", new JSONObject(session().getString(Preferences.Healer_profile_details, ""))
                .getJSONObject("slots").getString("mo"));
    }

    @Test
    public void theWaitingScreenOpensTheHealerHomeOnceTheOperatorApproves() throws Exception {
        JSONObject healer = submittedHealer("+919876544444");
        // The session came from verify before the profile was submitted, so its status is set to
        // PENDING by hand to match the server.
        Backend.storeSession(healer.put("status", "PENDING"));
        HealerWaitingActivity waiting = open(HealerWaitingActivity.class, Screens.startApp());
        // The hidden progress bar marks the first status check as done; the account is still
        // pending, so no screen may have started.
        Backend.waitUntil(() -> waiting.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertNull(shadowOf(waiting).getNextStartedActivity());

        // The operator endpoint is called without a token. Approval happens only on the server,
        // and the app learns of it only when refresh is clicked.
        Backend.call(server, "POST", "operator/healers/" + healer.getString("userId") + "/approve", null, null);
        click(waiting, R.id.button_refresh);

        next(waiting, HealerHomeScreenActivity.class);
        // The refreshed status is written back into the session.
        assertEquals("VERIFIED", session().getString(Preferences.HEALER_STATUS_PREF, ""));
    }

    @Test
    public void aRejectedHealerEditsTheProfileAndSubmitsItForReviewAgain() throws Exception {
        // Uses the real login path, so that the rejected status is what routes to the edit-profile
        // screen.
        JSONObject healer = submittedHealer("+919876577777");
        Backend.call(server, "POST", "operator/healers/" + healer.getString("userId") + "/reject", null, null);

        DashboardActivity start = open(DashboardActivity.class, Screens.startApp());
        click(start, R.id.relativeLayout_healer);
        HealerLoginActivity login = next(start, HealerLoginActivity.class);
        type(login, R.id.editText_mobileNumber, "9876577777");
        type(login, R.id.editText_password, "Secret@123");
        click(login, R.id.button_login);
        HealerEditProfileActivity rejected = next(login, HealerEditProfileActivity.class);
        // Each edit screen starts from the stored profile; only addressLine1 changes, and the
        // later steps are passed straight through with next.
        click(rejected, R.id.button_edit);
        EditHealerAddressActivity address = next(rejected, EditHealerAddressActivity.class);
        type(address, R.id.editText_addressLine1, "2 Beach Road");
        click(address, R.id.button_next);
        AccountSetupSpecializationActivity specialisations = next(address, AccountSetupSpecializationActivity.class);
        click(specialisations, R.id.button_next);
        MyAvailableSlotsActivity slots = next(specialisations, MyAvailableSlotsActivity.class);
        click(slots, R.id.linearLayout_prescribe);
        next(slots, HealerWaitingActivity.class);

        JSONObject stored = server.account("healer", "+919876577777");
        assertEquals("2 Beach Road", stored.getString("addressLine1"));
        // City and Friday slots still match the submitted profile, so untouched fields are carried
        // through the edit screens, and resubmitting moves the status back to PENDING.
        assertEquals("Chennai", stored.getString("city"));
        assertEquals("PENDING", stored.getString("status"));
        assertEquals("10,11,12", stored.getJSONObject("slots").getString("fr"));
    }

    @Test
    public void loggingInAgainRoutesByStatus() throws Exception {
        JSONObject pending = newHealer("+919876555555");
        // Submitting a profile directly by API puts this account where login routes to the waiting
        // screen, as the second case expects.
        Backend.call(server, "PUT", "healers", pending.getString("accessToken"), new JSONObject(PROFILE).put("slots",
                new JSONObject("{\"mo\":\"1,2,3\",\"tu\":\"1,2,3\",\"we\":\"1,2,3\",\"th\":\"1,2,3\",\"fr\":\"1,2,3\"}")));
        newHealer("+919876566666");
        // Three cases: a seeded verified healer, a healer with a submitted profile, and one that
        // only signed up; each must land on its own screen and store its own userId.
        Object[][] cases = {{"9800000001", "Healer@123", HealerHomeScreenActivity.class},
                {"9876555555", "Secret@123", HealerWaitingActivity.class},
                {"9876566666", "Secret@123", HealerAcccountSetupActivity.class}};

        for (Object[] healer : cases) {
            // A new login screen is built for each case, while the session preferences are shared
            // and overwritten each time.
            HealerLoginActivity login = Robolectric.buildActivity(HealerLoginActivity.class).setup().get();
            type(login, R.id.editText_mobileNumber, (String) healer[0]);
            type(login, R.id.editText_password, (String) healer[1]);
            click(login, R.id.button_login);
            // The cast is needed because the case table holds mixed types as Object.
            next(login, (Class<? extends android.app.Activity>) healer[2]);
            // The expected userId is the one the server holds for +91 plus the typed number, for
            // example +919800000001 in the first case.
            assertEquals(server.account("healer", "+91" + healer[0]).getString("userId"),
                    session().getString(Preferences.HEALER_USER_ID_PREF, ""));
        }
    }

    @Test
    public void slotsNeedFiveWorkingDaysWithTheLookupsMinimumEach() throws Exception {
        // Checks the slot screen's rules in the order it reports them: too few days first, then a
        // day short of the minimum, then a day marked not working.
        MyAvailableSlotsActivity slots = openSlots();
        for (int day = 0; day < 4; day++) {
            tapSlots(slots, day, 3);
        }
        click(slots, R.id.linearLayout_prescribe);
        // Four full days fail the five-day rule before any per-day count is checked.
        assertEquals("Need slots for minimum of 5 days", ShadowToast.getTextOfLatestToast());

        // Friday now has two of the three tiles, so the five-day rule passes and the per-day rule
        // fails, naming the day.
        tapSlots(slots, 4, 2);
        click(slots, R.id.linearLayout_prescribe);
        assertEquals("Please add 3 slots for friday", ShadowToast.getTextOfLatestToast());

        // A day marked "not working" loses its slots and no longer counts.
        ((CheckBox) slots.findViewById(R.id.checkBox_not_working_fri)).setChecked(true);
        click(slots, R.id.linearLayout_prescribe);
        assertEquals("Need slots for minimum of 5 days", ShadowToast.getTextOfLatestToast());

        // No submission got through, since the server still has status NONE.
        assertEquals("NONE", server.account("healer", "+919876533333").getString("status"));
    }

    @Test
    public void setupNeedsACertificationAndAFilledSpecialisation() throws Exception {
        // The toasts come in a fixed order (certification, then a specialisation row, then its
        // filled fields), and each click of next stops at the first rule broken.
        AccountSetupSpecializationActivity screen = openSpecialisations();

        click(screen, R.id.button_next);
        assertEquals("Certification Must Be Filled", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.textView_certification);
        pick(screen, AddCertificationDialog.class, dialog -> {
            tick(row(dialog, R.id.recylerView_certifications, 0));
            click(dialog, R.id.linearLayout_submit);
        });
        click(screen, R.id.button_next);
        assertEquals("Specializations Must Selected ", ShadowToast.getTextOfLatestToast());
        // Adding a row with no therapy, month or year picked gets past the second rule but not the
        // third.
        click(screen, R.id.textView_addSpecializations);
        click(screen, R.id.button_next);
        assertEquals("Specializations Data Must Be Filled", ShadowToast.getTextOfLatestToast());

        // Only the certification picker was opened.
        assertEquals(AddCertificationDialog.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity takes one intent per call; the second returning null shows that
        // nothing else was started, neither the slots screen nor another picker.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordOrOtpAndARegisteredMobileAreRefused() throws Exception {
        // Three refusals in one test: a wrong password at login, a wrong OTP, and a sign-up with a
        // number that a seeded healer holds.
        HealerLoginActivity login = Robolectric.buildActivity(HealerLoginActivity.class).setup().get();
        type(login, R.id.editText_mobileNumber, "9800000001");
        type(login, R.id.editText_password, "Wrong@123");
        click(login, R.id.button_login);
        // The wait is needed because the login reply comes from a background call; the toast is
        // the only outcome, and no screen starts.
        Backend.waitUntil(() -> "The mobile number or password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        Backend.call(server, "POST", "users/otp", null, new JSONObject().put("mobileNumber", "+919800000002"));
        HealerOtpActivity otp = Robolectric.buildActivity(HealerOtpActivity.class,
                new Intent().putExtra("mobileNumber", "+919800000002")).setup().get();
        type(otp, R.id.editText_otp, "000000".equals(server.lastOtp("+919800000002")) ? "000001" : "000000");
        click(otp, R.id.button_verify);
        Backend.waitUntil(() -> "The OTP is wrong. Please check it and try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(otp).getNextStartedActivity());
        // A refused OTP writes no healer token.
        assertEquals("", session().getString(Preferences.HEALER_AUTH_TOKEN_PREF, ""));

        HealerSignupActivity signup = Robolectric.buildActivity(HealerSignupActivity.class).setup().get();
        fillSignup(signup, "9800000003");
        // A registered number gets an alert instead of the OTP screen, and the alert's cancel
        // button leads to login.
        Backend.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.relativeLayout_cancel).performClick();
        next(signup, HealerLoginActivity.class);
        // The seeded account's first name was not replaced by the form's Kiran, so the refused
        // sign-up changed nothing stored.
        assertFalse("Kiran".equals(server.account("healer", "+919800000003").getString("firstName")));
    }
}
