package com.belrenor.ads2;

import android.view.View;

import com.belrenor.dialog.DialogHelper;
import com.belrenor.sdk.basead.ui.BaseScreenATView;
import com.belrenor.video.VideoPlayController;

public final class ScreenRetryClickListener implements View.OnClickListener {

    public final BaseScreenATView screenView;

    public ScreenRetryClickListener(BaseScreenATView screenView) {
        this.screenView = screenView;
    }

    @Override
    public void onClick(View v) {
        BaseScreenATView screenView = this.screenView;
        // Reports event 111 before changing any state.
        screenView.reportEvent(111);
        // Turns off back interception on this view before the video is paused and the dialog
        // opens.
        screenView.interceptBack = false;
        VideoPlayController controller = screenView.videoController;
        if (controller != null) {
            controller.pause();
        }
        // Created on first use and kept on the view, so repeated clicks reuse one helper.
        if (screenView.dialogHelper == null) {
            screenView.dialogHelper = new DialogHelper();
        }
        // The dialog's result goes to a DialogResultCallback built on this screen view.
        screenView.dialogHelper.show(screenView.getContext(), screenView.adOffer, screenView.adParams, new DialogResultCallback(screenView));
    }

}
