@file:JvmName("SettingsListItemsKt")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A settings group card: a full-width column on the themed card background with 16dp corners. */
@Composable
fun SettingsCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth().themedCardBackground(RoundedCornerShape(16.dp)),
        content = content,
    )
}

/** The thin divider between the rows of a card, inset 16dp on both sides. */
@Composable
fun HomeSectionDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        thickness = 0.5.dp,
        color = ThemeColors.divider,
    )
}

/** A row of the [scope] card labelled [label] that opens the crash log screen. */
@Composable
fun LightningRootScaffold(label: String, context: Context, scope: ColumnScope) {
    with(scope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = ContextInvoker(context, 0) as () -> Unit) // the crash log opener
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = label, color = ThemeColors.textMain, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/** The rounded icon badge that starts a settings row: [icon] in [iconColor] on [iconBg]. */
@Composable
private fun SettingsRowIcon(icon: ImageVector, iconColor: Color, iconBg: Color) {
    Box(
        modifier = Modifier.size(30.dp).clip(RoundedCornerShape(8.dp)).background(iconBg),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, contentDescription = null, tint = iconColor, modifier = Modifier.size(18.dp))
    }
}

/**
 * A settings row: icon badge, [title] with an optional [value] line below, then [trailing].
 * The whole row takes the click when [onClick] is given.
 */
@Composable
@JvmName("SettingsRow")
fun SettingsRow(
    icon: ImageVector,
    iconColor: Color,
    iconBg: Color,
    title: String,
    value: String? = null,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsRowIcon(icon, iconColor, iconBg)
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = ThemeColors.textMain, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            if (!value.isNullOrEmpty()) {
                Text(text = value, color = ThemeColors.subText, fontSize = 12.sp)
            }
        }
        if (trailing != null) trailing()
    }
}

/** A settings row ending in a switch: [checked] shows its state, [onChange] gets the new one. */
@Composable
@JvmName("SettingsSwitchRow")
fun SettingsSwitchRow(
    icon: ImageVector,
    iconColor: Color,
    iconBg: Color,
    title: String,
    subtitle: String?,
    checked: Boolean,
    onChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onChange(!checked) }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsRowIcon(icon, iconColor, iconBg)
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = ThemeColors.textMain, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            if (!subtitle.isNullOrEmpty()) {
                Text(text = subtitle, color = ThemeColors.subText, fontSize = 12.sp)
            }
        }
        Switch(
            checked = checked,
            onCheckedChange = onChange,
            colors = SwitchDefaults.colors(checkedThumbColor = ThemeColors.switchThumb, checkedTrackColor = ThemeColors.switchTrack),
        )
    }
}
