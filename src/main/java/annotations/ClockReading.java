package annotations;

/** Marks the readings of app/clock's Clock and TimeSource (the time now). */
public @interface ClockReading {
}
