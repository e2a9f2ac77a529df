// Stand-in for com.anythink.core.bidding.notice.BidResultNotifier (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.bidding.notice;

import com.anythink.core.common.entity.UnitGroupInfo;
import com.anythink.core.common.entity.AdSource;
public class BidResultNotifier {
    public static Object notifyResult(AdSource p0, boolean p1, Object p2, boolean p3, boolean p4, UnitGroupInfo p5) { return null; }
}
