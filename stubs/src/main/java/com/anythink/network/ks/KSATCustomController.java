// Stand-in for com.anythink.network.ks.KSATCustomController (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.network.ks;

public class KSATCustomController {
}
