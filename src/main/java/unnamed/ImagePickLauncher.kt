/*
 * Wraps a type-erased Compose result launcher as a no-argument callback that opens a picker whose
 * request depends on mode.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class ImagePickLauncher(
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val lnch = launcher as ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
                lnch.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            1 -> {
                val lnch = launcher as ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
                lnch.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            2 -> {
                val lnch = launcher as ManagedActivityResultLauncher<Array<String>, Uri?>
                lnch.launch(arrayOf("*/*"))
            }
            else -> {
                val seed = launcher as ManagedActivityResultLauncher<Array<String>, Uri?>
                seed.launch(arrayOf("*/*"))
            }
        }
    }
}
