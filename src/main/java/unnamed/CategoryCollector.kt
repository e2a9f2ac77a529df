package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects pager pages: a page that has a category in [categories] goes to [onPageSelected]; a
 * page past the end of the list is dropped.
 */
class CategoryCollector(
    private val categories: List<Any>,
    private val onPageSelected: (Int) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val page = value as Int
        if (categories.getOrNull(page) != null) {
            onPageSelected(page)
        }
    }
}
