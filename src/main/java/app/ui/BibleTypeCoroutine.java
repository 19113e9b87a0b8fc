/*
 * Defines a suspend lambda run with a PrefInfo. create stores that argument in state, and the body
 * reads the preference's value as a BibleType and pushes it into the row binding through setType.
 * It never suspends and finishes with Unit.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import iv.dradatia.helper.BibleType;

import preferences.PrefInfo;
import app.ui.binding2.BibleTypeRowBinding;
import coroutines.impl.SuspendLambda;

public final class BibleTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the first invoke argument. create sets it on each new instance, and invokeSuspend
     * casts it back to PrefInfo.
     */
    public Object state;
    public final BibleTypeRowBinding binding;

    public BibleTypeCoroutine(BibleTypeRowBinding bibleTypeRowBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = bibleTypeRowBinding;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BibleTypeCoroutine) create((Continuation) obj2, (PrefInfo) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        BibleTypeCoroutine bibleTypeCoroutine = new BibleTypeCoroutine(this.binding, continuation);
        bibleTypeCoroutine.state = obj;
        return bibleTypeCoroutine;
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException if the preference's value is not a BibleType, and
        // then no type reaches the binding.
        BibleType bibleType = (BibleType) ((PrefInfo) this.state).value;
        this.binding.setType(bibleType);
        return Unit.INSTANCE;
    }
}
