/*
 * Bundles many small zero-argument actions into one Function0: the constructor captures an integer
 * kind and two objects, and invoke() switches on kind, casts first and second to the types that
 * branch needs, and runs it. Several branches hand both values to
 * LibraryLambdasKt.callLibraryLambda together with a class and member name. Others update Compose
 * MutableState, theme or ad preferences or the icon cache, or compute a pager index. The largest
 * branch loads a source script into a JsEngine and probes it for items, returning a SourceResult.
 * Any kind outside 0–24 falls to the default branch, and values of the wrong type fail with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.WideNavigationRailStateKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.reflection.ReflectionUtils;

import com.anythink.core.api.AdError;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionInvoker2 implements Function0 {
    // Selects which captured action invoke() runs.
    public final int kind;
    /**
     * Captured operands; their runtime types must match what the branch for kind casts them to,
     * since invoke() casts without checking.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the selector and both operands unchanged; nothing is validated here, so a mismatched
     * kind only surfaces when invoke() runs.
     */
    public ActionInvoker2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch returns the delegated call's result, a computed value, or Unit.INSTANCE for
        // actions run only for their side effects.
        switch (this.kind) {
            case 0:
                // Passes a fully qualified class name, a member name and both captured values,
                // cast to that member's parameter types, to callLibraryLambda; cases 1, 4, 5, 7,
                // 14, 17, 21, 22, 23 and the default follow the same pattern.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.Recomposer", "performRecompose$lambda$0$0", (MutableScatterSet) this.first, (ControlledComposition) this.second);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.reflection.ReflectionUtils", "validateImplementation$lambda$1$lambda$0", (Class) this.first, (Method) this.second);
            case 2:
                return ((EmptyValue) this.first).transform((CharSequence) this.second);
            case 3:
                // Probes a source script and reports how many items it yields.
                Context context = (Context) this.first;
                ItemModel itemModel = (ItemModel) this.second;
                JsSourceRepo2 downloadRepo = SourceManager.INSTANCE.getRepository(context).loader;
                // Snapshot of AppHelper.pendingCount() before the probe; it is compared with the
                // count after the probe to decide whether a note is added to the message.
                int preActive = AppHelper.pendingCount();
                // Start time; every result built after this point records the milliseconds elapsed
                // since it.
                long t0 = System.currentTimeMillis();
                SourceResult result;
                // Status codes as used below: 0 when items were found, 1 when the script loads but
                // yields none, 2 for every failure. A null item gives status 2 with an empty id
                // and name and zero elapsed time.
                if (itemModel == null) {
                    result = new SourceResult("", "", 2, 0, 0L, "源信息缺失");
                } else {
                    String name = itemModel.name;
                    String id = itemModel.id;
                    String script = downloadRepo.load(itemModel);
                    // A null or empty script counts as a failed fetch and is handled in the else
                    // branch with status 2.
                    if (script != null && script.length() != 0) {
                        JsEngine engine = new JsEngine();
                        try {
                            // The engine is initialised with an empty JSON object before any
                            // evaluation; evalBoolean returning false is reported as a script
                            // parse failure.
                            engine.init(new JSONObject());
                            if (!engine.evalBoolean(script, null)) {
                                result = new SourceResult(id, name, 2, 0, System.currentTimeMillis() - t0, "脚本加载失败（JS 解析出错）");
                            } else {
                                boolean isBrowseOnly;
                                // Parses the script's config value as JSON and reads its
                                // browseOnly flag. A missing value, bad JSON or any error leaves
                                // the flag false, and the flag only changes the wording of the
                                // final message.
                                try {
                                    String locConfigVal_ = engine.evaluate("config");
                                    if (locConfigVal_ != null && locConfigVal_.length() != 0) {
                                        isBrowseOnly = new JSONObject(locConfigVal_).optBoolean("browseOnly", false);
                                    } else {
                                        isBrowseOnly = false;
                                    }
                                } catch (Throwable th) {
                                    isBrowseOnly = false;
                                }
                                // Tries up to three ways to count items. Each later way runs only
                                // while the count is still zero, and each swallows its own errors:
                                // first the items summed across homeSections, then an empty search
                                // on page 1, then a filtered search on the first category with an
                                // empty filter object. For example, sections holding 3 and 5 items
                                // give 8 and skip both fallbacks.
                                int homeCount = 0;
                                try {
                                    ArrayList sections = CoroutineBuilders.parseSections(engine.evaluate("homeSections"));
                                    int sectionCount = sections.size();
                                    for (int i = 0; i < sectionCount; i++) {
                                        homeCount += ((ProgramRecord) sections.get(i)).items.size();
                                    }
                                } catch (Throwable th2) {
                                }
                                if (homeCount == 0) {
                                    try {
                                        homeCount = CoroutineBuilders.parseItems(engine.evaluate("search", "", 1)).size();
                                    } catch (Throwable th4) {
                                    }
                                }
                                if (homeCount == 0) {
                                    try {
                                        ArrayList tags = CoroutineBuilders.parseCategories(engine.evaluate("categories"));
                                        if (!tags.isEmpty()) {
                                            // Only the first category is probed; an empty category
                                            // list leaves the count at zero.
                                            homeCount = CoroutineBuilders.parseItems(engine.evaluate("searchFiltered", ((Category) tags.get(0)).id, "{}", 1)).size();
                                        }
                                    } catch (Throwable th5) {
                                    }
                                }
                                long dur = System.currentTimeMillis() - t0;
                                // A positive count gives status 0, with the count in the message
                                // and a browse-source tag when isBrowseOnly is set. Zero gives
                                // status 1, with a message chosen by isBrowseOnly.
                                if (homeCount > 0) {
                                    result = new SourceResult(id, name, 0, homeCount, dur, "正常（探测到 " + homeCount + " 条" + (isBrowseOnly ? " · 浏览源" : "") + "）");
                                } else {
                                    result = new SourceResult(id, name, 1, 0, dur, isBrowseOnly ? "可加载但首页无数据（浏览源，建议手动切换确认）" : "可加载但拿不到数据（疑似失效）");
                                }
                            }
                        } catch (Throwable th) {
                            // An interrupt sets the thread's interrupt flag again so callers
                            // further up still see it, and is reported as cancelled with status 2.
                            // Other errors report status 2 with the exception message appended
                            // when it is non-empty.
                            if (th instanceof InterruptedException) {
                                Thread.currentThread().interrupt();
                                result = new SourceResult(id, name, 2, 0, System.currentTimeMillis() - t0, "测试已取消");
                            } else {
                                String message = th.getMessage();
                                result = new SourceResult(id, name, 2, 0, System.currentTimeMillis() - t0, "测试异常" + (message != null && message.length() != 0 ? "：" + message : ""));
                            }
                        } finally {
                            try {
                                // The engine is released on every exit from the try, and any error
                                // from release is ignored so it cannot replace the result already
                                // built.
                                engine.release();
                            } catch (Throwable ignored) {
                            }
                        }
                    } else {
                        result = new SourceResult(id, name, 2, 0, System.currentTimeMillis() - t0, "脚本拉取失败（地址失效 / 网络异常）");
                    }
                }
                // If the pending count rose during this probe, a note is appended to whatever
                // result was built. Otherwise, for a failed probe only, a note naming the current
                // count is appended when that count is above zero. For example, before 1 and after
                // 2 gives the first note; before 2 and after 2 with status 2 gives the second
                // note, naming 2.
                int nowPending = AppHelper.pendingCount();
                if (nowPending > preActive) {
                    String locTail = "；检测到源脚本疑似死循环（卡死线程已隔离，重启 App 可彻底回收）";
                    result = new SourceResult(result.sourceId, result.sourceName, result.status, result.count, result.elapsedMs, SpacerHelper.concat(result.message, locTail));
                } else if (nowPending > 0 && result.status == 2) {
                    StringBuilder append2 = new StringBuilder("；本进程存在 ").append(nowPending).append(" 条死循环源残留线程，建议重启 App 回收");
                    result = new SourceResult(result.sourceId, result.sourceName, result.status, result.count, result.elapsedMs, SpacerHelper.concat(result.message, append2.toString()));
                }
                return result;
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.retain.RetainKt", "retainImpl$lambda$1$0", (RetainedValueHolder) this.first, (RetainedValuesStore) this.second);
            case 5:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.area.SafeWindowAreaComponentProvider", "isWindowAreaProviderValid$lambda$0", this.first, (SafeWindowAreaComponentProvider) this.second);
            case 6:
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.first;
                PagerState pagerState = (PagerState) this.second;
                int size = snapshotStateList.size();
                if (size == 0) {
                    return 0;
                }
                // Rounds the current page plus its offset fraction to the nearest page and clamps
                // it into the list's index range. For example, page 2 with fraction 0.6 gives 2.6,
                // which rounds to 3 and is clamped to 2 when the list holds 3 entries. An empty
                // list returns 0 above, because coerceIn rejects the range 0..-1.
                return Integer.valueOf(RangesKt.coerceIn(MathKt.roundToInt(pagerState.getCurrentPageOffsetFraction() + pagerState.getCurrentPage()), 0, size - 1));
            case 7:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager_androidKt", "selectionMagnifier$lambda$0$3$0", (SelectionManager) this.first, (MutableState) this.second);
            case 8:
                State state = (State) this.first;
                MutableState anim = (MutableState) this.second;
                // Sets the flag to true only when the current settings snapshot enables double-tap
                // seek; this branch never sets it back to false.
                if (((SettingsSnapshot) state.getValue()).doubleTapSeekEnabled) {
                    anim.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 9:
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.first;
                MutableState pending = (MutableState) this.second;
                // Clears the pending flag before launching, so the state is already reset while
                // the launcher runs; the launch input is null.
                pending.setValue(Boolean.FALSE);
                launcher.launch(null);
                return Unit.INSTANCE;
            case 10:
                int latest = ((UpdateConfig) this.first).latestVersionCode;
                MutableState showSoftUpdate = (MutableState) this.second;
                // Records the latest version code in SoftUpdateGateKt.shownVersion, then hides the
                // soft-update prompt by setting its state to false.
                SoftUpdateGateKt.shownVersion = latest;
                showSoftUpdate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                ItemModel item8cfg = (ItemModel) this.first;
                MutableState value4 = (MutableState) this.second;
                // Stores the item's id, not the item itself, in the state.
                value4.setValue(item8cfg.id);
                return Unit.INSTANCE;
            case 12:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                Context context2 = (Context) this.second;
                // Sets the flag first, then marks the splash as shown through AdController for the
                // given context.
                atomicBoolean.set(true);
                Handler handler = AdController.mainHandler;
                AdController.markSplashShown(context2);
                return Unit.INSTANCE;
            case 13:
                AtomicBoolean done = (AtomicBoolean) this.first;
                Function0 advance = (Function0) this.second;
                // compareAndSet lets advance run at most once for this flag, however many times,
                // or from however many threads, this action is invoked.
                if (done.compareAndSet(false, true)) {
                    advance.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SwipeToDismissBoxKt", "rememberSwipeToDismissBoxState$lambda$1$lambda$0", (SwipeToDismissBoxValue) this.first, (Function1) this.second);
            case 15:
                Function1 locOnState = (Function1) this.first;
                AdError info = (AdError) this.second;
                // Puts the ad error code in brackets in the message; a null error makes string
                // concatenation insert the text null in place of the code.
                locOnState.invoke("广告加载失败（" + (info != null ? info.getCode() : null) + "），换个时间再试");
                return Unit.INSTANCE;
            case 16:
                PendingAction saved = (PendingAction) this.first;
                Function0 callback_ = (Function0) this.second;
                // Schedules the saved action before running the callback, so the callback runs
                // after scheduling has happened.
                saved.schedule();
                callback_.invoke();
                return Unit.INSTANCE;
            case 17:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "textFieldMagnifier$lambda$0$3$0", (TextFieldSelectionManager) this.first, (MutableState) this.second);
            case 18:
                Context ctx1 = (Context) this.first;
                ThemeColors pal = (ThemeColors) this.second;
                ThemePrefs settings_ = ThemePrefs.INSTANCE;
                String paletteId_ = pal.id;
                ThemePrefs.setPaletteId(ctx1, paletteId_);
                return Unit.INSTANCE;
            case 19:
                Context ctx1mde = (Context) this.first;
                ThemeMode mo = (ThemeMode) this.second;
                ThemePrefs locSettings_ = ThemePrefs.INSTANCE;
                ThemePrefs.setThemeMode(ctx1mde, mo);
                return Unit.INSTANCE;
            case 20:
                // Drops the item's icon entry, persists the mapping and deletes the cached file.
                Context ctx1cac = (Context) this.first;
                DockTab itm = (DockTab) this.second;
                File icoDir_ = IconCache.iconDir;
                Context applicationContext = ctx1cac.getApplicationContext();
                MutableStateFlow iconPaths_ = IconCache.iconFiles;
                // Looks up this tab's icon file name in the current map; a tab with no entry makes
                // the whole branch do nothing.
                String fname_ = (String) ((Map) iconPaths_.getValue()).get(itm);
                if (fname_ != null) {
                    Map value = (Map) iconPaths_.getValue();
                    // Works on a mutable copy, so the flow receives a new map instead of having
                    // the current one changed in place.
                    Map map = MapsKt.toMutableMap(value);
                    map.remove(itm);
                    int mapSize = map.size();
                    // Normalises the copy by size: zero entries become the shared empty map, one
                    // entry becomes a singleton map, and larger maps stay as the copy.
                    if (mapSize != 0) {
                        if (mapSize == 1) {
                            map = MapsKt.toSingletonMap(map);
                        }
                    } else {
                        map = MapsKt.emptyMap();
                    }
                    iconPaths_.setValue(map);
                    // Persists the mapping using the application context, after the flow already
                    // holds the new map.
                    Objects.requireNonNull(applicationContext);
                    IconCache.persist(applicationContext);
                    File icoDir_l = IconCache.iconDir;
                    if (icoDir_l != null) {
                        // Drops the bitmap cached under the file's path and deletes the file. Both
                        // steps are skipped when the icon directory is null, but the mapping
                        // change stays.
                        File icon_ = new File(icoDir_l, fname_);
                        IconCache.bitmaps.remove(icon_.getPath());
                        icon_.delete();
                    }
                }
                return Unit.INSTANCE;
            case 21:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ToggleableAppBarItem", "MenuContent$lambda$2$lambda$1", (ToggleableAppBarItem) this.first, (AppBarMenuState) this.second);
            case 22:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TransformedTextFieldState", "outputTransformedText$lambda$0$0", (TransformedTextFieldState) this.first, (OutputTransformation) this.second);
            case 23:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TransformedTextFieldState", "codepointTransformedText$lambda$0$0", (TransformedTextFieldState) this.first, (CodepointTransformation) this.second);
            case 24:
                AdFreePlan pl = (AdFreePlan) this.first;
                ((MutableState) this.second).setValue(pl);
                return Unit.INSTANCE;
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.WideNavigationRailStateKt", "rememberWideNavigationRailState$lambda$1$lambda$0", (WideNavigationRailValue) this.first, (FiniteAnimationSpec) this.second);
        }
    }
}
