package unnamed

/**
 * The elements of source from startIndex (inclusive) to endIndex (exclusive), read through
 * SequenceIterator.
 */
class SlicedSequence(
    @JvmField val source: Sequence<*>,
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = SequenceIterator(this)
}
