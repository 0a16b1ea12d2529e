package com.ellenor.mayan.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * Part of the backend stand-in (see StandInServer).
 * Healers' accounts: sign-up, log-in with mobile number and password, the profile with weekly
 * slots, and the operator's approval or rejection of a profile.
 */
class HealerApi {

    static void register(StandInServer server) {
        Store store = server.store;

        // POST /healers/signup: a new healer with status NONE; the OTP for the number goes out at
        // once. A number already registered is refused with HEALER_ALREADY_PRESENT (HTTP 409: the
        // app reads it through NetworkHandler, which hands on errorMessage only for non-2xx).
        server.route("POST", "healers/signup", request -> {
            JSONObject body = request.body;
            String mobileNumber = body.optString("mobileNumber");
            if (store.userByMobile("healer", mobileNumber) != null) {
                return Response.error(409, "HEALER_ALREADY_PRESENT", "HEALER_ALREADY_PRESENT");
            }
            JSONObject healer = AccountApi.signUp(store, body, "H", "healer", "NONE", "about");
            return Response.ok(new JSONObject().put("healerId", healer.getString("userId")));
        });

        // POST /healers/login {mobileNumber, password (Base64, as the sign-up sends it)}: a session
        // token with the healer's profile and status. A wrong number or password is refused
        // (HTTP 200 with errorOccurred, as the login screen reads it).
        server.route("POST", "healers/login", request -> {
            JSONObject healer = store.userByMobile("healer", request.body.optString("mobileNumber"));
            if (healer == null || !healer.optString("password").equals(request.body.optString("password"))) {
                return Response.error(200, "INVALID_CREDENTIALS", "The mobile number or password is wrong.");
            }
            return Response.ok(UserApi.profile(store, healer).put("accessToken", store.issueToken(healer)));
        });

        // PUT /healers: the healer's address, certifications, languages, specialisations
        // [{therapyId, monthOfYear, yearSince, fees}] and weekly slots {mo..su: "CSV of slot
        // ids"}. It needs a certification, a specialisation of a known therapy and slots on five
        // days; the profile then waits for the operator's review (PENDING).
        server.route("PUT", "healers", "healer", request -> {
            JSONObject body = request.body;
            JSONArray specializations = body.optJSONArray("specializations");
            JSONArray certifications = body.optJSONArray("certifications");
            JSONObject slots = body.optJSONObject("slots");
            if (certifications == null || certifications.length() == 0 || specializations == null
                    || specializations.length() == 0 || slots == null || slots.length() < 5) {
                return Response.error(400, "INVALID_PROFILE", "A certification, a specialisation and slots on five days are needed.");
            }
            JSONArray stored = new JSONArray();
            for (int i = 0; i < specializations.length(); i++) {
                JSONObject specialization = specializations.getJSONObject(i);
                JSONObject therapy = store.find("therapies", "therapyId", specialization.optString("therapyId"));
                if (therapy == null) {
                    return Response.error(400, "INVALID_PROFILE", "No such therapy: " + specialization.optString("therapyId"));
                }
                int years = Calendar.getInstance().get(Calendar.YEAR) - specialization.optInt("yearSince");
                stored.put(new JSONObject(specialization.toString())
                        .put("therapyName", therapy.getString("therapyName"))
                        .put("charge", specialization.optString("fees"))
                        .put("experience", String.valueOf(years))
                        .put("verified", "false"));
            }
            JSONObject healer = request.user;
            for (String key : new String[]{"country", "state", "city", "addressLine1", "addressLine2", "zipCode"}) {
                healer.put(key, body.optString(key));
            }
            healer.put("languages", body.optJSONArray("languages") == null ? new JSONArray() : body.getJSONArray("languages"))
                    .put("certifications", certifications)
                    .put("specializations", stored)
                    .put("slots", slots)
                    .put("status", "PENDING");
            return Response.ok(new JSONObject().put("message", "Your profile is sent for review."));
        });

        // POST /operator/healers/{healerId}/approve: the backend's operator approves a healer's
        // profile (VERIFIED); patients can then find and book the healer. .../reject rejects it
        // (REJECTED); the healer then edits the profile and submits it again.
        decide(server, "approve", "VERIFIED");
        decide(server, "reject", "REJECTED");
    }

    private static void decide(StandInServer server, String decision, String status) {
        server.route("POST", "operator/healers/{healerId}/" + decision, request -> {
            JSONObject healer = server.store.user(request.param("healerId"));
            if (healer == null || !healer.optString("role").equals("healer")) {
                return Response.error(404, "HEALER_NOT_FOUND", "No such healer.");
            }
            healer.put("status", status);
            return Response.ok(new JSONObject().put("healerId", healer.getString("userId")).put("status", status));
        });
    }
}
