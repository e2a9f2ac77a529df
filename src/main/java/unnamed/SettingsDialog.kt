/*
 * Builds a card-styled Compose dialog and a matching full-width secondary button, and exposes both
 * through an object for Kotlin and Java callers. The scaffold stacks title, optional subtitle,
 * optional message, optional custom content and then the actions in one padded column inside a
 * Dialog. The button is a themed box that gets a click handler only when enabled. The object's
 * members pass their arguments straight through to these two functions.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The subtitle shows only when showSubtitle is true and subtitle is non-null. The message and
 * content show when non-null. The actions always come last, after a 24dp gap.
 */
@Composable
fun CardDialogScaffold(
    title: String,
    onDismissRequest: () -> Unit,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    subtitle: String? = null,
    message: String?,
    showSubtitle: Boolean = false,
    content: (@Composable ColumnScope.() -> Unit)?,
    actions: @Composable ColumnScope.() -> Unit
) {
    // usePlatformDefaultWidth = false drops the platform's dialog width, so only the Surface's
    // modifiers size the card.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        // The width works out to the smaller of 85% of the window and 320dp. For example, a 400dp
        // window gives 340dp, capped to 320dp, and a 300dp window gives 255dp. The 16dp horizontal
        // padding then narrows the area inside that width.
        Surface(
            shape  = RoundedCornerShape(16.dp),
            tonalElevation = 6.dp,
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .wrapContentWidth()
                .widthIn(max = 320.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(16.dp))
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                // 标题
                Text(
                    text = title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )

                // 副标题（有才显示）
                if (showSubtitle && subtitle != null) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = subtitle,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }

                // 说明
                if (message != null) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = message,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }

                // 自定义内容
                content?.invoke(this)

                // 按钮区
                Spacer(Modifier.height(24.dp))
                // actions runs in the same ColumnScope, so its children stack below the custom
                // content.
                actions()
            }
        }
    }
}

@Composable
fun CardSecondaryDismissButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // bgWarning depends only on the scheme's dark flag, and textColor depends only on enabled.
    val isDark = ThemeColors2.LOCAL_SCHEME.current.isDark
    val bgWarning = if (isDark) ThemeColors.cardBackground else ThemeColors.backgroundPage
    val textColor = if (enabled) ThemeColors.TextMain else ThemeColors.subText
    // clickable is added only when enabled, so a disabled button ignores taps. The vertical
    // padding comes after it, which puts the 12dp inside the tappable area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clipRoundedModifier(14)
            .background(bgWarning)
            .let { if (enabled) it.clickable(onClick = onClick) else it }
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = textColor,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The card dialog under the names its callers use: [Show] from Kotlin, show/render from the Java
 * restart lambdas, and [dialogButton] for the full-width secondary button.
 */
object SettingsDialog {
    /**
     * Java callers reach this as the static method show. render below takes the same arguments and
     * calls the same scaffold.
     */
    @JvmStatic
    @JvmName("show")
    @Composable
    fun Show(
        title: String,
        dialog: () -> Unit,
        dismissOnBackPress: Boolean,
        dismissOnClickOutside: Boolean,
        subTitle: String? = null,
        content: String?,
        functionClosable: Boolean = false,
        text: (@Composable ColumnScope.() -> Unit)?,
        cardFooter: @Composable ColumnScope.() -> Unit
    ) = CardDialogScaffold(title, dialog, dismissOnBackPress, dismissOnClickOutside, subTitle, content, functionClosable, text, cardFooter)

    @JvmStatic
    @Composable
    fun render(
        title: String,
        dialog: () -> Unit,
        dismissOnBackPress: Boolean,
        dismissOnClickOutside: Boolean,
        subTitle: String? = null,
        content: String?,
        functionClosable: Boolean = false,
        text: (@Composable ColumnScope.() -> Unit)?,
        cardFooter: @Composable ColumnScope.() -> Unit
    ) = CardDialogScaffold(title, dialog, dismissOnBackPress, dismissOnClickOutside, subTitle, content, functionClosable, text, cardFooter)

    @JvmStatic
    @Composable
    fun dialogButton(text: String, enabled: Boolean, onClick: () -> Unit) = CardSecondaryDismissButton(text, enabled, onClick)
}
