/*
 * Executor whose mode picks where tasks run. Mode 0 posts to the main thread and mode 1 to the
 * disk I/O executor, both through ArchTaskExecutor. Any other mode runs the task at once on the
 * calling thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Executor {

    public final int mode;

    public ExecutorDispatcher(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.getInstance().postToMainThread(runnable);
                return;
            case 1:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            case 2:
                runnable.run();
                return;
            default:
                runnable.run();

                return;
        }
    }
}
