/*
 * Draws one lazy-list row from an untyped items list. The kind value decides how items[index] and
 * payload are cast and which row style is drawn: chat messages with a room state, download tasks
 * with a list of selected ids, aggregated hits with a callback function, or resource entries with
 * a three-argument function. invoke runs Content on the composer that the list passes in. A kind
 * that does not match the payload or item types fails with a ClassCastException at the first cast.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

/**
 * The index must be within items. The same kind value decides both the cast applied to items and
 * the meaning of payload.
 */
class ListItemContent2(
    val items: List<Any>,
    val payload: Any,
    val kind: Int
) : Function4<Any, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The lazy list hands over its composer directly, so the item body runs as a composable lambda on it.
        val content: @Composable () -> Unit = { Content(index) }
        // This cast relies on a composable lambda compiling to a function that takes the composer
        // and a changed-flags int.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content(index: Int) {
        val composer = currentComposer
        when (kind) {
            0 -> {
                val item = items[index] as RoomChatMessage
                // System messages are drawn as a centred, pill-shaped caption on a softened
                // surface, and the early return skips the chat bubble.
                if (item.system) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        Text(
                            text = item.text,
                            color = ThemeColors.getSub2(),
                            fontSize = 11.sp,
                            modifier = Modifier
                                .clip(RoundedCornerShape(50))
                                .background(ThemeBackgrounds.themedSurfaceSoft(composer).copy(alpha = 0.65f))
                                .padding(horizontal = 10.dp, vertical = 3.dp)
                        )
                    }
                    return
                }
                // The own-message flag compares the sender uid with myUid, so payload must be a
                // RoomState in this branch.
                RoomComponents.roomChatBubbleRow(
                    item,
                    item.uid == (payload as RoomState).myUid,
                    false
                )
            }
            1 -> {
                val nr = items[index] as DownloadTask
                val list = payload as SnapshotStateList<String>
                // A row counts as selected when the task id is in the shared list. If the id is
                // present, the row gets the accent background with bold on-dark text.
                val contains = list.contains(nr.id)
                val backgroundModifier = if (contains) ColorHelper.accent() else ThemeColors.getCardBackground()
                val modifier = VectorPathHelpers.clipRounded(8f, Modifier)
                    .background(backgroundModifier)
                    .clickable(onClick = remember(contains, nr) {
                        ToggleItemAction(contains, list, nr) as () -> Unit
                    })
                    .padding(vertical = 10.dp)
                Box(modifier = modifier, contentAlignment = Alignment.Center) {
                    // A null or blank episode name shows a single question mark. Long names are
                    // cut to one line and end with an ellipsis.
                    Text(
                        text = if (nr.episodeName.isNullOrBlank()) "?" else nr.episodeName,
                        color = if (contains) ThemeColors.getOnDark() else ThemeColors.getTextMain(),
                        fontSize = 12.sp,
                        fontWeight = if (contains) FontWeight.Bold else FontWeight.Normal,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(horizontal = 6.dp)
                    )
                }
            }
            2 -> {
                val function = payload as Function4<*, *, *, *, *>
                val u = items[index] as AggregatedHit
                val episode = u.item
                val sourceTitle = u.sourceTitle
                // Falls back to sourceKey when sourceTitle is null or blank. For example, a title
                // of only spaces shows the key instead.
                val s = if (sourceTitle.isNullOrBlank()) u.sourceKey else sourceTitle
                // Remembered per function and hit, so recompositions of the same row reuse one
                // callback object.
                val callback = remember(function, u) { LambdaAction(15, function, u) as () -> Unit }
                ResultCard(episode, callback, s)
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here. This branch expects a three-argument
                // function as payload and ResourceEntry items.
                val function = payload as Function3<*, *, *, *>
                val cg1 = items[index] as ResourceEntry
                val callback = remember(function, cg1) {
                    ItemActionInvoker(function as (Any?, Any?, Any?) -> Any?, cg1, 1) as () -> Unit
                }
                UserProfileComposables.ProfileReplyCard(cg1, callback, null)
            }
        }
    }
}
