/*
 * Lets the user tick known languages from a fixed list (English, Tamil, Telugu, Hindi, OTHERS) or
 * type one more. The selection goes back as a JSON array string in the "certifications" result
 * extra. The incoming "certificationArray" extra seeds jsonArray, which marks matching rows as
 * selected. onSelectItem and onUnSelectItem, which this activity receives as the adapter's
 * CertificationSelectListener, keep jsonArray up to date afterwards. Choosing OTHERS shows a text
 * field and switches submit to a path that checks the typed name against jsonArray and the fixed
 * list before appending it. The back icon also finishes with RESULT_OK, but with the value
 * "cancel".
 */
package com.ellenor.mayan.Healer.popups;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.adapter.AddCertificationAdapter;
import com.ellenor.mayan.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KnownLanguageDialog extends AppCompatActivity
        implements CertificationSelectListener {

    ImageView imageView_ailment;
    LinearLayout linearLayout_Knowlang;
    /**
     * Only localArray is initialised here; jsonArray is set in onCreate, and starts empty if the
     * incoming extra is not valid JSON.
     */
    JSONArray jsonArray,localArray = new JSONArray();
    RecyclerView recylerView_certifications;
    /**
     * Display rows: each map has a "certification" name and a "selected" flag stored as the string
     * "true" or "false".
     */
    ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
    EditText editText_Language;
    /**
     * True while the OTHERS row is ticked; it decides which branch the submit button takes.
     */
    boolean isOthersAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_known_language_dialog);

        // Every path leaves jsonArray non-null: either the parsed extra, or an empty array when
        // the intent, the extra or its JSON is missing or invalid.
        if(getIntent()!=null){
            if (getIntent().getStringExtra("certificationArray") != null) {
                String cer = getIntent().getStringExtra("certificationArray");
                try {
                    // On a parse error jsonArray starts empty.
                    jsonArray = new JSONArray(cer);
                } catch (JSONException e) {
                    e.printStackTrace();
                    jsonArray = new JSONArray();
                }
            }else{
                jsonArray = new JSONArray();
            }
        }else{
            jsonArray = new JSONArray();
        }

        // localArray holds the fixed choices with "selected" always "false"; only the copies
        // placed in arrayList get their flag from jsonArray.
        try {
            JSONObject language = new JSONObject();

            language.put("certification","English");
            language.put("selected","false");

            JSONObject language2 = new JSONObject();
            language2.put("certification","Tamil");
            language2.put("selected","false");

            JSONObject language3 = new JSONObject();
            language3.put("certification","Telugu");
            language3.put("selected","false");

            JSONObject language4 = new JSONObject();
            language4.put("certification","Hindi");
            language4.put("selected","false");

            JSONObject language5 = new JSONObject();
            language5.put("certification","OTHERS");
            language5.put("selected","false");


            localArray.put(language);
            localArray.put(language2);
            localArray.put(language3);
            localArray.put(language4);
            localArray.put(language5);


            if(localArray!=null && localArray.length()>0){

                // For each fixed choice the incoming selections are scanned with a
                // case-insensitive name match; for example an incoming [{"certification":"hindi"}]
                // marks the Hindi row "true" and leaves the other four "false".
                for(int i=0;i<localArray.length();i++){
                    JSONObject JSONObject = localArray.getJSONObject(i);
                    boolean isAlreadyAdded = false;
                    HashMap<String, String> jsonObjectMonth = new HashMap<>();
                    jsonObjectMonth.put("certification",JSONObject.getString("certification"));

                    if(jsonArray!=null && jsonArray.length()>0){
                        for(int y=0;y<jsonArray.length();y++){
                            // An incoming element that is not an object or has no "certification"
                            // key is logged and skipped, so it neither matches nor stops the scan.
                            try {
                                JSONObject cert = null;
                                cert = jsonArray.getJSONObject(y);
                                if(cert.getString("certification").equalsIgnoreCase(JSONObject.getString("certification"))){
                                    isAlreadyAdded = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if(isAlreadyAdded){
                            jsonObjectMonth.put("selected","true");
                        }else{
                            jsonObjectMonth.put("selected","false");
                        }
                    }else{
                        jsonObjectMonth.put("selected","false");
                    }
                    arrayList.add(jsonObjectMonth);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        imageView_ailment = (ImageView) findViewById(R.id.imageView_ailment);
        editText_Language = (EditText) findViewById(R.id.editText_Language);
        linearLayout_Knowlang = (LinearLayout) findViewById(R.id.linearLayout_Knowlang);
        recylerView_certifications = (RecyclerView) findViewById(R.id.recylerView_certifications);

        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(KnownLanguageDialog.this);
        recylerView_certifications.setLayoutManager(horizontalLayoutManagaer);

        // The adapter gets a fresh empty array here rather than jsonArray; the preselected state
        // reaches it only through the "selected" values in arrayList.
        JSONArray array = new JSONArray();

        AddCertificationAdapter certificationAdapter =
                new AddCertificationAdapter(getApplicationContext()
                        ,arrayList,
                        KnownLanguageDialog.this,array);
        recylerView_certifications.setAdapter(certificationAdapter);

        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing through the back icon still reports RESULT_OK, so the caller can tell it
                // apart from a real selection only by the literal value "cancel".
                Intent intent = getIntent();
                intent.putExtra("certifications", "cancel");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        linearLayout_Knowlang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain path: jsonArray already includes the incoming selections, so an unchanged
                // preselected list is sent back as it arrived.
                if (!isOthersAdded) {
                    if (jsonArray.length() > 0) {
                        Intent intent = getIntent();
                        intent.putExtra("certifications", jsonArray.toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext()
                                , "No languages selected", Toast.LENGTH_SHORT).show();
                    }
                }else{

                    // OTHERS path: an empty text field shows a toast and keeps the screen open.
                    if(editText_Language.getText().toString().length()>0){
                        try {
                            boolean isAlreadyAddedAsSelected = false,isAlreadyAddedOthers = false;
                            if(jsonArray!=null && jsonArray.length()>0){
                                for(int y=0;y<jsonArray.length();y++){
                                    try {
                                        JSONObject cert = null;
                                        cert = jsonArray.getJSONObject(y);
                                        // Case-insensitive check against what is already selected,
                                        // so typing "TAMIL" after ticking Tamil gives the "already
                                        // added" toast.
                                        if(cert.getString("certification").equalsIgnoreCase(editText_Language.getText().toString())){
                                            isAlreadyAddedAsSelected = true;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // A second case-insensitive check against the fixed list, whether or
                            // not those rows are ticked. Typing "telugu" with Telugu unticked
                            // gives "already in the list", and typing "others" matches the OTHERS
                            // row.
                            if(localArray!=null && localArray.length()>0){
                                for(int y=0;y<localArray.length();y++){
                                    JSONObject cert = null;
                                    cert = localArray.getJSONObject(y);
                                        if(cert.getString("certification").equalsIgnoreCase(editText_Language.getText().toString())){
                                            isAlreadyAddedOthers = true;
                                        }
                                }
                            }


                            // Only a name that passes both checks is appended, as an object with
                            // just a "certification" key, and the whole array, ticked languages
                            // included, is returned.
                            if(!isAlreadyAddedAsSelected){
                                if(!isAlreadyAddedOthers) {
                                    JSONObject json = new JSONObject();
                                    json.put("certification", editText_Language.getText().toString());
                                    jsonArray.put(json);
                                    Intent intent = getIntent();
                                    intent.putExtra("certifications", jsonArray.toString());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }else{
                                    Toast.makeText(getApplicationContext()
                                            , "the written language is already in the list", Toast.LENGTH_SHORT).show();                                }
                            }else{
                                Toast.makeText(getApplicationContext()
                                        , "the written language is already added", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        Toast.makeText(getApplicationContext()
                                , "No others language written", Toast.LENGTH_SHORT).show();
                    }


                }
            }
        });
    }

    /**
     * Ignores null or empty names. Any other name except the exact string "OTHERS" is appended to
     * jsonArray without checking for an existing entry, so a repeated call adds a second copy.
     */
    @Override
    public void onSelectItem(String certification) {

        if (certification != null && !certification.equals("")) {
            if (!certification.equals("OTHERS")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("certification", certification);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // OTHERS adds nothing to jsonArray; it reveals the text field and sets the flag
                // that reroutes submit.
                editText_Language.setVisibility(View.VISIBLE);
                isOthersAdded = true;
            }
        }
    }

    @Override
    public void onUnSelectItem(String certification) {

       if(certification!=null && !certification.equals("")){
           if (certification.equals("OTHERS")) {
               // INVISIBLE keeps the field's space in the layout; clearing the text and resetting
               // the flag sends submit back to the plain path.
               editText_Language.setVisibility(View.INVISIBLE);
                   editText_Language.getText().clear();
                   isOthersAdded = false;
           }else{
               try {
                   if(jsonArray.length()>0) {
                       // Rebuilds jsonArray by copying from the old array every object whose name
                       // differs, so all entries with that name are removed; the comparison here
                       // is exact and case-sensitive.
                       JSONArray temp = jsonArray;
                       jsonArray = new JSONArray();
                       for (int i = 0; i < temp.length(); i++) {
                           JSONObject object = temp.getJSONObject(i);

                           if(!object.getString("certification").equals(certification)){
                               object.put("certification", object.getString("certification"));
                               jsonArray.put(object);
                           }
                       }
                   }
               } catch (JSONException e) {
                   e.printStackTrace();
               }
           }
       }
    }
}
