package com.ellenor.mayan;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ellenor.mayan.Healer.appointments.MyAppointmentsFragment;
import com.ellenor.mayan.Healer.fragment.HealerHomeFragment;
import com.ellenor.mayan.Healer.fragment.HealerReviewsFragment;
import com.ellenor.mayan.Healer.fragment.HealerWalletFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The healer's home: a bottom navigation over the healer's screens. The title bar views are
 * static so that the screens can set them.
 */
public class HealerHomeScreenActivity extends AppCompatActivity {

    public static TextView textView_healer_Home;
    public static ImageView imageView_ailment_back;
    public static ImageView healer_imageView_healer;
    public static BottomNavigationView healerbottomnavview;

    /** The screen that sent the healer back here (its TAG), or null at a plain start. */
    private String previousClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healer_home_screen);
        textView_healer_Home = findViewById(R.id.textView_healer_Home);
        imageView_ailment_back = findViewById(R.id.imageView_ailment_back);
        healer_imageView_healer = findViewById(R.id.healer_imageView_healer);
        healerbottomnavview = findViewById(R.id.healerbottomnavview);
        // A new screen is made on each selection. Returning false leaves an unknown item
        // unselected.
        healerbottomnavview.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment fragment = fragmentFor(item.getItemId());
                if (fragment == null) {
                    return false;
                }
                // The screen is replaced rather than added, so only one screen sits in the host.
                getSupportFragmentManager().beginTransaction().replace(R.id.healer_nav_host_fragment, fragment).commit();
                return true;
            }
        });
        // CancelAppointmentActivity and PatientPrescriptionActivity send the healer back here with
        // their TAG after changing an appointment: the appointments open then.
        previousClass = getIntent().getStringExtra("previousClass");
        // This runs only on a fresh start. After a recreation the fragment manager restores the
        // screen shown before, and selecting an item again would replace it.
        if (savedInstanceState == null && previousClass != null) {
            healerbottomnavview.setSelectedItemId(R.id.healer_navigation_appointments);
        } else if (savedInstanceState == null && healerbottomnavview.getMenu().size() > 0) {
            // Selecting the first item runs the listener above, which puts its screen in the host.
            // With an empty menu the host stays empty.
            healerbottomnavview.setSelectedItemId(healerbottomnavview.getMenu().getItem(0).getItemId());
        }
    }

    /**
     * The screen of a navigation item.
     */
    private Fragment fragmentFor(int itemId) {
        if (itemId == R.id.healer_navigation_home) {
            return new HealerHomeFragment();
        }
        if (itemId == R.id.healer_navigation_appointments) {
            // The appointments screen gets the sender's TAG, which is null at a plain start.
            return new MyAppointmentsFragment(previousClass);
        }
        if (itemId == R.id.healer_navigation_wallet) {
            return new HealerWalletFragment();
        }
        if (itemId == R.id.healer_navigation_reviews) {
            return new HealerReviewsFragment();
        }
        return null;
    }
}
