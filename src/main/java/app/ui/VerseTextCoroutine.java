/*
 * Coroutine body that reads getVerseText from a DevotionViewModel and passes the result to the
 * binding's setVerseText. create ignores the value argument and copies binding and source into a
 * new instance. invoke runs that instance at once with Unit, and invokeSuspend rethrows a failed
 * result value before reading the text.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import coroutines.impl.SuspendLambda;

import app.ui.binding2.TagsBaseBinding;

import app.bible.ui.DevotionViewModel;



/**
 * Copies the devotion's written text, trimmed, into the binding's hint text.
 */
public final class VerseTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagsBaseBinding binding;
    /**
     * The model the text is read from, which the constructor calls prayerState.
     */
    public final DevotionViewModel source;

    public VerseTextCoroutine(TagsBaseBinding tagsBaseBinding, DevotionViewModel prayerState, Continuation continuation) {
        super(2, continuation);
        this.binding = tagsBaseBinding;
        this.source = prayerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerseTextCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new VerseTextCoroutine(binding, source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The text is fetched on each run, not at construction, so a rerun picks up the model's
        // current value.
        String text = source.getVerseText();
        this.binding.setVerseText(text);
        return Unit.INSTANCE;
    }
}
