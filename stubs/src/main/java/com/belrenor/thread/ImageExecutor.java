// Stand-in for com.belrenor.thread.ImageExecutor (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.thread;

public class ImageExecutor {
    public static void getInstance() { }
}
