// Stand-in for com.anythink.core.common.utils.UnitGroupUtils (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.utils;

import com.anythink.core.common.entity.UnitGroupInfo;
public class UnitGroupUtils {
    public static boolean isBiddingUnit(UnitGroupInfo p0) { return false; }
}
