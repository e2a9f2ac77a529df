/*
 * Thread factory whose behaviour is chosen by kind. Kinds 0 and 1 name each thread with the target
 * string. Any other kind builds a daemon thread with a fixed name for the JsEngine target and
 * records that thread on the engine.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final Object target;
    public final int kind;

    public NamedThreadFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // In these modes the target must be a String, or the cast throws.
                return new Thread(runnable, (String) target);
            case 1:
                return new Thread(runnable, (String) target);
            default:
                JsEngine jsEngine = (JsEngine) target;
                Thread thread = new Thread(runnable, "qjs-engine");
                // As a daemon, this thread does not keep the JVM running on its own.
                thread.setDaemon(true);
                // Each new thread overwrites runningThread, so the engine holds the most recently
                // created one.
                jsEngine.runningThread = thread;
                return thread;
        }
    }
}
