/*
 * Shows the session packages cached as a JSON string in dumb_sharedPreferences, lets the user pick
 * one or close, and passes the outcome back through the start-healing preferences rather than an
 * activity result. onCreate parses the cache into Appoint_Fragment.Sessions rows, all priced with
 * the single stored healer charge. It binds them to a MultiSessionAdapter that gets this activity
 * as its MultiSessionApplyListener. The adapter's apply callback and the close icon both write
 * MULTISESSION_SELECTED_STATUS_PREF ("true" or "cancel") and finish, so whatever reads that key
 * learns how the screen was left.
 */
package com.ellenor.mayan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.common.interfaces.MultiSessionApplyListener;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.starthealing.fragments.Appoint_Fragment;
import com.ellenor.mayan.patient.ui.starthealing.fragments.MultiSessionAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionsActivity extends AppCompatActivity implements MultiSessionApplyListener{
    RecyclerView recyclerView_Session;
    ImageView imageView_close;
    /**
     * Rows handed to the adapter; only packages that carry all four fields reach this list.
     */
    ArrayList<Appoint_Fragment.Sessions> sessionsModelArrayList = new ArrayList<>();
    /**
     * Intermediate copy of the cached packages holding just the four fields used below; a package
     * missing a field is copied without it, not dropped here.
     */
    JSONArray multipleSessionJsonArray = new JSONArray();
    SharedPreferences startHealingSharedPreferences,dumb_sharedPreferences;
    String charges;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sessions);
        dumb_sharedPreferences = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        String multipleSessions = dumb_sharedPreferences.getString(Preferences.DUMP_APPOINTMENT_PACKAGE_PREF,"");
        startHealingSharedPreferences = getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
        // Falls back to "0" when no healer charge is stored; the same value is passed to every
        // package row as its charge.
        charges = startHealingSharedPreferences.getString(Preferences.HEALER_CHARGE_PREF,"0");
        recyclerView_Session = findViewById(R.id.recyclerView_Session);
        imageView_close = findViewById(R.id.imageView_close);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_Session.setLayoutManager(layoutManager);

        // An empty or absent cache skips all parsing and leaves the list with no adapter, so only
        // the close icon does anything.
        if (!multipleSessions.equals("")){
            try {
                // A JSONException anywhere in this loop ends it, but packages already copied stay
                // in multipleSessionJsonArray and are still shown below.
                JSONArray packagesArray = new JSONArray(multipleSessions);
                for (int i=0;i<packagesArray.length();i++){
                    JSONObject packageObject = packagesArray.getJSONObject(i);
                    JSONObject packageJson = new JSONObject();

                    if (packageObject.has("packageId")){
                        packageJson.put("packageId",packageObject.getString("packageId"));
                    }
                    if (packageObject.has("noOfSessions")){
                        packageJson.put("noOfSessions",packageObject.getString("noOfSessions"));
                    }
                    if (packageObject.has("packageDesc")){
                        packageJson.put("packageDesc",packageObject.getString("packageDesc"));
                    }

                    if (packageObject.has("noOfFreeSessions")){
                        packageJson.put("noOfFreeSessions",packageObject.getString("noOfFreeSessions"));
                    }
                    multipleSessionJsonArray.put(packageJson);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (multipleSessionJsonArray.length()>0){
                for (int q=0;q<multipleSessionJsonArray.length();q++){
                    try {
                        JSONObject jsonObject = multipleSessionJsonArray.getJSONObject(q);
                        // A package lacking any of the four fields is skipped with one toast per
                        // bad package; the remaining packages still load.
                        if (jsonObject.has("packageId") && jsonObject.has("noOfSessions")){
                            if (jsonObject.has("noOfFreeSessions") && jsonObject.has("packageDesc")){
                                Appoint_Fragment.Sessions s = new Appoint_Fragment.Sessions(
                                        jsonObject.getString("packageId"),
                                        jsonObject.getString("noOfSessions"),
                                        jsonObject.getString("packageDesc"),
                                        jsonObject.getString("noOfFreeSessions"),
                                        charges
                                );
                                sessionsModelArrayList.add(s);
                            }else {
                                Toast.makeText(SessionsActivity.this, "Multi session data not available", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(SessionsActivity.this, "Multi session data not available", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The adapter is attached only when at least one complete package was built, so an
                // all-invalid cache shows an empty list.
                if (sessionsModelArrayList.size()>0){
                    MultiSessionAdapter multiSessionAdapter = new MultiSessionAdapter(this,SessionsActivity.this,sessionsModelArrayList);
                    recyclerView_Session.setAdapter(multiSessionAdapter);
                }
            }
        }
        imageView_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records that the user left without choosing, for whichever screen reads this
                // status next.
                startHealingSharedPreferences.edit().putString(Preferences.MULTISESSION_SELECTED_STATUS_PREF,"cancel").apply();
                finish();
            }
        });
    }

    @Override
    public void onApplyListener(String packageId, String noOfSessions, String packageDesc, String noOfFreeSession,String amount) {
        startHealingSharedPreferences = getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
        startHealingSharedPreferences.edit().putString(Preferences.MULTISESSION_SELECTED_NOOFSESSION_PREF,noOfSessions).apply();
        startHealingSharedPreferences.edit().putString(Preferences.MULTISESSION_SELECTED_NOOFFREESESSION_PREF,noOfFreeSession).apply();
        startHealingSharedPreferences.edit().putString(Preferences.MULTISESSION_SELECTED_PACKAGEDESC_PREF,packageDesc).apply();
        startHealingSharedPreferences.edit().putString(Preferences.MULTISESSION_SELECTED_PACKAGEID_PREF,packageId).apply();
        startHealingSharedPreferences.edit().putString(Preferences.APPOINTMENT_SELECTED_AMOUNT_PREF, amount).apply();
        startHealingSharedPreferences.edit().putString(Preferences.MULTISESSION_SELECTED_STATUS_PREF,"true").apply();
        finish();

    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }
}
