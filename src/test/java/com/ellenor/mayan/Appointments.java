package com.ellenor.mayan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.common.sinch.SinchService;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.server.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Test helper for the screens of one appointment: a booking through the stand-in, the lists' views
 * of it and the extras the lists put when they open its details.
 */
final class Appointments {

    private Appointments() {
    }

    /** A day as the stand-in and the app store it. */
    static String day(Date date) {
        // Locale.ENGLISH keeps the digits ASCII; the fifth of March gives "05-03-" and the
        // four-digit year.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date);
    }

    /** The first Monday to Friday after the day: every seeded healer works at slots 10, 11 and 12 then. */
    static Calendar weekdayAfter(Calendar day) {
        // Works on a clone, so the caller's calendar is left as it was.
        Calendar next = (Calendar) day.clone();
        // The do-while always moves at least one day, so a weekday gives the next weekday and a
        // Friday gives the Monday after.
        do {
            next.add(Calendar.DATE, 1);
        } while (next.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || next.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        return next;
    }

    /** Books a Reiki session for depression with healer H1 (Meera Iyer); returns its id. */
    static String book(StandInServer server, JSONObject patient, String date, String slotId) throws Exception {
        // A refused booking has no "data" object, so getJSONObject throws and the calling test
        // fails at this point.
        return Backend.call(server, "POST", "appointments/create", patient.getString("accessToken"), new JSONObject()
                .put("healerId", "H1").put("therapyId", "T001").put("ailmentId", "A001").put("date", date)
                .put("slotId", slotId).put("patientMedHistory", "Low mood for a month"))
                .getJSONObject("data").getString("appointmentId");
    }

    /** The appointment as the list (upcoming, past or cancelled) shows it to the session's user, or null. */
    static JSONObject find(StandInServer server, JSONObject session, String list, String appointmentId) throws Exception {
        // The server is asked again on each call, so this reflects the lists as they are now; with
        // no match it returns null.
        JSONArray appointments = Backend.call(server, "GET", "appointments/" + list, session.getString("accessToken"), null)
                .getJSONObject("data").getJSONArray("appointments");
        for (int i = 0; i < appointments.length(); i++) {
            if (appointments.getJSONObject(i).getString("appointmentId").equals(appointmentId)) {
                return appointments.getJSONObject(i);
            }
        }
        return null;
    }

    /** The date as the details screens show it, "EEEE, dd MMMM yyyy". */
    static String longDate(String day) throws Exception {
        // Both formats use the default locale, like the details screens; the numeric pattern
        // parses the same in any locale, and only the day and month names follow it.
        return new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault())
                .format(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(day));
    }

    /** The details of an upcoming appointment as PatientPlaceHolderFragment.onSelectAppointment opens them. */
    static Intent patientDetails(JSONObject view) throws Exception {
        // The patient list adds a space after the healer's name, and "time" is slotId minus one,
        // e.g. slot 10 gives "9"; slotId must therefore be numeric.
        return new Intent(RuntimeEnvironment.getApplication(), PatientDetailsActivity.class)
                .putExtra("appointmentId", view.getString("appointmentId"))
                .putExtra("user", "patient")
                .putExtra("healername", view.getJSONObject("healer").getString("healerName") + " ")
                .putExtra("date", longDate(view.getString("date")))
                .putExtra("time", String.valueOf(view.getInt("slotId") - 1))
                .putExtra("aliments", view.getString("ailmentName"))
                .putExtra("therapy", view.getString("therapyName"))
                .putExtra("medHistory", view.getString("medHistory"))
                .putExtra("patientnotes", view.getString("patientNotes"))
                .putExtra("therapyId", view.getString("therapyId"))
                .putExtra("ailmentId", view.getString("ailmentId"))
                .putExtra("slotId", view.getString("slotId"))
                .putExtra("healerId", view.getString("healerId"))
                .putExtra("server_date", view.getString("date"))
                .putExtra("experience", view.getJSONObject("healer").getJSONArray("specializations").getJSONObject(0).getString("experience"));
    }

    /** The details of an upcoming appointment as the healer's PlaceholderFragment.onSelectAppointment opens them. */
    static Intent healerDetails(JSONObject view) throws Exception {
        JSONObject user = view.getJSONObject("user");
        // For the healer's list, "healername" and "healerId" carry the appointment's user and its
        // userId, not a healer.
        return new Intent(RuntimeEnvironment.getApplication(), PatientDetailsActivity.class)
                .putExtra("appointmentId", view.getString("appointmentId"))
                .putExtra("user", "healer")
                .putExtra("healername", user.getString("firstName") + " " + user.getString("lastName"))
                .putExtra("firstName", user.getString("firstName"))
                .putExtra("healerId", view.getString("userId"))
                .putExtra("date", longDate(view.getString("date")))
                .putExtra("time", String.valueOf(view.getInt("slotId") - 1))
                .putExtra("aliments", view.getString("ailmentName"))
                .putExtra("therapy", view.getString("therapyName"))
                .putExtra("medHistory", view.getString("medHistory"))
                .putExtra("patientnotes", view.getString("patientNotes"))
                .putExtra("therapyId", view.getString("therapyId"))
                .putExtra("ailmentId", view.getString("ailmentId"))
                .putExtra("slotId", view.getString("slotId"))
                .putExtra("server_date", view.getString("date"));
    }

    /** Stores the lookups these screens read (reasons, therapies, packages, cancellation policies) as the splash screen does. */
    static void storeLookups(StandInServer server) throws Exception {
        // Asked without a token, as the splash screen asks before anyone logs in.
        JSONArray items = Backend.call(server, "GET", "lookups", null, null).getJSONObject("data").getJSONArray("lookupItems");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getString("key").equals("reasons")) {
                // Each put is committed at once, so a screen started next reads the value.
                dump().putString(Preferences.DUMP_CANCEL_REASONS_PREF, item.getJSONArray("value").toString()).commit();
            } else if (item.getString("key").equals("therapyFees")) {
                dump().putString(Preferences.DUMP_THERAPIES_PREF, item.getJSONArray("value").toString()).commit();
            } else if (item.getString("key").equals("packages")) {
                dump().putString(Preferences.DUMP_APPOINTMENT_PACKAGE_PREF, item.getJSONArray("value").toString()).commit();
            } else if (item.getString("key").equals("cancelDisplayText")) {
                for (int j = 0; j < item.getJSONArray("value").length(); j++) {
                    JSONObject text = item.getJSONArray("value").getJSONObject(j);
                    // Key "healer" fills the healer's policy and any other key the patient's; a
                    // later entry of the same kind overwrites an earlier one.
                    dump().putString(text.getString("key").equals("healer") ? Preferences.DUMP_HEALER_CANCELLATION_POLICY_PREF
                            : Preferences.DUMP_CANCELLATION_POLICY_PREF, text.getString("val")).commit();
                }
            }
        }
    }

    /**
     * A fresh editor per call; each caller commits its own.
     */
    private static android.content.SharedPreferences.Editor dump() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
    }

    /** Lets the screens bind the calling service (Robolectric hands a bound screen the binder it is given). */
    static void bindCallingService() {
        Application application = RuntimeEnvironment.getApplication();
        // bindService then hands this binder to any screen binding SinchService, without a real
        // connection.
        SinchService service = Robolectric.setupService(SinchService.class);
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, SinchService.class), service.onBind(null));
    }

    /** The row of a list at the position, laid out as on a screen. */
    static View row(RecyclerView list, int position) {
        // Rows exist only after measure and layout; without them findViewHolderForAdapterPosition
        // returns null. A row beyond the 4000-pixel height is also not laid out and gives null
        // here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
