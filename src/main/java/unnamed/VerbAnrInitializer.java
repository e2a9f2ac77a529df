/*
 * Sets up a VerbAnrHandler for ANR stack dumps from a CacheEditor's settings. It creates the
 * handler once per initializer, chooses and creates the dump directory, and starts a system-info
 * thread once for all initializers. It then runs the handler's dump-stack and verb stages in that
 * order, throwing if either returns a nonzero code.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.aegis.verbanr.VerbAnrHandler;

import java.io.File;
import java.io.IOException;

public final class VerbAnrInitializer {
    public static volatile VerbAnrInitializer instance;
    public static final Object lock = new Object();
    public VerbAnrHandler handler;
    public volatile boolean enabled;
    public volatile boolean ready;

    public static void init(VerbAnrInitializer initializer, CacheEditor editor) throws IOException {
        // Later calls reuse the handler; the first call also publishes it in the static
        // VerbAnrHandler.c.
        if (initializer.handler == null) {
            VerbAnrHandler newHandler = new VerbAnrHandler();
            initializer.handler = newHandler;
            VerbAnrHandler.c = newHandler;
        }
        VerbAnrHandler handler2 = initializer.handler;
        // The editor is attached on every call, so a later init replaces the earlier settings.
        handler2.a = editor;
        Context context = (Context) editor.context;
        String str = (String) editor.dumpDir;
        File file;
        // TextUtils.isEmpty treats null and empty alike as no configured directory. A path that
        // names an existing file is rejected.
        if (!TextUtils.isEmpty(str)) {
            file = new File(str);
            if (file.isFile()) {
                throw new IllegalArgumentException(file.getCanonicalPath() + " is a file, need a dir.");
            }
        } else {
            file = null;
        }
        // Fall back to the app cache directory when no dump directory is configured.
        if (file == null && context != null) {
            file = new File(context.getCacheDir(), "tktp_anr");
        }
        // If no dump directory is set and context is null, there is no directory to use.
        if (file == null) {
            throw new IllegalStateException("No dump directory configured and context is null.");
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        handler2.b = file;
        // compareAndSet lets only the first caller start the system-info thread, even across
        // several initializers or threads.
        if (SystemInfoCollector.started.compareAndSet(false, true)) {
            Context applicationContext;
            if (context != null) {
                try {
                    // Prefers the application context, and falls back to the given context when
                    // getApplicationContext throws or returns null.
                    applicationContext = context.getApplicationContext();
                } catch (Throwable t) {
                    applicationContext = null;
                }
            } else {
                applicationContext = null;
            }
            Context infoContext = applicationContext != null ? applicationContext : context;
            Thread thread = new Thread(new MultiTask(infoContext, 3), "VerbAnr-SysInfo");
            try {
                // A daemon thread at the lowest priority, so it cannot keep the process alive.
                thread.setDaemon(true);
                thread.setPriority(1);
                thread.start();
            } catch (Throwable t) {
                try {
                    MathUtils2.error("SystemInfoCollector", "initStaticHeader() >>> start thread failed", t);
                } catch (Throwable ignored) {
                }
                // If the thread fails to start, the static header is cleared. The logging call has
                // its own guard, so a logging failure cannot interrupt init.
                SystemInfoCollector.staticHeader = "";
            }
        }
        // A nonzero code is logged and rethrown as IllegalStateException with the code in the
        // message, which stops init before the verb stage.
        int initDumpStack = VerbAnrHandler.initDumpStack(handler2.b.getCanonicalPath(), "");
        if (initDumpStack != 0) {
            MathUtils2.error("VerbAnrHandler", "init() >>> Init dump stack fail: %d", null, Integer.valueOf(initDumpStack));
            throw new IllegalStateException(StringFormatter.intWithSuffix(initDumpStack, "Init dump stack fail: "));
        }
        MathUtils2.info("VerbAnrHandler", "init() >>> start verb anr...");
        // Reached only after the dump-stack stage has returned 0.
        int initVerb = VerbAnrHandler.initVerb();
        if (initVerb != 0) {
            MathUtils2.error("VerbAnrHandler", "init() >>> verb anr fail: %s", null, Integer.valueOf(initVerb));
            throw new IllegalStateException(StringFormatter.intWithSuffix(initVerb, "Init verb fail: "));
        }
        // Logs whether stack collection is ON or OFF, based on the editor's flag.
        MathUtils2.infoFormat("init() >>> verb anr monitoring started. stackCollection=%s", editor.stackCollection ? "ON" : "OFF");
    }
}
