package com.ellenor.mayan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;

import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.server.StandInServer;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * Test helper: runs the backend stand-in in-process, calls it as another client would, and waits
 * for the app's background work. Every test gets a fresh server on the port that HttpUrls reads
 * once per JVM (the system property mayan.base.url).
 */
public final class Backend {

    private Backend() {
    }

    /** Also creates Picasso's provider, which the app's manifest declares and Robolectric leaves out. */
    public static StandInServer start() throws IOException {
        // Must run before any screen loads an image, since Picasso gets its context from this
        // provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
        String port = System.getProperty("mayan.test.port");
        // The port is picked once per JVM and kept in system properties, since HttpUrls reads the
        // base URL only once; later tests start their server on the same port.
        if (port == null) {
            // Port 0 makes the OS pick a free port; this socket is closed before the server binds
            // to it.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = String.valueOf(socket.getLocalPort());
            }
            System.setProperty("mayan.test.port", port);
            System.setProperty("mayan.base.url", "http://localhost:" + port + "/");
        }
        return StandInServer.start(Integer.parseInt(port));
    }

    /** One call to the stand-in; returns its JSON reply whatever the HTTP status. */
    public static JSONObject call(StandInServer server, String method, String path, String token, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection's getInputStream throws for statuses of 400 and up, so those replies
        // are read from the error stream.
        InputStream stream = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (Scanner scanner = new Scanner(stream, "UTF-8")) {
            // "\\A" makes the whole body one token; an empty body throws NoSuchElementException.
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }

    /**
     * Registers a patient on the stand-in and verifies the OTP it issued, as the sign-up and OTP
     * screens do; returns the verify reply's data (accessToken, userId, role, status, ...).
     */
    public static JSONObject patient(StandInServer server, String firstName, String mobileNumber) throws Exception {
        call(server, "POST", "users/signup", null, new JSONObject().put("userFirstName", firstName)
                .put("userLastName", "Test").put("mobileNumber", mobileNumber).put("email", "patient@example.com"));
        return call(server, "POST", "users/otp/verify", null, new JSONObject().put("mobileNumber", mobileNumber)
                .put("otp", server.lastOtp(mobileNumber))).getJSONObject("data");
    }

    /** A session of a healer the catalogue seeds (mobile numbers +919800000001 to +919800000007). */
    public static JSONObject healer(StandInServer server, String mobileNumber) throws Exception {
        call(server, "POST", "users/otp", null, new JSONObject().put("mobileNumber", mobileNumber));
        return call(server, "POST", "users/otp/verify", null, new JSONObject().put("mobileNumber", mobileNumber)
                .put("otp", server.lastOtp(mobileNumber)).put("role", "healer")).getJSONObject("data");
    }

    /** Stores a session in login_session_preference as the app's OTP and login screens do. */
    public static void storeSession(JSONObject session) throws Exception {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE).edit();
        if (session.getString("role").equals("healer")) {
            editor.putString(Preferences.HEALER_AUTH_TOKEN_PREF, session.getString("accessToken"))
                    .putString(Preferences.HEALER_USER_ID_PREF, session.getString("userId"))
                    .putString(Preferences.HEALER_STATUS_PREF, session.getString("status"));
        } else {
            editor.putString(Preferences.USER_AUTH_TOKEN_PREF, session.getString("accessToken"))
                    .putString(Preferences.USER_ID_PREF, session.getString("userId"))
                    .putString(Preferences.USER_STATUS_PREF, session.getString("status"));
        }
        editor.commit();
    }

    /** Runs the main looper until the app's AsyncTasks have all finished and their results are shown. */
    public static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The pool must be idle with an empty queue and the main looper idle too, so results a
        // task posted to the main thread have been shown.
        waitUntil(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock limit of 10000 ms.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the posted main-thread work first, so each check sees its effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // Gives background threads time to run between checks.
            Thread.sleep(10);
        }
    }
}
