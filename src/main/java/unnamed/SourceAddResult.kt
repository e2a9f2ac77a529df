package unnamed

/**
 * The outcome of adding sources: ok is false for a rejected URL; firstKey is the first source
 * added; a batch (a subscription of several sources) reports how many were new; duplicated means
 * the one source was already there.
 */
data class SourceAddResult(
    val ok: Boolean,
    val firstKey: String? = null,
    val isBatch: Boolean = false,
    val addedCount: Int = 0,
    val duplicated: Boolean = false,
)
