package com.ellenor.mayan.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StandInServer).
 * The patient's home: the dashboard, a healer's reviews and the patient's activity log.
 */
class HomeApi {

    static void register(StandInServer server) {
        Store store = server.store;

        // GET /dashboard (patient): dashboardItems [{order, description, dashboardItemName,
        // item: {<dashboardItemName>: [...]}}] for the coupons, therapies, the patient's next
        // appointment, ailments and the verified healers, best rated first.
        server.route("GET", "dashboard", "patient", request -> {
            List<JSONObject> upcoming = new ArrayList<>();
            for (JSONObject appointment : store.appointments) {
                if (appointment.getString("userId").equals(request.user.getString("userId"))
                        && AppointmentApi.state(appointment).equals("upcoming")) {
                    upcoming.add(appointment);
                }
            }
            upcoming.sort((a, b) -> Long.compare(AppointmentApi.start(a), AppointmentApi.start(b)));
            JSONArray appointments = new JSONArray();
            for (JSONObject appointment : upcoming) {
                appointments.put(store.appointmentView(appointment));
            }
            List<JSONObject> verified = new ArrayList<>();
            for (JSONObject user : store.users) {
                if (user.optString("role").equals("healer") && user.optString("status").equals("VERIFIED")) {
                    verified.add(user);
                }
            }
            verified.sort((a, b) -> Float.compare(Float.parseFloat(b.optString("rating", "0")), Float.parseFloat(a.optString("rating", "0"))));
            JSONArray healers = new JSONArray();
            for (JSONObject healer : verified) {
                JSONArray specializations = healer.optJSONArray("specializations");
                StringBuilder therapyIds = new StringBuilder();
                for (int i = 0; specializations != null && i < specializations.length(); i++) {
                    therapyIds.append(i == 0 ? "" : ",").append(specializations.getJSONObject(i).getString("therapyId"));
                }
                healers.put(new JSONObject()
                        .put("healerId", healer.getString("userId"))
                        .put("healerName", healer.optString("firstName") + " " + healer.optString("lastName"))
                        .put("healerSpecializations", therapyIds.toString())
                        .put("specializations", specializations == null ? new JSONArray() : specializations));
            }
            return Response.ok(new JSONObject().put("dashboardItems", new JSONArray()
                    .put(section(1, "Offers", "coupons", store.catalogue("coupons")))
                    .put(section(2, "Therapies", "therapies", store.catalogue("therapies")))
                    .put(section(3, "Your next appointment", "appointments", appointments))
                    .put(section(4, "Ailments", "ailments", store.catalogue("ailments")))
                    .put(section(5, "Top healers", "healers", healers))));
        });

        // GET /feedback/{healerId}/{limit}/{offset}: the healer's reviews, newest first, a page at
        // a time (limit -1: all).
        server.route("GET", "feedback/{healerId}/{limit}/{offset}", request -> {
            if (request.user == null) {
                return Response.unauthorized();
            }
            JSONObject healer = store.user(request.param("healerId"));
            if (healer == null || !healer.optString("role").equals("healer")) {
                return Response.error(404, "HEALER_NOT_FOUND", "No such healer.");
            }
            List<JSONObject> found = new ArrayList<>();
            for (int i = store.reviews.size() - 1; i >= 0; i--) {
                if (store.reviews.get(i).optString("healerId").equals(healer.getString("userId"))) {
                    found.add(store.reviews.get(i));
                }
            }
            int offset = Math.max(0, Integer.parseInt(request.param("offset")));
            int limit = Integer.parseInt(request.param("limit"));
            int end = limit < 0 ? found.size() : Math.min(found.size(), offset + limit);
            JSONArray reviews = new JSONArray();
            for (int i = offset; i < end; i++) {
                JSONObject review = found.get(i);
                reviews.put(new JSONObject()
                        .put("feedback", review.optString("feedback"))
                        .put("rating", review.optString("rating", "0"))
                        .put("timeStamp", review.optString("timeStamp"))
                        .put("patientName", review.optString("patientName"))
                        .put("patientId", review.optString("patientId")));
            }
            return Response.ok(new JSONObject().put("reviews", reviews));
        });

        // GET /logs (patient): the patient's activity log, newest first.
        server.route("GET", "logs", "patient", request -> {
            JSONArray logs = new JSONArray();
            for (int i = store.logs.size() - 1; i >= 0; i--) {
                if (store.logs.get(i).getString("userId").equals(request.user.getString("userId"))) {
                    logs.put(store.logs.get(i));
                }
            }
            return Response.ok(new JSONObject().put("logs", logs));
        });
    }

    private static JSONObject section(int order, String description, String name, JSONArray items) throws JSONException {
        return new JSONObject().put("order", String.valueOf(order)).put("description", description)
                .put("dashboardItemName", name).put("item", new JSONObject().put(name, items));
    }
}
