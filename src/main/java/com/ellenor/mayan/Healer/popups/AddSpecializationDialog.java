/*
 * Builds the therapy list for one specialization row and sends the user's pick back to the screen
 * that opened it. onCreate reads the row's current therapy name and position from the intent. It
 * parses the other rows from "specializationJsonArray" and the cached therapy list from the dump
 * preferences, and keeps each therapy that no other row holds. The adapter gets the current name
 * and position so that it can mark the row's current therapy, and it reports a tap through
 * onItemClickListener. That method writes the pick into the launching intent and finishes with
 * RESULT_OK.
 */
package com.ellenor.mayan.Healer.popups;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.SpecializationTherapyClickListener;
import com.ellenor.mayan.Healer.adapter.SpecializationListAdapter;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Therapy picker for one specialization row: lists the therapies of the lookups, leaving out those
 * the other rows already hold, and returns the picked therapy's name ("specialization"), its
 * "therapyId" and the row's "position".
 */
public class AddSpecializationDialog extends AppCompatActivity
        implements SpecializationTherapyClickListener {

    ImageView imageView_ailment;
    RecyclerView recylerView_specializations;
    /**
     * Both start as "" so that, when the extras are missing, the adapter gets a non-null value and
     * isInOtherRow skips no row.
     */
    String specialization = "", position = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_specialization_dialog);

        if (getIntent().getStringExtra("specialization") != null) {
            specialization = getIntent().getStringExtra("specialization");
        }
        if (getIntent().getStringExtra("position") != null) {
            position = getIntent().getStringExtra("position");
        }
        ArrayList<TherapiesModel> therapiesModelArrayList = new ArrayList<>();
        try {
            // With no rows extra this stays empty, so no therapy is filtered out.
            JSONArray rows = new JSONArray();
            if (getIntent().getStringExtra("specializationJsonArray") != null) {
                rows = new JSONArray(getIntent().getStringExtra("specializationJsonArray"));
            }
            String therapiesPref = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, 0)
                    .getString(Preferences.DUMP_THERAPIES_PREF, "");
            // If the preference was never stored, the default "" gives an empty list instead of a
            // parse error, and the picker shows no therapies.
            JSONArray therapies = therapiesPref.equals("") ? new JSONArray() : new JSONArray(therapiesPref);
            for (int i = 0; i < therapies.length(); i++) {
                JSONObject therapy = therapies.getJSONObject(i);
                // Example: with position "1" and rows [{therapyId:"a"},{therapyId:"b"}], therapy
                // "a" is dropped because row 0 holds it. Therapy "b" stays, because row 1 is this
                // dialog's own row and may keep or re-pick it.
                if (!isInOtherRow(rows, therapy.getString("therapyId"))) {
                    TherapiesModel therapiesModel = new TherapiesModel();
                    therapiesModel.setTherapyId(therapy.getString("therapyId"));
                    therapiesModel.setTherapyName(therapy.getString("therapyName"));
                    therapiesModelArrayList.add(therapiesModel);
                }
            }
        } catch (JSONException e) {
            // A malformed row or therapy entry ends the loop there; therapies added before it are
            // still listed.
            e.printStackTrace();
        }

        imageView_ailment = findViewById(R.id.imageView_ailment);
        recylerView_specializations = findViewById(R.id.recylerView_specializations);
        recylerView_specializations.setLayoutManager(new LinearLayoutManager(AddSpecializationDialog.this));
        // The current therapy of the row is shown ticked.
        recylerView_specializations.setAdapter(new SpecializationListAdapter(getApplicationContext(),
                therapiesModelArrayList, AddSpecializationDialog.this, specialization, position));

        // Closing returns no result, so the row keeps its therapy.
        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Whether a row other than this dialog's position already holds the therapy.
     */
    private boolean isInOtherRow(JSONArray rows, String therapyId) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            // The row index is compared as text with position, so position must be the plain
            // decimal index, such as "0", "1". optString lets a row without "therapyId" be checked
            // without throwing.
            if (!String.valueOf(i).equals(position) && rows.getJSONObject(i).optString("therapyId").equals(therapyId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The adapter hands on the therapy's name, the row position it was given and the therapy id.
     */
    @Override
    public void onItemClickListener(String therapyName, String position, String therapyId) {
        // Reusing the launching intent sends back every extra it arrived with, including
        // "specializationJsonArray", with the three picked values written over their keys.
        Intent intent = getIntent();
        intent.putExtra("specialization", therapyName);
        intent.putExtra("position", position);
        intent.putExtra("therapyId", therapyId);
        // setResult comes before finish, so the caller receives RESULT_OK with these extras.
        setResult(RESULT_OK, intent);
        finish();
    }
}
