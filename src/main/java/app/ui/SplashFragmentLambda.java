/*
 * Runs one of two splash actions chosen by a selector. Selector 0 sets the fragment's isSkipped
 * flag, which SplashFragmentAction checks before showing an ad. Any other value navigates to the
 * home destination with no extra pairs. Both return Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.Pair;
import iv.dradatia.R;
import iv.dradatia.ui.dest.SplashFragment;

public final class SplashFragmentLambda implements Function0 {
    public final int which;
    public final SplashFragment fragment;

    public SplashFragmentLambda(SplashFragment splashFragment, int which) {
        this.which = which;
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                this.fragment.isSkipped = true;
                break;
            default:
                this.fragment.navigate(new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment), new Pair[0]);
                break;
        }
        return Unit.INSTANCE;
    }
}
