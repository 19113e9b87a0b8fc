/*
 * Keeps per-key interceptor state in three insertion-ordered maps, plus a few flags.
 * addInterceptor writes to the interceptors and initializers maps, composing blocks per key and
 * recording an initializer only the first time a key appears. The flags start with checking and
 * reporting on and the lock off, and debugMode is copied once from j_2.a.
 */
package app.flow.state;

import B0.G_2;

import M8.u_2;

import Y8.j_2;

import java.util.LinkedHashMap;

// Interceptor registry
public final class InterceptorRegistry {
    public final LinkedHashMap initializers;
    public final LinkedHashMap interceptors;
    public final LinkedHashMap hooks;

    public final FeatureInstaller defaultPhase;
    public boolean checkEnabled;
    public boolean reportEnabled;
    public boolean locked;
    public final boolean debugMode;

    public InterceptorRegistry() {
        initializers = new LinkedHashMap<>();
        interceptors = new LinkedHashMap<>();
        hooks = new LinkedHashMap<>();

        defaultPhase = FeatureInstaller.NO_OP;
        checkEnabled = true;
        reportEnabled = true;

        debugMode = j_2.a;
    }

    // Chains the block after any earlier one for the same key; the initializer is added only once.
    public final void addInterceptor(u_2 interceptor, Y9.b_2 block) {
        // The earlier value is read before put replaces it. On a key's first call that value is
        // null, and it is handed to B0.u_2 as null.
        interceptors.put(interceptor.getKey(), new B0.u_2((Y9.b_2) interceptors.get(interceptor.getKey()), 2, block));
        if (!initializers.containsKey(interceptor.getKey())) {
            initializers.put(interceptor.getKey(), new G_2(3, interceptor));
        }
    }
}
