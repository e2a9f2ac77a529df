// Stand-in for com.belrenor.offer.AdOffer (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.offer;

public class AdOffer {
    public Object imageUrl;
}
