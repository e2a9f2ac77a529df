// Stand-in for com.anythink.splashad.api.ATSplashAdExtraInfo (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
