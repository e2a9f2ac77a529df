/*
 * Creates daemon threads for several executors, naming each from its kind plus a running number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Daemon threads named by kind for the player's, JS sources' and sniffer's executors. */
public final class NamedThreadFactory2 implements ThreadFactory {

    /**
     * Shared by every instance, so numbers do not repeat across kinds: a kind 0 thread and then a
     * kind 5 thread are named player-resolve-1 and js-sniff-2.
     */
    private static final AtomicInteger counter = new AtomicInteger();

    public final int kind;

    public NamedThreadFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name;
        switch (kind) {
            case 0: name = "player-resolve"; break;
            case 1: name = "player-cache"; break;
            case 2: name = "player-download"; break;
            case 4: name = "qjs-watchdog"; break;
            case 5: name = "js-sniff"; break;
            // Kind 3 and any other unlisted kind land here.
            default: name = "js-source"; break;
        }
        Thread thread = new Thread(runnable, name + "-" + counter.incrementAndGet());
        // Daemon threads do not keep the JVM alive once the other threads end.
        thread.setDaemon(true);
        return thread;
    }
}
