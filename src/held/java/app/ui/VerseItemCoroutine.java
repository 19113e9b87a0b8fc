package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import coroutines.impl.SuspendLambda;

import android.text.SpannedString;

import java.util.ArrayList;

import app.bible.BibleRepository;
import app.bible.Verse;
import app.bible.models.BibleItemModel;
import app.prefs.AppUserPrefs;

import app.font.TextFont;

import com.airbnb.epoxy.EpoxyController;

import blueprint.extension.ChannelRegistrar;

/**
 * Builds one list model per verse of the fragment's current chapter and version.
 */
public final class VerseItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final VerseListFragment owner;

    public VerseItemCoroutine(VerseListFragment verseListFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = verseListFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((VerseItemCoroutine) create((Continuation) p1, p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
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
        String version = (String) verseListFragment.version.getValue();
        // The verses are fetched again on each build, from whatever chapter and version the
        // fragment holds at that time.
        for (Verse verse : (ArrayList<Verse>) BibleRepository.getVerse(((Number) verseListFragment.chapterId.getValue()).intValue(), version).verses) {
            // Each model takes the next id from the controller, so ids stay unique within a single
            // build.
            int id = ChannelRegistrar.nextModelId(controller);
            BibleItemModel model = new BibleItemModel();
            model.id(new Integer(id));
            AppUserPrefs appUserPrefs = AppUserPrefs.appUser;
            appUserPrefs.getClass();
            // The size index must lie inside the range array; for example, an index of 2 picks the
            // third configured size.
            float f = (float) ((int[]) AppUserPrefs.textSizeRange.getValue())[AppUserPrefs.textSizeIndex.getValue().intValue()];
            // Each generated setter calls onMutation before it sets its field, so the model accepts
            // changes while it is being built.
            model.textSize(f);
            TextFont textFont = (TextFont) AppUserPrefs.textFont.getValue();
            model.textFont(textFont);
            SpannedString text = verse.toSpanned(verseListFragment.requireContext(), null);
            model.text(text);
            // addTo adds the model to the controller (addInternal), then runs its debug validation.
            model.addTo(controller);
        }
        return Unit.INSTANCE;
    }
}
