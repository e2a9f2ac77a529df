// Stand-in for com.anythink.core.common.utils.OfferComparator (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.utils;

import com.anythink.core.common.model.Offer;
public class OfferComparator {
    public static Object compare(Offer p0, Offer p1) { return null; }
}
