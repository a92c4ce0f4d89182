/*
 * Supplies the onboarding pager with one PageFragment per OnboardingPage and keeps a slot per
 * position holding the live fragment, so the page transformer can reach each card through
 * getCardAt. getItem only builds a fragment from its page and elevation; instantiateItem then
 * hands the shared typeface to whatever fragment the pager returns and records it, and destroyItem
 * empties the slot again. A card exists only after its fragment's view is created.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the onboarding pager, one card fragment per OnboardingPage. getCardAt returns the card
 * of a page the pager has created, or null before that.
 */
public class OnboardingAdapter extends FragmentStatePagerAdapter implements ScalingPageTransformer.CardAdapter {
    public static final String CARD_TAG = "onboarding_card";
    public final List<OnboardingPage> pages;
    public final float baseElevation;
    public final Typeface typeface;
    private final List<PageFragment> fragments = new ArrayList<>();

    public OnboardingAdapter(List<OnboardingPage> pages, FragmentManager fragmentManager, float baseElevation, Typeface typeface) {
        // With this behaviour only the current page's fragment is resumed; the others stay
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
        this.baseElevation = baseElevation;
        this.typeface = typeface;
        // One null slot per page, so set(position, ...) in instantiateItem and destroyItem never
        // goes out of bounds.
        for (int i = 0; i < pages.size(); i++) {
            fragments.add(null);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return PageFragment.newInstance(pages.get(position), baseElevation);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a fragment it already holds or has restored, which never
        // passes through getItem; the typeface, which cannot go in the arguments bundle, is
        // therefore set here on every returned instance.
        PageFragment fragment = (PageFragment) super.instantiateItem(container, position);
        fragment.typeface = typeface;
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Cleared before the base removes the fragment, so getCardAt stops returning a card that
        // is leaving the pager.
        fragments.set(position, null);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public FrameLayout getCardAt(int position) {
        // Positions outside the page range, such as -1 or the page count, give null instead of
        // throwing.
        PageFragment fragment = position >= 0 && position < fragments.size() ? fragments.get(position) : null;
        // card stays null until onCreateView has run, so a just-instantiated fragment can give
        // null too.
        return fragment == null ? null : fragment.card;
    }

    /**
     * One page: the card on the page's background, holding the icon, the title and the
     * description.
     */
    public static class PageFragment extends Fragment {
        public FrameLayout card;
        public Typeface typeface;

        /**
         * The page goes in as a Serializable and the elevation as a float, so both survive the
         * fragment being recreated from its arguments.
         */
        public static PageFragment newInstance(OnboardingPage page, float elevation) {
            Bundle args = new Bundle();
            args.putSerializable("page", page);
            args.putFloat("elevation", elevation);
            PageFragment fragment = new PageFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            OnboardingPage page = (OnboardingPage) requireArguments().getSerializable("page");
            FrameLayout root = new FrameLayout(requireContext());
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), page.backgroundColor));
            card = new FrameLayout(requireContext());
            card.setTag(CARD_TAG);
            card.setBackgroundColor(ContextCompat.getColor(requireContext(), page.cardColor));
            card.setElevation(requireArguments().getFloat("elevation"));
            LinearLayout column = new LinearLayout(requireContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(requireContext());
            icon.setImageResource(page.iconResId);
            icon.setBackgroundColor(ContextCompat.getColor(requireContext(), page.highlightColor));
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(page.layoutWidth, page.layoutHeight);
            iconParams.setMargins(page.leftMargin, page.topMargin, page.rightMargin, page.bottomMargin);
            column.addView(icon, iconParams);
            column.addView(text(page.title, 22, page.largeSpacing, Typeface.BOLD));
            column.addView(text(page.description, 16, page.smallSpacing, Typeface.NORMAL));
            card.addView(column);
            FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // 32dp of margin on every side of the card, converted for the screen's density.
            int margin = (int) OnboardingBaseActivity.dpToPixels(32, requireContext());
            cardParams.setMargins(margin, margin, margin, margin);
            root.addView(card, cardParams);
            return root;
        }

        private TextView text(String value, int sizeSp, float spacing, int style) {
            TextView view = new TextView(requireContext());
            view.setText(value);
            view.setTextColor(Color.WHITE);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            // A null typeface falls back to the platform default for the requested style.
            view.setTypeface(typeface, style);
            view.setGravity(Gravity.CENTER);
            // Example: spacing 5.6 gives 22 on each side, 5 above and 10 below, since the cast to
            // int happens before the doubling.
            int side = (int) (spacing * 4);
            view.setPadding(side, (int) spacing, side, (int) spacing * 2);
            return view;
        }
    }
}
