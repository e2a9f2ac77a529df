/*
 * Starts a danmaku load for the trimmed query when enabled, discarding the result and any failure.
 */
package unnamed

/** 启用、查询非空且数量非负时拉取数据，结果与异常均忽略。 */
class QueryFetcher(
    private val enabled: Boolean,
    private val query: String,
    private val limit: Int,
) {
    suspend fun fetch() {
        if (!enabled || query.isBlank() || limit < 0) return
        runCatching { DanmakuFetcher.loadDanmaku(query.trim(), limit) }
    }
}
