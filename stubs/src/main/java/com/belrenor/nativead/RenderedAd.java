// Stand-in for com.belrenor.nativead.RenderedAd (the ad SDK behind com.belrenor; no registry serves it): a rendered native ad.
package com.belrenor.nativead;

public class RenderedAd {

}
