// Stand-in for com.belrenor.bitmap.ImageCallback (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.bitmap;

public interface ImageCallback {
}
