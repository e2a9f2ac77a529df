/*
 * Building blocks for the add-source form. A button forwards to DialogButton with its arguments
 * reordered so that onClick comes last. A labelled single-line input shows its placeholder only
 * while empty. A notice under the URL shows the address's host or an invalid-address message. The
 * notice only reports on the URL; it does not change it or block confirmation.
 */
@file:JvmName("SourceFormFields")

package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/** One of the add-source sheet's buttons: the primary one is accented (as [DialogButton]). */
@Composable
fun SheetButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit, isPrimary: Boolean, enabled: Boolean = true) =
    DialogButton(text, isPrimary, modifier, enabled, onClick)

/** A labelled single-line field with a leading icon and a placeholder while empty. */
@Composable
@JvmName("SourceFormField")
fun SourceFormField(
    label: String, value: String, onValueChange: (String) -> Unit, placeholder: String,
    icon: ImageVector, imeAction: ImeAction, keyboardType: KeyboardType,
) {
    // The label sits 6 dp above a rounded, tinted row that holds the icon and the input.
    Column(Modifier.fillMaxWidth()) {
        Text(label, color = ThemeColors.getSubText(), fontSize = 12.sp)
        Spacer(Modifier.height(6.dp))
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(ThemeBackgrounds.themedSurfaceSoftOpaque())
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so accessibility services skip it and rely on
            // the label text.
            Icon(icon, null, Modifier.size(18.dp), tint = ThemeColors.getSubText())
            Spacer(Modifier.width(8.dp))
            // The placeholder and the field share this box and overlap at the start edge. The
            // placeholder is drawn first, underneath, and appears only while the value is empty,
            // so it disappears on the first typed character.
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                if (value.isEmpty()) Text(placeholder, color = ThemeColors.hintText(), fontSize = 14.sp)
                // The caller's keyboard type and IME action are passed through, but no keyboard
                // action handler is set, so the IME key does only its default.
                BasicTextField(
                    value = value, onValueChange = onValueChange, singleLine = true,
                    textStyle = TextStyle(color = ThemeColors.getTextMain(), fontSize = 14.sp),
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
                    cursorBrush = SolidColor(ThemeColors.getRed()), modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/** Under the URL field: the host the source comes from, or why the address cannot be added. */
@Composable
fun SourceOriginNotice(url: String) {
    // Leading and trailing spaces are trimmed before parsing, so padding around a pasted address
    // does not make it invalid.
    val text = url.trim()
    // An empty or all-space field shows no notice at all, neither a host nor an error.
    if (text.isEmpty()) return
    // Only http and https addresses yield a host. For example, an https address with host h yields
    // h, while an ftp address or a bare word yields null.
    val host = Uri.parse(text).takeIf { it.scheme == "http" || it.scheme == "https" }?.host
    // A null or blank host shows the invalid-address text in red; otherwise the host is shown in
    // the origin string, in the subtext colour.
    Text(
        if (host.isNullOrBlank()) stringResource(R.string.source_config_add_invalid_url) else stringResource(R.string.source_config_add_origin, host),
        Modifier.padding(top = 8.dp),
        color = if (host.isNullOrBlank()) ThemeColors.getRed() else ThemeColors.getSubText(), fontSize = 12.sp,
    )
}
