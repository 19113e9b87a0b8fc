/* Stand-in for the Facebook SDK (com.facebook.android:facebook-core), not on the build's classpath: records its
 * debug flag and logging behaviours. */
package com.facebook;

import java.util.HashSet;
import java.util.Set;

public final class FacebookSdk {
    private static final Set<LoggingBehavior> loggingBehaviors = new HashSet<>();
    private static volatile boolean isDebugEnabled;

    private FacebookSdk() {}

    public static void setIsDebugEnabled(boolean enabled) { isDebugEnabled = enabled; }
    public static boolean isDebugEnabled() { return isDebugEnabled; }

    /** As the SDK does: GRAPH_API_DEBUG_WARNING comes along when GRAPH_API_DEBUG_INFO is already set. */
    public static void addLoggingBehavior(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            loggingBehaviors.add(behavior);
            if (loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)) {
                loggingBehaviors.add(LoggingBehavior.GRAPH_API_DEBUG_WARNING);
            }
        }
    }

    public static Set<LoggingBehavior> getLoggingBehaviors() {
        synchronized (loggingBehaviors) {
            return new HashSet<>(loggingBehaviors);
        }
    }
}
