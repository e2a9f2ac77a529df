/*
 * Shows a full-screen crop editor for a background image and is invoked as a composable function
 * taking a composer and changed-flags. While the bitmap state is still null, only a centered
 * spinner shows. Once it holds a bitmap, the crop UI is built from the shared offset, zoom and
 * progress states. A dimmed overlay with a spinner appears on top whenever the progress state is
 * true.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

class BgCropContent(
    private val bitmapState: MutableState<android.graphics.Bitmap?>,
    private val cropAspect: Float,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val zoom: MutableFloatState,
    private val showProgress: MutableState<Boolean>,
    private val bgColor: Long,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val onConfirm: (android.graphics.Bitmap) -> Unit,
    private val context: Context,
    private val onCancel: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs when the low two bits of p2 are anything but 2, or when the composer
        // decides it must run anyway; otherwise the group is skipped and the last output is kept.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            // This class is a plain function, so the composable body runs through the composer it was handed.
            val content: @Composable () -> Unit = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFF0A0A0A)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Reading the state here ties this Box to the bitmap, so when a bitmap arrives
                    // the spinner is replaced by the crop UI.
                    val cbmp = bitmapState.value
                    val sp = showProgress
                    if (cbmp == null) {
                        androidx.compose.material3.CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = ThemeColors.getOnDark(),
                        )
                    } else {
                        androidx.compose.foundation.layout.BoxWithConstraints(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            BgCropDialogContent(
                                cropAspect,
                                cbmp,
                                offsetX,
                                offsetY,
                                zoom,
                                sp,
                                Color(bgColor),
                                onDismiss,
                                scope,
                                onConfirm,
                                context,
                                onCancel,
                            )
                        }
                    }
                    // Declared after the if/else, so it stacks above whichever branch was drawn,
                    // whether that is the loading spinner or the crop UI.
                    if (sp.value) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Black.copy(alpha = 0.45f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            androidx.compose.material3.CircularProgressIndicator(color = ThemeColors.getOnDark())
                        }
                    }
                }
            }
            // Calls the composable lambda with the caller's composer and changed-flags 0, inside
            // the group already opened by shouldExecute.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(p1, 0)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
