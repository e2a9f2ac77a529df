// Stand-in for com.anythink.core.common.model.Offer (the AnyThink/TopOn ad SDK; no registry serves it): a value the app passes along; no member of it is called.
package com.anythink.core.common.model;

public class Offer {
}
