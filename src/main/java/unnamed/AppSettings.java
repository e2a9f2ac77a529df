/*
 * Keeps the app's user settings in the private SharedPreferences file "lanerc_settings" and
 * publishes them as one immutable SettingsSnapshot through a StateFlow. Callers reach the
 * singleton INSTANCE; ensureLoaded or initialize runs load once, which reads every key, coerces
 * numeric ones into range and replaces the snapshot. Each setter first makes sure loading
 * happened, writes its single key with apply(), then publishes a copy of the current snapshot with
 * only that field changed. Readers collect `settings` and never touch the preferences directly;
 * switching the engine to MPV also starts a warm-up thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stateless singleton: all state lives in the static fields below, so INSTANCE only serves as the
 * receiver for the instance methods and as the lock for initialize.
 */
public final class AppSettings {

    /**
     * Volatile so the unsynchronized fast-path checks in ensureLoaded and initialize see the write
     * made inside the lock; it is set only after load has finished.
     */
    public static volatile boolean initialized;
    /**
     * Assigned by load before `initialized` becomes true, so a thread that reads `initialized` as
     * true through the volatile field also sees this reference; setters rely on that and would hit
     * a null here if they skipped ensureLoaded.
     */
    public static SharedPreferences prefs;
    /**
     * Shared receiver for the instance methods; initialize locks on it.
     */
    public static final AppSettings INSTANCE = new AppSettings();
    /**
     * Fallback engine used both in the initial snapshot and as the default stored key in load.
     */
    public static final EngineKind defaultEngine = EngineKind.EXO;
    /**
     * The initial snapshot holds exactly the same defaults that load falls back to, so collectors
     * that subscribe before loading see the values a fresh install would produce rather than a
     * blank state.
     */
    public static final MutableStateFlow<SettingsSnapshot> settingsFlow = StateFlowKt.MutableStateFlow(new SettingsSnapshot("external_app", "", 3, 4, false, true, true, true, true, false, 1.0f, 3.0f,
            10, false, 0, true, false, 0, 0, false, 3, 0L, AppSettings.defaultEngine, 5, true, false, "A", "S", "hw", "low-latency", false,
            "", true));
    /** settingsFlow 的只读视图。 */
    public static final StateFlow<SettingsSnapshot> settings = FlowKt.asStateFlow(AppSettings.settingsFlow);

    /**
     * Cheap guard used by every setter; after the first load it costs one volatile read and
     * returns.
     */
    public final void ensureLoaded(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Only the fast path; the definitive check is repeated under the lock inside initialize.
        if (!initialized) {
            initialize(ctx);
        }
    }

    /**
     * 幂等 —— 重复调用 no-op；用 DCL 避免线程竞争。
     */
    public final void initialize(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (initialized) {
            return;
        }
        // Second check under the lock: two threads can both pass the first check, but only the one
        // that enters first runs load; the other returns here.
        synchronized (this) {
            if (initialized) {
                return;
            }
            // load must complete before the flag flips, otherwise another thread could take the
            // fast path and use `prefs` or the snapshot while they are still defaults.
            load(ctx);
            initialized = true;
        }
    }

    /**
     * 从 SharedPreferences 读取全部设置，整理后发布到 settingsFlow。
     */
    public static void load(Context ctx) {
        // The application context is used so the preferences object does not hold onto an activity
        // or service passed in as ctx.
        SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("lanerc_settings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        AppSettings.prefs = prefs;
        // getString can return null if null was stored explicitly, so each string read is followed
        // by a null check that falls back to the same default as the initial snapshot.
        String downloadPath = prefs.getString("download_path", "external_app");
        if (downloadPath == null) {
            downloadPath = "external_app";
        }
        String downloadPathLabel = prefs.getString("download_path_label", "");
        if (downloadPathLabel == null) {
            downloadPathLabel = "";
        }
        // Stored values are coerced on every load, so a value written out of range (or by another
        // path) is corrected here; for example a stored concurrency of 9 loads as 5 and 0 loads as
        // 1.
        int downloadConcurrent = RangesKt.coerceIn(prefs.getInt("download_concurrent", 3), 1, 5);
        int downloadSegments = RangesKt.coerceIn(prefs.getInt("download_segments", 4), 1, 8);
        boolean downloadWifiOnly = prefs.getBoolean("download_wifi_only", false);
        boolean autoPlayNext = prefs.getBoolean("auto_play_next", true);
        boolean autoSwitchSource = prefs.getBoolean("auto_switch_source", true);
        boolean autoSwitchKernel = prefs.getBoolean("auto_switch_kernel", true);
        boolean autoSwitchRoute = prefs.getBoolean("auto_switch_route", true);
        boolean autoRotate = prefs.getBoolean("auto_rotate", false);
        // Default speed is held to 0.5..3.0 on load; a stored 3.5 becomes 3.0, while
        // setDefaultSpeed itself writes the value as given.
        float defaultSpeed = RangesKt.coerceIn(prefs.getFloat("default_speed", 1.0f), 0.5f, 3.0f);
        float longPressSpeed = RangesKt.coerceIn(prefs.getFloat("long_press_speed", 3.0f), 1.5f, 4.0f);
        int doubleTapSeekSec = RangesKt.coerceIn(prefs.getInt("double_tap_seek_sec", 10), 1, 600);
        boolean doubleTapSeekEnabled = prefs.getBoolean("double_tap_seek_enabled", false);
        // Read without coercion, as is cache_auto_clear_days below, so any stored integer passes
        // through to the snapshot.
        int historyRetentionDays = prefs.getInt("history_retention_days", 0);
        boolean keepScreenOn = prefs.getBoolean("keep_screen_on", true);
        boolean autoFullscreenOnLoad = prefs.getBoolean("auto_fullscreen_on_load", false);
        int skipIntroSec = RangesKt.coerceIn(prefs.getInt("skip_intro_sec", 0), 0, 600);
        int skipOutroSec = RangesKt.coerceIn(prefs.getInt("skip_outro_sec", 0), 0, 600);
        boolean backgroundPlay = prefs.getBoolean("background_play", false);
        int cacheAutoClearDays = prefs.getInt("cache_auto_clear_days", 3);
        long cacheLastClearAt = prefs.getLong("cache_last_clear_at", 0L);
        // The stored engine key defaults to the default engine's key, and EngineKind.fromKey turns
        // the string back into an enum value.
        EngineKind engine = EngineKind.fromKey(prefs.getString("player_engine", AppSettings.defaultEngine.key));
        int searchThreads = RangesKt.coerceIn(prefs.getInt("search_threads", 5), 1, 5);
        boolean showStartupContinue = prefs.getBoolean("show_startup_continue", true);
        boolean anime4kEnabled = prefs.getBoolean("mpv_anime4k_enabled", false);
        String anime4kMode = prefs.getString("mpv_anime4k_mode", "A");
        if (anime4kMode == null) {
            anime4kMode = "A";
        }
        String anime4kQuality = prefs.getString("mpv_anime4k_quality", "S");
        if (anime4kQuality == null) {
            anime4kQuality = "S";
        }
        String mpvHwdec = prefs.getString("mpv_hwdec", "hw");
        if (mpvHwdec == null) {
            mpvHwdec = "hw";
        }
        String mpvProfile = prefs.getString("mpv_profile", "low-latency");
        if (mpvProfile == null) {
            mpvProfile = "low-latency";
        }
        boolean autoPipEnabled = prefs.getBoolean("auto_pip_enabled", false);
        String lastQuality = prefs.getString("last_quality", "");
        if (lastQuality == null) {
            lastQuality = "";
        }
        boolean tabletForceLandscape = prefs.getBoolean("tablet_force_landscape", true);
        // Arguments follow the constructor's field order exactly, the same order as the initial
        // snapshot above; swapping two fields of the same type would compile but mislabel
        // settings.
        SettingsSnapshot snapshot = new SettingsSnapshot(
                downloadPath,
                downloadPathLabel,
                downloadConcurrent,
                downloadSegments,
                downloadWifiOnly,
                autoPlayNext,
                autoSwitchSource,
                autoSwitchKernel,
                autoSwitchRoute,
                autoRotate,
                defaultSpeed,
                longPressSpeed,
                doubleTapSeekSec,
                doubleTapSeekEnabled,
                historyRetentionDays,
                keepScreenOn,
                autoFullscreenOnLoad,
                skipIntroSec,
                skipOutroSec,
                backgroundPlay,
                cacheAutoClearDays,
                cacheLastClearAt,
                engine,
                searchThreads,
                showStartupContinue,
                anime4kEnabled,
                anime4kMode,
                anime4kQuality,
                mpvHwdec,
                mpvProfile,
                autoPipEnabled,
                lastQuality,
                tabletForceLandscape
        );
        // Replaces the whole snapshot in one step, so collectors never observe a partly loaded
        // state.
        AppSettings.settingsFlow.setValue(snapshot);
    }

    /**
     * Stores path and label in one editor so both keys are committed together; neither string is
     * validated or defaulted here.
     */
    public final void setDownloadPath(Context ctx, String path, String label) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        SharedPreferences.Editor withPath = editor.putString("download_path", path);
        SharedPreferences.Editor withLabel = withPath.putString("download_path_label", label);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later load in the same process already sees the new values.
        withLabel.apply();
        // copy$default follows the Kotlin copy convention: the int masks mark which fields keep
        // their current value (set bits) and which take the passed argument (cleared bits), so the
        // placeholder zeros, falses and nulls are ignored. Here -4 is all ones except the two
        // lowest bits, so only the first two fields, path and label, are replaced.
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), path, label, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -4, 1);
        // Publishing after the preference write means collectors reacting to the new snapshot can
        // read the preference and find the same value.
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setDownloadConcurrent(Context ctx, int count) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        // Same 1..5 range that load enforces, so the stored and published values always agree; a
        // request for 8 stores 5.
        int clamped = RangesKt.coerceIn(count, 1, 5);
        prefs.edit().putInt("download_concurrent", clamped).apply();
        // Mask -5 clears only bit 2, so the copy takes just the clamped count and keeps every
        // other field of the current snapshot.
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, clamped, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -5, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setDownloadSegments(Context ctx, int segments) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        // Clamped to the 1..8 range load uses; 0 becomes 1 and 12 becomes 8.
        int clamped = RangesKt.coerceIn(segments, 1, 8);
        prefs.edit().putInt("download_segments", clamped).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, clamped, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -9, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setDownloadWifiOnly(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("download_wifi_only", enabled).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, enabled, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -17, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setAutoPlayNext(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("auto_play_next", enabled).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, enabled, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -33, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setAutoSwitchSource(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("auto_switch_source", enabled).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, enabled, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -65, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setAutoSwitchKernel(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("auto_switch_kernel", enabled).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, enabled, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -129, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setAutoSwitchRoute(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("auto_switch_route", enabled).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, enabled, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -257, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setAutoRotate(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("auto_rotate", enabled).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, enabled, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -513, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setDefaultSpeed(Context ctx, float speed) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        // Unlike the neighbouring numeric setters this one stores and publishes the speed
        // unclamped; the next load coerces it into 0.5..3.0, so the published value may change
        // after a reload.
        prefs.edit().putFloat("default_speed", speed).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, speed, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -1025, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setLongPressSpeed(Context ctx, float speed) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        // Clamped to 1.5..4.0, matching load; a requested 1.0 stores 1.5.
        float clamped = RangesKt.coerceIn(speed, 1.5f, 4.0f);
        prefs.edit().putFloat("long_press_speed", clamped).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, clamped, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -2049, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setDoubleTapSeekSec(Context ctx, int sec) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        // Seek step kept within 1..600 seconds; 0 stores 1 so a double tap always moves.
        int clamped = RangesKt.coerceIn(sec, 1, 600);
        prefs.edit().putInt("double_tap_seek_sec", clamped).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, clamped, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -4097, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setDoubleTapSeekEnabled(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("double_tap_seek_enabled", enabled).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, enabled, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -8193, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setHistoryRetentionDays(Context ctx, int days) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        // No range is applied to retention days either here or in load, so any integer, including
        // negatives, is stored and published.
        prefs.edit().putInt("history_retention_days", days).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, days, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -16385, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setAutoFullscreenOnLoad(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("auto_fullscreen_on_load", enabled).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, enabled, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -65537, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setSkipIntroSec(Context ctx, int sec) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        // Zero is allowed here, unlike the seek step, so the range is 0..600; setSkipOutroSec uses
        // the same bounds.
        int clamped = RangesKt.coerceIn(sec, 0, 600);
        prefs.edit().putInt("skip_intro_sec", clamped).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, clamped, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -131073, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setSkipOutroSec(Context ctx, int sec) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        int clamped = RangesKt.coerceIn(sec, 0, 600);
        prefs.edit().putInt("skip_outro_sec", clamped).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, clamped, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -262145, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setBackgroundPlay(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("background_play", enabled).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, enabled, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -524289, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    /**
     * Records the timestamp passed in as the last cache clear; the long is stored and published
     * unchanged.
     */
    public final void setCacheLastClearAt(Context ctx, long timestamp) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putLong("cache_last_clear_at", timestamp).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, timestamp, null, 0, false, false, null, null, null, null, false, null, false, -2097153, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    /**
     * 切换播放引擎；切到 MPV 时在后台线程预热。
     */
    public final void setPlayerEngine(Context ctx, EngineKind kind) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(kind, "kind");
        ensureLoaded(ctx);
        // The enum is persisted by its key string, which load converts back with
        // EngineKind.fromKey.
        prefs.edit().putString("player_engine", kind.key).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, kind, 0, false, false, null, null, null, null, false, null, false, -4194305, 1);
        settingsFlow.setValue(snapshotCopy);
        // Warm-up runs only when switching to MPV, and after the snapshot is already published, so
        // collectors see the new engine even while warm-up is still in progress.
        if (kind == EngineKind.MPV) {
            // Kotlin's thread helper with start = true, isDaemon = false and priority -1 (left at
            // the default), so the thread named lanerc-mpv-warm starts immediately and runs
            // ContextInvoker with ctx and 16; each call to this setter with MPV starts another
            // such thread.
            ThreadsKt.thread(true, false, null, "lanerc-mpv-warm", -1, new ContextInvoker(ctx, 16));
        }
    }

    public final void setAutoPipEnabled(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("auto_pip_enabled", enabled).apply();
        // Mask -1073741825 has only bit 30 cleared, so just the auto picture-in-picture flag is
        // taken from the arguments.
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, enabled, null, false, -1073741825, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setMpvAnime4kEnabled(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("mpv_anime4k_enabled", enabled).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, enabled, null, null, null, null, false, null, false, -33554433, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setMpvHwdec(Context ctx, String hwdec) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        // The hwdec string is written as given; SharedPreferences treats a null put as removing
        // the key, after which load falls back to "hw".
        prefs.edit().putString("mpv_hwdec", hwdec).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, hwdec, null, false, null, false, -268435457, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setShowStartupContinue(Context ctx, boolean enabled) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        prefs.edit().putBoolean("show_startup_continue", enabled).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, enabled, false, null, null, null, null, false, null, false, -16777217, 1);
        settingsFlow.setValue(snapshotCopy);
    }

    public final void setSearchThreads(Context ctx, int threads) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        // Same 1..5 bound as load; 0 or a negative count stores 1.
        int clamped = RangesKt.coerceIn(threads, 1, 5);
        prefs.edit().putInt("search_threads", clamped).apply();
        SettingsSnapshot snapshotCopy = SettingsSnapshot.copy$default((SettingsSnapshot) settingsFlow.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, clamped, false, false, null, null, null, null, false, null, false, -8388609, 1);
        settingsFlow.setValue(snapshotCopy);
    }
}
