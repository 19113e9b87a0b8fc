/*
 * Supplies a value for the book-chooser fragment according to a mode fixed at construction. Mode 0
 * returns the fragment's argument Bundle and throws IllegalStateException naming the fragment when
 * it has none. Any other mode returns the result of a lookup keyed by R.id.review_checkin_retry.
 */
package app.ui;

import android.os.Bundle;

import iv.dradatia.R;
import iv.dradatia.ui.dest.BibleBookChooseFragment;

import runtime.LambdaBase;
import functions.Supplier;

public final class FragmentArgsProvider extends LambdaBase implements Supplier {
    public final int mode;
    public final BibleBookChooseFragment fragment;

    public FragmentArgsProvider(BibleBookChooseFragment bibleBookChooseFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = bibleBookChooseFragment;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                Bundle bundle = this.fragment.arguments;
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            default:
                return com.google.android.gms.internal.measurement.y1_2.i(this.fragment).f(R.id.review_checkin_retry);
        }
    }
}
