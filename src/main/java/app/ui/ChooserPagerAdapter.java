/*
 * A FragmentStateAdapter serving three pagers, chosen by the constructor that runs: the Bible book
 * chooser (variant 0), the looping music-style pager (variant 1) and a reading plan's chapter
 * pager (variant 2). The argument field holds what each variant pages over, and createFragment and
 * getItemCount cast it according to variant, so the two fields must always be set together.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import iv.dradatia.db.ReadingPlan;
import iv.dradatia.model.MusicContentStyle;
import app.screens.BookPageFragment;
import app.screens.ChapterPageFragment;
import iv.dradatia.ui.dest.BibleBookChooseFragment;
import iv.dradatia.ui.dest.MusicPlayerFragment;
import iv.dradatia.ui.dest.ReadingPlanReadFragment;

import java.util.List;

import base.ActionSheet;
import kotlin.Pair;
import blueprint.extension.ChannelRegistrar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ChooserPagerAdapter extends FragmentStateAdapter {
    public final int variant;
    public final Object argument;

    public ChooserPagerAdapter(BibleBookChooseFragment bibleBookChooseFragment) {
        super(bibleBookChooseFragment);
        this.variant = 0;
        // Variant 0 pages over these two prebuilt fragments, and createFragment returns these same
        // instances, not new ones.
        this.argument = new ActionSheet[]{new BookPageFragment(), new ChapterPageFragment()};
    }

    @Override
    public final Fragment createFragment(int position) {
        int i = this.variant;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return ((ActionSheet[]) obj)[position];
            case 1: {
                MusicPlayerFragment musicPlayerFragment = (MusicPlayerFragment) obj;
                int flags = MusicPlayerFragment.STATIC_FLAGS;
                // The item count is Integer.MAX_VALUE, so the position wraps onto the style list:
                // with 4 styles, position 10 gives style 2.
                MusicContentStyle musicContentStyle = (MusicContentStyle) ((List) musicPlayerFragment.styles.getValue()).get(position % musicPlayerFragment.styleCount());
                Intrinsics.checkNotNullParameter(musicContentStyle, "musicContentStyle");
                SupportFragment musicStyleFragment = new SupportFragment();
                // The chosen style reaches the new page as its MUSIC_CONTENT_STYLE argument.
                ChannelRegistrar.setArguments(musicStyleFragment, new Pair("MUSIC_CONTENT_STYLE", musicContentStyle));
                return musicStyleFragment;
            }
            default: {
                ReadingPlan readingPlan = (ReadingPlan) obj;
                // The page after the last chapter is the finish page.
                if (position == (readingPlan.endChapter() - readingPlan.startChapter()) + 1) {
                    LayoutResFragment readingPlanFinishSheet = new LayoutResFragment();
                    ChannelRegistrar.setArguments(readingPlanFinishSheet, new Pair("READING_PLAN_KEY", readingPlan));
                    return readingPlanFinishSheet;
                }
                // Example: a plan for chapters 3 to 5 has 4 pages; positions 0, 1 and 2 give
                // chapters 3, 4 and 5, and position 3 is the finish page.
                String str = readingPlan.book;
                int chapter = readingPlan.startChapter() + position;
                Intrinsics.checkNotNullParameter(str, "book");
                VerseListFragment readingPlanChapterSheet = new VerseListFragment();
                ChannelRegistrar.setArguments(readingPlanChapterSheet, new Pair("BOOK_KEY", str), new Pair("CHAPTER_KEY", Integer.valueOf(chapter)));
                return readingPlanChapterSheet;
            }
        }
    }

    @Override
    public final int getItemCount() {
        int i = this.variant;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return ((ActionSheet[]) obj).length;
            case 1:
                return Integer.MAX_VALUE;
            default:
                ReadingPlan readingPlan = (ReadingPlan) obj;
                // The range counts both end chapters, plus one finish page: end - start + 1 + 1.
                return (readingPlan.endChapter() - readingPlan.startChapter()) + 2;
        }
    }

    public ChooserPagerAdapter(ReadingPlanReadFragment readingPlanReadFragment, ReadingPlan readingPlan) {
        super(readingPlanReadFragment);
        this.variant = 2;
        this.argument = readingPlan;
    }

    public ChooserPagerAdapter(MusicPlayerFragment musicPlayerFragment) {
        super(musicPlayerFragment);
        this.variant = 1;
        this.argument = musicPlayerFragment;
    }
}
