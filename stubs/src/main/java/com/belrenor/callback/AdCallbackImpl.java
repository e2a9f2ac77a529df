// Stand-in for com.belrenor.callback.AdCallbackImpl (the ad SDK behind com.belrenor; no registry serves it): the media view's callback, handing on to its delegate.
package com.belrenor.callback;

public class AdCallbackImpl {
    public Delegate delegate;

    public static class Delegate {
        public com.belrenor.listener.AdEventListener adListener;
    }
}
