package com.ellenor.mayan;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        textView_Ailments_Home = findViewById(R.id.textView_Ailments_Home);
        imageView_filter = findViewById(R.id.imageView_filter);
        imageView_ailment = findViewById(R.id.imageView_ailment);
        imageView_ailment_back = findViewById(R.id.imageView_ailment_back);
        navView = findViewById(R.id.nav_view);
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
        if (savedInstanceState == null && navView.getMenu().size() > 0) {
            navView.setSelectedItemId(navView.getMenu().getItem(0).getItemId());
        }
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
        return null;
    }
}
