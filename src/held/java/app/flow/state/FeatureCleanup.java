/*
 * Holds a one-argument completion callback. A null cause does nothing. A non-null cause either
 * passes client.a to z_2.f (variant 0) or calls client.j.t with R8.b_2.e (variant 1). Both paths
 * return x_2.a.
 */
package app.flow.state;

import G8.f_2;

import L9.x_2;

import Z9.l;

import app.coroutine.z_2;

// Runs when the client job completes; a non-null cause means it failed.
public final class FeatureCleanup extends l implements Y9.b_2 {
    /**
     * The constructor that ran fixes this: 0 for the single-argument constructor, 1 for the
     * two-argument one.
     */
    public final int variant;
    public final f_2 client;

    public FeatureCleanup(f_2 client) {
        super(1);
        this.variant = 0;
        this.client = client;
    }

    @Override
    public final Object a(Object o) {
        switch (variant) {
            case 0:
                if ((Throwable) o != null) {
                    z_2.f(client.a, null);
                }
                return x_2.a;
            default:
                if ((Throwable) o != null) {
                    client.j.t(R8.b_2.e);
                }
                return x_2.a;
        }
    }

    public FeatureCleanup(f_2 client, Q8.b_2 unused) {
        super(1);
        this.variant = 1;
        this.client = client;
    }
}
