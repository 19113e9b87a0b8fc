/*
 * Builds a DateFlowCollector over a source flow with one item and takes its first emission inside
 * runBlocking. A seven-day window must come back as one pair per day, in date order, with the
 * devotion found only on its own date.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.bible.DailyAmenPair;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.helper.BibleType;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

/** The journal's week (job 14): one entry a day from the start date, each with that day's amens. */
public class DateFlowCollectorTest {

    /**
     * The raw Flow and the unchecked cast are needed because Java builds the collector without
     * type parameters. FlowKt.first suspends until the collector emits once and then cancels the
     * collection.
     */
    @SuppressWarnings("unchecked")
    private static List<DailyAmenPair> firstWeek(Flow source, int days, LocalDate start) throws InterruptedException {
        return (List<DailyAmenPair>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(new DateFlowCollector(source, days, start), continuation));
    }

    @Test
    public void weekHasOneEntryPerDayWithThatDaysAmen() throws InterruptedException {
        LocalDate monday = LocalDate.of(2026, 12, 7);
        OffsetDateTime now = OffsetDateTime.now();
        DailyDevotionAmen devotion = new DailyDevotionAmen(1L, 341, "John", 3, List.of(16),
                Collections.emptyList(), "amen", BibleType.KJV, now, now);
        // The second map is empty, so every prayer is null. Only the date two days after the start
        // has a devotion, which puts it at index 2 of the week.
        Flow source = FlowKt.flowOf(new Pair<>(Map.of(monday.plusDays(2), devotion), Map.of()));

        List<DailyAmenPair> week = firstWeek(source, 7, monday);

        assertEquals(7, week.size());
        assertEquals(monday, week.get(0).date);
        // Day 0 has no entry in the map, so its devotion is null rather than a failure.
        assertNull(week.get(0).getDevotion());
        assertSame(devotion, week.get(2).getDevotion());
        assertNull(week.get(2).getPrayer());
        assertEquals(monday.plusDays(6), week.get(6).date);
    }
}
