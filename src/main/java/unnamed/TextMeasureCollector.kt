package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each chat message into a bubble placed in one of three columns and appends it to items.
 */
class TextMeasureCollector(
    val measurer: TextMeasurer,
    val style: TextStyle,
    val startOffset: Float,
    val itemWidth: Float,
    val itemGap: Float,
    val items: SnapshotStateList<ChatBubbleItem>,
    val baseY: Float,
    val phaseState: MutableIntState
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val msg = value as RoomChatMessage
        // The separator is a full-width colon, so measured width matches the shown text.
        val text = msg.senderName + "：" + msg.content
        val annotated = AnnotatedString(text)
        val widthPx = measurer.measure(
            text = annotated,
            style = this.style,
            placeholders = BarrageMappingKt.placeholdersFor(text)
        ).size.width.toFloat()
        // Column comes from phase mod 3, so bubbles cycle through three slots; e.g. phase 4 gives
        // startOffset + 1·(itemWidth + itemGap).
        val x = this.startOffset + (this.itemWidth + this.itemGap) * (this.phaseState.intValue % 3).toFloat()
        ColorHelper.addToState(this.phaseState, 1)
        // With no room state the uid is empty, so isSelf is true only for a sender id that is
        // itself empty.
        val authState = RoomSyncManager.roomState.value
        val myUid = authState?.myUid ?: ""
        val isSelf = msg.senderId == myUid
        this.items.add(
            ChatBubbleItem(
                id = msg.id,
                text = text,
                isSelf = isSelf,
                x = x,
                textWidth = widthPx,
                baseY = this.baseY
            )
        )
    }
}
