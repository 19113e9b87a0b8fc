package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The play card's press listener under the name MusicPlayerCallback uses: the recovered
 * {@link TouchListener}, whose kind 0 keeps the press time (milliseconds, a Long) in pressedAt
 * while a finger is down, which ProgressPreDrawListener turns into the card's progress.
 */
public final class SeekTouchListener implements View.OnTouchListener {
    public final TouchListener listener;

    public SeekTouchListener(int kind, ObjectRef pressedAt) {
        this.listener = new TouchListener(kind, pressedAt);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return listener.onTouch(view, event);
    }
}
