/*
 * Runs one text action, picked by an integer code, when it is called as a no-argument function.
 * The actions open the text in the app or externally, copy it to the clipboard, send it through a
 * share chooser, or remove it from the danmaku block list. Code 6 makes the same call as code 1,
 * and any code outside 0–6 makes the same call as code 0.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * @suppress
 */
class ActionRunner2(
    val context: Context,
    val text: String,
    val action: Int
): Function0<Unit> {

    public override fun invoke() {
        when (action) {
            0 -> ContentLauncher.open(context, text, null)
            1 -> ContentLauncher.openExternal(context, text, null)
            2 -> runCatching {
                // The cast is unchecked but sits inside runCatching, so a failed cast or clipboard
                // call is swallowed and no toast is shown.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("crash log", text))
                // On API level 33 and above nothing is shown here; only older versions get the
                // toast.
                if (Build.VERSION.SDK_INT < 33) {
                    AppHelper.showToast(context, "\u65e5\u5fd7\u5df2\u590d\u5236\uff0c\u7c98\u8d34\u53d1\u9001\u7ed9\u5f00\u53d1\u8005\u5373\u53ef", false)
                }
            }
            3 -> {
                val result = runCatching {
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.SUBJECT", "\u5d29\u6e83\u65e5\u5fd7")
                    intent.putExtra("android.intent.extra.TEXT", text)
                    context.startActivity(Intent.createChooser(intent, "\u53d1\u9001\u5d29\u6e83\u65e5\u5fd7"))
                }
                // Any exception from building the intent or starting the chooser, such as
                // ActivityNotFoundException, ends in a toast instead of propagating.
                if (result.exceptionOrNull() != null) {
                    AppHelper.showToast(context, "\u6ca1\u6709\u53ef\u7528\u7684\u5206\u4eab\u5e94\u7528\uff0c\u8bf7\u7528\u300c\u590d\u5236\u65e5\u5fd7\u300d", false)
                }
            }
            4 -> {
                // A safe cast with no runCatching is used here, so if the service is not a
                // ClipboardManager nothing is copied, yet the toast still appears.
                val clipboard = context.getSystemService("clipboard") as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText("invite-code", text))
                AppHelper.showToast(context, "\u9080\u8bf7\u7801\u5df2\u590d\u5236", false)
            }
            5 -> {
                // Remove the word from the block list and persist only if something changed.
                DanmakuPrefs.ensureLoaded(context)
                val state = DanmakuPrefs.state
                val words = state.value.blockWords
                // The filter drops every occurrence of the text, and an unchanged size means the
                // word was absent. For example, ["a","b","a"] with text "a" becomes ["b"].
                val blocked = words.filter { it != text }
                if (blocked.size != words.size) {
                    // The list is stored newline-joined under block_words; apply writes
                    // asynchronously, and the state is then replaced so observers get the new
                    // list.
                    DanmakuPrefs.sp.edit().putString("block_words", blocked.joinToString("\n")).apply()
                    state.value = state.value.copy(blockWords = blocked)
                }
            }
            6 -> ContentLauncher.openExternal(context, text, null)
            else -> ContentLauncher.open(context, text, null)
        }
    }
}
