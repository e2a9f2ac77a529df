/*
 * Represents a coroutine-style context as a left-leaning chain: each node pairs one keyed element
 * with the context it was added to, so the newest element sits at the outermost node. Lookups walk
 * from the outside in, folding runs from the inside out, and removal rebuilds only the nodes above
 * the removed element. CoroutineContexts.main is handled as the empty context: adding it returns
 * the chain unchanged, and a chain whose tail is reduced to it collapses to the lone element.
 * Equality and hashing ignore order.
 */
package unnamed

import java.io.Serializable

class CombinedContext(
    val element: KeyedNode,
    val tail: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Folds the added context's elements onto this chain with ComposableLambdaFunction(17),
     * starting from this, and casts the result back to a context.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = if (context === CoroutineContexts.main) this else context.fold(this, ComposableLambdaFunction(17)) as CoroutineContext
    override fun minusKey(key: CoroutineContextKey): CoroutineContext {
        val element = element
        // If the head element holds the key, the whole tail is returned, dropping only that
        // outermost match.
        return if (element[key] != null) {
            tail
        } else {
            // An unchanged tail means this node is reused rather than copied; a tail emptied by
            // the removal leaves the element standing alone.
            val tail = tail.minusKey(key)
            if (tail === this.tail) {
                this
            } else if (tail === CoroutineContexts.main) element else CombinedContext(element, tail)
        }
    }

    /**
     * The tail is folded first, so the operation sees elements from the oldest to the newest.
     */
    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? =
        operation(tail.fold(initial, operation), element)

    /**
     * Iterates instead of recursing; the first hit is the most recently added element with that
     * key, and the innermost non-combined tail answers for itself.
     */
    override operator fun get(key: CoroutineContextKey): KeyedNode? {
        var node: CombinedContext = this
        while (true) {
            val found = node.element[key]
            if (found != null) {
                return found
            }
            val left = node.tail
            if (left !is CombinedContext) {
                return left[key]
            }
            node = left
        }
    }

    /**
     * A plain sum does not depend on order, which matches equals comparing by membership rather
     * than position.
     */
    override fun hashCode(): Int {
        return tail.hashCode() + element.hashCode()
    }

    // Equal when both chains have the same length and every element of this chain is found in the other
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is CombinedContext) {
                return false
            }
            // Counts start at 2 because a node holds its element plus a non-combined innermost
            // tail, and each further CombinedContext tail adds one; A+B+C counts 3.
            var thisSize = 2
            var otherNode: CombinedContext? = other
            var otherSize = 2
            while (true) {
                otherNode = otherNode!!.tail as? CombinedContext
                if (otherNode == null) {
                    var thisNode: CombinedContext? = this
                    while (true) {
                        thisNode = thisNode!!.tail as? CombinedContext
                        if (thisNode == null) {
                            if (otherSize != thisSize) {
                                return false
                            }
                            var node = this
                            while (true) {
                                val nodeElement = node.element
                                // Every element must be found in other under its own key and be
                                // equal there; with equal counts this makes A+B+C equal to C+A+B.
                                if (other[nodeElement.key] == nodeElement) {
                                    val left = node.tail
                                    if (left !is CombinedContext) {
                                        // The innermost tail is treated as a single element and
                                        // checked the same way.
                                        val last = left as KeyedNode
                                        return other[last.key] == last
                                    }
                                    node = left
                                } else {
                                    return false
                                }
                            }
                        } else {
                            thisSize++
                        }
                    }
                } else {
                    otherSize++
                }
            }
        }
        return true
    }

    override fun toString(): String {
        val sb = StringBuilder("[")

        // The accumulator starts empty, so the first element is written bare and each later one
        // gets a comma prefix; A then B prints as [A, B].
        return sb.append(fold("") { acc, element -> if ((acc as String).isEmpty()) element.toString() else "$acc, $element" })
            .append(']')
            .toString()
    }
}
