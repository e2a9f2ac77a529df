// Stand-in for com.belrenor.sdk.api.SDMAdRequest (the ad SDK behind com.belrenor; no registry serves it): an ad request's options.
package com.belrenor.sdk.api;

public class SDMAdRequest {

}
