package app.ui;

import android.view.View;

import iv.dradatia.ui.dest.ShareImageFragment;

import java.util.Collections;
import java.util.Map;

import coroutines.context.Continuation2;

import functions.Consumer;
import functions.SuspendFunction2;
import coroutines.SuspendLambda;
import coroutines.intrinsics.CoroutineSingletons;
import app.dispatch2.ResultKt;
import core.Unit;
import core.FailureKt;
import app.remoteconfig.CrashlyticsHolder;
import crash.CrashReporter;
import callbacks.CaptureCallback;
import scopes.CoroutineScope;
import blueprint.extension.ChannelRegistrar;

public final class ShareViewContinuation extends SuspendLambda implements SuspendFunction2 {
    public final View view;
    public final Consumer callback;
    public final ShareImageFragment fragment;

    public ShareViewContinuation(View view, Consumer consumer, ShareImageFragment shareImageFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.view = view;
        this.callback = consumer;
        this.fragment = shareImageFragment;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new ShareViewContinuation(this.view, this.callback, this.fragment, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        View view = this.view;
        Consumer consumer = this.callback;
        ShareImageFragment shareImageFragment = this.fragment;
        Object result;
        try {
            // The capture result goes to the callback through CaptureCallback. Only a throw from
            // starting the capture is caught here.
            ChannelRegistrar.captureBitmap(view, new CaptureCallback(consumer, 10, shareImageFragment));
            result = unit;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failed capture is reported and the callback receives null.
        Throwable error = FailureKt.exceptionOrNull(result);
        if (error != null) {
            CrashReporter reporter = CrashlyticsHolder.crashlytics.reporter;
            Map map = Collections.EMPTY_MAP;
            reporter.worker.queue.submit(new com.facebook.m_2(reporter, error));
            consumer.invoke(null);
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ShareViewContinuation shareViewContinuation = (ShareViewContinuation) create((Continuation2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        shareViewContinuation.invokeSuspend(unit);
        return unit;
    }
}
