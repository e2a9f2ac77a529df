// Stand-in for com.belrenor.image.ImageRequest (the ad SDK behind com.belrenor; no registry serves it): a request for a cached image.
package com.belrenor.image;

public class ImageRequest {
    public final int type;
    public final String url;

    public ImageRequest(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
