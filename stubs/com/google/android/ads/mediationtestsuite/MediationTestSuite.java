package com.google.android.ads.mediationtestsuite;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google's mediation test suite (not served here): launch only logs that the suite was asked for.
 */
public final class MediationTestSuite {
    private MediationTestSuite() {
    }

    public static void launch(Context context) {
        Log.i("MediationTestSuite", "launch requested (stand-in: no test suite screen)");
    }
}
