/*
 * Drives on-screen barrage messages frame by frame from the player position. invoke takes a frame
 * time in nanoseconds and works out a capped frame delta. It rebuilds a time-sorted copy of the
 * message list whenever the list instance changes, then places newly due messages through
 * placeDanmaku. State carried between frames lives in the shared holder, set and list objects
 * passed in. A large seek resets the screen, a negative stored position makes the first call
 * backfill messages already in flight, and active items scroll left only while playing.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * 弹幕帧更新回调
 *
 * 核心功能: 每帧根据播放进度驱动弹幕位置更新
 */
public final class BarrageFrameCallback implements Function1 {
    /**
     * Time of the previous frame in nanoseconds; 0 means there was no previous frame, so the first
     * delta is 0 and nothing moves on that call.
     */
    public final LongValue lastFrameNanos;
    public final PlaybackController playback;
    public final StateHolder cachedSource;
    /**
     * Position from the previous call; a negative value selects the first-frame backfill branch,
     * and any non-negative value turns on seek detection.
     */
    public final LongValue lastPositionMs;
    public final SnapshotStateList activeBarrages;
    /**
     * Ids already placed or skipped; HashSet.add returning false is what stops a message from
     * being placed twice.
     */
    public final HashSet shownIds;
    public final long lookbackMs;
    public final float durationSec;
    /**
     * sortedTimes holds a long[] of millisecond times and sortedBarrages a BarrageMessage[] in the
     * same order, so one index addresses both.
     */
    public final StateHolder sortedTimes;
    public final StateHolder sortedBarrages;
    public final float[] trackState;
    public final float totalSpan;
    public final float viewportWidth;
    public final TextMeasurer textMeasurer;
    public final TextStyle textStyle;
    public final List styles;
    public final State barrageSource;
    public final State selectedIds;

    public BarrageFrameCallback(
            LongValue lastFrameNanos,
            PlaybackController playback,
            StateHolder cachedSource,
            LongValue lastPositionMs,
            SnapshotStateList activeBarrages,
            HashSet shownIds,
            long lookbackMs,
            float durationSec,
            StateHolder sortedTimes,
            StateHolder sortedBarrages,
            float[] trackState,
            float totalSpan,
            float viewportWidth,
            TextMeasurer textMeasurer,
            TextStyle textStyle,
            List styles,
            State barrageSource,
            State selectedIds
    ) {
        this.lastFrameNanos = lastFrameNanos;
        this.playback = playback;
        this.cachedSource = cachedSource;
        this.lastPositionMs = lastPositionMs;
        this.activeBarrages = activeBarrages;
        this.shownIds = shownIds;
        this.lookbackMs = lookbackMs;
        this.durationSec = durationSec;
        this.sortedTimes = sortedTimes;
        this.sortedBarrages = sortedBarrages;
        this.trackState = trackState;
        this.totalSpan = totalSpan;
        this.viewportWidth = viewportWidth;
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.styles = styles;
        this.barrageSource = barrageSource;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object timeBox) {
        long timeNs = (Long) timeBox;

        // --- 帧间 delta 计算（上限 0.1 秒） ---
        LongValue prevBox = lastFrameNanos;
        long prevNs = prevBox.value;

        float nodeSpacing;
        if (prevNs == 0L) {
            nodeSpacing = 0.0f;
        } else {
            // The delta is capped at 0.1 s, so a 250 ms stall moves items as if 100 ms passed,
            // while a 16.7 ms frame passes through as about 0.0167.
            float diffSeconds = (timeNs - prevNs) / 1E09F;
            nodeSpacing = diffSeconds > 0.1f ? 0.1f : diffSeconds;
        }
        prevBox.value = timeNs;

        // --- 播放位置 & 播放状态 ---
        PlaybackController playerSource = playback;
        long positionMs = ((Number) playerSource.positionProvider.invoke()).longValue();
        Boolean playingBox = (Boolean) playerSource.isPlayingProvider.invoke();
        boolean playing = playingBox;

        List currentMessages = PlayerBarrageOverlayKt.getPalette();
        List barrages = (List) barrageSource.getValue();

        // --- 弹幕列表变化时重建按时间排序的缓存 ---
        StateHolder cacheHolder = cachedSource;
        Object lastBarrages = cacheHolder.value;
        StateHolder times = sortedTimes;
        StateHolder sorted = sortedBarrages;
        // Compared by reference, not equals, so only a new list instance triggers a rebuild;
        // changing the same list in place leaves the cache as it was.
        if (barrages != lastBarrages) {
            cacheHolder.value = barrages;
            Object[] sortedArray = ((Collection) CollectionsKt.sortedWith((Iterable) barrages, new ComparatorFactory(13)))
                    .toArray(new BarrageMessage[0]);
            sorted.value = sortedArray;
            int count = sortedArray.length;
            long[] timeOffsets = new long[count];
            for (int i = 0; i < count; i++) {
                // positionSec is scaled to milliseconds, so 12 becomes 12000; the binary search
                // below needs these ascending, which depends on the comparator's order.
                timeOffsets[i] = ((BarrageMessage[]) sorted.value)[i].positionSec * 1000L;
            }
            times.value = timeOffsets;
        }

        long lastPos = lastPositionMs.value;

        // 位置大幅跳变 → 清空屏上弹幕，已过去的弹幕记为已显示
        if (lastPos >= 0L && (positionMs < lastPos - 1500L || positionMs > lastPos + 5000L)) {
            activeBarrages.clear();
            shownIds.clear();
            // Messages before the lookback line are marked shown so the scan below does not place
            // them after the seek.
            for (BarrageMessage vse : (List<BarrageMessage>) barrages) {
                if (vse.positionSec * 1000L < positionMs - lookbackMs) {
                    shownIds.add(vse.id);
                }
            }
        } else if (lastPos < 0L) {
            // 首帧：补入窗口内的弹幕
            long leadTime = (long) (durationSec * 1000.0F);
            // The backfill window spans one crossing duration, at least 1 ms; durationSec 8 at
            // position 10000 ms gives windowStart 2000.
            long windowStart = positionMs - (leadTime < 1L ? 1L : leadTime);
            if (activeBarrages.isEmpty()) {
                Sequence seq = CollectionsKt.asSequence((Iterable) barrages);
                SpeedHelper2 windowFilter = new SpeedHelper2(windowStart, positionMs);
                FilteredSequence window = new FilteredSequence(seq, true, windowFilter);
                ComparatorFactory comparator = new ComparatorFactory(12);
                ArrayList list = new ArrayList<>();
                Iterator cursor = window.iterator();
                while (cursor.hasNext()) {
                    list.add(cursor.next());
                }
                CollectionsKt.sortWith(list, comparator);
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object element = list.get(index);
                    index++;
                    BarrageMessage vse = (BarrageMessage) element;
                    if (shownIds.add(vse.id)) {
                        // elapsedSec tells placeDanmaku how far into its crossing the item already
                        // is; a message at 7000 ms with the position at 10000 ms starts 3.0 s in.
                        float elapsedSec = (positionMs - vse.positionSec * 1000L) / 1000.0F;
                        PlayerBarrageOverlayKt.placeDanmaku(vse, activeBarrages, trackState, totalSpan, viewportWidth,
                                textMeasurer, textStyle, ((Set) selectedIds.getValue()).contains(vse.id),
                                elapsedSec, durationSec, styles);
                    }
                }
            }
            // Everything before the window is marked shown whether or not backfill ran, so the
            // scan cannot place those messages later.
            for (BarrageMessage vse : (List<BarrageMessage>) barrages) {
                if (vse.positionSec * 1000L < windowStart) {
                    shownIds.add(vse.id);
                }
            }
        }

        // --- 扫描线追加 ---
        long lineMs = positionMs - lookbackMs;
        // The scan covers [position − lookbackMs, position]; with times [1000, 4000, 5000, 9000],
        // position 5000 and lookback 2000, the search starts at index 1, and indices 1 and 2 are
        // placed before 9000 stops the loop.
        int hi = ((long[]) sortedTimes.value).length;
        int lo = 0;

        // 二分查找扫描线起点
        while (lo < hi) {
            // The unsigned shift keeps the midpoint non-negative even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            if (((long[]) sortedTimes.value)[mid] < lineMs) {
                lo = mid + 1;
                continue;
            }
            hi = mid;
        }

        while (true) {
            long[] interPts = (long[]) sortedTimes.value;
            if (lo >= interPts.length || interPts[lo] > positionMs) {
                break;
            }
            BarrageMessage vse = ((BarrageMessage[]) sortedBarrages.value)[lo];
            // New messages start at elapsed 0, the beginning of their crossing; already-shown ids
            // are skipped, but the index still advances.
            if (shownIds.add(vse.id)) {
                PlayerBarrageOverlayKt.placeDanmaku(vse, activeBarrages, trackState, totalSpan, viewportWidth,
                        textMeasurer, textStyle, ((Set) selectedIds.getValue()).contains(vse.id),
                        0.0F, durationSec, styles);
            }
            lo++;
        }

        // Saved after placement so that the next call's seek check compares against this frame's
        // position.
        lastPositionMs.value = positionMs;

        // --- 弹幕移动 ---
        if (playing && nodeSpacing > 0.0f) {
            // Runs only while playing and with a positive delta, so a paused player, the first
            // frame or a backwards timestamp leaves offsets unchanged.
            for (BarrageItem item : (SnapshotStateList<BarrageItem>) activeBarrages) {
                // The speed covers the viewport plus the item's own width in durationSec; a
                // viewport of 1080, a width of 120 and a duration of 8 give 150 px/s, about 2.5 px
                // per 16.7 ms frame.
                float speedPerSec = (viewportWidth + item.width) / durationSec;
                MutableFloatState offset = item.offsetState;
                offset.setFloatValue(offset.getFloatValue() - speedPerSec * nodeSpacing);
            }
            // Items matched by ItemPredicate(10) are removed, and only on frames that moved items.
            CollectionsKt.removeAll((List) activeBarrages, new ItemPredicate(10));
        }

        return playingBox;
    }
}
