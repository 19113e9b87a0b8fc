package app.api;

import Z9.Intrinsics;

import android.os.Build;

import app.util.AndroidUtils;

import qb.o_2;
import qb.v_2;

public abstract class UserAgent {
    public static final String userAgent;

    static {
        // The version name must not be null, or initialization fails.
        String str = AndroidUtils.getPackageInfo2().versionName;
        Intrinsics.c(str);
        AndroidUtils androidUtils = AndroidUtils.INSTANCE;
        String strP = o_2.p("Android\n        |/" + str + "(" + AndroidUtils.getPackageInfo2()
            .versionCode + ")\n        |/" + Build.VERSION.RELEASE + "(" + Build.VERSION
            .SDK_INT + ")\n        |/" + Build.MANUFACTURER + "(" + Build.MODEL + ")");
        Intrinsics.f(strP, "<this>");
        // Removes the newlines once the margin has been stripped, so the user agent is a single
        // line, e.g. "Android/1.2(12)/14(34)/Maker(Model)".
        userAgent = v_2.A(strP, "\n", "");
    }
}
