/*
 * Builds the user agent string once, when the class loads.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import app.util.AndroidUtils;

import kotlin.text.StringsKt;

public abstract class UserAgent {
    public static final String userAgent;

    static {
        // Example: version 1.2 with code 12, on release 13 with SDK 33, maker M and model D, gives
        // Android/1.2(12)/13(33)/M(D). trimMargin drops each line's indent up to the |, and the
        // newlines are then removed. A null versionName throws during class setup.
        String str = AndroidUtils.getPackageInfo2().versionName;
        Intrinsics.checkNotNull(str);
        AndroidUtils androidUtils = AndroidUtils.INSTANCE;
        String strP = StringsKt.trimMargin("Android\n        |/" + str + "(" + AndroidUtils.getPackageInfo2()
            .versionCode + ")\n        |/" + Build.VERSION.RELEASE + "(" + Build.VERSION
            .SDK_INT + ")\n        |/" + Build.MANUFACTURER + "(" + Build.MODEL + ")", "|");
        Intrinsics.checkNotNullParameter(strP, "<this>");
        userAgent = StringsKt.replace(strP, "\n", "", false);
    }
}
