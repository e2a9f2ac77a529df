/*
 * A three-argument function whose behaviour is picked by kind, fed a Modifier, a Composer and a
 * changed-mask int. Kinds 0 to 2 pass the captured values and those three arguments to
 * callLibraryLambda, named by a Compose foundation class and member. Any other kind draws a
 * circular more-options button itself. The file-level suppression lets it name declarations it
 * could not otherwise see, such as TextFieldScrollerPosition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.shell.guard.R

class SwitchableComposeLambda(
    val primary: Any?,
    val enabled: Boolean,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Same fields with enabled first; the two constructors differ only in argument order.
     */
    constructor(enabled: Boolean, primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) :
        this(primary, enabled, secondary, tertiary, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch casts primary, secondary and tertiary to the layout of its kind, so a
        // mismatched kind throws ClassCastException.
        return when (kind) {
            // For kind 0, primary is a label string, secondary a Role and tertiary the click
            // callback.
            0 -> callLibraryLambda("androidx.compose.foundation.ClickableKt", "clickable_XHw0xAI\$lambda\$1",
                enabled,
                primary as String?,
                secondary as Role?,
                tertiary as () -> Unit, p1 as Modifier, p2 as Composer, p3 as Int
            )

            // For kind 1, primary is the scroller position, secondary an optional overscroll
            // effect and tertiary an optional interaction source.
            1 -> callLibraryLambda("androidx.compose.foundation.text.TextFieldScrollKt", "textFieldScrollable\$lambda\$1",
                primary as TextFieldScrollerPosition,
                enabled,
                secondary as OverscrollEffect?,
                tertiary as MutableInteractionSource?,
                p1 as Modifier, p2 as Composer, p3 as Int
            )

            // For kind 2, primary is the tri-state value, while secondary and tertiary are a Role
            // and the click callback as in kind 0.
            2 -> callLibraryLambda("androidx.compose.foundation.selection.ToggleableKt", "triStateToggleable_XHw0xAI\$lambda\$1",
                primary as ToggleableState,
                enabled,
                secondary as Role?,
                tertiary as () -> Unit, p1 as Modifier, p2 as Composer, p3 as Int
            )

            else -> {
                // Here primary is the flag the button sets, secondary holds the profile and
                // tertiary a profile whose permissions gate the button.
                val menuState = primary as MutableState<Boolean>
                val profileState = secondary as State<*>
                val permissionsState = tertiary as State<CommunityProfile?>
                val composer = p2 as Composer
                val mask = p3 as Int
                // Worked mask values: with 0x10, mask and 0x11 gives 0x10, so the first argument
                // is false and the composer may skip; with 0x00 or 0x01 the result differs from
                // 0x10 and the body must run.
                if (composer.shouldExecute((mask and 0x11) != 0b00010000, mask and 0x01)) {
                    if (isTraceInProgress()) {
                        // The key and the source string only label the trace section, which
                        // traceEventEnd closes below.
                        traceEventStart(
                            1_173_869_356, mask, -1,
                            "com.rentalio.anime.ui.community.UserProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileScreen.kt:353)"
                        )
                    }
                    // The more button needs a loaded profile and the mute or ban permission.
                    if (!enabled && profileState.value != null &&
                        (permissionsState.value?.hasPermission("user.mute") == true ||
                            permissionsState.value?.hasPermission("user.ban") == true)
                    ) {
                        // The visible and empty branches open replace groups with different keys,
                        // so switching branches replaces the slots rather than reusing the other
                        // branch's.
                        composer.startReplaceGroup(1_118_657_769)
                        val buttonModifier = Modifier.size(44.dp).clip(CircleShape)
                        val stateChanged = composer.changed(menuState)
                        // The click lambda lives in the slot table and is rebuilt only on first
                        // composition or when a different menuState instance arrives, so clickable
                        // gets a stable lambda.
                        var onMoreClick = composer.rememberedValue()
                        if (stateChanged || onMoreClick === Composer.Empty) {
                            onMoreClick = { menuState.value = true }
                            composer.updateRememberedValue(onMoreClick)
                        }
                        val clickableModifier = buttonModifier.clickable(onClick = onMoreClick as () -> Unit)
                        // Nodes can only be emitted under a UI applier; any other applier fails
                        // here.
                        // A fresh node is created on first insertion; on recomposition the
                        // existing node is reused and only its policy, locals, hash and modifier
                        // are updated.
                        runComposable(composer) { Box(clickableModifier, Alignment.Center, false) {
                        val moreHoriz = Icons.Rounded.MoreHoriz
                        val description = stringResource(
                            R.string.community_more,
                        )
                        val tint = ThemeColors2.getTextMain(
                            composer
                        )
                        // The tint is converted with toULong and passed as Color's raw packed
                        // value.
                        Icon(moreHoriz, description, Modifier.size(22.dp), Color(tint.toULong()))
                        } }
                    } else {
                        composer.startReplaceGroup(1_103_496_630)
                    }
                    // Closes whichever of the two replace groups was opened above.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing changed, so the previously emitted content is kept as is.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
