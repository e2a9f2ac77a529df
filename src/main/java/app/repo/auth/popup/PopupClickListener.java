package app.repo.auth.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.Set;

import lib.common.yun.tools.Utils;

import org.json.JSONObject;

public final class PopupClickListener implements View.OnClickListener {
    public final int actionType;
    public final String link;
    public final Activity activity;
    public final JSONObject popupItems;
    public final String popupId;
    public final String source;
    public final Dialog popupDialog;

    public PopupClickListener(int actionType, String link, Activity activity, JSONObject popupItems, String popupId, String source, Dialog popupDialog) {
        this.actionType = actionType;
        this.link = link;
        this.activity = activity;
        this.popupItems = popupItems;
        this.popupId = popupId;
        this.source = source;
        this.popupDialog = popupDialog;
    }

    @Override
    public final void onClick(View view) {
        Set<String> closedPopupIds = FloatingLogger.closedPopupIds;
        int actionType = this.actionType;
        String link = this.link;
        Activity activity = this.activity;
        switch (actionType) {
            case 1:
                try {
                    Intent browserIntent = new Intent(StringDecryptor.decrypt("", ""), Uri.parse(link));
                    browserIntent.addFlags(268435456);
                    browserIntent.putExtra(StringDecryptor.decrypt("", ""), true);
                    activity.startActivity(browserIntent);
                } catch (Exception e) {
                    Toast.makeText(activity, StringDecryptor.decrypt("", ""), 0).show();
                }
                break;
            case 2:
                if (!Utils.joinQQGroup(activity, link)) {
                    Toast.makeText(activity, StringDecryptor.decrypt("", ""), 0).show();
                }
                break;
            case 3:
                // Close every activity of this task, then run the delayed action
                activity.finishAffinity();
                activity.getWindow().getDecorView().postDelayed(new DelayedAction(6), 300L);
                break;
            case 4:
                Intent shareIntent = new Intent(StringDecryptor.decrypt("", ""));
                shareIntent.setType(StringDecryptor.decrypt("", ""));
                shareIntent.putExtra(StringDecryptor.decrypt("", ""), link);
                shareIntent.putExtra(StringDecryptor.decrypt("", ""), true);
                try {
                    activity.startActivity(Intent.createChooser(shareIntent, StringDecryptor.decrypt("", "")));
                } catch (Exception e) {
                    Toast.makeText(activity, StringDecryptor.decrypt("", ""), 0).show();
                }
                break;
            case 6:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecryptor.decrypt("", ""));
                clipboard.setPrimaryClip(ClipData.newPlainText(null, link));
                Toast.makeText(activity, StringDecryptor.decrypt("", ""), 0).show();
                break;
            case 7:
                // The link holds the class name of an activity inside this app
                if (link != null && !link.isEmpty()) {
                    try {
                        Intent activityIntent = new Intent();
                        activityIntent.setClassName(activity.getPackageName(), link);
                        activity.startActivity(activityIntent);
                    } catch (Exception e) {
                        Toast.makeText(activity, ErrorMessageBuilder.build("", "", new StringBuilder(), e), 0).show();
                    }
                }
                break;
        }
        String closeKey = StringDecryptor.decrypt("", "");
        if (popupItems.optBoolean(closeKey, true)) {
            Set<String> closedMessagePopupIds = FloatingLogger.closedMessagePopupIds;
            String popupId = this.popupId;
            closedMessagePopupIds.add(popupId);
            FloatingLogger.saveClosedPopup(activity, popupId, source);
            FloatingLogger.logToFloatingWindow(popupId
                    + StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            if (!activity.isFinishing()) {
                Dialog dialog = this.popupDialog;
                if (dialog.isShowing()) {
                    FloatingLogger.markOtherPopupShown(activity, StringDecryptor.decrypt("", ""), popupId);
                    dialog.dismiss();
                }
            }
        }
    }
}
