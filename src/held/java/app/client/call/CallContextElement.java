/*
 * A coroutine-context element that carries one call's CoroutineContext under the shared
 * ELEMENT_KEY. Lookup, removal and combining go through ElementDefaults. fold hands this element
 * straight to the operation, so folding over it visits this one element and nothing else.
 */
package app.client.call;

import coroutines.context.CoroutineContext;
import coroutines.context.CoroutineContextElement;
import coroutines.context.CoroutineContextKey;

import com.facebook.appevents.ElementDefaults;

import BackoffPolicy.BackoffPolicy;

import functions.SuspendFunction2;

import runtime.Intrinsics;

public final class CallContextElement implements CoroutineContextElement {
    /**
     * Every instance returns this same key from getKey, so any two such elements claim the same
     * slot in a context.
     */
    public static final BackoffPolicy ELEMENT_KEY = new BackoffPolicy(3);
    public final CoroutineContext callContext;

    public CallContextElement(CoroutineContext callContext) {
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.callContext = callContext;
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return ELEMENT_KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ElementDefaults.plus(this, context);
    }

    @Override
    public final Object fold(Object r, SuspendFunction2 operation) {
        return operation.invoke(r, this);
    }
}
