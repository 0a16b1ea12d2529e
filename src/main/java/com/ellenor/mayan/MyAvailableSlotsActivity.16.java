package com.ellenor.mayan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.Healer.accountstatus.HealerWaitingActivity;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAvailableSlotsActivity extends AppCompatActivity {
    private static final String TAG = MyAvailableSlotsActivity.class.getSimpleName();
    ProgressBar progress;
    /**
     * This field has the same name as its type. In expressions such as SharedPreferences.edit()
     * the name resolves to this field, so it must be assigned before LoginService.onPostExecute
     * runs.
     */
    SharedPreferences SharedPreferences;
    /**
     * Request body for the update is built here. LoginService keeps its own jsonObject field, so
     * inside the task "jsonObject" means the object passed to its constructor, not this one.
     */
    JSONObject jsonObject = new JSONObject();

    RelativeLayout relativeLayout_timeSlot_one_sat, relativeLayout_timeSlot_two_sat, relativeLayout_timeSlot_three_sat, relativeLayout_timeSlot_four_sat,
            relativeLayout_timeSlot_five_sat, relativeLayout_timeSlot_six_sat, relativeLayout_timeSlot_seven_sat, relativeLayout_timeSlot_eight_sat,
            relativeLayout_timeSlot_nine_sat, relativeLayout_timeSlot_ten_sat, relativeLayout_timeSlot_eleven_sat, relativeLayout_timeSlot_twelve_sat,
            relativeLayout_timeSlot_thirteen_sat, relativeLayout_timeSlot_fourteen_sat, relativeLayout_timeSlot_fifteen_sat, relativeLayout_timeSlot_sixteen_sat,
            relativeLayout_timeSlot_seventeen_sat, relativeLayout_timeSlot_eighteen_sat, relativeLayout_timeSlot_nineteen_sat, relativeLayout_timeSlot_twenty_sat,
            relativeLayout_timeSlot_twenty_one_sat, relativeLayout_timeSlot_twenty_two_sat, relativeLayout_timeSlot_twenty_three_sat,
            relativeLayout_timeSlot_twenty_four_sat;

    /**
     * Slot selections for each day. Methods in this class replace these lists with new instances
     * rather than clearing them.
     */
    ArrayList<String> slotsArrayList_sat = new ArrayList<>();
    ArrayList<String> slotsArrayList_sun = new ArrayList<>();

    /**
     * Puts all 24 Saturday slots back to their unselected state. It disables them, resets their
     * backgrounds to timeslots_bg and drops any selection.
     */
    public void disable_button_sat() {
        relativeLayout_timeSlot_one_sat.setEnabled(false);
        relativeLayout_timeSlot_two_sat.setEnabled(false);
        relativeLayout_timeSlot_three_sat.setEnabled(false);
        relativeLayout_timeSlot_four_sat.setEnabled(false);
        relativeLayout_timeSlot_five_sat.setEnabled(false);
        relativeLayout_timeSlot_six_sat.setEnabled(false);
        relativeLayout_timeSlot_seven_sat.setEnabled(false);
        relativeLayout_timeSlot_eight_sat.setEnabled(false);
        relativeLayout_timeSlot_nine_sat.setEnabled(false);
        relativeLayout_timeSlot_ten_sat.setEnabled(false);
        relativeLayout_timeSlot_eleven_sat.setEnabled(false);
        relativeLayout_timeSlot_twelve_sat.setEnabled(false);
        relativeLayout_timeSlot_thirteen_sat.setEnabled(false);
        relativeLayout_timeSlot_fourteen_sat.setEnabled(false);
        relativeLayout_timeSlot_fifteen_sat.setEnabled(false);
        relativeLayout_timeSlot_sixteen_sat.setEnabled(false);
        relativeLayout_timeSlot_seventeen_sat.setEnabled(false);
        relativeLayout_timeSlot_eighteen_sat.setEnabled(false);
        relativeLayout_timeSlot_nineteen_sat.setEnabled(false);
        relativeLayout_timeSlot_twenty_sat.setEnabled(false);
        relativeLayout_timeSlot_twenty_one_sat.setEnabled(false);
        relativeLayout_timeSlot_twenty_two_sat.setEnabled(false);
        relativeLayout_timeSlot_twenty_three_sat.setEnabled(false);
        relativeLayout_timeSlot_twenty_four_sat.setEnabled(false);

        relativeLayout_timeSlot_one_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_two_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_three_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_four_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_five_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_six_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seven_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eight_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nine_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_ten_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eleven_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twelve_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_thirteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fourteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fifteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_sixteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seventeen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eighteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nineteen_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_one_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_two_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_three_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_four_sat.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));

        // A new list is assigned instead of calling clear(). Anything still holding the previous
        // list keeps its old contents.
        slotsArrayList_sat = new ArrayList<>();
        updateSatTemp(slotsArrayList_sat);
    }

    /**
     * Only the enabled flag is restored. Backgrounds and the selection list stay as
     * disable_button_sat left them, so slots come back unselected.
     */
    public void enable_button_sat() {
        relativeLayout_timeSlot_one_sat.setEnabled(true);
        relativeLayout_timeSlot_two_sat.setEnabled(true);
        relativeLayout_timeSlot_three_sat.setEnabled(true);
        relativeLayout_timeSlot_four_sat.setEnabled(true);
        relativeLayout_timeSlot_five_sat.setEnabled(true);
        relativeLayout_timeSlot_six_sat.setEnabled(true);
        relativeLayout_timeSlot_seven_sat.setEnabled(true);
        relativeLayout_timeSlot_eight_sat.setEnabled(true);
        relativeLayout_timeSlot_nine_sat.setEnabled(true);
        relativeLayout_timeSlot_ten_sat.setEnabled(true);
        relativeLayout_timeSlot_eleven_sat.setEnabled(true);
        relativeLayout_timeSlot_twelve_sat.setEnabled(true);
        relativeLayout_timeSlot_thirteen_sat.setEnabled(true);
        relativeLayout_timeSlot_fourteen_sat.setEnabled(true);
        relativeLayout_timeSlot_fifteen_sat.setEnabled(true);
        relativeLayout_timeSlot_sixteen_sat.setEnabled(true);
        relativeLayout_timeSlot_seventeen_sat.setEnabled(true);
        relativeLayout_timeSlot_eighteen_sat.setEnabled(true);
        relativeLayout_timeSlot_nineteen_sat.setEnabled(true);
        relativeLayout_timeSlot_twenty_sat.setEnabled(true);
        relativeLayout_timeSlot_twenty_one_sat.setEnabled(true);
        relativeLayout_timeSlot_twenty_two_sat.setEnabled(true);
        relativeLayout_timeSlot_twenty_three_sat.setEnabled(true);
        relativeLayout_timeSlot_twenty_four_sat.setEnabled(true);
    }

    RelativeLayout relativeLayout_timeSlot_one_sun, relativeLayout_timeSlot_two_sun, relativeLayout_timeSlot_three_sun, relativeLayout_timeSlot_four_sun,
            relativeLayout_timeSlot_five_sun, relativeLayout_timeSlot_six_sun, relativeLayout_timeSlot_seven_sun, relativeLayout_timeSlot_eight_sun,
            relativeLayout_timeSlot_nine_sun, relativeLayout_timeSlot_ten_sun, relativeLayout_timeSlot_eleven_sun, relativeLayout_timeSlot_twelve_sun,
            relativeLayout_timeSlot_thirteen_sun, relativeLayout_timeSlot_fourteen_sun, relativeLayout_timeSlot_fifteen_sun, relativeLayout_timeSlot_sixteen_sun,
            relativeLayout_timeSlot_seventeen_sun, relativeLayout_timeSlot_eighteen_sun, relativeLayout_timeSlot_nineteen_sun, relativeLayout_timeSlot_twenty_sun,
            relativeLayout_timeSlot_twenty_one_sun, relativeLayout_timeSlot_twenty_two_sun, relativeLayout_timeSlot_twenty_three_sun,
            relativeLayout_timeSlot_twenty_four_sun;

    /**
     * Sunday counterpart of disable_button_sat. It covers the same 24 slots with the same
     * background and the same list reset.
     */
    public void disable_button_sun() {
        relativeLayout_timeSlot_one_sun.setEnabled(false);
        relativeLayout_timeSlot_two_sun.setEnabled(false);
        relativeLayout_timeSlot_three_sun.setEnabled(false);
        relativeLayout_timeSlot_four_sun.setEnabled(false);
        relativeLayout_timeSlot_five_sun.setEnabled(false);
        relativeLayout_timeSlot_six_sun.setEnabled(false);
        relativeLayout_timeSlot_seven_sun.setEnabled(false);
        relativeLayout_timeSlot_eight_sun.setEnabled(false);
        relativeLayout_timeSlot_nine_sun.setEnabled(false);
        relativeLayout_timeSlot_ten_sun.setEnabled(false);
        relativeLayout_timeSlot_eleven_sun.setEnabled(false);
        relativeLayout_timeSlot_twelve_sun.setEnabled(false);
        relativeLayout_timeSlot_thirteen_sun.setEnabled(false);
        relativeLayout_timeSlot_fourteen_sun.setEnabled(false);
        relativeLayout_timeSlot_fifteen_sun.setEnabled(false);
        relativeLayout_timeSlot_sixteen_sun.setEnabled(false);
        relativeLayout_timeSlot_seventeen_sun.setEnabled(false);
        relativeLayout_timeSlot_eighteen_sun.setEnabled(false);
        relativeLayout_timeSlot_nineteen_sun.setEnabled(false);
        relativeLayout_timeSlot_twenty_sun.setEnabled(false);
        relativeLayout_timeSlot_twenty_one_sun.setEnabled(false);
        relativeLayout_timeSlot_twenty_two_sun.setEnabled(false);
        relativeLayout_timeSlot_twenty_three_sun.setEnabled(false);
        relativeLayout_timeSlot_twenty_four_sun.setEnabled(false);

        relativeLayout_timeSlot_one_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_two_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_three_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_four_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_five_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_six_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seven_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eight_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nine_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_ten_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eleven_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twelve_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_thirteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fourteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_fifteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_sixteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_seventeen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_eighteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_nineteen_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_one_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_two_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_three_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));
        relativeLayout_timeSlot_twenty_four_sun.setBackground(getResources().getDrawable(R.drawable.timeslots_bg));

        // A new list is assigned instead of calling clear(). Anything still holding the previous
        // list keeps its old contents.
        slotsArrayList_sun = new ArrayList<>();
        updateSunTemp(slotsArrayList_sun);
    }

    /**
     * Only the enabled flag is restored. Backgrounds and the Sunday list are not touched.
     */
    public void enable_button_sun() {
        relativeLayout_timeSlot_one_sun.setEnabled(true);
        relativeLayout_timeSlot_two_sun.setEnabled(true);
        relativeLayout_timeSlot_three_sun.setEnabled(true);
        relativeLayout_timeSlot_four_sun.setEnabled(true);
        relativeLayout_timeSlot_five_sun.setEnabled(true);
        relativeLayout_timeSlot_six_sun.setEnabled(true);
        relativeLayout_timeSlot_seven_sun.setEnabled(true);
        relativeLayout_timeSlot_eight_sun.setEnabled(true);
        relativeLayout_timeSlot_nine_sun.setEnabled(true);
        relativeLayout_timeSlot_ten_sun.setEnabled(true);
        relativeLayout_timeSlot_eleven_sun.setEnabled(true);
        relativeLayout_timeSlot_twelve_sun.setEnabled(true);
        relativeLayout_timeSlot_thirteen_sun.setEnabled(true);
        relativeLayout_timeSlot_fourteen_sun.setEnabled(true);
        relativeLayout_timeSlot_fifteen_sun.setEnabled(true);
        relativeLayout_timeSlot_sixteen_sun.setEnabled(true);
        relativeLayout_timeSlot_seventeen_sun.setEnabled(true);
        relativeLayout_timeSlot_eighteen_sun.setEnabled(true);
        relativeLayout_timeSlot_nineteen_sun.setEnabled(true);
        relativeLayout_timeSlot_twenty_sun.setEnabled(true);
        relativeLayout_timeSlot_twenty_one_sun.setEnabled(true);
        relativeLayout_timeSlot_twenty_two_sun.setEnabled(true);
        relativeLayout_timeSlot_twenty_three_sun.setEnabled(true);
        relativeLayout_timeSlot_twenty_four_sun.setEnabled(true);
    }

    /**
     * Sends the given JSON body to HttpUrls.URL_healers with PUT and returns the raw response
     * text. On success it saves the body to preferences and moves to HealerWaitingActivity. The
     * execute() params are ignored.
     */
    class LoginService extends AsyncTask<String, Void, String> {
        private HttpURLConnection httpURLConnection;
        private InputStream in;
        String stream = null;
        JSONObject jsonObject;
        String access_token, product_exception, message;

        /**
         * access_token is sent unchanged as the Authorization header, so any scheme prefix must
         * already be part of it.
         */
        LoginService(JSONObject userObject, String access_token) {
            jsonObject = userObject;
            this.access_token = access_token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // onPreExecute runs on the main thread, so the spinner can be shown directly. It is
            // hidden again in onPostExecute.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The target URL is fixed, so the String params passed to execute() have no
                // effect.
                URL url = new URL(HttpUrls.URL_healers);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("PUT");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Authorization", access_token);
                // Opening the output stream with doOutput set commits the connection to sending a
                // body.
                OutputStreamWriter wr = new OutputStreamWriter(httpURLConnection.getOutputStream());
                Log.d(TAG + "_AC", "ACB" + jsonObject.toString());
                wr.write(jsonObject.toString());
                // Closing the writer flushes the body. The request is only completed by
                // getResponseCode below, so this close must come first.
                wr.close();

                int responseCode = httpURLConnection.getResponseCode();

                // Only 200 and 201 read the normal stream. Every other status reads the error
                // stream, so a server error body still reaches onPostExecute and is judged there
                // by its errorOccurred flag.
                if (responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_OK) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    // This flag is a String "true" or "false", not a boolean. It reflects the HTTP
                    // status only, not the JSON content.
                    product_exception = "true";
                } else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "false";
                }

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line = null;
                // readLine strips line breaks, so a multi-line body is joined into one line. This
                // is harmless for JSON.
                while ((line = bufferedReader.readLine()) != null) {
                    result.append(line);
                }
                stream = result.toString();
                Log.d(TAG + "_AC", "ACR : " + stream);
            } catch (Exception e) {
                e.printStackTrace();
                product_exception = String.valueOf(false);

            } finally {

                // The input stream and the connection are released on every path, including after
                // an exception.
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            // The body is returned for error statuses too. Null means no body could be read.
            return stream;
        }

        @Override
        protected void onPostExecute(String result) {
            // The spinner is hidden before any parsing, so it disappears even when nothing else
            // happens.
            progress.setVisibility(View.GONE);

            if (result != null) {
                try {
                    JSONObject object = new JSONObject(result);
                    // Navigation needs all of these to hold: errorOccurred is present and false,
                    // "data" is present, and "data" has "message". If errorOccurred is missing, or
                    // data or message is absent, the method ends silently with no toast.
                    if (object.has("errorOccurred")) {
                        if (!object.getBoolean("errorOccurred")) {
                            if (object.has("data")) {
                                JSONObject dataObject = object.getJSONObject("data");
                                if (dataObject.has("message")) {
                                    // The message value is read but not used. Only the presence of
                                    // "message" matters.
                                    dataObject.getString("message");
                                    // What gets saved is the request body the task was built with,
                                    // not the server response. The profile stored locally is
                                    // therefore exactly what was sent. apply() writes it
                                    // asynchronously.
                                    SharedPreferences.edit().putString(Preferences.Healer_profile_details, jsonObject.toString()).apply();
                                    Intent intent = new Intent(MyAvailableSlotsActivity.this, HealerWaitingActivity.class);
                                    startActivity(intent);
                                    // finish() removes this screen from the back stack, so going
                                    // back from the waiting screen does not return here.
                                    finish();
                                }
                            }
                        } else {
                            // Shown only when errorOccurred is explicitly true, whatever the HTTP
                            // status was.
                            Toast.makeText(MyAvailableSlotsActivity.this, "registration failed", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    // A non-JSON body, or a wrongly typed errorOccurred or data, lands here with
                    // no message to the user.
                    e.printStackTrace();
                }
            } else {
                // Reached when nothing could be read, for example on a connection failure or an
                // exception while writing or reading.
                Toast.makeText(MyAvailableSlotsActivity.this, "Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
