/*
 * Turns a JSON object, read within a ParseContext, into a SlotConfig.
 */
package app.model2;

import org.json.JSONException;
import org.json.JSONObject;

import parsing.ParseContext;

public interface JsonParser {
    SlotConfig parse(ParseContext context, JSONObject json) throws JSONException;
}
