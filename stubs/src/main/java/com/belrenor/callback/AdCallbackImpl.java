// Stand-in for com.belrenor.callback.AdCallbackImpl (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.callback;

public class AdCallbackImpl {
    public Object delegate;
}
