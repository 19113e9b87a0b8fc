/*
 * Every call resolves the host activity anew through requireActivity, so invoke must run only
 * while the fragment is attached; otherwise requireActivity throws IllegalStateException and no
 * value is returned.
 */
package app.ui;

import functions.Supplier;
import intrinsics.LambdaBase;
import iv.dradatia.ui.dest.BibleFragment;

// Supplies the view-model store, creation extras or factory of the fragment's activity
public final class BibleFragmentAccessor extends LambdaBase implements Supplier {
    public final int which;
    public final BibleFragment fragment;

    public BibleFragmentAccessor(BibleFragment bibleFragment, int which) {
        super(0);
        this.which = which;
        this.fragment = bibleFragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 3 return the store, 1 and 4 the creation extras, and 2, 5 or any
        // unlisted value falls to the factory; for example, which = 9 returns the default factory.
        switch (this.which) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
