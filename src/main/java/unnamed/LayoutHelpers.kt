package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Small layout helpers the screens share: vertical gaps in a column and rounded clips. The
 * composables take their sizes in dp as plain floats.
 */
object LayoutHelpers {
    /** A vertical gap of [height] dp. */
    @JvmStatic
    @Composable
    fun verticalSpacer(height: Float, modifier: Modifier) {
        Spacer(modifier.height(height.dp))
    }

    /** Same as [verticalSpacer]. */
    @JvmStatic
    @Composable
    fun verticalGap(height: Float, modifier: Modifier) {
        Spacer(modifier.height(height.dp))
    }

    /** Same as [verticalSpacer]. */
    @JvmStatic
    @Composable
    fun spacer(height: Float, modifier: Modifier) {
        Spacer(modifier.height(height.dp))
    }

    /** Clips [modifier] to a rectangle with [radius] dp corners. */
    @JvmStatic
    fun roundedClip(modifier: Modifier, radius: Float): Modifier = modifier.clip(RoundedCornerShape(radius.dp))

    /** Same as [roundedClip]. */
    @JvmStatic
    fun rounded(modifier: Modifier, radius: Float): Modifier = modifier.clip(RoundedCornerShape(radius.dp))

    /** Same as [roundedClip], radius first. */
    @JvmStatic
    fun roundedCard(radius: Float, modifier: Modifier): Modifier = modifier.clip(RoundedCornerShape(radius.dp))

    /** Pads [modifier] by [all] dp on every side (for Java callers). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
