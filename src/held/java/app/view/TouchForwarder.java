/*
 * Forwards touches to the listener the target view already had, logging a measurement event on
 * each ACTION_UP while both weakly held views are still alive. The event is logged before the
 * delegate sees it, so it is recorded even when the delegate consumes it.
 */
package app.view;

import android.view.MotionEvent;
import android.view.View;

import checks.NullChecks;

import events.ClickConfig;
import events.TouchDelegates;

import java.lang.ref.WeakReference;

public final class TouchForwarder implements View.OnTouchListener {
    public final WeakReference ownerRef;
    public final WeakReference targetRef;
    public final ClickConfig tracker;
    public final View.OnTouchListener delegate;
    public final boolean enabled;

    public TouchForwarder(ClickConfig tracker, View hostView, View targetView) {
        this.tracker = tracker;
        this.targetRef = new WeakReference(targetView);
        this.ownerRef = new WeakReference(hostView);
        // The target's listener is looked up only once, here, and onTouch always forwards to this
        // captured listener.
        this.delegate = TouchDelegates.forView(targetView);
        this.enabled = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean result = true;
        NullChecks.checkParameter(view, "view");
        NullChecks.checkParameter(motionEvent, "motionEvent");
        var ownerView = (View) this.ownerRef.get();
        var tv = (View) this.targetRef.get();
        // Action 1 is ACTION_UP.
        if (ownerView != null && tv != null && motionEvent.getAction() == 1) {
            MeasurementContext.logEvent(this.tracker, ownerView, tv);
        }
        View.OnTouchListener localOnTouchListener = this.delegate;
        // Returns true only when a delegate exists and consumes the event. With no delegate, every
        // touch reports false, including a logged ACTION_UP.
        if (localOnTouchListener == null || !localOnTouchListener.onTouch(view, motionEvent)) {
            result = false;
        }
        return result;
    }
}
