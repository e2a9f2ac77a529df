package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Icon of the crash screen's "分享日志" (share log) button ([ComposeLambdaHolder.lambdaPrimary]),
 * drawn in the colour the button passes in.
 */
object PrimaryComposableBody : Function3<Color, Composer, Int, Unit> {
    private val body: @Composable (Color) -> Unit = { tint ->
        Icon(imageVector = Icons.Outlined.Share, contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
    }

    override fun invoke(tint: Color, composer: Composer, changed: Int) {
        // A composable lambda is held as a ComposableLambda, which takes the composer directly.
        (body as ComposableLambda).invoke(tint, composer, changed)
    }
}
