package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Source-form bodies for ComposableLambdaFunction (Java), whose compiled-form calls
 * (Icon-ww6aTOc, Text--4IGK_g, Dp.constructor-impl, GridItemSpan.box-impl) Java cannot name.
 */
object ComposableLambdaBodies {
    /** The muted "blocked" icon, 22dp. */
    @JvmStatic
    @Composable
    fun blockIcon() {
        Icon(Icons.Rounded.Block, contentDescription = null, modifier = Modifier.size(22.dp), tint = ThemeColors.sub2)
    }

    /** An empty-list hint in the muted text colour at 13sp. */
    @JvmStatic
    @Composable
    fun emptyHint(text: String) {
        Text(text, color = ThemeColors.subText, fontSize = 13.sp)
    }

    /** The branded loading spinner at 28dp. */
    @JvmStatic
    @Composable
    fun spinner28() {
        brandedSpinner(size = 28.dp)
    }

    /** The default lazy-grid item span: one cell. */
    @JvmStatic
    fun singleSpan(): Any = GridItemSpan(1)
}
