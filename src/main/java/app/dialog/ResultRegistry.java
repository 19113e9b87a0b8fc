/*
 * Static map shared by all callers, kept in insertion order and searched by request code.
 */
package app.dialog;

import java.util.LinkedHashMap;

public abstract class ResultRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
}
