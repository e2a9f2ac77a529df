/*
 * Runs one home-tab load. It starts a timeout coroutine and a connection probe, then fetches
 * sections or items on IO within an 8-second budget. When nothing arrives for the home tab, it
 * waits for an active source key or falls back to another source. Finally it picks an error
 * message, publishes the results with name overrides applied, and prefetches marks for up to 12
 * entries. Every exit, including the early returns taken when the selected tab changes, cancels
 * both helper jobs in finally.
 */
package unnamed

import android.app.Application
import android.util.Log
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 首页单个 tab 的加载管线。
 */
internal class HomeTabLoader(
    private val viewModel: HomeViewModel,
    private val tabId: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The provided scope becomes the receiver, so launch and async start children of that scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.load()

    private suspend fun CoroutineScope.load() {
        // Declared as var because the home fallback path replaces this job with a HomeLoadTimeout
        // job.
        var loaderJob = launch { LoadTimeoutCoroutine(viewModel, tabId).run() }
        val watchdogJob = launch { ConnectionProbeJob(viewModel, tabId).probe() }
        try {
            // 拉首页数据；硬预算 8s（防慢死源独占）
            var sections: List<Any?> = emptyList()
            var items: List<Any?> = emptyList()
            // The Pair carries sections first and items second. For any tab, one side is always
            // emptyList().
            val loadDeferred = async(Dispatchers.IO) {
                // The home tab loads (and caches) the source's sections; a category's tab lists that category, any other key is searched.
                val app = viewModel.getApplication<Application>()
                if (tabId.isEmpty()) Pair<List<Any?>, List<Any?>>(HomeSectionsLoader(app, true), emptyList())
                else Pair<List<Any?>, List<Any?>>(emptyList(), viewModel.uiState.value.categories.filterIsInstance<Category>().firstOrNull { it.name == tabId }
                    ?.let { FilteredSearchLoader(emptyMap(), app, it.id, 1, true).load() } ?: SourceManager.fetchSearchPage(app, tabId, 1))
            }
            // On timeout this yields null. The async child is cancelled explicitly because it
            // belongs to the outer scope, and the timeout only abandons the await.
            val loadResult = withTimeoutOrNull(8_000) { loadDeferred.await() }
            if (loadResult == null) {
                loadDeferred.cancel()
                Log.w("HomeVm", "loadTab('${tabId}') first-load budget exceeded (slow-dead source?), treat as empty")
            }
            // A null result leaves both lists empty, so a timed-out load is then handled like an
            // empty one.
            loadResult?.first?.let { sections = it }
            loadResult?.second?.let { items = it }

            // Abandons the run if the user switched tabs meanwhile; the helper jobs are still
            // cancelled in finally.
            if (viewModel.uiState.value.tabKey != tabId) return
            // activeKey 还没就绪：主动等 bootstrap 完成；超 10s 仍没就绪才停止等待
            if (sections.isEmpty() && items.isEmpty() && viewModel.activeKey.isEmpty()) {
                // 主动等 10s，直到有值或 lastError 已设置。
                var waited = 0L
                // Polls every 500 ms, at most 20 times, which adds up to the 10_000 ms limit.
                while (waited < 10_000) {
                    delay(500); waited += 500
                    if (viewModel.uiState.value.tabKey != tabId) return  // 用户已切 tab，放弃
                    val freshKey = SourceManager.getCurrentSourceKey(viewModel.getApplication<Application>()) ?: ""
                    if (freshKey.isNotEmpty()) {
                        Log.i("HomeVm", "loadTab('${tabId}') bootstrap ready (activeKey=$freshKey) -> reload")
                        // The fresh key is stored and a new loadTab is started, then this run
                        // returns so its empty result is never published.
                        viewModel.activeKey = freshKey
                        viewModel.loadTab(tabId)
                        return
                    }
                    // A non-blank value from getCurrentSourceName ends the wait early and
                    // continues with the empty result.
                    val lastErr = SourceManager.getCurrentSourceName(viewModel.getApplication<Application>())
                    if (!lastErr.isNullOrBlank()) {
                        Log.i("HomeVm", "loadTab('${tabId}') bootstrap failed (lastError set) -> stop waiting, try probe")
                        break
                    }
                }
            }
            val activeKeyBlank = viewModel.activeKey.isEmpty()
            // True when an active key exists. With a blank key, it needs both a non-blank source
            // name and at least one enabled source.
            val hasEnabledSrc = !activeKeyBlank || (
                !SourceManager.getCurrentSourceName(viewModel.getApplication<Application>()).isNullOrBlank() &&
                    SourceManager.getEnabledSources(viewModel.getApplication<Application>()).isNotEmpty()
                )
            // ========== 首页兜底：当前源拉不到 → 自动切下一个可用源 ==========
            var timedOut = false
            var allSourcesUnusable = false
            // Applies only to the home tab with no data and a source available. If the network is
            // usable and autoFallbackHome returns a non-blank key, the run returns. If it returns
            // null or blank, allSourcesUnusable is set. If the network is unusable, timedOut is
            // set.
            if (tabId.isEmpty() && sections.isEmpty() && items.isEmpty() && hasEnabledSrc) {
                if (SourceManager.isNetworkUsable(viewModel.getApplication<Application>())) {
                    loaderJob.cancel()
                    // The old timeout job is cancelled first, so only one timeout job runs during
                    // the fallback.
                    loaderJob = launch { HomeLoadTimeout(viewModel, tabId).invoke() }
                    // Status moves to PROBING only while this tab is still the loading one.
                    if (viewModel.uiState.value.loading && viewModel.uiState.value.tabKey == tabId) {
                        viewModel.uiState.value = viewModel.uiState.value.copy(loadStatus = LoadStatus.PROBING)
                    }
                    Log.i("HomeVm", "loadTab('') empty on '${viewModel.activeKey}' -> try autoFallbackHome")
                    val application = viewModel.getApplication<Application>()
                    val switchedKey = withContext(Dispatchers.IO) { autoFallbackHome(application) }
                    Log.i("HomeVm", "autoFallbackHome -> ${switchedKey ?: "null (no switch)"}")
                    if (viewModel.uiState.value.tabKey != tabId) return
                    // 已切到新源：交给切源后的重新加载
                    if (!switchedKey.isNullOrBlank()) return
                    allSourcesUnusable = true
                } else {
                    timedOut = true
                }
            }
            // 拿到首页数据 → 清搜索缓存
            if (sections.isNotEmpty() || items.isNotEmpty()) {
                // The HomeSourceCache entries are cleared under its lock whenever any sections or
                // items arrived.
                synchronized(HomeSourceCache.lock) {
                    HomeSourceCache.entries.clear()
                }
            }

            // empty 分支：
            //   - 兜底时网络不可用 → TIMEOUT
            //   - 兜底没切到可用源 → 所有源不可用
            //   - 拉不到 + 网络不可用 → 网络异常文案
            //   - 拉不到（网络 OK）→ 显示 lastError
            val error = when {
                // The first matching case wins, so the timeout and fallback messages take
                // precedence over the network and source-name messages. Non-empty data yields
                // null.
                timedOut -> viewModel.getApplication<Application>().getString(R.string.home_load_timeout)
                allSourcesUnusable ->
                    viewModel.getApplication<Application>().getString(R.string.home_all_sources_unusable)
                sections.isEmpty() && items.isEmpty() &&
                    !SourceManager.isNetworkUsable(viewModel.getApplication<Application>()) ->
                    viewModel.getApplication<Application>().getString(R.string.error_network_unavailable)
                // With a usable network and no data, the source name string becomes the error, and
                // it may be null. When it contains the JS marker text, it is passed into the
                // localized string instead.
                sections.isEmpty() && items.isEmpty() -> {
                    // JS 源专属兜底：lastError 含“无法读取 JS 源”时，换成已本地化的恢复文案。
                    val lastErr = SourceManager.getCurrentSourceName(viewModel.getApplication<Application>())
                    if (lastErr != null && lastErr.contains("无法读取 JS 源")) {
                        viewModel.getApplication<Application>().getString(R.string.home_source_js_unreachable, lastErr)
                    } else lastErr
                }
                else -> null
            }
            val dataList = items
            val dataSections = sections
            viewModel.searchResults = dataList
            viewModel.sections = dataSections
            // Name overrides are taken from the marks for the current active key, or are empty if
            // there are none.
            val overrides = MarkStore.marks.value[viewModel.activeKey] ?: emptyMap()
            Log.i("HomeVm", "loadTab('${tabId}') done: items=${items.size} sections=${sections.size} err=${error ?: "-"}")
            // resultsOnly is true only when items arrived without sections, and page resets to 1.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                loading = false,
                loadStatus = LoadStatus.NONE,
                errorMessage = error,
                results = HomeViewModel.applyNameOverrides(items, overrides),
                sections = HomeViewModel.applyOverridesToGroups(sections, overrides),
                // 首页源无分类
                resultsOnly = sections.isEmpty() && items.isNotEmpty(),
                page = 1,
            )
            // The entries for prefetch are the first 12 items flattened across the section groups
            // in order, or else the first 12 items. For example, groups of 5 and 10 give all 5
            // plus the first 7. Each group must be a ProgramRecord or the cast throws.
            val list = if (dataSections.isNotEmpty()) {
                dataSections.asSequence().flatMap { grp -> (grp as ProgramRecord).items.asSequence() }
                    .take(12).toList()
            } else items.take(12)
            MarkStore.prefetch(viewModel.getApplication<Application>(), list)
        } finally {
            loaderJob.cancel(); watchdogJob.cancel()
        }
    }
}
