package unnamed

/**
 * seedFunction gives the first element and nextFunction each next one from the one before; a null
 * ends the sequence. Read through SequenceIterator.
 */
class GeneratedSequence(
    @JvmField val seedFunction: () -> Any?,
    @JvmField val nextFunction: (Any) -> Any?,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = SequenceIterator(this)
}
