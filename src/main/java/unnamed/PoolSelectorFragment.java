/*
 * Lets the user pick a pool from a spinner, shows its teams in two horizontal lists sharing one
 * adapter, and on New Game shuffles them and scrolls each list to a random team. State lives in
 * PoolSelectorViewModel: a new pool from the spinner or a new selection through the listener
 * callback sets refreshRequired and a selected value, whose observers call updateSelectionState to
 * reload teams on the IO executor. teamsObserver then feeds the adapter and load state, which two
 * LoadStateViewBinders mirror onto each side. The chosen pool and duplicates setting are saved to
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.PoolActivity;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.libs.VerticalTextView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Select a pool, teams from that pool will be populated in the teams selection list
 */

public class PoolSelectorFragment extends Fragment implements PoolSelectionListener, PoolPickerCallback {

    /**
     * Obtained from this fragment's ViewModelProvider in onCreateView; holds the pools, teams,
     * selections, refresh flag and load state that every callback here reads.
     */
    public PoolSelectorViewModel selectorViewModel;
    /**
     * Taken from the activity's ViewModelProvider so it is shared with the host; used here only to
     * reach the app bar spinner.
     */
    public SharedViewModel sharedViewModel;
    /**
     * One adapter backs both team lists, so both show the same teams in the same order.
     */
    public ItemAdapter<PesTeamRecord> teamAdapter;
    /** Shows the teams of the selected pool */
    public Observer<List<PesTeamRecord>> teamsObserver = new Observer<List<PesTeamRecord>>() {
        @Override
        public void onChanged(List<PesTeamRecord> teams) {
            // Submits a copy, so a list shuffled in place and set again by onNewGameClick still
            // reaches the adapter as a different list object; null clears it.
            teamAdapter.submitList(teams == null ? null : new ArrayList<>(teams));
            // The message is empty text when teams exist and null when the list is null or empty;
            // both LoadStateViewBinders react to it.
            selectorViewModel.loadState.setValue(new LoadState(LoadState.Status.LOADED,
                    teams != null && teams.size() != 0 ? "" : null));
        }
    };

    /** Fills the pool spinner whenever the list of pools changes */
    public Observer<List<PoolItem>> poolsObserver = new Observer<List<PoolItem>>() {
        @Override
        public void onChanged(List<PoolItem> pools) {
            // Each row is a one-entry map under key "pool" bound to text1, so SimpleAdapter shows
            // the text of the PoolItem's toString.
            List<Map<String, ?>> spinnerData = new ArrayList<>();
            // Map the pools to an item layout for spinner
            for (PoolItem pool : pools) {
                Map<String, PoolItem> map = new HashMap<>();
                map.put("pool", pool);
                spinnerData.add(map);
            }
            SimpleAdapter spinnerAdapter = new SimpleAdapter(getContext(), spinnerData,
                    R.layout.spinner_item_pool, new String[]{"pool"}, new int[]{android.R.id.text1});
            // specify the layout to use when the list of choices appears
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // A new adapter is built on every pools change, which can reset the spinner's
            // selection, hence the restore below.
            binding.poolSpinner.setAdapter(spinnerAdapter);
            // get the saved state for proper display
            PoolItem selectedItem = selectorViewModel.selectedPoolItem.getValue();
            if (selectedItem != null && pools.size() > 0) {
                // indexOf relies on PoolItem equality; if the saved pool is gone (-1) the spinner
                // keeps whatever the new adapter selected.
                final int pos = pools.indexOf(selectedItem);
                if (pos != -1) {
                    binding.poolSpinner.setSelection(pos);
                }
            }
        }
    };
    /**
     * Assigned in onCreateView only after every required view is found; null until then.
     */
    public PoolSelectorBinding binding;

    /** Re-populate teams to be selected from the selected pool */
    public static void updateSelectionState(PoolSelectorFragment fragment) {
        LiveData<Boolean> refreshLiveData = fragment.selectorViewModel.refreshRequired;
        // Does nothing unless refreshRequired holds true; callers set that flag before the
        // selected value so the selection observers pass this check.
        if (refreshLiveData != null && refreshLiveData.getValue() != null
                && refreshLiveData.getValue()) {
            if (fragment.selectorViewModel.teams != null) {
                // Detaches teamsObserver from the current teams LiveData; the field is read again
                // after the execute, so the observer attaches to whichever LiveData the field
                // holds at that moment.
                fragment.selectorViewModel.teams.removeObservers(fragment.getViewLifecycleOwner());
            }
            // load the teams off the main thread
            AppExecutors.ioThread.execute(fragment.selectorViewModel::loadTeams);
            if (fragment.selectorViewModel.teams != null) {
                fragment.selectorViewModel.teams.observe(fragment.getViewLifecycleOwner(), fragment.teamsObserver);
            }
        }
    }

    @Override
    public void restoreSpinnerSelection(){
        SelectedPes selectedPes = selectorViewModel.selectedPes.getValue();
        if (selectedPes != null){
            // The app bar spinner lives in the shared model's binding, not in this fragment's own
            // layout.
            Spinner s = sharedViewModel.binding.appBar.spinner;
            int itemCount = s.getCount();
            // Clamps the saved position to the last item; a saved position of 7 with 5 items
            // selects 4.
            s.setSelection(selectedPes.position >= itemCount ? itemCount - 1 : selectedPes.position);
        }
        // The banner is shown again on each restore, as well as in onCreateView and onResume.
        PreferenceUtils.showBanner(getActivity(), binding.bannerView.getId());
    }

    @Override
    public int getSavedPosition() {
        SelectedPes selectedPes = selectorViewModel.selectedPes.getValue();
        // -1 when nothing has been selected yet.
        return selectedPes == null ? -1 : selectedPes.position;
    }

    @Override
    public void onItemSelected(int index, long poolId) {
        final SelectedPes selectedPes = new SelectedPes(poolId, index);
        // Only a different selection flags a refresh; refreshRequired is set first because
        // setValue on selectedPes runs its active observer, and so updateSelectionState, right
        // away.
        if (!selectedPes.equals(selectorViewModel.selectedPes.getValue())){
            selectorViewModel.refreshRequired.setValue(true);
            selectorViewModel.selectedPes.setValue(selectedPes);
        }
        // The pool id is saved even when the selection is unchanged.
        PreferenceUtils.putLong(getContext(), "SELECTED_PES_POOLS", poolId);
    }

    public void onAddPoolClick(View v) {
        Intent intent = new Intent(getContext(), PoolActivity.class);
        startActivity(intent);
    }

    public void onEditPoolClick(View v) {
        Intent intent = new Intent(getContext(), PoolActivity.class);
        PoolItem pool = selectorViewModel.selectedPoolItem.getValue();
        // With no selected pool the intent carries no POOL_ID, so this launches exactly as
        // onAddPoolClick does.
        if (pool != null) {
            intent.putExtra(PoolActivity.POOL_ID, pool.poolId);
        }
        startActivity(intent);
    }

    public void onNewGameClick(View v) {
        // The interstitial is requested before the team check, so it is requested even when no
        // teams are loaded.
        PreferenceUtils.showInterstitial(getActivity());
        List<PesTeamRecord> teams = selectorViewModel.teams.getValue();
        // Created on the click's thread, so both delayed posts run on that thread's looper.
        Handler handler = new Handler();
        if (teams != null) {
            // Shuffles the live list in place and sets it again, so teamsObserver submits a copy
            // in the new order to both lists.
            Collections.shuffle(teams);
            selectorViewModel.teams.setValue(teams);
            // Captured now so the delayed pick uses the size at shuffle time.
            final int teamCount = teams.size();
            // The 100 ms scroll to the start runs before the 1000 ms random pick, so each list
            // scrolls from the top toward its chosen team.
            handler.postDelayed(() -> {
                scrollToPosition(0, binding.firstTeamList);
                scrollToPosition(0, binding.secondTeamList);
            }, 100);
            handler.postDelayed(() -> pickRandomPair(teamCount), 1000);
            PoolItem selectedPool = selectorViewModel.selectedPoolItem.getValue();
            // log the new game together with the pool it is played from
            if (selectedPool != null) {
                Context context = getContext();
                Bundle bundle = new Bundle();
                bundle.putString("PLAYED_POOL", selectedPool.poolName);
                FirebaseAnalytics.getInstance(context).a.c(null, "new_game", bundle, false, true, null);
            }
        }
    }

    public void pickRandomPair(int teamCount) {
        // Read at pick time, so toggling the checkbox during the one-second delay still takes
        // effect.
        final boolean duplicatesAllowed = binding.duplicatesCheckBox.isChecked();
        Random random = new Random();
        int firstTeamIndex;
        int secondTeamIndex;
        // Redraws only when both indices match, duplicates are off and there are at least two
        // teams; with 0 or 1 teams a single draw of 0 and 0 is kept.
        do {
            // nextFloat is in [0, 1), so the index runs from 0 to teamCount-1; teamCount 4 and 0.6
            // give floor(2.4) = 2.
            firstTeamIndex = (int) Math.floor(random.nextFloat() * teamCount);
            secondTeamIndex = (int) Math.floor(random.nextFloat() * teamCount);
        } while (firstTeamIndex == secondTeamIndex && !duplicatesAllowed && teamCount > 1);

        // Both lists share one adapter, so the two indices point into the same shuffled list.
        scrollToPosition(firstTeamIndex, binding.firstTeamList);
        scrollToPosition(secondTeamIndex, binding.secondTeamList);
    }

    public static void scrollToPosition(int position, RecyclerView v) {
        // Without a layout manager the RecyclerView's own jump is used instead of an animated
        // scroll.
        if (v.getLayoutManager() != null) {
            v.getLayoutManager().smoothScrollToPosition(v, null, position);
        } else {
            v.scrollToPosition(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager attaches the returned
        // root.
        View root = inflater.inflate(2131427386, container, false);
        // id of the view being looked up, reported when it is missing
        int missingViewId = 2131230819;
        // Each nested step sets missingViewId before its lookup, so the first view not found is
        // the one named in the exception after the nest.
        BannerView bannerView = (BannerView) root.findViewById(2131230819);
        if (bannerView != null) {
            missingViewId = 2131230849;
            Button firstPoolButton = (Button) root.findViewById(2131230849);
            if (firstPoolButton != null) {
                missingViewId = 2131230850;
                Button secondPoolButton = (Button) root.findViewById(2131230850);
                if (secondPoolButton != null) {
                    missingViewId = 2131230867;
                    CardView newGameCard = (CardView) root.findViewById(2131230867);
                    if (newGameCard != null) {
                        missingViewId = 2131230881;
                        CheckBox duplicatesCheckBox = (CheckBox) root.findViewById(2131230881);
                        if (duplicatesCheckBox != null) {
                            missingViewId = 2131231121;
                            RecyclerView firstTeamList = (RecyclerView) root.findViewById(2131231121);
                            if (firstTeamList != null) {
                                missingViewId = 2131231122;
                                RecyclerView secondTeamList = (RecyclerView) root.findViewById(2131231122);
                                if (secondTeamList != null) {
                                    missingViewId = 2131231170;
                                    Spinner poolSpinner = (Spinner) root.findViewById(2131231170);
                                    if (poolSpinner != null) {
                                        missingViewId = 2131231279;
                                        VerticalTextView firstTeamLabel = (VerticalTextView) root.findViewById(2131231279);
                                        if (firstTeamLabel != null) {
                                            missingViewId = 2131231280;
                                            TextView firstTeamMessage = (TextView) root.findViewById(2131231280);
                                            if (firstTeamMessage != null) {
                                                missingViewId = 2131231281;
                                                VerticalTextView secondTeamLabel = (VerticalTextView) root.findViewById(2131231281);
                                                if (secondTeamLabel != null) {
                                                    missingViewId = 2131231282;
                                                    TextView secondTeamMessage = (TextView) root.findViewById(2131231282);
                                                    if (secondTeamMessage != null) {
                                                        // The root is cast to LinearLayout, so the inflated
                                                        // layout's root must be one.
                                                        binding = new PoolSelectorBinding((LinearLayout) root, bannerView,
                                                                firstPoolButton, secondPoolButton, newGameCard,
                                                                duplicatesCheckBox, firstTeamList, secondTeamList,
                                                                poolSpinner, firstTeamLabel, firstTeamMessage,
                                                                secondTeamLabel, secondTeamMessage);
                                                        PreferenceUtils.showBanner(getActivity(), binding.bannerView.getId());
                                                        // Interstitial callbacks get the activity and the
                                                        // banner view and are registered again each time the
                                                        // view is created.
                                                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(this.getActivity(),
                                                                binding.bannerView));
                                                        // Adapter that binds team objects to view to be shown in the selection list
                                                        teamAdapter = new ItemAdapter<>(getContext(), ListItem.ItemType.ITEM_PES_TEAM_IN_PLAY,
                                                                PesTeamRecord.DIFF_CALLBACK);
                                                        // model to handle loading, displaying and refreshing of teams
                                                        selectorViewModel = new ViewModelProvider(this).get(PoolSelectorViewModel.class);
                                                        // model shared with the hosting activity
                                                        sharedViewModel = new ViewModelProvider(getActivity()).get(SharedViewModel.class);
                                                        // Both lists scroll horizontally and are not
                                                        // reversed.
                                                        binding.firstTeamList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                                                                false));

                                                        binding.secondTeamList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                                                                false));
                                                        // Set up adapters / listeners
                                                        binding.firstTeamList.setAdapter(teamAdapter);
                                                        // Sharing teamAdapter means every submitList updates
                                                        // both lists at once.
                                                        binding.secondTeamList.setAdapter(teamAdapter);

                                                        TeamTouchListener touchListener = new TeamTouchListener(this);

                                                        binding.firstTeamList.setOnTouchListener(touchListener);
                                                        binding.secondTeamList.setOnTouchListener(touchListener);

                                                        // One binder per side ties the shared loadState to
                                                        // that side's message, list and pool button; the two
                                                        // differ only in the views they get.
                                                        selectorViewModel.loadState.observe(getViewLifecycleOwner(), new LoadStateViewBinder(getString(R.string.info_loading_teams),
                                                                getString(R.string.info_retry), binding.firstTeamMessage, binding.firstTeamList, null, binding.firstPoolButton));
                                                        selectorViewModel.loadState.observe(getViewLifecycleOwner(), new LoadStateViewBinder(getString(R.string.info_loading_teams),
                                                                getString(R.string.info_retry), binding.secondTeamMessage, binding.secondTeamList, null, binding.secondPoolButton));


                                                        // Assumes teams is already non-null here; the
                                                        // guarded observe below adds nothing when this same
                                                        // observer is already attached for this owner.
                                                        selectorViewModel.teams.observe(getViewLifecycleOwner(), teamsObserver);

                                                        selectorViewModel.pools.observe(getViewLifecycleOwner(), poolsObserver);

                                                        // Both selection observers funnel into
                                                        // updateSelectionState, which reloads only when
                                                        // refreshRequired is true.
                                                        selectorViewModel.selectedPoolItem.observe(getViewLifecycleOwner(), new Observer<PoolItem>() {
                                                            @Override
                                                            public void onChanged(PoolItem draw) {
                                                                updateSelectionState(PoolSelectorFragment.this);
                                                            }
                                                        });

                                                        selectorViewModel.selectedPes.observe(getViewLifecycleOwner(), new Observer<SelectedPes>() {
                                                            @Override
                                                            public void onChanged(SelectedPes draw) {
                                                                updateSelectionState(PoolSelectorFragment.this);
                                                            }
                                                        });

                                                        if (selectorViewModel.teams != null) {
                                                            selectorViewModel.teams.observe(getViewLifecycleOwner(), teamsObserver);
                                                        }

                                                        binding.poolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                            @Override
                                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                                List<PoolItem> pools = selectorViewModel.pools.getValue();
                                                                // Guards against an empty or stale pools list and an
                                                                // invalid position before indexing.
                                                                if (pools != null && pools.size() > 0 && position < pools.size() && position != -1) {
                                                                    // Set before selectedPoolItem so its observer's
                                                                    // updateSelectionState sees true and reloads the
                                                                    // teams.
                                                                    selectorViewModel.refreshRequired.setValue(true);
                                                                    PoolItem pool = pools.get(position);
                                                                    selectorViewModel.selectedPoolItem.setValue(pool);
                                                                    // Saved under SELECTED_POOL, separate from
                                                                    // SELECTED_PES_POOLS written by the listener
                                                                    // callback.
                                                                    PreferenceUtils.putLong(getContext(), "SELECTED_POOL", pool.poolId);
                                                                }
                                                            }

                                                            @Override
                                                            public void onNothingSelected(AdapterView<?> parent) {
                                                            }
                                                        });

                                                        // Initial state comes from the app settings
                                                        // preferences, default false, and is set before the
                                                        // listener is attached so it is not written back.
                                                        binding.duplicatesCheckBox.setChecked(
                                                                getContext().getSharedPreferences(getString(R.string.app_settings), Context.MODE_PRIVATE)
                                                                .getBoolean("DUPLICATES_ALLOWED", false)
                                                        );

                                                        binding.duplicatesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                            @Override
                                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                                // Each toggle is persisted at once; pickRandomPair
                                                                // reads the checkbox itself, not the preference.
                                                                PreferenceUtils.putBoolean(getContext(), "DUPLICATES_ALLOWED", isChecked);
                                                            }
                                                        });

                                                        // The first button adds a pool, the second edits the
                                                        // selected one, and the card starts a new game.
                                                        binding.firstPoolButton.setOnClickListener(this::onAddPoolClick);

                                                        binding.secondPoolButton.setOnClickListener(this::onEditPoolClick);

                                                        binding.newGameCard.setOnClickListener(this::onNewGameClick);

                                                        return binding.root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; resolves the id to its resource name for
        // the message.
        String resourceName = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps this fragment object across activity recreation, though
        // onCreateView still runs again.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Banner ads are destroyed with the view and shown again in onResume and the next
        // onCreateView.
        Appodeal.destroy(Appodeal.BANNER);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clears whatever items the menu holds when this fragment's prepare runs.
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses binding, so this assumes onCreateView completed without throwing.
        PreferenceUtils.showBanner(getActivity(), binding.bannerView.getId());
        Appodeal.onResume(getActivity(), Appodeal.BANNER);
    }

}
