/*
 * Draws the rounded password prompt shown before entering a private room, as a content function
 * object that a caller invokes with a Composer. invoke picks one of two private composables by
 * kind and runs it against the caller's composer. Both composables read and write the caller-owned
 * passwordState, so the typed text lives outside this object and survives recomposition. Text
 * leaves through onSubmit, from the keyboard Done action or the join button, and dismissal goes
 * through onCancel; focusRequester is attached to the text field so the caller can move focus into
 * it once the content is composed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of the password dialog for a private room.
 * [kind] 0 is the player room dialog, any other value the invite dialog.
 */
class PasswordDialogContent(
    val message: String,
    val onSubmit: (String) -> Unit,
    val focusRequester: FocusRequester,
    val passwordState: MutableState<String>,
    val onCancel: () -> Unit,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Builds a composable lambda for the chosen layout and calls it directly with the incoming
     * composer and change flags, so the dialog content becomes part of the composition that is
     * invoking this object.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only kind == 0 selects the room layout; any other value, for example 1 or -1, falls
        // through to the invite layout.
        val content: @Composable () -> Unit = if (kind == 0) {
            { RoomPasswordContent() }
        } else {
            { InvitePasswordContent() }
        }
        // A composable lambda is called with the composer and the change flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Renders a title, an explanation, an optional error message, the password field and a
     * cancel/join row in one top-aligned column; it keeps no state of its own and reads
     * passwordState again on each recomposition.
     */
    @Composable
    private fun RoomPasswordContent() {
        // Read once and passed to every ThemeColors getter that takes a composer, so they all
        // resolve against the same composition.
        val composer = currentComposer
        // Modifier order matters: the rounded clip comes first so the background is cut to the
        // 16-radius corners, and padding comes last so the 20dp/18dp inset lies inside the
        // coloured area.
        Column(
            modifier = VectorPathHelpers.clipRounded(16f, Modifier.Companion)
                .background(color = ThemeColors.getBackground(composer))
                .padding(horizontal = 20.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start,
        ) {
            Text(
                text = "私密房间",
                fontSize = 16.sp,
                fontWeight = FontWeight.Companion.Bold,
                color = ThemeColors.getTextMain(composer)
            )
            Spacer(Modifier.Companion.height(6.dp))
            Text(
                text = "这个房间设置了密码，输入密码后加入。",
                color = ThemeColors.subText(),
                fontSize = 12.5.sp,
            )
            // An empty message hides both the error text and its 6dp spacer, so the gap above the
            // field closes up; any non-empty string, even whitespace, is shown in red.
            if (message.length > 0) {
                Spacer(Modifier.Companion.height(6.dp))
                Text(
                    text = message,
                    color = ThemeColors.getRed(composer),
                    fontSize = 12.sp,
                )
            }
            VectorPathHelpers.addSpacer(12f, Modifier.Companion, composer, 6)
            // Fixed 44dp-high field well; with 14dp horizontal padding the text gets the box width
            // minus 28dp, e.g. 240dp of a 268dp-wide box.
            Box(
                modifier = VectorPathHelpers.clipRoundedModifier(
                    Modifier.Companion.fillMaxWidth().height(44.dp),
                    12f
                )
                    .background(color = ThemeColors.getBackgroundPage(composer))
                    .padding(horizontal = 14.dp),
                contentAlignment = Alignment.Companion.CenterStart
            ) {
                // The placeholder exists only while the text is empty; Box stacks children in
                // order, so the text field composed after it is drawn on top and the placeholder
                // shows through the field's unpainted background.
                if (passwordState.value.length == 0) {
                    Text(
                        text = "房间密码",
                        color = ThemeColors.getSub2(composer),
                        fontSize = 13.sp,
                    )
                }
                // Each keystroke writes straight into passwordState, which recomposes this content
                // and re-evaluates the placeholder and the join button. The Done action calls
                // onSubmit with the current text without checking it, so unlike the join button it
                // can pass an empty string.
                BasicTextField(
                    value = passwordState.value,
                    onValueChange = { passwordState.value = it },
                    modifier = Modifier.Companion.fillMaxWidth().focusRequester(focusRequester),
                    textStyle = TextStyle(color = ThemeColors.getTextMain(composer), fontSize = 13.5.sp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Companion.Done),
                    keyboardActions = KeyboardActions(
                        onDone = { onSubmit(passwordState.value) }
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(ThemeColors.getRed(composer)),
                )
            }
            Spacer(Modifier.Companion.height(14.dp))
            // Both buttons take weight 1f with 10dp between them, so each gets half of what
            // remains: in a 280dp row each is (280 - 10) / 2 = 135dp wide.
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Companion.Top,
            ) {
                // clickable sits after the clip, so the press ripple stays inside the rounded
                // corners, and before padding, so the whole 11dp-padded area reacts to taps.
                Box(
                    modifier = VectorPathHelpers.clipRoundedModifier(Modifier.Companion.weight(1f), 10f)
                        .background(color = ThemeColors.getBackgroundPage(composer))
                        .clickable(onClick = onCancel)
                        .padding(vertical = 11.dp),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    Text(
                        text = "取消",
                        color = ThemeColors.getTextMain(composer),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Companion.SemiBold,
                    )
                }
                // Colour and enabled state come from the same emptiness test, so the button looks
                // and acts disabled until at least one character is typed; a password of only
                // spaces still counts as non-empty.
                Box(
                    modifier = VectorPathHelpers.clipRoundedModifier(Modifier.Companion.weight(1f), 10f)
                        .background(
                            color = if (!passwordState.value.isEmpty()) {
                                ColorHelper.accent()
                            } else {
                                // Disabled look is the secondary text colour at 40% opacity; the
                                // label colour is not changed.
                                ThemeColors.getSub2(composer).copy(alpha = 0.4f)
                            }
                        )
                        .clickable(
                            enabled = !passwordState.value.isEmpty(),
                            onClick = { onSubmit(passwordState.value) }
                        )
                        .padding(vertical = 11.dp),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    // The label keeps the getOnDark colour in both states; only the background
                    // behind it changes.
                    Text(
                        text = "加入",
                        color = ThemeColors.getOnDark(composer),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Companion.SemiBold,
                    )
                }
            }
        }
    }

    /**
     * Composed for any non-zero kind; it lays out the same title, message, field and buttons as
     * RoomPasswordContent with the same state wiring, so an edit to one layout is not picked up by
     * the other.
     */
    @Composable
    private fun InvitePasswordContent() {
        val composer = currentComposer
        Column(
            modifier = VectorPathHelpers.clipRounded(16f, Modifier.Companion)
                .background(color = ThemeColors.getBackground(composer))
                .padding(horizontal = 20.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start,
        ) {
            Text(
                text = "私密房间",
                fontSize = 16.sp,
                fontWeight = FontWeight.Companion.Bold,
                color = ThemeColors.getTextMain(composer)
            )
            Spacer(Modifier.Companion.height(6.dp))
            Text(
                text = "这个房间设置了密码，输入密码后加入。",
                color = ThemeColors.subText(),
                fontSize = 12.5.sp,
            )
            if (message.length > 0) {
                Spacer(Modifier.Companion.height(6.dp))
                Text(
                    text = message,
                    color = ThemeColors.getRed(composer),
                    fontSize = 12.sp,
                )
            }
            VectorPathHelpers.addSpacer(12f, Modifier.Companion, composer, 6)
            Box(
                modifier = VectorPathHelpers.clipRoundedModifier(
                    Modifier.Companion.fillMaxWidth().height(44.dp),
                    12f
                )
                    .background(color = ThemeColors.getBackgroundPage(composer))
                    .padding(horizontal = 14.dp),
                contentAlignment = Alignment.Companion.CenterStart
            ) {
                if (passwordState.value.length == 0) {
                    Text(
                        text = "房间密码",
                        color = ThemeColors.getSub2(composer),
                        fontSize = 13.sp,
                    )
                }
                // Uses the same passwordState and focusRequester as the room layout's field;
                // invoke composes only one layout per call, so the requester is attached to a
                // single field at a time.
                BasicTextField(
                    value = passwordState.value,
                    onValueChange = { passwordState.value = it },
                    modifier = Modifier.Companion.fillMaxWidth().focusRequester(focusRequester),
                    textStyle = TextStyle(color = ThemeColors.getTextMain(composer), fontSize = 13.5.sp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Companion.Done),
                    keyboardActions = KeyboardActions(
                        onDone = { onSubmit(passwordState.value) }
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(ThemeColors.getRed(composer)),
                )
            }
            Spacer(Modifier.Companion.height(14.dp))
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Companion.Top,
            ) {
                // onCancel is passed through ungated, so cancelling works whether or not any text
                // has been typed.
                Box(
                    modifier = VectorPathHelpers.clipRoundedModifier(Modifier.Companion.weight(1f), 10f)
                        .background(color = ThemeColors.getBackgroundPage(composer))
                        .clickable(onClick = onCancel)
                        .padding(vertical = 11.dp),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    Text(
                        text = "取消",
                        color = ThemeColors.getTextMain(composer),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Companion.SemiBold,
                    )
                }
                Box(
                    modifier = VectorPathHelpers.clipRoundedModifier(Modifier.Companion.weight(1f), 10f)
                        .background(
                            color = if (!passwordState.value.isEmpty()) {
                                ColorHelper.accent()
                            } else {
                                ThemeColors.getSub2(composer).copy(alpha = 0.4f)
                            }
                        )
                        .clickable(
                            enabled = !passwordState.value.isEmpty(),
                            onClick = { onSubmit(passwordState.value) }
                        )
                        .padding(vertical = 11.dp),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    Text(
                        text = "加入",
                        color = ThemeColors.getOnDark(composer),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Companion.SemiBold,
                    )
                }
            }
        }
    }
}
