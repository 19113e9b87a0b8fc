// Adapter: the recovered code's short name for a Lottie helper (play frames from..to of a
// LottieAnimationView once, as the app's playAnimation does with its defaults); the trailing int is
// the compiled default-argument mask; and for findNavController(fragment) in the screens' argument producers
// (app/ui/FragmentArgsProvider, ArgumentsProvider2), whose f(id) is getBackStackEntry(id). Nothing of Google's
// measurement library is stood in for.
package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.airbnb.lottie.LottieAnimationView;

public final class y1_2 {
    private y1_2() {
    }

    public static void C(LottieAnimationView view, int minFrame, int maxFrame, int defaultsMask) {
        view.setMinAndMaxFrame(minFrame, maxFrame);
        view.setSpeed(1f);
        view.playAnimation();
    }

    public static Nav i(Fragment fragment) {
        return new Nav(NavHostFragment.findNavController(fragment));
    }

    /** The fragment's NavController under the producers' short member name. */
    public static final class Nav {
        private final NavController controller;

        Nav(NavController controller) {
            this.controller = controller;
        }

        public NavBackStackEntry f(int destinationId) {
            return controller.getBackStackEntry(destinationId);
        }
    }
}
