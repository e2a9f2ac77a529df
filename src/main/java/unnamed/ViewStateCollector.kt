package unnamed

class ViewStateCollector(
    val source: Collector2,
    val mapper: ProducerFlow,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val collector = ViewStateCollector(this.source, this.mapper, completion)
        collector.value = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1, p2 as Continuation<Any?>?) as ViewStateCollector).invokeSuspend(Result.success(Unit))
    }

    // Single suspension point: label 0 starts emitting the produced channel, label 1 resumes after it.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Holds the coroutine scope passed to create until the produced channel is built, then is
        // cleared.
        val scope = this.value as CoroutineScope?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentLabel = this.label
        // Label 1 means the emitAll call has resumed; any other nonzero label is an invalid
        // resume.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        val channel = mapper.produce(scope!!)
        // Clears the scope reference before suspending so it is not kept alive while emission
        // runs.
        this.value = null
        this.label = 1
        // The true flag asks emitAll to cancel the channel once emission ends.
        val emitted = MathUtils2.emitAll(source, channel, true, this)
        return if (emitted === suspended) suspended else Unit
    }
}
