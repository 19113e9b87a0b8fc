/*
 * Flow that, when collected, builds a combined flow from the stored flows through
 * CombiningFlowsKt.combined and hands the collector and continuation to it.
 */
package blueprint.extension;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombiningFlow implements Flow {
    public final Flow[] flows;
    public final int index;

    public CombiningFlow(Flow[] flows, int i) {
        this.index = i;
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Index 0 passes 0 to combined; every other index passes 1.
        switch (this.index) {
            case 0:
                Object result = CombiningFlowsKt.combined(this.flows, 0, null).collect(collector, continuation);
                // The suspension marker is handed back so the caller suspends; any finished result
                // becomes Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                Object result2 = CombiningFlowsKt.combined(this.flows, 1, null).collect(collector, continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
        }
    }
}
