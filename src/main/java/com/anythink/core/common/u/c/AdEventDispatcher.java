/*
 * Routes ad events, identified by integer type, to the modules that track them. dispatchAndRecord
 * is the full path. It runs the type-13 handling for qualifying sources. For type 4 it reports the
 * ad source and competing unit groups to c.a and updates show state and b_2. For type 6 it updates
 * d_2. It then builds an o event with the given or current time and hands it to q_2. dispatchEvent
 * is a separate entry: it updates n items per type and forwards every event to d.a(). The other
 * private methods repeat single slices of dispatchAndRecord.
 */
package com.anythink.core.common.u.c;

import android.text.TextUtils;

import com.anythink.core.c.d.c;
import com.anythink.core.common.a_2;
import com.anythink.core.common.d.s;
import com.anythink.core.common.d_2;
import com.anythink.core.common.e_2;
import com.anythink.core.common.h.ad;
import com.anythink.core.common.h.bw;
import com.anythink.core.common.h.bx;
import com.anythink.core.common.h.n;
import com.anythink.core.common.h.o;
import com.anythink.core.common.p_2;
import com.anythink.core.common.q_2;
import com.anythink.core.common.t_2;
import com.anythink.core.common.u.d;
import com.anythink.core.common.u.f;
import com.anythink.core.common.v.ai;
import com.anythink.core.common.v_2;
import com.anythink.core.d.b_2;
import com.anythink.core.e.l;

import java.util.List;

import unnamed.AppUtils;
import unnamed.LogHelper;

/**
 * 广告事件分发器
 * <p>
 * 按事件类型更新广告数据、记录事件并通知相关模块。
 */
public final class AdEventDispatcher {

    private static o dispatchAndRecord(int type, bw item, bx adSource, long time) {
        // Passes isS2SBid false, so only sources outside the 79 and 50-with-bo()==1 group reach
        // handleAdEvent, and only type 13 acts there.
        handleAdEventIf(type, adSource, false);

        // For type 4, the shown source is reported with true and its own sort price. Then every
        // other cached entry for the same unit id is checked and may be reported with false and
        // this source's price from v.o.a.
        if (type == 4) {
            ad adSourceNetworkType = adSource != null ? adSource.Y() : null;
            if (adSourceNetworkType != null) {
                c.a(adSourceNetworkType, true, adSourceNetworkType.getSortPrice(), true, false, adSource);
            }
            if (item instanceof n) {
                String mUnitGroupUnitId = ((n) item).aO();
                l config = com.anythink.core.e.n.a(s.b().g()).a(mUnitGroupUnitId);

                if (config != null) {
                    List<String> networkFirmIdList = config.S();
                    // A missing config, a null or empty S() list, or no cached entries skips the
                    // competing-group reporting entirely.
                    if (networkFirmIdList != null && networkFirmIdList.size() != 0) {
                        List<com.anythink.core.common.h.c> otherUg = a_2.a().a(mUnitGroupUnitId);
                        if (otherUg != null) {
                            for (com.anythink.core.common.h.c otherItemContent : otherUg) {
                                if (otherItemContent != null && otherItemContent.c() == 0) {
                                    n otherItemContent1 = otherItemContent.i();
                                    bx unitGroupOfferLoad = otherItemContent.e().getUnitGroupInfo();
                                    // The ternary applies after the &&: the flag is Y().r() only
                                    // when ai.b passes and Y() is non-null, and false otherwise.
                                    boolean adOfferVastMDATJsSDK = ai.b(unitGroupOfferLoad) && unitGroupOfferLoad.Y() != null ? unitGroupOfferLoad.Y().r() : false;
                                    // n() is compared as a string, so an entry with n() 8 matches
                                    // only the list element "8". Entries with the same x() as the
                                    // item are skipped.
                                    if (networkFirmIdList.contains(String.valueOf(unitGroupOfferLoad.n()))
                                            && !TextUtils.equals(((n) item).x(), otherItemContent1.x())) {
                                        ad adSourceNetwork = unitGroupOfferLoad.Y();
                                        if (adSourceNetwork != null) {
                                            c.a(adSourceNetwork, false,
                                                    com.anythink.core.common.v.o.a(adSource), ((n) item).J() == 1,
                                                    adOfferVastMDATJsSDK, unitGroupOfferLoad);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (type == 4) {
            if (item instanceof n) {
                if (adSource != null) {
                    com.anythink.core.d.a_2.a().a((n) item, adSource);
                    // The item takes adSource.aK() only when X() is true and the value is
                    // positive; zero or less leaves it unchanged.
                    if (adSource.X() && adSource.aK() > 0) {
                        ((n) item).e(adSource.aK());
                    }
                }
                // v_2 is updated only for items whose i() is 2.
                if (((n) item).i() == 2) {
                    v_2.a().a(item.aO(), ((n) item).a());
                }
                d_2.a().a(item.aO(), item.aP(), ((n) item).M());
            }
            b_2.a().a(item, adSource);
        }

        if (type == 6) {
            if (item instanceof n) {
                d_2.a().b(item.aO(), item.aP(), ((n) item).M());
            }
        }

        com.anythink.core.e.b config = AppUtils.resolveWithCurrentConfig(LogHelper.getCoreConfig());
        o event = new o();
        event.a = type;
        event.b = item;
        // A non-positive time falls back to the clock; for example, 0 or -1 stamps the event with
        // System.currentTimeMillis().
        event.c = (time > 0) ? time : System.currentTimeMillis();
        // The event is recorded with the core config resolved at this moment, after all the
        // type-specific updates above.
        q_2.a(s.b().g()).a(type, event, config);

        // These p_2 calls come after the event is handed to q_2.
        if (4 == type && item instanceof n) {
            p_2.a();
            p_2.a((n) item);
        }
        return event;
    }

    /**
     * The same p_2 step that ends dispatchAndRecord for type 4, run on its own.
     */
    private static void dispatchTypeEvent(int type, bw item) {
        if (4 == type && item instanceof n) {
            p_2.a();
            p_2.a((n) item);
        }
    }

    /**
     * Repeats the type-4 show updates of dispatchAndRecord, without the unit-group reporting and
     * without recording an event.
     */
    private static void dispatchShowEvent(int type, bw item, bx adSource) {
        if (type == 4) {

            if (item instanceof n) {

                if (adSource != null) {
                    com.anythink.core.d.a_2.a().a((n) item, adSource);
                    if (adSource.X() && adSource.aK() > 0) {
                        ((n) item).e(adSource.aK());
                    }
                }

                if (((n) item).i() == 2) {
                    v_2.a().a(item.aO(), ((n) item).a());
                }
                d_2.a().a(item.aO(), item.aP(), ((n) item).M());
            }

            b_2.a().a(item, adSource);
        }
    }

    /**
     * Selects sources by network id. With isS2SBid true, only n()==79, or n()==50 with bo()==1,
     * passes; with false, exactly the rest passes, for example n()==50 with bo()==0. A null source
     * does nothing.
     */
    public static void handleAdEventIf(int type, bx adSource, boolean isS2SBid) {
        if (adSource != null) {
            int network = adSource.n();
            boolean needHandleS2SHB = isS2SBid ?
                    (network == 79 || (network == 50 && adSource.bo() == 1)) :
                    !(network == 79 || (network == 50 && adSource.bo() == 1));
            if (needHandleS2SHB) {
                handleAdEvent(type, adSource);
            }
        }
    }

    /**
     * Only type 13 has an action, reporting the source's Y() to c.a with 1; every other type falls
     * through.
     */
    private static void handleAdEvent(int type, bx adSource) {
        switch (type) {
            case 13:
                ad adSourceNetworkType = adSource != null ? adSource.Y() : null;
                if (adSourceNetworkType != null) {
                    c.a(adSourceNetworkType, adSource, 1);
                }
                break;
        }
    }

    /**
     * The same reporting as the type-4 block at the start of dispatchAndRecord, without the other
     * updates.
     */
    private static void reportUnitGroups(int type, bw item, bx adSource) {
        if (type == 4) {
            ad adSourceNetworkType = adSource != null ? adSource.Y() : null;
            if (adSourceNetworkType != null) {
                c.a(adSourceNetworkType, true, adSourceNetworkType.getSortPrice(), true, false, adSource);
            }

            if (item instanceof n) {
                String mUnitGroupUnitId = ((n) item).aO();
                l config = com.anythink.core.e.n.a(s.b().g()).a(mUnitGroupUnitId);
                if (config != null) {
                    List<String> networkFirmIdList = config.S();
                    if (networkFirmIdList != null && networkFirmIdList.size() != 0) {
                        List<com.anythink.core.common.h.c> otherUg = a_2.a().a(mUnitGroupUnitId);
                        if (otherUg != null) {
                            for (com.anythink.core.common.h.c otherItemContent : otherUg) {
                                if (otherItemContent != null && otherItemContent.c() == 0) {
                                    n otherItemContent1 = otherItemContent.i();
                                    bx unitGroupOfferLoad = otherItemContent.e().getUnitGroupInfo();
                                    boolean adOfferVastMDATJsSDK = ai.b(unitGroupOfferLoad) && unitGroupOfferLoad.Y() != null ? unitGroupOfferLoad.Y().r() : false;

                                    if (networkFirmIdList.contains(String.valueOf(unitGroupOfferLoad.n()))
                                            && !TextUtils.equals(((n) item).x(), otherItemContent1.x())) {
                                        ad adSourceNetwork = unitGroupOfferLoad.Y();
                                        if (adSourceNetwork != null) {
                                            c.a(adSourceNetwork, false,
                                                    com.anythink.core.common.v.o.a(adSource), ((n) item).J() == 1,
                                                    adOfferVastMDATJsSDK, unitGroupOfferLoad);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only on n items, so a null or other bw is ignored. Types 4, 6, 21 and 10 first get
     * their own step, then every type, listed or not, is forwarded to d.a().
     */
    public static void dispatchEvent(int type, bw item) {
        if (item instanceof n) {
            switch (type) {
                case (4):
                    ((n) item).m();
                    t_2.a().b(item.aO(), item.aP(), ((n) item).M());
                    break;
                case (6):
                    ((n) item).n();
                    break;
                case (21):
                    s.b().U();
                    break;
                case (10):
                    // Type 10 hands the item's aE() object to e_2 under "type_start_load", then
                    // calls both f.b overloads, the second with 1.
                    Object mediationObj = item.aE();
                    e_2.a(mediationObj, "type_start_load", (n) item);

                    if (item != null) {
                        f.b((n) item);
                    }
                    f.b((n) item, 1);
                    break;
            }

            d.a().a(type, (n) item);
        }
    }

    /**
     * The same competing-group loop as dispatchAndRecord, taking the item already cast to n.
     */
    private static void reportOtherGroups(n newItemContent, bx adSource) {
        String mUnitGroupUnitId = newItemContent.aO();
        l config = com.anythink.core.e.n.a(s.b().g()).a(mUnitGroupUnitId);
        if (config != null) {
            List<String> networkFirmIdList = config.S();
            if (networkFirmIdList != null && networkFirmIdList.size() != 0) {
                List<com.anythink.core.common.h.c> otherUg = a_2.a().a(mUnitGroupUnitId);
                if (otherUg != null) {
                    for (com.anythink.core.common.h.c otherItemContent : otherUg) {
                        if (otherItemContent != null && otherItemContent.c() == 0) {
                            n otherItemContent1 = otherItemContent.i();
                            bx unitGroupOfferLoad = otherItemContent.e().getUnitGroupInfo();
                            boolean adOfferVastMDATJsSDK = ai.b(unitGroupOfferLoad) && unitGroupOfferLoad.Y() != null ? unitGroupOfferLoad.Y().r() : false;

                            if (networkFirmIdList.contains(String.valueOf(unitGroupOfferLoad.n()))
                                    && !TextUtils.equals(newItemContent.x(), otherItemContent1.x())) {
                                ad adSourceNetwork = unitGroupOfferLoad.Y();
                                if (adSourceNetwork != null) {
                                    c.a(adSourceNetwork, false,
                                            com.anythink.core.common.v.o.a(adSource), newItemContent.J() == 1,
                                            adOfferVastMDATJsSDK, unitGroupOfferLoad);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls f.b only for n items; anything else is ignored.
     */
    private static void notifyReady(bw item) {
        if (item instanceof n) {
            f.b((n) item);
        }
    }
}
