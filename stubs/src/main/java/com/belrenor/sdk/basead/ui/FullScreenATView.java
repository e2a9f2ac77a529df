// Stand-in for com.belrenor.sdk.basead.ui.FullScreenATView (the ad SDK behind com.belrenor; no registry serves it): the full-screen ad container.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;
import com.belrenor.dialog.DialogHelper;

public class FullScreenATView extends FrameLayout {
    public Object adInfo;
    public Object adParams;
    public DialogHelper dialogHelper;
    public boolean interceptBack;
    public boolean closed;

    public FullScreenATView(Context context) {
        super(context);
    }

    public void handleEvent(int impressionState, int clickState) {
    }
}
