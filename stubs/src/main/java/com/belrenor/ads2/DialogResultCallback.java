// Stand-in for com.belrenor.ads2.DialogResultCallback (the ad SDK behind com.belrenor; no registry serves it): the confirm dialog's answer for a full-screen view.
package com.belrenor.ads2;

import com.belrenor.sdk.basead.ui.BaseScreenATView;

public class DialogResultCallback {
    public final BaseScreenATView screenView;

    public DialogResultCallback(BaseScreenATView screenView) {
        this.screenView = screenView;
    }
}
