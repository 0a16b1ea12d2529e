package com.ellenor.mayan.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's data, in memory. Users, appointments, reviews, logs and wallet transactions are
 * JSON objects holding the fields the app reads. Callers hold the lock on the store.
 */
public class Store {

    /** The catalogue a real backend would hold: lookupItems, ailments, therapies, coupons. */
    final JSONObject catalogue;
    /** Patients and healers: userId, role ("patient" or "healer"), mobileNumber and profile fields. */
    final List<JSONObject> users = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final List<JSONObject> appointments = new ArrayList<>();
    final List<JSONObject> reviews = new ArrayList<>();
    final List<JSONObject> logs = new ArrayList<>();
    final List<JSONObject> transactions = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    Store() {
        try (InputStream inputStream = Store.class.getResourceAsStream("/catalogue.json")) {
            catalogue = new JSONObject(new String(StandInServer.readAll(inputStream), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("catalogue.json can't be read", e);
        }
    }

    /** A new id with the prefix, unique in this server. */
    String newId(String prefix) {
        return prefix + (nextId++);
    }

    JSONObject user(String userId) {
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

    /** The catalogue array under the name (ailments, therapies, coupons, lookupItems). */
    JSONArray catalogue(String name) {
        return catalogue.optJSONArray(name);
    }
}
