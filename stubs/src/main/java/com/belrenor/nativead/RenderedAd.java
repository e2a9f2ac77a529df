// Stand-in for com.belrenor.nativead.RenderedAd (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.nativead;

public class RenderedAd {
}
