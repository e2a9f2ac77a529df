/*
 * Keeps this member list in step with RoomSyncManager.memberFlow, suspending while the flow is
 * collected.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun SnapshotStateList<RoomMember>.collectMemberFlow() {
    RoomSyncManager.memberFlow.collect { update ->
        if (update.first == update.first) {
            // The member matching second is updated via applyInner when second and third differ,
            // or removed when equal; no match changes nothing.
            if (update.second != update.third) {
                val idx = indexOfFirst { it.matchKey == update.second }
                if (idx >= 0) set(idx, get(idx).applyInner(update.third, update.fifth))
            } else {
                val idx = indexOfFirst { it.matchKey == update.second }
                if (idx >= 0) removeAt(idx)
            }
        } else {
            val idx = indexOfFirst { it.matchKey == update.second }
            if (idx >= 0) set(idx, get(idx).applyInner(update.fourth, update.fifth))
        }
    }
}
