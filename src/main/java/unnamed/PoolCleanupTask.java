package unnamed;

import okhttp3.internal._UtilJvmKt;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;

import okio.Okio;
import kotlin.jvm.internal.Intrinsics;

/**
 * One task class for several background jobs; computeDelay returns the wait before the next run,
 * and -1 means it should not run again.
 */
public final class PoolCleanupTask extends NamedTask {
    public final int kind;
    public final Object target;

    public PoolCleanupTask(Object target, String name, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    public PoolCleanupTask(String name, Object target, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long computeDelay() {
        Socket socket;
        switch (this.kind) {
            case 0:
                CacheSession cacheSession = (CacheSession) this.target;
                // Holding the session lock keeps other writers out while trimming and rebuilding.
                synchronized (cacheSession) {
                    if (cacheSession.initialized) {
                        if (cacheSession.closed) {
                            return -1L;
                        }
                        try {
                            // trim() may throw an undeclared IOException
                            if (false) {
                                throw (IOException) null;
                            }
                            cacheSession.trim();
                        } catch (IOException e) {
                            cacheSession.trimFailed = true;
                        }
                        try {
                            if (cacheSession.needsRebuild()) {
                                cacheSession.rebuild();
                                // The counter restarts after a rebuild so the next rebuild check
                                // begins again from zero.
                                cacheSession.opCount = 0;
                            }
                        } catch (IOException e2) {
                            cacheSession.rebuildFailed = true;
                            // After a failed rebuild, writes go to a sink that discards them.
                            cacheSession.writer = Okio.buffer(Okio.blackhole());
                        }
                        return -1L;
                    }
                    return -1L;
                }
            case 1:
                FramedConnection framedConnection = (FramedConnection) this.target;
                framedConnection.getClass();
                try {
                    // If the ping write fails the connection is failed; either way the task does
                    // not repeat.
                    framedConnection.writer.ping(2, 0, false);
                    return -1L;
                } catch (IOException e2) {
                    framedConnection.failConnection(2, 2, e2);
                    return -1L;
                }
            case 2:
                ConnectionPoolState connectionPool = (ConnectionPoolState) this.target;
                long nanoTime = System.nanoTime();
                int idleConnectionCount = 0;
                ConnectionInfo longestIdleConnection = null;
                long longestIdleDurationNs = Long.MIN_VALUE;
                int inUseConnectionCount = 0;
                // One pass counts busy and idle connections and finds the one that has been idle
                // longest.
                for (ConnectionInfo connection : (ConcurrentLinkedQueue<ConnectionInfo>) connectionPool.connections) {
                    Intrinsics.checkNotNullExpressionValue(connection, "connection");
                    synchronized (connection) {
                        if (connectionPool.activeCallCount(connection, nanoTime) > 0) {
                            inUseConnectionCount++;
                        } else {
                            idleConnectionCount++;
                            long idleDurationNs = nanoTime - connection.idleAtNs;
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs;
                                longestIdleConnection = connection;
                            }
                        }
                    }
                }
                long j = connectionPool.keepAliveNs;
                // Nothing to evict yet: wait until the oldest idle one expires, wait a full
                // keep-alive if every connection is busy, or stop if the pool is empty.
                if (longestIdleDurationNs < j && idleConnectionCount <= connectionPool.maxIdleConnections) {
                    if (idleConnectionCount > 0) {
                        // Keep-alive 300 s and oldest idle 120 s gives a wait of 180 s.
                        return j - longestIdleDurationNs;
                    }
                    if (inUseConnectionCount > 0) {
                        return j;
                    }
                    return -1L;
                }
                Intrinsics.checkNotNull(longestIdleConnection);
                synchronized (longestIdleConnection) {
                    if (!longestIdleConnection.calls.isEmpty()) {
                        return 0L;
                    }
                    // If the connection gained a call or its idle time moved since the scan,
                    // nothing is evicted and the task runs again at once.
                    if (longestIdleConnection.idleAtNs + longestIdleDurationNs != nanoTime) {
                        return 0L;
                    }
                    longestIdleConnection.closing = true;
                    connectionPool.connections.remove(longestIdleConnection);
                    socket = longestIdleConnection.socket;
                }
                Intrinsics.checkNotNull(socket);
                // The socket is closed outside the lock; returning 0 brings another pass straight
                // away.
                _UtilJvmKt.closeQuietly(socket);
                if (connectionPool.connections.isEmpty()) {
                    connectionPool.cleanupQueue.cancelAll();
                }
                return 0L;
            default:
                ((Function0) this.target).invoke();
                return -1L;
        }
    }
}
