/*
 * Base for HTTP client engines. The coroutine context is built lazily on the first getContext, and
 * close cancels the job found in that context no more than once.
 */
package app.client.call;

import dao.DevotionDao;

import base.Lazy2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.coroutine.AppModule;
import app.coroutine.Job;
import app.coroutine.JobImpl;
import app.coroutine.DispatcherKey;

import scheduler.ConfigConstants;
import scheduler.CoroutineDispatcher;

import coroutines.context.CoroutineContext;
import coroutines.context.CoroutineContextElement;

import util.Lazies;

public abstract class HttpClientEngineBase implements HttpClientEngine {
    /**
     * Moves closed from 0 to 1 atomically, so repeated or concurrent close calls run the
     * cancellation only once. The updater binds by name to a volatile int field.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(HttpClientEngineBase.class, "closed");
    private volatile int closed = 0;
    public final CoroutineDispatcher dispatcher;
    public final Lazy2 callContext;

    public HttpClientEngineBase() {
        ConfigConstants defaultDispatcher = AppModule.constants;
        this.dispatcher = CoroutineDispatcher.instance;
        this.callContext = Lazies.lazy(new DevotionDao(24, this));
    }

    @Override
    public final CoroutineContext getContext() {
        return (CoroutineContext) this.callContext.getValue();
    }

    @Override
    public final void close() {
        if (closedUpdater.compareAndSet(this, 0, 1)) {
            // Cancels only when the element is a Job; a missing or other element leaves it alone.
            // Calling getContext here builds the lazy context if it was not built yet.
            CoroutineContextElement element = getContext().get(DispatcherKey.UNDISPATCHED);
            Job runningJob = element instanceof Job ? (Job) element : null;
            if (runningJob != null) {
                ((JobImpl) runningJob).cancel();
            }
        }
    }
}
