/* Stand-in for Amplitude's analytics SDK (com.amplitude:analytics-android), not served here. */
package com.amplitude.android;

import android.content.Context;

/**
 * Holds only the API key, context and opt-out flag of the SDK's many settings.
 */
public class Configuration {
    private final String apiKey;
    private final Context context;
    private boolean optOut;

    public Configuration(String apiKey, Context context) {
        this.apiKey = apiKey;
        this.context = context;
    }

    public String getApiKey() { return apiKey; }
    public Context getContext() { return context; }
    public boolean getOptOut() { return optOut; }
    public void setOptOut(boolean optOut) { this.optOut = optOut; }
}
