package com.airbnb.epoxy.paging3;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Stand-in for epoxy's PagedListEpoxyController (paging artifact), which no registry serves here: an EpoxyController
 * whose subclasses build one model per paged-list item. Only the members that the app calls.
 */
public abstract class PagedListEpoxyController<T> extends EpoxyController {
    /** Builds the model for the item at currentPosition; item is null for a placeholder. */
    public abstract EpoxyModel<?> buildItemModel(int currentPosition, T item);
}
