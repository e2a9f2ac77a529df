// Stand-in for com.anythink.core.api.AdError (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.api;

public class AdError {
    public AdError(String p0, String p1) { }
    public Object getCode() { return null; }
    public Object getDesc() { return null; }
}
