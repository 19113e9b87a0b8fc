package com.google.android.gms.internal.measurement;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapter for the lists in the data-binding layouts: whether the list keeps a fixed size,
 * and a grid span count (the chapter grid uses 5 columns, the book filter 3).
 */
public final class RecyclerHelper {

    private RecyclerHelper() {
    }

    /** Applies each option that is given; a null option leaves the list as it is. */
    public static void applyRecyclerOptions(RecyclerView recyclerView, Boolean hasFixedSize, Integer spanCount) {
        if (hasFixedSize != null) {
            recyclerView.setHasFixedSize(hasFixedSize);
        }
        if (spanCount != null && spanCount > 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
            }
        }
    }
}
