package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Shared content lambda; kind selects which item content is rendered.
class ItemContentLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<Any?>,
    @JvmField val onClick: (Any?) -> Unit,
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        (body as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private val body: @Composable (Any?) -> Unit = { _: Any? ->
        // Every branch reads p2 as the Composer and p3 as the changed flags; p1 is never used, so
        // callers may pass anything there.
        when (this.kind) {
            0 -> {
                // Kind 0 hands the whole list over unchecked; a list element that is not a
                // Post only fails later, when that element is used.
                PinnedNoticeBoard(
                    posts = this.items as List<Post>,
                    onOpen = this.onClick as (Post) -> Unit,
                )
            }
            1 -> {
                // Kind 1 requires at least three items, in gold, silver, bronze order; a
                // shorter list throws an index error, and any extra entries are ignored.
                TopThreePodium(
                    this.items[0] as RankingItem,
                    this.items[1] as RankingItem,
                    this.items[2] as RankingItem,
                    onItemClick = this.onClick as (RankingItem) -> Unit,
                )
            }
            2 -> {
                // Kind 2 passes onClick on as a String callback, so the stored callback must
                // accept a String even though it is typed to take Any?.
                HotRankCard(hotSearches = this.items as List<String>, onHotSearchClick = this.onClick as (String) -> Unit)
            }
            else -> {
                // An empty list emits no chips.
                for (chipText in this.items as List<String>) {
                        val textColor = Color(ThemeColors2.getTextMain(currentComposer))
                        // Each chip builds a fresh modifier with a 14-unit rounded clip and the
                        // themed soft surface behind it, so the background is painted inside the
                        // clipped shape.
                        val chipModifier = VectorPathHelpers.clipRounded(14.0f, Modifier)
                            .background(ThemeBackgrounds.themedSurfaceSoft())
                        val onClick = this.onClick
                        // Reuse the click handler while the callback and chip text stay the same
                        // The remembered slot is read once per chip in loop order, so adding,
                        // removing or reordering chips shifts which slot each chip reads; the
                        // changed checks on callback and text then force a new handler.
                        val clickHandler = remember(onClick, chipText) { StringCallback(15, chipText, onClick) }
                        Text(
                            text = chipText,
                            modifier = chipModifier
                                .clickable(onClick = clickHandler as () -> Unit)
                                .padding(horizontal = 14.0f.dp, vertical = 7.dp),
                            color = textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )
                }
            }
        }
    }
}
