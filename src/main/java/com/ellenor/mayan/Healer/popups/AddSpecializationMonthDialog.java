/*
 * Shows the twelve month names as a list and returns the user's pick to the activity that launched
 * it. The caller passes "specialization" and "position" extras. Position is copied into every row.
 * Specialization goes to SpecializationMonthYearAdapter, along with this activity as its
 * SpecializationItemSelectListener. When that listener method runs, onItemClickListener writes the
 * received values onto the launch intent and finishes with RESULT_OK. The back icon leaves through
 * onBackPressed, and the submit button only returns a result when jsonArray holds entries.
 */
package com.ellenor.mayan.Healer.popups;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.adapter.SpecializationItemSelectListener;
import com.ellenor.mayan.Healer.adapter.SpecializationMonthYearAdapter;
import com.ellenor.mayan.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class AddSpecializationMonthDialog extends AppCompatActivity
        implements SpecializationItemSelectListener {

    ImageView imageView_ailment;
    LinearLayout linearLayout_submit;
    /**
     * Submit returns this array as the "certifications" extra string, and only when its length is
     * above zero.
     */
    JSONArray jsonArray = new JSONArray();
    RecyclerView recylerView_certifications;
    /**
     * specialization defaults to "" so the adapter does not get null from a missing extra, while
     * position stays null when the "position" extra is absent.
     */
    String specialization="",position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_specialization_month_dialog);

        // Each extra is read only when present, so a missing one keeps the field's default.
        if(getIntent()!=null){

            if(getIntent().getStringExtra("specialization")!=null){
                specialization = getIntent().getStringExtra("specialization");
            }
            if(getIntent().getStringExtra("position")!=null){
                position = getIntent().getStringExtra("position");
            }
        }

        // Each row is a map with a "certification" key holding the month label and a "position"
        // key; insertion order January to December is the display order.
        ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();

        HashMap<String, String> jsonObjectMonth = new HashMap<>();
        jsonObjectMonth.put("certification","January");
        // The same position value goes into all twelve rows, so every row carries the caller's
        // position whichever month is picked.
        jsonObjectMonth.put("position",position);

        HashMap<String, String> jsonObjectMonth2 = new HashMap<>();
        jsonObjectMonth2.put("certification","Febraury");
        jsonObjectMonth2.put("position",position);


        HashMap<String, String> jsonObjectMonth3 = new HashMap<>();
        jsonObjectMonth3.put("certification","March");
        jsonObjectMonth3.put("position",position);


        HashMap<String, String> jsonObjectMonth4 = new HashMap<>();
        jsonObjectMonth4.put("certification","April");
        jsonObjectMonth4.put("position",position);


        HashMap<String, String> jsonObjectMonth5 = new HashMap<>();
        jsonObjectMonth5.put("certification","May");
        jsonObjectMonth5.put("position",position);


        HashMap<String, String> jsonObjectMonth6 = new HashMap<>();
        jsonObjectMonth6.put("certification","June");
        jsonObjectMonth6.put("position",position);


        HashMap<String, String> jsonObjectMonth7 = new HashMap<>();
        jsonObjectMonth7.put("certification","July");
        jsonObjectMonth7.put("position",position);


        HashMap<String, String> jsonObjectMonth8 = new HashMap<>();
        jsonObjectMonth8.put("certification","August");
        jsonObjectMonth8.put("position",position);


        HashMap<String, String> jsonObjectMonth9 = new HashMap<>();
        jsonObjectMonth9.put("certification","September");
        jsonObjectMonth9.put("position",position);


        HashMap<String, String> jsonObjectMonth10 = new HashMap<>();
        jsonObjectMonth10.put("certification","October");
        jsonObjectMonth10.put("position",position);


        HashMap<String, String> jsonObjectMonth11 = new HashMap<>();
        jsonObjectMonth11.put("certification","November");
        jsonObjectMonth11.put("position",position);


        HashMap<String, String> jsonObjectMonth12 = new HashMap<>();
        jsonObjectMonth12.put("certification","December");
        jsonObjectMonth12.put("position",position);

        arrayList.add(jsonObjectMonth);
        arrayList.add(jsonObjectMonth2);
        arrayList.add(jsonObjectMonth3);
        arrayList.add(jsonObjectMonth4);
        arrayList.add(jsonObjectMonth5);
        arrayList.add(jsonObjectMonth6);
        arrayList.add(jsonObjectMonth7);
        arrayList.add(jsonObjectMonth8);
        arrayList.add(jsonObjectMonth9);
        arrayList.add(jsonObjectMonth10);
        arrayList.add(jsonObjectMonth11);
        arrayList.add(jsonObjectMonth12);

        imageView_ailment = (ImageView) findViewById(R.id.imageView_ailment);
        linearLayout_submit = (LinearLayout) findViewById(R.id.linearLayout_submit);
        recylerView_certifications = (RecyclerView) findViewById(R.id.recylerView_certifications);


        // A LinearLayoutManager built from a context alone lays items out vertically, one month
        // per row.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(AddSpecializationMonthDialog.this);
        recylerView_certifications.setLayoutManager(horizontalLayoutManagaer);

        // The adapter receives the rows, this activity as the callback target and the caller's
        // specialization string.
        SpecializationMonthYearAdapter certificationAdapter =
                new SpecializationMonthYearAdapter(getApplicationContext()
                        ,arrayList,
                        AddSpecializationMonthDialog.this,specialization);
        recylerView_certifications.setAdapter(certificationAdapter);

        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // With jsonArray empty the button only shows a short toast and the screen stays open.
        linearLayout_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jsonArray.length()>0) {
                    Intent intent = getIntent();
                    // The launch intent is reused as the result, so every extra the caller sent
                    // comes back alongside this one.
                    intent.putExtra("certifications", jsonArray.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    Toast.makeText(getApplicationContext()
                            , "No certifications selected", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Puts the two received strings on the launch intent, replacing the incoming extras of the
     * same names, then returns RESULT_OK and closes; the caller reads the choice from
     * "specialization" and "position".
     */
    @Override
    public void onItemClickListener(String specialization,String position) {
        Intent intent = getIntent();
        intent.putExtra("specialization",specialization);
        intent.putExtra("position",position);
        setResult(RESULT_OK, intent);
        finish();
    }
}
