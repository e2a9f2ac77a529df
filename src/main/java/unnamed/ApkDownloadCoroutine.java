/*
 * Downloads an APK for a URL inside a coroutine body, then either installs it or reports the
 * failure. invokeSuspend calls BillingHelper.downloadApk and turns any throwable into a Result
 * failure value. If no file comes back, it publishes a FAILED UpdateState and, for an
 * IoMessageException, shows that exception's message as a delayed toast. On success it records the
 * URL, absolute path and size in shared preferences, publishes a DONE state at 100 with the file,
 * and then starts the install. create copies the context and URL into a new instance bound to the
 * given scope, and invoke runs the body straight away without ever suspending.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;

public final class ApkDownloadCoroutine extends ArityLambda implements Function2 {
    /**
     * Scope object stored by create and read back at the start of invokeSuspend.
     */
    public Object L$0;
    public final String $url;
    public final Context $ctx;

    public ApkDownloadCoroutine(Continuation continuation, Context context, String str) {
        super(2, continuation);
        this.$url = str;
        this.$ctx = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a new instance instead of reusing this one, so every run gets its own
        // scope field.
        ApkDownloadCoroutine coroutine = new ApkDownloadCoroutine(continuation, this.$ctx, this.$url);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value returned by invokeSuspend is ignored; invoke always returns KotlinUnit.
        ApkDownloadCoroutine coroutine = (ApkDownloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        coroutine.invokeSuspend(KotlinUnit.INSTANCE);
        return KotlinUnit.INSTANCE;
    }

    /** Runs the download and install on the calling thread (BillingHelper's IO scope). */
    public final Object run() {
        return invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any download work starts.
        ResultKt.throwOnFailure(obj);
        Context ctx = this.$ctx;
        String str = this.$url;
        Object runCatching;
        try {
            Intrinsics.checkNotNull(ctx);
            // Any throwable from the download, including a failed null check on the context,
            // becomes a Result.Failure value instead of propagating.
            runCatching = BillingHelper.INSTANCE.downloadApk(ctx, str);
        } catch (Throwable e) {
            runCatching = ResultKt.createFailure(e);
        }
        boolean failed = runCatching instanceof Result.Failure;
        IoMessageException ioError = null;
        // Both a failure result and a successful null file fall into the FAILED branch below.
        File file = (File) (failed ? null : runCatching);
        if (file == null) {
            BillingHelper.INSTANCE.getUpdateState().setValue(new UpdateState(str, DownloadStatus2.FAILED));
            Throwable exceptionOrNull = SuccessResult.exceptionOrNull(runCatching);
            // Only an IoMessageException produces a toast; any other failure just leaves the
            // FAILED state.
            if (exceptionOrNull instanceof IoMessageException) {
                ioError = (IoMessageException) exceptionOrNull;
            }
            if (ioError != null) {
                Intrinsics.checkNotNull(ctx);
                AppHelper.showToastDelayed(ctx, ioError.message);
            }
        } else {
            Intrinsics.checkNotNull(ctx);
            try {
                // Failures while writing preferences are caught and dropped, so the DONE state and
                // the install still happen when persisting fails.
                ctx.getApplicationContext().getSharedPreferences("lanerc_apk_update", 0).edit().putString("done_url", str)
                        .putString("done_path", file.getAbsolutePath()).putLong("done_size", file.length()).apply();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            // DONE is published before installDownloadedApk is called, so observers see completion
            // before the install begins.
            BillingHelper.INSTANCE.getUpdateState().setValue(new UpdateState(str, DownloadStatus2.DONE, 100, file));
            BillingHelper.INSTANCE.installDownloadedApk(ctx, file);
        }
        return KotlinUnit.INSTANCE;
    }
}
