/*
 * Passes the cropped bitmap and context to AppHelper.kindTwo.shareBitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

suspend fun AvatarSaveCoroutine(
    context: Context,
    bitmap: Bitmap,
) {AppHelper.kindTwo.shareBitmap(context, bitmap)
}
