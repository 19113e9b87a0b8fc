/*
 * A coroutine body that asks ChannelRegistrar to capture the view as a bitmap and delivers the
 * outcome to a callback. invoke builds a fresh instance from the stored view, callback and
 * fragment and runs it at once. The capture start is wrapped in a Result-style value so that a
 * throw can be reported to Crashlytics instead of escaping the coroutine.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import iv.dradatia.ui.dest.ShareImageFragment;

import java.util.Collections;
import java.util.Map;

import results.FailureKt;
import app.remoteconfig.CrashlyticsHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dispatch.LambdaDispatcher;
import blueprint.extension.ChannelRegistrar;

public final class ShareViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final Function1 callback;
    public final ShareImageFragment fragment;

    public ShareViewContinuation(View view, Function1 consumer, ShareImageFragment shareImageFragment, Continuation continuation2) {
        super(2, continuation2);
        this.view = view;
        this.callback = consumer;
        this.fragment = shareImageFragment;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        // The scope argument is dropped; every run works on the same view, callback and fragment.
        return new ShareViewContinuation(this.view, this.callback, this.fragment, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        View view = this.view;
        Function1 consumer = this.callback;
        ShareImageFragment shareImageFragment = this.fragment;
        Object result;
        try {
            // The capture result goes to the callback through LambdaDispatcher kind 10. Only a throw from
            // starting the capture is caught here.
            ChannelRegistrar.captureBitmap(view, new LambdaDispatcher(consumer, 10, shareImageFragment));
            result = unit;
        } catch (Throwable th) {
            // createFailure wraps the throwable so exceptionOrNull below can recover it; on
            // success result stays Unit and exceptionOrNull returns null.
            result = ResultKt.createFailure(th);
        }
        // A failed capture is reported and the callback receives null.
        Throwable error = FailureKt.exceptionOrNull(result);
        if (error != null) {
            FirebaseCrashlytics reporter = CrashlyticsHolder.crashlytics;
            Map map = Collections.EMPTY_MAP;
            reporter.recordException(error);
            consumer.invoke(null);
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ShareViewContinuation shareViewContinuation = (ShareViewContinuation) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        shareViewContinuation.invokeSuspend(unit);
        return unit;
    }
}
