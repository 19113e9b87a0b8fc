package scroll;

import androidx.recyclerview.widget.RecyclerView;

/** Told each time a bound list scrolls, with the distance moved. */
public interface ScrollCallbacks {
    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
