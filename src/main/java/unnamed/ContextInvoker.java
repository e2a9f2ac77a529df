/*
 * Packs many parameterless actions that need a Context into one Function0, chosen by the mode
 * given at construction. They open screens, start casting or downloads, reset settings and theme,
 * clear icon files and share the app. Modes 5 and 6 return the app cache directory; every other
 * mode returns Unit after its side effects. Any mode above 22 falls into the default branch.
 * Exceptions propagate except inside the try blocks of modes 2 and 16.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.shell.guard.R;
import com.rentalio.anime.ui.crash.CrashActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class ContextInvoker implements Function0 {
    /**
     * Selects the branch taken by invoke and stays fixed for the instance's life.
     */
    public final int mode;
    public final Context context;

    public ContextInvoker(Context context, int i2) {
        this.mode = i2;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                // Opens CrashActivity with an explicit intent and no extras.
                context.startActivity(new Intent(context, CrashActivity.class));
                break;
            case 1:
                CastManager.start(this.context);
                break;
            case 2:
                Context context2 = this.context;
                try {
                    // Creates the shared HTTP client once (HttpClientHolder's lazy).
                    HttpClientHolder.sharedState.getValue();
                } catch (Throwable th) {
                    // The failure is wrapped and dropped, so a throwing initializer still ends in
                    // Unit here.
                    ResultKt.createFailure(th);
                }
                break;
            case 3:
                Context context3 = this.context;
                long[] jArr3 = DownloadTasks.retryDelays;
                DownloadTasks.pauseAll(context3);
                break;
            case 4:
                Context context4 = this.context;
                long[] jArr4 = DownloadTasks.retryDelays;
                // Loads the task list first, so tasksFlow holds the stored tasks before it is
                // read.
                DownloadTasks.ensureInitialized(context4);
                kotlinx.coroutines.flow.MutableStateFlow tasks = DownloadTasks.tasksFlow;
                ArrayList resumable = new ArrayList();
                // Takes a snapshot of PAUSED and FAILED tasks up front; the loop below works on
                // this copy while the flow itself may change.
                for (Object item : (Iterable) tasks.getValue()) {
                    DownloadStatus itemStatus = ((DownloadTask) item).status;
                    if (itemStatus != DownloadStatus.PAUSED && itemStatus != DownloadStatus.FAILED) {
                        continue;
                    }
                    resumable.add(item);
                }
                int size = resumable.size();
                int i = 0;
                while (i < size) {
                    DownloadTask task = (DownloadTask) resumable.get(i);
                    i++;
                    String id = task.id;
                    // Failed tasks go through restartTask; only paused ones are flipped to PENDING
                    // in place.
                    if (task.status == DownloadStatus.FAILED) {
                        DownloadTasks.restartTask(context4, id);
                        continue;
                    }
                    // The id's failure state is cleared before the status flip.
                    DownloadTasks.clearFailureState(id);
                    boolean changed = false;
                    // compare-and-set loop: mark the paused task as pending again
                    while (true) {
                        Object current = tasks.getValue();
                        changed = false;
                        List list = (List) current;
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                // -1 means the task left the list after the snapshot; the
                                // unchanged list is then swapped back and nothing is persisted.
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((DownloadTask) iterator.next()).id, id)) {
                                break;
                            }
                            index++;
                        }
                        if (index >= 0) {
                            // A mutable copy is edited, so the list object currently held by the
                            // flow is never touched before the swap.
                            ArrayList updated = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                            list = updated;
                            DownloadTask entry = (DownloadTask) updated.get(index);
                            // PAUSED is checked again on the fresh list, so a task whose status
                            // changed since the snapshot is left as it is.
                            if (entry.status == DownloadStatus.PAUSED) {
                                entry = DownloadTask.copy(entry, null, null, null, DownloadStatus.PENDING, 0L, 0L, 0, 0, 0L, null, 2088959);
                                changed = true;
                            }
                            updated.set(index, entry);
                        }
                        // compareAndSet fails if another writer replaced the list between getValue
                        // and the swap; the loop then repeats against the newer list. For example,
                        // one interleaved write makes the first attempt fail and the second
                        // succeed.
                        if (tasks.compareAndSet(current, list)) {
                            if (changed) {
                                // Only after a successful swap that flipped the status is the list
                                // saved. Then the job, attempt, progress, speed and sample-time
                                // entries for the id are dropped, so no tracking from the paused
                                // run remains.
                                DownloadTasks.persistTasks(context4);
                                DownloadTasks.activeJobs.remove(id);
                                DownloadTasks.attempts.remove(id);
                                DownloadTasks.progressBytes.remove(id);
                                DownloadTasks.speeds.remove(id);
                                DownloadTasks.lastSampleTimes.remove(id);
                            }
                            break;
                        }
                    }
                }
                // Runs once, after every paused task has been marked PENDING.
                DownloadTasks.startPendingDownloads(context4);
                break;
            case 5:
                Context context5 = this.context;
                File cacheDir = context5.getCacheDir();
                if (cacheDir == null) {
                    // A null cache directory is fatal. The mkdirs result is not checked, so an
                    // existing directory is returned as it is.
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir.mkdirs();
                return cacheDir;
            case 6:
                Context context6 = this.context;
                File cacheDir2 = context6.getCacheDir();
                if (cacheDir2 == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir2.mkdirs();
                return cacheDir2;
            case 7:
                Context context7 = this.context;
                AuthStore.syncAuthState(AuthStore.INSTANCE, context7, 6);
                break;
            case 8:
                Context context8 = this.context;
                DanmakuPrefsHolder.INSTANCE.setDefaultColor(context8, -1L);
                break;
            case 9:
                // Shows a fixed, non-resource message as a toast.
                AppHelper.showToast(this.context, "未看完广告，下载次数未增加", false);
                break;
            case 10:
                AppSettings.INSTANCE.setPlayerEngine(this.context, EngineKind.EXO);
                break;
            case 11:
                AppSettings.INSTANCE.setPlayerEngine(this.context, EngineKind.MPV);
                break;
            case 12:
                AppSettings.INSTANCE.setBackgroundPlay(this.context, false);
                break;
            case 13:
                AppSettings.INSTANCE.setBackgroundPlay(this.context, true);
                break;
            case 14:
                Context context14 = this.context;
                // The share text is the about_share_template resource formatted with a fixed
                // version string.
                String string2 = context14.getString(R.string.about_share_template, "2.0.1");
                Intent intent17 = new Intent("android.intent.action.SEND");
                intent17.setType("text/plain");
                intent17.putExtra("android.intent.extra.TEXT", string2);
                // Wrapped in a chooser titled by about_share_chooser, so the user picks the target
                // app.
                context14.startActivity(Intent.createChooser(intent17, context14.getString(R.string.about_share_chooser)));
                break;
            case 15:
                Context context15 = this.context;
                AppSettings settings4 = AppSettings.INSTANCE;
                // Restores fixed values: download path external_app with an empty custom path, 3
                // concurrent downloads, 4 segments, speeds 1.0 and 3.0, history retention 0, and
                // the flags shown.
                settings4.setDownloadPath(context15, "external_app", "");
                settings4.setDownloadConcurrent(context15, 3);
                settings4.setDownloadSegments(context15, 4);
                settings4.setDownloadWifiOnly(context15, false);
                settings4.setAutoPlayNext(context15, true);
                settings4.setAutoSwitchSource(context15, true);
                settings4.setAutoSwitchRoute(context15, true);
                settings4.setAutoSwitchKernel(context15, true);
                settings4.setAutoRotate(context15, false);
                settings4.setDefaultSpeed(context15, 1.0f);
                settings4.setLongPressSpeed(context15, 3.0f);
                settings4.setHistoryRetentionDays(context15, 0);
                // Prefs must be loaded before the direct SharedPreferences write and the state
                // copy, which both use AppSettings fields.
                settings4.ensureLoaded(context15);
                SharedPreferences prefs = AppSettings.prefs;
                // keep_screen_on is written straight to the preferences and then mirrored into
                // settingsFlow by a copied snapshot, not set through a setter like the rest.
                prefs.edit().putBoolean("keep_screen_on", true).apply();
                kotlinx.coroutines.flow.MutableStateFlow settingsState = AppSettings.settingsFlow;
                settingsState.setValue(SettingsSnapshot.copy$default((SettingsSnapshot) settingsState.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null, false, null, false, -32769, 1));
                settings4.setAutoFullscreenOnLoad(context15, false);
                settings4.setBackgroundPlay(context15, false);
                settings4.setPlayerEngine(context15, AppSettings.defaultEngine);
                settings4.setSearchThreads(context15, 5);
                settings4.setShowStartupContinue(context15, true);
                // The confirming toast comes only after every write above has been issued.
                AppHelper.showToast(context15, context15.getString(R.string.settings_reset_done), false);
                break;
            case 16:
                Context context16 = this.context;
                try {
                    MpvEngine2 mpvEngine22 = MpvEngine.mpvInitializer;
                    Context applicationContext2 = context16.getApplicationContext();
                    // Initializes the player with the application context; any Throwable is caught
                    // and dropped.
                    mpvEngine22.initMpv(applicationContext2);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                break;
            case 17:
                Context context17 = this.context;
                ThemePrefs themePrefs17 = ThemePrefs.INSTANCE;
                // Flips based on the theme in effect: dark becomes LIGHT and light becomes DARK.
                ThemePrefs.setDarkMode(context17, ThemePrefs.isDarkTheme(context17) ? ThemeMode.LIGHT : ThemeMode.DARK);
                break;
            case 18:
                Context context18 = this.context;
                ThemePrefs themePrefs18 = ThemePrefs.INSTANCE;
                // Hands the value currently held in backgroundDimFlow back to its setter.
                ThemePrefs.setBackgroundDim(context18, ((Number) ThemePrefs.backgroundDimFlow.getValue()).floatValue());
                break;
            case 19:
                Context context19 = this.context;
                ThemePrefs themePrefs19 = ThemePrefs.INSTANCE;
                // Restores theme defaults: palette, no background, dim 0.25, default icons and
                // card style, full card opacity, sakura texture, no mascot pack.
                ThemePrefs.setPaletteId(context19, "bubblegum");
                ThemePrefs.setBackgroundId(context19, null);
                ThemePrefs.setBackgroundDim(context19, 0.25f);
                ThemePrefs.setIconSetId(context19, "default");
                ThemePrefs.setCardStyle(context19, CardStyleDefault.INSTANCE);
                ThemePrefs.setCardAlpha(context19, 1.0f);
                ThemePrefs.setCardTexture(context19, R.drawable.card_tex_sakura);
                ThemePrefs.setMascotPackId(context19, null);
                break;
            case 20:
                Context context20 = this.context;
                ThemePrefs themePrefs20 = ThemePrefs.INSTANCE;
                ThemePrefs.setBackgroundId(context20, null);
                break;
            case 21:
                Context context21 = this.context;
                ThemePrefs themePrefs21 = ThemePrefs.INSTANCE;
                // Same toggle as mode 17.
                ThemePrefs.setDarkMode(context21, ThemePrefs.isDarkTheme(context21) ? ThemeMode.LIGHT : ThemeMode.DARK);
                break;
            case 22:
                Context context22 = this.context;
                File file22 = IconCache.iconDir;
                Context applicationContext3 = context22.getApplicationContext();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = IconCache.iconFiles;
                Map map2 = (Map) stateFlow2.getValue();
                // An empty map means nothing is cached, so this mode then does nothing.
                if (!map2.isEmpty()) {
                    // The flow is emptied before any file is deleted; map2 still holds the old
                    // names for the loop below.
                    stateFlow2.setValue(MapsKt.emptyMap());
                    // Called so that iconDir is set; if it is still null, the files stay on disk
                    // even though the map was cleared.
                    IconCache.initialize(applicationContext3);
                    File file2 = IconCache.iconDir;
                    if (file2 != null) {
                        Iterator it2 = map2.values().iterator();
                        while (it2.hasNext()) {
                            File file4 = IconCache.iconDir;
                            File file3 = new File(file2, (String) it2.next());
                            // Each name is resolved under iconDir, its cached bitmap is evicted by
                            // path, and the file is deleted without checking the result.
                            IconCache.bitmaps.remove(file3.getPath());
                            file3.delete();
                        }
                    }
                }
                break;
            default:
                Context context23 = this.context;
                ThemePrefs themePrefs23 = ThemePrefs.INSTANCE;
                // Any other mode passes the value currently in cardAlphaFlow back to setCardAlpha.
                ThemePrefs.setCardAlpha(context23, ((Number) ThemePrefs.cardAlphaFlow.getValue()).floatValue());
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
