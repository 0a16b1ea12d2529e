package com.ellenor.mayan.server;

import org.json.JSONObject;

import java.util.Map;

/**
 * Part of the backend stand-in (see StandInServer).
 * One call to the stand-in: its path parameters, its JSON body and the user its token names.
 */
public class Request {

    final Map<String, String> params;
    final JSONObject body;
    /** The user of the Authorization token, or null without a known token. */
    final JSONObject user;

    Request(Map<String, String> params, JSONObject body, JSONObject user) {
        this.params = params;
        this.body = body;
        this.user = user;
    }

    String param(String name) {
        return params.get(name);
    }
}
