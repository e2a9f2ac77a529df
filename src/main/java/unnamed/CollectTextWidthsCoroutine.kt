/*
 * Feeds each value of RoomSyncManager.episodeFlow into a TextMeasureCollector, which fills widths
 * and visibleCount from text measurements. The call suspends for as long as the collection runs.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

suspend fun collectTextWidthsCoroutine(contentPadding: Float, textMeasurer: TextMeasurer, textStyle: TextStyle, startPadding: Float, endPadding: Float, widthDp: Float, widths: SnapshotStateList<ChatBubbleItem>, visibleCount: MutableIntState) {
    // A content padding of zero or less means nothing is collected.
    if (contentPadding <= 0f) return
    val events = RoomSyncManager.episodeFlow
    events.collect(TextMeasureCollector(textMeasurer, textStyle, startPadding, endPadding, widthDp, widths, contentPadding, visibleCount))
}
