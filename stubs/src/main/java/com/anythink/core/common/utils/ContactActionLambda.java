// Stand-in for com.anythink.core.common.utils.ContactActionLambda (the AnyThink/TopOn ad SDK; no registry serves it): reads a unit's eCPM (the app's files name it so).
package com.anythink.core.common.utils;

import com.anythink.core.common.entity.UnitGroupInfo;

public class ContactActionLambda {
    public static double getEcpm(UnitGroupInfo unit) {
        return unit == null ? 0.0 : unit.getBidPrice();
    }
}
