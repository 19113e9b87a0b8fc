package jvm;

import kotlin.jvm.internal.Lambda;

/**
 * Adapter: the recovered code's name for kotlin.jvm.internal.Lambda, the base of a function class with its arity
 * (app/ui/ViewModelSupplier.java and the check-in's producers app/ui/ArgumentsProvider2.java extend it).
 */
public abstract class LambdaBase extends Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
