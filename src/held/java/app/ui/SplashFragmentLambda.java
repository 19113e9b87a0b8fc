package app.ui;

import navigation.NavigationAction;
import core.ApiKeyInfo;
import core.Unit;
import functions.Supplier;
import iv.dradatia.R;
import iv.dradatia.ui.dest.SplashFragment;

/**
 * which 0 only marks the splash as skipped; any other value navigates to the home screen.
 */
public final class SplashFragmentLambda implements Supplier {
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
                this.fragment.navigate(new NavigationAction(R.id.action_splashFragment_to_homeFragment), new ApiKeyInfo[0]);
                break;
        }
        return Unit.INSTANCE;
    }
}
