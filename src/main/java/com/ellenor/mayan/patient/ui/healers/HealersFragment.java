/*
 * Shows a scrollable list of healers from a filtered-search endpoint, using the filter choices
 * (gender, rating, languages) and the login token kept in shared preferences. onCreateView wires
 * the views and listeners and sends a first-page request, and onResume, which the lifecycle calls
 * after it, rereads the token and filters and sends a fresh first-page request. Every request is a
 * JSON body built from the same shared fields. FilterHealerAsynctask posts it, replaces
 * healersModelArrayList with the response and sets a new HealerAdapter, while
 * PaginationHealerAsynctask adds the next page of five to that same list. Typing in the search box
 * replaces paging with a single name search, and clearing it returns to page one.
 */
package com.ellenor.mayan.patient.ui.healers;

import static android.content.Context.MODE_PRIVATE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.FilterActivity;
import com.ellenor.mayan.HomeScreenActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.home.model.HealersModel;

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

/**
 * Also acts as the RecyclerItemClickListener passed as HealersFragment.this to each HealerAdapter
 * it creates.
 */
public class HealersFragment extends Fragment implements RecyclerItemClickListener {

    RecyclerView recylerView_all_healers;
    ProgressBar progress;
    /**
     * Preferences holding cached lookup data; only the therapies array is read from it and handed
     * to each adapter.
     */
    SharedPreferences dumpSharedPreference;
    /**
     * Sent as the Authorization header on every request; reread in onResume so a token changed
     * while away is used for the reload.
     */
    String accessToken;
    HealerAdapter healerAdapter;
    /**
     * List currently bound to the adapter: a filter response replaces it with a new list, a
     * pagination response adds to it, and the search close button hands it back to the adapter.
     */
    ArrayList<HealersModel> healersModelArrayList;
    EditText editText_search;
    ImageView imageView_searchClose;
    /**
     * Starts empty so each adapter still gets a non-null array when no therapies are cached or the
     * cached text fails to parse.
     */
    JSONArray therapiesjsonarray = new JSONArray();

    /**
     * Preferences holding the saved filter choices that are read into gender, rating and
     * langaugeData.
     */
    SharedPreferences filterSharedPreferences;
    boolean isFilterApplied = false;

    /**
     * Sent as the languages field of each request body; an empty array when no languages are
     * saved.
     */
    JSONArray languageJsonArrray = new JSONArray();
    /**
     * Raw JSON array text of the saved languages, parsed into languageJsonArrray only when
     * non-empty.
     */
    String langaugeData;

    /**
     * Offset of the last page requested with the page size of 5: 0 for the first page, then 5, 10
     * and so on as the user scrolls to the end; reset to 0 whenever the list reloads from the
     * start.
     */
    int healersOffset=0;
    SharedPreferences loginSharedPreferences;
    /**
     * Single-letter gender sent to the server, derived from gender: "M", "F", "O" for any other
     * non-empty value, or "" for no gender filter.
     */
    String genderCode;

    /**
     * Raw filter values from preferences; an empty string means that filter is not set, and rating
     * is sent as read.
     */
    String gender = "";
    String rating = "";
    /**
     * Builds the view, reads the saved filters, attaches the search, close and scroll listeners
     * and sends the first page request; the fields it assigns here are used later by onResume and
     * by every listener.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_healers, container, false);
        // Sets the shared toolbar through static views on HomeScreenActivity: title text, filter
        // and ailment icons shown, back icon hidden; those static views must already be assigned
        // when this runs, or these calls throw.
        HomeScreenActivity.textView_Ailments_Home.setText("Healers");
        HomeScreenActivity.imageView_filter.setVisibility(View.VISIBLE);
        HomeScreenActivity.imageView_ailment.setVisibility(View.VISIBLE);
        HomeScreenActivity.imageView_ailment_back.setVisibility(View.GONE);
        recylerView_all_healers = view.findViewById(R.id.recylerView_all_healers);
        progress = view.findViewById(R.id.progress);
        editText_search = view.findViewById(R.id.editText_search);
        imageView_searchClose = view.findViewById(R.id.imageView_searchClose);
        // Read the saved filter values from shared preferences

        loginSharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE,MODE_PRIVATE);
        filterSharedPreferences = requireActivity().getSharedPreferences(Preferences.HEALER_FILTER_SHARED_PREFERENCE,MODE_PRIVATE);
        // Defaults to "" when no token is saved, and that empty value is still sent as the
        // Authorization header.
        accessToken = loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF,"");
        isFilterApplied = filterSharedPreferences.getBoolean(Preferences.IS_HELEAR_FILTER_APPLIED_PREF,false);
        gender = filterSharedPreferences.getString(Preferences.SELECTED_GENDER_FILTER_PREF,"");
        rating = filterSharedPreferences.getString(Preferences.SELECTED_RATING_FILTER_PREF,"");

        langaugeData = filterSharedPreferences.getString(Preferences.SELECTED_LANGUAGE_FILTER_ARRAY_PREF,"");



        // Opens FilterActivity with request code 1; when this fragment returns to the foreground,
        // onResume reloads the list from whatever filter values the preferences then hold.
        HomeScreenActivity.imageView_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), FilterActivity.class);
                startActivityForResult(intent, 1);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerView_all_healers.setLayoutManager(layoutManager);

        dumpSharedPreference = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, MODE_PRIVATE);
        // Cached therapies as JSON array text; a parse failure is only logged and leaves the empty
        // array in place.
        String therapiesData = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");
        if (!therapiesData.equals("")) {
            try {
                therapiesjsonarray = new JSONArray(therapiesData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Unlike onResume, an empty value here leaves languageJsonArrray untouched, which on a new
        // fragment is its initial empty array.
        if (!langaugeData.equals("")) {
            try {
                languageJsonArrray = new JSONArray(langaugeData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Matching ignores case: "Female" maps to "F", "MALE" to "M", and any other non-empty text
        // such as "other" to "O".
        if (!gender.equals("")) {
            if (gender.equalsIgnoreCase("male"))
                genderCode="M";
            else if (gender.equalsIgnoreCase("female"))
                genderCode="F";
            else
                genderCode="O";
        }
        else
            genderCode="";

        // First-page body: empty therapy and name search, limit 5, offset 0. Every request in this
        // class carries the same seven keys; only nameSearchSubString, limit and offset vary
        // between them.
        JSONObject filterJsonObject = new JSONObject();
        try {
            filterJsonObject.put("therapy", "");
            filterJsonObject.put("languages", languageJsonArrray);
            filterJsonObject.put("gender", genderCode);
            filterJsonObject.put("rating", rating);
            filterJsonObject.put("nameSearchSubString", "");
            filterJsonObject.put("limit", 5);
            filterJsonObject.put("offset", healersOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // execute() uses AsyncTask's default serial executor, so this request and all later ones
        // from this fragment run one at a time in the order they were sent.
        new FilterHealerAsynctask(filterJsonObject,accessToken).execute();

        // Runs after every edit, so each keystroke sends its own request; since the tasks run in
        // order, the response to the last edit is the last one to set the adapter.
        editText_search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Non-empty text sends a name search with limit -1 and offset 0 instead of a page
                // of 5; healersOffset is left as it is, and the scroll listener does not page
                // while text is present.
                if (s.length() > 0) {
                    imageView_searchClose.setVisibility(View.VISIBLE);
                    JSONObject filterJsonObject = new JSONObject();
                    try {
                        filterJsonObject.put("therapy", "");
                        filterJsonObject.put("languages", languageJsonArrray);
                        filterJsonObject.put("gender", genderCode);
                        filterJsonObject.put("rating", rating);
                        filterJsonObject.put("nameSearchSubString", s.toString());
                        filterJsonObject.put("limit", -1);
                        filterJsonObject.put("offset", 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    new FilterHealerAsynctask(filterJsonObject,accessToken).execute();
                } else {
                    // Empty text, whether deleted by hand or by the close button, goes back to the
                    // first page, so the offset is reset before the body is built and later scroll
                    // pages count from 0.
                    imageView_searchClose.setVisibility(View.GONE);
                    healersOffset = 0;
                    JSONObject filterJsonObject = new JSONObject();
                    try {
                        filterJsonObject.put("therapy", "");
                        filterJsonObject.put("languages", languageJsonArrray);
                        filterJsonObject.put("gender", genderCode);
                        filterJsonObject.put("rating", rating);
                        // Always "" in this branch, because s has no characters.
                        filterJsonObject.put("nameSearchSubString", s.toString());
                        filterJsonObject.put("limit", 5);
                        filterJsonObject.put("offset", healersOffset);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    new FilterHealerAsynctask(filterJsonObject,accessToken).execute();
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // setText("") fires afterTextChanged at once with empty text, which resets the offset and
        // queues a first-page request; the lines after it rebind the adapter to the list held at
        // that moment, until that request's response replaces it.
        imageView_searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText_search.setText("");
                imageView_searchClose.setVisibility(View.GONE);
                if (healersModelArrayList != null && healersModelArrayList.size() > 0) {
                    if (healerAdapter != null) {
                        healerAdapter.refreshAdapter(healersModelArrayList);
                        healerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Drives paging: the next page is requested only when scrolling stops at the end of the
        // list.
        recylerView_all_healers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {

                    String s = editText_search.getText().toString();
                    // Paging applies only without search text. The offset grows by 5 on every stop
                    // at the end, whether or not the previous page returned items: 0 becomes 5,
                    // then 10.
                    if (s.equals("")) {
                        healersOffset += 5;
                        JSONObject filterJsonObject = new JSONObject();
                        try {
                            filterJsonObject.put("therapy", "");
                            filterJsonObject.put("languages", languageJsonArrray);
                            filterJsonObject.put("gender", genderCode);
                            filterJsonObject.put("rating", rating);
                            filterJsonObject.put("nameSearchSubString", s);
                            filterJsonObject.put("limit", 5);
                            filterJsonObject.put("offset", healersOffset);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Uses the pagination task, which adds to the loaded list instead of
                        // replacing it.
                        new PaginationHealerAsynctask(filterJsonObject,accessToken).execute();
                    }

                }
            }
        });

        return view;
    }

    /**
     * Rereads the token and filters and reloads from the first page, keeping any search text. It
     * uses filterSharedPreferences and editText_search assigned in onCreateView, so it relies on
     * that method having run first.
     */
    @Override
    public void onResume() {
        super.onResume();
        loginSharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE,MODE_PRIVATE);
        // Fetched again so a token saved while another screen was open is used for this reload.
        accessToken = loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF,"");

        // Picks up filter values saved while FilterActivity or another screen was in front.
        gender = filterSharedPreferences.getString(Preferences.SELECTED_GENDER_FILTER_PREF,"");
        isFilterApplied = filterSharedPreferences.getBoolean(Preferences.IS_HELEAR_FILTER_APPLIED_PREF,false);
        rating = filterSharedPreferences.getString(Preferences.SELECTED_RATING_FILTER_PREF,"");

        langaugeData = filterSharedPreferences.getString(Preferences.SELECTED_LANGUAGE_FILTER_ARRAY_PREF,"");
        // Here an empty saved value resets the languages to an empty array, so a language filter
        // removed in the meantime is no longer sent.
        if (!langaugeData.equals("")) {
            try {
                languageJsonArrray = new JSONArray(langaugeData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            languageJsonArrray = new JSONArray();
        }

        if (!gender.equals("")) {
            if (gender.equalsIgnoreCase("male"))
                genderCode="M";
            else if (gender.equalsIgnoreCase("female"))
                genderCode="F";
            else
                genderCode="O";
        }
        else
            genderCode="";
        // Removes focus from the search box on return; its text stays and decides which request is
        // sent below.
        editText_search.clearFocus();
        String searchName = editText_search.getText().toString();

        // Reset before either branch so both request bodies carry offset 0 and later scroll pages
        // count from 0.
        healersOffset=0;
        // Empty search text gets a page of 5; otherwise the same name search the text watcher
        // sends, with limit -1.
        if (searchName.equals("")) {

            JSONObject filterJsonObject = new JSONObject();
            try {
                filterJsonObject.put("therapy", "");
                filterJsonObject.put("languages", languageJsonArrray);
                filterJsonObject.put("gender", genderCode);
                filterJsonObject.put("rating", rating);
                filterJsonObject.put("nameSearchSubString", searchName);
                filterJsonObject.put("limit", 5);
                filterJsonObject.put("offset", healersOffset);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            new FilterHealerAsynctask(filterJsonObject, accessToken).execute();
        } else {

            JSONObject filterJsonObject = new JSONObject();
            try {
                filterJsonObject.put("therapy", "");
                filterJsonObject.put("languages", languageJsonArrray);
                filterJsonObject.put("gender", genderCode);
                filterJsonObject.put("rating", rating);
                filterJsonObject.put("nameSearchSubString", searchName);
                filterJsonObject.put("limit", -1);
                filterJsonObject.put("offset", healersOffset);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            new FilterHealerAsynctask(filterJsonObject, accessToken).execute();
        }
    }

    @Override
    public void onRecyclerViewItemClick(String ailmentId, String ailmentName) {

    }

    /**
     * Fetches the healer list with a plain GET that carries only the token, showing the progress
     * bar while running and building the list and adapter the same way the filter task does.
     */
    class AllHealersAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * Outcome flag kept as a string: "true" only once a 200 or 201 response is being read, and
         * set back to "false" if anything throws.
         */
        String Product_Exception = "false";
        String resServer = "";
        String healerId = "";
        String access_token = "";
        String therapyId = "";
        String activity = "";
        String Category;
        JSONArray specializationJsonArray;
        String otp;

        public AllHealersAsyncTask(String access_token) {
            this.access_token = access_token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {

            try {

                URL url = new URL(HttpUrls.URL_healers);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setRequestProperty("Authorization", access_token);
                httpURLConnection.connect();

                BufferedReader reader;
                int code = httpURLConnection.getResponseCode();
                // 200 and 201 read the body; any other status reads the error stream, whose text
                // is kept in resServer but never parsed.
                if (code == 200 || code == 201) {
                    reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    // Get the error response
                    reader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
                    Product_Exception = "false";
                }

                StringBuilder stringBuffer = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuffer.append(line);
                }
                reader.close();
                resServer = stringBuffer.toString();
            } catch (Exception exception) {
                exception.printStackTrace();
                Product_Exception = "false";
            }
            // Returns "" if the request throws before any text is read.
            return resServer;
        }

        @Override
        protected void onPostExecute(String resServer) {
            super.onPostExecute(resServer);

            progress.setVisibility(View.GONE);
            if (Product_Exception.equals("true")) {
                try {
                    JSONObject jsonObject = new JSONObject(resServer);
                    if (jsonObject.has("data")) {
                        JSONObject jsonObject_Data = jsonObject.getJSONObject("data");
                        if (jsonObject_Data.has("healers")) {
                            JSONArray jsonArray_Healers = jsonObject_Data.getJSONArray("healers");
                            // A new list replaces the field, so results from earlier requests are
                            // dropped.
                            healersModelArrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArray_Healers.length(); i++) {
                                JSONObject jsonObject_Healers = jsonArray_Healers.getJSONObject(i);
                                HealersModel healer = new HealersModel();
                                if (jsonObject_Healers.has("healerId")) {
                                    healer.setHealerId(jsonObject_Healers.getString("healerId"));
                                }
                                if (jsonObject_Healers.has("healerName")) {
                                    healer.setHealerName(jsonObject_Healers.getString("healerName"));
                                }
                                if (jsonObject_Healers.has("healerSpecializations")) {
                                    healer.setHealerSpecializations(jsonObject_Healers.getString("healerSpecializations"));
                                }
                                if (jsonObject_Healers.has("rating")) {
                                    healer.setRating(jsonObject_Healers.getString("rating"));
                                }
                                // Only the first specialization supplies experience and charge; an
                                // empty array sets both to "0", while a missing key or field
                                // leaves that value unset on the model.
                                if (jsonObject_Healers.has("specializations")) {
                                    JSONArray jsonArray_specialization = jsonObject_Healers.getJSONArray("specializations");
                                    if (jsonArray_specialization.length() > 0) {
                                        JSONObject jsonObject_specialization = jsonArray_specialization.getJSONObject(0);
                                        if (jsonObject_specialization.has("experience")) {
                                            healer.setExperience(jsonObject_specialization.getString("experience"));
                                        }
                                        if (jsonObject_specialization.has("charge")) {
                                            healer.setCharge(jsonObject_specialization.getString("charge"));
                                        }
                                    } else {
                                        healer.setExperience("0");
                                        healer.setCharge("0");
                                    }
                                }
                                healersModelArrayList.add(healer);
                            }
                        }
                    }
                    // Only a non-empty list sets an adapter, so an empty result leaves the
                    // previous adapter on screen; isAdded() guards requireActivity(), which throws
                    // once the fragment is detached.
                    if (healersModelArrayList.size() > 0) {
                        if (isAdded()) {
                            healerAdapter = new HealerAdapter(requireActivity(), HealersFragment.this, healersModelArrayList,therapiesjsonarray,access_token);
                            recylerView_all_healers.setAdapter(healerAdapter);
                            progress.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                progress.setVisibility(View.GONE);
                Toast.makeText(requireActivity(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Fetches one user's image with a GET to the image download URL with userId appended, and
     * decodes the success response into a Bitmap.
     */
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {
        String Product_Exception = "false";
        String resServer = "";
        String access_token = "";
        String userId = "";
        Bitmap bitmap = null;

        public ImageDownloadAsyncTask(String access_token, String userId) {
            this.access_token = access_token;
            this.userId = userId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Bitmap... params) {

            try {
                String url_string = HttpUrls.URL_IMAGE_DOWNLOAD + userId;
                URL url = new URL(url_string);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Authorization", access_token);
                urlConnection.connect();

                BufferedReader reader;
                int code = urlConnection.getResponseCode();
                if (code == 200 || code == 201) {
                    reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    Product_Exception = "true";
                    // bitmap stays null for any status other than 200 or 201, and decodeStream
                    // also returns null when the stream cannot be decoded.
                    bitmap = BitmapFactory.decodeStream(urlConnection.getInputStream());
                } else {
                    // Get the error response
                    reader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";
                }

                StringBuilder stringBuffer = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuffer.append(line);
                }
                reader.close();
                resServer = stringBuffer.toString();
            } catch (Exception exception) {
                exception.printStackTrace();
                Product_Exception = "false";
            }
            // Returns the bitmap, which onPostExecute receives; resServer only keeps the text read
            // through the reader.
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap resServer) {
            super.onPostExecute(resServer);
            if (Product_Exception.equals("true")) {

            } else {

            }
        }
    }

    /**
     * Posts one filter body to the filtered-healers endpoint and replaces the shown list with the
     * response. An AsyncTask can run only once, so onCreateView, onResume and the text watcher
     * each create a new instance.
     */
    class FilterHealerAsynctask extends AsyncTask<String, Void, String> {
        JSONObject jsonObject, fcmJsonObject;
        /**
         * product_exception carries the outcome from the background thread to onPostExecute as
         * "true", "unAuthorized", "Forbidden" or "false"; stream holds the raw response text.
         */
        String heaalerid,product_exception, stream = null;
        String firstName = "", lastName = "";

        String accessToken;
        private HttpURLConnection httpURLConnection;
        private InputStream in;

        FilterHealerAsynctask(JSONObject jsonObject,String accessToken) {
            this.jsonObject = jsonObject;
            this.accessToken = accessToken;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before the request starts and hidden first thing in
            // onPostExecute.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... voids) {
            try {
                URL url = new URL(HttpUrls.URL_healers_filtered);
                httpURLConnection = (HttpURLConnection) url.openConnection();

                // setDoOutput(true) must be set before getOutputStream so the JSON can be written
                // as the POST body.
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Authorization",accessToken);

                // OutputStreamWriter without a charset uses the platform default, which on Android
                // is UTF-8.
                OutputStreamWriter writer = new OutputStreamWriter(httpURLConnection.getOutputStream());
                Log.d("ContentValues_AC", "ACB" + jsonObject.toString());

                writer.write(jsonObject.toString());
                // Closing the writer flushes the body; getResponseCode then completes the request
                // and waits for the status.
                writer.close();
                int resCode = httpURLConnection.getResponseCode();
                // 201 and 200 both count as success; 401 and 403 get their own labels, but
                // onPostExecute treats every value other than "true" the same way, with a retry
                // toast.
                if (resCode == HttpURLConnection.HTTP_CREATED || resCode == HttpURLConnection.HTTP_OK) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    product_exception = "true";
                } else if(resCode==401){
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "unAuthorized";
                }
                else if(resCode==403){
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "Forbidden";
                }
                else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "false";
                }

                // Lines are joined without separators, which JSON parsing does not depend on.
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                stream = result.toString();
                Log.d("ContentValues_AC", "ACR : " + stream);
            } catch (Exception e) {
                e.printStackTrace();
                // String.valueOf(false) is "false", so a failure after a 200 was seen still turns
                // the outcome back to failure and the body is not parsed.
                product_exception = String.valueOf(false);
            } finally {
                // Runs on success and on failure, closing the response stream and dropping the
                // connection.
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
            // null when the request failed before text was read; onPostExecute parses it only when
            // the outcome is "true", which needs the read to have completed.
            return stream;
        }

        @Override
        protected void onPostExecute(String result) {

            // Hidden on every result, success or failure, before the outcome is checked.
            progress.setVisibility(View.GONE);

            // Any outcome other than "true" skips parsing and goes to the toast branch.
            if (product_exception.equals("true")) {
                try {
                    // If the response has no data.healers, healersModelArrayList keeps the list it
                    // held before, and that list is bound again below.
                    JSONObject jObject = new JSONObject(result);
                    if (jObject.has("data")) {
                        JSONObject jsonObject_Data = jObject.getJSONObject("data");

                        if (jsonObject_Data.has("healers")) {
                            JSONArray jsonArray_Healers = jsonObject_Data.getJSONArray("healers");
                            // A new list per response, so earlier pages and earlier search results
                            // are dropped.
                            healersModelArrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArray_Healers.length(); i++) {
                                JSONObject jsonObject_Healers = jsonArray_Healers.getJSONObject(i);
                                HealersModel healer = new HealersModel();
                                if (jsonObject_Healers.has("healerId")) {
                                    healer.setHealerId(jsonObject_Healers.getString("healerId"));
                                }
                                if (jsonObject_Healers.has("healerName")) {
                                    healer.setHealerName(jsonObject_Healers.getString("healerName"));
                                }
                                if (jsonObject_Healers.has("healerSpecializations")) {
                                    healer.setHealerSpecializations(jsonObject_Healers.getString("healerSpecializations"));
                                }
                                if (jsonObject_Healers.has("rating")) {
                                    healer.setRating(jsonObject_Healers.getString("rating"));
                                }
                                // Same rule as the other parsers: first specialization only, "0"
                                // for both values when the array is empty.
                                if (jsonObject_Healers.has("specializations")) {
                                    JSONArray jsonArray_specialization = jsonObject_Healers.getJSONArray("specializations");
                                    if (jsonArray_specialization.length() > 0) {
                                        JSONObject jsonObject_specialization = jsonArray_specialization.getJSONObject(0);
                                        if (jsonObject_specialization.has("experience")) {
                                            healer.setExperience(jsonObject_specialization.getString("experience"));
                                        }
                                        if (jsonObject_specialization.has("charge")) {
                                            healer.setCharge(jsonObject_specialization.getString("charge"));
                                        }
                                    } else {
                                        healer.setExperience("0");
                                        healer.setCharge("0");
                                    }
                                }
                                healersModelArrayList.add(healer);
                            }
                        }
                    }
                    // An empty healers array sets an adapter with no items, so earlier results
                    // are cleared from the screen.
                    if (healersModelArrayList != null) {
                        if (isAdded()) {
                            // A new adapter per response, given the cached therapies array and
                            // this task's token.
                            healerAdapter = new HealerAdapter(requireActivity(), HealersFragment.this, healersModelArrayList,therapiesjsonarray,accessToken);
                            recylerView_all_healers.setAdapter(healerAdapter);
                            progress.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                progress.setVisibility(View.GONE);
                // The toast is skipped if the fragment is no longer attached when a failed
                // request finishes.
                if (isAdded())
                    Toast.makeText(requireActivity(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same request and status handling as FilterHealerAsynctask, but the parsed healers are added
     * to the end of healersModelArrayList instead of replacing it.
     */
    class PaginationHealerAsynctask extends AsyncTask<String, Void, String> {
        JSONObject jsonObject, fcmJsonObject;
        String heaalerid,product_exception, stream = null;
        String firstName = "", lastName = "";

        String accessToken;
        private HttpURLConnection httpURLConnection;
        private InputStream in;

        PaginationHealerAsynctask(JSONObject jsonObject,String accessToken) {
            this.jsonObject = jsonObject;
            this.accessToken = accessToken;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown while the next page loads and hidden again on any result.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... voids) {
            try {
                URL url = new URL(HttpUrls.URL_healers_filtered);
                httpURLConnection = (HttpURLConnection) url.openConnection();

                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Authorization",accessToken);

                OutputStreamWriter writer = new OutputStreamWriter(httpURLConnection.getOutputStream());
                Log.d("ContentValues_AC", "ACB" + jsonObject.toString());

                writer.write(jsonObject.toString());
                writer.close();
                int resCode = httpURLConnection.getResponseCode();
                if (resCode == HttpURLConnection.HTTP_CREATED || resCode == HttpURLConnection.HTTP_OK) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    product_exception = "true";
                } else if(resCode==401){
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "unAuthorized";
                }
                else if(resCode==403){
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "Forbidden";
                }
                else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "false";
                }

                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                stream = result.toString();
                Log.d("ContentValues_AC", "ACR : " + stream);
            } catch (Exception e) {
                e.printStackTrace();
                product_exception = String.valueOf(false);
            } finally {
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
        protected void onPostExecute(String result) {

            progress.setVisibility(View.GONE);

            if (product_exception.equals("true")) {
                try {
                    // Append the next page to the already loaded list
                    if (healersModelArrayList != null) {
                        // A null list means no earlier response set one, so this page is dropped
                        // without parsing the response.
                        JSONObject jObject = new JSONObject(result);
                        if (jObject.has("data")) {
                            JSONObject jsonObject_Data = jObject.getJSONObject("data");

                            if (jsonObject_Data.has("healers")) {
                                JSONArray jsonArray_Healers = jsonObject_Data.getJSONArray("healers");
                                // Example: with 5 healers loaded and a page of 5 returned, the
                                // list grows to 10 and the existing adapter is told to refresh.
                                for (int i = 0; i < jsonArray_Healers.length(); i++) {
                                    JSONObject jsonObject_Healers = jsonArray_Healers.getJSONObject(i);
                                    HealersModel healer = new HealersModel();
                                    if (jsonObject_Healers.has("healerId")) {
                                        healer.setHealerId(jsonObject_Healers.getString("healerId"));
                                    }
                                    if (jsonObject_Healers.has("healerName")) {
                                        healer.setHealerName(jsonObject_Healers.getString("healerName"));
                                    }
                                    if (jsonObject_Healers.has("healerSpecializations")) {
                                        healer.setHealerSpecializations(jsonObject_Healers.getString("healerSpecializations"));
                                    }
                                    if (jsonObject_Healers.has("rating")) {
                                        healer.setRating(jsonObject_Healers.getString("rating"));
                                    }
                                    if (jsonObject_Healers.has("specializations")) {
                                        JSONArray jsonArray_specialization = jsonObject_Healers.getJSONArray("specializations");
                                        if (jsonArray_specialization.length() > 0) {
                                            JSONObject jsonObject_specialization = jsonArray_specialization.getJSONObject(0);
                                            if (jsonObject_specialization.has("experience")) {
                                                healer.setExperience(jsonObject_specialization.getString("experience"));
                                            }
                                            if (jsonObject_specialization.has("charge")) {
                                                healer.setCharge(jsonObject_specialization.getString("charge"));
                                            }
                                        } else {
                                            healer.setExperience("0");
                                            healer.setCharge("0");
                                        }
                                    }
                                    healersModelArrayList.add(healer);
                                }
                            }
                        }
                        // An adapter is created only if none exists yet; otherwise the grown list
                        // goes to refreshAdapter and notifyDataSetChanged redraws all items.
                        if (healersModelArrayList.size() > 0) {
                            if (isAdded()) {
                                if (healerAdapter == null) {
                                    healerAdapter = new HealerAdapter(requireActivity(), HealersFragment.this, healersModelArrayList,therapiesjsonarray,accessToken);
                                    recylerView_all_healers.setAdapter(healerAdapter);
                                } else {
                                    healerAdapter.refreshAdapter(healersModelArrayList);
                                    healerAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    // Also runs when the list is null and nothing was added, so the progress bar
                    // is hidden in every success case.
                    progress.setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                progress.setVisibility(View.GONE);
                // Same guard as the filter task: the toast needs an attached activity.
                if (isAdded())
                    Toast.makeText(requireActivity(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

}
