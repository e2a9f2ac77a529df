/*
 * Handles a tap on the add-image control, keeping a limit of 3 selected images. It counts the
 * images already in the shared selection state. When no slot is left it shows a toast, and
 * otherwise it opens the system photo picker limited to images. With one slot left it uses the
 * single-image launcher, and with more it uses the multi-image launcher.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import com.shell.guard.R

/**
 * selectedImages is only read here, to count filled slots.
 */
class PickImageAction(
    val context: Context,
    val singleLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    val multiLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    val selectedImages: MutableState<List<Uri>>,
    val variant: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (variant) {
            0 -> {
                // At most 3 images; the single picker is used when only one slot is left.
                val remaining = 3 - selectedImages.value.size
                // With 3 already selected, remaining is 0 and the toast is shown with 3 filled
                // into the message.
                if (remaining <= 0) {
                    AppHelper.showToast(context, context.getString(R.string.player_comment_image_limit, 3), false)
                } else {
                    val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    (if (remaining == 1) singleLauncher else multiLauncher).launch(request)
                }
            }
            else -> {
                // Any variant other than 0 applies the same 3-image limit and launcher choice.
                val remaining = 3 - selectedImages.value.size
                if (remaining <= 0) {
                    AppHelper.showToast(context, context.getString(R.string.player_comment_image_limit, 3), false)
                } else {
                    val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    (if (remaining == 1) singleLauncher else multiLauncher).launch(request)
                }
            }
        }
    }
}
