package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * A download row's action buttons (DownloadItemContent2, the Java form of DownloadScreen's task
 * row): kind 0 pauses the task, 1 resumes it and 2 retries it, as DownloadScreen's onPause,
 * onResume and onRetry do.
 */
public final class DownloadTaskAction implements Function0 {
    public final Context context;
    public final DownloadTask task;
    public final int kind;

    public DownloadTaskAction(Context context, DownloadTask task, int kind) {
        this.context = context;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            DownloadTasks.pauseTask(this.context, this.task.id);
        } else {
            DownloadTasks.restartTask(this.context, this.task.id);
        }
        return KotlinUnit.INSTANCE;
    }
}
