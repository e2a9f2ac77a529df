/*
 * Handles a tap on an image popup: it tries a view intent for the target link and, if that fails,
 * one for the fallback link. The popup id and type are stored but not used here.
 */
package app.repo.auth.popup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Click on an image popup: opens its target link, or the fallback link when that cannot be opened. */
public final class PopupClickListener2 implements View.OnClickListener {
    public final int popupId;
    public final String popupType;
    public final Activity activity;
    public final String targetUrl;
    public final String fallbackUrl;

    public PopupClickListener2(int popupId, String popupType, Activity activity, String targetUrl, String fallbackUrl) {
        this.popupId = popupId;
        this.popupType = popupType;
        this.activity = activity;
        this.targetUrl = targetUrl;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final void onClick(View view) {
        // open returns false when the link is null or empty, or when startActivity throws (for
        // example, when no app handles the URI). Only then is the fallback tried, and a failed
        // fallback is ignored.
        if (!open(targetUrl)) {
            open(fallbackUrl);
        }
    }

    private boolean open(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK makes the viewer start in a task of its own rather than stacking on the
            // popup's activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
