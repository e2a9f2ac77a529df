// Stand-in for com.anythink.core.api.ATSDK (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.api;

public class ATSDK {
}
