package listener;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RecyclerViewBinding;
import media.ScrollDirection;
import scroll.ScrollCallbacks;

/**
 * Scroll callbacks of the chapter list binding: records on the binding which way the list last
 * moved, which the reader reads to fold or unfold its bars (app/ui/SettingsObserver kind 0). sourceId is the
 * binding's id for it.
 */
public final class LifecycleHelper implements ScrollCallbacks {
    private final int sourceId;
    private final RecyclerViewBinding binding;

    public LifecycleHelper(int sourceId, RecyclerViewBinding binding) {
        this.sourceId = sourceId;
        this.binding = binding;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ScrollDirection before = binding.scrollDirection;
        if (dy > 0) {
            binding.scrollDirection = ScrollDirection.DOWN;
        } else if (dy < 0) {
            binding.scrollDirection = ScrollDirection.UP;
        }
        // A new direction is told as a change of the binding's property 183, which the chapter page observes.
        if (binding.scrollDirection != before) {
            binding.notifyPropertyChanged(183);
        }
    }
}
