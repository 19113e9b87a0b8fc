/*
 * Fills an EpoxyController with one BibleItemModel per verse of the fragment's current chapter.
 * The controller arrives as the value given to create. invokeSuspend reads the fragment's version
 * and chapter id and loads that chapter's verses from BibleRepository. For each verse it builds a
 * model with an id from ChannelRegistrar.nextModelId, the text size and font from AppUserPrefs and
 * the verse's spanned text, then adds it to the controller.
 */
package app.ui;

import coroutines.impl.SuspendLambda;

import functions.SuspendFunction2;

import coroutines.context.Continuation2;

import android.text.SpannedString;

import java.util.ArrayList;

import app.bible.BibleRepository;
import app.bible.Verse;
import app.bible.models.BibleItemModel;
import app.prefs.AppUserPrefs;

import app.font.TextFont;

import com.airbnb.epoxy.EpoxyController;

import app.dispatch2.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import blueprint.extension.ChannelRegistrar;

public final class VerseItemCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object item;
    public final VerseListFragment owner;

    public VerseItemCoroutine(VerseListFragment verseListFragment, Continuation2 continuation) {
        super(2, continuation);
        this.owner = verseListFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((VerseItemCoroutine) create((Continuation2) p1, p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        VerseItemCoroutine coroutine = new VerseItemCoroutine(owner, continuation);
        coroutine.item = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EpoxyController controller = (EpoxyController) item;
        BibleRepository bibleRepository = BibleRepository.INSTANCE;
        VerseListFragment verseListFragment = owner;
        // The version and chapter id are read once, before the loop, so all models in one run come
        // from one chapter and version.
        String version = (String) verseListFragment.version.getValue();
        for (Verse verse : (ArrayList<Verse>) BibleRepository.getVerse(((Number) verseListFragment.chapterId.getValue()).intValue(), version).verses) {
            int id = ChannelRegistrar.nextModelId(controller);
            BibleItemModel model = new BibleItemModel();
            model.id(new Integer(id));
            AppUserPrefs appUserPrefs = AppUserPrefs.appUser;
            appUserPrefs.getClass();
            // textSizeIndex picks an entry of textSizeRange: with a range of {14, 16, 18} and an
            // index of 1, the size is 16f. An index outside the array throws
            // ArrayIndexOutOfBoundsException.
            float f = (float) ((int[]) AppUserPrefs.textSizeRange.getValue())[AppUserPrefs.textSizeIndex.get().intValue()];
            // Each model field is written right after a mutate call, and a field added here should
            // keep that pairing.
            model.mutate();
            model.textSizeDp = f;
            TextFont textFont = (TextFont) AppUserPrefs.textFont.getValue();
            model.mutate();
            model.textFont = textFont;
            SpannedString text = verse.toSpanned(ChannelRegistrar.context(verseListFragment), null);
            model.mutate();
            model.content = text;
            // A chapter with no verses adds nothing to the controller.
            model.addTo(controller);
        }
        return Unit.INSTANCE;
    }
}
