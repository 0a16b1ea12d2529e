/*
 * Shows a paged, searchable list of healers for the therapy chosen in the start-healing flow,
 * backed by HealersViewModel. The auth token, therapy id, selected healer id and the gender,
 * rating and language filters come from SharedPreferences, both in onCreateView and again in
 * onResume. Each reload calls onLoadFilterHealers, with a page size of 5 and an offset for the
 * normal list, or -1 and offset 0 for a text search. The healers observer either replaces the
 * adapter or appends a page, depending on isRecyclerViewLoaded. The scroll listener sets that
 * flag, and the search-clear and resume paths reset it. Tapping a healer stores the choice in the
 * start-healing preferences and reports it to StartHealingSelectedListener, while an inner
 * AsyncTask can fetch the therapies list over HTTP and build an adapter from it.
 */
package com.ellenor.mayan.patient.ui.starthealing.healers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.FilterActivity;
import com.ellenor.mayan.HomeScreenActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.interfaces.StartHealingSelectedListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.home.model.HealersModel;
import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;
import com.ellenor.mayan.patient.ui.starthealing.StartHealingFragment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealersFragment extends Fragment {
    /**
     * Obtained through ViewModelProvider(requireActivity()), so it is scoped to the host activity,
     * outlives this view and is the same instance any other fragment of that activity gets for
     * HealersViewModel.
     */
    HealersViewModel viewModel;
    RecyclerView recylerViewHealers;
    RecyclerItemClickListener recyclerItemClickListener;
    ImageView imageView_searchClose;
    HealersListAdapter healersListAdapter;
    EditText editText_search;
    ProgressBar progress;
    /**
     * accessToken and therapyId are set by the view-model observers and overwritten in onResume;
     * selectedId comes only from its observer; langaugeData is the raw JSON text of the language
     * filter.
     */
    String accessToken,therapyId,selectedId, langaugeData;
    /**
     * Parsed from the dump preference; it stays null when nothing is cached or parsing fails, and
     * no healers are displayed unless it holds at least one entry.
     */
    JSONArray therapiesJsonArray;
    /**
     * Rebuilt from scratch on each successful TherapiesAsyncTask run.
     */
    JSONArray therapiesjsonarray = new JSONArray();
    private SharedPreferences loginSharedPreferences;
    SharedPreferences startHealingSharedPreferences, dumpSharedPreference;
    /**
     * isRecyclerViewLoaded true means the next healers result is a later page to append; false
     * means it replaces the list.
     */
    boolean isRecyclerViewLoaded = false,isFilterApplied= false;
    private SharedPreferences filterSharedPreferences;
    JSONArray languageJsonArrray = new JSONArray();
    /**
     * gender is the stored filter label; G is the code sent to the server: "" with no filter, "M",
     * "F", or "O" for any other non-empty label.
     */
    String gender = "",rating="",G="";
    /**
     * Holds the accumulated paged (non-search) list, so pages can be appended and the close button
     * can restore it after a search.
     */
    ArrayList<HealersModel> tempHealersModelArrayList;
    /**
     * Grows by 5 at each bottom-of-list load (0, 5, 10, ...) and goes back to 0 in onResume and
     * when the search text is cleared.
     */
    int healersOffset = 0 ;
    StartHealingSelectedListener startHealingSelectedListener;
    /**
     * Used by the parent to pass itself in as the selection listener.
     */
    public HealersFragment(StartHealingSelectedListener fragment)
    {
        startHealingSelectedListener = fragment;
    }
    /**
     * Fragments recreated by the framework go through this no-argument constructor, leaving the
     * listener null until onCreateView looks it up.
     */
    public HealersFragment()
    {
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_healer, container, false);
        // Only needed when the no-argument constructor was used.
        if (startHealingSelectedListener == null)
            startHealingSelectedListener = StartHealingFragment.listenerFor(this);
        // The filter icon is a static view of the host activity; this screen shows it and rebinds
        // its click to open FilterActivity with request code 1.
        HomeScreenActivity.imageView_filter.setVisibility(View.VISIBLE);
        viewModel = new ViewModelProvider(requireActivity()).get(HealersViewModel.class);
        loginSharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
        filterSharedPreferences = requireActivity().getSharedPreferences(Preferences.HEALER_FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        dumpSharedPreference = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        // An empty string means no cached therapies; a JSONException also leaves
        // therapiesJsonArray null.
        String therapiesData = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");
        if (!therapiesData.equals("")){
            try {
                therapiesJsonArray = new JSONArray(therapiesData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Empty strings here mean that filter is off.
        isFilterApplied = filterSharedPreferences.getBoolean(Preferences.IS_HELEAR_FILTER_APPLIED_PREF,false);
        gender = filterSharedPreferences.getString(Preferences.SELECTED_GENDER_FILTER_PREF,"");
        rating = filterSharedPreferences.getString(Preferences.SELECTED_RATING_FILTER_PREF,"");
        langaugeData =  filterSharedPreferences.getString(Preferences.SELECTED_LANGUAGE_FILTER_ARRAY_PREF,"");
        // On a parse failure the earlier array, initially empty, is kept.
        if (!langaugeData.equals("")){
            try {
                languageJsonArrray = new  JSONArray(langaugeData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        recylerViewHealers = root.findViewById(R.id.recylerView_healers);
        editText_search = (EditText) root.findViewById(R.id.editText_search);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        recylerViewHealers.setLayoutManager(linearLayoutManager);
        recylerViewHealers.setHasFixedSize(true);
        progress = root.findViewById(R.id.progress);
        imageView_searchClose = (ImageView) root.findViewById(R.id.imageView_searchClose);
        HomeScreenActivity.imageView_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(),FilterActivity.class);
                startActivityForResult(i, 1);
            }
        });
        // Seeds the view model from preferences; the observers below copy the values back into
        // fields once they are delivered.
        viewModel.setAccessToken(loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, ""));
        viewModel.setSelectedId(startHealingSharedPreferences.getString(Preferences.HEALER_ID_PREF, ""));
        viewModel.setTherapyId(startHealingSharedPreferences.getString(Preferences.HEALING_TYPE_ID_PREF, ""));

        // Observers are bound to the view lifecycle, so they stop firing once this view is
        // destroyed.
        viewModel.getSelectedId().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                selectedId = s;
            }
        });
        viewModel.getAccessToken().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                accessToken = s;
            }
        });
        // Reads accessToken, which the token observer registered just above sets, so that observer
        // has to be in place first.
        viewModel.getTherapyId().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                therapyId = s;
                // Rebuilds the language array and gender code each time, so a cleared filter falls
                // back to an empty array and "".
                if (!langaugeData.equals("")){
                    try {
                        languageJsonArrray = new  JSONArray(langaugeData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    languageJsonArrray = new  JSONArray();
                }
                // Example: "Female" gives "F", "MALE" gives "M", any other non-empty label such as
                // "Other" gives "O".
                if (!gender.equals("")) {
                    if (gender.equalsIgnoreCase("male")) {
                        G = "M";
                    } else if (gender.equalsIgnoreCase("female")) {
                       G = "F";
                    } else {
                        G = "O";
                    }
                }
                else
                {
                    G = "";
                }
                // Requests one page of 5 with no search text, starting at the current offset.
                viewModel.onLoadFilterHealers(accessToken,G,rating,"",languageJsonArrray,therapyId,5,healersOffset);
            }
        });
        // yourTypeId and yourTypeName are the tapped healer's id and name.
        recyclerItemClickListener = new RecyclerItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(String yourTypeId, String yourTypeName) {
                // The multi-session status is cleared on every pick, whether or not the healer
                // changed.
                startHealingSharedPreferences.edit().putString(Preferences.MULTISESSION_SELECTED_STATUS_PREF, "").apply();
                // Example: with "12" stored, tapping healer 12 reports it with an empty third
                // argument; tapping 15 first stores 15 and its name, then reports with "refresh".
                if (startHealingSharedPreferences.getString(Preferences.HEALER_ID_PREF,"").equals(yourTypeId)){
                    startHealingSelectedListener.onStartHealingSelected("HealersFragment",yourTypeId,"");
                }
                else
                {
                    startHealingSharedPreferences.edit().putString(Preferences.HEALER_ID_PREF, yourTypeId).apply();
                    startHealingSharedPreferences.edit().putString(Preferences.HEALER_ID_PREF, yourTypeId).apply();
                    startHealingSharedPreferences.edit().putString(Preferences.HEALER_NAME_PREF, yourTypeName).apply();
                    startHealingSelectedListener.onStartHealingSelected("HealersFragment",yourTypeId,"refresh");
                }

            }
        };
        // Applies each healers result: a new adapter for a first page or a search, or an append
        // for a later page.
        viewModel.getHealersItems().observe(getViewLifecycleOwner(), new Observer<HealersListResponseModel>() {
            @Override
            public void onChanged(HealersListResponseModel healersListResponseModel) {
                // The spinner is hidden for every result, including failed ones.
                progress.setVisibility(View.GONE);
                if (healersListResponseModel.getHealersModelArrayList() != null) {
                     ArrayList<HealersModel> healersModelArrayList = healersListResponseModel.getHealersModelArrayList();

                    // Guards the requireActivity() calls below, which throw once the fragment is
                    // detached.
                    if (isAdded()) {
                        if (therapiesJsonArray != null && therapiesJsonArray.length() > 0) {
                            // An empty search box means the result belongs to the paged list.
                            if (editText_search.getText().toString().equals("")){
                                // isRecyclerViewLoaded is set by the scroll listener and cleared
                                // whenever paging restarts, so a first-page load replaces the
                                // list.
                                if (!isRecyclerViewLoaded) {
                                    // Keeps the first page so later pages can be added to it.
                                    tempHealersModelArrayList = healersListResponseModel.getHealersModelArrayList();
                                    healersListAdapter = new HealersListAdapter(requireActivity(), recyclerItemClickListener, healersModelArrayList, therapiesJsonArray, accessToken);
                                    recylerViewHealers.setAdapter(healersListAdapter);
                                } else {
                                    // Example: a 5-item first page plus a second page of 5 from
                                    // offset 5 leaves 10 items on screen.
                                    tempHealersModelArrayList.addAll(healersListResponseModel.getHealersModelArrayList());
                                    healersListAdapter.refreshAdapter(tempHealersModelArrayList);
                                    healersListAdapter.notifyDataSetChanged();
                                }
                            }
                            else {
                                // Search results replace the adapter but leave
                                // tempHealersModelArrayList holding the paged list, so the close
                                // button restores that list.
                                healersListAdapter = new HealersListAdapter(requireActivity(), recyclerItemClickListener, healersModelArrayList, therapiesJsonArray, accessToken);
                                recylerViewHealers.setAdapter(healersListAdapter);
                            }

                        }
                    }
                }
                else
                {
                    // A null list means the response failed; an empty list clears the current
                    // items from the screen.
                    viewModel.setMessage("Please try again");
                }
            }
        });
        // A value of 0 means loading; any other value hides the spinner and shows the list again,
        // which onResume may have hidden.
        viewModel.getProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    progress.setVisibility(View.VISIBLE);
                } else {
                    progress.setVisibility(View.GONE);
                    recylerViewHealers.setVisibility(View.VISIBLE);
                }
            }
        });
        editText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change of non-empty text runs a search with page size -1 from offset 0,
                // leaving the paging state untouched.
                if (s.length()>0)
                {
                    imageView_searchClose.setVisibility(View.VISIBLE);
                    viewModel.onLoadFilterHealers(accessToken,G,rating,s.toString(),languageJsonArrray,therapyId,-1,0);
                }
                else
                {
                    // Clearing the text restarts paging, so the result that comes back replaces
                    // the list instead of being appended.
                    imageView_searchClose.setVisibility(View.GONE);
                    isRecyclerViewLoaded = false;
                    healersOffset = 0;
                    viewModel.onLoadFilterHealers(accessToken,G,rating,s.toString(),languageJsonArrray,therapyId,5,healersOffset);
                }
            }
        });
        // setText("") fires afterTextChanged, which resets paging and asks for page one; the saved
        // list is shown right away on the current adapter while that request runs.
        imageView_searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText_search.setText("");
                imageView_searchClose.setVisibility(View.GONE);
                // Nothing is restored when no paged list has been loaded yet.
                if (tempHealersModelArrayList != null && tempHealersModelArrayList.size()>0) {
                    if (healersListAdapter != null) {
                        healersListAdapter.refreshAdapter(tempHealersModelArrayList);
                        healersListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Loads the next page when the list can no longer scroll down, the scroll has settled, and
        // no search text is entered.
        recylerViewHealers.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        String search  = editText_search.getText().toString();
                        if (search.equals("")) {
                            isRecyclerViewLoaded = true;
                            // Example: offset 0 becomes 5, so the request asks for items 5 to 9.
                            healersOffset = healersOffset + 5;
                            viewModel.onLoadFilterHealers(accessToken, G, rating, search, languageJsonArrray, therapyId, 5, healersOffset);
                        }
                    }
                }
            }
        });
        return root;
    }
    /**
     * Only passes the result on; the list reloads through onResume, which runs when FilterActivity
     * closes and re-reads the filter preferences.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Runs after onCreateView on first display too, so a first-page load is requested both here
     * and by the therapy-id observer.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (progress!=null)
        {
            // With no healer selected, the spinner shows and the list stays hidden until the
            // progress observer reports a non-zero value.
            if (selectedId.equals("")) {
                progress.setVisibility(View.VISIBLE);
            }
        }
        if (recylerViewHealers != null) {
            if (selectedId.equals("")) {
                recylerViewHealers.setVisibility(View.GONE);
            }
        }
        // Re-read on every resume because the token, therapy and filters may have changed while
        // another screen was in front.
        loginSharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        accessToken = loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
        therapyId = startHealingSharedPreferences.getString(Preferences.HEALING_TYPE_ID_PREF, "");
        gender = filterSharedPreferences.getString(Preferences.SELECTED_GENDER_FILTER_PREF,"");
        isFilterApplied = filterSharedPreferences.getBoolean(Preferences.IS_HELEAR_FILTER_APPLIED_PREF,false);
        rating = filterSharedPreferences.getString(Preferences.SELECTED_RATING_FILTER_PREF,"");
        langaugeData =  filterSharedPreferences.getString(Preferences.SELECTED_LANGUAGE_FILTER_ARRAY_PREF,"");
        // Unlike onCreateView, a missing language filter resets the array to empty.
        if (!langaugeData.equals("")){
            try {
                languageJsonArrray = new  JSONArray(langaugeData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        {
            languageJsonArrray = new JSONArray();
        }
        if (!gender.equals("")) {
            if (gender.equalsIgnoreCase("male")) {
                G = "M";
            } else if (gender.equalsIgnoreCase("female")) {
                G = "F";
            } else {
                G = "O";
            }
        }
        else
        {
            G = "";
        }
        // clearFocus() does not change the text, so a pending search is kept and re-run below.
        editText_search.clearFocus();
        String s = editText_search.getText().toString();
        // Paging always restarts from offset 0 here, so the next result replaces whatever list was
        // shown.
        isRecyclerViewLoaded = false;
        healersOffset = 0;
        // Empty box: first page of 5; otherwise the search is repeated with page size -1.
        if (s.equals("")){
            viewModel.onLoadFilterHealers(accessToken, G, rating, s, languageJsonArrray, therapyId, 5, healersOffset);
        }
        else {
            viewModel.onLoadFilterHealers(accessToken, G, rating, s, languageJsonArrray, therapyId, -1, healersOffset);
        }
    }
    /**
     * Fetches the therapies list from HttpUrls.URL_therapies with the token in the Authorization
     * header and, on success, shows the given healers with a new adapter. As an inner class it
     * uses the fragment's progress bar, list view and click listener directly.
     */
    class TherapiesAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * Set to "true" only when the server answered 200 or 201 and the body was read without an
         * exception.
         */
        String Product_Exception = "false";
        String resServer = "";
        String specialization = "";
        String access_token = "";
        JSONArray jsonArray, specializationJsonArray;
        String otp, position = "", activity = "", Category;
        ArrayList<HealersModel> healersModelArrayList;
        public TherapiesAsyncTask ( String access_token,ArrayList<HealersModel> healersModelArrayList) {
            this.access_token = access_token;
            this.healersModelArrayList = healersModelArrayList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before doInBackground starts.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... voids) {
            try {

                URL obj = new URL(HttpUrls.URL_therapies);

                HttpURLConnection myURLConnection = (HttpURLConnection) obj.openConnection();

                myURLConnection.setRequestMethod("GET");
                myURLConnection.setRequestProperty("Authorization", access_token);

                myURLConnection.connect();

                BufferedReader reader;

                // For other status codes the body is read from the error stream; if that stream is
                // null, the reader construction throws and the catch marks failure.
                if (myURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK || myURLConnection.getResponseCode() == HttpURLConnection.HTTP_CREATED) {
                    reader = new BufferedReader(new InputStreamReader(myURLConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    reader = new BufferedReader(new InputStreamReader(myURLConnection.getErrorStream()));
                    Product_Exception = "false";
                }

                StringBuilder result = new StringBuilder();

                String line;

                // Lines are joined without separators, which is harmless for the JSON parsed
                // later.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }

                reader.close();

                resServer = result.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";
            }

            // Returns "" when the request failed before a body was read.
            return resServer;
        }

        @Override
        protected void onPostExecute(String resServer) {
            super.onPostExecute(resServer);
            // Runs on the UI thread, so views can be updated directly.
            progress.setVisibility(View.GONE);
            // On success, a JSONException from a malformed body is only printed, with no toast
            // shown.
            if (Product_Exception.equals("true")) {
                try {
                    JSONObject jsonObj = new JSONObject(resServer);

                    therapiesjsonarray = new JSONArray();

                    // Expected shape:
                    // {"data":{"therapies":[{"therapyId":...,"therapyName":...,"therapyVideoUrl":...}]}};
                    // missing keys are skipped per item, so an entry may be an empty object.
                    if (jsonObj.has("data")) {
                        JSONObject dataJSONObject = jsonObj.getJSONObject("data");
                        if (dataJSONObject.has("therapies")) {
                            JSONArray resultsJSONArray = dataJSONObject.getJSONArray("therapies");
                            for (int i = 0; i < resultsJSONArray.length(); i++) {
                                JSONObject resultJSONObject = resultsJSONArray.getJSONObject(i);

                                TherapiesModel therapiesModel = new TherapiesModel();

                                JSONObject therapiesJSONObject = new JSONObject();

                                if (resultJSONObject.has("therapyId")) {
                                    therapiesModel.setTherapyId(resultJSONObject.getString("therapyId"));
                                    therapiesJSONObject.put("therapyId", resultJSONObject.getString("therapyId"));
                                }
                                if (resultJSONObject.has("therapyName")) {
                                    therapiesModel.setTherapyName(resultJSONObject.getString("therapyName"));
                                    therapiesJSONObject.put("therapyName", resultJSONObject.getString("therapyName"));
                                }
                                if (resultJSONObject.has("therapyVideoUrl")) {
                                    therapiesModel.setTherapyVideoUrl(resultJSONObject.getString("therapyVideoUrl"));
                                    therapiesJSONObject.put("therapyVideoUrl", resultJSONObject.getString("therapyVideoUrl"));
                                }

                                therapiesjsonarray.put(therapiesJSONObject);
                            }

                        }
                    }
                    // The list is replaced only when at least one therapy was read; this local
                    // adapter hides the field, so healersListAdapter still refers to the earlier
                    // adapter.
                    if (therapiesjsonarray.length() > 0) {
                        HealersListAdapter healersListAdapter = new HealersListAdapter(requireActivity(), recyclerItemClickListener, healersModelArrayList, therapiesjsonarray, accessToken);
                        recylerViewHealers.setAdapter(healersListAdapter);
                    }

                } catch (JSONException err) {
                    err.printStackTrace();
                }
            } else {
                // Shown for a non-200/201 response or any exception during the request.
                Toast.makeText(requireActivity(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
