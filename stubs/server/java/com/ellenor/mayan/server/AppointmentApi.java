package com.ellenor.mayan.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend stand-in (see StandInServer).
 * The caller's appointments (as patient or as healer, by token): upcoming, past, cancelled.
 */
class AppointmentApi {

    static void register(StandInServer server) {
        Store store = server.store;
        // Upcoming: booked and not yet over; past: completed, or booked and over; cancelled.
        server.route("GET", "appointments/upcoming", request -> list(store, request, "upcoming"));
        server.route("GET", "appointments/past", request -> list(store, request, "past"));
        server.route("GET", "appointments/cancelled", request -> list(store, request, "cancelled"));
    }

    private static Response list(Store store, Request request, String which) throws JSONException {
        if (request.user == null) {
            return Response.unauthorized();
        }
        String owner = request.user.getString("role").equals("healer") ? "healerId" : "userId";
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject appointment : store.appointments) {
            if (appointment.getString(owner).equals(request.user.getString("userId")) && which.equals(state(appointment))) {
                found.add(appointment);
            }
        }
        found.sort((a, b) -> Long.compare(start(a), start(b)));
        JSONArray appointments = new JSONArray();
        for (JSONObject appointment : found) {
            JSONObject view = store.appointmentView(appointment);
            if (which.equals("past") && !appointment.has("rating")) {
                // Not reviewed yet: no review, and the healer's rating to show.
                view.put("review", "").put("rating", view.getJSONObject("healer").getString("rating"));
            }
            appointments.put(view);
        }
        return Response.ok(new JSONObject().put("appointments", appointments));
    }

    /** upcoming, past or cancelled. */
    static String state(JSONObject appointment) throws JSONException {
        String status = appointment.getString("status");
        if (status.equals("cancelled")) {
            return "cancelled";
        }
        if (status.equals("completed") || start(appointment) + 3600000L <= System.currentTimeMillis()) {
            return "past";
        }
        return "upcoming";
    }

    /** When the session starts, in milliseconds. */
    static long start(JSONObject appointment) {
        try {
            Date day = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(appointment.getString("date"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(appointment.getString("slotId")) - 1);
            return calendar.getTimeInMillis();
        } catch (ParseException | JSONException | NumberFormatException e) {
            return 0;
        }
    }
}
