package unnamed

import android.app.Application
import android.util.Log

/**
 * First load of one home tab (HomeTabLoader runs it on the IO dispatcher under its 8 s budget):
 * the default tab (empty [tabId]) gives the active source's home sections, any other tab the first
 * page of that category. A failing source gives empty lists, which HomeTabLoader treats as "no data".
 */
class PollLoopCoroutine(val viewModel: HomeViewModel, val tabId: String) {

    suspend operator fun invoke(): Pair<List<Any?>, List<Any?>> {
        val app = viewModel.getApplication<Application>()
        return try {
            val repo = SourceManager.getRepository(app)
            if (tabId.isEmpty()) Pair(repo.homeSections(), emptyList())
            else Pair(emptyList(), repo.searchWithFilters(tabId, emptyMap(), 1))
        } catch (e: Exception) {
            Log.w("HomeVm", "loadTab('$tabId') load failed: ${e.message}")
            Pair(emptyList(), emptyList())
        }
    }
}
