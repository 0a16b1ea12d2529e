package com.ellenor.mayan.server;

import java.io.InputStream;

/**
 * Part of the backend stand-in (see StandInServer).
 * The policy pages the lookups' urls name (policies/privacy.html, ...), from data/policies.
 */
class PolicyApi {

    static void register(StandInServer server) {
        server.route("GET", "policies/{page}", request -> {
            try (InputStream inputStream = PolicyApi.class.getResourceAsStream("/policies/" + request.param("page"))) {
                if (inputStream == null) {
                    return Response.error(404, "NOT_FOUND", "No such page.");
                }
                return new Response(200, "text/html; charset=utf-8", StandInServer.readAll(inputStream));
            }
        });
    }
}
