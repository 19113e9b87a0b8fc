/*
 * Replaces the linear key scan of LinkedMap with a lookup in entriesByKey, and removes the key
 * from that map after the list unlink.
 */
package app.linkedmap;

import java.util.HashMap;

public final class KeyedLinkedMap extends LinkedMap {
    public final HashMap entriesByKey = new HashMap();

    public KeyedLinkedMap() {
        super();
    }

    @Override
    public ListNode findEntry(Object key) {
        return (ListNode) entriesByKey.get(key);
    }

    @Override
    public Object removeEntry(Object key) {
        Object result = super.removeEntry(key);
        entriesByKey.remove(key);
        return result;
    }
}
