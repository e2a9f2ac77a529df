/*
 * Makes a WebView's JavaScript alert, confirm and prompt dialogs resolve at once without being
 * shown, and hides console output. Only while a JsSniffer session is active, window.open() targets
 * are handed to a short-lived popup WebView.
 */
package unnamed

import android.os.Message
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

/** 屏蔽弹窗 + 拦截控制台 + 拦截新窗口弹出 */
class DialogBlockingChromeClient : WebChromeClient() {

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        // Cancelling answers the page as if the user dismissed the dialog, and returning true
        // stops WebView from showing its own.
        result.cancel(); return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        result.cancel(); return true
    }

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult): Boolean {
        result.cancel(); return true
    }

    /**
     * Returning true marks every console message as handled, so none reaches the default log
     * output.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean = true

    // 拦截 window.open()：嗅探会话存在时由临时 WebView 接管新窗口
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        if (JsSniffer.activeSession == null || resultMsg == null) return false
        return try {
            val popup = WebView(view.context)
            // 30秒后自动销毁临时 WebView
            JsSniffer.mainHandler.postDelayed(CloseWebViewTask(popup, 0), 30_000)
            popup.webViewClient = SnifferWebViewClient(0)
            (resultMsg.obj as WebView.WebViewTransport).webView = popup
            // The popup is only bound to the new window once the transport is filled and the
            // message is sent back to its target.
            resultMsg.sendToTarget()
            true
        } catch (t: Throwable) {
            Log.d("JsSniffer", "onCreateWindow fail: ${t.message}")
            false
        }
    }
}
