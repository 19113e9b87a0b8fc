package reminder;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.dradatia.tasks.TaskRunner;

import blueprint.extension.LocaleHolder;

// Collects the source through a TaskRunner; the variant selects which collector is used.
public final class MappedStateFlow implements Flow {
    public final int variant;
    public final LocaleHolder source;

    public MappedStateFlow(LocaleHolder source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (variant) {
            case 0: {
                // Variant 0 uses TaskRunner mode 6, and every other variant uses 18.
                TaskRunner runner = new TaskRunner(collector, 6);
                Object result = source.collect(runner, continuation);
                // A finished result becomes Unit.INSTANCE. Only the suspension marker is passed up, so the
                // caller waits.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                TaskRunner runner = new TaskRunner(collector, 18);
                Object result = source.collect(runner, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
