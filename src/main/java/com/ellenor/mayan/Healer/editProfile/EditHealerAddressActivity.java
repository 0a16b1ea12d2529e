/*
 * Lets a healer edit their address: fields are prefilled from the profile JSON cached in the
 * login-session preferences, then checked and handed on as intent extras to
 * AccountSetupSpecializationActivity. onCreate does all the wiring in a fixed order: it reads the
 * preferences and the incoming intent, binds the views, prefills them from the JSON, attaches
 * spinner listeners that keep stringCountry and stringState in step with the selection, and
 * attaches the button handler. Nothing is saved here; the collected values travel only in the
 * extras of the started activity, together with the previous_class_name received from the caller.
 */
package com.ellenor.mayan.Healer.editProfile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.Healer.accountsetup.AccountSetupSpecializationActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.Preferences;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class EditHealerAddressActivity extends AppCompatActivity {
    String Message="";
    Spinner spinnerCountry,spinnerState;
    EditText editText_city,editText_addressLine1,editText_addressLine2,editText_zipCode;

    TextView textView_edit;


    String stringCountry,stringState,stringCity,stringAddressline1,stringAddressline2,stringZipcode;

    ImageView imageView_ailment;
    LinearLayout button_next;

    SharedPreferences loginSharedPreferences;

    /**
     * Caller's screen name; it stays an empty string when the extra is absent and is forwarded
     * unchanged to the next activity.
     */
    String previous_class_name="";
    /**
     * Profile JSON text from preferences; an empty string means there is no cached profile, and
     * prefilling is skipped.
     */
    String Healer_Details="";
    JSONObject jsonObject=new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_healer_address);

        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, 0);
        Healer_Details = loginSharedPreferences.getString(Preferences.Healer_profile_details, "");

        // Reading the extra only when it is non-null keeps previous_class_name from becoming null,
        // so it is always a string when it is put into the outgoing intent.
        if (getIntent() != null){
            if (getIntent().getStringExtra("previous_class_name") != null){
                previous_class_name = getIntent().getStringExtra("previous_class_name");
            }
        }

        spinnerCountry=findViewById(R.id.spinnerCountry);
        spinnerState=findViewById(R.id.spinnerState);
        editText_city=findViewById(R.id.editText_city);
        editText_addressLine1=findViewById(R.id.editText_addressLine1);
        editText_addressLine2=findViewById(R.id.editText_addressLine2);
        editText_zipCode=findViewById(R.id.editText_zipCode);

        textView_edit=findViewById(R.id.textView_edit);

        button_next = findViewById(R.id.button_next);

        // Prefilling runs after all views are bound because it writes into them. A JSONException,
        // such as malformed stored text, stops at the failing field, logs it and leaves the fields
        // filled before it in place.
        if (!Healer_Details.equals("")){

            try {
                JSONObject jsonObject=new JSONObject(Healer_Details);

                // The first country entry is selected whatever country value is stored.
                if (jsonObject.has("country") && jsonObject.getString("country") != null){
                    spinnerCountry.setSelection(0);
                }

                if (jsonObject.has("state") && jsonObject.getString("state") != null){
                    // The stored state is compared case-insensitively with each entry of the
                    // statename array, and the spinner moves to the matching index, so a stored
                    // value that differs from an entry only in case still selects that entry. With
                    // duplicate names the last match wins. With no match the spinner keeps its
                    // default, while stringState still holds the stored text.
                    ArrayList<String> name = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.statename)));
                    stringState=jsonObject.getString("state");
                   for (int i=0;i<name.size();i++){
                       if (name.get(i).equalsIgnoreCase(jsonObject.getString("state"))){
                           spinnerState.setSelection(i);
                       }
                   }
                }

                if (jsonObject.has("city") && jsonObject.getString("city") != null){
                    editText_city.setText(jsonObject.getString("city"));
                }

                if (jsonObject.has("addressLine1") && jsonObject.getString("addressLine1") != null){
                    editText_addressLine1.setText(jsonObject.getString("addressLine1"));
                }

                if (jsonObject.has("addressLine2") && jsonObject.getString("addressLine2") != null){
                    editText_addressLine2.setText(jsonObject.getString("addressLine2"));
                }

                if (jsonObject.has("zipCode") && jsonObject.getString("zipCode") != null){
                    editText_zipCode.setText(jsonObject.getString("zipCode"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps stringCountry equal to the text of the item now shown.
                stringCountry=parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(EditHealerAddressActivity.this,"Please select any one",Toast.LENGTH_SHORT).show();
            }
        });
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Overwrites the value copied from JSON whenever the spinner reports a selection,
                // so the State extra sent on Next is the spinner's current text.
                stringState=parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(EditHealerAddressActivity.this,"Please select any one",Toast.LENGTH_SHORT).show();
            }
        });



        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read again on each click, so edits made since the last attempt are
                // used.
                stringCity=editText_city.getText().toString();
                stringAddressline1=editText_addressLine1.getText().toString();
                stringAddressline2=editText_addressLine2.getText().toString();
                stringZipcode=editText_zipCode.getText().toString();

                // The checks run in this order and stop at the first failure, so each click shows
                // one toast, and both address lines are required. The pin code rule checks only
                // length: "56001" has 5 characters and gets "Enter a valid Pin code", while any 6
                // characters pass, digits or not.
                if (stringCity.equals("")) {
                    showToast("Enter a city name");
                } else if (stringAddressline1.equals("")){
                    showToast("Enter a Address field");
                }else if (stringAddressline2.equals("")){
                    showToast("Enter a Address field");
                }else if (stringZipcode.equals("")){
                    showToast("Enter a Pin code");
                }else if (stringZipcode.length() != 6){
                    showToast("Enter a valid Pin code");
                }else {
                    // Only a click that passes every check gets here. The extras carry the entered
                    // text under fixed keys, and previous_class_name is passed through unchanged.
                    Intent intent=new Intent(EditHealerAddressActivity.this, AccountSetupSpecializationActivity.class);
                    intent.putExtra("Country","India");
                    intent.putExtra("State",stringState);
                    intent.putExtra("City",stringCity);
                    intent.putExtra("Address1",stringAddressline1);
                    intent.putExtra("Address2",stringAddressline2);
                    intent.putExtra("Zipcode",stringZipcode);
                    intent.putExtra("previous_class_name",previous_class_name);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * An empty message shows nothing.
     */
    private void showToast(String message){
        if (!message.equals("")){
            Toast.makeText(getApplicationContext(),message, Toast.LENGTH_SHORT).show();
        }
    }
}
