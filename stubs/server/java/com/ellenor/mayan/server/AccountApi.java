package com.ellenor.mayan.server;

import org.json.JSONArray;
import org.json.JSONObject;

/** Accounts: patient sign-up and OTPs for a registered mobile number. */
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
            JSONObject user = new JSONObject()
                    .put("userId", store.newId("U"))
                    .put("role", "patient")
                    .put("title", body.optString("title"))
                    .put("firstName", body.optString("userFirstName"))
                    .put("lastName", body.optString("userLastName"))
                    .put("dob", body.optString("dob"))
                    .put("gender", body.optString("gender"))
                    .put("mobileNumber", mobileNumber)
                    .put("email", body.optString("email"))
                    .put("password", body.optString("password"))
                    .put("languages", body.optJSONArray("languages") == null ? new JSONArray() : body.getJSONArray("languages"))
                    .put("orgId", body.optString("orgId"));
            store.users.add(user);
            store.issueOtp(mobileNumber);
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
    }
}
