/*
 * Handles an AdCompletedEvent by recording progress on the owner's reading plan. It copies the
 * plan and sets the shared ReadingPlan.lastProgressAt to now. It then saves the copy to user
 * prefs, inserts it into the database when active and marks each chapter in its id range as read.
 * Last, it launches a SuspendActionLambda for owner in the binding's lifecycle scope.
 */
package app.ui;

import iv.dradatia.db.ReadingPlan;

import java.time.OffsetDateTime;

import java.util.Iterator;

import app.ads.core.AdCompletedEvent;
import app.bible.BibleRepository;
import app.bible.ReadType;
import app.dao.ReadingPlanInsertFlow;
import app.dao.ReadingPlanInsertLambda;
import app.prefs.AppUserPrefs;

import app.ui.binding2.LinearCtaBaseBinding;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.Clock;

import app.coroutine.Coroutines;

import functions.Consumer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

import runtime.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

public final class ReadingPlanChangeListener implements Consumer {
    public final LayoutResFragment owner;
    public final LinearCtaBaseBinding binding;

    public ReadingPlanChangeListener(LayoutResFragment readingPlanOwner, LinearCtaBaseBinding ctaBaseBinding) {
        this.owner = readingPlanOwner;
        this.binding = ctaBaseBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything other than an AdCompletedEvent.
        Intrinsics.checkNotNullParameter((AdCompletedEvent) obj, "it");
        LayoutResFragment owner = this.owner;
        Lazy lazy2 = owner.plan;
        // owner.plan is read twice, and a Lazy gives the same plan both times, so the last day
        // passed in comes from the plan being copied.
        ReadingPlan copy = ReadingPlan.copyDefault((ReadingPlan) lazy2.getValue(), null, null, ((ReadingPlan) lazy2.getValue()).getLastDay(), 127);
        ReadingPlan.Companion companion = ReadingPlan.Companion;
        OffsetDateTime now = Clock.now();
        companion.getClass();
        // lastProgressAt is static, so this time is set on the ReadingPlan class, not on copy.
        ReadingPlan.lastProgressAt = now;
        AppUserPrefs.appUser.getClass();
        AppUserPrefs.readingPlan.set(copy);
        ReadingPlanInsertFlow insertFlow = BibleRepository.bibleDb.readingPlanInsertFlow();
        insertFlow.getClass();
        // Only an active copy is inserted. The prefs write above happens either way.
        if (copy.isActive()) {
            ReadingPlanInsertLambda insertLambda = new ReadingPlanInsertLambda(insertFlow, copy, null);
            Coroutines.launch((CoroutineScope) insertFlow.scope, null, insertLambda, 3);
        }
        // The range is inclusive with step 1. A first id of 3 and a last id of 5 mark chapters 3,
        // 4 and 5, and a last id below the first id marks none.
        Iterator it = new IntProgression(copy.getFirstId(), copy.getLastId(), 1).iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            BibleRepository bibleRepository = BibleRepository.INSTANCE;
            // Each id is resolved to a chapter within copy.book, with one saveChapter call per id
            // tagged READING_PLAN.
            BibleRepository.bibleDb.markAsReadDao().saveChapter(BibleRepository.getChapter(nextInt, copy.book), ReadType.READING_PLAN);
        }
        // Launched only after the prefs write, the insert launch and all chapter marks have been
        // issued.
        Coroutines.launch(ChannelRegistrar.lifecycleScope(this.binding), null, new SuspendActionLambda(owner, null), 3);
        return Unit.INSTANCE;
    }
}
