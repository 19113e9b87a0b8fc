/*
 * Error callback that takes a throwable, a navigation destination and directions and discards all
 * three, returning Unit. A null throwable or null directions throws NullPointerException from the
 * parameter checks, while the destination may be null.
 */
package app.dialog;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreErrorHandler implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        NavDestination destination = (NavDestination) obj2;
        NavDirections bundleAction = (NavDirections) obj3;
        Intrinsics.checkNotNullParameter(th, "<unused var>");
        Intrinsics.checkNotNullParameter(bundleAction, "<unused var>");
        return Unit.INSTANCE;
    }
}
