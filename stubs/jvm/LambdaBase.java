package jvm;

import kotlin.jvm.internal.Lambda;

/**
 * Adapter: the recovered code's name for kotlin.jvm.internal.Lambda, the base of a function class with its arity
 * (app/ui/ViewModelSupplier.java extends it).
 */
public abstract class LambdaBase extends Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
