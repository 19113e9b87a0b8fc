/*
 * Shows a number of seconds as minutes and seconds in the subtitle of an image-and-animation
 * binding. Each received integer goes through create into a fresh instance's totalSeconds, and
 * invoke runs that instance's body straight away.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.ImageLottieBinding;

import java.util.Arrays;

public final class TimeFormatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageLottieBinding display;
    /**
     * Default 0 on the template; only instances made by create receive the delivered value.
     */
    public int totalSeconds;

    public TimeFormatCoroutine(ImageLottieBinding imageLottieBinding, Continuation continuation) {
        super(2, continuation);
        this.display = imageLottieBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        TimeFormatCoroutine timeFormatCoroutine = (TimeFormatCoroutine) create((Continuation) obj2, intValue);
        Unit unit = Unit.INSTANCE;
        timeFormatCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TimeFormatCoroutine timeFormatCoroutine = new TimeFormatCoroutine(this.display, continuation);
        timeFormatCoroutine.totalSeconds = ((Number) obj).intValue();
        return timeFormatCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Minutes are not wrapped into hours: 125 gives "02:05" and 3725 gives "62:05"; %02d only
        // pads, so 6000 seconds gives "100:00".
        int i = totalSeconds;
        // Shown as mm:ss
        this.display.setSubtitle(String.format("%02d:%02d", Arrays.copyOf(new Object[]{new Integer(i / 60), new Integer(i % 60)}, 2)));
        return Unit.INSTANCE;
    }
}
