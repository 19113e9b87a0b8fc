package app.ui;

import iv.dradatia.db.ReadingPlan;
import iv.dradatia.model.MusicContentStyle;
import iv.dradatia.ui.dest.BibleBookChooseFragment;
import iv.dradatia.ui.dest.MusicPlayerFragment;
import iv.dradatia.ui.dest.ReadingPlanReadFragment;

import java.util.List;

import base.ActionSheet;
import core.ApiKeyInfo;
import blueprint.extension.ChannelRegistrar;
import fragments.ScreenFragment;
import pager.PageAdapter;
import runtime.Intrinsics;

public final class ChooserPagerAdapter extends PageAdapter {
    public final int variant;
    public final Object argument;

    public ChooserPagerAdapter(BibleBookChooseFragment bibleBookChooseFragment) {
        super(bibleBookChooseFragment);
        this.variant = 0;
        this.argument = new ActionSheet[]{new BibleBookSectionSheet(), new BibleBookChapterSheet()};
    }

    @Override
    public final ScreenFragment createPage(int position) {
        int i = this.variant;
        Object obj = this.argument;
        switch (i) {
            case 0:
                // The position must be below the array length; getItemCount returns that length.
                return ((ActionSheet[]) obj)[position];
            case 1: {
                MusicPlayerFragment musicPlayerFragment = (MusicPlayerFragment) obj;
                int flags = MusicPlayerFragment.STATIC_FLAGS;
                // The position is folded by styleCount, because the item count is
                // Integer.MAX_VALUE to make the pager appear endless.
                MusicContentStyle musicContentStyle = (MusicContentStyle) ((List) musicPlayerFragment.styles.getValue()).get(position % musicPlayerFragment.styleCount());
                Intrinsics.checkNotNullParameter(musicContentStyle, "musicContentStyle");
                MusicStyleFragment musicStyleFragment = new MusicStyleFragment();
                ChannelRegistrar.putArguments(musicStyleFragment, new ApiKeyInfo("MUSIC_CONTENT_STYLE", musicContentStyle));
                return musicStyleFragment;
            }
            default: {
                ReadingPlan readingPlan = (ReadingPlan) obj;
                // The page after the last chapter is the finish page.
                if (position == (readingPlan.endChapter() - readingPlan.startChapter()) + 1) {
                    ReadingPlanFinishSheet readingPlanFinishSheet = new ReadingPlanFinishSheet();
                    ChannelRegistrar.putArguments(readingPlanFinishSheet, new ApiKeyInfo("READING_PLAN_KEY", readingPlan));
                    return readingPlanFinishSheet;
                }
                String str = readingPlan.book;
                int chapter = readingPlan.startChapter() + position;
                Intrinsics.checkNotNullParameter(str, "book");
                ReadingPlanChapterSheet readingPlanChapterSheet = new ReadingPlanChapterSheet();
                ChannelRegistrar.putArguments(readingPlanChapterSheet, new ApiKeyInfo("BOOK_KEY", str), new ApiKeyInfo("CHAPTER_KEY", Integer.valueOf(chapter)));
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
                // This is the inclusive chapter span plus one finish page; for chapters 3 to 5
                // that gives 5.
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
