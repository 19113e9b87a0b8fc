/*
 * Two ready-made callbacks that take a FetchResult and return Unit. Both kinds behave the same:
 * they reject a null result and otherwise do nothing, and any kind other than 0 takes the default
 * branch.
 */
package app.blueprint.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.api.FetchResult;

public final class ConstantFunction implements Function1 {
    public static final ConstantFunction IGNORING = new ConstantFunction(0);
    public static final ConstantFunction NOOP = new ConstantFunction(1);
    public final int kind;

    public ConstantFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((FetchResult) obj, "it");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((FetchResult) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
