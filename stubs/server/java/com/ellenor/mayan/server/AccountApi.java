package com.ellenor.mayan.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the backend stand-in (see StandInServer).
 * Accounts: patient sign-up, OTPs for a registered mobile number and their check.
 */
class AccountApi {

    static void register(StandInServer server) {
        Store store = server.store;

        // POST /users/signup: a new patient; the OTP for the number goes out at once. A number
        // already registered is refused with USER_ALREADY_PRESENT (HTTP 200, as the app reads it).
        server.route("POST", "users/signup", request -> {
            JSONObject body = request.body;
            String mobileNumber = body.optString("mobileNumber");
            if (store.userByMobile("patient", mobileNumber) != null) {
                return Response.error(200, "USER_ALREADY_PRESENT", "USER_ALREADY_PRESENT");
            }
            JSONObject user = signUp(store, body, "U", "patient", "true", "orgId");
            return Response.ok(new JSONObject().put("userId", user.getString("userId")));
        });

        // POST /users/otp {mobileNumber[, firstName, lastName]}: an OTP for a patient's or a
        // healer's registered number (login and password reset).
        server.route("POST", "users/otp", request -> {
            String mobileNumber = request.body.optString("mobileNumber");
            JSONObject user = store.userByMobile("patient", mobileNumber);
            if (user == null) {
                user = store.userByMobile("healer", mobileNumber);
            }
            if (user == null) {
                return Response.error(404, "USER_NOT_FOUND", "No account is registered with this mobile number.");
            }
            store.issueOtp(mobileNumber);
            return Response.ok(new JSONObject()
                    .put("userID", user.getString("userId"))
                    .put("firstName", user.optString("firstName"))
                    .put("lastName", user.optString("lastName"))
                    .put("mobileNumber", mobileNumber)
                    .put("mobileNumberCountryCode", "+91"));
        });

        // POST /users/otp/verify {mobileNumber, otp, role: "patient" (default) or "healer"}: the
        // OTP last issued for the number; on a match it is used up and a session token is issued.
        server.route("POST", "users/otp/verify", withOtp(store, (user, request) -> {
            String mobileNumber = request.body.optString("mobileNumber");
            return Response.ok(new JSONObject()
                    .put("accessToken", store.issueToken(user))
                    .put("userId", user.getString("userId"))
                    .put("role", user.getString("role"))
                    .put("status", user.optString("status"))
                    .put("firstName", user.optString("firstName"))
                    .put("lastName", user.optString("lastName"))
                    .put("email", user.optString("email"))
                    .put("mobileNumber", mobileNumber)
                    .put("dob", user.optString("dob")));
        }));
    }

    /** Answers a call once its OTP is checked, for the user it names. */
    interface OtpHandler {
        Response handle(JSONObject user, Request request) throws Exception;
    }

    /**
     * A handler for a call {mobileNumber, otp, role: "patient" (default) or "healer"}: the user of
     * the role with the number must exist and the otp must be the one last issued for the number,
     * which is then used up before the call is answered. Refusals come with HTTP 200 and
     * errorOccurred.
     */
    static StandInServer.Handler withOtp(Store store, OtpHandler handler) {
        return request -> {
            String mobileNumber = request.body.optString("mobileNumber");
            JSONObject user = store.userByMobile(request.body.optString("role", "patient"), mobileNumber);
            if (user == null) {
                return Response.error(200, "USER_NOT_FOUND", "No account is registered with this mobile number.");
            }
            String otp = store.otps.get(mobileNumber);
            if (otp == null || !otp.equals(request.body.optString("otp"))) {
                return Response.error(200, "INVALID_OTP", "The OTP is wrong. Please check it and try again.");
            }
            store.otps.remove(mobileNumber);
            return handler.handle(user, request);
        };
    }

    /**
     * A new user of the role (patients' and healers' sign-up) from the sign-up body, with its
     * extra field, stored; the OTP for the number goes out at once.
     */
    static JSONObject signUp(Store store, JSONObject body, String idPrefix, String role, String status, String extraKey) throws Exception {
        JSONObject user = new JSONObject()
                .put("userId", store.newId(idPrefix))
                .put("role", role)
                .put("status", status)
                .put("firstName", body.optString("userFirstName"))
                .put("lastName", body.optString("userLastName"))
                .put("languages", body.optJSONArray("languages") == null ? new JSONArray() : body.getJSONArray("languages"));
        for (String key : new String[]{"title", "dob", "gender", "mobileNumber", "email", "password", extraKey}) {
            user.put(key, body.optString(key));
        }
        store.users.add(user);
        store.issueOtp(user.getString("mobileNumber"));
        return user;
    }
}
