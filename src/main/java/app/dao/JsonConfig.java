/*
 * Exposes the shared JsonHolder instance as a static field, set once when the class loads.
 */
package app.dao;

import app.dispatch.JsonHolder;
import kotlinx.serialization.json.Json;

public abstract class JsonConfig {
    public static final Json json;
    
    static {
        json = JsonHolder.INSTANCE;
    }
}
