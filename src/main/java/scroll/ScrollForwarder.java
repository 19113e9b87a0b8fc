/*
 * Passes a RecyclerView's scroll events on to two optional callbacks: state changes go to the
 * ScrollStateHandler and scroll distances go to ScrollCallbacks.
 */
package scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The scroll listener a list binding attaches: passes state changes and scrolls on. */
public final class ScrollForwarder extends RecyclerView.OnScrollListener {
    private final View view;
    private final ScrollStateHandler stateHandler;
    private final ScrollCallbacks callbacks;

    public ScrollForwarder(View view, ScrollStateHandler stateHandler, ScrollCallbacks callbacks) {
        this.view = view;
        this.stateHandler = stateHandler;
        this.callbacks = callbacks;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Either callback may be null, so a binding can listen to scroll state only, to distances
        // only, or to neither.
        if (stateHandler != null) {
            stateHandler.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (callbacks != null) {
            callbacks.onScrolled(recyclerView, dx, dy);
        }
    }
}
