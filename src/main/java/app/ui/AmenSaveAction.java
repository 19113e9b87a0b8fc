/*
 * Runs after an ad-completed event to save the user's edited amen entry and then hand control back
 * to the screen. The kind chosen at construction picks between the night prayer path and the daily
 * devotion path. Each path reads the current entry from its view model and builds an updated copy
 * stamped with the current time. It launches the database save on the DAO's scope, then separately
 * launches a follow-up coroutine on the fragment's lifecycle scope with the stored notify flag and
 * index.
 */
package app.ui;

import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.ads.core.AdCompletedEvent;
import base.ActionSheet;
import app.bible.BibleRepository;
import app.bible.Emotion;
import app.bible.ui.DevotionViewModel;
import app.bible.ui.NightPrayerViewModel;
import app.dao.DailyDevotionAmenDao;
import app.dao.DailyDevotionCountFlow;
import app.dao.DailyPrayerCountFlow;
import app.dao.DailyPrayerDao;
import app.dialog.BaseViewModel;
import app.dialog.DialogSuspendLambda;
import app.scope.AppSettings;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.TimeUtils;
import blueprint.extension.FlowUtilsKt;
import app.coroutine.Coroutines;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.db.DailyPrayerAmen;
import iv.dradatia.helper.BibleType;
import iv.dradatia.model.NightPrayer;
import iv.dradatia.ui.dest.NightPrayerFragment;
import iv.dradatia.ui.dest.TodayDevotionFragment;

import java.util.ArrayList;
import java.util.List;

public final class AmenSaveAction implements Function1 {
    /**
     * Cast to NightPrayerFragment when kind is 0 and to TodayDevotionFragment otherwise, so it
     * must match the kind or invoke throws ClassCastException.
     */
    public final ActionSheet fragment;
    /**
     * index and notifyEnabled are not used here beyond being forwarded unchanged to the follow-up
     * coroutine.
     */
    public final int index;
    public final int kind;
    public final boolean notifyEnabled;
    /**
     * Cast to NightPrayerViewModel for kind 0 and to DevotionViewModel otherwise; the same pairing
     * rule as for fragment applies.
     */
    public final BaseViewModel state;

    public AmenSaveAction(BaseViewModel baseViewModel, ActionSheet actionSheet, boolean z, int i, int i2) {
        this.kind = i2;
        this.state = baseViewModel;
        this.fragment = actionSheet;
        this.notifyEnabled = z;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 saves the night prayer amen, any other the daily devotion amen
        switch (this.kind) {
            case 0:
                AdCompletedEvent adCompletedEvent = (AdCompletedEvent) obj;
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                NightPrayerViewModel nightPrayerViewModel = (NightPrayerViewModel) this.state;
                // The latest value of the night prayer flow supplies the emotion and verse, while
                // the current amen supplies the identity fields.
                NightPrayer nightPrayer = (NightPrayer) FlowUtilsKt.currentValue(nightPrayerViewModel.nightPrayerFlow);
                DailyPrayerDao prayerDao = BibleRepository.bibleDb.dailyPrayerAmenDao();
                DailyPrayerAmen currentAmen = nightPrayerViewModel.currentAmen();
                Emotion emotion = nightPrayer.getEmotion();
                String bibleVerse = nightPrayer.getBibleVerse();
                String currentWrite = nightPrayerViewModel.currentWrite();
                // Only updatedAt is refreshed; id, bibleType and createdAt are carried over from
                // the current amen, so the new object keeps the existing entry's id and creation
                // time.
                OffsetDateTime updatedAt = TimeUtils.now();
                long amenId = currentAmen.id;
                BibleType bibleType = currentAmen.bibleType;
                OffsetDateTime offsetDateTime = currentAmen.createdAt;
                // These checks throw before anything is saved if any value bound for the new
                // entity is null.
                Intrinsics.checkNotNullParameter(emotion, "emotion");
                Intrinsics.checkNotNullParameter(bibleVerse, "bibleVerse");
                Intrinsics.checkNotNullParameter(currentWrite, "write");
                Intrinsics.checkNotNullParameter(bibleType, "bibleType");
                Intrinsics.checkNotNullParameter(offsetDateTime, "createdAt");
                DailyPrayerCountFlow dailyPrayerCountFlow = new DailyPrayerCountFlow(prayerDao, new DailyPrayerAmen(amenId, emotion, bibleVerse, currentWrite, bibleType, updatedAt, offsetDateTime), new DialogSuspendLambda(3, (Continuation) null, 6), (Continuation) null);
                // The save is launched and not awaited, so the fragment coroutine below may start
                // before it finishes; it runs in the DAO's scope rather than in the fragment's
                // lifecycle scope.
                Coroutines.launch((AppSettings) prayerDao.scope, null, dailyPrayerCountFlow, 3);
                NightPrayerFragment nightPrayerFragment = (NightPrayerFragment) this.fragment;
                Coroutines.launch(ChannelRegistrar.lifecycleScope(nightPrayerFragment), null, new NightPrayerAlarmCoroutine(this.notifyEnabled, this.index, nightPrayerFragment, (Continuation) null), 3);
                return Unit.INSTANCE;
            default:
                AdCompletedEvent adCompletedEvent2 = (AdCompletedEvent) obj;
                Intrinsics.checkNotNullParameter(adCompletedEvent2, "it");
                DailyDevotionAmenDao devotionDao = BibleRepository.bibleDb.dailyDevotionAmenDao();
                DevotionViewModel devotionViewModel = (DevotionViewModel) this.state;
                DailyDevotionAmen dailyDevotionAmen = devotionViewModel.dailyDevotionAmen;
                // A devotion view model whose entry was never set reaches the
                // uninitialized-property exception below instead of saving.
                if (dailyDevotionAmen != null) {
                    ArrayList arrayList = devotionViewModel.wordList;
                    String currentWrite2 = devotionViewModel.currentWrite();
                    // Same pattern as the prayer branch: book, chapter, verses, bibleType and
                    // createdAt come from the stored entry, while the word list and written text
                    // come from the view model and updatedAt is now.
                    OffsetDateTime devotionUpdatedAt = TimeUtils.now();
                    long devotionId = dailyDevotionAmen.id;
                    int bookNumber = dailyDevotionAmen.bookNumber;
                    String book = dailyDevotionAmen.book;
                    int chapter = dailyDevotionAmen.chapter;
                    List list = dailyDevotionAmen.verses;
                    BibleType bibleType2 = dailyDevotionAmen.bibleType;
                    OffsetDateTime offsetDateTime2 = dailyDevotionAmen.createdAt;
                    Intrinsics.checkNotNullParameter(book, "book");
                    Intrinsics.checkNotNullParameter(list, "verses");
                    Intrinsics.checkNotNullParameter(arrayList, "wordList");
                    Intrinsics.checkNotNullParameter(currentWrite2, "write");
                    Intrinsics.checkNotNullParameter(bibleType2, "bibleType");
                    Intrinsics.checkNotNullParameter(offsetDateTime2, "createdAt");
                    DailyDevotionCountFlow dailyDevotionCountFlow = new DailyDevotionCountFlow(devotionDao, new DailyDevotionAmen(devotionId, bookNumber, book, chapter, list, arrayList, currentWrite2, bibleType2, devotionUpdatedAt, offsetDateTime2), new DialogSuspendLambda(3, (Continuation) null, 5), (Continuation) null);
                    // As above, the save is not awaited before the devotion fragment's coroutine
                    // is launched.
                    Coroutines.launch((AppSettings) devotionDao.scope, null, dailyDevotionCountFlow, 3);
                    TodayDevotionFragment todayDevotionFragment = (TodayDevotionFragment) this.fragment;
                    Coroutines.launch(ChannelRegistrar.lifecycleScope(todayDevotionFragment), null, new DevotionLoadCoroutine(this.notifyEnabled, this.index, todayDevotionFragment, (Continuation) null), 3);
                    return Unit.INSTANCE;
                }
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("dailyDevotionAmen");
                throw null;
        }
    }
}
