/*
 * Runs a ChannelFlow's collecting body into the given producer scope: callLibraryMemberOf returns
 * the library's collector function, which is cast to a suspend function and called with scope.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

suspend fun collectEventsEffect(
    owner: ChannelFlow<Any?>,
    scope: ProducerScope<Any?>,
) {
    // ChannelFlow keeps collectTo protected; its internal collectToFun runs it.
    @Suppress("UNCHECKED_CAST")
    (callLibraryMemberOf("kotlinx.coroutines.flow.internal.ChannelFlow", owner, "getCollectToFun\$kotlinx_coroutines_core") as suspend (ProducerScope<Any?>) -> Unit)(scope)
}
