/*
 * Iterates the ranges of text between successive matches in a source, much like a split.
 * input.transform takes the source and a start index and returns the next match as an (index,
 * length) pair, or null. Each range is computed lazily, one step ahead. counter records whether a
 * range is pending (1), finished (0) or not yet computed (-1).
 */
package unnamed

import java.util.NoSuchElementException

class RangeSequenceIterator(
    val input: MultiSequence
) : Iterator<IntRange> {
    var nextRange: IntRange? = null

    // -1: 尚未计算下一项；0: 已结束；1: 下一项已就绪
    var counter = -1
    var searchIndex: Int
    var currentIndex: Int

    init {
        val s = input.source
        // Both cursors start at 0.
        searchIndex = 0.coerceIn(0, (s as CharSequence).length)
        currentIndex = searchIndex
    }

    fun computeNext() {
        val s = input
        val charSequence = s.source as CharSequence
        if (currentIndex < 0) {
            counter = 0
            nextRange = null
            return
        } else if (currentIndex > charSequence.length) {
            nextRange = IntRange(
                searchIndex,
                (s.source as CharSequence).lastIndex
            )
            currentIndex = -1
        } else {
            val nextMatch = (s.transform as (CharSequence, Int) -> Pair<*, *>?)(s.source as CharSequence, currentIndex)
            if (nextMatch == null) {
                nextRange = IntRange(
                    searchIndex,
                    (s.source as CharSequence).lastIndex
                )
                currentIndex = -1
            } else {
                val matchIndex = nextMatch.first as Int
                val matchLength = nextMatch.second as Int
                // Example: for "a,b" with a match at index 1 of length 1, this yields 0..0 and
                // moves both cursors to 2. The next call finds no match and yields 2..2, then
                // iteration ends.
                nextRange = searchIndex until matchIndex
                searchIndex = matchIndex + matchLength
                // An empty match advances the cursor by one, so the next search does not find the
                // same empty match forever.
                currentIndex = searchIndex + (if (matchLength == 0) 1 else 0)
            }
        }
        counter = 1
    }

    override fun hasNext(): Boolean {
        if (counter == -1) {
            computeNext()
        }
        return counter == 1
    }

    override fun next(): IntRange {
        if (counter == -1) {
            computeNext()
        }
        if (counter == 0) {
            throw NoSuchElementException()
        }
        val result = nextRange as IntRange
        nextRange = null
        counter = -1
        return result
    }
}
