/*
 * Holds one placement's timeout settings and uses them to delay two kinds of notification.
 * applyLoadInfo copies the ready, show and expire times from an AdInfo and enables timing only
 * when its switch is 1. That loaded flag is read by every later step, so it should be set before
 * start or dispatchResult. start schedules cancel after the expire time, and cancel tells the
 * completion listener once; dispatchResult hands each LoadResult to the result listener after the
 * ready or show timeout. With timing disabled, both fire at once.
 */
package com.anythink.core.common;

import com.anythink.core.common.model.Offer;
import com.anythink.core.common.utils.ExecutorHolder.ThreadManager;
import com.anythink.core.common.utils.OfferComparator;
import com.anythink.core.data.LoadResult;
import com.anythink.core.config.AdInfo;

import java.util.List;

public final class TimeoutController {
    private final String tag = "h";
    private String placementId;
    private final PlacementConfig config;
    private ResultListener resultListener;
    private CompletionListener listener;
    private long showTimeout, readyTimeout, expireTime;
    private boolean loaded, waiting, fromServer, cancelled;


    public interface CompletionListener {
        void onFinished(PlacementConfig config);
    }

    public interface ResultListener {
        void onResult(LoadResult result, int type);
    }

    public TimeoutController(String placementId, PlacementConfig config) {
        this.placementId = placementId;
        this.config = config;
    }

    public static boolean checkAvailable(TimeoutController controller) {
        return controller.loaded;
    }

    public static long getExpireTime(TimeoutController controller) {
        return controller.expireTime;
    }

    public static long getReadyTimeout(TimeoutController controller) {
        return controller.readyTimeout;
    }

    public static long getShowTimeout(TimeoutController controller) {
        return controller.showTimeout;
    }

    public static ResultListener getResultListener(TimeoutController controller) {
        return controller.resultListener;
    }

    /**
     * 赋予每次加载的超时时间
     */
    public final void applyLoadInfo(AdInfo info, boolean isServer) {
        // A null info only disables timing; earlier timeout values stay but are unused, since
        // every reader checks the flag first.
        if (info == null) {
            setAvailable(false);
            return;
        }
        fromServer = isServer;
        // Only a switch value of exactly 1 enables timing; 0, 2 or any other value disables it.
        setAvailable(info.getTimeoutSwitch() == 1);
        readyTimeout = info.getReadyTimeout();
        showTimeout = info.getShowTimeout();
        expireTime = info.getExpireTime();
        // Zeroing the values when disabled makes the static getters report 0 rather than values
        // that would never be used.
        if (!checkAvailable(this)) {
            readyTimeout = 0;
            showTimeout = 0;
            expireTime = 0;
        }
    }

    /**
     * The listener is notified only on the first cancel, and only if one is set then; a later
     * call, such as the expire task running after a manual cancel, just resets the flags.
     */
    public final synchronized void cancel() {
        if (listener != null && !cancelled) {
            listener.onFinished(config);
        }
        cancelled = true;
        waiting = false;

    }

    /**
     * For example, show 3000 and ready 5000 give 5000; disabled timing gives 0 whatever the stored
     * values.
     */
    public final long getMaxTimeout() {
        if (!checkAvailable(this)) {
            return 0;
        }
        return Math.max(showTimeout, readyTimeout);
    }

    public final boolean isWaiting() {
        return waiting;
    }

    public final boolean isAvailable() {
        return loaded;
    }

    private static boolean isBetterThanFirst(List<Offer> offers, Offer offer) {
        if (offers == null || offers.isEmpty()) return true;
        return OfferComparator.compare(offer, offers.get(0)) == -1;
    }

    /**
     * 启动本次超时任务
     */
    public final void start() {
        // Set before the task is built because a disabled controller cancels inside the
        // constructor, which clears the flag again at once.
        waiting = true;
        new TimeoutTask();
    }

    private void dispatchResult(LoadResult loadResult, int type) {
        // A null result is dropped without notifying the listener.
        if (loadResult == null) return;
        new ResultDispatcher(loadResult, type);
    }

    public final void setCompletionListener(CompletionListener listener) {
        this.listener = listener;
    }

    public final void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    private void setAvailable(boolean val) {
        this.loaded = val;
    }

    /**
     * Finishes at once, or after the expire time when timeouts are enabled.
     */
    public final class TimeoutTask {

        public TimeoutTask() {
            if (!checkAvailable(TimeoutController.this)) {
                cancel();
                return;
            }
            // The delay is the expire time read now, so a later applyLoadInfo does not change this
            // pending cancel.
            ThreadManager.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cancel();
                }
            }, getExpireTime(TimeoutController.this));
        }
    }

    public final class ResultDispatcher {
        private LoadResult result;
        private int requestType;
        /**
         * Guards dispatch so this dispatcher delivers its result at most once, even if dispatch is
         * reached from both paths.
         */
        private boolean dispatched;

        public static void runDispatch(ResultDispatcher dispatcher) {
            dispatcher.dispatch();
        }

        private synchronized void dispatch() {
            if (!dispatched) {
                dispatched = true;
                // The listener is read at delivery time, so one set after dispatchResult but
                // before the delay ends still receives the result.
                if (getResultListener(TimeoutController.this) != null) {
                    getResultListener(TimeoutController.this).onResult(this.result, this.requestType);
                }
            }
        }

        public ResultDispatcher(LoadResult result, int requestType) {
            this.result = result;
            this.requestType = requestType;
            // With timing disabled, the result is delivered synchronously, before the constructor
            // returns.
            if (!checkAvailable(TimeoutController.this)) {
                dispatch();
                return;
            }
            // Request type 2 waits for the ready timeout, all others for the show timeout.
            ThreadManager.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runDispatch(ResultDispatcher.this);
                }
            }, 2 == requestType ? getReadyTimeout(TimeoutController.this) : getShowTimeout(TimeoutController.this));
        }
    }
}
