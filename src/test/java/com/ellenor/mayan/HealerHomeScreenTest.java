package com.ellenor.mayan;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.server.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The healer's home tabs, with H1 logged in and a patient's booking with H1 made through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HealerHomeScreenTest {

    private StandInServer server;
    private JSONObject patient;
    private String date;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        patient = Backend.patient(server, "Asha", "+919876500001");
        // The next Monday, Tuesday or Thursday after today: H1 works there at 09:00 (slot 10).
        Calendar day = Calendar.getInstance();
        do {
            day.add(Calendar.DATE, 1);
        } while ("MonTueThu".indexOf(new SimpleDateFormat("EEE", Locale.ENGLISH).format(day.getTime())) < 0);
        date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(day.getTime());
        JSONObject booked = Backend.call(server, "POST", "appointments/create", patient.getString("accessToken"), new JSONObject()
                .put("healerId", "H1").put("therapyId", "T001").put("ailmentId", "A001")
                .put("date", date).put("slotId", "10").put("patientMedHistory", "None").put("patientNotes", "Poor sleep"));
        assertEquals(false, booked.getBoolean("errorOccurred"));
        Backend.storeSession(Backend.healer(server, "+919800000001"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HealerHomeScreenActivity openTab(int itemId) {
        HealerHomeScreenActivity activity = Robolectric.buildActivity(HealerHomeScreenActivity.class).setup().get();
        activity.findViewById(itemId).performClick();
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void walletListsTheBooking() throws Exception {
        HealerHomeScreenActivity activity = openTab(R.id.healer_navigation_wallet);
        RecyclerView list = activity.findViewById(R.id.healer_wallet_recyclerview);
        Backend.waitUntil(() -> list.getChildCount() == 1);

        assertEquals("Wallet", HealerHomeScreenActivity.textView_healer_Home.getText().toString());
        assertEquals("Asha Test", text(list.getChildAt(0), R.id.textView_description));
        assertEquals("\u20b9800", text(list.getChildAt(0), R.id.textView_details));
    }

    @Test
    public void refusedSessionShowsTryAgain() throws Exception {
        Backend.storeSession(new JSONObject().put("role", "healer").put("accessToken", "tok-expired")
                .put("userId", "H1").put("status", "VERIFIED"));

        openTab(R.id.healer_navigation_wallet);
        Backend.waitUntil(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()));
    }
}
