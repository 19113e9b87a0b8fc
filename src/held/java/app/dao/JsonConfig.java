package app.dao;

import app.dispatch.JsonHolder;
import json.JsonConverter;

/**
 * Gives one shared JSON converter instance to the DAO code.
 */
public abstract class JsonConfig {
    public static final JsonConverter json;
    
    static {
        json = JsonHolder.INSTANCE;
    }
}
