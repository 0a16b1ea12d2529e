/*
 * Collects a healer's certifications, known languages and specializations during account setup,
 * then joins them with the address fields from the launching Intent into one JSON object that is
 * handed to MyAvailableSlotsActivity. Certifications, languages and each specialization field are
 * chosen in separate dialog activities started for result, and onActivityResult routes each reply
 * by request code. Specialization rows are kept twice: specializationsJsonArray is used for
 * validation and submission, and specializationsArrayList is the adapter's model, which the edit
 * callbacks regenerate from the JSON array after each change. When a saved profile exists,
 * onCreate prefills certifications and specializations, turning numeric months into names and
 * therapy ids into names from the therapy list cached in preferences. A nested AsyncTask can PUT a
 * JSON body to the healers endpoint and, on success, open the waiting screen.
 */
package com.ellenor.mayan.Healer.accountsetup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.AddSpecializationListener;
import com.ellenor.mayan.Healer.SpecializationRemoveListener;
import com.ellenor.mayan.Healer.accountstatus.HealerWaitingActivity;
import com.ellenor.mayan.Healer.adapter.AddCertificationGridAdapter;
import com.ellenor.mayan.Healer.adapter.AddSpecializationAdapter;
import com.ellenor.mayan.Healer.adapter.KnownLanguagesGridAdapter;
import com.ellenor.mayan.Healer.model.SpecializationModel;
import com.ellenor.mayan.Healer.popups.AddCertificationDialog;
import com.ellenor.mayan.Healer.popups.AddSpecializationDialog;
import com.ellenor.mayan.Healer.popups.AddSpecializationMonthDialog;
import com.ellenor.mayan.Healer.popups.AddSpecializationYearDialog;
import com.ellenor.mayan.Healer.popups.KnownLanguageDialog;
import com.ellenor.mayan.MyAvailableSlotsActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.ConnectionDetector;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.IntentCodes;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountSetupSpecializationActivity extends AppCompatActivity implements SpecializationRemoveListener, AddSpecializationListener {

    /**
     * Used as the log tag prefix in LoginService, which appends "_AC" to it.
     */
    private static final String TAG = AccountSetupSpecializationActivity.class.getSimpleName();
    ImageView imageView_ailment;
    TextView textView_certification;
    TextView textView_language;
    TextView textView_addSpecializations;
    LinearLayout button_next;

    /**
     * Certification names shown in the certification grid. It is rebuilt from certificationArray
     * each time that array changes, so the two always hold the same names in the same order.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Language names shown in the language grid, rebuilt from languagesArray the same way.
     */
    ArrayList<String> languagesArrayList = new ArrayList<>();
    /**
     * Adapter model for the specialization rows. After each edit callback it is regenerated from
     * specializationsJsonArray, so list index i and JSON index i describe the same row, and the
     * positions the adapter reports can be used directly against the JSON array.
     */
    ArrayList<SpecializationModel> specializationsArrayList = new ArrayList<>();
    RecyclerView recylerView_certifications;
    RecyclerView recylerView_knownLanguages;
    RecyclerView recylerView_specializations;

    /**
     * Holds objects of the form {"certification": name}. It is sent to the certification dialog as
     * text and flattened to plain strings by getCertificationsArray before submission.
     */
    JSONArray certificationArray = new JSONArray();
    /**
     * Language entries use the same "certification" key as certifications, because
     * onActivityResult, onRemoveListener and getLanguagesArray all read that key for languages
     * too.
     */
    JSONArray languagesArray = new JSONArray();

    SharedPreferences loginSharedPreferences;
    /**
     * Cached lookup lists: certifications and therapies, stored as JSON text.
     */
    SharedPreferences dumpSharedPreference;

    String Healer_Details;
    String accessToken;

    AddCertificationGridAdapter certificationGridAdapter;
    KnownLanguagesGridAdapter knownLanguagesGridAdapter;
    AddSpecializationAdapter addSpecializationAdapter;

    ProgressBar progress;

    /**
     * Each element has string keys therapyId, specialization (therapy name), month (month name),
     * year and fees, and an empty string means not chosen yet. Completeness checks look at the
     * first four keys only, so fees may stay empty.
     */
    JSONArray specializationsJsonArray = new JSONArray();
    /**
     * Suffix for the ids of rows added with the add button. It only ever increments, so the first
     * added row gets "specializations1". Prefilled rows take their index as suffix instead and do
     * not advance count.
     */
    int count = 0;
    /**
     * Shared between the add-row and Next handlers, which both set it in their completeness loops.
     * It keeps its last value between clicks.
     */
    boolean isPrevFormFilled = false;

    /**
     * Address fields default to "" so the outgoing JSON gets an empty string rather than a missing
     * value when an extra is absent.
     */
    String Country = "";
    String State = "";
    String City = "";
    String Address1 = "";
    String Address2 = "";
    String Zipcode = "";
    String previous_class_name = "";
    ArrayList<TherapiesModel> therapiesModelArrayList;

    /**
     * Parsed from the cached therapies preference; getTherapyName searches it to turn a therapyId
     * into a therapyName.
     */
    JSONArray therapiesJsonArray = new JSONArray();
    /**
     * Cached certification list, passed to every AddCertificationGridAdapter this activity
     * creates.
     */
    JSONArray certificatesJsonArray = new JSONArray();

    /**
     * Steps run in a fixed order: read the session token and saved profile, parse the cached
     * lookup arrays, copy the address extras, bind views and click handlers, and prefill from the
     * saved profile last. Prefill must come after the therapies array is parsed, because
     * getTherapyName reads therapiesJsonArray while rows are built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setup_specialization);
        // Mode 0 is Context.MODE_PRIVATE.
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, 0);
        dumpSharedPreference = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, 0);

        accessToken = loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");
        // Saved profile JSON; an empty string means there is nothing to prefill.
        Healer_Details = loginSharedPreferences.getString(Preferences.Healer_profile_details, "");

        String certificationPref = dumpSharedPreference.getString(Preferences.DUMP_CERTIFICATIONS_PREF, "");
        String therapiesPref = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");

        // A parse failure is only logged and leaves therapiesJsonArray empty, so every therapy
        // name then resolves to "".
        if (!therapiesPref.equals("")) {
            try {
                therapiesJsonArray = new JSONArray(therapiesPref);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A parse failure leaves certificatesJsonArray as an empty array.
        if (!certificationPref.equals("")) {
            try {
                certificatesJsonArray = new JSONArray(certificationPref);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Each extra is copied only when present, so a missing one keeps its "" default.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("Country") != null) {
                Country = getIntent().getStringExtra("Country");
            }
            if (getIntent().getStringExtra("State") != null) {
                State = getIntent().getStringExtra("State");
            }
            if (getIntent().getStringExtra("City") != null) {
                City = getIntent().getStringExtra("City");
            }
            if (getIntent().getStringExtra("Address1") != null) {
                Address1 = getIntent().getStringExtra("Address1");
            }
            if (getIntent().getStringExtra("Address2") != null) {
                Address2 = getIntent().getStringExtra("Address2");
            }
            if (getIntent().getStringExtra("Zipcode") != null) {
                Zipcode = getIntent().getStringExtra("Zipcode");
            }
            if (getIntent().getStringExtra("previous_class_name") != null) {
                previous_class_name = getIntent().getStringExtra("previous_class_name");
            }
        }

        progress = findViewById(R.id.healer_Progress_bar);
        textView_certification = findViewById(R.id.textView_certification);
        textView_language = findViewById(R.id.textView_language);
        textView_addSpecializations = findViewById(R.id.textView_addSpecializations);
        button_next = findViewById(R.id.button_next);
        recylerView_certifications = findViewById(R.id.recylerView_certifications);
        recylerView_knownLanguages = findViewById(R.id.recylerView_knownLanguages);
        recylerView_specializations = findViewById(R.id.recylerView_specializations);
        imageView_ailment = findViewById(R.id.imageView_ailment);
        // Certifications and languages show as two-column grids; specializations show as a single
        // vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AccountSetupSpecializationActivity.this, 2);
        recylerView_certifications.setLayoutManager(gridLayoutManager);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(AccountSetupSpecializationActivity.this, 2);
        recylerView_knownLanguages.setLayoutManager(gridLayoutManager1);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(AccountSetupSpecializationActivity.this);
        recylerView_specializations.setLayoutManager(mLayoutManager);

        textView_certification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current selection goes to the dialog as JSON text so it can show what is
                // already chosen; its reply arrives in onActivityResult under
                // AddCertificationDialog_IntentCode.
                Intent intent = new Intent(getApplicationContext(), AddCertificationDialog.class);
                intent.putExtra("certificationArray", certificationArray.toString());
                startActivityForResult(intent, IntentCodes.AddCertificationDialog_IntentCode);
            }
        });

        textView_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), KnownLanguageDialog.class);
                // Languages travel under the "certificationArray" extra key as well, and the
                // dialog's reply is read from the "certifications" key in onActivityResult.
                intent.putExtra("certificationArray", languagesArray.toString());
                startActivityForResult(intent, IntentCodes.KnownLanguageDialog_IntentCode);
            }
        });

        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon closes the screen without submitting anything.
                finish();
            }
        });

        textView_addSpecializations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first row is added without checks. Later rows are added only when every
                // existing row has therapyId, specialization, month and year filled. Example: rows
                // [complete, month ""] make the loop set the flag to false at index 1 and break,
                // so a toast is shown and no row is added.
                if (specializationsJsonArray.length() == 0) {
                    count++;

                    // A blank row is appended to both the model list and the JSON array, so both
                    // grow to the same length and the new row has the same index in each.
                    SpecializationModel specializationModel = new SpecializationModel();
                    specializationModel.setSpecializationId("specializations" + count);
                    specializationModel.setTherapyId("");
                    specializationModel.setSpecialization("");
                    specializationModel.setMonth("");
                    specializationModel.setYear("");
                    specializationModel.setFees("");
                    specializationsArrayList.add(specializationModel);

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("therapyId", "");
                        jsonObject.put("specialization", "");
                        jsonObject.put("month", "");
                        jsonObject.put("year", "");
                        jsonObject.put("fees", "");

                        specializationsJsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A new adapter is built on every add instead of refreshing the existing one.
                    addSpecializationAdapter = new AddSpecializationAdapter(getApplicationContext(), specializationsArrayList, AccountSetupSpecializationActivity.this);
                    recylerView_specializations.setAdapter(addSpecializationAdapter);
                } else if (specializationsJsonArray.length() > 0) {
                    for (int i = 0; i < specializationsJsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = specializationsJsonArray.getJSONObject(i);

                            // A missing key throws JSONException, which is caught per row; the
                            // flag then keeps whatever value it had before, and the loop goes on
                            // to the next row.
                            if (jsonObject.getString("therapyId").equals("") || jsonObject.getString("specialization").equals("") || jsonObject.getString("month").equals("") || jsonObject.getString("year").equals("")) {
                                isPrevFormFilled = false;
                                break;
                            } else {
                                isPrevFormFilled = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached only when the last row examined was complete. Because of the break,
                    // that means every row was complete.
                    if (isPrevFormFilled) {
                        count++;

                        SpecializationModel specializationModel = new SpecializationModel();
                        specializationModel.setSpecializationId("specializations" + count);
                        specializationModel.setTherapyId("");
                        specializationModel.setSpecialization("");
                        specializationModel.setMonth("");
                        specializationModel.setYear("");
                        specializationModel.setFees("");
                        specializationsArrayList.add(specializationModel);

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("therapyId", "");
                            jsonObject.put("specialization", "");
                            jsonObject.put("month", "");
                            jsonObject.put("year", "");
                            jsonObject.put("fees", "");

                            specializationsJsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        addSpecializationAdapter = new AddSpecializationAdapter(getApplicationContext(), specializationsArrayList, AccountSetupSpecializationActivity.this);
                        recylerView_specializations.setAdapter(addSpecializationAdapter);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please fill the existing form.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The Next handler needs a connection, then checks in order: at least one certification,
        // at least one specialization row, every row complete. Languages are not required. Only
        // when all checks pass does formHealerSignUp run.
        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ConnectionDetector.isConnectingToInternet(AccountSetupSpecializationActivity.this)) {
                    // With no rows the loop is skipped and isPrevFormFilled keeps its old value,
                    // but the empty-array check below is reached first and stops the submission.
                    if (specializationsJsonArray.length() > 0) {
                        for (int i = 0; i < specializationsJsonArray.length(); i++) {
                            try {
                                JSONObject jsonObject = specializationsJsonArray.getJSONObject(i);

                                if (jsonObject.getString("therapyId").equals("") || jsonObject.getString("specialization").equals("") || jsonObject.getString("month").equals("") || jsonObject.getString("year").equals("")) {
                                    isPrevFormFilled = false;
                                    break;
                                } else {
                                    isPrevFormFilled = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (certificationArray.length() <= 0) {
                        Toast.makeText(AccountSetupSpecializationActivity.this, "Certification Must Be Filled", Toast.LENGTH_SHORT).show();
                    } else if (!(specializationsJsonArray.length() > 0)) {
                        Toast.makeText(AccountSetupSpecializationActivity.this, "Specializations Must Selected ", Toast.LENGTH_SHORT).show();
                    } else if (!isPrevFormFilled) {
                        Toast.makeText(AccountSetupSpecializationActivity.this, "Specializations Data Must Be Filled", Toast.LENGTH_SHORT).show();
                    } else {
                        formHealerSignUp();
                    }
                } else {
                    Toast.makeText(AccountSetupSpecializationActivity.this, "No internet", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The saved profile must have "certifications" as an array of strings and
        // "specializations" as an array of objects with therapyId, monthOfYear (int), yearSince
        // and fees. A missing key throws and ends the prefill there. Example: with no
        // "specializations" key, the certifications are already shown but no rows are created.
        if (!Healer_Details.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(Healer_Details);
                JSONArray certifications = jsonObject.getJSONArray("certifications");
                // Plain certification strings are wrapped as {"certification": name} objects to
                // match the format the certification dialog returns.
                certificationArray = new JSONArray();
                arrayList = new ArrayList<>();

                for (int i = 0; i < certifications.length(); i++) {
                    String certification = certifications.getString(i);

                    JSONObject object = new JSONObject();
                    object.put("certification", certification);
                    arrayList.add(certification);
                    certificationArray.put(object);
                }

                if (arrayList.size() > 0) {
                    certificationGridAdapter = new AddCertificationGridAdapter(AccountSetupSpecializationActivity.this, arrayList, AccountSetupSpecializationActivity.this, certificatesJsonArray);
                    recylerView_certifications.setAdapter(certificationGridAdapter);
                }

                // Both specialization holders are replaced, so the prefilled rows are the only
                // ones present after onCreate.
                JSONArray specializationsArray = jsonObject.getJSONArray("specializations");
                specializationsJsonArray = new JSONArray();
                specializationsArrayList = new ArrayList<>();

                for (int i = 0; i < specializationsArray.length(); i++) {
                    JSONObject object = specializationsArray.getJSONObject(i);

                    SpecializationModel specializationModel = new SpecializationModel();
                    // Prefilled ids use the row index, e.g. "specializations0" for the first saved
                    // row.
                    specializationModel.setSpecializationId("specializations" + i);
                    specializationModel.setTherapyId(object.getString("therapyId"));
                    // The name comes from the cached therapy list; an unknown id gives "", which
                    // later counts the row as incomplete.
                    specializationModel.setSpecialization(getTherapyName(object.getString("therapyId")));
                    // Example: monthOfYear 3 becomes "March". A value outside 1 to 12 becomes "",
                    // which makes the row incomplete.
                    specializationModel.setMonth(getMonthString(object.getInt("monthOfYear")));
                    specializationModel.setYear(object.getString("yearSince"));
                    specializationModel.setFees(object.getString("fees"));
                    specializationsArrayList.add(specializationModel);

                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("therapyId", object.getString("therapyId"));
                        jsonObject1.put("specialization", getTherapyName(object.getString("therapyId")));
                        jsonObject1.put("month", getMonthString(object.getInt("monthOfYear")));
                        // The year is kept as text here and turned back into an int by convertYear
                        // when the payload is built.
                        jsonObject1.put("year", object.getString("yearSince"));
                        jsonObject1.put("fees", object.getString("fees"));

                        specializationsJsonArray.put(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (specializationsArrayList.size() > 0) {
                    addSpecializationAdapter = new AddSpecializationAdapter(getApplicationContext(), specializationsArrayList, AccountSetupSpecializationActivity.this);
                    recylerView_specializations.setAdapter(addSpecializationAdapter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds the final payload and passes it to MyAvailableSlotsActivity as the "jsonData" string
     * extra. This activity is not finished, so it stays on the back stack. A JSONException while
     * building drops the navigation and is only logged.
     */
    private void formHealerSignUp() {
        if (specializationsJsonArray.length() > 0) {
            try {
                JSONObject object = new JSONObject();

                object.put("country", Country);
                object.put("state", State);
                object.put("city", City);
                object.put("addressLine1", Address1);
                object.put("addressLine2", Address2);
                object.put("zipCode", Zipcode);
                // Each getter flattens its working array: languages and certifications to plain
                // strings, specializations to the numeric server shape.
                object.put("languages", getLanguagesArray());
                object.put("certifications", getCertificationsArray());
                object.put("specializations", getSpecializationsJsonArray());

                Intent intent = new Intent(getApplicationContext(), MyAvailableSlotsActivity.class);
                intent.putExtra("jsonData", object.toString());
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the "certification" key of each language object. The catch is outside the loop, so a
     * malformed element ends the scan and the names collected before it are still returned.
     */
    public JSONArray getLanguagesArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            if (languagesArray.length() > 0) {
                for (int i = 0; i < languagesArray.length(); i++) {
                    JSONObject jsonObject = languagesArray.getJSONObject(i);
                    jsonArray.put(jsonObject.getString("certification"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * Same flattening as getLanguagesArray, applied to certificationArray, with the same partial
     * result when an element is malformed.
     */
    public JSONArray getCertificationsArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            if (certificationArray.length() > 0) {
                for (int i = 0; i < certificationArray.length(); i++) {
                    JSONObject jsonObject = certificationArray.getJSONObject(i);
                    jsonArray.put(jsonObject.getString("certification"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * Converts form rows to the server shape: the month name becomes monthOfYear, the year text
     * becomes yearSince as an int, and the therapy name is dropped. Example:
     * {"month":"March","year":"2015","fees":"600"} becomes monthOfYear 3, yearSince 2015, fees
     * "600". A non-numeric year throws NumberFormatException, which the JSONException catch does
     * not handle.
     */
    public JSONArray getSpecializationsJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            if (specializationsJsonArray.length() > 0) {
                for (int i = 0; i < specializationsJsonArray.length(); i++) {
                    JSONObject jsonObject = specializationsJsonArray.getJSONObject(i);
                    JSONObject obj = new JSONObject();
                    obj.put("therapyId", jsonObject.getString("therapyId"));
                    obj.put("monthOfYear", convertMonth(jsonObject.getString("month")));
                    obj.put("yearSince", convertYear(jsonObject.getString("year")));
                    obj.put("fees", jsonObject.getString("fees"));
                    jsonArray.put(obj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * Integer.parseInt throws NumberFormatException for "" or any non-digit text.
     */
    private int convertYear(String year) {
        int yearNumber = Integer.parseInt(year);
        return yearNumber;
    }

    /**
     * Inverse of getMonthString. The match is exact and case-sensitive, so these literals must
     * stay identical to the names getMonthString returns for months to round-trip. Any other text,
     * including "", gives 0.
     */
    private int convertMonth(String month) {
        int monthNumber = 0;
        if (month.equals("January")) {
            monthNumber = 1;
        } else if (month.equals("Febraury")) {
            monthNumber = 2;
        } else if (month.equals("March")) {
            monthNumber = 3;
        } else if (month.equals("April")) {
            monthNumber = 4;
        } else if (month.equals("May")) {
            monthNumber = 5;
        } else if (month.equals("June")) {
            monthNumber = 6;
        } else if (month.equals("July")) {
            monthNumber = 7;
        } else if (month.equals("August")) {
            monthNumber = 8;
        } else if (month.equals("September")) {
            monthNumber = 9;
        } else if (month.equals("October")) {
            monthNumber = 10;
        } else if (month.equals("November")) {
            monthNumber = 11;
        } else if (month.equals("December")) {
            monthNumber = 12;
        }
        return monthNumber;
    }

    /**
     * AsyncTask that sends jsonObject as the body of a PUT to HttpUrls.URL_healers, with token as
     * the Authorization header. It shows the progress bar before the request and hides it after,
     * on the UI thread.
     */
    class LoginService extends AsyncTask<String, Void, String> {
        JSONObject jsonObject;
        String access_token;
        private HttpURLConnection httpURLConnection;

        /**
         * Stays null when the request throws before the body is read, which onPostExecute treats
         * as a reason to ask for a retry.
         */
        String stream = null;
        /**
         * Set to "true" for a 200 or 201 status and to "false" for any other status or a thrown
         * exception.
         */
        String product_exception;
        private InputStream in;

        String message;

        LoginService(JSONObject jsonObject, String token) {
            this.jsonObject = jsonObject;
            this.access_token = token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(android.widget.ProgressBar.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // Output is enabled because PUT sends a body; the whole JSON text is written in
                // one call and the writer is closed before the status is read.
                URL url = new URL(HttpUrls.URL_healers);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("PUT");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                // The token is sent exactly as stored, with no scheme prefix added.
                httpURLConnection.setRequestProperty("Authorization", access_token);

                OutputStreamWriter writer = new OutputStreamWriter(httpURLConnection.getOutputStream());

                Log.d(TAG + "_AC", "ACB" + jsonObject.toString());
                writer.write(jsonObject.toString());
                writer.close();

                int serverStatus = httpURLConnection.getResponseCode();
                // A 200 or 201 reads the normal stream; any other status reads the error stream,
                // so a server error body still reaches onPostExecute and is parsed there.
                if (serverStatus == HttpURLConnection.HTTP_CREATED || serverStatus == HttpURLConnection.HTTP_OK) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    product_exception = String.valueOf(true);
                } else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = String.valueOf(false);
                }

                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line;
                // Lines are joined without separators, which leaves JSON text intact.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }

                stream = result.toString();
                Log.d(TAG + "_AC", "ACR : " + stream);

            } catch (Exception e) {
                // Any failure is only logged here; whatever stream holds at that moment is still
                // returned.
                e.printStackTrace();
                product_exception = String.valueOf(false);
            } finally {
                // The stream is closed and the connection dropped on every path, including after
                // an exception.
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            return stream;
        }

        @Override
        protected void onPostExecute(String s) {
            // The progress bar is hidden first so it clears on every outcome.
            progress.setVisibility(android.widget.ProgressBar.GONE);
            if (s != null) {
                try {

                    JSONObject root = new JSONObject(s);
                    // Expects {"errorOccurred": bool, "data": {"message": text}}. Success with a
                    // message opens HealerWaitingActivity, passes the message and finishes this
                    // screen. Success without data.message, or a body without errorOccurred,
                    // changes nothing on screen.
                    if (root.has("errorOccurred")) {
                        boolean errorOccurred = root.getBoolean("errorOccurred");
                        if (!errorOccurred) {

                            if (root.has("data")) {
                                JSONObject data = root.getJSONObject("data");
                                if (data.has("message")) {
                                    String message = data.getString("message");

                                    Intent accountSetupSuccessActivity = new Intent(AccountSetupSpecializationActivity.this, HealerWaitingActivity.class);
                                    accountSetupSuccessActivity.putExtra("message", message);
                                    startActivity(accountSetupSuccessActivity);
                                    finish();
                                }
                            }

                        } else {
                            Toast.makeText(AccountSetupSpecializationActivity.this, "registration failed", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // A null body means the request failed before any response text was read.
                Toast.makeText(AccountSetupSpecializationActivity.this, "Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentCodes.AddCertificationDialog_IntentCode) {
            if (data != null) {
                if (data.getStringExtra("certifications") != null) {
                    String certifications = data.getStringExtra("certifications");
                    // A non-empty reply replaces the whole certification array, so the dialog must
                    // return the complete selection, not just additions. The grid adapter is only
                    // replaced when the parsed list has at least one name.
                    if (certifications != null && !certifications.equalsIgnoreCase("")) {
                        try {
                            JSONArray jsonArray = new JSONArray(certifications);
                            certificationArray = jsonArray;
                            arrayList = new ArrayList<>();

                            for (int i = 0; i < certificationArray.length(); i++) {
                                JSONObject object = certificationArray.getJSONObject(i);
                                arrayList.add(object.getString("certification"));
                            }

                            if (arrayList.size() > 0) {
                                certificationGridAdapter = new AddCertificationGridAdapter(AccountSetupSpecializationActivity.this, arrayList, AccountSetupSpecializationActivity.this, certificatesJsonArray);
                                recylerView_certifications.setAdapter(certificationGridAdapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (requestCode == IntentCodes.KnownLanguageDialog_IntentCode) {
            if (data != null) {
                if (data.getStringExtra("certifications") != null) {
                    String certifications = data.getStringExtra("certifications");
                    if (certifications != null && !certifications.equalsIgnoreCase("")) {
                        try {
                            JSONArray jsonArray = new JSONArray(certifications);
                            languagesArray = jsonArray;
                            languagesArrayList = new ArrayList<>();
                            for (int i = 0; i < languagesArray.length(); i++) {
                                JSONObject object = languagesArray.getJSONObject(i);
                                languagesArrayList.add(object.getString("certification"));
                            }
                            if (languagesArrayList.size() > 0) {
                                knownLanguagesGridAdapter = new KnownLanguagesGridAdapter(AccountSetupSpecializationActivity.this, languagesArrayList, AccountSetupSpecializationActivity.this);
                                recylerView_knownLanguages.setAdapter(knownLanguagesGridAdapter);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (requestCode == IntentCodes.AddSpecializationDialog_IntentCode) {
            if (data != null) {
                if (data.getStringExtra("specialization") != null) {
                    updateSpecializationArray("specialization", data.getStringExtra("specialization"), data.getStringExtra("position"), data.getStringExtra("therapyId"));
                }
            }
        } else if (requestCode == IntentCodes.AddSpecializationMonthDialog_IntentCode) {
            // The month and year dialogs return their value under the "specialization" key. Their
            // therapyId argument is "", and that "" is only used when no rows exist yet.
            if (data != null) {
                if (data.getStringExtra("specialization") != null) {
                    updateSpecializationArray("month", data.getStringExtra("specialization"), data.getStringExtra("position"), "");
                }
            }
        } else if (requestCode == IntentCodes.AddSpecializationYearDialog_IntentCode) {
            if (data != null) {
                if (data.getStringExtra("specialization") != null) {
                    updateSpecializationArray("year", data.getStringExtra("specialization"), data.getStringExtra("position"), "");
                }
            }
        }
    }

    /**
     * Rebuilds the JSON array by copying every row and replacing one field at the target position,
     * then regenerates the model list and refreshes the adapter. pos is parsed with
     * Integer.parseInt, so null or non-numeric text throws NumberFormatException. A position
     * outside the array matches no row, and every row is copied unchanged.
     */
    private void updateSpecializationArray(String updateType, String updatedItem, String pos, String therapiId) {
        int position = Integer.parseInt(pos);

        if (specializationsJsonArray != null) {
            try {
                if (specializationsJsonArray.length() > 0) {
                    // The old array is kept only for reading while a fresh array is filled, so a
                    // JSONException partway through leaves the field holding just the rows copied
                    // so far.
                    JSONArray jsonArray = specializationsJsonArray;
                    specializationsJsonArray = new JSONArray();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objectO = jsonArray.getJSONObject(i);
                        JSONObject object = new JSONObject();
                        if (position == i) {
                            if (updateType.equals("specialization")) {
                                object.put("therapyId", therapiId);
                                object.put("specialization", updatedItem);
                                object.put("month", objectO.getString("month"));
                                object.put("year", objectO.getString("year"));
                                // Picking a therapy resets fees to that therapy's minFee from the
                                // cache. Example: switching a row to a therapy whose minFee is
                                // "800" overwrites any fee typed before.
                                object.put("fees", getTherapyFees(therapiId));
                            } else if (updateType.equals("month")) {
                                object.put("therapyId", objectO.getString("therapyId"));
                                object.put("specialization", objectO.getString("specialization"));
                                object.put("month", updatedItem);
                                object.put("year", objectO.getString("year"));
                                object.put("fees", objectO.getString("fees"));
                            } else if (updateType.equals("year")) {
                                object.put("therapyId", objectO.getString("therapyId"));
                                object.put("specialization", objectO.getString("specialization"));
                                object.put("month", objectO.getString("month"));
                                object.put("year", updatedItem);
                                object.put("fees", objectO.getString("fees"));
                            }

                            specializationsJsonArray.put(object);
                        } else {
                            object.put("therapyId", objectO.getString("therapyId"));
                            object.put("specialization", objectO.getString("specialization"));
                            object.put("month", objectO.getString("month"));
                            object.put("year", objectO.getString("year"));
                            object.put("fees", objectO.getString("fees"));

                            specializationsJsonArray.put(object);
                        }
                    }
                } else {
                    // With no rows yet, the reply creates the first row with only the chosen field
                    // filled and everything else "".
                    JSONObject object = new JSONObject();
                    if (updateType.equals("specialization")) {
                        object.put("therapyId", therapiId);
                        object.put("specialization", updatedItem);
                        object.put("month", "");
                        object.put("year", "");
                        object.put("fees", getTherapyFees(therapiId));
                    } else if (updateType.equals("month")) {
                        object.put("therapyId", therapiId);
                        object.put("specialization", "");
                        object.put("month", updatedItem);
                        object.put("year", "");
                        object.put("fees", "");
                    } else if (updateType.equals("year")) {
                        object.put("therapyId", therapiId);
                        object.put("specialization", "");
                        object.put("month", "");
                        object.put("year", updatedItem);
                        object.put("fees", "");
                    }

                    specializationsJsonArray.put(object);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (specializationsJsonArray != null && specializationsJsonArray.length() > 0) {
            try {
                // Regenerated models do not set specializationId, unlike rows created in onCreate
                // or by the add button.
                specializationsArrayList = new ArrayList<>();
                for (int i = 0; i < specializationsJsonArray.length(); i++) {
                    JSONObject object = specializationsJsonArray.getJSONObject(i);

                    SpecializationModel specializationModel = new SpecializationModel();
                    specializationModel.setTherapyId(object.getString("therapyId"));
                    specializationModel.setSpecialization(object.getString("specialization"));
                    specializationModel.setMonth(object.getString("month"));
                    specializationModel.setYear(object.getString("year"));
                    specializationModel.setFees(object.getString("fees"));
                    specializationsArrayList.add(specializationModel);
                }

                if (specializationsArrayList.size() > 0) {
                    // An existing adapter is refreshed with the new list; one is created only if
                    // none exists yet.
                    if (addSpecializationAdapter != null) {
                        addSpecializationAdapter.refreshAdapter(specializationsArrayList);
                        addSpecializationAdapter.notifyDataSetChanged();
                    } else {
                        addSpecializationAdapter = new AddSpecializationAdapter(getApplicationContext(), specializationsArrayList, AccountSetupSpecializationActivity.this);
                        recylerView_specializations.setAdapter(addSpecializationAdapter);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes by name, not by position: every entry whose text equals itemName is dropped, so
     * duplicate names go together. type selects "certification" or "language", and any other type
     * is ignored.
     */
    @Override
    public void onRemoveListener(String itemName, String type) {
        if (type.equals("certification")) {
            if (itemName != null && !itemName.equals("")) {
                try {
                    if (certificationArray.length() > 0) {
                        JSONArray jsonArray = certificationArray;
                        // Entries are filtered into a fresh array, and the kept JSON objects are
                        // carried over as the same instances.
                        certificationArray = new JSONArray();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            if (!object.getString("certification").equals(itemName)) {
                                object.put("certification", object.getString("certification"));
                                certificationArray.put(object);
                            }
                        }

                        arrayList = new ArrayList<>();
                        for (int i = 0; i < certificationArray.length(); i++) {
                            JSONObject object = certificationArray.getJSONObject(i);
                            arrayList.add(object.getString("certification"));
                        }

                        if (arrayList.size() > 0) {
                            if (certificationGridAdapter == null) {
                                certificationGridAdapter = new AddCertificationGridAdapter(AccountSetupSpecializationActivity.this, arrayList, AccountSetupSpecializationActivity.this, certificatesJsonArray);
                                recylerView_certifications.setAdapter(certificationGridAdapter);
                            } else {
                                certificationGridAdapter.refreshAdapter(arrayList);
                                certificationGridAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // When the last certification is removed the adapter is detached, so
                            // the grid shows nothing.
                            recylerView_certifications.setAdapter(null);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (type.equals("language")) {
            // Same name-based filtering as for certifications, applied to languagesArray and the
            // language grid.
            if (itemName != null && !itemName.equals("")) {
                try {
                    if (languagesArray.length() > 0) {
                        JSONArray jsonArray = languagesArray;
                        languagesArray = new JSONArray();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            if (!object.getString("certification").equals(itemName)) {
                                object.put("certification", object.getString("certification"));
                                languagesArray.put(object);
                            }
                        }

                        languagesArrayList = new ArrayList<>();
                        for (int i = 0; i < languagesArray.length(); i++) {
                            JSONObject object = languagesArray.getJSONObject(i);
                            languagesArrayList.add(object.getString("certification"));
                        }

                        if (languagesArrayList.size() > 0) {
                            if (knownLanguagesGridAdapter == null) {
                                knownLanguagesGridAdapter = new KnownLanguagesGridAdapter(AccountSetupSpecializationActivity.this, languagesArrayList, AccountSetupSpecializationActivity.this);
                                recylerView_knownLanguages.setAdapter(certificationGridAdapter);
                            } else {
                                knownLanguagesGridAdapter.refreshAdapter(languagesArrayList);
                                knownLanguagesGridAdapter.notifyDataSetChanged();
                            }
                        } else {
                            recylerView_knownLanguages.setAdapter(null);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onSpecializationClickListener(String specialization, int position) {
        // The position goes out as a string and comes back as a string in onActivityResult, where
        // updateSpecializationArray parses it.
        String pos = String.valueOf(position);
        Intent intent = new Intent(getApplicationContext(), AddSpecializationDialog.class);
        intent.putExtra("specialization", specialization);
        // All current rows are passed so the picker can see the choices already made in other
        // rows.
        intent.putExtra("specializationJsonArray", specializationsJsonArray.toString());
        intent.putExtra("position", pos);
        startActivityForResult(intent, IntentCodes.AddSpecializationDialog_IntentCode);
    }

    @Override
    public void onAddMonthListener(String value, int position) {
        // Opens the month picker for one row; the reply updates only that row's month through
        // updateSpecializationArray.
        String pos = String.valueOf(position);
        Intent intent = new Intent(getApplicationContext(), AddSpecializationMonthDialog.class);
        intent.putExtra("specialization", value);
        intent.putExtra("position", pos);
        startActivityForResult(intent, IntentCodes.AddSpecializationMonthDialog_IntentCode);
    }

    @Override
    public void onAddYearListener(String value, int position) {
        // Opens the year picker for one row; the reply updates only that row's year.
        String pos = String.valueOf(position);
        Intent intent = new Intent(getApplicationContext(), AddSpecializationYearDialog.class);
        intent.putExtra("specialization", value);
        intent.putExtra("position", pos);
        startActivityForResult(intent, IntentCodes.AddSpecializationYearDialog_IntentCode);
    }

    @Override
    public void onFeesChangeListener(String fees, int position) {
        if (specializationsJsonArray != null) {
            try {
                if (specializationsJsonArray.length() > 0) {
                    JSONArray jsonArray = specializationsJsonArray;
                    specializationsJsonArray = new JSONArray();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objectO = jsonArray.getJSONObject(i);
                        JSONObject object = new JSONObject();
                        if (position == i) {
                            object.put("therapyId", objectO.getString("therapyId"));
                            object.put("specialization", objectO.getString("specialization"));
                            object.put("month", objectO.getString("month"));
                            object.put("year", objectO.getString("year"));
                            object.put("fees", fees);
                            specializationsJsonArray.put(object);
                        } else {
                            object.put("therapyId", objectO.getString("therapyId"));
                            object.put("specialization", objectO.getString("specialization"));
                            object.put("month", objectO.getString("month"));
                            object.put("year", objectO.getString("year"));
                            object.put("fees", objectO.getString("fees"));

                            specializationsJsonArray.put(object);
                        }
                    }
                } else {
                    // With no rows yet, a first row is created that holds only the fee.
                    JSONObject object = new JSONObject();
                    object.put("therapyId", "");
                    object.put("specialization", "");
                    object.put("month", "");
                    object.put("year", "");
                    object.put("fees", fees);
                    specializationsJsonArray.put(object);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (specializationsJsonArray != null && specializationsJsonArray.length() > 0) {
            try {
                specializationsArrayList = new ArrayList<>();
                for (int i = 0; i < specializationsJsonArray.length(); i++) {
                    JSONObject object = specializationsJsonArray.getJSONObject(i);

                    SpecializationModel specializationModel = new SpecializationModel();
                    specializationModel.setTherapyId(object.getString("therapyId"));
                    specializationModel.setSpecialization(object.getString("specialization"));
                    specializationModel.setMonth(object.getString("month"));
                    specializationModel.setYear(object.getString("year"));
                    specializationModel.setFees(object.getString("fees"));
                    specializationsArrayList.add(specializationModel);
                }

                if (specializationsArrayList.size() > 0) {
                    if (addSpecializationAdapter != null) {
                        addSpecializationAdapter.refreshAdapter(specializationsArrayList);
                        addSpecializationAdapter.notifyDataSetChanged();
                    } else {
                        addSpecializationAdapter = new AddSpecializationAdapter(getApplicationContext(), specializationsArrayList, AccountSetupSpecializationActivity.this);
                        recylerView_specializations.setAdapter(addSpecializationAdapter);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the array without the row at "position". When the last row is removed the array
     * becomes empty, and the list model and adapter are emptied with it.
     */
    @Override
    public void onSpecializationRemoveListener(String specialization, int position) {

        // Example: rows [A, B, C] with position 1 become [A, C], and C moves from index 2 to 1.
        // Because the adapter is then refreshed from the rebuilt list, later callbacks report the
        // new indices. A position outside the array removes nothing.
        try {
            JSONArray jsonArray = specializationsJsonArray;
            specializationsJsonArray = new JSONArray();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objectO = jsonArray.getJSONObject(i);
                JSONObject object = new JSONObject();

                if (i != position) {
                    object.put("therapyId", objectO.getString("therapyId"));
                    object.put("specialization", objectO.getString("specialization"));
                    object.put("month", objectO.getString("month"));
                    object.put("year", objectO.getString("year"));
                    object.put("fees", objectO.getString("fees"));

                    specializationsJsonArray.put(object);
                }
            }
            if (specializationsJsonArray != null) {
                specializationsArrayList = new ArrayList<>();
                for (int i = 0; i < specializationsJsonArray.length(); i++) {
                    JSONObject object = specializationsJsonArray.getJSONObject(i);

                    SpecializationModel specializationModel = new SpecializationModel();
                    specializationModel.setTherapyId(object.getString("therapyId"));
                    specializationModel.setSpecialization(object.getString("specialization"));
                    specializationModel.setMonth(object.getString("month"));
                    specializationModel.setYear(object.getString("year"));
                    specializationModel.setFees(object.getString("fees"));
                    specializationsArrayList.add(specializationModel);
                }

                if (specializationsArrayList.size() > 0) {
                    if (addSpecializationAdapter != null) {
                        addSpecializationAdapter.refreshAdapter(specializationsArrayList);
                        addSpecializationAdapter.notifyDataSetChanged();
                    } else {
                        addSpecializationAdapter = new AddSpecializationAdapter(getApplicationContext(), specializationsArrayList, AccountSetupSpecializationActivity.this);
                        recylerView_specializations.setAdapter(addSpecializationAdapter);
                    }
                } else if (addSpecializationAdapter != null) {
                    addSpecializationAdapter.refreshAdapter(specializationsArrayList);
                    addSpecializationAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan of the cached therapies that returns the first matching therapyName. An element
     * that fails to parse is skipped. An unknown id or an empty cache gives "".
     */
    private String getTherapyName(String therapyId) {
        if (therapiesJsonArray.length() > 0) {
            for (int i = 0; i < therapiesJsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = therapiesJsonArray.getJSONObject(i);
                    if (therapyId.equals(jsonObject.getString("therapyId"))) {
                        return jsonObject.getString("therapyName");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return "";
    }

    /**
     * Re-reads and re-parses the therapies preference on every call instead of using
     * therapiesJsonArray. It returns "500" when the cache is empty or has no match. The loop does
     * not break, so the last matching element's minFee wins, and a parse error keeps any fee found
     * before it.
     */
    private String getTherapyFees(String therapyId) {
        SharedPreferences sharedPreferences = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, 0);
        String therapiesPref = sharedPreferences.getString(Preferences.DUMP_THERAPIES_PREF, "");
        String fees = "500";
        if (!therapiesPref.equals("")) {
            try {
                JSONArray jsonArray1 = new JSONArray(sharedPreferences.getString(Preferences.DUMP_THERAPIES_PREF, ""));
                for (int j = 0; j < jsonArray1.length(); j++) {
                    JSONObject object = jsonArray1.getJSONObject(j);
                    if (object.getString("therapyId").equals(therapyId)) {
                        fees = object.getString("minFee");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return fees;
    }

    /**
     * Maps 1 to 12 to month names and any other value to "". Example: 12 gives "December", which
     * convertMonth turns back into 12.
     */
    private String getMonthString(int month) {
        String monthOfYear = "";
        if (month == 1) {
            monthOfYear = "January";
        } else if (month == 2) {
            monthOfYear = "Febraury";
        } else if (month == 3) {
            monthOfYear = "March";
        } else if (month == 4) {
            monthOfYear = "April";
        } else if (month == 5) {
            monthOfYear = "May";
        } else if (month == 6) {
            monthOfYear = "June";
        } else if (month == 7) {
            monthOfYear = "July";
        } else if (month == 8) {
            monthOfYear = "August";
        } else if (month == 9) {
            monthOfYear = "September";
        } else if (month == 10) {
            monthOfYear = "October";
        } else if (month == 11) {
            monthOfYear = "November";
        } else if (month == 12) {
            monthOfYear = "December";
        }
        return monthOfYear;
    }

}
