/*
 * Implements a composable body taking the Composer and a changed-flags Int, with kind choosing one
 * of three bodies and first, second and flag holding what that body captured. Each body asks the
 * composer whether to execute. It emits trace start and end markers only while tracing is on, and
 * otherwise skips to the group end so earlier output stays. Kind 0 switches on a tab's ordinal,
 * kind 1 shows either a cast stage or episode controls, and every other kind draws a two-chip
 * settings row read from a State.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.shell.guard.R

/**
 * Composable content lambda holder; [kind] selects the body:
 *  - 0 main tab content for a dock tab
 *  - 1 active cast stage content
 *  - 2 background playback option row in the player settings sheet
 */
class ContentLambda2(
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the kind-2 holder, putting context in first and settingsState in second so the else
     * branch of invoke can cast them back; flag becomes the chips' enabled state.
     */
    constructor(flag: Boolean, context: Context, settingsState: State<*>) : this(context, settingsState, flag, 2)

    /**
     * p1 must be the Composer and p2 the changed Int; each branch casts first and second to the
     * types its constructor stored, so mismatched captures fail with ClassCastException here, and
     * every path that finishes returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val tab = first as DockTab
                val nav = second as NavHostController
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only the low two bits of changed are tested: (changed and 3) equal to 2 lets the
                // composer skip, e.g. changed = 2 gives false, while changed = 0 or 1 gives true
                // and the body runs.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1814410132,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.main.MainTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainShell.kt:277)",
                        )
                    }
                    // Tabs are dispatched by their declaration order
                    when (tab.ordinal) {
                        // Each tab has its own replace group key, so switching tabs replaces the
                        // previous screen's slots instead of reusing them for a different screen.
                        0 -> {
                            composer.startReplaceGroup(108588091)
                            runComposable(composer) { HomeScreen(nav) }
                            composer.endReplaceGroup()
                        }
                        1 -> {
                            composer.startReplaceGroup(108590194)
                            // The second tab is the only one that also receives flag.
                            runComposable(composer) { CommunityScreen(nav, flag) }
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            composer.startReplaceGroup(108592990)
                            runComposable(composer) { WelfareScreen(nav) }
                            composer.endReplaceGroup()
                        }
                        3 -> {
                            composer.startReplaceGroup(108595166)
                            runComposable(composer) { profileScreen(nav) }
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // The group is opened and closed before throwing so start and end
                            // calls stay paired; any ordinal above 3 lands here.
                            composer.startReplaceGroup(108586481)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the content from the last execution in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val activeDevice = first as ApiConfig?
                val actions = second as PlayerState3
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1525647899,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.player.CastActiveStage.<anonymous>.<anonymous> (PlayerCastStage.kt:107)",
                        )
                    }
                    // flag is passed unchanged to whichever cast view is shown.
                    val showBackHint = flag
                    // A non-null device selects the stage view; with none, the episode controls
                    // below are built from actions.ui.
                    if (activeDevice != null) {
                        composer.startReplaceGroup(-1232590179)
                        runComposable(composer) { castStage(actions, activeDevice, showBackHint) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1232464970)
                        val ui = actions.ui
                        // Names and routes are both mapped from ui.episodes in the same order, so
                        // position i in each list refers to the same episode.
                        val episodeNames = (ui.episodes as List<Episode>).map { it.name }
                        val currentIndex = ui.currentIndex
                        // The selection callback lives in a remembered slot and is rebuilt only
                        // when actions is a different instance or on first composition, when the
                        // slot still holds Composer.Empty.
                        val actionsChanged = composer.changedInstance(actions)
                        var onEpisodeSelected = composer.rememberedValue()
                        if (actionsChanged || onEpisodeSelected === Composer.Empty) {
                            onEpisodeSelected = SourceLambda(actions, 2)
                            composer.updateRememberedValue(onEpisodeSelected)
                        }
                        val onEpisodeSelectedFunction = onEpisodeSelected as (Int) -> Unit
                        val onExitCast = actions.onExitCast as () -> Unit
                        val episodeRoutes = ui.episodes.map { it.route }
                        val onSwitchDevice = actions.onSwitchCastDevice as () -> Unit
                        val item = ui.item
                        // The item's name is trimmed, and a missing item or name becomes an empty
                        // string below; e.g. "  Ep 1 " becomes "Ep 1".
                        val sourceName: String? = item?.name?.let { it.trim() }
                        runComposable(composer) { CastControlContent(
                            episodeNames,
                            currentIndex,
                            onEpisodeSelectedFunction,
                            onExitCast,
                            true,
                            episodeRoutes,
                            showBackHint,
                            onSwitchDevice,
                            sourceName ?: "",
                            false,
                        ) }
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val context = first as Context
                val state = second as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1727701107,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.player.PlayerSettingsSheetContent.<anonymous>.<anonymous>.<anonymous> (PlayerSheets.kt:1426)",
                        )
                    }
                    val companion = Modifier
                    // Both chips take weight 1 in a full-width row, so each gets half of the width
                    // left after the 8 dp gap between them.
                    val rowModifier = companion.fillMaxWidth().padding(top = 6.dp)
                    // The composite key hash identifies this node's position for modifier and
                    // state restoration.
                    // A missing applier is reported before any node is created.
                    // A new node is created only on first insertion; on recomposition the existing
                    // node is reused.
                    runComposable(composer) { Row(
                        rowModifier,
                        Arrangement.spacedBy(8.dp),
                        Alignment.Top,
                    ) {
                    // The row scope is kept so weight, which is only available on RowScope, can be
                    // applied to each chip's modifier.
                    val rowScope = this
                    val offLabel = stringResource(
                        R.string.player_settings_background_off,
                    )
                    // Reading state.value during composition subscribes this body to the state, so
                    // a change to backgroundPlay recomposes the row; the off chip is selected
                    // exactly when the on chip is not.
                    val offSelected = !(state.value as SettingsSnapshot).backgroundPlay
                    val offModifier = with(rowScope) { companion.weight(1.0f) }
                    // Remembered values are matched to slots by call order, so the off handler's
                    // slot must stay before the on handler's; each handler is rebuilt when context
                    // is a different instance.
                    val offChanged = composer.changedInstance(context)
                    var offClick = composer.rememberedValue()
                    if (offChanged || offClick === Composer.Empty) {
                        offClick = ContextInvoker(context, 12)
                        composer.updateRememberedValue(offClick)
                    }
                    // flag enables or disables both chips together.
                    val enabled = flag
                    settingsChip(
                        offLabel,
                        offSelected,
                        offClick as () -> Any?,
                        enabled,
                        offModifier,
                    )
                    val onLabel = stringResource(
                        R.string.player_settings_background_on,
                    )
                    val onSelected = (state.value as SettingsSnapshot).backgroundPlay
                    val onModifier = with(rowScope) { companion.weight(1.0f) }
                    val onChanged = composer.changedInstance(context)
                    var onClick = composer.rememberedValue()
                    if (onChanged || onClick === Composer.Empty) {
                        // This handler differs from the off chip's only in its integer selector.
                        onClick = ContextInvoker(context, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    settingsChip(
                        onLabel,
                        onSelected,
                        onClick as () -> Any?,
                        enabled,
                        onModifier,
                    )
                    } }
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
