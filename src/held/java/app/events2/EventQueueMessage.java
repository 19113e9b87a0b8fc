/*
 * Immutable value that pairs an Event with a flag telling whether it happened in the foreground.
 * Equality, hashing and the text form all use both fields, so two messages for one event but
 * different flags stay distinct.
 */
package app.events2;

import model.Event;
import text.ObjectHasher;

public final class EventQueueMessage {
    public final Event event;
    public final boolean inForeground;

    public EventQueueMessage(Event event, boolean inForeground) {
        this.event = event;
        this.inForeground = inForeground;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EventQueueMessage) {
                EventQueueMessage otherMsg = (EventQueueMessage) other;
                // Messages match only when the events are equal and the flags agree; a null event
                // here throws NullPointerException.
                if (!this.event.equals(otherMsg.event) || this.inForeground != otherMsg.inForeground) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 0 * 31 term adds nothing; an event hashing to 7 with inForeground true gives 7 * 31
        // + 1 = 218, or 217 when the flag is false.
        return (((0 * 31) + this.event.hashCode()) * 31) + (this.inForeground ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventQueueMessage(event=");
        sb.append(this.event);
        sb.append(", inForeground=");
        return ObjectHasher.appendTail(sb, this.inForeground, ')');
    }
}
