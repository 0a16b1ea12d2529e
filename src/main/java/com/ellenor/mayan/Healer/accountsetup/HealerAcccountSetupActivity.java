/*
 * Collects a healer's address on the first account-setup screen and forwards it to
 * AccountSetupSpecializationActivity. onCreate reads the healer profile JSON from the
 * login-session preferences and pre-fills the spinners and text fields with it. It also reads the
 * caller's name from the intent. That name decides whether the back icon is shown and whether back
 * simply closes the screen or opens an exit dialog. The Next button checks the fields in a fixed
 * order, shows a toast for the first failure, and otherwise starts the next screen with the
 * address values as extras.
 */
package com.ellenor.mayan.Healer.accountsetup;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.DashboardActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.Preferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HealerAcccountSetupActivity extends AppCompatActivity {

    Spinner spinnerCountry, spinnerState;
    EditText editText_city, editText_addressLine1, editText_addressLine2, editText_zipCode;
    LinearLayout button_next;
    /**
     * The spinner listeners below fill stringCountry and stringState; the Next handler fills the
     * rest on each click.
     */
    String stringCountry, stringAddressline1, stringAddressline2, stringCity, stringState, stringZipcode;
    ImageView imageView_ailment;

    JSONObject jsonObject = new JSONObject();
    SharedPreferences loginSharedPreferences;
    String Message = "";
    /**
     * Stays empty unless the launching intent supplies previous_class_name; the back icon, the
     * back button and the next screen all depend on it.
     */
    String previous_class_name = "";
    String Healer_Details = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healer_acccount_setup);

        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);
        // An empty default means no stored profile, and the pre-fill block below is then skipped.
        Healer_Details = loginSharedPreferences.getString(Preferences.Healer_profile_details, "");

        if (getIntent()!=null && getIntent().getStringExtra("previous_class_name")!=null){
            previous_class_name = getIntent().getStringExtra("previous_class_name");
        }

        spinnerCountry = findViewById(R.id.spinnerCountry);
        spinnerState = findViewById(R.id.spinnerState);
        editText_city = findViewById(R.id.editText_city);
        editText_addressLine1 = findViewById(R.id.editText_addressLine1);
        editText_addressLine2 = findViewById(R.id.editText_addressLine2);
        editText_zipCode = findViewById(R.id.editText_zipCode);
        imageView_ailment = findViewById(R.id.imageView_ailment);

        button_next = findViewById(R.id.button_next);
        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stringCity = editText_city.getText().toString();
                stringAddressline1 = editText_addressLine1.getText().toString();
                stringAddressline2 = editText_addressLine2.getText().toString();
                stringZipcode = editText_zipCode.getText().toString();

                // Only the first failing check gives a toast, so a blank city hides any other
                // errors; the text is not trimmed, so a field holding only spaces passes.
                if (stringCity.equals("")) {
                    showToast("Enter a city name");
                } else if (stringAddressline1.equals("")) {
                    showToast("Enter a Address field");
                } else if (stringAddressline2.equals("")) {
                    showToast("Enter a Address field");
                } else if (stringZipcode.equals("")) {
                    showToast("Enter a Pin code");
                } else if (stringZipcode.length() != 6) {
                    showToast("Enter a valid Pin code");
                } else {
                    Intent intent = new Intent(HealerAcccountSetupActivity.this, AccountSetupSpecializationActivity.class);
                    // Country is sent as the fixed string "India", not as the stringCountry value
                    // from the spinner.
                    intent.putExtra("Country", "India");
                    // stringState is whatever the state spinner last reported; it stays null if
                    // its listener never ran.
                    intent.putExtra("State", stringState);
                    intent.putExtra("City", stringCity);
                    intent.putExtra("Address1", stringAddressline1);
                    intent.putExtra("Address2", stringAddressline2);
                    intent.putExtra("Zipcode", stringZipcode);
                    // The caller's name is passed on, so the next screen can tell an edit flow
                    // from a new sign-up.
                    intent.putExtra("previous_class_name", previous_class_name);
                    startActivity(intent);
                }
            }
        });


        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                stringCountry = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(HealerAcccountSetupActivity.this, "Please select any one", Toast.LENGTH_SHORT).show();
            }
        });


        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                stringState = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(HealerAcccountSetupActivity.this, "Please select any one", Toast.LENGTH_SHORT).show();
            }
        });



        //get the healer details
        if (!Healer_Details.equals("")) {
            try {
                // This local object shadows the jsonObject field; has() is checked before each
                // getString() because getString() throws when a key is missing.
                JSONObject jsonObject = new JSONObject(Healer_Details);

                if (jsonObject.has("country") && jsonObject.getString("country")!=null) {
                    // Any stored country selects position 0, whatever the country's value is.
                    spinnerCountry.setSelection(0);
                }

                if (jsonObject.has("state") && (jsonObject.getString("state")!=null)) {
                    // Positions in R.array.statename are used directly as spinner positions, so
                    // the state spinner must list that array in the same order.
                    List<String> list = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.statename)));
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).equalsIgnoreCase(jsonObject.getString("state"))) {
                            // The loop has no break, so if the same name appears more than once in
                            // the array, the last match is the one selected.
                            spinnerState.setSelection(i);
                        }
                    }
                }

                if (jsonObject.has("city") && jsonObject.getString("city")!=null) {
                    editText_city.setText(jsonObject.getString("city"));
                }

                if (jsonObject.has("addressLine1") && jsonObject.getString("addressLine1")!=null) {
                    editText_addressLine1.setText(jsonObject.getString("addressLine1"));
                }

                if (jsonObject.has("addressLine2") && jsonObject.getString("addressLine2")!=null) {
                    editText_addressLine2.setText(jsonObject.getString("addressLine2"));
                }

                if (jsonObject.has("zipCode") && jsonObject.getString("zipCode")!=null) {
                    editText_zipCode.setText(jsonObject.getString("zipCode"));
                }

            } catch (JSONException e) {
                // A malformed profile stops the pre-fill at the failing key; fields already set
                // keep their values and the screen still opens.
                e.printStackTrace();
            }


        }

        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The back icon is made visible only when the screen was opened from one of these three
        // screens; these are the same names onBackPressed checks.
        if (previous_class_name.equals("HealerWaitingActivity") || previous_class_name.equals("HealerEditProfileActivity") ||
                previous_class_name.equals("HealerEditProfileDetailsActivity")){

            imageView_ailment.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Returns the first position whose text matches myString ignoring case, and 0 when nothing
     * matches, so an unknown value falls back to the first item.
     */
    private int getIndex(Spinner spinner, String myString) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                return i;
            }
        }

        return 0;
    }

    private void showToast(String msg) {
        // Empty messages are ignored; the application context is used so the toast is not tied to
        // this activity's window.
        if (!msg.equals("")){
            Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {

        // Coming from an edit or waiting screen, back just returns there; on any other path it
        // asks whether to abandon sign-up.
        if (previous_class_name.equals("HealerWaitingActivity") || previous_class_name.equals("HealerEditProfileActivity")
                || previous_class_name.equals("HealerEditProfileDetailsActivity")){

            finish();
        }else {

            //cancel account creation
            showCustomDialog();
        }
    }


    private void showCustomDialog() {

        ViewGroup viewGroup = findViewById(android.R.id.content);
        // The content root is passed only so the popup's layout parameters resolve; attachToRoot
        // is false, so the dialog shows the view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.popup_exit, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        builder.setView(dialogView);


        final AlertDialog alertDialogs = builder.create();


        RelativeLayout relativeLayout_ignore, relativeLayout_cancel;
        relativeLayout_cancel = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_cancel);
        relativeLayout_ignore = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ignore);

        relativeLayout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancelling wipes the whole login-session preferences, including the stored
                // healer profile, before leaving.
                loginSharedPreferences.edit().clear().apply();
                Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                // These flags clear the back stack so that back from the dashboard cannot return
                // to the setup screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            }
        });

        relativeLayout_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignore only closes the dialog and leaves the form as it was.
                alertDialogs.dismiss();

            }
        });
        alertDialogs.show();

    }
}
