package com.ellenor.mayan.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see StandInServer).
 * The healer's home: the dashboard (a healer's token) and the wallet.
 */
class HealerHomeApi {

    static void register(StandInServer server) {
        Store store = server.store;

        // GET /dashboard as a healer: today's and upcoming sessions, the patients with a session
        // this month and overall, and the earnings from bookings this month and overall.
        server.route("GET", "dashboard", "healer", request -> {
            String healerId = request.user.getString("userId");
            String today = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
            String month = today.substring(3);
            JSONArray todays = new JSONArray();
            JSONArray upcoming = new JSONArray();
            Map<String, JSONObject> patientsMonth = new LinkedHashMap<>();
            Map<String, JSONObject> patientsOverall = new LinkedHashMap<>();
            for (JSONObject appointment : store.appointments) {
                if (!appointment.getString("healerId").equals(healerId) || appointment.getString("status").equals("cancelled")) {
                    continue;
                }
                String date = appointment.getString("date");
                if (date.equals(today)) {
                    todays.put(store.appointmentView(appointment));
                }
                if (AppointmentApi.state(appointment).equals("upcoming")) {
                    upcoming.put(store.appointmentView(appointment));
                }
                JSONObject patient = activeUser(store, appointment.getString("userId"));
                patientsOverall.put(patient.getString("userId"), patient);
                if (date.endsWith(month)) {
                    patientsMonth.put(patient.getString("userId"), patient);
                }
            }
            long earningsMonth = 0;
            long earningsOverall = 0;
            String thisMonth = Store.timeStamp().substring(0, 7);
            for (JSONObject transaction : store.transactions) {
                if (transaction.getString("healerId").equals(healerId) && !transaction.optString("cancelled").equals("true")) {
                    long amount = Long.parseLong(transaction.getString("amount"));
                    earningsOverall += amount;
                    if (transaction.getString("txnTimeStamp").startsWith(thisMonth)) {
                        earningsMonth += amount;
                    }
                }
            }
            JSONArray items = new JSONArray()
                    .put(item("todays_appointments", new JSONObject().put("appointments", todays)))
                    .put(item("upcoming_appointments", new JSONObject().put("appointments", upcoming)))
                    .put(item("active_patients_month", new JSONObject().put("activeUsers", new JSONArray(patientsMonth.values()))))
                    .put(item("active_patients_overall", new JSONObject().put("activeUsers", new JSONArray(patientsOverall.values()))))
                    .put(item("earnings_this_month", new JSONObject().put("amount", String.valueOf(earningsMonth))))
                    .put(item("earnings_overall", new JSONObject().put("amount", String.valueOf(earningsOverall))));
            return Response.ok(new JSONObject().put("dashboardItems", items));
        });

        // GET /wallet as a healer: the healer's transactions, newest first.
        server.route("GET", "wallet", "healer", request -> {
            JSONArray transactions = new JSONArray();
            for (int i = store.transactions.size() - 1; i >= 0; i--) {
                JSONObject transaction = store.transactions.get(i);
                if (transaction.getString("healerId").equals(request.user.getString("userId"))) {
                    transactions.put(transaction);
                }
            }
            return Response.ok(new JSONObject().put("transactions", transactions));
        });
    }

    private static JSONObject item(String name, JSONObject item) throws JSONException {
        return new JSONObject().put("dashboardItemName", name).put("item", item);
    }

    private static JSONObject activeUser(Store store, String userId) throws JSONException {
        JSONObject patient = store.user(userId);
        return new JSONObject().put("userId", userId)
                .put("firstName", patient.optString("firstName"))
                .put("lastName", patient.optString("lastName"));
    }
}
