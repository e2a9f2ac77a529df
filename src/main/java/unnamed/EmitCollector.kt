package unnamed

class EmitCollector(
    private val collector: Collector2
) : suspend (Any?) -> Unit {
    /**
     * Passes every value to the collector as it arrives.
     */
    override suspend fun invoke(value: Any?) {
        collector.emit(value)
    }
}
