// Stand-in for com.anythink.core.common.model.Offer (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.model;

public class Offer {
}
