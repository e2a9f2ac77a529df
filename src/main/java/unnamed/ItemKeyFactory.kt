package unnamed

/**
 * The key lambda that `items(list, key = selector)` hands to a lazy list or grid: the key of the
 * item at an index is [selector] applied to that item. [kind] numbers the call site (the
 * merged lambda classes); every kind does the same.
 */
class ItemKeyFactory(
    @JvmField val kind: Int,
    @JvmField val selector: Function1<*, *>,
    @JvmField val items: List<*>,
) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (selector as (Any?) -> Any)(items[index])
}

/**
 * The content-type lambda of `items(list, ...)` when no content type is given: it reads the item
 * (so a bad index fails as with the list) and answers null. [kind] numbers the call site.
 */
class ItemTypeFactory(
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
