// Stand-in for com.belrenor.anim.PulseAnimator (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.anim;

import android.widget.TextView;
public class PulseAnimator {
    public PulseAnimator(TextView p0) { }
}
