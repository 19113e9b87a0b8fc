/*
 * Orders ReadingRescheduledPlan values by rescheduledAt, newest first.
 */
package app.dao;

import iv.dradatia.db.ReadingRescheduledPlan;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RescheduledPlanComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        // The arguments are swapped to reverse the order. compareValues ranks null lowest, so
        // plans without a time sort last.
        return ComparisonsKt.compareValues(((ReadingRescheduledPlan)o2).getRescheduledAt(), ((ReadingRescheduledPlan)o).getRescheduledAt());
    }
}
