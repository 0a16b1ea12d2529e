package com.ellenor.mayan.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend stand-in (see StandInServer).
 * The catalogue: ailments, therapies (all, or those for an ailment) and the healers a patient can filter.
 */
class CatalogueApi {

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("GET", "ailments", request ->
                request.user == null ? Response.unauthorized()
                        : Response.ok(new JSONObject().put("ailments", store.catalogue("ailments"))));
        server.route("GET", "therapies", request ->
                request.user == null ? Response.unauthorized()
                        : Response.ok(new JSONObject().put("therapies", store.catalogue("therapies"))));
        server.route("GET", "therapies/{ailmentId}", request -> {
            if (request.user == null) {
                return Response.unauthorized();
            }
            JSONArray all = store.catalogue("therapies");
            JSONArray therapies = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONArray ailmentIds = all.getJSONObject(i).getJSONArray("ailmentIds");
                for (int j = 0; j < ailmentIds.length(); j++) {
                    if (ailmentIds.getString(j).equals(request.param("ailmentId"))) {
                        therapies.put(all.getJSONObject(i));
                    }
                }
            }
            return Response.ok(new JSONObject().put("therapies", therapies));
        });

        // POST /healers/filter {therapy, languages[], gender M|F|O|"", rating, nameSearchSubString,
        // limit (-1: all), offset}: verified healers with the therapy, any of the languages, the
        // gender, at least the rating and the text in their name, a page at a time.
        server.route("POST", "healers/filter", request -> {
            if (request.user == null) {
                return Response.unauthorized();
            }
            JSONObject body = request.body;
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject user : store.users) {
                if (user.optString("role").equals("healer") && user.optString("status").equals("VERIFIED") && matches(user, body)) {
                    found.add(user);
                }
            }
            int offset = Math.max(0, body.optInt("offset", 0));
            int limit = body.optInt("limit", -1);
            int end = limit < 0 ? found.size() : Math.min(found.size(), offset + limit);
            JSONArray healers = new JSONArray();
            for (int i = offset; i < end; i++) {
                JSONObject healer = found.get(i);
                JSONArray specializations = healer.optJSONArray("specializations");
                StringBuilder therapyIds = new StringBuilder();
                for (int j = 0; specializations != null && j < specializations.length(); j++) {
                    therapyIds.append(j == 0 ? "" : ",").append(specializations.getJSONObject(j).getString("therapyId"));
                }
                healers.put(new JSONObject()
                        .put("healerId", healer.getString("userId"))
                        .put("healerName", healer.optString("firstName") + " " + healer.optString("lastName"))
                        .put("healerSpecializations", therapyIds.toString())
                        .put("rating", healer.optString("rating", "0"))
                        .put("specializations", new JSONArray().put(BookingApi.specialization(healer, body.optString("therapy")))));
            }
            return Response.ok(new JSONObject().put("healers", healers));
        });
    }

    private static boolean matches(JSONObject healer, JSONObject filter) throws JSONException {
        String therapy = filter.optString("therapy");
        if (!therapy.isEmpty()) {
            boolean offers = false;
            JSONArray specializations = healer.optJSONArray("specializations");
            for (int i = 0; specializations != null && i < specializations.length(); i++) {
                offers |= specializations.getJSONObject(i).optString("therapyId").equals(therapy);
            }
            if (!offers) {
                return false;
            }
        }
        JSONArray languages = filter.optJSONArray("languages");
        if (languages != null && languages.length() > 0) {
            boolean speaks = false;
            JSONArray known = healer.optJSONArray("languages");
            for (int i = 0; i < languages.length(); i++) {
                for (int j = 0; known != null && j < known.length(); j++) {
                    speaks |= known.getString(j).equalsIgnoreCase(languages.getString(i));
                }
            }
            if (!speaks) {
                return false;
            }
        }
        String gender = filter.optString("gender");
        if (!gender.isEmpty() && !healer.optString("gender").toUpperCase(Locale.ENGLISH).startsWith(gender.toUpperCase(Locale.ENGLISH))) {
            return false;
        }
        String rating = filter.optString("rating");
        if (!rating.isEmpty() && Float.parseFloat(healer.optString("rating", "0")) < Float.parseFloat(rating)) {
            return false;
        }
        String name = filter.optString("nameSearchSubString").toLowerCase(Locale.ENGLISH);
        return (healer.optString("firstName") + " " + healer.optString("lastName")).toLowerCase(Locale.ENGLISH).contains(name);
    }
}
