package app.dialog;

import app.ui.FlowOperator;

import blueprint.extension.LocaleHolder;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * $kind 0 collects first through a FlowOperator that also holds second and the activity. $kind 1
 * combines both flows through block.
 */
public final class FlowMerger implements wb.g_2 {
    public final int $kind;
    public final wb.g_2 first;
    public final wb.g_2 second;
    public final Object block;

    public FlowMerger(wb.g_2 first, wb.g_2 second, Y9.d_2 block) {
        this.$kind = 1;
        this.first = first;
        this.second = second;
        this.block = (R9.j_2) block;
    }

    public FlowMerger(LocaleHolder first, LocaleHolder second, BlueprintActivity activity) {
        this.$kind = 0;
        this.first = first;
        this.second = second;
        this.block = activity;
    }

    @Override
    public final Object b(wb.h_2 collector, P9.d_2 continuation) {
        Object outcome;
        switch (this.$kind) {
            case 0:
                // In onCreate, first and second are the same latch.
                outcome = ((LocaleHolder) this.first).b(new FlowOperator(collector, (LocaleHolder) this.second, (BlueprintActivity) this.block), continuation);
                // The suspension marker is passed through so the caller suspends. Any other
                // outcome becomes Unit.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;

            default:
                wb.g_2[] flows = new wb.g_2[]{this.first, this.second};
                G8.b_2 resumable = new G8.b_2((Y9.d_2) (R9.j_2) this.block, null);
                outcome = xb.b_2.a(continuation, flow.bridge.P_2.a, resumable, collector, flows);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
        }
    }
}
