package app.flow.state;


import kotlin.jvm.internal.Lambda;
import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import G8.d_2;

import M8.m_2;


// Shared lambdas: variant 0 installs the default client handlers, the other variants do nothing.
public final class FeatureInstaller extends Lambda implements Function1 {
    /**
     * Shared singletons. INSTALLER changes the client it is given; NO_OP and FALLBACK only return
     * Unit.INSTANCE.
     */
    public static final FeatureInstaller INSTALLER = new FeatureInstaller(1, 0);
    public static final FeatureInstaller NO_OP = new FeatureInstaller(1, 1);
    public static final FeatureInstaller FALLBACK = new FeatureInstaller(1, 2);

    public final int variant;

    public FeatureInstaller(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                // o must be an HttpClient, otherwise ClassCastException.
                HttpClient client = (HttpClient) o;
                cc.a_2 unusedPlugin = m_2.a;
                client.e.f(P8.f_2.j, new M8.b_2(3, null, 1));
                c9.e_2 uploadConfig = client.f;
                E2.a_2 key = Q8.a_2.k;
                // Two handlers go under the same key, J8.c_2 before d_2.
                uploadConfig.f(key, new J8.c_2(3, null));
                uploadConfig.f(key, new d_2(3, null, 4));
                break;
            case 1:
                break;
            default:

                break;
        }
        return Unit.INSTANCE;
    }
}
