/*
 * Drives a progress value on a music card from elapsed time on each pre-draw pass, and starts
 * playback once the ad duration has passed. The start time sits in a shared ObjectRef, so the
 * listener reports 0 until other code sets it.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.binding2.MusicCardBindingBase;
import iv.dradatia.ui.dest.MusicPlayerFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProgressPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View $view;
    public final View $view2;
    public final MusicCardBindingBase $this_progressCallback;
    public final ObjectRef $startTime;
    public final long $adDurationMs;
    public final MusicPlayerFragment $fragment;

    public ProgressPreDrawListener(View view, View view2, MusicCardBindingBase musicCardBindingBase, ObjectRef objectRef, long adDurationMs, MusicPlayerFragment musicPlayerFragment) {
        this.$view = view;
        this.$view2 = view2;
        this.$this_progressCallback = musicCardBindingBase;
        this.$startTime = objectRef;
        this.$adDurationMs = adDurationMs;
        this.$fragment = musicPlayerFragment;
    }

    @Override
    public final boolean onPreDraw() {
        float f;
        if (((Long) this.$startTime.element) == null) {
            f = 0.0f;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            Object obj = this.$startTime.element;
            Intrinsics.checkNotNull(obj);
            long longValue = currentTimeMillis - ((Number) obj).longValue();
            long duration = this.$adDurationMs;
            if (longValue < duration) {
                this.$view2.postInvalidate();
                // Progress runs from 0.25 to 1.0 over the duration. For example, 500 ms into 1000
                // ms gives 0.75 * 0.5 + 0.25 = 0.625. The second view is invalidated so that
                // another frame is drawn.
                f = (0.75f * (((float) longValue) / ((float) duration))) + 0.25f;
            } else {
                // This branch is taken on each pass after the duration, and every time it calls
                // startPlayback and reports 1.0.
                this.$fragment.startPlayback();
                f = 1.0f;
            }
        }
        this.$this_progressCallback.setFontSize(f);
        // Returning true lets the current draw go ahead.
        return true;
    }
}
