// Stand-in for com.anythink.core.analysis.TrackRecorder (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.analysis;

public class TrackRecorder {
    public static void getInstance() { }
}
