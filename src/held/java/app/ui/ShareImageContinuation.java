package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import blueprint.extension.ChannelRegistrar;
import results.FailureKt;
import functions.Consumer;
import iv.dradatia.ui.dest.ShareImageFragment;

/**
 * Coroutine body that asks for a capture of the view once it is ready and reports the outcome to
 * the callback.
 */
public final class ShareImageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View $view;
    public final Consumer $callback;
    public final ShareImageFragment $fragment;

    public ShareImageContinuation(View view, Consumer consumer, ShareImageFragment shareImageFragment, Continuation continuation) {
        super(2, continuation);
        this.$view = view;
        this.$callback = consumer;
        this.$fragment = shareImageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareImageContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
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
        try {
            // Only an exception thrown while scheduling is caught here; failures inside the
            // capture task itself are not seen by this block.
            ChannelRegistrar.runWhenReady(view, new ViewCaptureTask(consumer, shareImageFragment, view, 3));
            outcome = unit;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // On failure the callback still gets an answer, without a bitmap
        if (FailureKt.exceptionOrNull(outcome) != null) {
            // A null answer tells the callback there is no bitmap; success is reported by the
            // capture task, not here.
            consumer.accept(null);
        }
        return unit;
    }
}
