// Stand-in for com.belrenor.sdk.basead.ui.component.emdcardimprove.RedPacketPage (the ad SDK behind com.belrenor; no registry serves it): the red-packet end card page.
package com.belrenor.sdk.basead.ui.component.emdcardimprove;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.belrenor.anim.AnimationRunner;
import com.belrenor.report.AdEventReporter;
import java.util.ArrayList;
import java.util.List;

public class RedPacketPage extends FrameLayout {
    public ImageView topImage;
    public ImageView iconImage;
    public View topTitleView;
    public View topDescView;
    public View bottomView;
    public View resultView;
    public View packetContainer;
    public ValueAnimator openAnimator;
    public ImageView frameView;
    public AdEventReporter adEventReporter;
    public int state;
    public View openButton;
    public ValueAnimator frameAnimator;
    public List<Bitmap> frames = new ArrayList<>();
    public TextView actionText;
    public AnimationRunner pulseAnimation;
    public ImageView resultIconImage;

    public RedPacketPage(Context context) {
        super(context);
    }

    public void stopAnimation() {
        if (frameAnimator != null) frameAnimator.cancel();
        if (openAnimator != null) openAnimator.cancel();
        if (pulseAnimation != null) pulseAnimation.stop();
    }
}
