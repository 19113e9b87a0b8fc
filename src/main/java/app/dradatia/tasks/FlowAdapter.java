/*
 * Wraps a source Flow so that collecting it passes the downstream collector through a TaskRunner
 * whose mode is picked by kind. Kinds 0 to 5 map to modes 0, 4, 5, 9, 11 and 15, and any other
 * kind maps to 17. The source does the emitting itself. collect hands back the suspension marker
 * unchanged, or Unit once the source has finished.
 */
package app.dradatia.tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter implements Flow {

    /**
     * Read on each collect to choose the TaskRunner mode. For example, FlowHolder uses kind 0,
     * which gives mode 0, and kind 7 or -1 falls to the default, mode 17.
     */
    public final int kind;
    /**
     * Collected again on every collect call, once per collector; nothing is cached between
     * collections.
     */
    public final Flow source;

    public FlowAdapter(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each kind collects the source through a TaskRunner set up with its own mode
        switch (this.kind) {
            case 0:
                TaskRunner runner0 = new TaskRunner(collector, 0);
                Object result0 = source.collect(runner0, continuation);
                // COROUTINE_SUSPENDED must be returned as it is so the caller's continuation
                // resumes later. Any other finished result becomes Unit, since Flow.collect yields
                // no value.
                return result0 == CoroutineSingletons.COROUTINE_SUSPENDED ? result0 : Unit.INSTANCE;
            case 1:
                TaskRunner runner4 = new TaskRunner(collector, 4);
                Object result4 = source.collect(runner4, continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : Unit.INSTANCE;
            case 2:
                TaskRunner runner5 = new TaskRunner(collector, 5);
                Object result5 = source.collect(runner5, continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : Unit.INSTANCE;
            case 3:
                TaskRunner runner9 = new TaskRunner(collector, 9);
                Object result9 = source.collect(runner9, continuation);
                return result9 == CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : Unit.INSTANCE;
            case 4:
                TaskRunner runner11 = new TaskRunner(collector, 11);
                Object result11 = source.collect(runner11, continuation);
                return result11 == CoroutineSingletons.COROUTINE_SUSPENDED ? result11 : Unit.INSTANCE;
            case 5:
                TaskRunner runner15 = new TaskRunner(collector, 15);
                Object result15 = source.collect(runner15, continuation);
                return result15 == CoroutineSingletons.COROUTINE_SUSPENDED ? result15 : Unit.INSTANCE;
            default:
                TaskRunner runner17 = new TaskRunner(collector, 17);
                Object result17 = source.collect(runner17, continuation);
                return result17 == CoroutineSingletons.COROUTINE_SUSPENDED ? result17 : Unit.INSTANCE;
        }
    }
}
