/*
 * Builds the patient dashboard screen and fills it from an activity-scoped view model. The stored
 * auth token is pushed into the view model, and its token observer starts the home load. Each
 * section observer then builds a fresh adapter for the banner pager or one of four horizontal
 * lists when its data is non-empty. The therapies and ailments observers copy their raw JSON into
 * a dump preference file, which the appointments observer and the first "more" link read back. A
 * background task fetches user details once per view creation and stores only the discount and
 * first-free values in preferences. Pull-to-refresh repeats the home load with the last token the
 * observer delivered.
 */
package com.ellenor.mayan.patient.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ellenor.mayan.HomeScreenActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.home.adapter.AilmentsAdapter;
import com.ellenor.mayan.patient.ui.home.adapter.AppointmentListAdapter;
import com.ellenor.mayan.patient.ui.home.adapter.BannerPagerAdapter;
import com.ellenor.mayan.patient.ui.home.adapter.TherapiesAdapter;
import com.ellenor.mayan.patient.ui.home.adapter.TopHealersAdapter;
import com.ellenor.mayan.patient.ui.home.model.AilmentsModel;
import com.ellenor.mayan.patient.ui.home.model.AilmentsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.AppointMentsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.AppointmentsModel;
import com.ellenor.mayan.patient.ui.home.model.CouponsModel;
import com.ellenor.mayan.patient.ui.home.model.CouponsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.HealersModel;
import com.ellenor.mayan.patient.ui.home.model.HealersResponseModel;
import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;
import com.ellenor.mayan.patient.ui.home.model.TherapiesResponseModel;
import com.ellenor.mayan.patient.ui.home.myviewpager.DashIndicator;
import com.ellenor.mayan.patient.video.AilmentsDetailActivity;
import com.ellenor.mayan.patient.video.TherapiesVideoPlayerActivity;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * The login file holds the auth token and the first-free flag. The dump file holds the raw
     * therapies and ailments JSON and the flat discount written by the background task.
     */
    private SharedPreferences dumpSharedPreference,loginSharedPreferences;
    /**
     * Both start as empty arrays, so the appointment adapter gets non-null arrays even when
     * nothing was ever stored. They are reassigned whenever the appointments observer or the first
     * "more" link parses the stored JSON.
     */
    JSONArray therapiesJsonArray = new JSONArray(),ailmentsJsonArray = new JSONArray();
    /**
     * Holds the last token delivered by the view model's observer and stays null until that first
     * emission. Refresh and the appointment adapter read it.
     */
    String AccessToken;
    /**
     * Taken from the activity's provider, so its LiveData keeps its values when this view is
     * rebuilt. Observers registered again receive the latest values at once.
     */
    private HomeViewModel viewModel;

    ProgressBar progress;
    LinearLayout linearLayout_parent;
    ViewPager mViewPager;
    DashIndicator dashIndicator;
    SpringDotsIndicator dots_indicator;
    TextView textView_more_first,textView_more_second,textView_more_ailments;

    RecyclerView recyclerViewTherapies,recylerViewAilments,recylerViewTopHealers,recylerView_appointments;

    /**
     * The first listener opens the video player and the second opens ailment details. Each passes
     * the two strings the adapter supplies as intent extras.
     */
    com.ellenor.mayan.common.interfaces.RecyclerItemClickListener recyclerItemClickListener,recyclerItemClickListenerAliments;

    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // These are static views of the host activity. They must already be set before this
        // fragment's view is created, or these calls throw NullPointerException.
        HomeScreenActivity.textView_Ailments_Home.setText("Dashboard");
        HomeScreenActivity.imageView_filter.setVisibility(View.GONE);
        HomeScreenActivity.imageView_ailment.setVisibility(View.VISIBLE);
        HomeScreenActivity.imageView_ailment_back.setVisibility(View.GONE);

        // Any other fragment that requests HomeViewModel from the same activity gets this same
        // instance and shares its state.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        loginSharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE,
                Context.MODE_PRIVATE);

        dumpSharedPreference = requireActivity().getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE,
                Context.MODE_PRIVATE);

        mViewPager = root.findViewById(R.id.viewPager);
        dashIndicator = root.findViewById(R.id.dash_indicator);
        dots_indicator = root.findViewById(R.id.dots_indicator);
        linearLayout_parent = root.findViewById(R.id.linearLayout_parent);
        progress = root.findViewById(R.id.progress);
        textView_more_first = root.findViewById(R.id.textView_more_first);
        textView_more_second = root.findViewById(R.id.textView_more_second);
        textView_more_ailments = root.findViewById(R.id.textView_more_ailments);

            // All four lists get the same setup: horizontal scrolling, a fixed size and nested
            // scrolling turned off. Their adapters are attached later by the observers.
            recyclerViewTherapies = root.findViewById(R.id.recylerView_therapies);
            LinearLayoutManager layoutManagerTherapies = new LinearLayoutManager(requireActivity());
            layoutManagerTherapies.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewTherapies.setLayoutManager(layoutManagerTherapies);
            recyclerViewTherapies.setHasFixedSize(true);
            recyclerViewTherapies.setItemAnimator(new DefaultItemAnimator());
            recyclerViewTherapies.setNestedScrollingEnabled(false);

            recylerViewAilments = root.findViewById(R.id.recylerView_ailments);
            LinearLayoutManager layoutManagerAilments = new LinearLayoutManager(requireActivity());
            layoutManagerAilments.setOrientation(LinearLayoutManager.HORIZONTAL);
            recylerViewAilments.setLayoutManager(layoutManagerAilments);
            recylerViewAilments.setHasFixedSize(true);
            recylerViewAilments.setItemAnimator(new DefaultItemAnimator());
            recylerViewAilments.setNestedScrollingEnabled(false);

            recylerViewTopHealers = root.findViewById(R.id.recylerView_topHealers);
            LinearLayoutManager layoutManagerHealers = new LinearLayoutManager(requireActivity());
            layoutManagerHealers.setOrientation(LinearLayoutManager.HORIZONTAL);
            recylerViewTopHealers.setLayoutManager(layoutManagerHealers);
            recylerViewTopHealers.setHasFixedSize(true);
            recylerViewTopHealers.setItemAnimator(new DefaultItemAnimator());
            recylerViewTopHealers.setNestedScrollingEnabled(false);

            recylerView_appointments = root.findViewById(R.id.recylerView_appointments);
            LinearLayoutManager layoutManagerAppointments = new LinearLayoutManager(requireActivity());
            layoutManagerAppointments.setOrientation(LinearLayoutManager.HORIZONTAL);
            recylerView_appointments.setLayoutManager(layoutManagerAppointments);
            recylerView_appointments.setHasFixedSize(true);
            recylerView_appointments.setItemAnimator(new DefaultItemAnimator());
            recylerView_appointments.setNestedScrollingEnabled(false);


        // With no stored session, the token is the empty string, and that value still reaches the
        // token observer.
        viewModel.setAccessToken(loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, ""));

        // The task runs separately from the view model's load. Its result only updates
        // preferences, not the UI, and it starts again each time the view is created.
        new FetchUserAsyncTask(loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "")).execute();

        // The observers below are bound to the fragment view's lifecycle and are removed when the
        // view is destroyed. Each callback still checks isAdded() before calling requireActivity().
        viewModel.getAccessToken().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String accessToken) {
                // The token is stored before the load starts so that refresh and the appointment
                // adapter use the same value. An empty token still triggers a load here, whereas
                // refresh skips it.
                AccessToken = accessToken;
                viewModel.onLoadHome(accessToken);
            }
        });

        // The adapter calls this with a video URL and a display name, and both are forwarded to
        // the player unchanged.
        recyclerItemClickListener = new RecyclerItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(String dataString,String dataVideo) {
                Intent intent = new Intent(requireActivity(), TherapiesVideoPlayerActivity.class);
                intent.putExtra("videoUrl", dataString);
                intent.putExtra("ailmentName", dataVideo);
                startActivity(intent);
            }
        };

        recyclerItemClickListenerAliments = new RecyclerItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(String ailmentId,String ailmentName) {
                Intent intent = new Intent(getActivity(), AilmentsDetailActivity.class);
                intent.putExtra("ailmentId", ailmentId);
                intent.putExtra("ailmentName", ailmentName);
                startActivity(intent);
            }
        };


            viewModel.getCouponItems().observe(getViewLifecycleOwner(), new Observer<CouponsResponseModel>() {
                @Override
                public void onChanged(CouponsResponseModel couponsResponseModel) {
                    // A section the response lacked comes as null.
                    if (couponsResponseModel == null)
                        return;
                    // An empty coupon list leaves whatever adapter the pager already had.
                    ArrayList<CouponsModel> couponsModelArrayList = couponsResponseModel.getCouponsModelArrayList();

                    if (couponsModelArrayList.size() != 0) {
                        if (isAdded()) {

                            // A new adapter is built on every emission rather than updating the
                            // existing one.
                            BannerPagerAdapter adapter = new BannerPagerAdapter(requireActivity());
                            adapter.setDataList(couponsModelArrayList);

                            // The page margin is in pixels. Turning off clipping to padding lets
                            // neighbouring pages show inside the padding.
                            mViewPager.setClipToPadding(false);
                            mViewPager.setPageMargin(20);
                            mViewPager.setAdapter(adapter);

                            // a single banner is locked in a fake drag so it cannot be swiped
                            if (couponsModelArrayList.size() > 1) {
                                // With three coupons, any fake drag left over from an earlier
                                // single-coupon emission is ended so swiping works again. With one
                                // coupon, a drag is started only if none is already running.
                                if (mViewPager.isFakeDragging()) {
                                    mViewPager.endFakeDrag();
                                }
                            } else {
                                if (!mViewPager.isFakeDragging()) {
                                    mViewPager.beginFakeDrag();
                                }
                            }
                            // The indicator is attached after the adapter is set, so its dot count
                            // follows the new page count.
                            dots_indicator.setViewPager(mViewPager);
                        }
                    }
                }
            });


            viewModel.getAilmentsItems().observe(getViewLifecycleOwner(), new Observer<AilmentsResponseModel>() {
                @Override
                public void onChanged(AilmentsResponseModel ailmentsResponseModel) {
                    if (ailmentsResponseModel == null)
                        return;
                    ArrayList<AilmentsModel> ailmentsModelArrayList = ailmentsResponseModel.getAilmentsModelArrayList();

                    // The raw array is saved before the list checks, so it is stored even when the
                    // parsed list is null or empty. apply() updates the in-memory values at once,
                    // so later reads in this fragment see the new JSON.
                    if (ailmentsResponseModel.getAlimentsJsonArray() != null) {
                        dumpSharedPreference.edit().putString(Preferences.DUMP_ALIMENTS_PREF, ailmentsResponseModel.getAlimentsJsonArray().toString()).apply();
                    }
                    if (ailmentsModelArrayList != null) {
                        if (ailmentsModelArrayList.size() > 0) {
                            if (isAdded()) {

                                // Ailment items use the ailments listener, which opens the detail
                                // screen with the item's id and name.
                                AilmentsAdapter ailmentsAdapter = new AilmentsAdapter(requireActivity(), recyclerItemClickListenerAliments, ailmentsModelArrayList);
                                recylerViewAilments.setAdapter(ailmentsAdapter);
                            }
                        }
                    }
                }
            });

            viewModel.getHealersItems().observe(getViewLifecycleOwner(), new Observer<HealersResponseModel>() {
                @Override
                public void onChanged(HealersResponseModel healersResponseModel) {
                    if (healersResponseModel == null)
                        return;
                    ArrayList<HealersModel> healersModelArrayList = healersResponseModel.getHealersModelArrayList();

                    // Healer items get no click listener here, and an empty list keeps the
                    // previous adapter.
                    if (healersModelArrayList.size() > 0) {
                        if (isAdded()) {

                            TopHealersAdapter topHealersAdapter = new TopHealersAdapter(requireActivity(), healersModelArrayList);
                            recylerViewTopHealers.setAdapter(topHealersAdapter);
                        }
                    }
                }
            });

            viewModel.getTherapiesItems().observe(getViewLifecycleOwner(), new Observer<TherapiesResponseModel>() {
                @Override
                public void onChanged(TherapiesResponseModel therapiesResponseModel) {
                    if (therapiesResponseModel == null)
                        return;
                    ArrayList<TherapiesModel> therapiesModelArrayList = therapiesResponseModel.getTherapiesModels();

                    // As with ailments, the therapies JSON is saved whatever the state of the
                    // parsed list. The first "more" link and the appointment adapter read it back.
                    if (therapiesResponseModel.getTherapiesJsonArray() != null) {
                        dumpSharedPreference.edit().putString(Preferences.DUMP_THERAPIES_PREF, therapiesResponseModel.getTherapiesJsonArray().toString()).apply();
                    }
                    if (therapiesModelArrayList != null) {
                        if (therapiesModelArrayList.size() > 0) {
                            if (isAdded()) {

                                // Therapy items use the video listener, so a tap opens the player
                                // with that item's URL and name.
                                TherapiesAdapter therapiesAdapter = new TherapiesAdapter(requireActivity(), recyclerItemClickListener, therapiesModelArrayList);
                                recyclerViewTherapies.setAdapter(therapiesAdapter);
                            }
                        }
                    }
                }
            });

            viewModel.getHomeItems().observe(getViewLifecycleOwner(), new Observer<HomeResponseModel>() {
                @Override
                public void onChanged(HomeResponseModel homeResponseModel) {

                }
            });

            // A value of 0 hides the content and shows the spinner. Any other value, for example
            // 1, reverses this.
            viewModel.getProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    if (integer == 0) {
                        linearLayout_parent.setVisibility(View.GONE);
                        progress.setVisibility(View.VISIBLE);

                    } else {
                        progress.setVisibility(View.GONE);
                        linearLayout_parent.setVisibility(View.VISIBLE);
                    }
                }
            });

            viewModel.getMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // Null messages are dropped here, and empty ones are dropped in showToast.
                    if (s != null) {
                        showToast(s);
                    }
                }
            });

            viewModel.getAppointmentItems().observe(getViewLifecycleOwner(), new Observer<AppointMentsResponseModel>() {
                @Override
                public void onChanged(AppointMentsResponseModel appointMentsResponseModel) {
                    if (appointMentsResponseModel == null)
                        return;
                    ArrayList<AppointmentsModel> appointmentsModelArrayList = appointMentsResponseModel.getAppointmentsModelArrayList();


                    if (appointmentsModelArrayList != null) {
                        if (appointmentsModelArrayList.size() > 0) {
                            if (isAdded()) {

                                // Therapy and ailment JSON come from the dump preferences written
                                // by the therapies and ailments observers. If appointments arrive
                                // before those, this uses whatever a previous load stored. If
                                // nothing was ever stored, the arrays stay empty.
                                String therapiesPref = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");

                                // Skip parsing when nothing is stored. On a parse failure the
                                // field keeps its earlier value, which may be empty.
                                if (!therapiesPref.equals("")){
                                    try {
                                        therapiesJsonArray = new JSONArray(therapiesPref);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                String ailmentsPref = dumpSharedPreference.getString(Preferences.DUMP_ALIMENTS_PREF, "");

                                if (!ailmentsPref.equals("")){
                                    try {
                                        ailmentsJsonArray = new JSONArray(ailmentsPref);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The adapter is rebuilt on each emission. It receives both JSON
                                // arrays as they stand at this moment, along with the current
                                // token.
                                AppointmentListAdapter appointmentListAdapter = new AppointmentListAdapter(requireActivity(),
                                        appointmentsModelArrayList,therapiesJsonArray,ailmentsJsonArray,AccessToken);
                                recylerView_appointments.setAdapter(appointmentListAdapter);
                            }
                        }
                    }
                }
            });


        // The swipe gesture only restarts the home load. Loading feedback comes from the progress
        // observer, not the refresh indicator.
        mSwipeRefreshLayout = root.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Setup listener
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The load is skipped while no token has been observed (null) or the token
                        // is empty.
                        if (AccessToken != null){
                            if (!AccessToken.equals("")){
                                viewModel.onLoadHome(AccessToken);
                            }
                        }
                        // The indicator is stopped right away instead of waiting for the load to
                        // finish.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );


        textView_more_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras default to empty strings, so the player still opens when nothing is
                // stored.
                String dataString = "", dataVideo = "";

                String therapiesPref = dumpSharedPreference.getString(Preferences.DUMP_THERAPIES_PREF, "");

                // The stored JSON is parsed again on each click. If it is empty or fails to parse,
                // the field keeps its earlier array.
                if (!therapiesPref.equals("")) {
                    try {
                        therapiesJsonArray = new JSONArray(therapiesPref);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Only the first therapy is used. If "therapyName" exists but "therapyVideoUrl"
                // does not, getString throws after the name is set. The name is then passed on
                // with an empty URL.
                if (therapiesJsonArray != null && therapiesJsonArray.length() > 0) {
                    try {
                        JSONObject jsonObject = therapiesJsonArray.getJSONObject(0);
                        dataVideo = jsonObject.getString("therapyName");
                        dataString = jsonObject.getString("therapyVideoUrl");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                Intent intent = new Intent(requireActivity(), TherapiesVideoPlayerActivity.class);
                intent.putExtra("videoUrl", dataString);
                intent.putExtra("ailmentName", dataVideo);
                startActivity(intent);
            }
        });

        textView_more_ailments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AilmentsDetailActivity.class);
                // This link always opens the same fixed ailment id and name instead of one taken
                // from the loaded data.
                intent.putExtra("ailmentId", "A001");
                intent.putExtra("ailmentName", "Depression (Feeling Sad or low)");
                startActivity(intent);
            }
        });

        textView_more_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // This switches the host's bottom navigation to the healers tab through its static
                // view. That reference must already be set.
                HomeScreenActivity.navView.setSelectedItemId(R.id.navigation_healers);

            }
        });

        return root;
    }

    /**
     * Callers pass non-null text, since the message observer filters out null. Empty text is
     * ignored, and isAdded() keeps requireActivity() from throwing once the fragment is detached.
     */
    private void showToast(String response) {
        if (!response.equals("")) {
            if (isAdded()) {
                Toast.makeText(requireActivity(), response, Toast.LENGTH_SHORT).show();
            }
        }

    }



    /**
     * This is a non-static inner class, so onPostExecute writes straight into the fragment's two
     * preference fields. The token is passed through the constructor, and execute() is given no
     * params.
     */
    class FetchUserAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * This stays empty when an exception happens before the body is read, so onPostExecute
         * then receives "".
         */
        String resServer = "";
        String access_token = "";

        /**
         * This string flag is "true" only after a 200 or 201 response. The catch block resets it,
         * so a 200 followed by a read failure still ends as "false".
         */
        String Product_Exception = "false";

        public FetchUserAsyncTask(String access_token) {
            this.access_token = access_token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // A GET request is sent with the raw token as the Authorization value. No scheme
                // prefix is added.
                URL url = new URL(HttpUrls.URL_user_fetch);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                // Setting the Request Method Type
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Authorization", access_token);
                conn.connect();

                int responseCode = conn.getResponseCode();
                BufferedReader reader;

                // A 200 or 201 response reads the body stream, and any other code reads the error
                // stream. Any exception from here to the close call is caught below.
                if (responseCode == 200 || responseCode == 201) {
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    Product_Exception = "true";
                } else {
                    reader = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                    Product_Exception = "false";
                }

                StringBuilder builder = new StringBuilder();

                String str = "";
                // Lines are joined with no separator. The JSON still parses because line breaks
                // are only whitespace between tokens.
                while ((str = reader.readLine()) != null) {
                    builder.append(str);
                }

                reader.close();

                resServer = builder.toString();
                Log.d("HomeFragment", "_AC  user details: " + resServer);

            } catch (Exception ex) {
                ex.printStackTrace();
                Product_Exception = "false";
            }

            // This returns the body on success, the error body on other codes, or "" or a partial
            // body when an exception occurred.
            return resServer;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The response is parsed only after a successful status. Error bodies are logged but
            // never parsed.
            if (Product_Exception.equals("true")) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("data")) {
                        JSONObject jObject = jsonObject.getJSONObject("data");

                        // Each key is written only when present, so a missing key keeps the
                        // earlier stored value. The discount goes to the dump file as a string,
                        // and the first-free flag goes to the login file as a boolean.
                        if (jObject.has("flatDiscountPerSingleBooking")) {
                            dumpSharedPreference.edit().putString(Preferences.DUMP_FLAT_DISCOUNT_PREF,jObject.getString("flatDiscountPerSingleBooking")).apply();
                        }

                        if (jObject.has("eligibleForFirstFree")) {
                            loginSharedPreferences.edit().putBoolean(Preferences.USER_ISELIGIBLE_FOR_FIRSTFREE_PREF,jObject.getBoolean("eligibleForFirstFree")).apply();
                        }

                    }
                } catch (JSONException e) {
                    // Writes made before a failure stay in place. For example, if the discount was
                    // stored and getBoolean then throws, the discount remains updated and the flag
                    // does not.
                    e.printStackTrace();
                }
            }
        }
    }

}
