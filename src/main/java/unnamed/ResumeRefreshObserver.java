/*
 * Lifecycle observer that starts a cache refresh coroutine each time its owner resumes while a
 * Compose enabled state holds true. Each qualifying resume launches a new CacheRefreshJob2 in the
 * given scope, passing it the context and the same counter and timestamp state objects, so
 * successive jobs share that state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeRefreshObserver implements LifecycleEventObserver {
    public final State enabledState;
    public final MutableIntState burstCounter;
    public final Context context;
    public final MutableState lastBurstAtState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableLongState stateChangedAtState;

    /**
     * The parameter order differs from the field order: the int state comes third, the Context
     * fourth, then the general and long states.
     */
    public ResumeRefreshObserver(State state, kotlinx.coroutines.CoroutineScope coroutineScope, MutableIntState mutableIntState, Context context, MutableState mutableState, MutableLongState mutableLongState) {
        this.enabledState = state;
        this.scope = coroutineScope;
        this.burstCounter = mutableIntState;
        this.context = context;
        this.lastBurstAtState = mutableState;
        this.stateChangedAtState = mutableLongState;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        // Any other event, or a false enabled value, does nothing; the value must be a Boolean, or
        // the cast throws.
        if (event != Lifecycle.Event.ON_RESUME || !((Boolean) this.enabledState.getValue()).booleanValue()) {
            return;
        }
        CacheRefreshJob2 cacheRefreshJob2 = new CacheRefreshJob2(this.context, this.burstCounter, this.stateChangedAtState, this.lastBurstAtState);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cacheRefreshJob2);
    }
}
