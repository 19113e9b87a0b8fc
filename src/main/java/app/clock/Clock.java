/*
 * Source of time readings: a nanosecond reading and a plain now reading.
 */
package app.clock;

import annotations.ClockReading;

public interface Clock {
    @ClockReading
    long nowNanos();

    @ClockReading
    long now();
}
