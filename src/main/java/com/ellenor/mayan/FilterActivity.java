/*
 * Lets the user pick healer filters by gender, language and rating, and saves each pick at once to
 * a private filter preference file. onCreate reads the saved gender, rating and language array,
 * builds fixed label lists (four languages, three genders, ratings one to five) as maps holding a
 * label and a "selected" flag, and hands each list to its adapter. The adapters report checkbox
 * changes back through onSelectItem and onUnSelectItem with a tag naming the filter, and those
 * methods rewrite the stored values, so leaving the screen needs no save step. Tapping a section
 * header shows or hides its list, and the clear action wipes the filter file before closing.
 */
package com.ellenor.mayan;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.healerfilter.FilterSelectListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterActivity extends AppCompatActivity implements FilterSelectListener {

    LinearLayout linear_layout_gender, linear_layout_language, linear_layout_rating;
    RecyclerView recyclerView_gender, recyclerView_language, recyclerView_rating;
    TextView textView_clearFilters;
    ImageView imageView_back_filter;
    /**
     * Fixed language labels; only their labels are copied into arrayList, which backs the language
     * list, and their "selected" values are never read.
     */
    JSONArray localArray = new JSONArray();
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    JSONArray localArray1 = new JSONArray();
    /**
     * jsonArray1 holds the saved gender as a one-entry array when the applied flag is set, for
     * matching against the gender labels.
     */
    JSONArray jsonArray, jsonArray1 = new JSONArray();
    ArrayList<HashMap<String, String>> arrayList1 = new ArrayList<>();

    JSONArray localArray2 = new JSONArray();
    JSONArray jsonArray2;
    ArrayList<HashMap<String, String>> arrayList2 = new ArrayList<>();

    FilterGenderAdapter filterGenderAdapter;
    FilterLanguageAdapter filterLanguageAdapter;
    FilterRatingAdapter filterRatingAdapter;

    /**
     * Saved choices read in onCreate; an empty string means nothing was chosen.
     */
    String gender = "", rating = "";

    String langaugeData;

    /**
     * Working copy of the chosen language names; onSelectItem appends to it, onUnSelectItem
     * rebuilds it, and each change is written back as JSON text.
     */
    JSONArray languageJsonArrray = new JSONArray();

    /**
     * Filter choices live in the filter file; the login session file is written only by the clear
     * action.
     */
    SharedPreferences loginSharedPreferences,filterSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);
        filterSharedPreferences= getSharedPreferences(Preferences.HEALER_FILTER_SHARED_PREFERENCE, MODE_PRIVATE);

        gender = filterSharedPreferences.getString(Preferences.SELECTED_GENDER_FILTER_PREF, "");
        rating = filterSharedPreferences.getString(Preferences.SELECTED_RATING_FILTER_PREF, "");
        langaugeData = filterSharedPreferences.getString(Preferences.SELECTED_LANGUAGE_FILTER_ARRAY_PREF, "");

        linear_layout_gender = findViewById(R.id.linear_layout_gender);
        linear_layout_language = findViewById(R.id.linear_layout_language);
        linear_layout_rating = findViewById(R.id.linear_layout_rating);
        textView_clearFilters = findViewById(R.id.textView_clearFilters);
        recyclerView_gender = findViewById(R.id.recyclerView_gender);
        recyclerView_language = findViewById(R.id.recyclerView_language);
        recyclerView_rating = findViewById(R.id.recyclerView_rating);
        imageView_back_filter = findViewById(R.id.imageView_back_filter);

        // An empty stored value means no languages were chosen; malformed JSON is logged and
        // leaves the array empty, so every language row starts unchecked.
        if (!langaugeData.equals("")) {
            try {
                languageJsonArrray = new JSONArray(langaugeData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A JSONException while building the language rows stops the loop, leaving arrayList with
        // only the rows built so far.
        try {
            JSONObject englishJsonObject = new JSONObject();
            englishJsonObject.put("certification", "English");
            englishJsonObject.put("selected", "false");
            JSONObject tamilJsonObject = new JSONObject();
            tamilJsonObject.put("certification", "Tamil");
            tamilJsonObject.put("selected", "false");
            JSONObject teluguJsonObject = new JSONObject();
            teluguJsonObject.put("certification", "Telugu");
            teluguJsonObject.put("selected", "false");
            JSONObject hindiJsonObject = new JSONObject();
            hindiJsonObject.put("certification", "Hindi");
            hindiJsonObject.put("selected", "false");
            localArray.put(englishJsonObject);
            localArray.put(tamilJsonObject);
            localArray.put(teluguJsonObject);
            localArray.put(hindiJsonObject);
            if (localArray != null && localArray.length() > 0) {
                for (int i = 0; i < localArray.length(); i++) {
                    JSONObject jsonObject = localArray.getJSONObject(i);
                    HashMap<String, String> userHashMap = new HashMap<>();
                    userHashMap.put("certification", jsonObject.getString("certification"));

                    // A row is marked "true" when its label appears anywhere in the stored array.
                    // Example: stored ["Tamil","Hindi"] marks Tamil and Hindi true and English and
                    // Telugu false.
                    if (languageJsonArrray != null && languageJsonArrray.length() > 0) {
                        boolean isSelected = false;
                        for (int j = 0; j < languageJsonArrray.length(); j++) {
                            try {
                                if (languageJsonArrray.getString(j).equals(jsonObject.getString("certification"))) {
                                    isSelected = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (isSelected) {
                            userHashMap.put("selected", "true");
                        } else {
                            userHashMap.put("selected", "false");
                        }
                    } else {
                        userHashMap.put("selected", "false");
                    }
                    arrayList.add(userHashMap);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_language.setLayoutManager(linearLayoutManager);
        // The activity is passed as the listener, so checkbox changes in this list reach
        // onSelectItem and onUnSelectItem.
        filterLanguageAdapter = new FilterLanguageAdapter(getApplicationContext(), arrayList, this);
        DividerItemDecoration itemDecor = new DividerItemDecoration(recyclerView_language.getContext(), linearLayoutManager.getOrientation());
        recyclerView_language.addItemDecoration(itemDecor);
        recyclerView_language.setAdapter(filterLanguageAdapter);


        try {


            // When the applied flag is set, the saved gender becomes the only entry of jsonArray1.
            // Choosing a rating also sets the flag, so a saved empty gender can arrive here and
            // then matches no row.
            boolean isAppliedFilters = filterSharedPreferences.getBoolean(Preferences.IS_HELEAR_FILTER_APPLIED_PREF, false);
            if (isAppliedFilters) {
                JSONObject genderJsonObject = new JSONObject();
                genderJsonObject.put("certification", gender);
                genderJsonObject.put("selected", "true");
                jsonArray1.put(genderJsonObject);
            }

            // The loop below copies only the "certification" label from these objects; each gender
            // row's "selected" value comes from matching against jsonArray1.
            JSONObject maleJsonObject = new JSONObject();
            maleJsonObject.put("certification", "Male");
            if (gender.equalsIgnoreCase("Male")) {
                maleJsonObject.put("selected", "true");
            } else {
                maleJsonObject.put("selected", "false");
            }

            JSONObject femaleJsonObject = new JSONObject();
            femaleJsonObject.put("certification", "Female");
            if (gender.equalsIgnoreCase("Female")) {
                maleJsonObject.put("selected", "true");
            } else {
                maleJsonObject.put("selected", "false");
            }

            JSONObject othersJsonObject = new JSONObject();
            othersJsonObject.put("certification", "Others");

            if (gender.equalsIgnoreCase("Others")) {
                maleJsonObject.put("selected", "true");
            } else {
                maleJsonObject.put("selected", "false");
            }
            localArray1.put(maleJsonObject);
            localArray1.put(femaleJsonObject);
            localArray1.put(othersJsonObject);
            if (localArray1 != null && localArray1.length() > 0) {
                for (int i = 0; i < localArray1.length(); i++) {
                    JSONObject jsonObject = localArray1.getJSONObject(i);
                    HashMap<String, String> userHashMap = new HashMap<>();
                    userHashMap.put("certification", jsonObject.getString("certification"));

                    // Matching is exact and case-sensitive: a saved "Female" marks only the Female
                    // row true, and with no applied filter all three rows are false.
                    if (jsonArray1 != null && jsonArray1.length() > 0) {
                        boolean isSelected = false;
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            try {
                                JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                if (jsonObject1.getString("certification").equals(jsonObject.getString("certification"))) {
                                    isSelected = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (isSelected) {
                            userHashMap.put("selected", "true");
                        } else {
                            userHashMap.put("selected", "false");
                        }
                    } else {
                        userHashMap.put("selected", "false");
                    }
                    arrayList1.add(userHashMap);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerView_gender.setLayoutManager(linearLayoutManager1);
        // FilterGenderAdapter checks a box when its label equals this gender string, so the
        // checked state shown comes from the saved gender rather than from the map's "selected"
        // values.
        filterGenderAdapter = new FilterGenderAdapter(getApplicationContext(), arrayList1, this, gender);
        DividerItemDecoration itemDecor1 = new DividerItemDecoration(recyclerView_gender.getContext(), linearLayoutManager1.getOrientation());
        recyclerView_gender.addItemDecoration(itemDecor1);
        recyclerView_gender.setAdapter(filterGenderAdapter);

        // Rating labels run from "1" to "5" in ascending order.
        try {
            JSONObject oneRatingObject = new JSONObject();
            oneRatingObject.put("certification", "1");
            oneRatingObject.put("selected", "false");
            JSONObject twoRatingObject = new JSONObject();
            twoRatingObject.put("certification", "2");
            twoRatingObject.put("selected", "false");
            JSONObject threeRatingObject = new JSONObject();
            threeRatingObject.put("certification", "3");
            threeRatingObject.put("selected", "false");
            JSONObject fourRatingObject = new JSONObject();
            fourRatingObject.put("certification", "4");
            fourRatingObject.put("selected", "false");
            JSONObject fiveRatingObject = new JSONObject();
            fiveRatingObject.put("certification", "5");
            fiveRatingObject.put("selected", "false");
            localArray2.put(oneRatingObject);
            localArray2.put(twoRatingObject);
            localArray2.put(threeRatingObject);
            localArray2.put(fourRatingObject);
            localArray2.put(fiveRatingObject);
            if (localArray2 != null && localArray2.length() > 0) {
                for (int i = 0; i < localArray2.length(); i++) {
                    JSONObject jsonObject = localArray2.getJSONObject(i);
                    HashMap<String, String> userHashMap = new HashMap<>();
                    userHashMap.put("certification", jsonObject.getString("certification"));

                    // With jsonArray2 null or empty, every rating row is marked "false"; the saved
                    // rating reaches the rating adapter separately below.
                    if (jsonArray2 != null && jsonArray2.length() > 0) {
                        boolean isSelected = false;
                        for (int j = 0; j < jsonArray2.length(); j++) {
                            try {
                                JSONObject jsonObject1 = jsonArray2.getJSONObject(j);
                                if (jsonObject1.getString("certification").equals(jsonObject.getString("certification"))) {
                                    isSelected = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (isSelected) {
                            userHashMap.put("selected", "true");
                        } else {
                            userHashMap.put("selected", "false");
                        }
                    } else {
                        userHashMap.put("selected", "false");
                    }
                    arrayList2.add(userHashMap);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerView_rating.setLayoutManager(linearLayoutManager2);
        // The rating adapter gets the saved rating string, which is empty when none was chosen.
        filterRatingAdapter = new FilterRatingAdapter(getApplicationContext(), arrayList2, this, rating);
        DividerItemDecoration itemDecor2 = new DividerItemDecoration(recyclerView_rating.getContext(), linearLayoutManager2.getOrientation());
        recyclerView_rating.addItemDecoration(itemDecor2);
        recyclerView_rating.setAdapter(filterRatingAdapter);

        // Each header toggles its list between visible and gone; any state other than VISIBLE,
        // including INVISIBLE, counts as hidden.
        linear_layout_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerView_gender.getVisibility() != View.VISIBLE) {
                    recyclerView_gender.setVisibility(View.VISIBLE);
                } else {
                    recyclerView_gender.setVisibility(View.GONE);
                }
            }
        });

        linear_layout_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView_language.getVisibility() != View.VISIBLE) {
                    recyclerView_language.setVisibility(View.VISIBLE);
                } else {
                    recyclerView_language.setVisibility(View.GONE);
                }
            }
        });

        linear_layout_rating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView_rating.getVisibility() != View.VISIBLE) {
                    recyclerView_rating.setVisibility(View.VISIBLE);
                } else {
                    recyclerView_rating.setVisibility(View.GONE);
                }
            }
        });

        // Each pick is already saved when it is made, so going back only closes the screen.
        imageView_back_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first two writes go to the login session file; clear() then removes every key from
        // the filter file, so gender, rating, languages and the applied flag all read back as
        // their defaults next time.
        textView_clearFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginSharedPreferences.edit().putString(Preferences.SELECTED_GENDER_FILTER_PREF, "").apply();
                loginSharedPreferences.edit().putBoolean(Preferences.IS_HELEAR_FILTER_APPLIED_PREF, false).apply();
                filterSharedPreferences.edit().clear().apply();
                finish();
            }
        });

    }

    /**
     * function names the list that reported the change: "gender", "language" or "rating"; any
     * other value is ignored. Each choice is written with apply(), which updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    @Override
    public void onSelectItem(String certification, String function) {
        if (function.equals("gender")) {

            // Choosing a gender replaces the saved one and sets the applied flag, which onCreate
            // uses to preselect the matching row.
            filterSharedPreferences.edit().putString(Preferences.SELECTED_GENDER_FILTER_PREF, certification).apply();
            filterSharedPreferences.edit().putBoolean(Preferences.IS_HELEAR_FILTER_APPLIED_PREF, true).apply();

            // Handing the new label to the adapter and rebinding unchecks the other rows, so only
            // one gender stays checked.
            if (filterGenderAdapter != null) {
                filterGenderAdapter.refreshAdapter(certification);
                filterGenderAdapter.notifyDataSetChanged();
            } else {
                filterGenderAdapter = new FilterGenderAdapter(getApplicationContext(), arrayList1, this, certification);
                recyclerView_gender.setAdapter(filterGenderAdapter);
            }
        } else if (function.equals("language")) {

            // The name is appended and the whole array is saved as JSON text, such as
            // ["English","Tamil"], which onCreate parses back the next time the screen opens.
            languageJsonArrray.put(certification);
            if (languageJsonArrray.length() > 0) {
                filterSharedPreferences.edit().putString(Preferences.SELECTED_LANGUAGE_FILTER_ARRAY_PREF, languageJsonArrray.toString()).apply();
                Log.d("FilterActivity", "onSelectItem: " + languageJsonArrray.toString());
            } else {
                filterSharedPreferences.edit().putString(Preferences.SELECTED_LANGUAGE_FILTER_ARRAY_PREF, "").apply();
            }
        } else if (function.equals("rating")) {

            // Rating follows the gender steps: save the label, set the applied flag, then let the
            // adapter recheck its rows.
            filterSharedPreferences.edit().putString(Preferences.SELECTED_RATING_FILTER_PREF, certification).apply();
            filterSharedPreferences.edit().putBoolean(Preferences.IS_HELEAR_FILTER_APPLIED_PREF, true).apply();

            if (filterRatingAdapter != null) {
                filterRatingAdapter.refreshAdapter(certification);
                filterRatingAdapter.notifyDataSetChanged();
            } else {
                filterRatingAdapter = new FilterRatingAdapter(getApplicationContext(), arrayList1, this, certification);
                recyclerView_gender.setAdapter(filterRatingAdapter);
            }
        }
    }

    /**
     * Unchecking a gender or rating saves an empty string but leaves the applied flag as it is.
     */
    @Override
    public void onUnSelectItem(String certification, String function) {
        if (function.equals("gender")) {
            filterSharedPreferences.edit().putString(Preferences.SELECTED_GENDER_FILTER_PREF, "").apply();
        } else if (function.equals("rating")) {
            filterSharedPreferences.edit().putString(Preferences.SELECTED_RATING_FILTER_PREF, "").apply();
        } else if (function.equals("language")) {

            try {
                if (languageJsonArrray.length() > 0) {
                    // This local shadows the field of the same name, so the saved-gender array is
                    // not touched.
                    JSONArray jsonArray1 = languageJsonArrray;
                    languageJsonArrray = new JSONArray();
                    // Every entry equal to the label is dropped, duplicates included:
                    // ["English","Tamil","English"] minus English leaves ["Tamil"].
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        String temp = jsonArray1.getString(i);
                        if (!temp.equals(certification)) {
                            languageJsonArrray.put(temp);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An emptied list is stored as an empty string, which onCreate treats as no languages
            // chosen.
            if (languageJsonArrray.length() > 0) {
                filterSharedPreferences.edit().putString(Preferences.SELECTED_LANGUAGE_FILTER_ARRAY_PREF, languageJsonArrray.toString()).apply();
                Log.d("FilterActivity", "onUnSelectItem: " + languageJsonArrray.toString());
            } else {
                filterSharedPreferences.edit().putString(Preferences.SELECTED_LANGUAGE_FILTER_ARRAY_PREF, "").apply();
            }

        }
    }
}
