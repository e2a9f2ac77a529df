/*
 * Runs one follow-up action, chosen by the mode given at construction, on the stored context and
 * Compose state when invoked with no arguments. Modes 0, 1 and 4 and any unlisted mode reset the
 * state and show a toast about an ad that was not watched to the end. The other modes record
 * privacy consent and start ad and download setup, add a danmaku block word, toggle danmaku
 * display, stamp the interstitial time, or clear a download path. The state's value type depends
 * on the mode (Boolean, LoadState2 or String), so each mode needs a matching state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class AdsActionCallback implements Function0 {
    public final int mode;
    public final Context context;
    public final MutableState state;

    public AdsActionCallback(Context context, MutableState mutableState, int i) {
        this.mode = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(false);
                AppHelper.showToast(this.context, "未看完广告，暂未免除广告", false);
                break;
            case 1:
                this.state.setValue(LoadState2.Idle);
                AppHelper.showToast(this.context, "未看完广告，暂未免除广告", false);
                break;
            case 2: {
                Context context = this.context;
                MutableState mutableState = this.state;
                MutableStateFlow agreedState = FeatureFlags.agreedFlow;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // Consent is stored under agreed in the lanerc_privacy preferences before
                // agreedFlow and the state are set to true. apply() updates the in-memory
                // preferences at once and writes to disk in the background.
                context.getApplicationContext().getSharedPreferences("lanerc_privacy", 0).edit()
                        .putBoolean("agreed", true).apply();
                MutableStateFlow agreedFlow = FeatureFlags.agreedFlow;
                Boolean agreed = Boolean.TRUE;
                agreedFlow.setValue(agreed);
                mutableState.setValue(agreed);
                // The ad SDK setup runs at most once per process (AdController keeps that guard).
                AdController.ensureSdkInitialized();
                AdController.loadInterstitial();
                DownloadTasks.ensureInitialized(context);
                Context applicationContext = context.getApplicationContext();
                // The crash-upload thread starts at once as a non-daemon thread and receives the
                // application context, not the caller's context.
                kotlin.concurrent.ThreadsKt.thread(true, false, null, "crash-upload", -1, () -> { new ContextTask(applicationContext, 2).run(); return kotlin.Unit.INSTANCE; });
                break;
            }
            case 3: {
                Context context = this.context;
                MutableState mutableState = this.state;
                // The field is cleared only when addBlockWord returns true, so when it returns
                // false the typed text stays for the user to edit. A non-String state value fails
                // the cast.
                if (DanmakuPrefsHolder.INSTANCE.addBlockWord(context, (String) mutableState.getValue())) {
                    mutableState.setValue("");
                }
                return KotlinUnit.INSTANCE;
            }
            case 4:
                this.state.setValue(false);
                AppHelper.showToast(this.context, "未看完广告，下载次数未增加", false);
                break;
            case 5: {
                Context context = this.context;
                MutableState mutableState2 = this.state;
                // The flag is flipped first and then read back, so displayOn is the new value: a
                // state of false becomes true, and true is what gets persisted as display_on.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                DanmakuPrefsHolder holder = DanmakuPrefsHolder.INSTANCE;
                boolean displayOn = ((Boolean) mutableState2.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(context, "ctx");
                // ensureLoaded must run before sp is read; if sp is still null afterwards, the
                // access throws instead of writing.
                holder.ensureLoaded(context);
                SharedPreferences prefs = DanmakuPrefsHolder.sp;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                prefs.edit().putBoolean("display_on", displayOn).apply();
                MutableStateFlow settings = DanmakuPrefsHolder.stateHolder;
                // The live settings flow gets a copy of its current BarrageStyle built with
                // displayOn, keeping it in step with the stored preference.
                settings.setValue(BarrageStyle.copy$default((BarrageStyle) settings.getValue(), 0L, 0, 0, 0, 0, displayOn, null, 95));
                break;
            }
            case 6: {
                Context context = this.context;
                MutableState mutableState = this.state;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // The wall-clock time in milliseconds goes under last_interstitial_at in
                // lanerc_ads_gate before markAnyAdShown runs and the state becomes true.
                context.getApplicationContext().getSharedPreferences("lanerc_ads_gate", 0).edit()
                        .putLong("last_interstitial_at", System.currentTimeMillis()).apply();
                AdController.markAnyAdShown(context);
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 7:
                AppSettings.INSTANCE.setDownloadPath(this.context, "external_app", "");
                this.state.setValue(false);
                break;
            default:
                this.state.setValue(false);
                AppHelper.showToastDelayed(this.context, "未看完广告，免广告时长未发放");
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
