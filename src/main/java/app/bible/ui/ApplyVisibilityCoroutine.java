/*
 * A coroutine body that applies a reader visibility change. It posts the flag to the owner's
 * titleState, then launches the visibility animation in the animator controller's scope. invoke
 * creates a fresh copy bound to the given continuation and runs it at once. The body never
 * suspends, so it finishes in one step and returns Unit.
 */
package app.bible.ui;

import kotlin.Unit;

import blueprint.extension.FlowUtilsKt;

import app.coroutine.CoroutineScope;

import app.animation.AnimatorController;

import app.animation.AnimDirectionLambda;

import app.coroutine.Coroutines;

import kotlin.coroutines.Continuation;

import coroutines.impl.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import functions.SuspendFunction2;

import app.dispatch2.ResultKt;

public final class ApplyVisibilityCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final ReaderViewModel owner;
    public final boolean visible;

    public ApplyVisibilityCoroutine(ReaderViewModel readerViewModel, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.owner = readerViewModel;
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyVisibilityCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        return new ApplyVisibilityCoroutine(this.owner, this.visible, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any state is posted.
        ResultKt.throwOnFailure(obj);
        FlowUtilsKt.postValue(this.owner.titleState, Boolean.valueOf(this.visible));
        AnimatorController animatorController = this.owner.visibilityFlow;
        boolean z = this.visible;
        // The animation is launched in the controller's own scope, so this body returns without
        // waiting for it to finish.
        Coroutines.launch(animatorController.scope, null, new AnimDirectionLambda(animatorController, z, true, null), 3);
        return Unit.INSTANCE;
    }
}
