package timing;

/** Timeouts shared by the app's flows, in milliseconds. */
public final class Timeouts {
    /** Quiet time before a posted billing session is set up, so quick activity restarts set up once. */
    public static final long debounce = 500L;

    private Timeouts() {
    }
}
