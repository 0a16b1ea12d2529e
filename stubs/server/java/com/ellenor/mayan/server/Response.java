package com.ellenor.mayan.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Part of the backend stand-in (see StandInServer).
 * A reply. JSON replies use the backend's envelope: {"data": ..., "errorOccurred": false,
 * "errorCode": "", "errorMessage": ""} on success, and no "data" on an error.
 */
public class Response {

    final int status;
    final String contentType;
    final byte[] body;

    Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Response json(int status, JSONObject json) {
        return new Response(status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Response ok(Object data) throws JSONException {
        return json(200, new JSONObject().put("data", data).put("errorOccurred", false)
                .put("errorCode", "").put("errorMessage", ""));
    }

    /** An error reply: HTTP status, a code and the message the app shows. */
    static Response error(int status, String code, String message) {
        try {
            return json(status, new JSONObject().put("errorOccurred", true).put("errorCode", code)
                    .put("errorMessage", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reply to a call that needs a login and came without a known token. */
    static Response unauthorized() {
        return error(401, "UNAUTHORIZED", "Please log in again.");
    }
}
