/*
 * Supplies one of two values for TodayDevotionFragment, chosen by caseIndex: index 0 returns the
 * fragment's arguments Bundle, and any other index returns the navigation back stack entry for
 * global_to_dest.
 */
package app.ui;


import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import iv.dradatia.R;
import iv.dradatia.ui.dest.TodayDevotionFragment;

public final class FragmentArgumentsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final TodayDevotionFragment fragment;

    public FragmentArgumentsProvider(TodayDevotionFragment todayDevotionFragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = todayDevotionFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                Fragment hostFragment = this.fragment;
                Bundle bundle = hostFragment.getArguments();
                // Arguments are required here; a fragment created without them fails fast with
                // IllegalStateException instead of returning null.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + hostFragment + " has null arguments");
                }
                return bundle;
            }
            default:
                // NavController.getBackStackEntry throws if that destination is not on the back
                // stack.
                return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.global_to_dest);
        }
    }
}
