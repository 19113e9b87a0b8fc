/*
 * Implements a Flow that wraps each downstream collector in a TaskRunner and passes it to the
 * LocaleHolder's b method. variant only picks the second TaskRunner argument: 6 for variant 0 and
 * 18 for any other value. When b suspends, collect passes COROUTINE_SUSPENDED up so the caller
 * resumes later.
 */
package reminder;

import app.dradatia.tasks.TaskRunner;

import kotlin.Unit;

import blueprint.extension.LocaleHolder;

// Collects the source through a TaskRunner; the variant selects which collector is used.
public final class MappedStateFlow implements kotlinx.coroutines.flow.Flow {
    public final int variant;
    public final LocaleHolder source;

    public MappedStateFlow(LocaleHolder source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (variant) {
            case 0: {
                TaskRunner runner = new TaskRunner(collector, 6);
                Object result = source.b(runner, continuation);
                // Any result of b that is not COROUTINE_SUSPENDED, whatever its value, is replaced
                // by Unit.INSTANCE.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                TaskRunner runner = new TaskRunner(collector, 18);
                Object result = source.b(runner, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
