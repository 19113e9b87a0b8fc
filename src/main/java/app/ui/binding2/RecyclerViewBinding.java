/*
 * Binds an EpoxyRecyclerView's margin, corner radius, scroll padding and scroll listeners from
 * three variables: a list model, an orientation and a loading flag. setModel, setOrientation and
 * setLoading set bits 1, 2 and 4, and f() sets bit 8. b() applies the view properties when loading
 * or bit 8 is pending, and writes the padding tags when the model, orientation or bit 8 is
 * pending. On bit 8 alone it swaps in new layout and scroll listeners, first removing any listener
 * already stored on the view's tags.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.Arrays;

import viewprops.ViewPropertyBinder;
import model.ListModel;
import scroll.ScrollCallbacks;
import scroll.ScrollStateHandler;
import app.ui.LayoutReadyListener;
import app.util.AndroidUtils;
import media.ScrollDirection;
import scroll.ScrollForwarder;

public final class RecyclerViewBinding extends BindingRef {
    public int orientation;
    public ListModel modelState;
    public boolean loading;
    /**
     * callbacks and stateHandler have no setter here; the ScrollForwarder receives whatever they
     * hold when bit 8 is processed.
     */
    public ScrollCallbacks callbacks;
    public ScrollStateHandler stateHandler;
    public ScrollDirection scrollDirection;
    /**
     * Starts at 0, so nothing is bound until a setter or f() sets a bit.
     */
    public long dirtyFlags;
    public final EpoxyRecyclerView recyclerView;

    public RecyclerViewBinding(DataBindingComponent component, View view, EpoxyRecyclerView recyclerView) {
        super(0, view, component);
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.i();
    }

    @Override
    public boolean l(int variableId, Object value) {
        if (183 == variableId) {
            this.setModel((ListModel) value);
        } else if (184 == variableId) {
            this.setOrientation((Integer) value);
        } else {
            if (126 != variableId) {
                return false;
            }

            this.setLoading((Boolean) value);
        }

        return true;
    }

    @Override
    public void b() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean loading = this.loading;
        int scrollPadding;
        // Mask 11 is bits 1, 2 and 8: a new model, a new orientation or a full rebind.
        if ((dirty & 11L) != 0L) {
            scrollPadding = 2131166059;
        } else {
            scrollPadding = 0;
        }

        long loadingDirty = dirty & 12L;
        int radius;
        // Bits 16 and 32 are set only in this local copy, to record which branch the loading flag
        // chose; 16 means not loading.
        if (loadingDirty != 0L) {
            radius = 2131165280;
            if (loadingDirty != 0L) {
                if (loading) {
                    dirty |= 32L;
                } else {
                    dirty |= 16L;
                }
            }
        } else {
            radius = 0;
        }

        // Example: with bit 4 pending and loading false, bit 16 is set and margin takes the
        // resource id. With loading true, margin stays 0, so the margin is applied only while not
        // loading.
        int margin = (dirty & 16L) != 0L ? 2131165270 : 0;
        long propertiesDirty = dirty & 12L;
        if (propertiesDirty == 0L || loading) {
            margin = 0;
        }

        if (propertiesDirty != 0L) {
            ViewPropertyBinder.bind(this.recyclerView, null, null, null, null, null, null, margin, null, null, null, null, null, null, null, null, null, null, null, null, null, radius, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null);
        }

        if ((dirty & 11L) != 0L) {
            View view = this.recyclerView;
            Integer boxedPadding = scrollPadding;
            // The padding tags are written only when both checks pass; a scrollPadding of 0 is
            // passed to the first check as null.
            if (blueprint.extension.ChannelRegistrar.shouldApply(0, "VerticalScrollConsume", new Object[]{scrollPadding == 0 ? null : boxedPadding, null, null})
                    && blueprint.extension.ChannelRegistrar.shouldApply(0, "HorizontalScrollConsume", new Object[]{null, null, null})) {
                int[] paddingIds = {scrollPadding};
                int[] paddingIdsCopy = Arrays.copyOf(paddingIds, 1);
                Context context = view.getContext();
                // The padding is stored as pixels resolved through the view's context, not as the
                // resource id.
                view.setTag(2131362642, Integer.valueOf(AndroidUtils.sumDimensionPixelSizes(paddingIdsCopy, context)));
                view.setTag(2131362628, Integer.valueOf(0));
            }
        }

        if ((dirty & 8L) != 0L) {
            EpoxyRecyclerView view = this.recyclerView;
            ScrollStateHandler stateHandler = this.stateHandler;
            ScrollCallbacks callbacks = this.callbacks;
            // Replace any layout listener attached by an earlier binding.
            ViewTreeObserver.OnGlobalLayoutListener previousLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) view.getTag(2131362633);
            if (previousLayoutListener != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(previousLayoutListener);
            }

            // The listener is kept in a view tag so the next full rebind can find and remove it;
            // without that, each rebind would add another listener.
            LayoutReadyListener layoutListener = new LayoutReadyListener(2, view);
            view.setTag(2131362633, layoutListener);
            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            // Same for the scroll listener.
            RecyclerView.OnScrollListener previousScrollListener = (RecyclerView.OnScrollListener) view.getTag(2131362638);
            if (previousScrollListener != null) {
                view.removeOnScrollListener(previousScrollListener);
            }

            // The forwarder captures stateHandler and callbacks as they are now; later changes to
            // those fields take effect only after another full rebind.
            ScrollForwarder scrollListener = new ScrollForwarder(view, stateHandler, callbacks);
            view.setTag(2131362638, scrollListener);
            view.addOnScrollListener(scrollListener);
        }

    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.a(126);
        this.i();
    }

    /**
     * Bit 1 makes b() rewrite the scroll-padding tags.
     */
    public void setModel(ListModel modelState) {
        this.modelState = modelState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.a(183);
        this.i();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.a(184);
        this.i();
    }
}
