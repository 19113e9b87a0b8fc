package blueprint.extension;

/**
 * Flow combining every source flow; index picks which pair of combine and transform functions is
 * used.
 */
public final class CombiningFlow implements wb.g_2 {
    public final wb.g_2[] flows;
    public final int index;

    public CombiningFlow(wb.g_2[] flows, int i) {
        this.index = i;
        this.flows = flows;
    }

    @Override
    public final Object b(wb.h_2 collector, P9.d_2 continuation) {
        switch (this.index) {
            case 0:
                Object result = xb.b_2.a(continuation, new Ba.d_2(9, this.flows), new FlowCollectSuspend(3, null, 0), collector, this.flows);
                // Suspension is passed through unchanged; any completed result collapses to Unit.
                if (result != Q9.a_2.COROUTINE_SUSPENDED) {
                    return L9.x_2.a;
                }
                return result;
            default:
                Object result2 = xb.b_2.a(continuation, new U1.f_2(6, this.flows), new FlowCollectSuspend(3, null, 1), collector, this.flows);
                if (result2 != Q9.a_2.COROUTINE_SUSPENDED) {
                    return L9.x_2.a;
                }
                return result2;
        }
    }
}
