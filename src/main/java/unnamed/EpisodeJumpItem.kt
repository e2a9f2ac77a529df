/*
 * Renders one rounded, clickable episode-range chip in a lazy list, with its label and colours
 * picked from the item index. EpisodeJumpItem holds the values the chip needs and serves as the
 * item-content function. The lazy list calls invoke with the item scope, index, composer and
 * change flags, and invoke forwards them to the composable content lambda. Styling depends only on
 * whether the index equals selectedIndex.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

/**
 * Ranges are capped by totalCount: with totalCount 120, index 0 gives 1-50集 and index 2 gives
 * 101-120集. The remembered click callback is keyed on index and onClick, so it is rebuilt only
 * when either changes.
 */
class EpisodeJumpItem(
    val totalCount: Int,
    val selectedIndex: Int,
    val selectedColor: Color,
    val unselectedColor: Color,
    val selectedBackground: Color,
    val unselectedBackground: Color,
    val onClick: Function1<Int, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    // One chip per group of 50 episodes; tapping it reports the group index.
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val groupStart = index * 50 + 1
        val groupEnd = minOf((index + 1) * 50, totalCount)
        val selected = index == selectedIndex
        val label = "${groupStart}-${groupEnd}集"
        val textColor = if (selected) selectedColor else unselectedColor
        val fontSize = 12.sp
        val fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium
        val overflow = TextOverflow.Ellipsis
        val resolvedBg = if (selected) selectedBackground else unselectedBackground
        val bgModifier = VectorPathHelpers.clipRounded(14f, Modifier).background(color = resolvedBg)
        @Suppress("UNCHECKED_CAST")
        val rememberedValue = remember(index, onClick) { IndexedCallback(index, 5, onClick as (Any?) -> Any?) }
        Text(
            modifier = bgModifier.clickable(
                onClick = rememberedValue as () -> Unit
            ).padding(horizontal = 14.dp, vertical = 6.dp),
            text = label,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            overflow = overflow,
            maxLines = 1
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, index, composer, changed)
    }
}
