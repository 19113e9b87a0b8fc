// Adapter: the recovered code's short name for a Lottie helper (play frames from..to of a
// LottieAnimationView once, as the app's playAnimation does with its defaults); the trailing int is
// the compiled default-argument mask. Nothing of Google's measurement library is stood in for.
package com.google.android.gms.internal.measurement;

import com.airbnb.lottie.LottieAnimationView;

public final class y1_2 {
    private y1_2() {
    }

    public static void C(LottieAnimationView view, int minFrame, int maxFrame, int defaultsMask) {
        view.setMinAndMaxFrame(minFrame, maxFrame);
        view.setSpeed(1f);
        view.playAnimation();
    }
}
