/*
 * Collects RoomSyncManager.chatFlow into a FlowBranchCollector given 6, the context, scope and
 * callback, suspending throughout collection.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class RoomStateCollector(
    private val context: Context,
    private val callback: PlayerState3) {
    suspend fun run(value: CoroutineScope) {
        RoomSyncManager.chatFlow.collect(FlowBranchCollector(6, context, value, callback))
    }
}
