package com.ellenor.mayan.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see StandInServer).
 * Booking: a healer's weekly slots and booked dates, and booking sessions (new, package or reschedule).
 */
class BookingApi {

    private static final String[] DAYS = {"su", "mo", "tu", "we", "th", "fr", "sa"};

    static void register(StandInServer server) {
        Store store = server.store;

        // GET /appointments/healer/{healerId}/{therapyId}: the healer with the charge for the
        // therapy, the healer's booked sessions and weekly slots.
        server.route("GET", "appointments/healer/{healerId}/{therapyId}", request -> {
            if (request.user == null) {
                return Response.unauthorized();
            }
            JSONObject healer = store.user(request.param("healerId"));
            if (healer == null || !healer.optString("role").equals("healer")) {
                return Response.error(404, "HEALER_NOT_FOUND", "No such healer.");
            }
            JSONArray booked = new JSONArray();
            for (JSONObject appointment : store.appointments) {
                if (appointment.getString("healerId").equals(healer.getString("userId"))
                        && !appointment.getString("status").equals("cancelled")) {
                    booked.put(new JSONObject().put("date", appointment.getString("date")).put("slotId", appointment.getString("slotId")));
                }
            }
            JSONObject slots = new JSONObject();
            for (String day : DAYS) {
                slots.put(day, healer.optJSONObject("slots") == null ? "" : healer.getJSONObject("slots").optString(day));
            }
            return Response.ok(new JSONObject()
                    .put("healer", new JSONObject()
                            .put("healerId", healer.getString("userId"))
                            .put("healerName", healer.optString("firstName") + " " + healer.optString("lastName"))
                            .put("specializations", new JSONArray().put(specialization(healer, request.param("therapyId")))))
                    .put("appointments", booked)
                    .put("slots", slots));
        });

        // POST /appointments/create: one session {slotId, date} or a package {packageId,
        // packageBookings: {"dd-MM-yyyy": "slotId", ...}}; with rescheduleRequest the
        // previousAppointmentId is cancelled with the reasons given. Each session must be in the
        // healer's weekly slots, in the future and not taken; a package must have its number of
        // sessions. Refusals come as errorOccurred with a message to show (HTTP 200).
        server.route("POST", "appointments/create", request -> {
            JSONObject patient = request.user;
            if (patient == null || !patient.optString("role").equals("patient")) {
                return Response.unauthorized();
            }
            JSONObject body = request.body;
            JSONObject healer = store.user(body.optString("healerId"));
            if (healer == null || !healer.optString("role").equals("healer") || !healer.optString("status").equals("VERIFIED")) {
                return Response.error(200, "HEALER_NOT_FOUND", "This healer can't be booked.");
            }
            Map<String, String> sessions = new LinkedHashMap<>();
            JSONObject packageBookings = body.optJSONObject("packageBookings");
            JSONObject pack = null;
            if (body.optBoolean("packageBooking") && packageBookings != null) {
                for (Iterator<String> dates = packageBookings.keys(); dates.hasNext(); ) {
                    String date = dates.next();
                    sessions.put(date, packageBookings.getString(date));
                }
                pack = lookupValue(store, "packages", "packageId", body.optString("packageId"));
                if (pack == null) {
                    return Response.error(200, "PACKAGE_NOT_FOUND", "Please choose a package.");
                }
                if (pack.getInt("noOfSessions") != sessions.size()) {
                    return Response.error(200, "SESSIONS_MISMATCH", "This package needs " + pack.getString("noOfSessions") + " sessions on different dates.");
                }
            } else {
                sessions.put(body.optString("date"), body.optString("slotId"));
            }
            JSONObject previous = null;
            if (body.optBoolean("rescheduleRequest")) {
                previous = find(store, body.optString("previousAppointmentId"));
                if (previous == null || !previous.getString("userId").equals(patient.getString("userId"))
                        || !previous.getString("status").equals("booked")) {
                    return Response.error(200, "APPOINTMENT_NOT_FOUND", "This appointment can't be rescheduled.");
                }
            }
            for (Map.Entry<String, String> session : sessions.entrySet()) {
                String refusal = refusal(store, healer, session.getKey(), session.getValue(), previous);
                if (refusal != null) {
                    return Response.error(200, "SLOT_NOT_AVAILABLE", refusal);
                }
            }
            if (previous != null) {
                cancel(store, previous, "patient", body.optString("csvReasonCodes"), body.optString("otherReason"));
            }
            JSONArray ids = new JSONArray();
            for (Map.Entry<String, String> session : sessions.entrySet()) {
                JSONObject appointment = new JSONObject()
                        .put("appointmentId", store.newId("AP"))
                        .put("userId", patient.getString("userId"))
                        .put("healerId", healer.getString("userId"))
                        .put("therapyId", body.optString("therapyId"))
                        .put("ailmentId", body.optString("ailmentId"))
                        .put("date", session.getKey())
                        .put("slotId", session.getValue())
                        .put("status", "booked")
                        .put("packageId", body.optString("packageId"))
                        .put("medHistory", body.optString("patientMedHistory"))
                        .put("patientNotes", body.optString("patientNotes"));
                store.appointments.add(appointment);
                store.log(patient, previous == null ? "1" : "3", appointment);
                ids.put(appointment.getString("appointmentId"));
            }
            int free = pack == null ? 0 : pack.getInt("noOfFreeSessions");
            int fee = Integer.parseInt(specialization(healer, body.optString("therapyId")).optString("charge", "0"));
            if (previous == null) {
                JSONObject therapy = store.find("therapies", "therapyId", body.optString("therapyId"));
                JSONObject ailment = store.find("ailments", "ailmentID", body.optString("ailmentId"));
                store.transactions.add(new JSONObject()
                        .put("healerId", healer.getString("userId"))
                        .put("userId", patient.getString("userId"))
                        .put("userName", patient.optString("firstName") + " " + patient.optString("lastName"))
                        .put("txnTimeStamp", Store.timeStamp())
                        .put("ailmentType", ailment == null ? "" : ailment.getString("ailmentName"))
                        .put("therapyType", therapy == null ? "" : therapy.getString("therapyName"))
                        .put("noOfSessions", String.valueOf(sessions.size()))
                        .put("amount", String.valueOf(fee * (sessions.size() - free)))
                        .put("cancelled", "false")
                        .put("packageBooking", String.valueOf(pack != null))
                        .put("appointmentIds", ids));
            }
            return Response.ok(new JSONObject().put("created", "true").put("appointmentId", ids.getString(0)).put("appointmentIds", ids));
        });
    }

    /** The healer's specialization in the therapy, else the first one. */
    static JSONObject specialization(JSONObject healer, String therapyId) throws JSONException {
        JSONArray specializations = healer.optJSONArray("specializations");
        if (specializations == null || specializations.length() == 0) {
            return new JSONObject().put("therapyId", therapyId).put("charge", "0");
        }
        for (int i = 0; i < specializations.length(); i++) {
            if (specializations.getJSONObject(i).optString("therapyId").equals(therapyId)) {
                return specializations.getJSONObject(i);
            }
        }
        return specializations.getJSONObject(0);
    }

    static JSONObject find(Store store, String appointmentId) {
        for (JSONObject appointment : store.appointments) {
            if (appointment.optString("appointmentId").equals(appointmentId)) {
                return appointment;
            }
        }
        return null;
    }

    /**
     * Cancels the appointment as the role did, with the CSV of reason ids and the other reason;
     * who cancelled is kept as the app's lists read it: "0" the patient, "1" the healer.
     */
    static void cancel(Store store, JSONObject appointment, String role, String csvReasonCodes, String otherReason) throws JSONException {
        JSONArray codes = new JSONArray();
        for (String code : csvReasonCodes.split("\\s*,\\s*")) {
            if (!code.isEmpty()) {
                codes.put(Integer.parseInt(code));
            }
        }
        appointment.put("status", "cancelled")
                .put("cancelCodes", codes)
                .put("cancellationReason", otherReason)
                .put("cancelledByUserType", role.equals("healer") ? "1" : "0")
                .put("cancelledTimeStamp", Store.timeStamp());
    }

    /** Why the healer's slot on the date can't be booked, or null when it can. */
    private static String refusal(Store store, JSONObject healer, String date, String slotId, JSONObject replaced) throws JSONException {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        format.setLenient(false);
        Date day;
        int slot;
        try {
            day = format.parse(date);
            slot = Integer.parseInt(slotId);
        } catch (ParseException | NumberFormatException e) {
            return "Please choose a date and a time slot.";
        }
        String when = String.format(Locale.ENGLISH, "%02d:00 on %s", slot - 1, date);
        Calendar start = Calendar.getInstance();
        start.setTime(day);
        start.set(Calendar.HOUR_OF_DAY, slot - 1);
        if (start.getTime().before(new Date())) {
            return "The slot " + when + " has already passed.";
        }
        JSONObject slots = healer.optJSONObject("slots");
        List<String> offered = new ArrayList<>();
        if (slots != null) {
            for (String id : slots.optString(DAYS[start.get(Calendar.DAY_OF_WEEK) - 1]).split("\\s*,\\s*")) {
                offered.add(id);
            }
        }
        if (!offered.contains(String.valueOf(slot))) {
            return "The healer doesn't work at " + when + ".";
        }
        for (JSONObject appointment : store.appointments) {
            if (appointment != replaced && appointment.getString("healerId").equals(healer.getString("userId"))
                    && appointment.getString("date").equals(date) && appointment.getString("slotId").equals(String.valueOf(slot))
                    && !appointment.getString("status").equals("cancelled")) {
                return "The slot " + when + " is already booked.";
            }
        }
        return null;
    }

    /** The entry of the lookup item (by key) whose field has the value. */
    static JSONObject lookupValue(Store store, String key, String field, String value) throws JSONException {
        JSONArray items = store.catalogue("lookupItems");
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString("key").equals(key)) {
                JSONArray values = items.getJSONObject(i).getJSONArray("value");
                for (int j = 0; j < values.length(); j++) {
                    if (values.getJSONObject(j).optString(field).equals(value)) {
                        return values.getJSONObject(j);
                    }
                }
            }
        }
        return null;
    }
}
