/*
 * Performs one HTTP exchange as an AsyncTask. doInBackground opens the connection, writes the
 * optional JSON body, reads the response and fills the shared result object. onPostExecute then
 * passes that object, as a string, to exactly one of the listener's two callbacks. Callers build a
 * new instance for each request and call execute().
 */
package com.ellenor.mayan.common.util;

import android.os.AsyncTask;
import android.util.Log;

import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends one request off the main thread and hands the outcome to the listener. On HTTP 200 or 201
 * the listener's networkSuccess gets {"Message": raw response body}; otherwise networkError gets
 * {"Status": the HTTP code, or "Exception" when the server can't be reached, "Message": the body's
 * errorMessage, or a readable text}.
 */
public class NetworkHandler extends AsyncTask<Void, Void, Boolean> {

    private static final String TAG = "NetworkHandler";

    private String url;
    private String authToken;
    private String method;
    private JSONObject body;
    private NetworkCompleteListener networkCompleteListener;
    /**
     * Written only in doInBackground and read in onPostExecute, which AsyncTask runs afterwards on
     * the main thread.
     */
    private JSONObject result = new JSONObject();

    public NetworkHandler(String url, String authToken, String method, NetworkCompleteListener networkCompleteListener) {
        // With no body, no output stream is opened and no Content-Type is set.
        this(url, authToken, method, null, networkCompleteListener);
    }

    public NetworkHandler(String url, String authToken, String method, JSONObject body, NetworkCompleteListener networkCompleteListener) {
        this.url = url;
        this.authToken = authToken;
        this.method = method;
        this.body = body;
        this.networkCompleteListener = networkCompleteListener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setRequestMethod(method);
            // The token is sent exactly as given, with no scheme prefix. It is sent even when
            // empty, as it is from OtpActivity before login.
            httpURLConnection.setRequestProperty("Authorization", authToken);
            if (body != null) {
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                OutputStream outputStream = httpURLConnection.getOutputStream();
                outputStream.write(body.toString().getBytes(StandardCharsets.UTF_8));
                outputStream.close();
            }
            // This call sends the request. Connection failures throw here and end in the catch
            // block.
            int responseCode = httpURLConnection.getResponseCode();
            // Only 200 and 201 count as success. A 204 or a redirect code takes the error path,
            // for example with Status "204".
            boolean successful = responseCode == 200 || responseCode == 201;
            // The error stream can be null when the server sends no body; read then returns "".
            String response = read(successful ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream());
            Log.d(TAG, method + " " + url + " : " + responseCode + " " + response);
            if (successful) {
                // The body is stored as a string value rather than as parsed JSON. Listeners must
                // parse twice: first the result, then its Message.
                result.put("Message", response);
            } else {
                result.put("Status", String.valueOf(responseCode));
                result.put("Message", errorMessage(response));
            }
            return successful;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                result.put("Status", "Exception");
                result.put("Message", "Unable to reach the server. Please try again.");
            } catch (JSONException ignored) {
            }
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean successful) {
        if (successful) {
            networkCompleteListener.networkSuccess(result.toString());
        } else {
            networkCompleteListener.networkError(result.toString());
        }
    }

    /**
     * Joins lines with no separator, so a body of "a" and "b" on two lines reads back as "ab".
     * JSON parsing is not affected by this.
     */
    private static String read(InputStream inputStream) throws java.io.IOException {
        if (inputStream == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            stringBuilder.append(line);
        }
        reader.close();
        return stringBuilder.toString();
    }

    /**
     * The server's own errorMessage where the body carries one, else a readable text.
     */
    private static String errorMessage(String response) {
        try {
            // A body such as {"errorMessage":"Invalid OTP"} gives "Invalid OTP". Both {} and a
            // non-JSON body such as an HTML page fall through to the generic text.
            String message = new JSONObject(response).optString("errorMessage");
            if (!message.isEmpty()) {
                return message;
            }
        } catch (JSONException ignored) {
        }
        return "Please try again.";
    }
}
