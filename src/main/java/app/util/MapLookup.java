package app.util;

import java.util.Map;

/**
 * Map reads for Java callers.
 */
public final class MapLookup {
    private MapLookup() {
    }

    /**
     * The value map holds for key, or null when it holds none.
     */
    public static Object find(Object key, Map map) {
        return map.get(key);
    }
}
