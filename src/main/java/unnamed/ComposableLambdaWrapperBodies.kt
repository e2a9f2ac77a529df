@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material3.CornerSizeAlignmentLine
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Source-form bodies for ComposableLambdaWrapper (Java), whose compiled-form calls
 * (Icon-ww6aTOc, height-3ABfNKs, calculateBottomPadding-D9Ej5fM, Measurable.measure-BRTryo0) Java cannot name.
 */
object ComposableLambdaWrapperBodies {
    /** The muted "blocked" icon, 20dp. */
    @JvmStatic
    @Composable
    fun blockIcon20() {
        Icon(Icons.Rounded.Block, contentDescription = null, modifier = Modifier.size(20.dp), tint = ThemeColors.sub2)
    }

    /** A list's last gap: [extra] dp above the navigation bar's inset. */
    @JvmStatic
    @Composable
    fun navigationBarGap(extra: Float) {
        Spacer(Modifier.height(extra.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()))
    }

    /** Material's slider track measure: the track as measured, its corner size (half its height) as an alignment line. */
    @JvmStatic
    fun sliderTrackMeasure(scope: MeasureScope, measurable: Measurable, constraints: Any): MeasureResult {
        val placeable = measurable.measure(constraints as Constraints)
        return scope.layout(placeable.width, placeable.height, mapOf(CornerSizeAlignmentLine to placeable.height / 2)) {
            placeable.place(0, 0)
        }
    }
}
