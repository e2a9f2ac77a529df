// Stand-in for com.belrenor.sdk.basead.ui.component.emdcardimprove.RedPacketPage (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui.component.emdcardimprove;

import com.belrenor.anim.AnimationRunner;
import android.widget.TextView;
import android.widget.ImageView;
import android.view.View;
import android.animation.ValueAnimator;
public class RedPacketPage {
    public ImageView topImage;
    public ImageView iconImage;
    public Object topTitleView;
    public Object topDescView;
    public Object bottomView;
    public Object resultView;
    public View packetContainer;
    public Object openAnimator;
    public Object frameView;
    public Object adEventReporter;
    public void stopAnimation() { }
    public int state;
    public Object openButton;
    public Object frameAnimator;
    public Object frames;
    public TextView actionText;
    public Object pulseAnimation;
    public ImageView resultIconImage;
}
