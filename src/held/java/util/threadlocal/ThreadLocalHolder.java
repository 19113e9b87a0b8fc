package util.threadlocal;

import app.bridge.SdkBridge;

/**
 * Provides static access to a shared {@link SdkBridge} instance.
 * <p>
 * The shared instance keeps a {@link ThreadLocal} slot that can be set for the calling thread.
 * </p>
 *
 * <p><strong>Note:</strong> Use with caution — incorrect usage of {@link ThreadLocal} can lead to memory leaks or performance issues.</p>
 */
public abstract class ThreadLocalHolder {
    // Shared instance whose thread-local slot is set per thread
    public static final SdkBridge sharedConfig = new SdkBridge(22);

    /**
     * Returns the shared {@link SdkBridge} instance, optionally setting a name.
     * <p>
     * If {@code name} is not null, it will be set for the current thread.
     * If null is passed, nothing is changed.
     * </p>
     *
     * @param name The name to set for the current thread, or null to leave it unchanged.
     * @return The shared {@link SdkBridge} instance.
     */
    public static SdkBridge withName(String name) {
        // Get the reference
        final SdkBridge ref = sharedConfig;
        // Store the value for the current thread
        if (name != null) ((ThreadLocal) ref.owner).set(name);
        // Return the reference
        return ref;
    }
}
