/*
 * Uncaught-exception handler that drops one known background-thread crash and handles every other
 * crash in three steps. It saves a crash report, records the crash, then asks for a restart using
 * the report id. Each step sits in its own try block, so a failure in one does not stop the next.
 * If the restart is scheduled, it pauses briefly and ends the process. Otherwise it hands the
 * throwable to the handler it replaced, if there was one.
 */
package unnamed;

import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.rentalio.anime.LanercApp;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previousHandler;
    public final LanercApp app;

    public CrashReportingHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, LanercApp lanercApp) {
        this.previousHandler = uncaughtExceptionHandler;
        this.app = lanercApp;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Object handled;
        LanercApp lanercApp = this.app;
        Intrinsics.checkNotNull(thread);
        Intrinsics.checkNotNull(throwable);
        // Only a NullPointerException on a thread other than the main looper's thread is
        // inspected. If any stack frame's class name contains the fixed SDK class string, the
        // crash is logged as a warning and dropped. In that case no report is made and the
        // previous handler is not called.
        if (thread != Looper.getMainLooper().getThread() && (throwable instanceof NullPointerException)) {
            for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
                String className = stackTraceElement.getClassName();
                Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
                if (StringsKt.contains(className, "aegon.chrome.net.AndroidCellularSignalStrength", false)) {
                    Log.w("CrashReporter", "swallowed known-benign SDK crash on thread " + thread.getName(), throwable);
                    return;
                }
            }
        }
        Object report;
        // A failure while saving is caught as a Result failure and then turned into a null report
        // id. That null is still passed to scheduleRestart below.
        try {
            report = FlowUtils.saveCrashReport(lanercApp, thread, throwable);
        } catch (Throwable t) {
            report = ResultKt.createFailure(t);
        }
        if (report instanceof kotlin.Result.Failure) {
            report = null;
        }
        String reportId = (String) report;
        // A failure while recording the crash is caught and dropped, so the restart step still
        // runs.
        try {
            FlowUtils.recordCrash(lanercApp, throwable);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            handled = FlowUtils.scheduleRestart(lanercApp, reportId);
        } catch (Throwable t) {
            handled = ResultKt.createFailure(t);
        }
        // A failure to schedule a restart counts as false, which sends the throwable to the
        // previous handler.
        if (handled instanceof kotlin.Result.Failure) {
            handled = Boolean.FALSE;
        }
        // When no restart was scheduled, the previous handler decides what happens next. If there
        // is none, the method simply returns.
        if (!((Boolean) handled).booleanValue()) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
                return;
            }
            return;
        }
        // A 300 ms pause runs before the kill. An interruption or other throwable during the sleep
        // is swallowed, so the kill still happens.
        try {
            Thread.sleep(300L);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        // killProcess ends the current process. System.exit with status 10 follows, and the throw
        // is reached only if both calls return.
        Process.killProcess(Process.myPid());
        System.exit(10);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
