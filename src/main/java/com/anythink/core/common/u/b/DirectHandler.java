/*
 * Immediate reporting strategy with no scheduling: recordShown and cancelPending do nothing.
 * tryReport sends the record on the spot when it is marked failed (h) and not finished (g). The i
 * flag, set only after a successful send, stops a record from being sent twice.
 */
package com.anythink.core.common.u.b;

import com.anythink.core.common.d.s;
import com.anythink.core.common.h.n;

/**
 * 立即触发策略
 * <p>
 * 不做延时调度；tryReport 在已标记失败且未标记完成时直接上报，
 * 每条记录最多上报一次。
 */
class DirectHandler implements EventHandler {

    private static final String EMPTY_ID = "";

    @Override
    public void recordStart(e record) {
        record.d = System.currentTimeMillis();
    }

    @Override
    public void recordShown(e record) {
        // 立即触发策略无需延时处理
    }

    @Override
    public void markFinished(e record) {
        record.g = true;
    }

    @Override
    public void markFailed(e record) {
        record.h = true;
    }

    @Override
    public boolean tryReport(e record) {
        // Example: h true and g false sends and returns true, and any other pair returns false.
        // True is returned even when sendNow returned early or threw, because it reports nothing
        // back.
        if (!record.h || record.g) {
            return false;
        }
        sendNow(record);
        return true;
    }

    @Override
    public void cancelPending(String placementId) {
        // 立即触发模式下没有延时任务
    }

    private static void sendNow(e record) {
        n itemContent = record.b;
        try {
            if (record.i) {
                return;
            }
            itemContent.ai();
            com.anythink.core.common.u.e.a(s.b().g());
            com.anythink.core.common.u.e.a(6, itemContent);
            record.i = true;
        } catch (Throwable ignored) {
        }
    }
}
