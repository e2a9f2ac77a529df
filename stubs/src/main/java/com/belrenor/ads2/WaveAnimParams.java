// Stand-in for com.belrenor.ads2.WaveAnimParams (the ad SDK behind com.belrenor; no registry serves it): the wave ring's centre and radius for one frame.
package com.belrenor.ads2;

public class WaveAnimParams {
    public final float x;
    public final float y;
    public final float radius;

    public WaveAnimParams(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }
}
