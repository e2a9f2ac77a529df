// Stand-in for com.belrenor.counter.AdCountCache (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.counter;

public class AdCountCache {
}
