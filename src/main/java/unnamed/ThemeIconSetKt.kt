/*
 * Defines the dock icon themes: per-tab icon maps for vector and drawable styles, the list of
 * selectable sets, lookup by id, size scaling by icon kind, and a composable that draws any
 * supported icon kind. findIconSet turns a stored id into a set, and iconSizeFor picks a draw size
 * for one of its icons. DockIconImage then renders that icon. File icons are read from the shared
 * IconCache bitmap map and loaded in the background when missing.
 */
@file:JvmName("ThemeIconSetKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CardGiftcard
import androidx.compose.material.icons.rounded.ChatBubble
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.sharp.CardGiftcard
import androidx.compose.material.icons.sharp.ChatBubble
import androidx.compose.material.icons.sharp.Home
import androidx.compose.material.icons.sharp.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.shell.guard.R

/**
 * Each map holds one icon for each of the four tabs listed; the vector maps are wrapped through
 * toVectorIconMap before they go into iconSets.
 */
val roundedIcons = mapOf(
    Pair(DockTab.HOME, Icons.Rounded.Home),
    Pair(DockTab.COMMUNITY, Icons.Rounded.ChatBubble),
    Pair(DockTab.WELFARE, Icons.Rounded.CardGiftcard),
    Pair(DockTab.PROFILE, Icons.Rounded.Person)
)

val sharpIcons = mapOf(
    Pair(DockTab.HOME, Icons.Sharp.Home),
    Pair(DockTab.COMMUNITY, Icons.Sharp.ChatBubble),
    Pair(DockTab.WELFARE, Icons.Sharp.CardGiftcard),
    Pair(DockTab.PROFILE, Icons.Sharp.Person)
)

/**
 * Drawable maps already hold DrawableIcon values, so iconSets uses them unchanged.
 */
val mascotIcons = mapOf(
    Pair(DockTab.HOME, DrawableIcon(R.drawable.mascot_tab_home)),
    Pair(DockTab.COMMUNITY, DrawableIcon(R.drawable.mascot_tab_community)),
    Pair(DockTab.WELFARE, DrawableIcon(R.drawable.mascot_tab_welfare)),
    Pair(DockTab.PROFILE, DrawableIcon(R.drawable.mascot_tab_profile))
)

val starcatIcons = mapOf(
    Pair(DockTab.HOME, DrawableIcon(R.drawable.mascot_starcat_tab_home)),
    Pair(DockTab.COMMUNITY, DrawableIcon(R.drawable.mascot_starcat_tab_community)),
    Pair(DockTab.WELFARE, DrawableIcon(R.drawable.mascot_starcat_tab_welfare)),
    Pair(DockTab.PROFILE, DrawableIcon(R.drawable.mascot_starcat_tab_profile))
)

val milkteaIcons = mapOf(
    Pair(DockTab.HOME, DrawableIcon(R.drawable.milktea_tab_home)),
    Pair(DockTab.COMMUNITY, DrawableIcon(R.drawable.milktea_tab_community)),
    Pair(DockTab.WELFARE, DrawableIcon(R.drawable.milktea_tab_welfare)),
    Pair(DockTab.PROFILE, DrawableIcon(R.drawable.milktea_tab_profile))
)

val glassesIcons = mapOf(
    Pair(DockTab.HOME, DrawableIcon(R.drawable.glasses_tab_home)),
    Pair(DockTab.COMMUNITY, DrawableIcon(R.drawable.glasses_tab_community)),
    Pair(DockTab.WELFARE, DrawableIcon(R.drawable.glasses_tab_welfare)),
    Pair(DockTab.PROFILE, DrawableIcon(R.drawable.glasses_tab_profile))
)

val nightIcons = mapOf(
    Pair(DockTab.HOME, DrawableIcon(R.drawable.moonrabbit_tab_home)),
    Pair(DockTab.COMMUNITY, DrawableIcon(R.drawable.moonrabbit_tab_community)),
    Pair(DockTab.WELFARE, DrawableIcon(R.drawable.moonrabbit_tab_welfare)),
    Pair(DockTab.PROFILE, DrawableIcon(R.drawable.moonrabbit_tab_profile))
)

/**
 * The "default" and "custom" entries carry null icon maps and 60 instead of 48. The "custom" entry
 * must stay last, because findIconSet returns the last element for unknown ids.
 */
val iconSets = listOf(
    IconPickerState("default", "默认", null, null, 60),
    IconPickerState("rounded", "圆润", roundedIcons.toVectorIconMap(), roundedIcons.toVectorIconMap(), 48),
    IconPickerState("sharp", "锐利", sharpIcons.toVectorIconMap(), sharpIcons.toVectorIconMap(), 48),
    IconPickerState("mascot", "看板娘", mascotIcons, mascotIcons, 48),
    IconPickerState("starcat", "星夜猫猫", starcatIcons, starcatIcons, 48),
    IconPickerState("milktea", "奶茶少女", milkteaIcons, milkteaIcons, 48),
    IconPickerState("glasses", "文静少女", glassesIcons, glassesIcons, 48),
    IconPickerState("night", "暗夜月兔", nightIcons, nightIcons, 48),
    IconPickerState("custom", "自定义", null, null, 60)
)

/**
 * Keeps every tab key and wraps its vector in a VectorIcon.
 */
fun Map<DockTab, ImageVector>.toVectorIconMap(): Map<DockTab, VectorIcon> {
    return mapValues { VectorIcon(it.value) }
}

/**
 * "custom" is built by IconCache.customIconSet rather than taken from the static list. Any other
 * id not found falls back to the last entry, e.g. findIconSet("unknown") returns the static
 * "custom" placeholder with null maps.
 */
fun findIconSet(id: String): IconPickerState {
    return if (id == "custom") IconCache.customIconSet()
    else iconSets.find { it.id == id } ?: iconSets.last()
}

/**
 * Drawable and file icons get 1.5 times the default, e.g. 48.dp becomes 72.dp. Vectors and any
 * other ItemIcon kind keep the default.
 */
fun iconSizeFor(icon: ItemIcon, defaultSize: Dp): Dp = when (icon) {
    is VectorIcon -> defaultSize
    is DrawableIcon -> defaultSize * 1.5f
    is FileIcon -> defaultSize * 1.5f
    else -> defaultSize
}

@Composable
internal fun DockIconImage(
    icon: ItemIcon,
    description: String,
    tint: Color,
    size: Dp,
    modifier: Modifier
) {
    // Only vector icons and the file fallback are tinted; drawable and file bitmaps are drawn
    // untinted and fitted into the modifier's bounds.
    when (icon) {
        is VectorIcon -> {
            Icon(
                imageVector = icon.vector,
                contentDescription = description,
                modifier = modifier,
                tint = tint
            )
        }
        is DrawableIcon -> {
            Image(
                painter = painterResource(id = icon.resId),
                contentDescription = description,
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
        }
        is FileIcon -> {
            // The state is keyed by the file path, so a new path starts from that path's cached
            // bitmap, or null, instead of keeping the previous file's image.
            var bitmap by remember(icon.file.path) { mutableStateOf(IconCache.bitmaps[icon.file.path]) }
            if (bitmap == null) {
                // The load is launched only while no bitmap is known. Its callback writes into the
                // state, which recomposes and then skips this effect; a change of path relaunches
                // it.
                LaunchedEffect(icon.file.path) {
                    loadBitmapIntoIcon(icon.file, bitmap) { bitmap = it }
                }
            }
            if (bitmap != null) {
                Image(
                    bitmap = bitmap!!,
                    contentDescription = description,
                    modifier = modifier,
                    contentScale = ContentScale.Fit
                )
            } else {
                // Fallback vector icon while the file bitmap is not loaded
                Box(modifier = modifier, contentAlignment = Alignment.Center) {
                    // Only the fallback icon gets the explicit size, while the outer Box takes the
                    // caller's modifier, the same one the loaded Image uses.
                    Icon(
                        imageVector = icon.fallback,
                        contentDescription = description,
                        modifier = Modifier.size(size),
                        tint = tint
                    )
                }
            }
        }
    }
}
