/*
 * Gathers per-filter results for one app id and turns them into an S0_2 message. Clauses arrive
 * one at a time through applyFilter, which sets presence and outcome bits keyed by the filter id,
 * keeps the largest scaled timestamp per filter, and appends scaled sequence timestamps to
 * per-filter lists. toProto then reads all four collections into the message. The state either
 * starts empty, marked partial, or is seeded from earlier bit sets and maps, marked non-partial.
 * The collections are changed in place, and toProto also sorts the stored lists.
 */
package app.analytics;

import collection.CompactArrayMap;

import com.google.android.gms.internal.measurement.S0_2;
import com.google.android.gms.internal.measurement.Y0_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.u0_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class FilterState {
    public final MeasurementContext owner;
    public final String appId;
    public l1_2 config;
    /**
     * True only when built by the empty constructor; toProto copies it into the output.
     */
    public final boolean partial;
    public final BitSet boolFlags;
    public final BitSet presentFlags;
    /**
     * Filter id to the largest clause.timestamp seen, after integer division by 1000.
     */
    public final CompactArrayMap timestamps;
    /**
     * Filter id to the list of clause.sequenceTimestamp values, each divided by 1000; toProto
     * sorts these lists in place.
     */
    public final CompactArrayMap timestampLists;

    /**
     * Starts with no config and empty collections, so toProto emits only what later applyFilter
     * calls add.
     */
    public FilterState(MeasurementContext ownerIn, String appId) {
        this.partial = true;
        this.owner = ownerIn;
        this.appId = appId;
        this.boolFlags = new BitSet();
        this.presentFlags = new BitSet();
        this.timestamps = new CompactArrayMap(0);
        this.timestampLists = new CompactArrayMap(0);
    }

    /**
     * The bit sets and timestamp map are kept as the caller's own objects, so later changes show
     * through to the caller; listTimestamps is not kept but copied below.
     */
    public FilterState(MeasurementContext ownerIn, String appIdIn, l1_2 config, BitSet boolFlags, BitSet presentFlags, CompactArrayMap timestamps, CompactArrayMap listTimestamps) {
        this.owner = ownerIn;
        this.appId = appIdIn;
        this.boolFlags = boolFlags;
        this.presentFlags = presentFlags;
        this.timestamps = timestamps;
        this.timestampLists = new CompactArrayMap(0);
        // Each single timestamp becomes a one-element list.
        for (Integer num : (Iterable<Integer>) listTimestamps.keySet()) {
            ArrayList<Long> single = new ArrayList<>();
            single.add((Long) listTimestamps.getOrDefault(num, null));
            this.timestampLists.put(num, single);
        }
        this.partial = false;
        this.config = config;
    }

    public final void applyFilter(FilterClause clause) {
        // Type 0 reads the id from an n0_2 filter and any other type from a u0_2 filter; a filter
        // of the other class makes the cast throw ClassCastException.
        int filterId = clause.type == 0 ? ((n0_2) clause.filter).q() : ((u0_2) clause.filter).q();
        // Only whether result is non-null matters here; its value is not read.
        if (clause.result != null) {
            this.presentFlags.set(filterId, true);
        }
        if (clause.matched != null) {
            this.boolFlags.set(filterId, clause.matched);
        }
        if (clause.timestamp != null) {
            Integer idKey = filterId;
            // Integer division truncates: a timestamp of 5,999 gives 5, and if 7 is already stored
            // the entry stays 7, since only a strictly larger value replaces it.
            long value = clause.timestamp / 1000;
            Long prevClauseValue = (Long) timestamps.getOrDefault(idKey, null);
            if (prevClauseValue == null || value > prevClauseValue) {
                timestamps.put(idKey, value);
            }
        }
        if (clause.sequenceTimestamp != null) {
            Integer idKey = filterId;
            List<Long> values = (List<Long>) timestampLists.getOrDefault(idKey, null);
            if (values == null) {
                values = new ArrayList<>();
                timestampLists.put(idKey, values);
            }
            // For any type other than 0 the list is emptied before adding, so it ends up holding
            // just the newest value.
            boolean clearFirst = clause.type != 0;
            if (clearFirst) {
                values.clear();
            }
            p3_2.a();
            AppContext context = (AppContext) this.owner.app;
            FlagsProvider flagsProvider = context.flags;
            FlagKey flagKey = FeatureFlags.DEDUPE_SEQUENCE_TIMESTAMPS;
            String appId2 = this.appId;
            // With the dedupe flag on, a type-0 clause whose filter's v() is true also empties the
            // list first.
            if (flagsProvider.isEnabled(appId2, flagKey)) {
                boolean clearListFirst = clause.type == 0 ? ((n0_2) clause.filter).v() : false;
                if (clearListFirst) {
                    values.clear();
                }
            }
            p3_2.a();
            // With the flag on, a value already present is skipped: list [5] plus a
            // sequenceTimestamp of 5,400 stays [5], while the fall-through path below would make
            // it [5, 5].
            if (context.flags.isEnabled(appId2, flagKey)) {
                long value = clause.sequenceTimestamp / 1000;
                Long millis = value;
                if (values.contains(millis)) {
                    return;
                }
                values.add(millis);
                return;
            }
            Long millis2 = clause.sequenceTimestamp / 1000;
            values.add(millis2);
        }
    }

    /**
     * Sets id, the partial flag and any config on the outer builder, then fills a fresh l1_2 with
     * the two bit sets (converted by ProtoUtils.toLongList), the single timestamps and the
     * timestamp lists, and attaches it last.
     */
    public final S0_2 toProto(int id) {
        ArrayList<Y0_2> timestampEntries;
        d2_2 builder = S0_2.w();
        builder.b();
        ((S0_2) builder.b).x(id);
        builder.b();
        ((S0_2) builder.b).A(this.partial);
        l1_2 currentConfig = this.config;
        if (currentConfig != null) {
            builder.b();
            ((S0_2) builder.b).z(currentConfig);
        }
        d2_2 config = l1_2.x();
        ArrayList boolBits = ProtoUtils.toLongList(this.boolFlags);
        config.b();
        ((l1_2) config.b).B(boolBits);
        ArrayList presentBits = ProtoUtils.toLongList(this.presentFlags);
        config.b();
        ((l1_2) config.b).z(presentBits);
        CompactArrayMap timestampMap = this.timestamps;
        if (timestampMap == null) {
            timestampEntries = null;
        } else {
            timestampEntries = new ArrayList<>(timestampMap.size);
            for (Integer filterKey : (Iterable<Integer>) timestampMap.keySet()) {
                int key = filterKey;
                Long prevClauseValue = (Long) timestampMap.getOrDefault(filterKey, null);
                // Entries whose stored value is null are dropped rather than emitted without a
                // value.
                if (prevClauseValue != null) {
                    d2_2 entryBuilder = Y0_2.t();
                    entryBuilder.b();
                    ((Y0_2) entryBuilder.b).u(key);
                    long value = prevClauseValue;
                    entryBuilder.b();
                    ((Y0_2) entryBuilder.b).v(value);
                    timestampEntries.add((Y0_2) entryBuilder.e());
                }
            }
        }
        ArrayList<Y0_2> eventTimestampLists = timestampEntries;
        if (eventTimestampLists != null) {
            config.b();
            ((l1_2) config.b).D(eventTimestampLists);
        }
        CompactArrayMap listMap = this.timestampLists;
        List<n1_2> propertyTimestampLists = Collections.EMPTY_LIST;
        if (listMap != null) {
            propertyTimestampLists = new ArrayList<>(listMap.size);
            for (Integer filterKey : (Iterable<Integer>) listMap.keySet()) {
                d2_2 builder2 = n1_2.u();
                int key = filterKey;
                builder2.b();
                ((n1_2) builder2.b).v(key);
                List value2 = (List) timestampLists.getOrDefault(filterKey, null);
                if (value2 != null) {
                    // Sorts the stored list itself, not a copy, so the state keeps ascending order
                    // after this call; [9, 3, 5] is emitted and kept as [3, 5, 9].
                    Collections.sort(value2);
                    builder2.b();
                    ((n1_2) builder2.b).w(value2);
                }
                // A key whose list is null still yields an entry that carries only its id.
                propertyTimestampLists.add((n1_2) builder2.e());
            }
        }
        config.b();
        ((l1_2) config.b).F(propertyTimestampLists);
        builder.b();
        ((S0_2) builder.b).y((l1_2) config.e());
        return (S0_2) builder.e();
    }
}
