package com.ellenor.mayan.server;

import org.json.JSONObject;

/**
 * Part of the backend stand-in (see StandInServer).
 * GET /lookups: the catalogue's lookup items, with or without a token.
 */
class LookupApi {

    static void register(StandInServer server) {
        server.route("GET", "lookups", request ->
                Response.ok(new JSONObject().put("lookupItems", server.store.catalogue("lookupItems"))));
    }
}
