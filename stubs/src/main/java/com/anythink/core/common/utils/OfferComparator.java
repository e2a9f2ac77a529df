// Stand-in for com.anythink.core.common.utils.OfferComparator (the AnyThink/TopOn ad SDK; no registry serves it): ranks two offers (-1 = the first ranks ahead); offers carry no price here, so they tie.
package com.anythink.core.common.utils;

import com.anythink.core.common.model.Offer;

public class OfferComparator {
    public static int compare(Offer a, Offer b) {
        return 0;
    }
}
