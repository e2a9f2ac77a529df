package unnamed

class CollectAndEmitRunner(val viewModel: HomeViewModel) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        // Consecutive equal combined values are dropped before reaching the collector.
        val updates = FlowUtils.distinctValues(MultiFlow(VodCacheManager.cacheUpdates, viewModel, 3))
        updates.collect(ContextCollector(viewModel, 1))
    }
}
