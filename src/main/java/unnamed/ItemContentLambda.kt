package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Every branch reads p2 as the Composer and p3 as the changed flags; p1 is never used, so
        // callers may pass anything there.
        when (this.kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bits 0 and 4 of changed are tested together: the value 16 (bit 4 set, bit 0
                // clear) lets the body be skipped, and any other combination runs it. Bit 0 is
                // passed separately as the second argument.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(296900377, changed, -1, "com.rentalio.anime.ui.community.PostList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:1618)")
                    }
                    // Kind 0 hands the whole list over unchecked; a list element that is not a
                    // PostSummary only fails later, when that element is used.
                    pinnedNoticeBoard(
                        pinnedPosts = this.items as List<PostSummary>,
                        onPostClick = this.onClick as (PostSummary) -> Unit,
                        modifier = null,
                        composer = composer,
                        i = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On a skip the group's previous output is kept, so the item lists and click
                    // callback are not read at all on that pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1466282767, changed, -1, "com.rentalio.anime.ui.ranking.RankingList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RankingScreen.kt:296)")
                    }
                    // Kind 1 requires at least three items, in gold, silver, bronze order; a
                    // shorter list throws an index error, and any extra entries are ignored.
                    topThreePodium(
                        gold = this.items[0] as RankingItem,
                        silver = this.items[1] as RankingItem,
                        bronze = this.items[2] as RankingItem,
                        onItemClick = this.onClick as (RankingItem) -> Unit,
                        modifier = null,
                        composer = composer,
                        i = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1718308926, changed, -1, "com.rentalio.anime.ui.search.EmptyQueryContent.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:578)")
                    }
                    // Kind 2 passes onClick on as a String callback, so the stored callback must
                    // accept a String even though it is typed to take Any?.
                    HotRankCard(hotSearches = this.items as List<SearchHotRankItem>, onHotSearchClick = this.onClick as (String) -> Unit, composer = composer, i = 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(621797150, changed, -1, "com.rentalio.anime.ui.search.ChipCloud.<anonymous> (SearchScreen.kt:632)")
                    }
                    // An empty list emits no chips, but the trace start and end calls still run as
                    // a pair.
                    for (chipText in this.items as List<String>) {
                        val textColor = ThemeColors2.getTextMain(composer)
                        // Each chip builds a fresh modifier with a 14-unit rounded clip and the
                        // themed soft surface behind it, so the background is painted inside the
                        // clipped shape.
                        val chipModifier = VectorPathHelpers.clipRounded(14.0f, (androidx.compose.ui.Modifier.Companion as Modifier))
                            .background(ThemeBackgrounds.themedSurfaceSoft(composer))
                        val onClick = this.onClick
                        // Reuse the click handler while the callback and chip text stay the same
                        val invalid = composer.changed(onClick) or composer.changed(chipText)
                        // The remembered slot is read once per chip in loop order, so adding,
                        // removing or reordering chips shifts which slot each chip reads; the
                        // changed checks on callback and text then force a new handler.
                        var clickHandler = composer.rememberedValue()
                        // Composer.Empty marks a slot never written in this composition, so the
                        // first pass always creates the handler even when nothing is reported as
                        // changed.
                        if (invalid || clickHandler === Composer.Empty) {
                            clickHandler = StringCallback(15, chipText, onClick)
                            composer.updateRememberedValue(clickHandler)
                        }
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
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
