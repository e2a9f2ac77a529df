// Stand-in for com.belrenor.steps.AdFetchStep (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.steps;

public class AdFetchStep {
}
