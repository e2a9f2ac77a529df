/*
 * Loads the content for one home tab: an empty tabKey loads the home sections, and any other key
 * loads the first search page for that keyword. If both results come back empty, it retries up to
 * three times, 1.5 seconds apart. The first retry does not force a refresh; the second and third
 * do. Retrying stops early if the view model's current tab no longer matches.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PrimaryTabLoader(
    private val viewModel: HomeViewModel,
    private val tabKey: String,
) : suspend (CoroutineScope) -> Pair<List<ProgramRecord>, List<VideoItem>> {
  override suspend fun invoke(scope: CoroutineScope): Pair<List<ProgramRecord>, List<VideoItem>> {
    var rows = if (tabKey.isEmpty()) {
      HomeSectionsLoader(
        context = viewModel.getApplication(),
        forceRefresh = false,
      ) as List<ProgramRecord>
    } else {
      emptyList()
    }
    // The search is run whenever rows is empty, which includes an empty home-sections result.
    var cards = if (rows.isEmpty()) {
      SourceManager.fetchSearchPage(
        application = viewModel.getApplication(),
        keyword = tabKey,
        page = 1,
      )
    } else {
      emptyList()
    }
    var loadAttempt = 0
    // At most three retries happen, so the worst case waits 4.5 seconds in total before returning
    // two empty lists.
    while (rows.isEmpty() && cards.isEmpty() && loadAttempt < 3) {
      loadAttempt += 1
      delay(1500L)
      if (viewModel.uiState.value.tabKey == tabKey) {
        Log.i(
          "HomeVm",
          "loadTab('$tabKey') empty -> auto-retry $loadAttempt/3 (force=${loadAttempt > 1})",
        )
        rows = if (tabKey.isEmpty()) {
          HomeSectionsLoader(
            context = viewModel.getApplication(),
            forceRefresh = loadAttempt > 1,
          ) as List<ProgramRecord>
        } else {
          emptyList()
        }
        cards = if (rows.isEmpty()) {
          SearchCacheLoader(
            context = viewModel.getApplication(),
            query = tabKey,
            pageIndex = 1,
            forceRefresh = loadAttempt > 1,
          ).load() as List<VideoItem>
        } else {
          emptyList()
        }
      } else {
        // The user switched to another tab; stop retrying
        return Pair(rows, cards)
      }
    }
    return Pair(rows, cards)
  }
}
