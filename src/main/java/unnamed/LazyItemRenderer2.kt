/*
 * Renders one of two lazy-list item bodies, chosen by kind, and reads the payload and color fields
 * differently for each kind. Each branch checks the changed bits to decide whether to compose.
 * When it composes, it wraps the content in a keyed composable lambda between optional trace
 * markers, and otherwise it skips to the group end.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * For kind 0, payload must be a List and color carries the total duration; for other kinds,
 * payload must be a click callback and color a packed color value.
 */
class LazyItemRenderer2(
    private val kind: Int,
    private val color: Long,
    private val payload: Any?,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    // Kind 0 renders the history total banner; every other kind renders the rounded "add" tile.

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val list = payload as List<*>
                // Composes unless the 0x11 bits of changed equal exactly 16, the case where the
                // composer may skip; the low bit is passed along too.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Trace start and end are both guarded by the same check, so they stay paired.
                    if (isTraceInProgress()) traceEventStart(-493266877, changed, -1, "com.rentalio.anime.ui.history.HistoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HistoryScreen.kt:210)")
                    // The banner's record count is the list's size, so a history of three entries
                    // shows 3.
                    composableLambdaInstance(-493266877, true, @Composable { TotalWatchBanner(recordCount = list.size, totalDurationMs = color) }).invoke(composer, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    // Skipping keeps the previously composed content for this group.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // A payload that is not a function fails here with a ClassCastException.
                val onClick = payload as Function0<Unit>
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1304890341, changed, -1, "com.rentalio.anime.ui.theme.CardStyleSection.<anonymous>.<anonymous>.<anonymous> (ThemeCenterScreen.kt:1425)")
                    // Shared by the clip and the border so the outline follows the clipped shape.
                    val corner = 12.dp
                    // The border uses the color at 55% alpha, while the icon tint uses it as
                    // given.
                    composableLambdaInstance(-1304890341, true, @Composable { Box(
                        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(corner)).background(ThemeColors.cardBackground).border(
                            1.5.dp,
                            Color(color.toULong()).copy(alpha = 0.55f),
                            RoundedCornerShape(corner),
                        ).clickable(onClick = onClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(imageVector = Icons.Rounded.Add, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color(color.toULong()))
                    } }).invoke(composer, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
