/*
 * Implements one three-argument function whose meaning is chosen by kind. Kinds 0–4, 6 and 7 are
 * header bodies that take a ColumnScope, a Composer and a changed mask and draw
 * PageHeader.SimplePageHeader with a per-kind title, using onClick as its action. Kind 5 draws the
 * barrage pill inside an AnimatedVisibilityScope. Any other kind is a measure block taking
 * MeasureScope, Measurable and Constraints, and there onClick is not a click handler but supplies
 * a Dp. Callers must pass arguments of the types the chosen branch casts to, or a
 * ClassCastException is thrown.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R

/**
 * Shared body of several page-header lambdas, the barrage compose pill and a measure lambda,
 * selected by [kind].
 */
class ScreenHeaderLambda(private val kind: Int, private val onClick: () -> Unit) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts p1, p2 and p3 itself; the composable branches return Unit and the measure
     * branch returns the MeasureResult built by layout.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Kind 0 titles the header with R.string.about_title; kinds 1–4, 6 and 7 repeat this
            // same skip, trace and header pattern with a different title and trace key.
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The masked test on changed and its lowest bit go to shouldExecute, which decides
                // whether this body runs again or the group is skipped as unchanged.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        // The integer key and label only identify this group in a trace, and they
                        // are sent only while tracing is active.
                        traceEventStart(-1176847623, changed, -1, "com.rentalio.anime.ui.about.AboutScreen.<anonymous>.<anonymous>.<anonymous> (AboutScreen.kt:100)")
                    }
                    // stringResource is read inside the composable block so the title comes from
                    // the current composition's resources.
                    runComposable(composer) { PageHeader.SimplePageHeader(stringResource(R.string.about_title), onClick) }
                    if (isTraceInProgress()) {
                        // The end is paired with the start inside the same executed branch, so a
                        // skipped composition opens no trace section.
                        traceEventEnd()
                    }
                } else {
                    // When nothing changed, skipToGroupEnd keeps the header already emitted
                    // instead of recomposing it.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 1 passes a literal title instead of a string resource, as kind 3 does.
            1 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(267706889, changed, -1, "com.rentalio.anime.ui.profile.BadgeWallScreen.<anonymous>.<anonymous>.<anonymous> (BadgeWallScreen.kt:194)")
                    }
                    runComposable(composer) { PageHeader.SimplePageHeader("勋章称号", onClick) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-123493977, changed, -1, "com.rentalio.anime.ui.community.FavlistViewerScreen.<anonymous>.<anonymous>.<anonymous> (FavlistViewerScreen.kt:118)")
                    }
                    runComposable(composer) { PageHeader.SimplePageHeader(stringResource(R.string.community_favlist_detail_header), onClick) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(422019617, changed, -1, "com.rentalio.anime.ui.invite.InviteScreen.<anonymous>.<anonymous>.<anonymous> (InviteScreen.kt:133)")
                    }
                    runComposable(composer) { PageHeader.SimplePageHeader("邀请好友", onClick) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-97983397, changed, -1, "com.rentalio.anime.ui.community.MyPostsScreen.<anonymous>.<anonymous>.<anonymous> (MyPostsScreen.kt:314)")
                    }
                    runComposable(composer) { PageHeader.SimplePageHeader(stringResource(R.string.community_my_posts), onClick) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 5 has no shouldExecute check, so the pill body is rebuilt every time this
            // lambda is invoked.
            5 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-498276570, changed, -1, "com.rentalio.anime.ui.player.BarrageComposePill.<anonymous>.<anonymous> (PlayerBarrageOverlay.kt:138)")
                }
                // Background and clickable come before padding, so the 11 dp start and 7 dp end
                // insets only move the content while the whole full-height pill stays tappable.
                val modifier = Modifier.fillMaxHeight()
                    .background(ThemeBackgrounds.themedSurfaceSoft(composer))
                    .clickable(onClick = onClick)
                    .padding(start = 11.dp, end = 7.dp)
                // Node creation needs an applier; without one composition fails here.
                // A new node is created only on first insertion; otherwise the existing node is
                // reused.
                // Measure policy and locals must be set before the modifier is applied to the
                // node.
                runComposable(composer) {
                    Box(modifier, contentAlignment = Alignment.CenterStart) {
                        // The prompt depends on whether RoomSyncManager.roomStateFlow holds a
                        // non-null value; the collected value starts as null, so the barrage
                        // prompt shows until a non-null room state arrives.
                        val str = if (RoomSyncManager.roomStateFlow.collectAsStateWithLifecycle(null).value != null) "发房间消息…" else "点我发送弹幕"
                        val sp = 11.sp
                        val sub2 = ThemeColors2.getSub2(composer)
                        // One line with Ellipsis keeps long prompts inside the pill; the colour
                        // from getSub2 is passed as the packed ULong that Color wraps.
                        Text(str, color = Color(sub2.toULong()), fontSize = sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            6 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1633852401, changed, -1, "com.rentalio.anime.ui.community.PostDetailScreen.<anonymous>.<anonymous>.<anonymous> (PostDetailScreen.kt:946)")
                    }
                    runComposable(composer) { PageHeader.SimplePageHeader(stringResource(R.string.community_detail_title), onClick) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 7 uses R.string.settings_title; any kind below 0 or above 7 falls through to
            // the measure branch.
            7 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-125687777, changed, -1, "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:151)")
                    }
                    runComposable(composer) { PageHeader.SimplePageHeader(stringResource(R.string.settings_title), onClick) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Raises the minimum height to the label's minimum while passing every other
                // constraint bound through unchanged.
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // onClick carries the label's minimum height (a Dp) here; the field keeps at least
                // that height within the constraints.
                val labelMinHeight = (onClick as () -> Any?)() as Dp
                // Dp.Unspecified gives 0, otherwise the Dp is rounded to pixels and clamped by
                // constrainHeight into the incoming range; for example 56 dp at density 2 gives
                // 112 px, which becomes 100 when maxHeight is 100.
                val minHeight = constraints.constrainHeight(if (labelMinHeight != Dp.Unspecified) with(scope) { labelMinHeight.roundToPx() } else 0)
                // Because the clamped value never exceeds maxHeight, copy keeps minHeight no
                // greater than maxHeight, which Constraints requires.
                val placeable = measurable.measure(constraints.copy(minHeight = minHeight))
                // The layout takes exactly the measured size and places the child at the top-left
                // corner.
                return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
        }
    }
}
