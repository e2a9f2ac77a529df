/*
 * Returns repository.searchIn's video items for the given keyword and page within sourceModel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun collectSources(
    CoroutineScope: CoroutineScope,
    repository: JsSourceRepo,
    sourceModel: ItemModel,
    keyword: String,
    page: Int
): List<VideoItem> {
    return repository.searchIn(sourceModel, keyword, page)
}
