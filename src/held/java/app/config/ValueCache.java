/*
 * Cache mapping keys to closable references, with a filtered measure.
 */
package app.config;

public interface ValueCache {

    int measure(filters.EntryFilter filter);

    refs.ClosableRef get(Object key);

    refs.ClosableRef put(Object key, refs.ClosableRef value);
}
