package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun collectSources(
    CoroutineScope: CoroutineScope,
    repository: JsSourceRepo,
    sourceModel: ItemModel,
    keyword: String,
    page: Int
): Any? {
    // The keyword and page go unchanged to SourceCollector2 for this source.
    return le0.W(SourceCollector2(CoroutineScope, repository, sourceModel, keyword, page))
}
