package scroll;

import androidx.recyclerview.widget.RecyclerView;

/** Told when a bound list's scroll state changes (idle, dragging, settling). */
public interface ScrollStateHandler {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
