/*
 * Keeps a coroutine context as a left-nested chain: each node holds its newest element plus
 * everything added before it in left, and the innermost left is not itself a CombinedContext.
 * Lookup, removal and equality walk from the newest element toward the oldest, while fold recurses
 * into left first so elements are visited oldest to newest.
 */
package coroutines.context

import com.google.android.gms.internal.measurement.m3_2

import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // Loops rather than recursing; the first match, which is the newest element with that key,
        // is returned.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext = m3_2.r(this, context)

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returns this when nothing was removed below, and collapses to the bare element when
            // the rest became empty.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Counts elements, taking the innermost left as one: a node over a plain element gives 2, one
     * more node gives 3.
     */
    private val size: Int get() = (left as? CombinedContext)?.size?.plus(1) ?: 2

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CombinedContext &&
                other.size == size && run(fun(): Boolean {
            // Every element of this context must be found in the other one
            var cur = this
            while (true) {
                val elem = cur.element
                if (other[elem.key] != elem) return false
                val next = cur.left
                if (next !is CombinedContext) {
                    val last = next as CoroutineContext.Element
                    return other[last.key] == last
                }
                cur = next
            }
        })

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, item -> if (acc.isEmpty()) item.toString() else "$acc, $item" } + "]"
}
