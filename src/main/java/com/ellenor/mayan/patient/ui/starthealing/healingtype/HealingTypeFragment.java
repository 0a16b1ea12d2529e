/*
 * Shows the healing types for the ailment stored in preferences, lets the user filter them by name
 * and lets them pick one. The stored token, chosen healing type id and ailment id are pushed into
 * an activity-scoped view model. Its LiveData observers copy them into fields, and the ailment
 * observer starts the load. Each mapped response builds a new adapter, and progress values switch
 * between spinner and list. A tap on an unchosen type stores it in preferences and reports it to
 * the listener with "refresh", while a tap on the stored type reports it with an empty action.
 */
package com.ellenor.mayan.patient.ui.starthealing.healingtype;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.HomeScreenActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.interfaces.StartHealingSelectedListener;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;
import com.ellenor.mayan.patient.ui.starthealing.StartHealingFragment;

import java.util.ArrayList;

public class HealingTypeFragment extends Fragment {

    /**
     * Copy of the view model's selected id, updated by its observer; each new adapter is built
     * with it, and onResume reads it.
     */
    String selectedId;
    RecyclerView recylerViewHealingTypes;
    ProgressBar progress;
    StartHealingSelectedListener startHealingSelectedListener;
    /**
     * Full, unfiltered list from the latest response that had rows; the search filter reads it and
     * restores it, and never changes it.
     */
    ArrayList<TherapiesModel> therapiesModelArrayList;

    HealingTypeListViewModel viewModel;
    private SharedPreferences loginSharedPreferences;
    private SharedPreferences startHealingSharedPreferences;
    String accessToken;
    HealingTypeListAdapter healingTypeListAdapter;
    EditText editText_search;
    ImageView imageView_searchClose;
    RecyclerItemClickListener recyclerItemClickListener;
    String ailmentId;

    /**
     * Lets the parent pass in the listener that receives the chosen healing type.
     */
    public HealingTypeFragment(StartHealingSelectedListener startHealingSelectedListener) {
        this.startHealingSelectedListener = startHealingSelectedListener;
    }

    /**
     * Used when the fragment is created without a listener; onCreateView then looks one up
     * instead.
     */
    public HealingTypeFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_healing_type, container, false);
        // Only fills the listener when no constructor supplied one, so a fragment made with the
        // empty constructor still has somewhere to report taps.
        if (startHealingSelectedListener == null)
            startHealingSelectedListener = StartHealingFragment.listenerFor(this);

        // Hides the activity's static filter icon while this list is shown.
        HomeScreenActivity.imageView_filter.setVisibility(View.GONE);

        // Scoped to the activity, so the same view model and its LiveData outlive this view; the
        // setters below refresh them from preferences on every new view.
        viewModel = new ViewModelProvider(requireActivity()).get(HealingTypeListViewModel.class);

        loginSharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);

        editText_search = root.findViewById(R.id.editText_search);
        progress = root.findViewById(R.id.progress);
        recylerViewHealingTypes = root.findViewById(R.id.recylerView_healingTypes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recylerViewHealingTypes.setLayoutManager(layoutManager);
        recylerViewHealingTypes.setHasFixedSize(true);

        imageView_searchClose = root.findViewById(R.id.imageView_searchClose);

        // Missing preferences read as empty strings, so the view model never receives null from
        // these three calls.
        viewModel.setAccessToken(loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, ""));
        viewModel.setSelectedId(startHealingSharedPreferences.getString(Preferences.HEALING_TYPE_ID_PREF, ""));
        viewModel.setAilmentId(startHealingSharedPreferences.getString(Preferences.AILMENT_ID_PREF, ""));

        // Observers use this fragment's view as lifecycle owner, so they are removed when the
        // view is gone and each new view registers a fresh set.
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

        // Reads accessToken, which the token observer registered just above sets first when both
        // fire as the view starts; each ailment value, including the initial one, starts a new
        // request.
        viewModel.getAilmentId().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ailmentId = s;
                viewModel.onLoadHealingTypes(accessToken, ailmentId);
            }
        });

        // Tapping the id already stored in preferences reports it with an empty action and leaves
        // preferences and adapter untouched; any other id is saved with its name, becomes the
        // adapter's highlighted row and is reported with "refresh".
        recyclerItemClickListener = new RecyclerItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(String selectedId, String healingTypeName) {
                if (startHealingSharedPreferences.getString(Preferences.HEALING_TYPE_ID_PREF, "").equals(selectedId)) {
                    startHealingSelectedListener.onStartHealingSelected("HealingTypeFragment", selectedId, "");
                } else {
                    startHealingSharedPreferences.edit().putString(Preferences.HEALING_TYPE_ID_PREF, selectedId).apply();
                    startHealingSharedPreferences.edit().putString(Preferences.HEALING_NAME_PREF, healingTypeName).apply();

                    // The full rebind repaints every row, which clears the highlight on the
                    // previously chosen row; it is skipped if no list has arrived yet or the
                    // fragment is detached.
                    if (healingTypeListAdapter != null && isAdded()) {
                        healingTypeListAdapter.updateAdapter(selectedId);
                        healingTypeListAdapter.notifyDataSetChanged();
                    }

                    startHealingSelectedListener.onStartHealingSelected("HealingTypeFragment", selectedId, "refresh");
                }
            }
        };

        // The view model uses 0 while a request is in flight and 1 once a response is mapped; any
        // non-zero value hides the spinner and shows the list.
        viewModel.getProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer progressValue) {
                if (progressValue == 0) {
                    progress.setVisibility(View.VISIBLE);
                } else {
                    progress.setVisibility(View.GONE);
                    recylerViewHealingTypes.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.getHealingTypesItems().observe(getViewLifecycleOwner(), new Observer<HealingTypeListResponseModel>() {
            @Override
            public void onChanged(HealingTypeListResponseModel healingTypeListResponseModel) {
                // An error or exception response carries no list, so this can be null.
                therapiesModelArrayList = healingTypeListResponseModel.getTherapiesModelArrayList();
                // An empty or missing list leaves the previous adapter and rows in place.
                if (therapiesModelArrayList != null && therapiesModelArrayList.size() > 0 && isAdded()) {
                    // A new adapter per response carries the current selectedId, so the stored
                    // choice is highlighted from the first bind.
                    healingTypeListAdapter = new HealingTypeListAdapter(requireActivity(), recyclerItemClickListener, therapiesModelArrayList, selectedId);
                    recylerViewHealingTypes.setAdapter(healingTypeListAdapter);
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

            // Keeps rows whose therapy name contains the query, ignoring case: typing "RE" keeps
            // "Reiki" and "Breathwork" but drops "Yoga". The adapter then holds the filtered list
            // while therapiesModelArrayList stays full, so clearing the text brings back every
            // row.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    imageView_searchClose.setVisibility(View.VISIBLE);

                    if (therapiesModelArrayList != null && therapiesModelArrayList.size() > 0) {
                        // This is the same list object, not a sorted copy; the loop only reads
                        // from it.
                        ArrayList<TherapiesModel> healingTypesListSorted = therapiesModelArrayList;

                        ArrayList<TherapiesModel> sortTherapiesData = new ArrayList<>();
                        for (int i = 0; i < healingTypesListSorted.size(); i++) {
                            TherapiesModel therapiesModel = healingTypesListSorted.get(i);
                            if (therapiesModel.getTherapyName().toLowerCase().contains(s.toString().toLowerCase())) {
                                sortTherapiesData.add(therapiesModel);
                            }
                        }

                        // A query that matches nothing hands the adapter an empty list, so no rows
                        // are shown.
                        if (healingTypeListAdapter != null) {
                            healingTypeListAdapter.refreshAdapter(sortTherapiesData);
                            healingTypeListAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    imageView_searchClose.setVisibility(View.GONE);

                    if (therapiesModelArrayList != null && therapiesModelArrayList.size() > 0 && healingTypeListAdapter != null) {
                        healingTypeListAdapter.refreshAdapter(therapiesModelArrayList);
                        healingTypeListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        imageView_searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also runs the watcher's empty-text branch above.
                editText_search.setText("");

                imageView_searchClose.setVisibility(View.GONE);

                if (therapiesModelArrayList != null && therapiesModelArrayList.size() > 0 && healingTypeListAdapter != null) {
                    healingTypeListAdapter.refreshAdapter(therapiesModelArrayList);
                    healingTypeListAdapter.notifyDataSetChanged();
                }
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no stored healing type, the screen comes back showing only the spinner; the list
        // becomes visible again once the progress observer sees a non-zero value.
        if (progress != null && selectedId.equals("")) {
            progress.setVisibility(View.VISIBLE);
        }

        if (recylerViewHealingTypes != null && selectedId.equals("")) {
            recylerViewHealingTypes.setVisibility(View.GONE);
        }
    }
}
