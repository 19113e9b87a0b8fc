package app.ui;


import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import iv.dradatia.R;
import iv.dradatia.ui.dest.BibleBookChooseFragment;


public final class FragmentArgsProvider extends Lambda implements Function0 {
    public final int mode;
    public final BibleBookChooseFragment fragment;

    public FragmentArgsProvider(BibleBookChooseFragment bibleBookChooseFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = bibleBookChooseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Bundle bundle = this.fragment.arguments;
                if (bundle != null) {
                    return bundle;
                }
                // Mode 0 requires the fragment to have arguments and fails fast otherwise rather
                // than returning null.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            default:
                return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.review_checkin_retry);
        }
    }
}
