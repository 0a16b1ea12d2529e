/*
 * Shows a searchable list of ailments and records the user's choice in the start-healing
 * preferences, using a ViewModel scoped to the activity for loading. onCreateView pushes the
 * stored auth token and stored ailment id into the ViewModel. The token observer then starts the
 * network load, and the items observer builds a fresh adapter once a non-empty list arrives,
 * passing it the selected id captured by its own observer. Row taps go through
 * recyclerItemClickListener, which stores the new choice, repaints the list and notifies
 * startHealingSelectedListener. The search box filters the full list by a case-insensitive
 * substring match.
 */
package com.ellenor.mayan.patient.ui.starthealing.ailments;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ellenor.mayan.patient.ui.home.model.AilmentsModel;
import com.ellenor.mayan.patient.ui.starthealing.StartHealingFragment;

import java.util.ArrayList;
import java.util.List;

public class AilmentsFragment extends Fragment {

    AilmentsViewModel viewModel;
    EditText editText_search;
    ImageView imageView_searchClose;
    RecyclerItemClickListener recyclerItemClickListener;
    RecyclerView recylerViewAilments;
    AilmentsListAdapter ailmentsListAdapter;
    ProgressBar progress;
    StartHealingSelectedListener startHealingSelectedListener;
    private SharedPreferences loginSharedPreferences;
    private SharedPreferences startHealingSharedPreferences;
    /**
     * Mirror of the ViewModel's selected id, handed to each new adapter so the matching row is
     * drawn highlighted.
     */
    String selectedId;
    /**
     * Full unfiltered list from the latest response; search results are built from it, and
     * clearing the search hands it back to the adapter.
     */
    ArrayList<AilmentsModel> ailmentsModelArrayList;
    Fragment parentFragment;
    StartHealingFragment parentFrag;


    /**
     * The framework recreates fragments through the no-argument constructor, so the listener set
     * here is then null and is looked up again in onCreateView.
     */
    public AilmentsFragment(StartHealingSelectedListener startHealingSelectedListener) {

        this.startHealingSelectedListener = startHealingSelectedListener;
    }

    public AilmentsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allments_, container, false);
        // Covers the no-argument construction path, where no listener was passed in.
        if (startHealingSelectedListener == null)
            startHealingSelectedListener = StartHealingFragment.listenerFor(this);
        // Host toolbar icons are static views on the activity: the ailment icon is shown, and the
        // filter and back icons are hidden while this list is visible.
        HomeScreenActivity.imageView_filter.setVisibility(View.GONE);
        HomeScreenActivity.imageView_ailment.setVisibility(View.VISIBLE);
        HomeScreenActivity.imageView_ailment_back.setVisibility(View.GONE);
        // Scoping to the activity keeps the ViewModel and its repository alive across view
        // recreation, so a new view's observers receive the last posted response again.
        viewModel = new ViewModelProvider(requireActivity()).get(AilmentsViewModel.class);
        loginSharedPreferences = requireActivity().getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        startHealingSharedPreferences = requireActivity().getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, Context.MODE_PRIVATE);
        editText_search = view.findViewById(R.id.editText_search);
        imageView_searchClose = view.findViewById(R.id.imageView_searchClose);
        recylerViewAilments = view.findViewById(R.id.recylerView_ailments);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        recylerViewAilments.setLayoutManager(mLayoutManager);
        recylerViewAilments.setHasFixedSize(true);

        progress = view.findViewById(R.id.progress);

        // setValue runs on every view creation, so each new view triggers a fresh fetch once the
        // token observer becomes active; a missing token becomes an empty string.
        viewModel.setAccessToken(loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, ""));
        // An empty default means no row is highlighted, because the adapter treats an empty id as
        // no selection.
        viewModel.setSelectedId(startHealingSharedPreferences.getString(Preferences.AILMENT_ID_PREF, ""));

        // Observers use the view lifecycle as owner, so they are removed when this view is
        // destroyed.
        viewModel.getAccessToken().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String sessionToken) {
                viewModel.onLoadAilments(sessionToken);
            }
        });

        viewModel.getSelectedId().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String ailmentID) {
                selectedId = ailmentID;
            }
        });

        recyclerItemClickListener = new RecyclerItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(String ailmentID, String ailmentName) {
                // A tap on the already stored id only reports it again, with an empty third
                // argument. Any other id is saved with its name, the adapter is repainted around
                // it, and the listener is called with "refresh".
                if (startHealingSharedPreferences.getString(Preferences.AILMENT_ID_PREF, "").equals(ailmentID)) {
                    startHealingSelectedListener.onStartHealingSelected("AilmentsFragment", ailmentID, "");
                } else {
                    startHealingSharedPreferences.edit().putString(Preferences.AILMENT_ID_PREF, ailmentID).apply();
                    startHealingSharedPreferences.edit().putString(Preferences.AILMENT_NAME_PREF, ailmentName).apply();
                    // isAdded avoids repainting once the fragment has been detached, and the null
                    // check covers a tap arriving before any list has loaded.
                    if (ailmentsListAdapter != null && isAdded()) {
                        ailmentsListAdapter.updateAdapter(ailmentID);
                        ailmentsListAdapter.notifyDataSetChanged();
                    }
                    startHealingSelectedListener.onStartHealingSelected("AilmentsFragment", ailmentID, "refresh");
                }

            }
        };

        viewModel.getAilmentsItems().observe(getViewLifecycleOwner(), new Observer<AilmentsListResponseModel>() {
            @Override
            public void onChanged(AilmentsListResponseModel ailmentsListResponseModel) {

                // The list is null when the response carried no ailments (an error or a parse
                // failure); a null or empty list leaves the current adapter in place.
                ailmentsModelArrayList = ailmentsListResponseModel.getAilmentsModelArrayList();
                if (ailmentsModelArrayList != null && ailmentsModelArrayList.size() > 0) {
                    if (isAdded()) {
                        // A new adapter replaces any earlier one, so any text still in the search
                        // box is not applied to the fresh list.
                        ailmentsListAdapter = new AilmentsListAdapter(requireActivity(), recyclerItemClickListener, ailmentsModelArrayList, selectedId);
                        recylerViewAilments.setAdapter(ailmentsListAdapter);
                    }
                }

            }
        });

        viewModel.getProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 shows the progress bar, any other value hides it
                if (integer == 0) {
                    progress.setVisibility(View.VISIBLE);
                } else {
                    progress.setVisibility(View.GONE);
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
                // Filtering always starts from the full list. For example, typing "BACK" keeps an
                // ailment named "Lower back pain", because both sides are lowercased before
                // contains is checked.
                if (s.length() > 0) {
                    imageView_searchClose.setVisibility(View.VISIBLE);
                    if (ailmentsModelArrayList != null && ailmentsModelArrayList.size() > 0) {
                        List<AilmentsModel> list = ailmentsModelArrayList;
                        ArrayList<AilmentsModel> searchArray = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            AilmentsModel ailmentsModel = list.get(i);
                            if (ailmentsModel.getAilmentName().toLowerCase().contains(s.toString().toLowerCase())) {
                                searchArray.add(ailmentsModel);
                            }
                        }
                        if (ailmentsListAdapter != null) {
                            // The adapter only swaps its list reference, so notifyDataSetChanged
                            // is required to redraw the rows.
                            ailmentsListAdapter.refreshAdapter(searchArray);
                            ailmentsListAdapter.notifyDataSetChanged();
                        }
                    }
                } else {

                    // Emptying the box restores the full list and hides the clear icon.
                    imageView_searchClose.setVisibility(View.GONE);
                    if (ailmentsModelArrayList != null && ailmentsModelArrayList.size() > 0) {
                        if (ailmentsListAdapter != null) {
                            ailmentsListAdapter.refreshAdapter(ailmentsModelArrayList);
                            ailmentsListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        imageView_searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") itself triggers afterTextChanged with empty text, which already
                // restores the list. The steps that follow repeat that restore directly.
                editText_search.setText("");
                imageView_searchClose.setVisibility(View.GONE);
                if (ailmentsModelArrayList != null && ailmentsModelArrayList.size() > 0) {
                    if (ailmentsListAdapter != null) {
                        ailmentsListAdapter.refreshAdapter(ailmentsModelArrayList);
                        ailmentsListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        return view;
    }

        @Override
        public void onResume() {
            super.onResume();
            // The parent is reached only when this fragment is nested in StartHealingFragment; "1"
            // is the button id passed to it for highlighting on every resume.
            parentFrag = ((StartHealingFragment) getParentFragment());
            if (parentFrag != null) {
                parentFrag.setButtonHighLight("1");

            }
        }

}
