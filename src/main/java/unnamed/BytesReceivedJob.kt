package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * ComposeLambda5 kind 3's job for the bytes the avatar crop confirms (AvatarCropBoxContent's
 * onConfirm hands a ByteArray; no line builds that kind): the bytes are kept in [firstState], as
 * the registration keeps the avatar it uploads after signing up (RegisterSubmitCoroutine's avatar
 * bytes), and their picture, decoded off the main thread, in [secondState]; the loading flag goes
 * off in every case. [continuation] is the coroutine frame of the call; unused.
 */
class BytesReceivedJob(
    val bytes: ByteArray,
    val context: Context,
    val loadingState: MutableState<Boolean>,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val picture = withContext(Dispatchers.Default) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap() }
            (firstState as MutableState<Any?>).value = bytes
            (secondState as MutableState<Any?>).value = picture
        } finally {
            loadingState.value = false
        }
    }
}
