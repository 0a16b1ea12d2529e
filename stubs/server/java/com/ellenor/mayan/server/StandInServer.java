/*
 * The backend stand-in: a small working replacement for the app's backend, which can't be had.
 * It runs on this machine (the JDK's HTTP server), holds its data in memory (Store), takes its
 * catalogue (lookups, ailments, therapies, packages, coupons) from catalogue.json beside it and
 * answers every call in the JSON shape the app parses. It sends no SMS: each OTP it issues is
 * printed and kept for lastOtp.
 *
 * Run: mvn -q test-compile exec:java              (port 8080; -Dserver.port=N for another)
 */
package com.ellenor.mayan.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    /** Answers one matched request. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] pattern;
        final String role;
        final Handler handler;

        Route(String method, String pattern, String role, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.role = role;
            this.handler = handler;
        }

        /** The path parameters when the path fits the pattern, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || pattern.length != path.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (pattern[i].startsWith("{")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
                } else if (!pattern[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer httpServer;

    private StandInServer(int port) throws IOException {
        LookupApi.register(this);
        AccountApi.register(this);
        BookingApi.register(this);
        AppointmentApi.register(this);
        UserApi.register(this);
        SessionApi.register(this);
        ImageApi.register(this);
        CatalogueApi.register(this);
        HomeApi.register(this);
        HealerApi.register(this);
        PasswordApi.register(this);
        PolicyApi.register(this);
        httpServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        httpServer.createContext("/", this::serve);
        httpServer.start();
    }

    /** Starts a server on the port (0: any free port). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    public void stop() {
        httpServer.stop(0);
    }

    public String baseUrl() {
        return "http://localhost:" + httpServer.getAddress().getPort() + "/";
    }

    /** The last OTP issued for a mobile number ("+91..."), as the SMS would carry it. */
    public String lastOtp(String mobileNumber) {
        synchronized (store) {
            return store.otps.get(mobileNumber);
        }
    }

    /** A copy of the stored account of the role ("patient" or "healer") with the mobile number, or null. */
    public JSONObject account(String role, String mobileNumber) throws JSONException {
        synchronized (store) {
            JSONObject user = store.userByMobile(role, mobileNumber);
            return user == null ? null : new JSONObject(user.toString());
        }
    }

    /**
     * For tests only: moves a stored appointment to another date ("dd-MM-yyyy") and slot, as the
     * passing of time would (bookings can only be made for the future).
     */
    public void moveAppointment(String appointmentId, String date, String slotId) throws JSONException {
        synchronized (store) {
            BookingApi.find(store, appointmentId).put("date", date).put("slotId", slotId);
        }
    }

    /** Adds a route; the pattern is a path without the leading "/", with {name} for a parameter. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, null, handler));
    }

    /** Adds a route taken only by the token of a user in the role ("patient" or "healer"). */
    void route(String method, String pattern, String role, Handler handler) {
        routes.add(new Route(method, pattern, role, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = exchange.getRequestMethod();
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            response = Response.error(404, "NOT_FOUND", "No such call: " + method + " /" + path);
            for (Route route : routes) {
                Map<String, String> params = route.match(method, path.split("/"));
                if (params != null) {
                    synchronized (store) {
                        JSONObject user = store.userByToken(exchange.getRequestHeaders().getFirst("Authorization"));
                        if (route.role != null && (user == null || !user.optString("role").equals(route.role))) {
                            response = Response.unauthorized();
                            continue;
                        }
                        Request request = new Request(params, body.trim().isEmpty() ? new JSONObject() : new JSONObject(body), user);
                        response = route.handler.handle(request);
                    }
                    break;
                }
            }
            System.out.println(method + " /" + path + " " + body + " -> " + response.status);
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.error(500, "SERVER_ERROR", String.valueOf(e.getMessage()));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream outputStream = exchange.getResponseBody()) {
            outputStream.write(response.body);
        }
    }

    static byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        return bytes.toByteArray();
    }
}
