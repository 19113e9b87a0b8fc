package listener;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RecyclerViewBinding;
import media.ScrollDirection;
import scroll.ScrollCallbacks;

/**
 * Scroll callbacks of the chapter list binding: records on the binding which way the reader last
 * dragged the list, which the reader reads to fold or unfold its bars (app/ui/SettingsObserver kind 0). sourceId is the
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
        // Only the reader's own drag turns the bars: a scroll the list runs itself (to the reader's verse,
        // EpoxyScrollCoroutine) leaves them as they are.
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) return;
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
