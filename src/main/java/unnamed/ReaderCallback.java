/*
 * One-argument callbacks from a Compose screen, each launching a suspend job on the given scope,
 * selected by kind. Kind 0 changes the cast playback speed, 1 adds a source from a URL, 2 exports
 * a skin to a picked Uri, and other kinds save a skin under a name. The shared MutableState means
 * different things per kind: a Boolean flag for 0, 1 and the default, and a pending ContextHolder
 * for 2.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ReaderCallback implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Context context;

    /**
     * This constructor always yields kind 0.
     */
    public ReaderCallback(CoroutineScope scope, Context context, MutableState state) {
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.state = state;
    }

    public ReaderCallback(Context context, CoroutineScope scope, int kind, MutableState state) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                String name = (String)object;
                Intrinsics.checkNotNullParameter(name, "name");
                // The flag is cleared before the save job starts, regardless of how the save ends.
                this.state.setValue(Boolean.FALSE);
                Function2 nameSubmitTask = (scope, completion) -> SaveSkinSuspendLambdaKt.saveSkin(this.context, name, (Continuation) completion);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, nameSubmitTask);
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                Uri uri = (Uri)object;
                // The pending value is read and then cleared first, so the state is reset even
                // when the picker returned no Uri and nothing is exported.
                ContextHolder value = (ContextHolder)this.state.getValue();
                this.state.setValue(null);
                if (uri != null && value != null) {
                    Function2 exportThemeSkin = (scope, completion) -> ExportThemeSkinKt.exportThemeSkin(this.context, value, uri, (Continuation) completion);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, exportThemeSkin);
                }
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                String url = (String)object;
                Intrinsics.checkNotNullParameter(url, "url");
                // While the flag is true, a second URL is ignored. The flag is set before
                // launching so repeated calls cannot start overlapping jobs, and the job receives
                // the same state.
                if (!((Boolean)this.state.getValue()).booleanValue()) {
                    this.state.setValue(Boolean.TRUE);
                    Function2 urlLoadTask = (scope, completion) -> AddSourceContinuationKt.addSourceContinuation(this.context, this.state, url, (Continuation) completion);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, urlLoadTask);
                }
                return KotlinUnit.INSTANCE;
            }
            case 0: 
        }
        float speed = ((Float)object).floatValue();
        this.state.setValue(Boolean.FALSE);
        Function2 speedChangeTask = (scope, completion) -> CastManager.INSTANCE.setSpeed(speed, (Continuation) completion);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, speedChangeTask);
        // Only non-default speeds, such as 1.5f, show a toast, and the message embeds the speed
        // formatted by formatCastSpeed. At 1.0f no toast appears.
        if (speed != 1.0f) {
            String message = "\u5df2\u5207 " + CastControls.formatCastSpeed(speed) + "\uff0c\u90e8\u5206\u7535\u89c6\u4e0d\u652f\u6301\u500d\u901f";
            AppHelper.showToast(this.context, message, false);
        }
        return KotlinUnit.INSTANCE;
    }
}
