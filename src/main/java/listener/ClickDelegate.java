package listener;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RecyclerViewBinding;
import media.ScrollDirection;
import scroll.ScrollStateHandler;

/**
 * Scroll-state handler of the chapter list binding: a touch that starts a new drag clears the
 * direction, so the next scroll decides it afresh.
 */
public final class ClickDelegate implements ScrollStateHandler {
    private final RecyclerViewBinding binding;

    public ClickDelegate(RecyclerViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            binding.scrollDirection = ScrollDirection.NONE;
        }
        // The list coming to rest is told as a change of the binding's property 184: the chapter page then syncs the
        // reader's verse with the top visible one (app/ui/SettingsObserver kind 1).
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            binding.notifyPropertyChanged(184);
        }
    }
}
