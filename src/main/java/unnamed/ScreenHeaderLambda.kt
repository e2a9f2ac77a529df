package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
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
     * kind picks the branch; p1, p2 and p3 are cast to that branch's types, so a mismatched call
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bits of changed decide if this group can be skipped: with (changed and 17) equal
                // to 16 the inputs are stable and unchanged, so recomposition skips.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace key and label appear only when composition tracing runs; each
                        // branch has its own key.
                        ComposerKt.traceEventStart(-1176847623, changed, -1, "com.rentalio.anime.ui.about.AboutScreen.<anonymous>.<anonymous>.<anonymous> (AboutScreen.kt:100)")
                    }
                    // Title comes from a string resource; the trailing 0 and 12 are the changed
                    // and default masks for the call.
                    PageHeader.SimplePageHeader(StringResources_androidKt.stringResource(R.string.about_title, composer, 6), onClick, null, null, composer, 0, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping must still move the composer past this group, or later groups
                    // misalign.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(267706889, changed, -1, "com.rentalio.anime.ui.profile.BadgeWallScreen.<anonymous>.<anonymous>.<anonymous> (BadgeWallScreen.kt:194)")
                    }
                    // Literal title, so changed mask 6 marks the first argument as static, unlike
                    // the resource branches that pass 0.
                    PageHeader.SimplePageHeader("勋章称号", onClick, null, null, composer, 6, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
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
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-123493977, changed, -1, "com.rentalio.anime.ui.community.FavlistViewerScreen.<anonymous>.<anonymous>.<anonymous> (FavlistViewerScreen.kt:118)")
                    }
                    PageHeader.SimplePageHeader(StringResources_androidKt.stringResource(R.string.community_favlist_detail_header, composer, 6), onClick, null, null, composer, 0, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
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
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(422019617, changed, -1, "com.rentalio.anime.ui.invite.InviteScreen.<anonymous>.<anonymous>.<anonymous> (InviteScreen.kt:133)")
                    }
                    // Same as the badge wall branch: literal title with static mask 6.
                    PageHeader.SimplePageHeader("邀请好友", onClick, null, null, composer, 6, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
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
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-97983397, changed, -1, "com.rentalio.anime.ui.community.MyPostsScreen.<anonymous>.<anonymous>.<anonymous> (MyPostsScreen.kt:314)")
                    }
                    PageHeader.SimplePageHeader(StringResources_androidKt.stringResource(R.string.community_my_posts, composer, 6), onClick, null, null, composer, 0, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Unlike the header branches this one never skips; it rebuilds the pill on every call.
            5 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-498276570, changed, -1, "com.rentalio.anime.ui.player.BarrageComposePill.<anonymous>.<anonymous> (PlayerBarrageOverlay.kt:138)")
                }
                // Modifier order matters: background and click area cover the whole pill, padding
                // only insets the text.
                val modifier = Modifier.fillMaxHeight()
                    .background(ThemeBackgrounds.themedSurfaceSoft(composer))
                    .clickable(onClick = onClick)
                    .padding(start = 11.dp, end = 7.dp)
                val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
                val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                val companion = ComposeUiNode.Companion
                val constructor = companion.Constructor
                // Node creation needs an applier; without one composition fails here.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created only on first insertion; otherwise the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                // Measure policy and locals must be set before the modifier is applied to the
                // node.
                PathUtils.setNodeParams(companion, updater, measurePolicy, updater, currentCompositionLocalMap)
                Updater.set_impl_2(updater, materializedModifier, NodeUpdater.materialize(companion, updater, hashCode, updater))
                // Placeholder text depends on whether a room is active: a non-null room state
                // means messages go to the room.
                val str = if (RoomSyncManager.roomStateFlow.collectAsStateWithLifecycle(null, null, null, composer, 0, 7).value != null) "发房间消息…" else "点我发送弹幕"
                val sp = 11.sp
                val sub2 = ThemeColors2.getSub2(composer)
                // Single line with ellipsis so long placeholders do not grow the pill.
                TextKt.Text_Nvy7gAk(str, null, sub2, null, sp, null, null, null, 0L, null, null, 0L, TextOverflow.Ellipsis, false, 1, 0, null, null, composer, 24576, 28032, 233450)
                // Closes the node opened by startReusableNode; the two must stay paired.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            6 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1633852401, changed, -1, "com.rentalio.anime.ui.community.PostDetailScreen.<anonymous>.<anonymous>.<anonymous> (PostDetailScreen.kt:946)")
                    }
                    PageHeader.SimplePageHeader(StringResources_androidKt.stringResource(R.string.community_detail_title, composer, 6), onClick, null, null, composer, 0, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-125687777, changed, -1, "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:151)")
                    }
                    PageHeader.SimplePageHeader(StringResources_androidKt.stringResource(R.string.settings_title, composer, 6), onClick, null, null, composer, 0, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Any other kind is the measure lambda: p1 to p3 are measure scope, measurable and
                // constraints.
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                return TextFieldImplKt.j(onClick, scope, measurable, constraints)
            }
        }
    }
}
