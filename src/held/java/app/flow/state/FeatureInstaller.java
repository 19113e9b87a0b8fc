/*
 * Defines a shared one-argument callback whose work is chosen by variant. Only variant 0 does
 * anything: it casts its argument to an f_2, registers an entry on client.e, then registers two
 * entries on client.f under the same key. Every variant returns x_2.a.
 */
package app.flow.state;

import G8.d_2;
import G8.f_2;

import L9.x_2;

import M8.m_2;

import Z9.l;

// Shared lambdas: variant 0 installs the default client handlers, the other variants do nothing.
public final class FeatureInstaller extends l implements Y9.b_2 {
    public static final FeatureInstaller INSTALLER = new FeatureInstaller(1, 0);
    public static final FeatureInstaller NO_OP = new FeatureInstaller(1, 1);
    public static final FeatureInstaller FALLBACK = new FeatureInstaller(1, 2);

    /**
     * Holds 0, 1 or 2 for the three shared instances; any value other than 0 falls through to a
     * branch that does nothing.
     */
    public final int variant;

    public FeatureInstaller(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object a(Object o) {
        switch (variant) {
            case 0:
                f_2 client = (f_2) o;
                cc.a_2 unusedPlugin = m_2.a;
                client.e.f(P8.f_2.j, new M8.b_2(3, null, 1));
                c9.e_2 uploadConfig = client.f;
                E2.a_2 key = Q8.a_2.k;
                uploadConfig.f(key, new J8.c_2(3, null));
                uploadConfig.f(key, new d_2(3, null, 4));
                break;
            case 1:
                break;
            default:

                break;
        }
        return x_2.a;
    }
}
