package com.ellenor.mayan.server;

import org.json.JSONObject;

/**
 * Part of the backend stand-in (see StandInServer).
 * A user's profile: GET /users/fetch for one's own, POST /users/fetch {userId} for anyone's.
 */
class UserApi {

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("GET", "users/fetch", request ->
                request.user == null ? Response.unauthorized() : Response.ok(profile(store, request.user)));
        server.route("POST", "users/fetch", request -> {
            if (request.user == null) {
                return Response.unauthorized();
            }
            JSONObject user = store.user(request.body.optString("userId"));
            if (user == null) {
                return Response.error(200, "USER_NOT_FOUND", "No such user.");
            }
            return Response.ok(profile(store, user));
        });
    }

    /**
     * The user's stored fields but the password, with the healer's rating and, for a patient, the
     * flat discount per single booking and whether the first session is free (no booking yet).
     */
    static JSONObject profile(Store store, JSONObject user) throws Exception {
        JSONObject profile = new JSONObject(user.toString());
        profile.remove("password");
        if (user.getString("role").equals("patient")) {
            boolean booked = false;
            for (JSONObject appointment : store.appointments) {
                booked |= appointment.getString("userId").equals(user.getString("userId"));
            }
            profile.put("flatDiscountPerSingleBooking", store.catalogue.optString("flatDiscountPerSingleBooking", "0"))
                    .put("eligibleForFirstFree", !booked);
        } else {
            profile.put("rating", user.optString("rating", "0"));
        }
        return profile;
    }
}
