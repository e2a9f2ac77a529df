package unnamed

import kotlinx.coroutines.CoroutineScope

// Never returns: keeps collecting source changes for the view model.
private suspend fun CoroutineScope.collectStreamCoroutine(vm: HomeViewModel): Nothing =
            SourceManager.changeCounterState.collect(SourceReloadCollector(vm, 0))

class CollectStreamCoroutine(private val vm: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { scope.collectStreamCoroutine(vm) }
}
