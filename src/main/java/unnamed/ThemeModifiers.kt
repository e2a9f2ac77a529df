package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Clips to a [radius] dp rounded rectangle and draws the themed card background in it. */
@Composable
fun Modifier.clipRounded(radius: Float): Modifier = themedCardBackground(RoundedCornerShape(radius.dp))

@Composable
fun Modifier.clipRounded(radius: Int): Modifier = clipRounded(radius.toFloat())

/** [clipRounded] in the compiled form's argument order ([VectorPathHelpers.clipRoundedComposed]), as PlayerActionRow calls it. */
@Composable
fun clipRoundedComposed(radius: Int, modifier: Modifier): Modifier = modifier.clipRounded(radius)

/** Opens [url] in a browser; false when no app takes it ([BrowserUtils.openUrl]). */
fun android.content.Context.openUrl(url: String): Boolean = BrowserUtils.openUrl(this, url)
