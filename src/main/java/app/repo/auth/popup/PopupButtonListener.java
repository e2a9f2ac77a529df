package app.repo.auth.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Set;

import app.base.yun.tools.Utils;

public final class PopupButtonListener implements View.OnClickListener {
    public final EditText inputField;
    public final int action;
    public final String content;
    public final Activity activity;
    public final SharedPreferences prefs;
    public final String popupId;
    public final boolean dontShowAgain;
    public final Dialog dialog;

    public PopupButtonListener(EditText inputField, int action, String content, Activity activity, SharedPreferences prefs, String popupId, boolean dontShowAgain, Dialog dialog) {
        this.inputField = inputField;
        this.action = action;
        this.content = content;
        this.activity = activity;
        this.prefs = prefs;
        this.popupId = popupId;
        this.dontShowAgain = dontShowAgain;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Set<String> closedPopupIds = FloatingLogger.closedPopupIds;
        String input = inputField.getText().toString().trim();
        Dialog dialog = this.dialog;
        int action = this.action;
        String content = this.content;
        Activity activity = this.activity;
        String popupId = this.popupId;
        boolean dontShowAgain = this.dontShowAgain;
        switch (action) {
            case 1:
                try {
                    Intent intent = new Intent(StringDecryptor.decrypt("", ""),
                            Uri.parse(content));
                    intent.putExtra(StringDecryptor.decrypt("", ""), true);
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(activity, StringDecryptor.decrypt("", ""), 0).show();
                }
                break;
            case 2:
                if (!Utils.joinQQGroup(activity, content)) {
                    Toast.makeText(activity, StringDecryptor.decrypt("", ""), 0).show();
                }
                break;
            case 3:
                activity.finishAffinity();
                activity.getWindow().getDecorView().postDelayed(new ForceTermination(9), 300L);
                break;
            case 4: {
                Intent intent = new Intent(StringDecryptor.decrypt("", ""));
                intent.setType(StringDecryptor.decrypt("", ""));
                intent.putExtra(StringDecryptor.decrypt("", ""), true);
                intent.putExtra(StringDecryptor.decrypt("", ""), content);
                try {
                    activity.startActivity(Intent.createChooser(intent, StringDecryptor.decrypt("", "")));
                } catch (Exception ex) {
                    Toast.makeText(activity, StringDecryptor.decrypt("", ""), 0).show();
                }
                break;
            }
            case 5:
                // The worker closes the popup itself
                new Thread(new PopupRunnable(activity, input, content, this.prefs, popupId, dontShowAgain, dialog, 3)).start();
                return;
            case 6:
                ((ClipboardManager) activity.getSystemService(StringDecryptor.decrypt("", "")))
                        .setPrimaryClip(ClipData.newPlainText(null, content));
                Toast.makeText(activity, StringDecryptor.decrypt("", ""), 0).show();
                break;
            case 7:
                if (content != null && !content.isEmpty()) {
                    try {
                        Intent intent = new Intent();
                        intent.setClassName(activity.getPackageName(), content);
                        activity.startActivity(intent);
                    } catch (Exception ex) {
                        Toast.makeText(activity,
                                ErrorMessages.d("", "",
                                        new StringBuilder(), ex), 0).show();
                    }
                }
                break;
            default:
                break;
        }
        if (!dontShowAgain) {
            return;
        }
        FloatingLogger.closedTextPopupIds.add(popupId);
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
