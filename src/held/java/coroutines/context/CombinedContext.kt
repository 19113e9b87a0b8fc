/*
 * Stores a coroutine context as a chain in which each node holds one element and points left to
 * the older rest, ending in a context that is not a CombinedContext. Lookups, removal and equality
 * walk this chain from the newest element leftward. fold visits it oldest first, which sets the
 * order for both toString and Java serialization.
 */
package coroutines.context

import java.io.Serializable

internal class CombinedContext(
    private val element: CombinedContextElement,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    // serialized as a flat array of all elements
    @Suppress("UNCHECKED_CAST")
    private fun writeReplace(): Any {
        // size counts the nodes and fold fills the array oldest first; the check fails if the two
        // counts disagree.
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        fold(Unit) { _, element -> elements[index++] = element }
        check(index == n)
        return Serialized(elements as Array<CoroutineContext>)
    }

    override fun minusKey(key: CoroutineContextKey): CoroutineContext {
        // If this node's element matches the key, removing it just means returning the older rest
        // of the chain.
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        // When nothing further left matched, this same instance is returned rather than a copy; a
        // left side that shrinks to empty leaves only this element.
        return if (newLeft === left) this
        else if (newLeft === EmptyCoroutineContext) element
        else CombinedContext(element, newLeft)
    }

    private fun size(): Int {
        // The count starts at 2 to cover this node's element and the final tail. For example, C
        // over (B over A) counts 2, then adds 1 for the inner node, giving 3.
        var count = 2
        var cur = left
        while (cur is CombinedContext) {
            count++
            cur = cur.left
        }
        return count
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Equal sizes, plus every element of this being found in other, make the comparison ignore
        // element order.
        return other.size() == size() && other.contains(this)
    }

    private fun contains(element: CombinedContextElement): Boolean = get(element.key) == element

    private tailrec fun contains(context: CombinedContext) : Boolean {
        if (!contains(context.element)) {
            return false
        }
        val next = context.left
        if (next is CombinedContext) {
            return contains(next)
        }
        // This expects the chain's tail to be a single element.
        return contains(next as CombinedContextElement)
    }

    override fun <R> fold(initial: R, operation: (R, CombinedContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun hashCode(): Int {
        // A sum does not depend on element order, which agrees with equals.
        return left.hashCode() + element.hashCode()
    }

    override fun get(key: CoroutineContextKey): CombinedContextElement? {
        var cur = this
        while (true) {
            // The first match going leftward, so the newest element for a key wins.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}
