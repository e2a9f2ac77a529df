/*
 * Provides iteration for two custom sequence types, chosen by constructor. A generated sequence
 * calls a seed function once, then a next function on each previous value until one returns null.
 * A slice lazily skips source elements up to startIndex and stops at endIndex. Both hasNext and
 * next advance lazily, so repeated hasNext calls do not consume elements.
 */
package unnamed

/**
 * Iterator with two modes: mode 0 produces values from a generator's seed and
 * next functions, mode 1 walks the index range of a sliced sequence.
 */
class SequenceIterator : Iterator<Any?> {

    @JvmField
    val mode: Int

    @JvmField
    val sequence: Sequence<*>

    /**
     * Holds the last generated value in mode 0, but the source iterator in mode 1.
     */
    @JvmField
    var current: Any? = null

    // Mode 0: -2 not started, -1 next value pending, 0 finished, 1 value ready.
    // Mode 1: index of the next element in the source.
    @JvmField
    var state: Int = 0

    constructor(sequence: SlicedSequence) {
        mode = 1
        this.sequence = sequence
        current = sequence.source.iterator()
    }

    constructor(sequence: GeneratedSequence) {
        mode = 0
        this.sequence = sequence
        state = -2
    }

    @Suppress("UNCHECKED_CAST")
    fun computeNext() {
        val generator = sequence as GeneratedSequence
        val next: Any? = if (state == -2) {
            (generator.seedFunction as () -> Any?).invoke()
        } else {
            (generator.nextFunction as (Any) -> Any?).invoke(current!!)
        }
        current = next
        state = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        when (mode) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                return state == 1
            }
            else -> {
                val slice = sequence as SlicedSequence
                val iterator = current as Iterator<*>
                // For startIndex 2 and endIndex 5, two source elements are skipped on the first
                // call, and the elements at indices 2, 3 and 4 are then returned.
                while (state < slice.startIndex && iterator.hasNext()) {
                    iterator.next()
                    state++
                }
                return state < slice.endIndex && iterator.hasNext()
            }
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result = current as Any
                // Setting -1 makes the next call compute the successor from the value just
                // returned.
                state = -1
                return result
            }
            else -> {
                val slice = sequence as SlicedSequence
                val iterator = current as Iterator<*>
                while (state < slice.startIndex && iterator.hasNext()) {
                    iterator.next()
                    state++
                }
                if (state >= slice.endIndex) {
                    throw NoSuchElementException()
                }
                state++
                return iterator.next()
            }
        }
    }
}
