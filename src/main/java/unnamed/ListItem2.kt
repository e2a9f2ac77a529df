package unnamed

/**
 * One choice of a picker list: [key] (its id) is what selecting it stores, [label] (its text) is
 * what the row shows. The callers read the pair under both names.
 */
class ListItem2(
    @JvmField val key: String,
    @JvmField val label: String,
) {
    @JvmField val id: String = key
    @JvmField val text: String = label
}
