package com.ellenor.mayan.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in (see StandInServer).
 * The stand-in's data, in memory. Users, appointments, reviews, logs and wallet transactions are
 * JSON objects holding the fields the app reads. Callers hold the lock on the store.
 */
public class Store {

    /** The catalogue a real backend would hold: lookupItems, ailments, therapies, coupons, and a few healers. */
    final JSONObject catalogue;
    /**
     * Patients and healers: userId, role ("patient" or "healer"), status, mobileNumber, password
     * (Base64, as the app sends it) and the profile fields the app reads (a healer also has rating,
     * languages, certifications, specializations [{therapyId, therapyName, fees, charge, ...}] and
     * slots {mo..su: "CSV of slot ids"}).
     */
    final List<JSONObject> users = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    /**
     * One per session: appointmentId, userId (the patient), healerId, therapyId, ailmentId, date
     * (dd-MM-yyyy), slotId ("1".."24": hour slotId-1), status (booked, completed or cancelled),
     * packageId, medHistory, patientNotes, and later healerNotes, healerSuggTherapy,
     * healerSuggNoOfSesssions, review, rating, cancelCodes, cancellationReason,
     * cancelledByUserType ("0" the patient, "1" the healer), cancelledTimeStamp.
     */
    final List<JSONObject> appointments = new ArrayList<>();
    final List<JSONObject> reviews = new ArrayList<>();
    final List<JSONObject> logs = new ArrayList<>();
    final List<JSONObject> transactions = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100;

    Store() {
        try (InputStream inputStream = Store.class.getResourceAsStream("/catalogue.json")) {
            catalogue = new JSONObject(new String(StandInServer.readAll(inputStream), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("catalogue.json can't be read", e);
        }
        JSONArray healers = catalogue.optJSONArray("healers");
        for (int i = 0; i < healers.length(); i++) {
            users.add(healers.optJSONObject(i));
        }
    }

    /** A new id with the prefix, unique in this server. */
    String newId(String prefix) {
        return prefix + (nextId++);
    }

    public JSONObject user(String userId) {
        for (JSONObject user : users) {
            if (user.optString("userId").equals(userId)) {
                return user;
            }
        }
        return null;
    }

    JSONObject userByMobile(String role, String mobileNumber) {
        for (JSONObject user : users) {
            if (user.optString("role").equals(role) && user.optString("mobileNumber").equals(mobileNumber)) {
                return user;
            }
        }
        return null;
    }

    JSONObject userByToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    /** A new access token for the user; the app sends it back raw as Authorization. */
    String issueToken(JSONObject user) {
        String token = "tok-" + UUID.randomUUID();
        tokens.put(token, user.optString("userId"));
        return token;
    }

    /** A new six-digit OTP for the mobile number, printed in place of the SMS. */
    String issueOtp(String mobileNumber) {
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(mobileNumber, otp);
        System.out.println("OTP for " + mobileNumber + ": " + otp);
        return otp;
    }

    /** The catalogue entry with the value under the key, e.g. ("therapies", "therapyId", "T001"). */
    JSONObject find(String name, String key, String value) {
        JSONArray array = catalogue(name);
        for (int i = 0; i < array.length(); i++) {
            if (array.optJSONObject(i).optString(key).equals(value)) {
                return array.optJSONObject(i);
            }
        }
        return null;
    }

    /**
     * An appointment as the app's lists read it: the stored fields, names of its therapy and
     * ailment, the healer {healerId, healerName, rating, specializations} and the patient
     * {firstName, lastName}.
     */
    JSONObject appointmentView(JSONObject appointment) throws JSONException {
        JSONObject view = new JSONObject(appointment.toString());
        JSONObject therapy = find("therapies", "therapyId", appointment.optString("therapyId"));
        JSONObject ailment = find("ailments", "ailmentID", appointment.optString("ailmentId"));
        view.put("therapyName", therapy == null ? "" : therapy.getString("therapyName"));
        view.put("ailmentName", ailment == null ? "" : ailment.getString("ailmentName"));
        JSONObject healer = user(appointment.getString("healerId"));
        view.put("healer", new JSONObject()
                .put("healerId", healer.getString("userId"))
                .put("healerName", healer.optString("firstName") + " " + healer.optString("lastName"))
                .put("rating", healer.optString("rating", "0"))
                .put("specializations", healer.optJSONArray("specializations")));
        JSONObject patient = user(appointment.getString("userId"));
        view.put("user", new JSONObject()
                .put("firstName", patient.optString("firstName"))
                .put("lastName", patient.optString("lastName")));
        return view;
    }

    /** Adds an entry to the patient's activity log (sub-type ids as in the logSubTypes lookup). */
    void log(JSONObject patient, String subTypeCode, JSONObject appointment) throws JSONException {
        JSONObject therapy = find("therapies", "therapyId", appointment.optString("therapyId"));
        JSONObject ailment = find("ailments", "ailmentID", appointment.optString("ailmentId"));
        logs.add(new JSONObject()
                .put("userId", patient.getString("userId"))
                .put("activityLogSubTypeCode", subTypeCode)
                .put("activityTimeStamp", timeStamp())
                .put("item", new JSONObject()
                        .put("therapyName", therapy == null ? "" : therapy.getString("therapyName"))
                        .put("ailmentName", ailment == null ? "" : ailment.getString("ailmentName"))
                        .put("date", appointment.optString("date"))
                        .put("slotId", appointment.optString("slotId"))));
    }

    /** Now as the app's time stamps read, yyyy-MM-dd'T'HH:mm:ss. */
    static String timeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /** The catalogue array under the name (ailments, therapies, coupons, lookupItems). */
    JSONArray catalogue(String name) {
        return catalogue.optJSONArray(name);
    }
}
