/*
 * No-argument callback that starts a download coroutine in the stored scope and returns at once
 * without waiting for it. The constructor chooses the branch. The one taking the task first sets
 * variant 0, which wraps the task in a one-element list and launches a DownloadListBlock. The one
 * taking the scope first sets variant 1, which launches a DownloadBlock for the single task.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchLambda implements Function0 {
    public final int variant;
    public final DownloadTask task;
    public final CoroutineScope scope;
    public final Function3 action;
    public final Context context;

    public LaunchLambda(DownloadTask downloadTask, CoroutineScope coroutineScopeProvider, Function3 function3, Context context) {
        this.variant = 0;
        this.task = downloadTask;
        this.scope = coroutineScopeProvider;
        this.action = function3;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DownloadTask downloadTask = this.task;
        Context context = this.context;
        Function3 function3 = this.action;
        CoroutineScope coroutineScopeProvider = this.scope;
        switch (i) {
            case 0:
                // The list holds only this task, so firstOrNull returns the task itself. It
                // returns null only when the task is null, and in that case nothing is launched.
                List tasks = CollectionsKt.listOf(downloadTask);
                DownloadTask downloadTask2 = (DownloadTask) CollectionsKt.firstOrNull(tasks);
                if (downloadTask2 != null) {
                    DownloadListBlock block = new DownloadListBlock(function3, downloadTask2, context, tasks, null);
                    // Launched with an empty extra context and the default start mode, so the
                    // block runs under the scope's own context and is scheduled immediately.
                    BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                }
                return Unit.INSTANCE;
            default:
                DownloadBlock block = new DownloadBlock(downloadTask, function3, context, null);
                BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
        }
    }

    public LaunchLambda(CoroutineScope coroutineScopeProvider, DownloadTask downloadTask, Function3 function3, Context context) {
        this.variant = 1;
        this.scope = coroutineScopeProvider;
        this.task = downloadTask;
        this.action = function3;
        this.context = context;
    }
}
