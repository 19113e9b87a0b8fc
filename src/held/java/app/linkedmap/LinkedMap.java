/*
 * Keeps entries in a doubly linked list of ListNode from head to tail, with a size count, and
 * finds keys by walking the list. Every iterator handed out is registered as a weak key in
 * activeIterators. removeEntry treats each registered iterator as a RemovalListener and notifies
 * it before the node is unlinked. equals, hashCode and toString all walk the list through new
 * iterators, so each of these calls registers one more.
 */
package app.linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedMap implements Iterable {
    public ListNode head;
    public ListNode tail;
    /**
     * Weak keys let an iterator that is no longer referenced drop out without being deregistered;
     * the values are only placeholders.
     */
    public final WeakHashMap activeIterators = new WeakHashMap();
    public int size;

    public LinkedMap() {
        this.size = 0;
    }

    /**
     * Returns null when no node's key equals the argument, which includes an empty list.
     */
    public ListNode findEntry(Object key) {
        ListNode current = this.head;
        while (current != null && !current.key.equals(key)) {
            current = current.next;
        }
        return current;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LinkedMap)) {
            return false;
        } else {
            LinkedMap otherMap = (LinkedMap) other;
            // A size mismatch ends the comparison before any entry is walked.
            if (this.size != otherMap.size) {
                return false;
            } else {
                Iterator iterator = this.iterator();
                Iterator otherIterator = otherMap.iterator();

                Map.Entry entry;
                Object otherEntry;
                // The loop runs while paired entries match: a null entry matches only null, and
                // otherwise entry.equals decides. The first mismatch falls through to return
                // false.
                do {
                    // When either side runs out, the maps are equal only if both ran out at once.
                    if (!((ListIterator) iterator).hasNext() || !((ListIterator) otherIterator).hasNext()) {
                        return !((ListIterator) iterator).hasNext() && !((ListIterator) otherIterator).hasNext();
                    }

                    entry = (Map.Entry) ((ListIterator) iterator).next();
                    otherEntry = ((ListIterator) otherIterator).next();
                } while ((entry != null || otherEntry == null) && (entry == null || entry.equals(otherEntry)));

                return false;
            }
        }
    }

    public Object removeEntry(Object key) {
        ListNode nodeToRemove = this.findEntry(key);
        if (nodeToRemove == null) {
            return null;
        } else {
            // Size drops before listeners run, so listeners already see the reduced count.
            --this.size;
            // Listeners are notified while the node still has its prev and next links, because
            // those links are cleared further down.
            if (!this.activeIterators.isEmpty()) {
                Set keySet = this.activeIterators.keySet();
                Iterator iterator = keySet.iterator();
                while (iterator.hasNext()) {
                    RemovalListener listener = (RemovalListener) iterator.next();
                    listener.onRemoval(nodeToRemove);
                }
            }

            // A node with no prev was the head, and a node with no next was the tail, so those
            // ends move to the neighbour instead.
            if (nodeToRemove.prev != null) {
                nodeToRemove.prev.next = nodeToRemove.next;
            } else {
                this.head = nodeToRemove.next;
            }

            if (nodeToRemove.next != null) {
                nodeToRemove.next.prev = nodeToRemove.prev;
            } else {
                this.tail = nodeToRemove.prev;
            }

            nodeToRemove.next = null;
            nodeToRemove.prev = null;
            return nodeToRemove.value;
        }
    }

    @Override
    public final int hashCode() {
        // Entry hashes are summed, so the total does not depend on list order.
        int hash = 0;
        ListIterator iter = (ListIterator) this.iterator();
        while (iter.hasNext()) {
            hash += ((Map.Entry) iter.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        // Each iterator starts from the current head and tail at index 0.
        ListIterator iterator = new ListIterator(this.head, this.tail, 0);
        this.activeIterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator iter = this.iterator();
        while (((ListIterator) iter).hasNext()) {
            sb.append(((Map.Entry) ((ListIterator) iter).next()).toString());
            if (((ListIterator) iter).hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
