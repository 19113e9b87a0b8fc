/*
 * Hands a ViewCaptureTask, built from the callback, the fragment and the view, to
 * ChannelRegistrar.runWhenReady for that view. The work runs as a two-argument suspend block.
 * invoke builds a fresh copy through create carrying the same view, callback and fragment, so each
 * launch gets its own continuation. It then runs the copy with Unit. invokeSuspend returns Unit
 * whether registration succeeds or fails.
 */
package app.ui;

import android.view.View;

import blueprint.extension.ChannelRegistrar;
import core.FailureKt;
import core.Unit;
import suspension.CoroutineSingletons;
import continuations.SuspendLambda;
import functions.Consumer;
import functions.SuspendFunction2;
import app.dispatch2.ResultKt;
import coroutines.context.Continuation2;
import iv.dradatia.ui.dest.ShareImageFragment;
import scope.CoroutineScope;

public final class ShareImageContinuation extends SuspendLambda implements SuspendFunction2 {
    public final View $view;
    public final Consumer $callback;
    public final ShareImageFragment $fragment;

    public ShareImageContinuation(View view, Consumer consumer, ShareImageFragment shareImageFragment, Continuation2 continuation) {
        super(2, continuation);
        this.$view = view;
        this.$callback = consumer;
        this.$fragment = shareImageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is taken as the coroutine scope and the second as the continuation;
        // create keeps only the continuation.
        return ((ShareImageContinuation) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ShareImageContinuation(this.$view, this.$callback, this.$fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final View view = this.$view;
        final Consumer consumer = this.$callback;
        final ShareImageFragment shareImageFragment = this.$fragment;
        // Only exceptions thrown while runWhenReady is registering the task are caught here. They
        // become a failure value instead of escaping the block.
        try {
            ChannelRegistrar.runWhenReady(view, new ViewCaptureTask(consumer, shareImageFragment, view, 3));
            outcome = unit;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // On failure the callback still gets an answer, without a bitmap
        if (FailureKt.exceptionOrNull(outcome) != null) {
            consumer.accept(null);
        }
        return unit;
    }
}
