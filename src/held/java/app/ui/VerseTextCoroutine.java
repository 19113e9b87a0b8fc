package app.ui;

import coroutines.impl.SuspendLambda;

import functions.SuspendFunction2;

import coroutines.context.Continuation2;

import app.ui.binding2.TagsBaseBinding;

import app.prayer.PrayerState;

import core.Unit;

import app.dispatch2.ResultKt;

import coroutines.intrinsics.CoroutineSingletons;

/**
 * Copies the prayer state's current verse text into the binding.
 */
public final class VerseTextCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final TagsBaseBinding binding;
    public final PrayerState source;

    public VerseTextCoroutine(TagsBaseBinding tagsBaseBinding, PrayerState prayerState, Continuation2 continuation) {
        super(2, continuation);
        this.binding = tagsBaseBinding;
        this.source = prayerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerseTextCoroutine) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new VerseTextCoroutine(binding, source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The text is read at run time, so each run shows the latest value.
        String text = source.getVerseText();
        this.binding.setVerseText(text);
        return Unit.INSTANCE;
    }
}
