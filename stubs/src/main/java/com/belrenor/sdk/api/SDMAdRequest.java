// Stand-in for com.belrenor.sdk.api.SDMAdRequest (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.api;

public class SDMAdRequest {
}
