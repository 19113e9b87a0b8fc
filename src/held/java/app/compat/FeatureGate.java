/*
 * Base for named feature gates; every constructed gate adds itself to the static registry, which
 * keeps it reachable. isEnabled is true when the key is a known feature, or on eng and userdebug
 * builds when key plus ":dev" is.
 */
package app.compat;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureGate implements FlagsProvider {

    public static final HashSet registry = new HashSet();
    public final String name;
    public final String key;

    public abstract boolean isSupported();

    public FeatureGate(String name, String key) {
        this.name = name;
        this.key = key;
        registry.add(this);
    }

    public boolean isEnabled() {
        if (FeatureSets.knownFeatures.contains(key)) {
            return true;
        }
        String buildType = Build.TYPE;
        return ("eng".equals(buildType) || "userdebug".equals(buildType)) && FeatureSets.knownFeatures.contains(key.concat(":dev"));
    }
}
