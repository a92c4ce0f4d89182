/*
 * Hosts three child fragments in one container and shows one at a time, switching them from a
 * bottom navigation bar and saving and restoring which one is shown. onCreateView binds the layout
 * and gets a fragment-scoped MainViewModel and an activity-scoped SharedViewModel. It then wires
 * three observers: pesList changes re-post filterMode, filterModeObserver adds or removes the
 * all-teams entry and posts visiblePesList, and listObserver fills the app-bar spinner from that
 * list. Tab position 2 swaps the spinner for a title and shows a random team logo, picked from the
 * visible list and loaded with Glide into the header icon.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

public class BottomNavFragment extends Fragment implements Serializable {
    /**
     * Scoped to this fragment and created in onCreateView, so every method that reads it needs the
     * view to have been created first.
     */
    public MainViewModel viewModel;
    /**
     * Scoped to the host activity; its binding supplies the app-bar spinner and title that this
     * fragment toggles and fills.
     */
    public SharedViewModel sharedViewModel;
    /**
     * Set true once onCreateView has bound the views and view models; nothing here resets it.
     */
    public boolean viewCreated;
    /**
     * The three tab fragments are tagged pool_list, team_list and select_pool in the child
     * manager, and those tags are how saved state maps back onto each field.
     */
    public TeamSelectorFragment listFragment;
    public PoolListFragment detailFragment;
    public PoolSelectorFragment settingsFragment;
    /**
     * The child currently shown; switchFragment and both restore paths keep it in step with the
     * container, and onSaveInstanceState stores it.
     */
    public Fragment viewableFragment;
    /**
     * Created in onCreateView only after all three required views are found.
     */
    public HomeBinding binding;

    /**
     * Returns a random team with a logo from visiblePesList, or null when none qualifies; a null
     * list counts as empty. The all-teams entry is removed by equals against createAllOption().
     * Example: three teams of which one has no logo leave two, and nextInt(2) picks index 0 or 1.
     */
    public final Pes pickRandomItem() {
        List<Pes> pesList = viewModel.visiblePesList.getValue();
        // Working on a copy keeps the removals below from touching the list held by the LiveData.
        List<Pes> l = new ArrayList<>(pesList == null ? new ArrayList<Pes>() : pesList);
        l.remove(MainViewModel.createAllOption());
        Iterator<Pes> iterator = l.iterator();
        while (iterator.hasNext()) {
            Pes item = iterator.next();
            if (item.logo == null) {
                iterator.remove();
            }
        }
        // An empty list would make nextInt(0) throw, so return null first.
        if (l.size() == 0) {
            return null;
        }

        Random r = new Random();
        Pes item = l.get(r.nextInt(l.size()));
        while (item.logo == null) {
            item = l.get(r.nextInt(l.size()));
        }
        return item;
    }

    /**
     * Position 2 is the team_list tab, given the item order in onCreateView: it hides the spinner,
     * shows the title and loads a random logo. Every other position brings the spinner back and
     * hides the title.
     */
    public final void updateTabState(int position) {
        if (position == 2) {
            sharedViewModel.binding.appBar.spinner.setVisibility(View.GONE);
            sharedViewModel.binding.appBar.title.setVisibility(View.VISIBLE);
            sharedViewModel.binding.appBar.title.setText(R.string.team_list);
            loadImage(pickRandomItem());
        } else {
            sharedViewModel.binding.appBar.spinner.setVisibility(View.VISIBLE);
            sharedViewModel.binding.appBar.title.setVisibility(View.GONE);
        }
    }

    /**
     * With no usable team it retries once with a random one; that recursive call always takes the
     * Glide branch because its logo was already checked. When no team has a logo, the icon is left
     * as it was.
     */
    public final void loadImage(Pes team) {
        if (team != null && team.logo != null) {
            Glide.with(getContext())
                    .load(team.logo)
                    .into(binding.pesIcon);
        } else {
            team = pickRandomItem();
            if (team != null && team.logo != null) {
                loadImage(team);
            }
        }
    }

    /**
     * Rebuilds the spinner adapter on every change of visiblePesList: each team becomes a
     * one-entry map under the key "pes", which SimpleAdapter binds to text1. A null list leaves
     * the spinner unchanged.
     */
    public Observer<List<Pes>> listObserver = new Observer<List<Pes>>() {
        @Override
        public void onChanged(List<Pes> l) {
            if (l != null) {
                List<Map<String, Object>> data = new ArrayList<>();
                for (Pes t : l) {
                    Map<String, Object> datum = new HashMap<>();
                    datum.put("pes", t);
                    data.add(datum);
                }
                SimpleAdapter adapter = new SimpleAdapter(getContext(), data, 2131427395, new String[]{"pes"}, new int[]{android.R.id.text1});
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner spinner = sharedViewModel.binding.appBar.spinner;
                spinner.setAdapter(adapter);
                // The selection listener gets the current visible list, or an empty one when it is
                // null, together with the adapter data and the spinner.
                List<Pes> selections = viewModel.visiblePesList.getValue();
                if (selections == null) {
                    selections = new ArrayList<>();
                }
                spinner.setOnItemSelectedListener(new SpinnerSelectionListener(BottomNavFragment.this, selections, data, spinner));
            }
        }
    };

    /**
     * Mode 0 puts the all-teams entry at the front of teams; any other mode removes it. The teams
     * list itself is changed and then posted as visiblePesList.
     */
    public Observer<Integer> filterModeObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer i) {
            Pes team = MainViewModel.createAllOption();
            List<Pes> favorites = viewModel.pesList.getValue();
            if (i == 0) {
                if (favorites != null && !favorites.contains(team)) {
                    favorites.add(0, team);
                }
            } else {
                if (favorites != null) {
                    favorites.remove(team);
                }
            }
            // A null teams list is posted as is; listObserver ignores null.
            viewModel.visiblePesList.setValue(favorites);
        }
    };

    /**
     * Each required view is looked up in turn while id tracks the one being tried, so a missing
     * view falls through to the exception naming it. Observers are tied to the view lifecycle
     * owner, so they stop when the view is destroyed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        int id = R.id.bottom_navigation;
        AHBottomNavigation navigation = (AHBottomNavigation) root.findViewById(id);
        if (navigation != null) {
            id = R.id.navigation_container;
            FrameLayout navigationContainer = (FrameLayout) root.findViewById(id);
            if (navigationContainer != null) {
                id = R.id.pes_icon;
                ImageView icon = (ImageView) root.findViewById(id);
                if (icon != null) {
                    binding = new HomeBinding((ConstraintLayout) root, navigation, navigationContainer, icon);
                    viewModel = new ViewModelProvider(this).get(MainViewModel.class);
                    sharedViewModel = new ViewModelProvider(this.getActivity()).get(SharedViewModel.class);
                    viewCreated = true;
                    viewModel.visiblePesList.observe(this.getViewLifecycleOwner(), listObserver);
                    // Any change to teams re-posts the current filter mode, so filterModeObserver
                    // applies the all-teams entry again to the new list.
                    viewModel.pesList.observe(this.getViewLifecycleOwner(), new Observer<List<Pes>>() {
                        @Override
                        public void onChanged(List<Pes> pesList) {
                            viewModel.filterMode.setValue(viewModel.filterMode.getValue());
                        }
                    });
                    viewModel.filterMode.observe(this.getViewLifecycleOwner(), filterModeObserver);

                    // Positions match the tab order added below: 0 shows listFragment, 1
                    // settingsFragment, 2 detailFragment.
                    int position;
                    // On restore the children come back from the child manager under their tags; a
                    // shown fragment that matches neither list nor detail, or a null manager,
                    // gives position 1.
                    if (savedInstanceState != null) {
                        FragmentManager manager = getChildFragmentManager();
                        if (manager != null) {
                            Fragment f = manager.getFragment(savedInstanceState, getString(R.string.pool_list));
                            if (f != null) {
                                listFragment = (TeamSelectorFragment) f;
                            }
                            f = manager.getFragment(savedInstanceState, getString(R.string.team_list));
                            if (f != null) {
                                detailFragment = (PoolListFragment) f;
                            }
                            f = manager.getFragment(savedInstanceState, getString(R.string.select_pool));
                            if (f != null) {
                                settingsFragment = (PoolSelectorFragment) f;
                            }
                            f = manager.getFragment(savedInstanceState, "VIEWABLE_FRAGMENT");
                            if (f != null) {
                                viewableFragment = f;
                            }

                            if (viewableFragment == listFragment) {
                                position = 0;
                            } else if (viewableFragment == detailFragment) {
                                position = 2;
                            } else {
                                position = 1;
                            }
                        } else {
                            position = 1;
                        }

                    } else {
                        // A fresh start creates all three children and shows settingsFragment
                        // first, which is position 1.
                        listFragment = new TeamSelectorFragment();
                        detailFragment = new PoolListFragment();
                        settingsFragment = new PoolSelectorFragment();
                        position = 1;
                        viewableFragment = settingsFragment;
                    }

                    // The isAdded checks keep a restored child from being added twice; new
                    // children are added hidden.
                    if (!listFragment.isAdded()) {
                        addFragment(listFragment, getString(R.string.pool_list));
                    }
                    if (!detailFragment.isAdded()) {
                        addFragment(detailFragment, getString(R.string.team_list));
                    }
                    if (!settingsFragment.isAdded()) {
                        addFragment(settingsFragment, getString(R.string.select_pool));
                    }
                    // This show is queued on the same manager after the add transactions, so
                    // viewableFragment is already attached when it is shown.
                    FragmentTransaction t = getChildFragmentManager().beginTransaction();
                    t.setCustomAnimations(android.R.anim
                                    .slide_in_left,
                            android.R.anim.fade_out,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                    );
                    t.show(viewableFragment).commit();

                    // Items go in as pool_list, select_pool, team_list, so positions 0, 1 and 2
                    // line up with the position values worked out above.
                    AHBottomNavigationItem teamsItem = new AHBottomNavigationItem(getString(R.string.pool_list), R.drawable.list);
                    AHBottomNavigationItem poolsItem = new AHBottomNavigationItem(getString(R.string.team_list), R.drawable.people);
                    AHBottomNavigationItem newGameItem = new AHBottomNavigationItem(getString(R.string.select_pool), R.drawable.filter);


                    binding.bottomNavigation.addItem(teamsItem);
                    binding.bottomNavigation.addItem(newGameItem);
                    binding.bottomNavigation.addItem(poolsItem);
                    binding.bottomNavigation.setCurrentItem(position);
                    binding.bottomNavigation.setOnTabSelectedListener(new TabSelectionListener(this));

                    // Only a restore reapplies the app-bar state for the restored tab.
                    if (savedInstanceState != null) {
                        updateTabState(position);
                    }

                    return binding.root;
                }
            }
        }
        // Reached only when a findViewById above returned null; id holds the last one tried.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Adds the fragment to the container already hidden, so it becomes visible only through an
     * explicit show.
     */
    public final void addFragment(Fragment fragment, String tag) {
        getChildFragmentManager().beginTransaction().add(R.id.navigation_container, fragment, tag).hide(fragment).commit();
    }

    /**
     * Hides the current child and shows the given one in one animated transaction, then records it
     * so that saving and later switches act on the fragment actually shown.
     */
    public final void switchFragment(Fragment fragment) {
        FragmentTransaction ft = getChildFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim
                                .slide_in_left,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
        ft.hide(viewableFragment);
        ft.show(fragment).commit();
        viewableFragment = fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps these fields across configuration changes; the restore code
        // still reassigns them from saved state.
        this.setRetainInstance(true);
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each tab child is stored under its tag only when added, since putFragment needs a
        // fragment attached to this manager; viewableFragment is stored without that check.
        super.onSaveInstanceState(outState);
        FragmentManager fragManager = getChildFragmentManager();
        if (fragManager != null) {
            fragManager.putFragment(outState, "VIEWABLE_FRAGMENT", viewableFragment);
            if (listFragment != null && listFragment.isAdded()) {
                fragManager.putFragment(outState, getString(R.string.pool_list), listFragment);
            }
            if (detailFragment != null && detailFragment.isAdded()) {
                fragManager.putFragment(outState, getString(R.string.team_list), detailFragment);
            }
            if (settingsFragment != null && settingsFragment.isAdded()) {
                fragManager.putFragment(outState, getString(R.string.select_pool), settingsFragment);
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Repeats the tag lookup from onCreateView once view state is restored; any field whose
        // tag is absent from the bundle keeps its current value.
        super.onViewStateRestored(savedInstanceState);
        FragmentManager fragManager = getChildFragmentManager();
        if (fragManager != null && savedInstanceState != null) {
            Fragment f = fragManager.getFragment(savedInstanceState, getString(R.string.pool_list));
            if (f != null) {
                listFragment = (TeamSelectorFragment) f;
            }
            f = fragManager.getFragment(savedInstanceState, getString(R.string.team_list));
            if (f != null) {
                detailFragment = (PoolListFragment) f;
            }
            f = fragManager.getFragment(savedInstanceState, getString(R.string.select_pool));
            if (f != null) {
                settingsFragment = (PoolSelectorFragment) f;
            }
            f = fragManager.getFragment(savedInstanceState, "VIEWABLE_FRAGMENT");
            if (f != null) {
                viewableFragment = f;
            }
        }
    }

}
