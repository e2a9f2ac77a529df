// Stand-in for com.belrenor.runtime.SdkRuntime (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.runtime;

public class SdkRuntime {
    public static void getInstance() { }
}
