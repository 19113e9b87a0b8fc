/*
 * Keeps per-app, per-event counters and timestamps in final fields; a change is made by building a
 * new record, with withDuration and withOptionalValues copying every other field across.
 */
package app.analytics;

public final class SessionRecord {

    public final String appId;
    public final String eventName;
    public final long count;

    public final long firstTimestamp;
    public final long lastTimestamp;

    public final long duration;
    public final long sequence;

    public final Long extraLong1;
    public final Long extraLong2;
    public final Long extraLong3;
    public final Boolean enabled;

    public SessionRecord(String appId, String eventName, long firstTimestamp,
        long lastTimestamp, long count, long duration, long sequence,
        Long extraLong1, Long extraLong2, Long extraLong3, Boolean enabled)
    {
        // appId and eventName go to B_2.e, and the non-negativity conditions on both timestamps,
        // count and sequence to B_2.b, all before any assignment; duration and the nullable extras
        // get no check.
        com.google.android.gms.common.internal.B_2.e(appId);
        com.google.android.gms.common.internal.B_2.e(eventName);
        com.google.android.gms.common.internal.B_2.b(firstTimestamp >= 0);
        com.google.android.gms.common.internal.B_2.b(lastTimestamp >= 0);
        com.google.android.gms.common.internal.B_2.b(count >= 0);
        com.google.android.gms.common.internal.B_2.b(sequence >= 0);
        this.appId = appId;
        this.eventName = eventName;
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;
        this.count = count;
        this.duration = duration;
        this.sequence = sequence;
        this.extraLong1 = extraLong1;
        this.extraLong2 = extraLong2;
        this.extraLong3 = extraLong3;
        this.enabled = enabled;
    }

    /**
     * Returns a copy differing only in duration; the copy reruns the constructor checks.
     */
    public final SessionRecord withDuration(long newDuration) {
        return new SessionRecord(appId, eventName, firstTimestamp, lastTimestamp,
            count, newDuration, sequence, extraLong1, extraLong2, extraLong3, enabled);
    }

    /**
     * Replaces extraLong2, extraLong3 and enabled together, so a caller keeping one of them must
     * pass its current value; each may be null.
     */
    public final SessionRecord withOptionalValues(Long newExtraLong2, Long newExtraLong3, Boolean newEnabled) {
        return new SessionRecord(appId, eventName, firstTimestamp, lastTimestamp,
            count, duration, sequence, extraLong1, newExtraLong2, newExtraLong3, newEnabled);
    }

}
