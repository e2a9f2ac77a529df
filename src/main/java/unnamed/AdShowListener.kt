package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The reward ad's error callback of the ad buttons (UiActionTask kind 7, the download-credit
 * button; RescueActionHandler's ad-free rescue, kind 1): the button's loading state goes back to
 * idle and the ad's message is shown. Kind 1's state holds a [LoadState2], the others a Boolean,
 * as the matching AdsActionCallback kinds (1 and 4) reset them.
 */
class AdShowListener(
    private val context: Context,
    private val state: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(message: Any?) {
        (state as MutableState<Any?>).value = if (kind == 1) LoadState2.Idle else false
        AppHelper.showToast(context, message as String?, false)
    }
}
