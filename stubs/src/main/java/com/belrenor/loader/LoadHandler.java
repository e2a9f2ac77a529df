// Stand-in for com.belrenor.loader.LoadHandler (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.loader;

public class LoadHandler {
    public Object next;
}
