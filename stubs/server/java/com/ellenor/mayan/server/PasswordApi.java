package com.ellenor.mayan.server;

import org.json.JSONObject;

/**
 * Part of the backend stand-in (see StandInServer).
 * Password reset with the OTP sent to the registered mobile number (POST /users/otp).
 */
class PasswordApi {

    static void register(StandInServer server) {
        Store store = server.store;

        // POST /users/password/reset {mobileNumber, otp, password (Base64, as the sign-up sends
        // it), role: "patient" (default) or "healer"}: on the OTP last issued for the number the
        // password is replaced and the OTP used up. Refusals come with HTTP 200 and errorOccurred.
        server.route("POST", "users/password/reset", AccountApi.withOtp(store, (user, request) -> {
            user.put("password", request.body.optString("password"));
            return Response.ok(new JSONObject().put("message", "Your password is changed."));
        }));
    }
}
