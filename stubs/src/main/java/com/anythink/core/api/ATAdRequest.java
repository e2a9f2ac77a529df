// Stand-in for com.anythink.core.api.ATAdRequest (the AnyThink/TopOn ad SDK; no registry serves it): a value the app passes along; no member of it is called.
package com.anythink.core.api;

public class ATAdRequest {
}
