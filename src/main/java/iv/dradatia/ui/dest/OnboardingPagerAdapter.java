/*
 * Supplies a ViewPager2 with one fragment per entry of a fixed list of three onboarding pages.
 * Each page's image, title and description are copied into the new fragment's argument bundle
 * under string keys. Whether the description is blank chooses between two fragment types.
 */
package iv.dradatia.ui.dest;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Pair;
import lang.OnboardingPage;


import androidx.viewpager2.adapter.FragmentStateAdapter;

import bundles.BundleUtils;

import java.util.List;

import base.ActionSheet;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    /**
     * The third page has an empty description, so it is the one built with the short layout.
     */
    public final List pages = CollectionsKt.listOf(new OnboardingPage[]{
            new OnboardingPage(2131231119, "Start Your Day\nWith Today's Verse",
                    "Spend quality time with God's Word through beautiful devotions"),
            new OnboardingPage(2131231120, "End Your Day\nWith a Night Prayer",
                    "Talk to God about your day\nand end in prayer"),
            new OnboardingPage(2131231121, "Select Your Free Bible Translations", "")});

    public OnboardingPagerAdapter(OnboardingFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        // Gives 3, so the pager only asks createFragment for indexes 0 to 2.
        return this.pages.size();
    }

    @Override
    public final ActionSheet createFragment(int index) {
        // An index outside 0 to 2 makes the list throw IndexOutOfBoundsException.
        OnboardingPage page = (OnboardingPage) this.pages.get(index);
        int imageRes = ((Number) page.imageRes).intValue();
        String title = (String) page.title;
        // pages without a description use the short layout
        if (StringsKt.isBlank((CharSequence) page.description)) {
            // Example: the third page has description "", which is blank, so it gets a fragment
            // with only IMAGE_KEY and TITLE_KEY.
            ActionSheet fragment = new OnboardingFragment.OnboardingStepOneFragment();
            fragment.setArguments(BundleUtils.bundleOf(new Pair("IMAGE_KEY", imageRes),
                    new Pair("TITLE_KEY", title)));
            return fragment;
        } else {
            String description = (String) page.description;
            // The first two pages have descriptions, so they get this fragment with three keys,
            // including DESCRIPTION_KEY.
            ActionSheet fragment = new OnboardingFragment.OnboardingStepTwoFragment();
            fragment.setArguments(BundleUtils.bundleOf(new Pair("IMAGE_KEY", imageRes),
                    new Pair("TITLE_KEY", title), new Pair("DESCRIPTION_KEY", description)));
            return fragment;
        }
    }
}
