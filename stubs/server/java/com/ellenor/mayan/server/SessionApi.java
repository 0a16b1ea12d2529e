package com.ellenor.mayan.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Part of the backend stand-in (see StandInServer).
 * What follows a booking on one session: the patient or the healer cancels it, the healer writes
 * the prescription that completes it, the patient gives feedback on it. Refusals come as
 * errorOccurred with a message to show (HTTP 200).
 */
class SessionApi {

    static void register(StandInServer server) {
        Store store = server.store;

        // POST /appointments/cancel {appointmentId, csvReasonCodes: "3,5", otherReason}: by the
        // patient or the healer of a session that hasn't started, with reasons from the lookup
        // (the "Other" one needs its text).
        server.route("POST", "appointments/cancel", request -> {
            if (request.user == null) {
                return Response.unauthorized();
            }
            String role = request.user.getString("role");
            JSONObject appointment = own(store, request);
            if (appointment == null) {
                return Response.error(200, "APPOINTMENT_NOT_FOUND", "No such appointment.");
            }
            if (!appointment.getString("status").equals("booked") || AppointmentApi.start(appointment) <= System.currentTimeMillis()) {
                return Response.error(200, "NOT_CANCELLABLE", "This appointment can't be cancelled any more.");
            }
            String codes = request.body.optString("csvReasonCodes");
            String otherReason = request.body.optString("otherReason").trim();
            for (String code : codes.split("\\s*,\\s*")) {
                JSONObject reason = BookingApi.lookupValue(store, "reasons", "id", code);
                if (reason == null) {
                    return Response.error(200, "UNKNOWN_REASON", "Please select any reasons");
                }
                if (reason.getString("val").equals("Other") && otherReason.isEmpty()) {
                    return Response.error(200, "REASON_REQUIRED", "Please write the other reason");
                }
            }
            BookingApi.cancel(store, appointment, role, codes, otherReason);
            store.log(store.user(appointment.getString("userId")), "2", appointment);
            return Response.ok(new JSONObject().put("cancelled", "true"));
        });

        // POST /appointments/update {appointmentId, healerNotes, healerSuggestionTherapy,
        // healerSuggestionNumberOfSessions, completed}: the healer's prescription for a session
        // that has started; "completed" makes it past.
        server.route("POST", "appointments/update", "healer", request -> {
            JSONObject appointment = own(store, request);
            if (appointment == null) {
                return Response.error(200, "APPOINTMENT_NOT_FOUND", "No such appointment.");
            }
            if (appointment.getString("status").equals("cancelled") || AppointmentApi.start(appointment) > System.currentTimeMillis()) {
                return Response.error(200, "NOT_STARTED", "A prescription can be written once the session has taken place.");
            }
            String notes = request.body.optString("healerNotes").trim();
            if (notes.isEmpty()) {
                return Response.error(200, "NOTES_REQUIRED", "Please enter notes");
            }
            appointment.put("healerNotes", notes)
                    .put("healerSuggTherapy", request.body.optString("healerSuggestionTherapy"))
                    .put("healerSuggNoOfSesssions", request.body.optString("healerSuggestionNumberOfSessions"));
            if (request.body.optBoolean("completed") && !appointment.getString("status").equals("completed")) {
                appointment.put("status", "completed");
                store.log(store.user(appointment.getString("userId")), "4", appointment);
            }
            return Response.ok(new JSONObject().put("successful", "true"));
        });

        // POST /feedback {appointmentId, patientFeedback, patientRating: 1..5}: the patient's one
        // review of a session that has started; it then counts in the healer's rating.
        server.route("POST", "feedback", "patient", request -> {
            JSONObject appointment = own(store, request);
            if (appointment == null) {
                return Response.error(200, "APPOINTMENT_NOT_FOUND", "No such appointment.");
            }
            if (appointment.getString("status").equals("cancelled") || AppointmentApi.start(appointment) > System.currentTimeMillis()) {
                return Response.error(200, "NOT_TAKEN_PLACE", "Feedback can be given once the session has taken place.");
            }
            if (appointment.has("review")) {
                return Response.error(200, "ALREADY_REVIEWED", "You have already given feedback on this session.");
            }
            String feedback = request.body.optString("patientFeedback").trim();
            int rating = request.body.optInt("patientRating");
            if (feedback.isEmpty() || rating < 1 || rating > 5) {
                return Response.error(200, "FEEDBACK_REQUIRED", "Please give a rating and your feedback.");
            }
            JSONObject patient = request.user;
            appointment.put("review", feedback).put("rating", String.valueOf(rating));
            store.reviews.add(new JSONObject()
                    .put("healerId", appointment.getString("healerId"))
                    .put("patientId", patient.getString("userId"))
                    .put("patientName", patient.optString("firstName") + " " + patient.optString("lastName"))
                    .put("feedback", feedback)
                    .put("rating", String.valueOf(rating))
                    .put("timeStamp", Store.timeStamp()));
            rate(store, store.user(appointment.getString("healerId")));
            store.log(patient, "5", appointment);
            return Response.ok(new JSONObject().put("successful", "true"));
        });
    }

    /** The appointment of the body's appointmentId when it is the caller's (as patient or healer), else null. */
    private static JSONObject own(Store store, Request request) throws JSONException {
        JSONObject appointment = BookingApi.find(store, request.body.optString("appointmentId"));
        String owner = request.user.getString("role").equals("healer") ? "healerId" : "userId";
        if (appointment == null || !appointment.getString(owner).equals(request.user.getString("userId"))) {
            return null;
        }
        return appointment;
    }

    /** The healer's rating: the average of the ratings of the healer's reviews, one decimal. */
    private static void rate(Store store, JSONObject healer) throws JSONException {
        int sum = 0;
        int count = 0;
        for (JSONObject review : store.reviews) {
            if (review.getString("healerId").equals(healer.getString("userId"))) {
                sum += Integer.parseInt(review.getString("rating"));
                count++;
            }
        }
        healer.put("rating", String.format(Locale.ENGLISH, "%.1f", (double) sum / count));
    }
}
