/*
 * Supplies one of three view-model objects from the fragment's host activity, chosen by an index
 * that is fixed at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import iv.dradatia.ui.dest.HighlightListFragment;



public final class HighlightListProvider extends Lambda implements Function0 {
    public final int index;
    public final HighlightListFragment fragment;

    public HighlightListProvider(HighlightListFragment highlightListFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = highlightListFragment;
    }

    @Override
    public final Object invoke() {
        // 0 gives the ViewModelStore, 1 the default creation extras, and every other value,
        // negatives included, the default factory. The activity is fetched again on each call.
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
