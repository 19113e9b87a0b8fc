package app.ui;

import android.os.Bundle;

import fragments.HostFragment;
import iv.dradatia.R;
import iv.dradatia.ui.dest.TodayDevotionFragment;

/**
 * caseIndex 0 supplies the fragment's arguments bundle; any other value supplies the navigation
 * back-stack entry for global_to_dest.
 */
public final class FragmentArgumentsProvider extends runtime.LambdaBase implements functions.Supplier {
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
                HostFragment hostFragment = this.fragment;
                Bundle bundle = hostFragment.arguments;
                // Arguments are required; reading them before they are set throws with the
                // fragment named in the message.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + hostFragment + " has null arguments");
                }
                return bundle;
            }
            default:
                return com.google.android.gms.internal.measurement.y1_2.i(this.fragment).getBackStackEntry(R.id.global_to_dest);
        }
    }
}
