/*
 * Pre-draw listener with two modes chosen by the constructor. Kind 0, built in
 * BlueprintActivity.onCreate, compares the stamp in a shared LongRef against
 * Intervals.PRE_DRAW_THROTTLE. When ChannelRegistrar.isTimeBefore reports false, it stamps the
 * current time and posts Unit into a LocaleHolder. Kind 1 fires once: on the first pre-draw it
 * detaches itself from the view and posts its two runnables to the main looper.
 */
package app.dialog;


import kotlin.jvm.internal.Ref;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import app.network.Intervals;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.FlowUtilsKt;
import blueprint.extension.LocaleHolder;

import kotlin.Unit;

public final class DeferredPreDraw implements ViewTreeObserver.OnPreDrawListener {

    public final int $kind;
    public final Object handler;
    public final Object viewRef;
    public final Object payload;
    public final Object fallback;

    public DeferredPreDraw(View view, Runnable payload, Runnable fallback) {
        this.$kind = 1;
        this.handler = new Handler(Looper.getMainLooper());
        // getAndSet(null) hands the view out only once, so later pre-draw calls, even those
        // arriving before the removal takes effect, post nothing.
        this.viewRef = new AtomicReference<>(view);
        this.payload = payload;
        this.fallback = fallback;
    }

    public DeferredPreDraw(ViewGroup handler, ViewGroup viewRef, Ref.LongRef payload, LocaleHolder fallback) {
        this.$kind = 0;
        this.handler = handler;
        this.viewRef = viewRef;
        this.payload = payload;
        this.fallback = fallback;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.$kind) {
            case 0:
                Ref.LongRef lastTag = (Ref.LongRef) this.payload;
                long last = lastTag.element;
                long threshold = Intervals.PRE_DRAW_THROTTLE;
                long now = ChannelRegistrar.nowMillis();
                // true once the threshold has passed since the last recorded draw
                if (!ChannelRegistrar.isTimeBefore(last, threshold, now)) {
                    lastTag.element = ChannelRegistrar.nowMillis();
                    FlowUtilsKt.postValue((LocaleHolder) this.fallback, Unit.INSTANCE);
                }
                // Both modes return true, so drawing is never cancelled.
                return true;
            default:
                Handler h = (Handler) this.handler;
                AtomicReference ref = (AtomicReference) this.viewRef;
                View view = (View) ref.getAndSet(null);
                if (view != null) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    h.post((Runnable) this.payload);
                    // Because it is posted at the front of the queue, fallback runs before payload
                    // even though payload is posted first.
                    h.postAtFrontOfQueue((Runnable) this.fallback);
                }
                return true;
        }
    }
}
