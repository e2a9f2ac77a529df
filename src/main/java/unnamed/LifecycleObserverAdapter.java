/*
 * A single LifecycleEventObserver class that acts as one of six observers, chosen by classId, with
 * target holding the object that observer needs. Five ids forward the owner and event to a library
 * lambda, named by class and method, through LibraryLambdasKt.callLibraryLambda. Id 2 instead
 * refreshes remote configuration when the app resumes. target is cast to a different type for each
 * id, so it must match the id or a ClassCastException is thrown.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    // selects which observer this instance acts as
    public final int classId;
    public final Object target;

    public LifecycleObserverAdapter(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.classId) {
            case 0:
                LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt", "ObserveState$lambda$12$lambda$11$lambda$9", (Function1) this.target, lifecycleOwner, event);
                return;
            case 1:
                LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.Lifecycle", "_get_currentStateFlow_$lambda$0", (MutableStateFlow) this.target, lifecycleOwner, event);
                return;
            case 2:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Only ON_RESUME does anything; every other event returns at once.
                if (event == Lifecycle.Event.ON_RESUME) {
                    long[] jArr = RemoteConfigManager.retryDelays;
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    // Before initialization, a resume runs initialize instead of the freshness
                    // check.
                    if (!RemoteConfigManager.initialized) {
                        RemoteConfigManager.initialize(context);
                        return;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("lanerc_remote_config", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // fetched_at is stored in seconds and scaled to milliseconds. A missing value
                    // reads as 0, which makes the elapsed time equal to now and forces a sync.
                    long j = currentTimeMillis - sharedPreferences.getLong("fetched_at", 0L) * 1000L;
                    // Syncs when the elapsed time is negative or at least one minute. With
                    // fetched_at at 1,000,000 seconds, a clock of 1,000,030,000 ms gives 30,000
                    // and skips; 1,000,060,000 ms gives 60,000 and launches syncConfig with false.
                    if (0 > j || j >= 60000) {
                        BuildersKt.launch(RemoteConfigManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemoteConfigManager.INSTANCE.syncConfig(context, false, continuation));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                LibraryLambdasKt.callLibraryLambda("androidx.navigation.internal.NavControllerImpl", "lifecycleObserver$lambda$0", (NavControllerImpl) this.target, lifecycleOwner, event);
                return;
            case 4:
                LibraryLambdasKt.callLibraryLambda("androidx.savedstate.internal.SavedStateRegistryImpl", "performAttach$lambda$2", (SavedStateRegistryImpl) this.target, lifecycleOwner, event);
                return;
            // Every classId other than 0 to 4 lands here.
            default:
                LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.platform.ViewCompositionStrategy_androidKt", "installForLifecycle$lambda$1", (AbstractComposeView) this.target, lifecycleOwner, event);
                return;
        }
    }
}
