// Stand-in for com.belrenor.ads2.ReloadTarget (the ad SDK behind com.belrenor; no registry serves it): what a "click to reload" view reloads.
package com.belrenor.ads2;

public interface ReloadTarget {

}
