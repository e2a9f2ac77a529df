package app.repo.auth.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

/**
 * Popup tasks, by kind: 1 shows the popup dialog on the UI thread (an auto-closing popup may not be
 * cancelled by the user); 3 is the input popup's worker: the entered text must match the popup's
 * content, then the popup is recorded as closed (when "don't show again" is set) and dismissed.
 */
public final class PopupRunnable implements Runnable {
    public final Activity activity;
    public final boolean autoClose;
    public final Dialog dialog;
    public final String input;
    public final String content;
    public final SharedPreferences prefs;
    public final String popupId;
    public final boolean dontShowAgain;
    public final int kind;

    public PopupRunnable(Activity activity, boolean autoClose, Dialog dialog, int kind) {
        this(activity, null, null, null, null, autoClose, dialog, kind);
    }

    public PopupRunnable(Activity activity, String input, String content, SharedPreferences prefs, String popupId, boolean dontShowAgain, Dialog dialog, int kind) {
        this.activity = activity;
        this.autoClose = dontShowAgain;
        this.input = input;
        this.content = content;
        this.prefs = prefs;
        this.popupId = popupId;
        this.dontShowAgain = dontShowAgain;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.setCancelable(!autoClose);
                    dialog.show();
                }
                break;
            case 3:
                if (input == null || !input.equals(content)) {
                    return;
                }
                if (dontShowAgain && prefs != null && popupId != null) {
                    FloatingLogger.closedTextPopupIds.add(popupId);
                    prefs.edit().putBoolean(popupId, true).apply();
                }
                activity.runOnUiThread(new PopupRunnable(activity, false, dialog, 4));
                break;
            case 4:
                if (!activity.isFinishing() && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
