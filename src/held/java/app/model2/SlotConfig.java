/*
 * Immutable result of JsonParser.parse: a start time, a ConsentConfig filter, a token, two doubles
 * and a retry count. The constructor stores each argument as given, with no range or null checks.
 */
package app.model2;

import consent.ConsentConfig;

import com.google.android.gms.internal.ads.o1_2;

public final class SlotConfig {
    public final long startTime;
    public final ConsentConfig filter;
    public final o1_2 token;
    public final double weight;
    public final double scale;
    public final int retryCount;

    public SlotConfig(long startTime, ConsentConfig filter, o1_2 token, double weight, double scale, int retryCount) {
        this.startTime = startTime;
        this.filter = filter;
        this.token = token;
        this.weight = weight;
        this.scale = scale;
        this.retryCount = retryCount;
    }
}
