// Stand-in for com.belrenor.offer.AdOffer (the ad SDK behind com.belrenor; no registry serves it): an offer's creative URLs.
package com.belrenor.offer;

public class AdOffer {
    public String imageUrl;
    public String iconUrl;
}
