/*
 * Abstract dispatcher that is itself a coroutine context element, created with
 * CoroutineContextKey.INSTANCE as its key. dispatch forwards to the subclass's dispatchImpl,
 * isDispatchNeeded answers true for every dispatcher except an ImmediateDispatcher, and
 * limitedParallelism validates the limit and then wraps this dispatcher. get and minusKey also
 * accept a CoroutineKey, which matches when it is this element's key or when its topKey is. The
 * key's factory then decides, by returning non-null for this dispatcher, whether the lookup finds
 * it or the removal takes effect.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import app.database.RowMapper;

import context.AbstractCoroutineContextElement;
import context.ContextKey;
import coroutines.context.CoroutineContextElement;
import coroutines.context.CoroutineContextElementKey;
import coroutines.context.CoroutineContextKey;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement implements CoroutineContextElementKey {
    /**
     * Built in the static block from CoroutineContextKey.INSTANCE, so its topKey is that key. get
     * or minusKey with Key then reach a dispatcher only when the factory returns non-null for it.
     */
    public static final CoroutineKey Key;

    public CoroutineDispatcher() {
        super(CoroutineContextKey.INSTANCE);
    }

    public void dispatch(CoroutineContext context, Runnable block) {
        dispatchImpl(context, block);
    }

    public abstract void dispatchImpl(CoroutineContext context, Runnable block);

    public boolean isDispatchNeeded(CoroutineContext context) {
        return !(this instanceof ImmediateDispatcher);
    }

    public CoroutineDispatcher limitedParallelism(int parallel) {
        support.Parallelism.check(parallel);
        return new support.LimitedDispatcher(this, parallel);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof CoroutineKey) {
            CoroutineKey coroutineKey = (CoroutineKey) key;
            ContextKey selfKey = this.key;
            // A matching key whose factory yields null leaves the dispatcher in the context.
            if ((selfKey == coroutineKey || coroutineKey.topKey == selfKey) && coroutineKey.factory.invoke(this) != null) {
                return EmptyCoroutineContext.INSTANCE;
            }
            return this;
        } else if (CoroutineContextKey.INSTANCE == key) {
            return EmptyCoroutineContext.INSTANCE;
        } else {
            return this;
        }
    }

    @Override
    public final CoroutineContextElement get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof CoroutineKey) {
            CoroutineKey coroutineKey = (CoroutineKey) key;
            ContextKey selfKey = this.key;
            if (selfKey != coroutineKey && coroutineKey.topKey != selfKey) {
                return null;
            }
            CoroutineContextElement element = (CoroutineContextElement) coroutineKey.factory.invoke(this);
            if (element != null) {
                return element;
            }
            return null;
        } else if (CoroutineContextKey.INSTANCE == key) {
            return this;
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Coroutines.hexAddress(this);
    }

    static {
        RowMapper mapper = new RowMapper(3);
        CoroutineContextKey key = CoroutineContextKey.INSTANCE;
        Key = new CoroutineKey(key, mapper);
    }
}
