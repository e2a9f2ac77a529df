// Stand-in for com.anythink.core.analysis.AdLoadRecorder (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.analysis;

public class AdLoadRecorder {
    public static void getInstance() { }
}
