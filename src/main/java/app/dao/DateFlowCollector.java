/*
 * Flow that wraps a source flow so each collector receives the source's values through a
 * DailyAmenFlowMapper built with this flow's id and date. No work happens until collect is called,
 * and each collection creates a new mapper.
 */
package app.dao;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DateFlowCollector implements Flow {
    public final Flow source;

    public final int id;
    public final LocalDate date;

    public DateFlowCollector(final Flow source, final int id, final LocalDate date) {
        super();
        this.source = source;
        this.id = id;
        this.date = date;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        final Object result = this.source.collect(new DailyAmenFlowMapper(flowCollector, this.id, this.date), continuation);
        // A suspended upstream collect is passed up as is, and completion returns Unit.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
