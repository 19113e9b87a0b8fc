package app.ui;

import iv.dradatia.ui.dest.HighlightListFragment;

import runtime.LambdaBase;

import functions.Supplier;

/**
 * Supplies one of three values from the fragment, chosen by the index.
 */
public final class HighlightListProvider extends LambdaBase implements Supplier {
    public final int index;
    public final HighlightListFragment fragment;

    public HighlightListProvider(HighlightListFragment highlightListFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = highlightListFragment;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.fragment.P().d();
            case 1:
                return this.fragment.P().b();
            // Any index other than 0 or 1 falls through to this last value.
            default:
                return this.fragment.P().j();
        }
    }
}
