/*
 * A no-argument action that marks progress as running and then starts a DownloadCoroutine in the
 * given coroutine scope. The coroutine gets the same progress and result states, the context, the
 * three strings and the two long values.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LaunchDownloadAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState progress;
    public final Context context;
    public final String key;
    public final String attr;
    public final String data;
    public final long duration;
    public final long timeout;
    public final MutableState resultState;

    public LaunchDownloadAction(kotlinx.coroutines.CoroutineScope scope, MutableState progress, Context context, String key, String attr, String data, long duration, long timeout, MutableState resultState) {
        this.scope = scope;
        this.progress = progress;
        this.context = context;
        this.key = key;
        this.attr = attr;
        this.data = data;
        this.duration = duration;
        this.timeout = timeout;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // The flag is raised before launch is called, so it is already true when the new coroutine
        // begins.
        this.progress.setValue(Boolean.TRUE);
        DownloadCoroutine block = new DownloadCoroutine(this.duration, this.timeout, null, this.context, this.resultState, this.progress, this.key, this.attr, this.data);
        // EmptyCoroutineContext adds nothing, so the coroutine uses the scope's own context; the
        // Job that launch returns is dropped, so this action keeps no handle for cancelling it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return KotlinUnit.INSTANCE;
    }
}
