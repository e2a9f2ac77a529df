// Stand-in for com.anythink.splashad.api.ATSplashAdListener (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.splashad.api;

public interface ATSplashAdListener {
}
