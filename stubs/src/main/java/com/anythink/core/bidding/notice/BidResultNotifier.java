// Stand-in for com.anythink.core.bidding.notice.BidResultNotifier (the AnyThink/TopOn ad SDK; no registry serves it): tells bidders the auction result; no bidders here.
package com.anythink.core.bidding.notice;

import com.anythink.core.common.entity.AdSource;
import com.anythink.core.common.entity.UnitGroupInfo;

public class BidResultNotifier {
    public static void notifyResult(AdSource source, boolean win, double price, boolean isRequest, boolean hbPriority, UnitGroupInfo unit) {
    }
}
