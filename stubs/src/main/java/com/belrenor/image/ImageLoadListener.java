// Stand-in for com.belrenor.image.ImageLoadListener (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.image;

public interface ImageLoadListener {
}
