/*
 * Adapter: kotlinx.coroutines' Flow.map under the name the recovered system-event receiver
 * (app.receiver.BibleRepository) calls, for a plain function of the value.
 */
package flow.bridge;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowOperators {
    private FlowOperators() {
    }

    /** The flow of [transform] applied to each value of [flow]. */
    public static Flow map(Flow flow, Function1 transform) {
        return FlowKt.map(flow, (value, continuation) -> transform.invoke(value));
    }
}
