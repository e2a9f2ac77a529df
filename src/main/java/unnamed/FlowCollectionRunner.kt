/*
 * Collects a source flow into a state holder, with a start policy choosing when collection begins.
 * The immediate policy collects at once. onFirstSubscriber first waits on the holder's subscriber
 * counts. Any other policy builds a deduplicated command flow from those counts, and that flow
 * drives the collection together with the initial value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectionRunner(
    val startPolicy: LifecycleFlow,
    val source: DataFlow,
    val target: MutableStateHolder,
    val initialValue: Float?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Policies are compared by identity, so only the shared StartPolicies instances select the
        // first two branches.
        if (startPolicy === StartPolicies.immediate) {
            source.collect(target)
            return
        }
        if (startPolicy !== StartPolicies.onFirstSubscriber) {
            // Any other policy turns the subscriber counts into a command flow that drives the collection.
            val subscriberCounts = target.subscriberCounts()
            val commandLoop = RepeatOnLifecycleLoop(startPolicy, null)
            val commands = FlowUtils.distinctValues(
                FlowUtils.distinctValues(
                    MultiFlow(
                        ChannelFlowTransform(commandLoop, subscriberCounts, CoroutineScopeHolder.instance, -2, OverflowPolicy.SUSPEND),
                        StateLambda(2, null),
                        1,
                    ),
                ),
            )
            FlowUtils.collectWith(commands, ObserveStateCoroutine(source, target, initialValue, null))
            return
        }
        // Wait on the subscriber counts before collecting.
        FlowUtils.firstMatching(target.subscriberCounts(), PositiveCheck(2, null))
        source.collect(target)
    }
}
