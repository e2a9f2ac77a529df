/*
 * Decides whether an item has hit its frequency cap. A true s.b().B() means capped at once.
 * Otherwise the count is looked up in info.am(), first by the item's c and then by its S. A count
 * of zero or less means capped, while a positive count is copied into af and does not cap.
 */
package com.anythink.core.common.u.c;

import android.text.TextUtils;

import com.anythink.core.common.d.s;
import com.anythink.core.common.h.u;

import java.util.Map;

/**
 * 频次控制检查器
 */
public final class FrequencyCapChecker {

    /**
     * 频次控制检查，返回 true 表示已达到上限
     */
    public static boolean isCapped(com.anythink.core.e.b info, u itemContent) {
        if (s.b().B()) {
            return true;
        }
        boolean capReached = false;
        Map<String, Map<String, Integer>> frequencyControlMap = info.am();
        Integer freCount = null;
        if (frequencyControlMap != null) {
            Map<String, Integer> map = frequencyControlMap.get(itemContent.c);
            if (map != null) {
                String source = itemContent.S;
                // An empty S counts as 0 and so caps. With inner map {"x"=3}, S "x" sets af to 3
                // and returns false, while S "" returns true.
                if (TextUtils.isEmpty(source)) {
                    freCount = 0;
                } else {
                    freCount = map.get(source);
                }
            }
        }
        // A null count means no limit applies: no am() map, no entry for c, or an S absent from
        // the inner map all return false.
        if (freCount != null) {
            if (freCount <= 0) {
                capReached = true;
            } else {
                itemContent.af = freCount;
            }
        }
        return capReached;
    }
}
