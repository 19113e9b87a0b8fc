/*
 * Builds a fixed set of defaults for a service tied to an Application, with each value set in the
 * constructor and none taken from outside except the Application. Every field is final except
 * verified and enabled, so those two are the only settings that can change after construction.
 */
package app.events2;

import util.StringBuilderUtil;
import policy.BackoffPolicy;
import listeners.ClickListener;
import shape.FlagSource;
import app.config.ResizeStrategy;

import android.app.Application;

import java.util.HashSet;

public final class ServiceConfig {
    public final boolean active;
    public final Application application;
    public final int batchSize;
    /**
     * A boxed Boolean and writable, unlike most fields; the constructor sets it to false, so it is
     * never null at first.
     */
    public Boolean verified;

    public ServiceConfig(Application application) {
        StringBuilderUtil.checkParameter(1, "serverZone");
        StringBuilderUtil.checkParameter(1, "serverZone");
        this.application = application;
        this.retryLimit = 30;
        this.backoffPolicy = new BackoffPolicy(27);
        this.tokenStore = new ClickListener();
        this.batchSize = 5;
        this.priority = 1;
        // Each config gets its own new empty HashSet for keys, so instances never share one set.
        ConfigKey taskSet = new ConfigKey();
        taskSet.keys = new HashSet<>();
        this.taskSet = taskSet;
        this.persistent = true;
        this.flushOnStart = true;
        // 300000 ms is five minutes.
        this.ttlMillis = 300000L;
        this.verbose = true;
        this.retryPolicy = new FlagSource(24);
        // 30000 ms is thirty seconds, the same span timeoutMillis holds below as an int.
        this.intervalMillis = 30000L;
        this.throttleBackoff = new BackoffPolicy(27);
        this.throttle = new ResizeStrategy(1);
        this.active = true;
        this.verified = false;
        this.enabled = false;
        this.instanceName = "$default_instance";
        this.timeoutMillis = 30000;
    }

    /**
     * Starts false and stays writable, so code holding this config can switch it later.
     */
    public boolean enabled;
    public final int priority;
    public final int retryLimit;
    public final ResizeStrategy throttle;
    public final BackoffPolicy throttleBackoff;
    public final int timeoutMillis;

    public final BackoffPolicy backoffPolicy;
    public final ClickListener tokenStore;
    public final ConfigKey taskSet;
    public final boolean persistent;
    public final boolean flushOnStart;
    public final long ttlMillis;
    public final boolean verbose;
    public final FlagSource retryPolicy;
    public final long intervalMillis;
    public final String instanceName;
}
