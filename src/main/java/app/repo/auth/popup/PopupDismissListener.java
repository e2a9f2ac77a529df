/*
 * Reacts to a popup dialog closing by removing that popup from two shared static maps kept on
 * FloatingLogger, notifying the JS bridge, and then recording that the close came from a dismiss.
 */
package app.repo.auth.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import java.util.Map;

import lib.bridge.yun.tools.JsInterface;

/**
 * 弹窗关闭时触发：把该弹窗从当前 Activity 的弹窗表和 HTML 弹窗 WebView 表中移除，
 * 通知 JS 弹窗已关闭，并标记为因 dismiss 而关闭。
 */
public final class PopupDismissListener implements DialogInterface.OnDismissListener {

    public final Activity activity;
    public final String popupId;
    public final WebView webView;
    public final JsInterface jsInterface;
    public final Dialog dialog;

    public PopupDismissListener(Activity activity, String popupId, Dialog dialog,
                                JsInterface jsInterface, WebView webView) {
        this.activity = activity;
        this.popupId = popupId;
        this.webView = webView;
        this.jsInterface = jsInterface;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // This activity may have no popup map, so the removal is skipped when the lookup returns
        // null.
        Map windowMap = (Map) FloatingLogger.popupsByActivity.get(activity);
        String dismissedPopupId = popupId;
        if (windowMap != null) {
            windowMap.remove(dismissedPopupId);
        }
        Map popups = FloatingLogger.htmlPopupWebViews;
        // 只移除仍指向本弹窗 WebView 的登记项
        if (popups.get(dismissedPopupId) == webView) {
            popups.remove(dismissedPopupId);
        }
        // Runs only after both map entries are removed; the dialog itself then goes to
        // FloatingLogger's dismiss bookkeeping.
        jsInterface.onDialogDismissed();
        FloatingLogger.markPopupClosedByDismiss(dialog);
    }
}
