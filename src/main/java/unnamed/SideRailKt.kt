/*
 * Draws a vertical navigation rail: a rounded, shadowed column with one RailItem per NavItem, then
 * a divider and a night-mode toggle. MainSideRail resolves the icon set from two lifecycle-aware
 * flows and passes it, with a remembered click wrapper, to each RailItem. RailItem animates its
 * foreground and background colours over 180 ms whenever selection changes. Selection is owned by
 * the caller, and the rail only reports taps through onSelect.
 */
@file:JvmName("SideRailKt")

package unnamed

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.LightMode
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R

@Composable
fun MainSideRail(
    selected: NavItem,
    onSelect: (NavItem) -> Unit,
    list: List<NavItem>
) {
    // Insets are applied only on the end, top and bottom sides, so start-side bars or cutouts are
    // left for the neighbouring content to handle.
    val union: WindowInsets = WindowInsets.systemBars.union(WindowInsets.displayCutout)
    Box(
        modifier = Modifier.fillMaxHeight()
            .windowInsetsPadding(union.only(WindowInsetsSides.End + WindowInsetsSides.Vertical))
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The 28f radius given to the clip matches the 28.dp shadow shape, so the shadow follows
        // the clipped outline.
        Column(
            modifier = VectorPathHelpers.clipRoundedModifier(
                Modifier.width(72.dp).shadow(6.dp, RoundedCornerShape(28.dp)),
                28.0f
            ).background(ThemeBackgrounds.themedSurface(currentComposer))
                .padding(horizontal = 8.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val iconSetId = ThemePrefs.iconSetIdFlow.collectAsStateWithLifecycle()
            val cachedIcons = IconCache.indexes.collectAsStateWithLifecycle()
            // Re-resolve the icon set whenever the chosen id or the icon cache changes
            val iconState: IconPickerState = remember(iconSetId.value, cachedIcons.value) {
                findIconSet(iconSetId.value)
            }
            for (navItem in list) {
                // Equality decides the highlight, so if selected is not in list no item is
                // highlighted.
                val isSelected: Boolean = selected == navItem
                // Keyed on onSelect and navItem, so the same wrapper survives recompositions and
                // is rebuilt only when either key changes; it is cast to () -> Unit for RailItem.
                val onClick = remember(onSelect, navItem) {
                    BoundFunctionInvoker(onSelect, navItem, 1)
                }
                RailItem(
                    navItem,
                    iconState,
                    isSelected,
                    onClick as () -> Unit
                )
            }
            // Divider width works out as 72dp minus 2×8dp column padding minus 2×10dp inset, which
            // is 36dp.
            Box(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 2.dp)
                    .height(1.dp)
                    .background(Color(ThemeColors2.getDivider(currentComposer).toULong()))
            )
            NightToggleItem()
        }
    }
}

@Composable
fun NightToggleItem() {
    val current: Context = LocalContext.current
    val current2: ThemeSettings = ThemeColors2.LOCAL_SCHEME.current
    val isDark: Boolean = current2.isDark
    // The label and icon name the mode a tap switches to: when dark, the "to light" string and the
    // LightMode icon are shown.
    val label: String = stringResource(
        if (isDark) R.string.dark_quick_to_light else R.string.dark_quick_to_dark
    )
    val clipRoundedModifier: Modifier = VectorPathHelpers.clipRoundedModifier(
        Modifier.fillMaxWidth(),
        20.0f
    )
    // Keyed on the context alone, so the toggle action is rebuilt only when the context changes.
    val onToggle = remember(current) {
        ContextInvoker(current, 17)
    }
    Column(
        modifier = clipRoundedModifier
            .clickable(onClick = onToggle as () -> Unit)
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val vector: ImageVector = if (isDark) Icons.Outlined.LightMode else Icons.Outlined.DarkMode
        Icon(
            imageVector = vector,
            contentDescription = label,
            modifier = Modifier.size(20.dp),
            tint = Color(ThemeColors2.getSubText(currentComposer).toULong())
        )
        Text(
            text = label,
            modifier = Modifier.padding(top = 4.dp),
            color = Color(ThemeColors2.getSubText(currentComposer).toULong()),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun RailItem(
    selected: NavItem,
    iconState: IconPickerState,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Foreground colour tweens over 180 ms between the selected and unselected values whenever
    // isSelected flips.
    val animateColorAsState: State<Color> = animateColorAsState(
        if (isSelected) {
            Color(IconPathBuilders.replaceGroupLong(currentComposer, currentComposer, 1729944754).toULong())
        } else {
            Color(ComposeShapeHelpers.readBackgroundColor(currentComposer, currentComposer, 1729945139).toULong())
        },
        animationSpec = tween(180),
        label = "rail-fg"
    )
    // Unselected uses the same colour at alpha 0, so the 180 ms transition fades the highlight in
    // and out instead of blending through another hue.
    val backgroundColor: Color
    if (isSelected) {
        backgroundColor = Color(ThemeColors2.getRed(currentComposer).toULong())
    } else {
        backgroundColor = Color(ThemeColors2.getRed(currentComposer).toULong()).copy(alpha = 0.0f)
    }
    val animateColorAsState2: State<Color> = animateColorAsState(
        backgroundColor,
        animationSpec = tween(180),
        label = "rail-bg"
    )
    val label: String = stringResource(selected.label)
    // DockTab is indexed by the NavItem ordinal, so both enums must list entries in the same
    // order, and an ordinal past DockTab's last entry throws.
    val item: ItemIcon = if (isSelected) iconState.getActiveIcon(DockTab.entries[selected.ordinal]) else iconState.getIdleIcon(DockTab.entries[selected.ordinal])
    val clipRoundedModifier: Modifier = VectorPathHelpers.clipRoundedModifier(
        Modifier.fillMaxWidth(),
        20.0f
    )
    // Background and click come after the clip, so both the highlight and the ripple stay inside
    // the rounded shape; the padding comes last, so the 10dp vertical band is part of the tap
    // target.
    val padding: Modifier = clipRoundedModifier
        .background(animateColorAsState2.value)
        .clickable(onClick = onClick)
        .padding(vertical = 10.dp)
    Column(
        modifier = padding,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DockIconImage(
            item,
            label,
            animateColorAsState.value,
            20.dp,
            Modifier.size(iconSizeFor(item, 20.dp))
        )
        Text(
            text = label,
            modifier = Modifier.padding(top = 4.dp),
            color = animateColorAsState.value,
            fontSize = 11.sp,
            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium
        )
    }
}
