// Stand-in for com.anythink.core.common.utils.UnitGroupUtils (the AnyThink/TopOn ad SDK; no registry serves it): unit-group helpers.
package com.anythink.core.common.utils;

import com.anythink.core.common.entity.UnitGroupInfo;

public class UnitGroupUtils {
    public static boolean isBiddingUnit(UnitGroupInfo unit) {
        return unit != null && unit.isHeaderBidding();
    }
}
