// Stand-in for com.belrenor.loader.LoadParams (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.loader;

public class LoadParams {
}
