/*
 * Renders a settings block where each dock tab can get a custom image, have it cleared, or have
 * all custom images reset at once. CustomIconSheet is built with everything it needs from outside:
 * a context, an accent tint, a shared state naming the tab being picked for, a document picker
 * launcher, an icon source and an observed map of chosen icons. Invoking it emits a header, one
 * row per tab and an optional reset button. Picking stores the tab in pickedIconState before the
 * picker opens, so whatever receives the picked Uri can tell which tab it belongs to. Clearing
 * goes through clearCustomIcon and clearAllCustomIcons, and the rows update when selectedIcons
 * changes.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RestartAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds no state of its own: pickedIconState is written here and meant to be read by the picker's
 * result handling, while selectedIcons is only read, so recomposition follows whoever updates that
 * map.
 */
class CustomIconSheet(
    val context: Context,
    val iconTint: Color,
    val pickedIconState: MutableState<DockTab?>,
    val pickLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    val iconRepository: IconPickerState,
    val selectedIcons: State<Map<DockTab, Uri?>>
) {
    /**
     * As an operator, an instance is called like a composable function, for example sheet(this)
     * from inside a Column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 6.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(com.shell.guard.R.string.theme_center_icon_custom_title),
                color = ThemeColors.getTextMain(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(com.shell.guard.R.string.theme_center_icon_custom_hint),
                color = ThemeColors.getSubText(),
                fontSize = 11.5.sp,
                lineHeight = 16.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Rows follow the declaration order of DockTab, one per entry.
            DockTab.values().forEach { tab ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.size(36.dp).clipRoundedModifier(10)
                            .background(ThemeBackgrounds.themedSurfaceSoft()),
                        contentAlignment = Alignment.Center
                    ) {
                        // Vector icons are sized at 20dp, while any other icon kind gets 30dp, so
                        // it fills more of the 36dp box.
                        val icon = iconRepository.getIdleIcon(tab)
                        DockIconImage(
                            icon = icon,
                            description = "",
                            tint = ThemeColors.getSubText(),
                            size = 20.dp,
                            modifier = Modifier.size(if (icon is VectorIcon) 20.dp else 30.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = stringResource(tab.label),
                        color = ThemeColors.getTextMain(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.weight(1f)
                    )
                    // containsKey is used rather than a null check, so a tab mapped to a null Uri
                    // still shows the Clear button.
                    if (selectedIcons.value.containsKey(tab)) {
                        SheetTextButton(
                            label = stringResource(com.shell.guard.R.string.theme_center_icon_clear),
                            textColor = ThemeColors.getSubText(),
                            onClick = {
                                clearCustomIcon(context, tab)
                            }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // The order matters: the tab is recorded first and the picker is launched
                    // second, with a single MIME filter that limits the choice to images of any
                    // subtype.
                    SheetTextButton(
                        label = stringResource(com.shell.guard.R.string.theme_center_icon_pick),
                        textColor = iconTint,
                        onClick = {
                            pickedIconState.value = tab
                            pickLauncher.launch(arrayOf("image/*"))
                        }
                    )
                }
            }
            // With an empty map, neither the reset row nor its spacer is emitted; one entry, even
            // a null one, is enough to show them.
            if (selectedIcons.value.isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
                // clickable comes before the vertical padding, so the 11dp padding above and below
                // the content is part of the tap area.
                Row(
                    modifier = Modifier.fillMaxWidth().clipRoundedModifier(12)
                        .background(ThemeBackgrounds.themedSurfaceSoft())
                        .clickable {
                            // This clears every tab in one call, rather than looping over
                            // clearCustomIcon for each tab.
                            clearAllCustomIcons(context)
                        }
                        .padding(vertical = 11.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Icon(
                        imageVector = Icons.Rounded.RestartAlt,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = ThemeColors.getSubText()
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = stringResource(com.shell.guard.R.string.theme_center_icon_reset),
                        color = ThemeColors.getSubText(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

/** A small text action of the sheet: the label in [textColor] on a rounded tap area. */
@Composable
internal fun SheetTextButton(label: String, textColor: Color, onClick: () -> Unit) {
    // The rounding modifier comes before clickable, so the press feedback stays inside the rounded
    // shape. Padding comes last, so it enlarges the tapped area around the label.
    Text(
        text = label,
        color = textColor,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier.clipRoundedModifier(8).clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 6.dp)
    )
}
