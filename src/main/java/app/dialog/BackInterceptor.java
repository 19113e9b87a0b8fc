/*
 * Holds a no-argument intercept function and a one-argument pop function as a value, so equality,
 * hash and text all come from both fields. DEFAULT pairs LazyProvider kind 1 with DispatchFunction
 * kind 2.
 */
package app.dialog;

import app.network.LazyProvider;
import preferences.DispatchFunction;

import kotlin.jvm.internal.Intrinsics;

public final class BackInterceptor {
    public final kotlin.jvm.functions.Function0 intercept;
    public final kotlin.jvm.functions.Function1 pop;

    public BackInterceptor(kotlin.jvm.functions.Function0 intercept, kotlin.jvm.functions.Function1 pop) {
        this.intercept = intercept;
        this.pop = pop;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackInterceptor)) return false;
        BackInterceptor that = (BackInterceptor) o;
        return Intrinsics.areEqual(this.intercept, that.intercept)
                && Intrinsics.areEqual(this.pop, that.pop);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the intercept hash plus the pop hash, so hashes 2 and 5 give 67;
        // unlike equals, this needs both fields to be non-null.
        return this.pop.hashCode() + (this.intercept.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BackInterceptor(intercept=" + this.intercept + ", pop=" + this.pop + ")";
    }

    public static final BackInterceptor DEFAULT = new BackInterceptor(
            new LazyProvider(1),
            new DispatchFunction(2)
    );
}
