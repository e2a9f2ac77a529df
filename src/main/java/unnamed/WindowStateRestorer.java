/*
 * Cleanup run when a composable's disposable effect ends. It restores the window first: it clears
 * a flag, shows the system bars, sets status-bar icon appearance from the theme and restores
 * brightness. It then resets the requested orientation. Finally it settles room-sync state and, if
 * a cast device is selected while playback is active, launches a cast job.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;

public final class WindowStateRestorer implements DisposableEffectResult {
    public final Activity activity;
    public final Configuration configuration;
    public final Context context;
    public final float screenBrightness;

    public WindowStateRestorer(Activity activity, Configuration configuration, DisposableEffectScope disposableEffectScope, Context context, float f) {
        this.activity = activity;
        this.configuration = configuration;
        this.context = context;
        this.screenBrightness = f;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        Activity activity = this.activity;
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            // Clears window flag 128 on disposal.
            window.clearFlags(128);
        }
        if (window != null) {
            WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, window.getDecorView());
            windowInsetsControllerCompat.show(WindowInsetsCompat.Type.systemBars());
            int i = this.configuration.uiMode;
            int i2 = i & 48;
            boolean z = true;
            // True when the uiMode bits under mask 48 equal 32.
            boolean z2 = i2 == 32;
            // Ordinal 0 follows that system value, 1 forces false, 2 forces true, and any other
            // ordinal throws AppException.
            int iOrdinal = ((ThemeMode) ThemePrefs.darkModeFlow.getValue()).ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal == 1) {
                    z = false;
                } else {
                    if (iOrdinal != 2) {
                        throw new AppException();
                    }
                    z = true;
                }
            } else if (!z2) {
                z = false;
            }
            // Light status-bar icons are requested only when the computed dark value is false.
            windowInsetsControllerCompat.setAppearanceLightStatusBars(!z);
            try {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Writes back the brightness captured at construction; any failure is swallowed so
                // the steps below still run.
                attributes.screenBrightness = this.screenBrightness;
                window.setAttributes(attributes);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        Activity activity2 = this.activity;
        if (activity2 != null) {
            // Requests 1 unless the screen is large, in which case the orientation is left
            // unspecified.
            int i3 = 1;
            if (FlowUtils.isLargeScreen(this.context)) {
                i3 = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
            activity2.setRequestedOrientation(i3);
        }
        RoomSyncManager roomSyncManager = RoomSyncManager.INSTANCE;
        long j = RoomSyncManager.lastSyncTime;
        // Both branches reset the sync time and pending room id. Only a sync older than 15000 ms,
        // or none at all, also leaves the room: with a sync 5000 ms ago the room is kept, and with
        // one 20000 ms ago it is left.
        if (j > 0 && System.currentTimeMillis() - j < 15000) {
            RoomSyncManager.lastSyncTime = 0L;
            RoomSyncManager.pendingRoomId = "";
        } else {
            RoomSyncManager.lastSyncTime = 0L;
            RoomSyncManager.pendingRoomId = "";
            RoomSyncManager.leaveRoom();
        }
        try {
            CastManager castManager = CastManager.INSTANCE;
            ApiConfig apiConfig = (ApiConfig) CastManager.deviceFlow.getValue();
            // Launches only when a device is selected and playback is active; errors from this
            // step are swallowed like the brightness one.
            if (apiConfig != null && PlayerScreenKt.isPlaybackActive()) {
                BuildersKt.launch(CastManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SafeRunCatchingJob(apiConfig, null));
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }
}
