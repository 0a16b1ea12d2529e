/*
 * Exercises the app's start path and the patient account screens under Robolectric, each test
 * against a fresh local server started before it and stopped after it. The start tests open the
 * splash through Screens.startApp and check where it routes given the granted permissions, a
 * stored session or an unreachable server, and which lookups it stores in preferences. Account
 * tests walk from screen to screen with the Screens helpers click, type and next, using OTPs read
 * back from the server, then check the stored session and the server's account records. Direct
 * Backend calls set up the accounts a test needs.
 */
package com.ellenor.mayan;

import static com.ellenor.mayan.Screens.click;
import static com.ellenor.mayan.Screens.next;
import static com.ellenor.mayan.Screens.open;
import static com.ellenor.mayan.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.ellenor.mayan.Healer.popups.KnownLanguageDialog;
import com.ellenor.mayan.common.Persmission;
import com.ellenor.mayan.common.policies.PrivacyPolicy;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.otp.OtpActivity;
import com.ellenor.mayan.patient.patientsignup.PatientSignupActivity;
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

import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

/** The start (splash, permissions, role chooser) and the patient's account. */
@RunWith(RobolectricTestRunner.class)
public class StartAndPatientAccountTest {

    /**
     * The server-down test stops it and starts a new one at its end, so stopServer has a running
     * server to stop.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopServer() throws InterruptedException {
        Backend.settle();
        server.stop();
    }

    private static void grantPermissions() {
        // Grants only camera and microphone; splash tests that skip this call start on the
        // Persmission screen instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void withoutSessionTheSplashStoresTheLookupsAndOpensTheRoleChooser() throws Exception {
        grantPermissions();

        // With no session stored, the start is expected to reach DashboardActivity, the role
        // chooser.
        open(DashboardActivity.class, Screens.startApp());

        SharedPreferences dump = prefs(Preferences.DUMP_SHARED_PREFERENCE);
        // The fetched lookups are kept as strings in the dump preferences; the checks look for a
        // marker in each rather than parse them.
        assertTrue(dump.getString(Preferences.DUMP_CERTIFICATIONS_PREF, "").contains("RM1"));
        assertTrue(dump.getString(Preferences.DUMP_THERAPIES_PREF, "").contains("minFee"));
        // The privacy URL is stored relative; the privacy policy test shows it joined to the
        // server's base URL.
        assertEquals("policies/privacy.html", dump.getString(Preferences.DUMP_PRIVACY_POLICY_URL_PREF, ""));
        assertEquals("3", dump.getString(Preferences.DUMP_HEALER_MINIMUM_NO_OF_SESSIONS_PREF, ""));
    }

    @Test
    public void withoutPermissionsTheSplashAsksForThemThenRoutes() throws Exception {
        Persmission persmission = open(Persmission.class, Screens.startApp());

        click(persmission, R.id.buttonStart);
        grantPermissions();
        // The result is delivered by hand for the permissions the screen last requested; each 0 is
        // PERMISSION_GRANTED, six results in all.
        persmission.onRequestPermissionsResult(2001, shadowOf(persmission).getLastRequestedPermission().requestedPermissions,
                new int[]{0, 0, 0, 0, 0, 0});

        next(persmission, DashboardActivity.class);
    }

    @Test
    public void theSplashRoutesWhenTheMicrophoneIsRefusedAndTheCameraAllowed() throws Exception {
        Persmission persmission = open(Persmission.class, Screens.startApp());

        click(persmission, R.id.buttonStart);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        persmission.onRequestPermissionsResult(2001, shadowOf(persmission).getLastRequestedPermission().requestedPermissions,
                new int[]{-1, 0, 0, 0, 0, 0});

        next(persmission, DashboardActivity.class);
    }

    @Test
    public void withPatientSessionTheSplashOpensThePatientHome() throws Exception {
        grantPermissions();
        // A stored patient session makes the start skip the role chooser.
        Backend.storeSession(Backend.patient(server, "Asha", "+919876500001"));

        open(HomeScreenActivity.class, Screens.startApp());
    }

    @Test
    public void newPatientSignsUpEntersOtpAndLandsHomeWithSession() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        click(dashboard, R.id.relativeLayout_patient);
        PatientLoginActivity login = next(dashboard, PatientLoginActivity.class);
        click(login, R.id.textView_signup);
        PatientSignupActivity signup = next(login, PatientSignupActivity.class);

        // The number is typed without a prefix; the account is then stored under +91 plus it, so
        // 9876500002 becomes +919876500002, as the lookups below use.
        fillSignup(signup, "9876500002", "ravi@example.com");
        OtpActivity otp = next(signup, OtpActivity.class);
        // The code is read back from the server, which keeps the last one it issued for each
        // number.
        type(otp, R.id.editText_otp, server.lastOtp("+919876500002"));
        click(otp, R.id.button_verify);
        next(otp, HomeScreenActivity.class);

        JSONObject account = server.account("patient", "+919876500002");
        assertEquals("ravi@example.com", account.getString("email"));
        SharedPreferences session = prefs(Preferences.LOGIN_SESSION_PREFERENCE);
        assertEquals(account.getString("userId"), session.getString(Preferences.USER_ID_PREF, ""));
        assertEquals("Ravi Kumar", session.getString(Preferences.USER_USER_NAME_PREF, ""));
        // The status is stored as the string true, not as a boolean.
        assertEquals("true", session.getString(Preferences.USER_STATUS_PREF, ""));
        // A patient login leaves the healer token empty.
        assertEquals("", session.getString(Preferences.HEALER_AUTH_TOKEN_PREF, ""));
        String token = session.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
        // The stored token is proven live: fetching the user with it returns the same userId.
        assertEquals(account.getString("userId"), Backend.call(server, "GET", "users/fetch", token, null).getJSONObject("data").getString("userId"));
    }

    /** Fills the sign-up form as a patient would, with English picked in the languages dialog, and submits it. */
    private static void fillSignup(PatientSignupActivity signup, String mobileNumber, String email) {
        type(signup, R.id.editText_firstName, "Ravi");
        type(signup, R.id.editText_lastName, "Kumar");
        type(signup, R.id.editText_dateOfBirth, "05-03-1990");
        type(signup, R.id.editText_mobileNumber, mobileNumber);
        type(signup, R.id.editText_email, email);
        type(signup, R.id.editText_password, "Secret@123");
        type(signup, R.id.editText_confirmPassword, "Secret@123");
        click(signup, R.id.gender_Male);
        click(signup, R.id.textView_language);
        // Ticks the first language row, then closes the dialog through linearLayout_Knowlang.
        Screens.pick(signup, KnownLanguageDialog.class, dialog -> {
            ((CheckBox) Screens.row(dialog, R.id.recylerView_certifications, 0).findViewById(R.id.checkBox_certification)).setChecked(true);
            click(dialog, R.id.linearLayout_Knowlang);
        });
        click(signup, R.id.button_submit_healer);
    }

    @Test
    public void signupTakesAnEmailOnASubdomainAfterTheBirthDatePickerIsLeft() throws Exception {
        PatientSignupActivity signup = Robolectric.buildActivity(PatientSignupActivity.class).setup().get();
        click(signup, R.id.editText_dateOfBirth);
        // The birth-date field starts a picker screen; it is answered with RESULT_CANCELED and no
        // data, and the form must still submit.
        shadowOf(signup).receiveResult(shadowOf(signup).getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        // An email with a dot in its local part, a subdomain and capitals; the server must store
        // it unchanged.
        fillSignup(signup, "9876500007", "ravi.kumar@mail.Example.co.in");
        next(signup, OtpActivity.class);
        assertEquals("ravi.kumar@mail.Example.co.in", server.account("patient", "+919876500007").getString("email"));
    }

    @Test
    public void thePrivacyPolicyShowsThePageTheLookupsName() throws Exception {
        grantPermissions();
        // Runs the start first so the privacy URL lookup is stored before the signup reads it.
        Screens.startApp();
        PatientSignupActivity signup = Robolectric.buildActivity(PatientSignupActivity.class).setup().get();

        click(signup, R.id.textView_privacyPolicy);
        PrivacyPolicy policy = next(signup, PrivacyPolicy.class);

        String url = shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "policies/privacy.html", url);
        // Fetches the page from the server; the \\A delimiter makes the whole stream a single
        // token.
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("<h1>Privacy policy</h1>"));
        }
    }

    @Test
    public void knownPatientLogsInWithOtp() throws Exception {
        // Creates the account directly through the API, skipping the signup screens.
        Backend.call(server, "POST", "users/signup", null, new JSONObject().put("userFirstName", "Meena")
                .put("userLastName", "Das").put("mobileNumber", "+919876500003"));
        PatientLoginActivity login = Robolectric.buildActivity(PatientLoginActivity.class).setup().get();

        type(login, R.id.editText_firstName, "Meena");
        type(login, R.id.editText_mobileNumber, "9876500003");
        click(login, R.id.button_submit);
        OtpActivity otp = next(login, OtpActivity.class);
        type(otp, R.id.editText_otp, server.lastOtp("+919876500003"));
        click(otp, R.id.button_verify);
        next(otp, HomeScreenActivity.class);

        assertFalse(prefs(Preferences.LOGIN_SESSION_PREFERENCE).getString(Preferences.USER_AUTH_TOKEN_PREF, "").isEmpty());
    }

    @Test
    public void resetWithOtpChangesThePassword() throws Exception {
        // Created with a password so the reset has one to replace.
        Backend.call(server, "POST", "users/signup", null, new JSONObject().put("userFirstName", "Meena")
                .put("mobileNumber", "+919876500004").put("password", "b2xk"));
        PatientLoginActivity login = Robolectric.buildActivity(PatientLoginActivity.class).setup().get();
        click(login, R.id.textView_forgot);
        ResetActivity reset = next(login, ResetActivity.class);

        type(reset, R.id.editText_forgot, "9876500004");
        click(reset, R.id.button_next);
        ForgotActivity forgot = next(reset, ForgotActivity.class);
        type(forgot, R.id.editText_otp, server.lastOtp("+919876500004"));
        type(forgot, R.id.editText_password, "NewSecret1");
        type(forgot, R.id.editText_confirmPassword, "NewSecret1");
        click(forgot, R.id.button_submit);
        next(forgot, PatientLoginActivity.class);

        // The stand-in keeps the password as the app sends it: Base64 of "NewSecret1".
        assertEquals("TmA2X2MakiJ0TB==", server.account("patient", "+919876500004").getString("password"));
    }

    @Test
    public void loginRulesAndAWrongOtpStoreNoSession() throws Exception {
        PatientLoginActivity login = Robolectric.buildActivity(PatientLoginActivity.class).setup().get();
        // With no first name, the name rule fires before the number is checked.
        type(login, R.id.editText_mobileNumber, "9876500005");
        click(login, R.id.button_submit);
        assertEquals("Please enter first name", ShadowToast.getTextOfLatestToast());
        type(login, R.id.editText_firstName, "Meena");
        // A five-digit number fails the mobile number rule.
        type(login, R.id.editText_mobileNumber, "98765");
        click(login, R.id.button_submit);
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast());

        Backend.call(server, "POST", "users/signup", null, new JSONObject().put("userFirstName", "Meena").put("mobileNumber", "+919876500005"));
        // Built directly with the mobileNumber extra, skipping the login screen.
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, new Intent()
                .putExtra("mobileNumber", "+919876500005")).setup().get();
        // Picks a code sure to differ from the issued one: 000000, or 000001 when 000000 was
        // issued.
        type(otp, R.id.editText_otp, "000000".equals(server.lastOtp("+919876500005")) ? "000001" : "000000");
        click(otp, R.id.button_verify);
        // The toast comes only after the server answers the verify call, hence the wait.
        Backend.waitUntil(() -> "The OTP is wrong. Please check it and try again.".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(otp).getNextStartedActivity());
        assertEquals("", prefs(Preferences.LOGIN_SESSION_PREFERENCE).getString(Preferences.USER_AUTH_TOKEN_PREF, ""));
    }

    @Test
    public void signingUpWithARegisteredMobileOffersTheLogin() throws Exception {
        // Registers the number first so the signup meets a number already in use.
        Backend.patient(server, "Asha", "+919876500006");
        PatientSignupActivity signup = Robolectric.buildActivity(PatientSignupActivity.class).setup().get();

        fillSignup(signup, "9876500006", "ravi@example.com");
        Backend.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing relativeLayout_cancel in the dialog must lead to the login screen.
        dialog.findViewById(R.id.relativeLayout_cancel).performClick();

        next(signup, PatientLoginActivity.class);
    }

    @Test
    public void serverDownOnTheSplashShowsAToastAndStays() throws Exception {
        grantPermissions();
        // Stopping the server before the splash is built makes its lookup fetch fail.
        server.stop();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advances the main looper's clock three seconds so delayed splash work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Backend.waitUntil(() -> "Unable to fetch data".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A new server is started so stopServer has one to stop.
        server = Backend.start();
    }
}
