/*
 * Hosts the patient's screens under a bottom navigation and chooses which one opens. onCreate
 * takes previousClass from the "previousClass" extra, falling back to "screen", and sets the item
 * listener. On a fresh start it selects the appointments item if previousClass is set, and
 * otherwise the first item. Each selection replaces the shown fragment with a new one from
 * fragmentFor. While the screen is resumed, messageReceiver can switch tabs again, and the
 * previousClass it writes is what fragmentFor hands to the next appointments screen.
 */
package com.ellenor.mayan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ellenor.mayan.patient.ui.healers.HealersFragment;
import com.ellenor.mayan.patient.ui.home.HomeFragment;
import com.ellenor.mayan.patient.ui.mylogs.MyLogsFragment;
import com.ellenor.mayan.patient.ui.starthealing.StartHealingFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The patient's home: a bottom navigation over the patient's screens. The title bar views are
 * static so that the screens can set them.
 */
public class HomeScreenActivity extends AppCompatActivity {

    public static TextView textView_Ailments_Home;
    public static ImageView imageView_filter;
    public static ImageView imageView_ailment;
    public static ImageView imageView_ailment_back;
    public static BottomNavigationView navView;

    /**
     * The screen that sent the user here (the "previousClass" extra) or the notification that did
     * (the "screen" extra); either opens the appointments tab.
     */
    String previousClass;

    /**
     * Takes the messages MyFirebaseMessagingService broadcasts while this screen is in front and
     * shows what the message's notification opens: the appointments tab for an appointment
     * message, the first tab for a subscription one.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions are matched by text. Every registered action other than "OrderStatus" ends
            // in the else branch.
            if (intent.getAction().equals("OrderStatus")) {
                navView.setSelectedItemId(navView.getMenu().getItem(0).getItemId());
            } else {
                // This is set before selecting, so the appointments screen created through the
                // listener receives the broadcast's action name.
                previousClass = intent.getAction();
                navView.setSelectedItemId(R.id.navigation_appointments);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        textView_Ailments_Home = findViewById(R.id.textView_Ailments_Home);
        imageView_filter = findViewById(R.id.imageView_filter);
        imageView_ailment = findViewById(R.id.imageView_ailment);
        imageView_ailment_back = findViewById(R.id.imageView_ailment_back);
        navView = findViewById(R.id.nav_view);
        previousClass = getIntent().getStringExtra("previousClass");
        if (previousClass == null) {
            previousClass = getIntent().getStringExtra("screen");
        }
        // The listener is set before the first selection below, so that selection already adds a
        // fragment.
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment fragment = fragmentFor(item.getItemId());
                if (fragment == null) {
                    return false;
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
                return true;
            }
        });
        // Only on a fresh start: after recreation the fragment manager restores the shown
        // fragment, and selecting again would replace it.
        if (savedInstanceState == null && previousClass != null) {
            navView.setSelectedItemId(R.id.navigation_appointments);
        } else if (savedInstanceState == null && navView.getMenu().size() > 0) {
            navView.setSelectedItemId(navView.getMenu().getItem(0).getItemId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        // All five actions are routed through onReceive; "OrderStatus" picks the first tab and the
        // rest pick appointments.
        for (String action : new String[]{"previousClass", "OrderStatus", "appn_booked", "appn_cancelled", "appn_reminder"}) {
            filter.addAction(action);
        }
        // Registered here and unregistered in onPause, so broadcasts are handled only while this
        // screen is in front.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onPause();
    }

    /**
     * The screen of a navigation item.
     */
    private Fragment fragmentFor(int itemId) {
        if (itemId == R.id.navigation_home) {
            return new HomeFragment();
        }
        if (itemId == R.id.navigation_healers) {
            return new HealersFragment();
        }
        if (itemId == R.id.navigation_start_healing) {
            return new StartHealingFragment();
        }
        if (itemId == R.id.navigation_my_logs) {
            return new MyLogsFragment();
        }
        if (itemId == R.id.navigation_appointments) {
            return new MyAppointments(previousClass);
        }
        // For an unknown id the listener returns false, and the item is not shown as selected.
        return null;
    }
}
