// Stand-in for com.anythink.splashad.api.ATSplashAdExtraInfo (the AnyThink/TopOn ad SDK; no registry serves it): a value the app passes along; no member of it is called.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
