package startup;

/**
 * Told once the ad SDK has finished its one-time initialization (AdInitListener calls it).
 */
public interface AdInitHandler {
    void onInitialized();
}
