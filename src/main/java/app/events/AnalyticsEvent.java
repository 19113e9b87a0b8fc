/*
 * Holds an event type and four optional property maps, with equality, hashing and text form all
 * defined over the same five fields. The maps are kept as passed, not copied, so later changes to
 * them show through.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event (used when tracking events)
 */
public final class AnalyticsEvent {

    /**
     * Event type
     */
    public final String eventType;

    /**
     * Event properties
     */
    public final Map eventProperties;

    /**
     * User properties
     */
    public final Map userProperties;
    /**
     * Like the other maps, groups and groupProperties may be null; hashCode counts a null map as 0
     * and equals compares the maps null-safely.
     */
    public final Map groups;
    public final Map groupProperties;

    /**
     * Only eventType is checked for null; null maps are allowed.
     */
    public AnalyticsEvent(String eventType, LinkedHashMap eventProperties, LinkedHashMap userProperties, LinkedHashMap groups, LinkedHashMap groupProperties) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.eventType = eventType;
        this.eventProperties = eventProperties;
        this.userProperties = userProperties;
        this.groups = groups;
        this.groupProperties = groupProperties;
    }

    @Override
    public String toString() {
        return "Event(eventType=" + this.eventType + ", eventProperties=" + this.eventProperties + ", userProperties=" + this.userProperties + ", groups=" + this.groups + ", groupProperties=" + this.groupProperties + ')';
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the five fields in declaration order, with null maps
        // contributing 0. An event of type "x" with all maps null hashes to 120 * 31^4 =
        // 110822520.
        int typeHash = this.eventType.hashCode() * 31;
        Map eventProps = this.eventProperties;
        int withEventProps = (typeHash + (eventProps == null ? 0 : eventProps.hashCode())) * 31;
        Map userProps = this.userProperties;
        int withUserProps = (withEventProps + (userProps == null ? 0 : userProps.hashCode())) * 31;
        Map groupMap = this.groups;
        int withGroups = (withUserProps + (groupMap == null ? 0 : groupMap.hashCode())) * 31;
        Map groupProps = this.groupProperties;
        return withGroups + (groupProps == null ? 0 : groupProps.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in the same order and with the same null handling as in hashCode, so
        // equal events hash alike.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent event = (AnalyticsEvent) obj;
        if (!Intrinsics.areEqual(this.eventType, event.eventType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventProperties, event.eventProperties)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userProperties, event.userProperties)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, event.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupProperties, event.groupProperties)) {
            return false;
        }
        return true;
    }
}
