/*
 * Flow with two modes. Kind 1 combines two flows through a three-argument suspend block. Kind 0
 * collects the first LocaleHolder and feeds each value through a FlowOperator that also holds the
 * second holder and the activity; BlueprintActivity passes its latch as both holders.
 */
package app.dialog;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import coroutines.impl.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import app.ui.FlowOperator;

import blueprint.extension.LocaleHolder;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowMerger implements Flow {
    public final int $kind;
    public final Flow first;
    public final Flow second;
    public final Object block;

    public FlowMerger(Flow first, Flow second, Function3 block) {
        this.$kind = 1;
        this.first = first;
        this.second = second;
        // The block must be a SuspendLambda; any other Function3 fails this cast.
        this.block = (SuspendLambda) block;
    }

    public FlowMerger(LocaleHolder first, LocaleHolder second, BlueprintActivity activity) {
        this.$kind = 0;
        this.first = first;
        this.second = second;
        this.block = activity;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object outcome;
        switch (this.$kind) {
            case 0:
                outcome = ((LocaleHolder) this.first).collect(new FlowOperator(collector, (LocaleHolder) this.second, (BlueprintActivity) this.block), continuation);
                // Any result other than the suspension marker is replaced by Unit, so callers see
                // only one of those two values.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;

            default:
                outcome = FlowKt.combine(this.first, this.second, (Function3) (SuspendLambda) this.block).collect(collector, continuation);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
        }
    }
}
