// Stand-in for com.belrenor.ads2.DirectoryChangeListener (the ad SDK behind com.belrenor; no registry serves it): a back-key handler of an SDK view (the app's files name it so).
package com.belrenor.ads2;

public interface DirectoryChangeListener {
    boolean onBack();
}
