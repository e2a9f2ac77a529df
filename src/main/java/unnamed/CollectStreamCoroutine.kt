package unnamed

import kotlinx.coroutines.CoroutineScope

// Never returns: keeps collecting source changes for the view model.
private suspend fun CoroutineScope.collectStreamCoroutine(vm: HomeViewModel): Nothing =
            SourceManager.changeCounterState.collect(SourceReloadCollector(vm, 0))
