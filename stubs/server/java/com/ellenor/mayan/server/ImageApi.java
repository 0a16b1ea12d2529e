package com.ellenor.mayan.server;

import java.io.IOException;
import java.io.InputStream;

/**
 * Part of the backend stand-in (see StandInServer).
 * Images: a user's photo and the catalogue's icons; no photo is ever uploaded, so each is the same placeholder.
 */
class ImageApi {

    static void register(StandInServer server) throws IOException {
        byte[] placeholder;
        try (InputStream inputStream = ImageApi.class.getResourceAsStream("/placeholder.png")) {
            placeholder = StandInServer.readAll(inputStream);
        }
        StandInServer.Handler image = request -> new Response(200, "image/png", placeholder);
        server.route("GET", "images/{userId}", image);
        server.route("GET", "images/master/{userId}", image);
        server.route("GET", "static/{folder}/{file}", image);
    }
}
