// Stand-in for com.belrenor.impression.ImpressionTracker (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.impression;

public class ImpressionTracker {
}
