package app.flow.state;


import kotlin.jvm.internal.Lambda;
import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import app.coroutine.z_2;

// Runs when the client job completes; a non-null cause means it failed.
public final class FeatureCleanup extends Lambda implements Function1 {
    /**
     * Variant 0 calls z_2.f on client.a on failure. Variant 1 passes R8.b_2.e to client.j.t on
     * failure. Success does nothing in either.
     */
    public final int variant;
    public final HttpClient client;

    public FeatureCleanup(HttpClient client) {
        super(1);
        this.variant = 0;
        this.client = client;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                if ((Throwable) o != null) {
                    z_2.f(client.a, null);
                }
                return Unit.INSTANCE;
            default:
                if ((Throwable) o != null) {
                    client.j.t(R8.b_2.e);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The Q8.b_2 argument only selects variant 1.
     */
    public FeatureCleanup(HttpClient client, Q8.b_2 unused) {
        super(1);
        this.variant = 1;
        this.client = client;
    }
}
