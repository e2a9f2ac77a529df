/*
 * A Function1 whose caseIndex, fixed at construction, picks which of 30 branches handles the
 * single argument, each using the stored Context. Most branches cast the argument, save it through
 * AppSettings, DanmakuPrefsHolder, ThemePrefs or FavoritesStore, and return Unit; a few show a
 * toast, and case 2 returns whatever createFolder returns. The caseIndex decides the expected
 * argument type, so a mismatch throws ClassCastException, and a null number or boolean throws when
 * unboxed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class SettingsActionHandler implements Function1 {
    public final int caseIndex;
    public final Context context;

    /**
     * The Context comes first and caseIndex second, the reverse of the field order.
     */
    public SettingsActionHandler(Context context, int n) {
        this.caseIndex = n;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        int caseIndex = this.caseIndex;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Context context = this.context;
        switch (caseIndex) {
            // Cases 0, 1 and 10 behave the same: a non-null message is shown as a toast through
            // ToastUtils with false as the third argument.
            case 0: {
                String msg = (String) object;
                // checkNotNullParameter throws at once if the argument is null, naming msg.
                Intrinsics.checkNotNullParameter(msg, "msg");
                ToastUtils.INSTANCE.showToast(context, msg, false);
                return unit;
            }
            case 1: {
                String msg = (String) object;
                Intrinsics.checkNotNullParameter(msg, "msg");
                ToastUtils.INSTANCE.showToast(context, msg, false);
                return unit;
            }
            case 2: {
                String name = (String) object;
                Intrinsics.checkNotNullParameter(name, "name");
                // Unlike the other branches, this returns the createFolder result for the given
                // name instead of Unit.
                return FavoritesStore.INSTANCE.createFolder(context, name);
            }
            // Cases 3 to 6 share one pattern for a danmaku level: load the preferences, bound the
            // level, store it under its own key, and publish an updated BarrageStyle.
            case 3: {
                int n = (Integer) object;
                DanmakuPrefsHolder danmakuPrefsHolder = DanmakuPrefsHolder.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // ensureLoaded is called before DanmakuPrefsHolder.sp is read below.
                danmakuPrefsHolder.ensureLoaded(context);
                // The level passes through MathUtils2.clamp with bounds 0 and 3 before it is
                // saved.
                int n2 = MathUtils2.clamp(n, 0, 3);
                SharedPreferences sharedPreferences = DanmakuPrefsHolder.sp;
                if (sharedPreferences == null) {
                    // This call always throws; throw null only tells the Java compiler that the
                    // branch ends.
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                // apply() writes to disk asynchronously and the flow is updated right after, so
                // observers may see the new level before the disk write finishes.
                sharedPreferences.edit().putInt("speed_level", n2).apply();
                kotlinx.coroutines.flow.MutableStateFlow state = DanmakuPrefsHolder.stateHolder;
                // In Kotlin's copy$default convention, each set mask bit keeps the current field.
                // 125 is binary 1111101, so only bit 1 is clear, and only the second value, the
                // new speed level, replaces the old one.
                state.setValue( BarrageStyle.copy$default((BarrageStyle) state.getValue(), 0L, n2, 0, 0, 0, false, null, 125));
                return unit;
            }
            case 4: {
                int n = (Integer) object;
                DanmakuPrefsHolder danmakuPrefsHolder = DanmakuPrefsHolder.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "ctx");
                danmakuPrefsHolder.ensureLoaded(context);
                int n2 = MathUtils2.clamp(n, 0, 3);
                SharedPreferences sharedPreferences = DanmakuPrefsHolder.sp;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                sharedPreferences.edit().putInt("size_level", n2).apply();
                kotlinx.coroutines.flow.MutableStateFlow state = DanmakuPrefsHolder.stateHolder;
                // Mask 123 is 1111011, clearing only bit 2, so only the third value, the size
                // level, changes.
                state.setValue( BarrageStyle.copy$default((BarrageStyle) state.getValue(), 0L, 0, n2, 0, 0, false, null, 123));
                return unit;
            }
            case 5: {
                int n = (Integer) object;
                DanmakuPrefsHolder danmakuPrefsHolder = DanmakuPrefsHolder.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "ctx");
                danmakuPrefsHolder.ensureLoaded(context);
                int n2 = MathUtils2.clamp(n, 0, 3);
                SharedPreferences sharedPreferences = DanmakuPrefsHolder.sp;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                sharedPreferences.edit().putInt("area_level", n2).apply();
                kotlinx.coroutines.flow.MutableStateFlow state = DanmakuPrefsHolder.stateHolder;
                // Mask 119 is 1110111, so only bit 3, the area level, is replaced.
                state.setValue( BarrageStyle.copy$default((BarrageStyle) state.getValue(), 0L, 0, 0, n2, 0, false, null, 119));
                return unit;
            }
            case 6: {
                int n = (Integer) object;
                DanmakuPrefsHolder danmakuPrefsHolder = DanmakuPrefsHolder.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "ctx");
                danmakuPrefsHolder.ensureLoaded(context);
                int n2 = MathUtils2.clamp(n, 0, 3);
                SharedPreferences sharedPreferences = DanmakuPrefsHolder.sp;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                sharedPreferences.edit().putInt("opacity_level", n2).apply();
                kotlinx.coroutines.flow.MutableStateFlow state = DanmakuPrefsHolder.stateHolder;
                // Mask 111 is 1101111, so only bit 4, the opacity level, is replaced.
                state.setValue( BarrageStyle.copy$default((BarrageStyle) state.getValue(), 0L, 0, 0, 0, n2, false, null, 111));
                return unit;
            }
            // Cases 7 to 19 other than 10, and cases 21, 23 and 24, cast the argument and pass it
            // straight to one AppSettings setter along with the context.
            case 7: {
                float f = (Float) object;
                AppSettings.INSTANCE.setLongPressSpeed(context, f);
                return unit;
            }
            // Cases 8 and 21 call the same setter, setDoubleTapSeekEnabled.
            case 8: {
                boolean enabled = (Boolean) object;
                AppSettings.INSTANCE.setDoubleTapSeekEnabled(context, enabled);
                return unit;
            }
            case 9: {
                int n = (Integer) object;
                AppSettings.INSTANCE.setDoubleTapSeekSec(context, n);
                return unit;
            }
            case 10: {
                String msg = (String) object;
                Intrinsics.checkNotNullParameter(msg, "msg");
                ToastUtils.INSTANCE.showToast(context, msg, false);
                return unit;
            }
            case 11: {
                boolean enabled = (Boolean) object;
                AppSettings.INSTANCE.setDownloadWifiOnly(context, enabled);
                return unit;
            }
            case 12: {
                boolean enabled = (Boolean) object;
                AppSettings.INSTANCE.setShowStartupContinue(context, enabled);
                return unit;
            }
            case 13: {
                boolean enabled = (Boolean) object;
                AppSettings.INSTANCE.setAutoPipEnabled(context, enabled);
                return unit;
            }
            case 14: {
                boolean enabled = (Boolean) object;
                AppSettings.INSTANCE.setAutoSwitchSource(context, enabled);
                return unit;
            }
            case 15: {
                boolean enabled = (Boolean) object;
                AppSettings.INSTANCE.setAutoSwitchKernel(context, enabled);
                return unit;
            }
            case 16: {
                boolean enabled = (Boolean) object;
                AppSettings.INSTANCE.setAutoSwitchRoute(context, enabled);
                return unit;
            }
            case 17: {
                boolean enabled = (Boolean) object;
                AppSettings.INSTANCE.setAutoFullscreenOnLoad(context, enabled);
                return unit;
            }
            case 18: {
                boolean enabled = (Boolean) object;
                AppSettings.INSTANCE.setAutoPlayNext(context, enabled);
                return unit;
            }
            case 19: {
                boolean enabled = (Boolean) object;
                AppSettings.INSTANCE.setAutoRotate(context, enabled);
                return unit;
            }
            // This branch writes the preference itself instead of calling a setter. It loads
            // AppSettings, saves tablet_force_landscape, replaces the snapshot in settingsFlow
            // with a copy$default result that receives the new value, and then turns to the
            // activity.
            case 20: {
                boolean enabled = (Boolean) object;
                AppSettings settingsStore = AppSettings.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "ctx");
                settingsStore.ensureLoaded(context);
                SharedPreferences sharedPreferences = AppSettings.prefs;
                if (sharedPreferences == null) {
                    // As in the danmaku branches, this always throws, and throw null marks the
                    // branch as finished.
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                sharedPreferences.edit().putBoolean("tablet_force_landscape", enabled).apply();
                kotlinx.coroutines.flow.MutableStateFlow state = AppSettings.settingsFlow;
                state.setValue(
                        SettingsSnapshot.copy$default((SettingsSnapshot) state.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0F,
                        0.0F, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, null, null, null, null,
                        false, null, enabled, -1, 0));
                // If findActivity returns an Activity, it is asked for the orientation from
                // OrientationUtil.getLandscapeOrientation(); with no Activity, the saved setting
                // still stands.
                Activity activity = UtilsKt.findActivity(context);
                if (activity != null) {
                    activity.setRequestedOrientation(OrientationUtil.getLandscapeOrientation());
                }
                return unit;
            }
            case 21: {
                boolean enabled = (Boolean) object;
                AppSettings.INSTANCE.setDoubleTapSeekEnabled(context, enabled);
                return unit;
            }
            // A null Uri does nothing and returns Unit.
            case 22: {
                Uri uri = (Uri) object;
                if (uri != null) {
                    try {
                        // Flag 3 combines the read and write grants, so both persist across
                        // restarts; a failure here is caught, and the folder is still saved.
                        context.getContentResolver().takePersistableUriPermission(uri, 3);
                    } catch (Throwable throwable) {
                        ResultKt.createFailure(throwable);
                    }
                    String string = null;
                    // The label is the last path segment after its final colon; for example,
                    // "primary:Movies" gives "Movies", and a segment without a colon is used
                    // whole.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        string = StringsKt.substringAfterLast(lastPathSegment, ':', lastPathSegment);
                    }
                    // A null segment becomes the empty string, which then falls back to the fixed
                    // label below.
                    if (string == null) {
                        string = "";
                    }
                    String folderLabel = StringsKt.isBlank(string) ? "\u5df2\u9009\u76ee\u5f55" : string;
                    AppSettings settingsStore = AppSettings.INSTANCE;
                    // The full Uri string is stored together with the label.
                    String uriString = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                    settingsStore.setDownloadPath(context, uriString, folderLabel);
                }
                return unit;
            }
            case 23: {
                int n = (Integer) object;
                AppSettings.INSTANCE.setSkipIntroSec(context, n);
                return unit;
            }
            case 24: {
                int n = (Integer) object;
                AppSettings.INSTANCE.setSkipOutroSec(context, n);
                return unit;
            }
            // Cases 25 to 28 and the default update the theme through static ThemePrefs methods.
            case 25: {
                String id = (String) object;
                Intrinsics.checkNotNullParameter(id, "id");
                ThemePrefs themePrefs = ThemePrefs.INSTANCE;
                ThemePrefs.setBackgroundId(context, id);
                return unit;
            }
            case 26: {
                CustomBackground entry = (CustomBackground) object;
                Intrinsics.checkNotNullParameter(entry, "entry");
                ThemePrefs themePrefs = ThemePrefs.INSTANCE;
                // Only the entry's id is saved, not the whole entry.
                ThemePrefs.selectCustomBackground(context, entry.id);
                return unit;
            }
            case 27: {
                String id = (String) object;
                Intrinsics.checkNotNullParameter(id, "id");
                ThemePrefs themePrefs = ThemePrefs.INSTANCE;
                // A plain id is wrapped in an ImageBackground before it becomes the card style,
                // while case 28 passes a ready BackgroundSpec.
                ThemePrefs.setCardStyle(context, new ImageBackground(id));
                return unit;
            }
            case 28: {
                BackgroundSpec it = (BackgroundSpec) object;
                Intrinsics.checkNotNullParameter(it, "it");
                ThemePrefs themePrefs = ThemePrefs.INSTANCE;
                ThemePrefs.setCardStyle(context, it);
                return unit;
            }
            // Reached for caseIndex 29 and any value outside 0 to 28; the boxed Integer is passed
            // as is, so a null argument reaches setCardTexture instead of failing on unboxing.
            default: {
                Integer n = (Integer) object;
                ThemePrefs themePrefs = ThemePrefs.INSTANCE;
                ThemePrefs.setCardTexture(context, n);
                return unit;
            }
        }
    }
}
