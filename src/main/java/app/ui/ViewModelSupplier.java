/*
 * Defines a supplier whose id chooses which call on bibleSearchFragment.P() to return: d() for 0,
 * b() for 1 and j() for any other id.
 */
package app.ui;

import iv.dradatia.ui.dest.BibleSearchFragment;

import functions.Supplier;
import jvm.LambdaBase;

public final class ViewModelSupplier extends LambdaBase implements Supplier {
    public final int id;
    public final BibleSearchFragment fragment;

    public ViewModelSupplier(BibleSearchFragment bibleSearchFragment, int i) {
        super(0);
        this.id = i;
        this.fragment = bibleSearchFragment;
    }

    @Override // functions.Supplier
    public final Object get() {
        int i = this.id;
        BibleSearchFragment bibleSearchFragment = this.fragment;
        // P() is called on every get, so each call reads the fragment's current result and nothing
        // is kept here.
        switch (i) {
            case 0:
                return bibleSearchFragment.P().d();
            case 1:
                return bibleSearchFragment.P().b();
            default:
                return bibleSearchFragment.P().j();
        }
    }
}
