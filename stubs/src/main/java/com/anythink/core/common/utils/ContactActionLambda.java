// Stand-in for com.anythink.core.common.utils.ContactActionLambda (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.utils;

import com.anythink.core.common.entity.UnitGroupInfo;
public class ContactActionLambda {
    public static Object getEcpm(UnitGroupInfo p0) { return null; }
}
