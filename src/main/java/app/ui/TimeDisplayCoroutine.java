/*
 * Defines a suspend lambda run with a Unit argument. It sets the binding's title to the current
 * local time, formatted by TimeFormat.format with the time_format_long string resource. Each run
 * reads the clock afresh, so the title shows the moment of that run.
 */
package app.ui;

import java.time.LocalTime;

import iv.dradatia.R;

import app.dispatch2.ResultKt;
import app.ui.binding2.ImageLottieBinding;
import app.util.AndroidUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.impl.SuspendLambda;
import functions.SuspendFunction2;
import kotlin.jvm.internal.Intrinsics;
import blueprint.extension.TimeFormat;

public final class TimeDisplayCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final ImageLottieBinding binding;

    public TimeDisplayCoroutine(ImageLottieBinding imageLottieBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = imageLottieBinding;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((TimeDisplayCoroutine) create((Continuation) obj2, (Unit) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // The Unit argument is dropped; only the binding carries over to the new instance.
        return new TimeDisplayCoroutine(this.binding, continuation);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int mode = TimeFormat.mode;
        // LocalTime.now reads the system clock in the default time zone.
        LocalTime localTimeNow = LocalTime.now();
        Intrinsics.checkNotNullExpressionValue(localTimeNow, "now(...)");
        // getString2 may return null. The checkNotNull that follows then throws
        // NullPointerException before any title is set.
        String string2 = AndroidUtils.getString2(R.string.time_format_long);
        Intrinsics.checkNotNull(string2);
        this.binding.setTitle(TimeFormat.format(localTimeNow, string2));
        return Unit.INSTANCE;
    }
}
