// Stand-in for com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui.animplayerview;

import com.belrenor.listener.VideoPlayListener;
public class BasePlayerView {
    public VideoPlayListener videoListener;
    public Object keepListener;
    public Object isMute() { return null; }

    public void setListener(Object p0) { }
}
