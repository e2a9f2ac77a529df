/*
 * Installs tap detection on the pointer scope. A long press goes to a SwitchLambda built from
 * enabled, onPress, context and pressed. A tap goes to a TapCallback built from gestureHandler and
 * the argument 1.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * detectTapGestures 的 pointerInput lambda。
 */
internal class TapInputHandler(
    private val enabled: Boolean,
    private val onPress: BarrageItem,
    private val context: Context,
    private val pressed: MutableState<Boolean>,
    private val gestureHandler: GestureHandler,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = SwitchLambda(enabled, onPress, context, pressed),
            onTap = TapCallback(gestureHandler, 1),
        )
    }
}
