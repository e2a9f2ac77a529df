/*
 * Runs one of seven UI actions when invoked with no arguments, chosen by the kind set at
 * construction. The five fields mean different things for each kind: context may be an Android
 * Context, an MpvEngine, a MutableState or a TextStyle, and payload and callback vary in the same
 * way. The three typed constructors fix the kind themselves. The two generic constructors take the
 * kind from the caller, who must pass a kind whose branch matches the argument types, or the casts
 * in invoke throw ClassCastException. Kinds 1 and 4 return the result of the call they hand off
 * to; every other branch returns Unit.
 */
package unnamed;

import kotlin.Result;
import android.content.Context;
import android.util.Log;

import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import dev.jdtech.mpv.MPVLib;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionRunner5 implements Function0 {
    public final int kind;
    public final Object context;
    public final boolean enabled;
    public final Object payload;
    public final Object callback;

    /**
     * Builds kind 3, which switches the shader chain on a mpv engine; mode and quality arrive as
     * names and are parsed only when the action runs.
     */
    public ActionRunner5(MpvEngine engine, boolean enabled, String mode, String quality) {
        this.kind = 3;
        this.context = engine;
        this.enabled = enabled;
        this.payload = mode;
        this.callback = quality;
    }

    /**
     * Builds kind 0: open the update URL, then call onDone only if enabled is true.
     */
    public ActionRunner5(Context context, AppUpdateInfo updateInfo, boolean enabled, Function0 onDone) {
        this.kind = 0;
        this.context = context;
        this.payload = updateInfo;
        this.enabled = enabled;
        this.callback = onDone;
    }

    /**
     * Builds kind 1, which hands the dropdown state, value, selection callback and flag to a
     * helper on the exposed dropdown menu box.
     */
    public ActionRunner5(MutableState state, String value, Function1 onSelect, boolean enabled) {
        this.kind = 1;
        this.context = state;
        this.payload = value;
        this.callback = onSelect;
        this.enabled = enabled;
    }

    /**
     * Its argument shapes fit kind 2 (FavlistItem plus MutableState), kind 5 (VideoPlayer plus
     * MutableIntState) and the default branch (MutableState plus CoroutineScope); the caller
     * supplies the kind.
     */
    public ActionRunner5(Object payload, boolean enabled, Context context, Object callback, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Its argument shapes fit kind 4, which reads two TextStyle values from target and payload and
     * a State from callback.
     */
    public ActionRunner5(boolean enabled, Object target, Object payload, State state, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.context = target;
        this.payload = payload;
        this.callback = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.context;
                AppUpdateInfo updateInfo = (AppUpdateInfo) this.payload;
                boolean enabled = this.enabled;
                Function0 onDone = (Function0) this.callback;
                // The URL opens even when enabled is false; the flag only decides whether onDone
                // runs afterwards.
                AppUpdater_androidKt.openUrl(context, updateInfo.url);
                if (enabled) {
                    onDone.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.i((MutableState) this.context, (String) this.payload,
                        (Function1) this.callback, this.enabled);
            case 2: {
                FavlistItem favlistItem = (FavlistItem) this.payload;
                boolean favorited = this.enabled;
                Context context = (Context) this.context;
                MutableState mutableState = (MutableState) this.callback;
                FavItem favItem = new FavItem(favlistItem.videoId, favlistItem.name, favlistItem.pic, favlistItem.sourceKey, 0L, null, 112);
                // With folders available, ask for a folder first; otherwise toggle directly.
                if (!favorited && favlistItem.videoId.length() > 0 && !((Collection) FavoritesStore.folderIdsState.state.getValue()).isEmpty()) {
                    // Storing the item in the state hands it to the state's observers and skips
                    // the store; this path needs the item not yet favorited, a non-empty video id
                    // and at least one folder id.
                    mutableState.setValue(favItem);
                } else {
                    FavoritesStore favoritesStore = FavoritesStore.INSTANCE;
                    // addFavorite's boolean picks the message: true shows the favorited toast,
                    // false shows the unfavorited one.
                    AppHelper.showToast(context, context.getString(favoritesStore.addFavorite(context, favItem) ? com.shell.guard.R.string.player_toast_favorited : com.shell.guard.R.string.player_toast_unfavorited), false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MpvEngine engine = (MpvEngine) this.context;
                boolean enable = this.enabled;
                String modeName = (String) this.payload;
                String qualityName = (String) this.callback;
                Unit unit = Unit.INSTANCE;
                // When the native library is not loaded the whole branch is skipped and Unit is
                // returned with no log.
                if (MpvEngine.libraryLoaded) {
                    Object result;
                    try {
                        if (enable) {
                            // If shader init fails, only a warning is logged and the current
                            // glsl-shaders value stays as it is.
                            if (!((Anime4kShaders) engine.anime4kShaders.getValue()).init()) {
                                Log.w("MpvEngine", "anime4k shaders init failed, skip");
                            } else {
                                Anime4kMode mode = CoroutineBuilders.parseAnime4kMode(modeName);
                                Anime4kQuality quality = CoroutineBuilders.parseAnime4kQuality(qualityName);
                                String shaders = ((Anime4kShaders) engine.anime4kShaders.getValue()).buildShaderList(mode, quality);
                                // These options are applied only once.
                                if (!MpvEngine.renderOptionsSet) {
                                    MPVLib mpv = MpvEngine.mpv;
                                    Intrinsics.checkNotNull(mpv);
                                    mpv.setOptionString("opengl-pbo", "yes");
                                    MPVLib mpvLib = MpvEngine.mpv;
                                    Intrinsics.checkNotNull(mpvLib);
                                    mpvLib.setOptionString("vd-lavc-dr", "yes");
                                    // The flag is static, so once any engine sets these two
                                    // options, later calls on every engine skip them.
                                    MpvEngine.renderOptionsSet = true;
                                }
                                MPVLib mpv = MpvEngine.mpv;
                                Intrinsics.checkNotNull(mpv);
                                mpv.setPropertyString("glsl-shaders", shaders);
                                Log.i("MpvEngine", "anime4k ON: mode=" + mode + " quality=" + quality);
                            }
                        } else {
                            MPVLib mpv = MpvEngine.mpv;
                            Intrinsics.checkNotNull(mpv);
                            // An empty shader list clears the chain, so turning the action off
                            // needs no mode or quality.
                            mpv.setPropertyString("glsl-shaders", "");
                            Log.i("MpvEngine", "anime4k OFF");
                        }
                        result = unit;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    // The result is unwrapped again only to get the exception; a successful run
                    // leaves error null and logs nothing extra.
                    Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (error != null) {
                        LogUtils.logFailure("setAnime4kEnabled fail: ", error.getMessage(), "MpvEngine");
                    }
                }
                return unit;
            }
            case 4:
                return NavigationItemKt.p(this.enabled, (TextStyle) this.context, (TextStyle) this.payload, (State) this.callback);
            case 5: {
                boolean enabled = this.enabled;
                Context context = (Context) this.context;
                VideoPlayer videoPlayer = (VideoPlayer) this.payload;
                MutableIntState mutableIntState = (MutableIntState) this.callback;
                // The saved setting becomes the opposite of the flag the action was built with;
                // for example, enabled true saves false.
                boolean newEnabled = !enabled;
                AppSettings.INSTANCE.setMpvAnime4kEnabled(context, newEnabled);
                MpvEngine engine;
                // Only an MpvEngine player has its surface reattached; with any other player, only
                // the setting is saved.
                if (videoPlayer instanceof MpvEngine) {
                    engine = (MpvEngine) videoPlayer;
                } else {
                    engine = null;
                }
                if (engine != null) {
                    engine.reattachSurface(newEnabled);
                }
                // Runs last, after the setting and surface have been updated, passing 1 to the int
                // state helper.
                ColorHelper.updateIntState(mutableIntState, 1);
                return Unit.INSTANCE;
            }
            default: {
                MutableState pendingState = (MutableState) this.payload;
                boolean loggedIn = this.enabled;
                Context context = (Context) this.context;
                CoroutineScope coroutineScopeProvider = (CoroutineScope) this.callback;
                RedeemOffer offer = (RedeemOffer) pendingState.getValue();
                // The pending offer is cleared before the login check, so a logged-out tap still
                // uses it up; if there is no offer, nothing else happens.
                pendingState.setValue(null);
                if (offer != null) {
                    if (!loggedIn) {
                        // Logged-out users only get a toast saying they must log in to redeem, and
                        // no task starts.
                        AppHelper.showToast(context, "登录后才能兑换免广告特权", false);
                    } else {
                        // The redeem task runs in the given scope with the default start, so it
                        // begins right away and this call returns Unit at once.
                        BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RedeemTask(offer, context, null));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
