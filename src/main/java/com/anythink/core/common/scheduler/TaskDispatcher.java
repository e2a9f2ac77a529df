/*
 * Runs tracking uploads, result uploads and outside tasks one at a time on a single daemon worker
 * thread, reached through a lazily created singleton. track() first does per-type side work, such
 * as bid-result notices, load and shown recording and saving requests. It then builds a
 * TrackEntity and passes it to TrackEventUploader and TrackSender. TimeoutConfig copies the
 * current app strategy into timeout, retry and interval values and registers "tk", "da" and
 * optionally "anr" timers with TimeoutScheduler, whose callbacks queue flush work back onto the
 * same executor. start() must run first: it creates both the executor and the static config, and
 * most entry points silently return while the executor is null. The closed flag gates tk work,
 * while paused gates da and result work.
 */
package com.anythink.core.common.scheduler;

import android.text.TextUtils;

import com.anythink.core.analysis.AdLoadRecorder;
import com.anythink.core.analysis.TrackRecorder;
import com.anythink.core.api.ATAdRequest;
import com.anythink.core.bidding.notice.BidResultNotifier;
import com.anythink.core.common.AdCacheManager;
import com.anythink.core.common.AdRequestHolder;
import com.anythink.core.common.PlacementEventRecorder;
import com.anythink.core.common.PlacementLoadRecorder;
import com.anythink.core.common.TrackEventUploader;
import com.anythink.core.common.base.SdkManager;
import com.anythink.core.common.entity.AdSource;
import com.anythink.core.common.entity.CachedAd;
import com.anythink.core.common.entity.HomeSectionItemContent;
import com.anythink.core.common.entity.ImportSkinBarUpdateScope;
import com.anythink.core.common.entity.TrackEntity;
import com.anythink.core.common.entity.TrackEvent;
import com.anythink.core.common.entity.UnitGroupInfo;
import com.anythink.core.common.tracking.monitor.TrackMonitor;
import com.anythink.core.common.tracking.scheduler.sender.TrackSender;
import com.anythink.core.common.tracking.scheduler.sender.anr.collect.AnrInfoSender;
import com.anythink.core.common.utils.ContactActionLambda;
import com.anythink.core.common.utils.UnitGroupUtils;
import com.anythink.core.common.utils.concurrent.SingleThreadPoolExecutor;
import com.anythink.core.strategy.AppStrategy;
import com.anythink.core.strategy.AppStrategyManager;
import com.anythink.core.strategy.PlacementStrategyManager;
import com.anythink.core.strategy.SectionStrategy;
import com.varbto.utils.api.MediationUtilsManager;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 数据上报调度器,同时提供执行外部任务的接口
 */
public class TaskDispatcher {

    public static final String TAG = "a";

    /**
     * Volatile so the double-checked locking in getInstance() never hands out a reference to a
     * half-built instance.
     */
    private static volatile TaskDispatcher instance = null;

    /**
     * 是否已关闭
     */
    private boolean closed;

    /**
     * 是否已暂停
     */
    private boolean paused;

    /**
     * Null until start() runs; every task submitted here, including external ones passed to
     * execute(), shares this one worker and its bounded queue.
     */
    private SingleThreadPoolExecutor executor;

    /**
     * Static, but created only in start(), so updateConfig() and getConfig() depend on start()
     * having run.
     */
    private static TimeoutConfig config;

    /**
     * Makes start() one-shot, so a second call cannot replace the executor or the config.
     */
    private AtomicBoolean started = new AtomicBoolean(false);


    /**
     * 是否已关闭
     * @return true 关闭,false 未关闭
     */
    public final boolean isClosed() {
        return closed;
    }

    /**
     * 是否已暂停
     * @return true 暂停,false 未暂停
     */
    public final boolean isPaused() {
        return paused;
    }

    /**
     * 启动调度器
     */
    public final void start() {
        // getAndSet checks and claims the flag in one atomic step, so of two concurrent calls only
        // one builds the executor.
        if (started.getAndSet(true)) {
            return;
        }
        // The queue holds at most 200 pending tasks, and DiscardPolicy is the rejection handler,
        // so a rejected task is dropped without an exception reaching the caller.
        this.executor = new SingleThreadPoolExecutor(1, 1, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(200), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "anythink_s_t_p");
                // A daemon thread does not keep the process alive when other threads finish.
                t.setDaemon(true);
                return t;
            }
        }, new ThreadPoolExecutor.DiscardPolicy());

        config = new TimeoutConfig();

        // The first config load runs on the worker thread, after the executor exists. needRefresh
        // is false, so no immediate flush is queued at startup.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    updateConfig(false);
                } catch (Throwable th) {

                }
            }
        });
    }

    /**
     * 在未关闭/未暂停时触发 tk/da 上报
     */
    public final void refreshSwitches() {
        // Before start() there is no executor, so the call does nothing.
        if (this.executor == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each flag is read when the task runs rather than when it was queued. Timer
                    // callbacks pass true to the same flush methods, while this path passes false.
                    if(!closed) {
                        TrackSender.getInstance();
                        TrackSender.flushTrackEvents(false);
                    }
                    if(!paused) {
                        TrackSender.getInstance();
                        TrackSender.flushDataEvents(false);
                    }
                } catch (Throwable th) {

                }
            }
        });
    }

    /**
     * 数据上报入口
     * @param trackType 上报类型
     * @param trackEvent 事件
     * @param unitGroupInfo 广告源信息
     * @param trackTime 上报时间
     */
    public final void track(int trackType, TrackEvent trackEvent, UnitGroupInfo unitGroupInfo, long trackTime) {
        // Only closed is checked here; paused does not stop track(). A null event is dropped
        // before any work is queued.
        if (closed || trackEvent == null) {
            return;
        }
        if (executor == null) {
            return;
        }
        // Every step below is inside one try that catches Throwable. A failure skips the remaining
        // steps for this event only and leaves the worker thread alive for later tasks.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TrackMonitor.onTrack(trackType, unitGroupInfo, false);
                    // For trackType 4 the event's own ad source is first notified with true and
                    // its sort price. Other cached ads of the same placement may then be notified
                    // with false.
                    if (trackType == 4) {
                        AdSource adSource = null;
                        if (unitGroupInfo != null) {
                            adSource = unitGroupInfo.getAdSource();
                        }

                        if (adSource != null) {
                            BidResultNotifier.notifyResult(
                                    adSource,
                                    true,
                                    adSource.getSortPrice(),
                                    true,
                                    false,
                                    unitGroupInfo);
                        }

                        if (trackEvent instanceof HomeSectionItemContent) {
                            HomeSectionItemContent sectionItemContent = (HomeSectionItemContent) trackEvent;
                            String placementId = sectionItemContent.getPlacementId();
                            SectionStrategy sectionStrategy = PlacementStrategyManager.getInstance(SdkManager.getInstance().getContext()).getStrategy(placementId);

                            if (sectionStrategy != null) {
                                List<String> whiteUnitIds = sectionStrategy.getWhiteUnitIds();
                                // A null or empty white list skips the notices to other cached ads
                                // entirely.
                                if (whiteUnitIds != null && whiteUnitIds.size() != 0) {
                                    List<CachedAd> unit_g_i_ss = AdCacheManager.getInstance().getCachedAds(placementId);
                                    if (unit_g_i_ss != null) {
                                        for (CachedAd unit_g_i_s : unit_g_i_ss) {
                                            // Only cached ads with status 0 are considered.
                                            if (unit_g_i_s != null && unit_g_i_s.getStatus() == 0) {
                                                HomeSectionItemContent homeSectionItemContent_tmp = unit_g_i_s.getTrackInfo();
                                                UnitGroupInfo real_unitgroup_m = unit_g_i_s.getBaseAd().getUnitGroupInfo();
                                                // Stays false unless the cached unit is a bidding
                                                // unit whose ad source reports hb priority.
                                                boolean hb_priority_flag = false;
                                                if (UnitGroupUtils.isBiddingUnit(real_unitgroup_m)) {
                                                    if (real_unitgroup_m.getAdSource() != null) {
                                                        hb_priority_flag = real_unitgroup_m.getAdSource().isHbPriority();
                                                    }
                                                }
                                                // The network firm id is compared as a string. For
                                                // example, white list ["8"] matches a cached ad with
                                                // firm id 8, and that ad is notified with false only
                                                // when its section id differs from the event's. An
                                                // ad from the same section is skipped.
                                                if (whiteUnitIds.contains(String.valueOf(real_unitgroup_m.getNetworkFirmId()))) {
                                                    String sectionId = sectionItemContent.getSectionId();
                                                    String sectionId_tmp = homeSectionItemContent_tmp.getSectionId();
                                                    if (!TextUtils.equals(sectionId, sectionId_tmp)) {
                                                        AdSource adSource_tmp = real_unitgroup_m.getAdSource();
                                                        if (adSource_tmp != null) {
                                                            BidResultNotifier.notifyResult(
                                                                    adSource_tmp,
                                                                    false,
                                                                    ContactActionLambda.getEcpm(unitGroupInfo),
                                                                    sectionItemContent.getRequestType() == 1,
                                                                    hb_priority_flag,
                                                                    real_unitgroup_m);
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
                    // This second type-4 block runs after the notices above, so the recorders see
                    // the event before the bid price is copied onto it.
                    if (trackType == 4) {
                        if (trackEvent instanceof HomeSectionItemContent) {
                            if (unitGroupInfo != null) {
                                AdLoadRecorder.getInstance().record((HomeSectionItemContent) trackEvent, unitGroupInfo);
                                // The bid price is copied only for header-bidding units with a
                                // positive price. A zero or negative price leaves the event
                                // unchanged.
                                if (unitGroupInfo.isHeaderBidding() && unitGroupInfo.getBidPrice() > 0) {
                                    ((HomeSectionItemContent) trackEvent).setBidPrice(unitGroupInfo.getBidPrice());
                                }
                            }
                            // Only flow type 2 stores the ATAdRequest, keyed by placement id.
                            if (((HomeSectionItemContent) trackEvent).getFlowType() == 2) {
                                ATAdRequest atAdRequest = ((HomeSectionItemContent) trackEvent).getAdRequest();
                                AdRequestHolder.getInstance().saveRequest(trackEvent.getPlacementId(), atAdRequest);
                            }

                            PlacementEventRecorder.getInstance().recordLoaded(trackEvent.getPlacementId(), trackEvent.getRequestId(), ((HomeSectionItemContent) trackEvent).getAdFormat());
                        }

                        // Runs for every type-4 event, including ones that are not
                        // HomeSectionItemContent and ones with a null unitGroupInfo.
                        TrackRecorder.getInstance().record(trackEvent, unitGroupInfo);
                    }
                    if (trackType == 6) {
                        if (trackEvent instanceof HomeSectionItemContent) {
                            PlacementEventRecorder.getInstance().recordShown(trackEvent.getPlacementId(), trackEvent.getRequestId(), ((HomeSectionItemContent) trackEvent).getAdFormat());
                        }
                    }
                    // The app strategy is looked up again for each event, so a newly loaded
                    // strategy applies to the next upload.
                    AppStrategy settings = AppStrategyManager.getInstance(SdkManager.getInstance().getContext()).getAppStrategy(SdkManager.getInstance().getAppId());

                    TrackEntity entity = new TrackEntity();
                    entity.type = trackType;
                    entity.event = trackEvent;
                    // A time of zero or less is replaced with the current clock. For example, 0
                    // becomes now, while 1700 stays 1700.
                    entity.time = trackTime <=0 ? System.currentTimeMillis() : trackTime;

                    // The upload happens before PlacementLoadRecorder and TrackSender see the
                    // entity. TrackSender.send runs for every trackType.
                    TrackEventUploader.getInstance(SdkManager.getInstance().getContext()).upload(trackType, entity, settings);
                    if (4 == trackType && trackEvent instanceof HomeSectionItemContent) {
                        PlacementLoadRecorder.getInstance();
                        PlacementLoadRecorder.onLoaded((HomeSectionItemContent) trackEvent);
                    }
                    TrackSender.getInstance().send(entity);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * 结果上报入口
     */
    public final void trackResult(ImportSkinBarUpdateScope resultTrack) {
        // Gated by paused, not closed, matching the da side of refreshSwitches().
        if (paused || resultTrack == null) {
            return;
        }
        if (executor == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TrackSender.getInstance().sendResult(resultTrack);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * 返回实例入口
     * @return TaskDispatcher
     */
    public static TaskDispatcher getInstance() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the locked check
        // stops two threads from both creating an instance.
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Runs loadConfig on the caller's thread. It requires the config that start() creates.
     */
    public static void updateConfig(boolean needRefresh) {
        config.loadConfig(needRefresh);
    }

    /**
     * 获取调度器配置
     * @return TimeoutConfig
     */
    public static TimeoutConfig getConfig() {
        return config;
    }

    /**
     * tk 定时回调
     */
    public final void onTkTimeout() {
        // Called from the "tk" timer on the scheduler's handler thread. The flush itself is moved
        // onto the worker thread.
        if (closed) {
            return;
        }
        if (executor == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TrackSender.getInstance();
                    TrackSender.flushTrackEvents(true);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * da 定时回调
     */
    public final void onDataTimeout() {
        // Called from the "da" timer and gated by paused, so a paused dispatcher skips data
        // flushes even while the timer keeps firing.
        if (paused) {
            return;
        }
        if (executor == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TrackSender.getInstance();
                    TrackSender.flushDataEvents(true);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * 关闭线程池并等待任务队列中的任务完成
     */
    private void shutdownExecutor() {
        // Waits up to 60 s for queued tasks after shutdown. If they do not finish, or the wait is
        // interrupted, shutdownNow is forced. The interrupt flag is then restored so callers still
        // see it.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
            try {
                if (!executor.awaitTermination(60, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Outside tasks run in submission order with the tracking work, one at a time, and fall under
     * the same 200-task limit.
     */
    public final void execute(Runnable runnable) {
        if (executor == null) {
            return;
        }
        executor.execute(runnable);
    }

    /**
     * Builds a new AnrInfoSender on each tick and sends from the worker thread. The timer that
     * calls this is registered by loadConfig, which needs the config made in start().
     */
    public final void onAnrTimeout() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AnrInfoSender sender = new AnrInfoSender();
                    sender.send();
                } catch (Throwable th) {

                }
            }
        });
    }

    /**
     * An inner, non-static class, so its timer callbacks can call the outer dispatcher's
     * onTkTimeout, onDataTimeout and onAnrTimeout directly.
     */
    public final class TimeoutConfig {
        long retryDelay;
        long timeout;
        long tkInterval;
        long daInterval;
        /**
         * ANR 采集开关
         */
        boolean anrEnabled;
        /**
         * ANR 上报开关
         */
        boolean anrReport;

        /**
         * Set once registration starts, so later config loads do not register ANR monitoring
         * again.
         */
        private boolean anrRegistered;

        public final long getRetryDelay() {
            return retryDelay;
        }

        public final long getTimeout() {
            return timeout;
        }

        public final void loadConfig(boolean needRefresh) {
            // If there is no current strategy, every field keeps its previous value and no timers
            // are rescheduled.
            AppStrategy settings = AppStrategyManager.getCurrentStrategy();
            if (settings == null) {
                return;
            }
            try {
                long time = settings.getTrackTimeout();
                timeout = time;
                // Zero falls back to 50. For example, 0 becomes 50 and 3000 stays 3000; only
                // exactly zero is replaced.
                if (time == 0) {
                    timeout = 50;
                }

                long retryTime = settings.getRetryDelay();
                retryDelay = retryTime;
                if (retryTime == 0) {
                    retryDelay = 50;
                }

                // Intervals are used as is; TimeoutEntry raises any value at or below 10,000 to
                // 10,000.
                tkInterval = settings.getTkInterval();
                daInterval = settings.getDaInterval();

                int enable = settings.getAnrSwitch();
                int report = settings.getAnrReportSwitch();

                // Only the value 1 turns a switch on; any other value turns it off.
                boolean anrEnabled = (enable == 1);
                boolean report2 = (report == 1);
                this.anrEnabled = anrEnabled;
                this.anrReport = report2;

                // A fresh map on each load. scheduleAll first cancels timers posted earlier, then
                // posts only the keys placed here, so "tk" or "da" is left out while closed or
                // paused.
                HashMap<String, TimeoutScheduler.TimeoutEntry> map = new HashMap<>();
                if (!isClosed()) {
                    map.put("tk", new TimeoutScheduler.TimeoutEntry(tkInterval, new TimeoutScheduler.TimeoutCallback() {
                        @Override
                        public final void onTimeout() {
                            onTkTimeout();
                        }
                    }));
                }
                if (!isPaused()) {
                    map.put("da", new TimeoutScheduler.TimeoutEntry(daInterval, new TimeoutScheduler.TimeoutCallback() {
                        @Override
                        public final void onTimeout() {
                            onDataTimeout();
                        }
                    }));
                }

                // If registerAnr throws, the "anr" entry is not added. The entry's delay of 0 is
                // raised to 10,000 ms by TimeoutEntry.
                if (anrEnabled) {
                    try {
                        this.registerAnr(anrEnabled, report2);
                        map.put("anr", new TimeoutScheduler.TimeoutEntry(0, new TimeoutScheduler.TimeoutCallback() {
                            @Override
                            public final void onTimeout() {
                                onAnrTimeout();
                            }
                        }));
                    } catch (Throwable th) {
                    }
                }
                TimeoutScheduler.getInstance().scheduleAll(map);
                // With needRefresh, one flush is queued right away instead of waiting for the
                // first timer tick.
                if (needRefresh) {
                    refreshSwitches();
                }
            } catch (Throwable e) {
            }
        }

        private void registerAnr(boolean anrEnabled, boolean report) {
            // The flag is set before the calls below, so a registration that throws is not retried
            // on later loads.
            if (this.anrRegistered) {
                return;
            }
            this.anrRegistered = true;
            MediationUtilsManager.getInstance(SdkManager.getInstance().getContext()).registerAnrSdk(1);
            MediationUtilsManager.getInstance(SdkManager.getInstance().getContext()).initAnrMonitoring(5000L, report, anrEnabled);
        }
    }
}
