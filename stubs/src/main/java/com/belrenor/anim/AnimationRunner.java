// Stand-in for com.belrenor.anim.AnimationRunner (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.anim;

public class AnimationRunner {
    public void stop() { }
}
