/* Adapter: the short built name G1_2 as app/imageloader/HeaderInterceptor.java calls it: OkHttp's header
   name check (e) and value check (i), which the build inlined there; both hand on to okhttp3.Headers. */
package com.google.android.gms.internal.measurement;

import okhttp3.Headers;

public final class G1_2 {
    private G1_2() {
    }

    /** Throws IllegalArgumentException if name is not a valid header name. */
    public static void e(String name) {
        Headers.of(name, "");
    }

    /** Throws IllegalArgumentException if value is not a valid value for the header name. */
    public static void i(String value, String name) {
        Headers.of(name, value);
    }
}
