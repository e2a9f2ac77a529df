/*
 * Renders one of the trailing widgets for profile and settings rows, chosen by kind: ten numbered
 * kinds plus a fallback for any other value. All branches share one State, and each branch casts
 * its value to its own type: an auth state for kinds 0 and 1, a plain String for kind 2, and a
 * settings snapshot for every other kind. Each branch follows the same order: cast the composer
 * and change flags, ask the composer whether to run, open a trace section, read the state and emit
 * content, then close the trace, or else skip to the group end. The composeValue helper lets a
 * branch call a composable that returns a value by passing the caller's composer and zero change
 * flags.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R

/**
 * Trailing content of profile and settings rows, selected by [kind].
 */
class ComposeStateSwitchLambda(
    val state: State<*>,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * The composer and change flags arrive as Any? because the class implements a plain
     * two-argument function type. If a kind's branch casts state.value to the wrong type, it fails
     * with ClassCastException at the first read.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Any kind outside 0..9 falls through to the last branch, which shows the default playback
        // speed.
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The check is given whether the low two change bits differ from 2, plus the low
                // bit itself. With changed = 0 or 1 the body always runs. With changed = 2 the
                // parameters count as unchanged, so the composer may skip.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace start and end are paired and run only while tracing is active. The end
                    // call comes after all content so that the section covers the whole body.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1958460653,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.profile.ProfileScreen.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:268)"
                        )
                    }
                    // A user counts as logged in only with a token and a non-guest session. Only
                    // then is the first label shown; otherwise the second label appears.
                    runComposable(composer) { trailingText(
                        if ((state.value as AuthState).hasToken() && !(state.value as AuthState).isGuest) {
                            "去答题"
                        } else {
                            "登录后参加"
                        }
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously emitted content in place. Without this call,
                    // the composer's group position would not line up with the next sibling.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            189864014,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.profile.ProfileScreen.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:283)"
                        )
                    }
                    // isLoggedIn repeats the rule from kind 0 and gates both the badge dot and the
                    // title text below.
                    val isLoggedIn =
                        (state.value as AuthState).hasToken() && !(state.value as AuthState).isGuest
                    // The seen-badge flow is collected on every run, logged in or not, so the
                    // collection keeps the same slot position between recompositions.
                    val equipped = composeValue(composer) { (BadgeStore.seenFlow as StateFlow<String>)
                        .collectAsStateWithLifecycle() }
                    // hasBadge needs a non-empty stored value equal to the user's id. An empty
                    // stored value never matches, even when userId is also empty.
                    val hasBadge = equipped.value.length > 0 &&
                            (equipped.value == (state.value as AuthState).userId)
                    runComposable(composer) { Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // An 8dp red dot and a 6dp gap come before the trailing content, but only for
                    // a logged-in user whose stored badge value matches their id.
                    if (isLoggedIn && hasBadge) {
                        Box(
                            Modifier
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(ThemeColors.getRed())
                        )
                        SpacerHelper.horizontal(6, Modifier)
                    }
                    // A blank title (empty or only whitespace) falls back to the chevron. A
                    // logged-out state also shows the chevron, even when a title is set.
                    if (isLoggedIn && !(state.value as AuthState).titleName.isBlank()) {
                        trailingText((state.value as AuthState).titleName)
                    } else {
                        trailingChevron()
                    }
                    } }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1970197687,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.profile.ProfileScreen.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:351)"
                        )
                    }
                    // Kind 2 expects the state value itself to be the String to display.
                    runComposable(composer) { trailingText(state.value as String) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            305909144,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:192)"
                        )
                    }
                    // Kinds 3, 4 and 5 show an integer setting as decimal text with a chevron. For
                    // example, a concurrency of 3 shows as "3".
                    runComposable(composer) { TrailingTextChevron(
                        (state.value as SettingsSnapshot).downloadConcurrent.toString()
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1400735577,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:201)"
                        )
                    }
                    runComposable(composer) { TrailingTextChevron(
                        (state.value as SettingsSnapshot).downloadSegments.toString()
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -959040231,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:398)"
                        )
                    }
                    runComposable(composer) { TrailingTextChevron(
                        (state.value as SettingsSnapshot).searchThreads.toString()
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2077725360,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:415)"
                        )
                    }
                    // days picks one of four label resources. The values 7, 30 and 90 each map to
                    // their own label, and any other value, for example 14 or 0, maps to the
                    // forever label.
                    val days = (state.value as SettingsSnapshot).historyRetentionDays
                    if (isTraceInProgress()) {
                        // An inner trace wraps the label lookup. It is closed before the outer
                        // section ends, so the two sections nest.
                        traceEventStart(
                            -1620155867,
                            0,
                            -1,
                            "com.rentalio.anime.ui.settings.historyRetentionLabel (SettingsScreen.kt:921)"
                        )
                    }
                    val groupKey: Int
                    val labelRes: Int
                    when (days) {
                        7 -> {
                            groupKey = 2103342579
                            labelRes = R.string.settings_retention_7d
                        }
                        30 -> {
                            groupKey = 2103344404
                            labelRes = R.string.settings_retention_30d
                        }
                        90 -> {
                            groupKey = 2103346260
                            labelRes = R.string.settings_retention_90d
                        }
                        else -> {
                            groupKey = 2103348184
                            labelRes = R.string.settings_retention_forever
                        }
                    }
                    // composeValue calls stringResource with this composer and zero change flags,
                    // so the label is resolved as part of the current composition.
                    val label = composeValue(composer) { stringResource(labelRes) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    runComposable(composer) { TrailingTextChevron(label) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1407155816,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:227)"
                        )
                    }
                    val engine = (state.value as SettingsSnapshot).playerEngine
                    if (isTraceInProgress()) {
                        traceEventStart(
                            439075629,
                            0,
                            -1,
                            "com.rentalio.anime.ui.settings.engineLabel (SettingsScreen.kt:932)"
                        )
                    }
                    // The engine label is chosen by enum ordinal: 0 takes the exo short label and
                    // 1 takes the mpv short label.
                    val ordinal = engine.ordinal
                    val groupKey: Int
                    val labelRes: Int
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Any ordinal above 1 opens and closes an empty replace group before
                            // throwing, so the group start and end still match when the exception
                            // leaves.
                            composer.startReplaceGroup(1044886248)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        groupKey = 1044890214
                        labelRes = R.string.settings_player_engine_mpv_short
                    } else {
                        groupKey = 1044887462
                        labelRes = R.string.settings_player_engine_exo_short
                    }
                    val label = composeValue(composer) { stringResource(labelRes) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    runComposable(composer) { TrailingTextChevron(label) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1630340944,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:311)"
                        )
                    }
                    // longPressSpeed goes through formatSpeed before display. The fallback branch
                    // does the same with defaultSpeed.
                    runComposable(composer) { TrailingTextChevron(
                        formatSpeed((state.value as SettingsSnapshot).longPressSpeed)
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1352770130,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:358)"
                        )
                    }
                    // The skip label resource takes two format arguments in order, intro seconds
                    // then outro seconds, spread from an array into the vararg.
                    runComposable(composer) { TrailingTextChevron(
                        stringResource(
                            R.string.settings_skip_default_value,
                            *arrayOf<Any>(
                                (state.value as SettingsSnapshot).skipIntroSec,
                                (state.value as SettingsSnapshot).skipOutroSec
                            ),
                        )
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1769126351,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:302)"
                        )
                    }
                    // This is the fallback for any kind other than 0..9, and it shows the default
                    // speed.
                    runComposable(composer) { TrailingTextChevron(
                        formatSpeed((state.value as SettingsSnapshot).defaultSpeed)
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/** Reads a composable value ([stringResource], a collected state) with the caller's composer. */
@Suppress("UNCHECKED_CAST")
private fun <T> composeValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, 0)
