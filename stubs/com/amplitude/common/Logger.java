/* Stand-in for Amplitude's analytics SDK (com.amplitude:analytics-android), not served here. */
package com.amplitude.common;

public interface Logger {
    enum LogMode { DEBUG, INFO, WARN, ERROR, OFF }

    LogMode getLogMode();
    void setLogMode(LogMode mode);
}
