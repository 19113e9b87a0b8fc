/*
 * Flow wrapper that collects an upstream flow through a TaskRunner that wraps the downstream
 * collector. Index 0 builds the runner with kind 26 and any other index with kind 27. The two
 * branches differ only in that number.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.dradatia.tasks.TaskRunner;

public final class FlowCollectorAdapter implements Flow {
    public final int index;
    public final Flow upstream;

    public FlowCollectorAdapter(final Flow upstream, final int index) {
        super();
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        switch(this.index) {
            default: {
                final Object result = this.upstream.collect(new TaskRunner(flowCollector, 27), continuation);
                // Any result other than COROUTINE_SUSPENDED means upstream has finished, and that
                // is reported as Unit. A suspension is returned so the caller resumes later.
                if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 0: {
                final Object result = this.upstream.collect(new TaskRunner(flowCollector, 26), continuation);
                if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
