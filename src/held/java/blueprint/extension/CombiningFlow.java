package blueprint.extension;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow combining every source flow; index picks which pair of combine and transform functions is
 * used.
 */
public final class CombiningFlow implements Flow {
    public final Flow[] flows;
    public final int index;

    public CombiningFlow(Flow[] flows, int i) {
        this.index = i;
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.index) {
            case 0:
                Object result = xb.b_2.a(continuation, new Ba.d_2(9, this.flows), new FlowCollectSuspend(3, null, 0), collector, this.flows);
                // Suspension is passed through unchanged; any completed result collapses to Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                Object result2 = xb.b_2.a(continuation, new U1.f_2(6, this.flows), new FlowCollectSuspend(3, null, 1), collector, this.flows);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
        }
    }
}
