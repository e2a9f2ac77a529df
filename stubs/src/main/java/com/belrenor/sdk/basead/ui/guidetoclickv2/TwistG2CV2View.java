// Stand-in for com.belrenor.sdk.basead.ui.guidetoclickv2.TwistG2CV2View (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui.guidetoclickv2;

public class TwistG2CV2View {
    public Object startTwistAnimation() { return null; }
}
