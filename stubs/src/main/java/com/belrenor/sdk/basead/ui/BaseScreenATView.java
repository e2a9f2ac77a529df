// Stand-in for com.belrenor.sdk.basead.ui.BaseScreenATView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

import com.belrenor.video.VideoPlayController;
import android.graphics.Bitmap;
public class BaseScreenATView {
    public void handleAction(int p0, int p1) { }
    public Object canClose;
    public Object closed;
    public Object adContent;
    public Object adConfig;
    public Object dialogHolder;
    public int interactStyle;
    public Object getResources() { return null; }
    public Object getContext() { return null; }
    public Object playerController;
    public Object muteView;
    public Object muted;
    public void reportEvent(int p0) { }
    public Object interceptBack;
    public VideoPlayController videoController;
    public Object dialogHelper;
    public Object adOffer;
    public Object adParams;
    public Object loadingOverlay;
}
