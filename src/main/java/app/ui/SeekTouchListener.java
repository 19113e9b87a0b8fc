package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Records when the play card is pressed: kind 0 keeps the press time (milliseconds, a Long) in
 * pressedAt while a finger is down and clears it when the press ends, which ProgressPreDrawListener
 * turns into the card's progress.
 */
public final class SeekTouchListener implements View.OnTouchListener {
    public final int kind;
    public final ObjectRef pressedAt;

    public SeekTouchListener(int kind, ObjectRef pressedAt) {
        this.kind = kind;
        this.pressedAt = pressedAt;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedAt.element = System.currentTimeMillis();
                view.invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedAt.element = null;
                view.invalidate();
                return true;
            default:
                return true;
        }
    }
}
