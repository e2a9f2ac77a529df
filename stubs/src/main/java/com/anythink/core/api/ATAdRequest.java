// Stand-in for com.anythink.core.api.ATAdRequest (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.api;

public class ATAdRequest {
}
