/*
 * Runnable that performs one of five separate jobs, picked by kind, and casts its target to match.
 * Kind 0 advances or finishes a bottom sheet settle. Kind 1 is an okhttp TaskRunner worker loop.
 * Kind 2 clicks a TextInputLayout's end icon. Kind 3 builds and stores SystemInfoCollector's
 * static header. Any other kind deletes stack files that are at least seven days old.
 */
package unnamed;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskLoggerKt;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTask implements Runnable {
    // Selects which task this runnable performs.
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch throws ClassCastException in run.
     */
    public final Object target;

    public MultiTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final OrientationLocker orientationLocker = (OrientationLocker) this.target;
                orientationLocker.flag = false;
                final ViewDragHelper helper = (ViewDragHelper) LibraryFieldsKt.libraryField(orientationLocker.owner, "viewDragHelper");
                // continueSettling(true) returns true while the drag helper is still moving the
                // sheet. Once the helper is absent or done, state 2
                // (BottomSheetBehavior.STATE_SETTLING) is committed to the target value through
                // setStateInternal.
                if (helper == null || !helper.continueSettling(true)) {
                    final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) orientationLocker.owner;
                    if (bottomSheetBehavior.getState() == 2) {
                        LibraryLambdasKt.callLibraryMember(bottomSheetBehavior, "setStateInternal", orientationLocker.value);
                    }
                }
                else {
                    // Settling is not finished, so the target state is handed back to the locker
                    // to keep going.
                    orientationLocker.continueSettlingToState(orientationLocker.value);
                }
                return;
            }
            case 1: {
                // Each pass takes one task; a null from awaitTaskToRun ends this worker.
                while (true) {
                    final TaskRunner runner = (TaskRunner) this.target;
                    final Task task;
                    // awaitTaskToRun is called while holding the runner's lock.
                    synchronized (runner) {
                        task = runner.awaitTaskToRun();
                    }
                    if (task == null) {
                        return;
                    }
                    final TaskQueue queue = task.getQueue$okhttp();
                    Intrinsics.checkNotNull(queue);
                    final TaskRunner taskRunner = (TaskRunner) this.target;
                    // The log level is checked once per task; the start time is recorded only when
                    // logging, and is -1 otherwise.
                    final boolean loggable = taskRunner.getLogger$okhttp().isLoggable(Level.FINE);
                    long nanoTime;
                    if (loggable) {
                        nanoTime = System.nanoTime();
                        TaskLoggerKt.taskLog(taskRunner.getLogger$okhttp(), task, queue, () -> "starting");
                    } else {
                        nanoTime = -1L;
                    }
                    try {
                        // okhttp's runTask: run once under the task's name, then reschedule (afterRun, private)
                        final String oldName = Thread.currentThread().getName();
                        // The thread carries the task's name while it runs, and finally restores
                        // the old name even when the task throws.
                        Thread.currentThread().setName(task.getName());
                        // It stays -1 if runOnce throws, and afterRun then gets false as its last
                        // argument.
                        long delayNanos = -1L;
                        try {
                            delayNanos = task.runOnce();
                        } finally {
                            synchronized (taskRunner) {
                                LibraryLambdasKt.callLibraryMember(taskRunner, "afterRun", task, delayNanos, delayNanos != -1L);
                            }
                            Thread.currentThread().setName(oldName);
                        }
                    } catch (Throwable t) {
                        try {
                            // Keep the worker alive by handing this runnable back to the executor.
                            ((TaskRunner.RealBackend) taskRunner.getBackend()).getExecutor().execute(this);
                            // After resubmitting, the error ends this thread's loop, while the
                            // resubmitted copy keeps taking tasks.
                            throw t;
                        } finally {
                            // Because this runs in finally, the failure is logged before the error
                            // leaves run.
                            if (loggable) {
                                final long failedAt = nanoTime;
                                TaskLoggerKt.taskLog(taskRunner.getLogger$okhttp(), task, queue, () -> "failed a run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - failedAt)));
                            }
                        }
                    }
                    // Reached only after a normal run, before the loop takes the next task.
                    if (loggable) {
                        final long finishedAt = nanoTime;
                        TaskLoggerKt.taskLog(taskRunner.getLogger$okhttp(), task, queue, () -> "finished run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - finishedAt)));
                    }
                }
            }
            case 2: {
                final View iconView = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                // jumpDrawablesToCurrentState skips the pressed-state animation that the
                // programmatic click would start.
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            }
            case 3: {
                String value;
                try {
                    value = SystemInfoCollector.buildStaticHeader((Context) this.target);
                    // A null header is stored as "", so the length taken below never fails.
                    if (value == null) {
                        value = "";
                    }
                    SystemInfoCollector.staticHeader = value;
                    // The same variable is reused for the success log message.
                    value = "initStaticHeader() >>> ok, length=" + SystemInfoCollector.staticHeader.length();
                }
                catch (Throwable t) {
                    final String previous = SystemInfoCollector.staticHeader;
                    try {
                        MathUtils2.logError("SystemInfoCollector", "initStaticHeader() >>> failed", t);
                    }
                    catch (Throwable t2) {}
                    // On failure the header becomes "", and no info line is logged.
                    SystemInfoCollector.staticHeader = "";
                    return;
                }
                try {
                    MathUtils2.logInfo("SystemInfoCollector", value);
                }
                catch (Throwable t3) {}
                return;
            }
            default: {
                final CacheEditor cacheEditor = (CacheEditor) this.target;
                try {
                    String stackDir = (String) cacheEditor.stackDir;
                    // If no stack directory is configured, "tktp_anr" under the cache is used, but
                    // only when a context is available.
                    if (TextUtils.isEmpty(stackDir)) {
                        final Context context = (Context) cacheEditor.context;
                        final File cacheDir;
                        if (context != null) {
                            cacheDir = new File(context.getCacheDir(), "tktp_anr");
                        }
                        else {
                            cacheDir = null;
                        }
                        if (cacheDir != null) {
                            stackDir = cacheDir.getAbsolutePath();
                        }
                    }
                    // 604800000 ms is 7 × 24 × 60 × 60 × 1000, which is seven days.
                    MathUtils2.logInfo("x", "handleStackFiles() >>> stackCacheDir: %s, stackValidTime: %s", stackDir, 604800000L);
                    List<File> files;
                    if (TextUtils.isEmpty(stackDir)) {
                        files = new ArrayList<>();
                    }
                    else {
                        final File dir = new File(stackDir);
                        final File[] listed;
                        // A path that is not a directory, a null listing or an empty listing all
                        // give an empty list.
                        if (!dir.isDirectory() || (listed = dir.listFiles()) == null || listed.length <= 0) {
                            files = new ArrayList<>();
                        }
                        else {
                            files = new ArrayList<>(Arrays.asList(listed));
                        }
                    }
                    final Iterator<File> iterator = files.iterator();
                    while (iterator.hasNext()) {
                        final File stackFile = iterator.next();
                        // File names start with the creation timestamp in milliseconds.
                        final String str = stackFile.getName().split("\\.")[0];
                        // Names must be numeric before the first dot, or Long.parseLong throws.
                        // The catch below then stops the loop, and later files are not checked. A
                        // file eight days old is expired.
                        final boolean expired = System.currentTimeMillis() - Long.parseLong(str) >= 604800000L;
                        MathUtils2.logInfo("x", "handleStackFiles() >>> file name: %s, isExpired: %s, currentTimeStamp: %s", str, expired, System.currentTimeMillis());
                        if (!expired) {
                            continue;
                        }
                        stackFile.delete();
                    }
                }
                catch (Throwable t4) {
                    // Any error here is logged and never rethrown.
                    MathUtils2.logError("x", "handleStackFiles() >>> ", t4);
                }
                return;
            }
        }
    }
}
