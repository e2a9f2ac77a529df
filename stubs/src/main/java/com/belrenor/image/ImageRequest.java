// Stand-in for com.belrenor.image.ImageRequest (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.image;

public class ImageRequest {
    public ImageRequest(int p0, String p1) { }
}
