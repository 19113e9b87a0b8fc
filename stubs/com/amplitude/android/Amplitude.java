/* Stand-in for Amplitude's analytics SDK (com.amplitude:analytics-android), not served here: it sends nothing and
 * records the user id, events and identify calls it is given (none while the configuration opts out), and how
 * often it was flushed. */
package com.amplitude.android;

import com.amplitude.android.events.Identify;
import com.amplitude.common.Logger;

import java.util.ArrayList;
import java.util.List;

public class Amplitude {
    private final Configuration configuration;
    private final Logger logger = new Logger() {
        private LogMode mode = LogMode.INFO;
        @Override public LogMode getLogMode() { return mode; }
        @Override public void setLogMode(LogMode mode) { this.mode = mode; }
    };
    private volatile String userId;
    public final List<String> events = new ArrayList<>();
    public final List<Identify> identifies = new ArrayList<>();
    public int flushes;

    public Amplitude(Configuration configuration) { this.configuration = configuration; }

    public Configuration getConfiguration() { return configuration; }
    public Logger getLogger() { return logger; }

    public Amplitude setUserId(String userId) {
        this.userId = userId;
        return this;
    }
    public String getUserId() { return userId; }

    public synchronized void track(String eventType) {
        if (!configuration.getOptOut()) events.add(eventType);
    }

    public synchronized Amplitude identify(Identify identify) {
        if (!configuration.getOptOut()) identifies.add(identify);
        return this;
    }

    public synchronized void flush() { flushes++; }
}
