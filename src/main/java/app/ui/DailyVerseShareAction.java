/*
 * Runs the share step for today's devotion. It looks up the daily verse for the devotion's verse
 * reference and, depending on the feature flag, either navigates to a share ticker screen or shows
 * a verse image. A null devotion yields a null verse.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.bible.BibleRepository;
import app.dradatia.tasks.VerseImageActions;
import app.ui.binding2.TodayCardBinding;
import flags.FeatureFlags;
import kotlin.jvm.functions.Function0;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.event.VerseImageType;
import iv.dradatia.model.DailyVerse;
import iv.dradatia.ui.dest.TodayFragment;

public final class DailyVerseShareAction implements Function0 {
    public final TodayFragment $fragment;
    public final DailyDevotionAmen $devotion;
    public final int $position;
    public final TodayCardBinding $handler;

    public DailyVerseShareAction(TodayFragment todayFragment, DailyDevotionAmen dailyDevotionAmen, int position, TodayCardBinding todayCardBinding) {
        this.$fragment = todayFragment;
        this.$devotion = dailyDevotionAmen;
        this.$position = position;
        this.$handler = todayCardBinding;
    }

    @Override
    public final Object invoke() {
        VerseImageType verseImageType;
        DailyDevotionAmen devotion = this.$devotion;
        DailyVerse dailyVerse;
        if (devotion != null) {
            BibleRepository repository = BibleRepository.INSTANCE;
            dailyVerse = BibleRepository.getDailyVerse(devotion.verseRef);
        } else {
            dailyVerse = null;
        }
        VerseImageType todayType = VerseImageType.TODAY_DEVOTION;
        Boolean imageOption = this.$handler.verseImageOption;
        // With the flag on and no verse, nothing happens. With a verse, navigation passes the
        // verse reference text and the stored position, which DevotionLoadContinuation sets to the
        // size of the devotion list.
        if (FeatureFlags.isEnabled()) {
            if (dailyVerse != null) {
                String bibleVerse = dailyVerse.getBibleVerse();
                int position = this.$position;
                Intrinsics.checkNotNullParameter(bibleVerse, "bibleVerse");
                verseImageType = todayType;
                this.$fragment.navigate(new ActionToShareVerseTicker(bibleVerse, position, false, false));
            } else {
                verseImageType = todayType;
            }
        } else {
            // With the flag off, the image screen is shown even without a verse, receiving null
            // text and reference in that case, together with the card's image option and the
            // TODAY_DEVOTION type.
            verseImageType = todayType;
            TodayFragment todayFragment = this.$fragment;
            VerseImageActions.showVerseImage(todayFragment, dailyVerse != null ? dailyVerse.getBibleVerse() : null, dailyVerse != null ? dailyVerse.getVerseText() : null, verseImageType, imageOption);
        }
        return Unit.INSTANCE;
    }
}
