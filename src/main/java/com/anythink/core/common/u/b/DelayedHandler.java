/*
 * Delayed reporting strategy. recordShown stamps the record and, for codes "2" and "0", asks the
 * shared DelayedRunner to run a SendOnceTask keyed by the record's placement id (record.a). At
 * most one task waits per placement id. The task sends the record once, guarded by its i flag, and
 * then frees the placement id. tryReport only cancels a waiting task and never reports by itself.
 */
package com.anythink.core.common.u.b;

import com.anythink.core.common.d.s;
import com.anythink.core.common.h.n;

/**
 * 延时上报策略
 * <p>
 * 记录展示时，对 code 为 "2" 或 "0" 的记录按广告位调度一次延时上报；
 * 上报任务执行后取消该广告位的待执行任务。
 */
class DelayedHandler implements EventHandler {

    /**
     * 延时时长: 3秒
     */
    private static final long DELAY_MILLIS = 3_000;
    private static final String EMPTY_ID = "";

    private final DelayedRunner scheduler;

    public DelayedHandler(DelayedRunner scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void recordStart(e record) {
        record.d = System.currentTimeMillis();
    }

    @Override
    public void recordShown(e record) {
        record.e = true;
        record.f = System.currentTimeMillis();
        if (isRetryableCode(record.c)) {
            scheduleTimeout(record);
        }
    }

    @Override
    public void markFinished(e record) {
        record.g = true;
    }

    @Override
    public void markFailed(e record) {
        record.h = true;
    }

    /**
     * 延时策略不做即时上报，只取消该广告位待执行的延时任务，返回 false。
     */
    @Override
    public boolean tryReport(e record) {
        cancelPending(record.a);
        return false;
    }

    @Override
    public void cancelPending(String placementId) {
        scheduler.cancel(placementId);
    }

    private void scheduleTimeout(e record) {
        String placementId = record.a;
        // First record wins: while a task for this placement is pending, later shown records are
        // not scheduled, so this path does not send them.
        if (scheduler.isPending(placementId)) {
            return;
        }
        Runnable task = new SendOnceTask(this, record);
        scheduler.schedule(placementId, task);
    }

    private static boolean isRetryableCode(String code) {
        return "2".equals(code)
                || "0".equals(code);
    }

    private static final class SendOnceTask implements Runnable {

        private final DelayedHandler host;

        private final e record;

        SendOnceTask(DelayedHandler host, e record) {
            this.host = host;
            this.record = record;
        }

        @Override
        public void run() {
            sendOnceFrom(host, record);
        }
    }

    /**
     * Runs when the scheduler's delay expires, and swallows any failure during the send. The
     * finally block removes the placement's entry even on an early return or an exception, so the
     * next shown record for that placement can schedule again.
     */
    static void sendOnceFrom(DelayedHandler handler, e record) {
        String placementId = record.a;
        n itemContent = record.b;
        try {
            // i is set only after both send calls succeed, so a throw leaves the record unsent and
            // unmarked.
            if (record.i) {
                return;
            }
            itemContent.ai();
            com.anythink.core.common.u.e.a(s.b().g());
            com.anythink.core.common.u.e.a(6, itemContent);
            record.i = true;
        } catch (Throwable ignored) {
        } finally {
            handler.cancelPending(placementId);
        }
    }
}
