/*
 * Clock subtype that redeclares both readings with the same annotation and adds no methods.
 */
package app.clock;

import annotations.ClockReading;

public interface TimeSource extends Clock {
    @Override
    @ClockReading
    long nowNanos();

    @Override
    @ClockReading
    long now();
}
