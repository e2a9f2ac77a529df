// Stand-in for com.belrenor.loader.LoadHandler (the ad SDK behind com.belrenor; no registry serves it): one step of the ad-load chain; with no ad backend each step only hands on to the next.
package com.belrenor.loader;

public class LoadHandler {
    public LoadHandler next;

    public void handle(LoadParams params) {
        if (next != null) next.handle(params);
    }
}
