package unnamed

import androidx.compose.runtime.MutableState

/**
 * A pick in the source-switch sheet (ComposeContentLambda kind 2 remembers kind 2 with the sheet's flag, the switch and a
 * state of its host): the sheet closes, then [onConfirm] gets the hit's (source key, video id, name, picture). What the host
 * keeps in [trigger] no line shows; it is held, not read (the route, which has none, passes no state).
 */
class SourceSelectLambda(
    val kind: Int,
    val showDialog: MutableState<*>,
    val onConfirm: (String, String, String, String) -> Any?,
    val trigger: MutableState<*>? = null,
) : (String, String, String, String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(sourceKey: String, videoId: String, name: String, pic: String) {
        (showDialog as MutableState<Boolean>).value = false
        onConfirm(sourceKey, videoId, name, pic)
    }
}
