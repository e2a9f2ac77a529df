/*
 * Adds a nav item only if the list lacks it and waits one frame first; the contains check runs
 * before that wait.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.withFrameNanos

private suspend fun addItemOnFrame(
    itemList: SnapshotStateList<NavItem>,
    item: NavItem,
) {
    if (!itemList.contains(item)) {
        withFrameNanos { }  // 先等待一帧再添加
        itemList.add(item)
    }
}
