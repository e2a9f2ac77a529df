/*
 * Shows a popup's image once the hosting activity is still alive. It builds a full-size image view
 * from the held bytes and adds it to the container. The view is stored in views[0] and gets a
 * click listener carrying the popup id, type and both URLs. It then asks the UI thread to run a
 * PopupRunnable with the dialog and the autoClose flag, and posts runnables[0] on the handler one
 * second later. The views and runnables arrays come from the constructor, so whoever passed them
 * shares those slots.
 */
package app.repo.auth.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.util.Set;

public final class ResultDisplayTask implements Runnable {
    public final Activity activity;
    public final boolean autoClose;
    public final Dialog dialog;
    public final byte[] imageBytes;
    public final Handler handler;
    public final boolean dismissOnTap;
    public final int popupId;
    public final String targetUrl;
    public final String fallbackUrl;
    public final String popupType;
    /**
     * Only slot 0 is written, so the array needs at least one element.
     */
    public final View[] views;
    public final FrameLayout container;
    /**
     * Only slot 0 is read and posted, so the array needs at least one element.
     */
    public final Runnable[] runnables;

    public ResultDisplayTask(boolean dismissOnTap, byte[] imageBytes, Activity activity, View[] views, FrameLayout container, int popupId, String popupType, String targetUrl, String fallbackUrl, boolean autoClose, Dialog dialog, Handler handler, Runnable[] runnables) {
        this.dismissOnTap = dismissOnTap;
        this.imageBytes = imageBytes;
        this.activity = activity;
        this.views = views;
        this.container = container;
        this.popupId = popupId;
        this.popupType = popupType;
        this.targetUrl = targetUrl;
        this.fallbackUrl = fallbackUrl;
        this.autoClose = autoClose;
        this.dialog = dialog;
        this.handler = handler;
        this.runnables = runnables;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        // Returning here adds no view and posts nothing for an activity that is finishing or
        // already destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Set<String> closedPopupIds = FloatingLogger.closedPopupIds;
        byte[] imageBytes = this.imageBytes;
        ViewGroup group = container;
        View[] views = this.views;
        // Either a stream-backed view or a plain bitmap view is placed at the bottom of the container
        if (dismissOnTap) {
            View streamImageView = new StreamImageView(activity, new ByteArrayInputStream(imageBytes));
            // -1 is MATCH_PARENT, so the view fills the container in both directions.
            streamImageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            group.addView(streamImageView, 0);
            views[0] = streamImageView;
        } else {
            // decodeByteArray returns null for bytes it cannot decode, which leaves the ImageView
            // empty. Null imageBytes would throw here on .length.
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(bitmap);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            group.addView(imageView, 0);
            views[0] = imageView;
        }
        View firstView = views[0];
        if (firstView != null) {
            firstView.setOnClickListener(new PopupClickListener2(popupId, popupType, activity, targetUrl, fallbackUrl));
        }
        Dialog dialog = this.dialog;
        // The dialog is only shown while the activity is still alive; the delayed task is posted regardless
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new PopupRunnable(activity, autoClose, dialog, 1));
        }
        Runnable runnable = runnables[0];
        // The delay is in milliseconds, so runnables[0] runs about one second after this task.
        handler.postDelayed(runnable, 1000L);
    }
}
