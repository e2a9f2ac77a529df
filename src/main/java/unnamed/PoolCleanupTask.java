/*
 * An OkHttp task that runs one of four maintenance jobs on its target, chosen by kind: disk cache
 * trimming, an HTTP/2 ping, connection pool eviction, or a plain callback. runOnce returns
 * OkHttp's task delay: -1 to stop, 0 to run again at once, or the number of nanoseconds until the
 * next run. Library fields and members are read and called by name through LibraryFieldsKt.
 */
package unnamed;

import okhttp3.internal._UtilJvmKt;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;

import okio.Okio;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.http2.Http2Connection;

public final class PoolCleanupTask extends Task {
    public final int kind;
    public final Object target;

    /**
     * Both constructors build the same cancelable task and differ only in the order of their
     * parameters.
     */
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
    public final long runOnce() {
        Socket socket;
        switch (this.kind) {
            case 0:
                DiskLruCache cacheSession = (DiskLruCache) this.target;
                // The work runs under the cache's monitor and is skipped, returning -1, when the
                // cache is not initialized or is already closed.
                synchronized (cacheSession) {
                    if ((Boolean) LibraryFieldsKt.libraryField(cacheSession, "initialized")) {
                        if ((Boolean) LibraryFieldsKt.libraryField(cacheSession, "closed")) {
                            return -1L;
                        }
                        try {
                            // trim() may throw an undeclared IOException
                            if (false) {
                                // The unreachable throw makes the IOException catch legal, because
                                // Java rejects catching a checked exception that the try body
                                // cannot throw.
                                throw (IOException) null;
                            }
                            cacheSession.trimToSize();
                        } catch (IOException e) {
                            // A failed trim only sets a flag, and the journal check below still
                            // runs.
                            LibraryFieldsKt.setLibraryField(cacheSession, "mostRecentTrimFailed", true);
                        }
                        try {
                            // After a rebuild, the redundant operation count starts again at 0. If
                            // the rebuild fails, the flag is set and the journal writer is
                            // replaced by a buffered sink that discards every byte.
                            if ((Boolean) LibraryFieldsKt.callLibraryMemberOf("okhttp3.internal.cache.DiskLruCache", cacheSession, "journalRebuildRequired")) {
                                cacheSession.rebuildJournal$okhttp();
                                LibraryFieldsKt.setLibraryField(cacheSession, "redundantOpCount", 0);
                            }
                        } catch (IOException e2) {
                            LibraryFieldsKt.setLibraryField(cacheSession, "mostRecentRebuildFailed", true);
                            LibraryFieldsKt.setLibraryField(cacheSession, "journalWriter", Okio.buffer(Okio.blackhole()));
                        }
                        return -1L;
                    }
                    return -1L;
                }
            case 1:
                Http2Connection framedConnection = (Http2Connection) this.target;
                framedConnection.getClass();
                try {
                    // Sends a non-ack ping with payload 2 and 0. An IOException fails the whole
                    // connection, and in either case the task is not rescheduled.
                    framedConnection.getWriter().ping(false, 2, 0);
                    return -1L;
                } catch (IOException e2) {
                    LibraryFieldsKt.callLibraryMemberOf("okhttp3.internal.http2.Http2Connection", framedConnection, "failConnection", e2);
                    return -1L;
                }
            case 2:
                RealConnectionPool connectionPool = (RealConnectionPool) this.target;
                long nanoTime = System.nanoTime();
                int idleConnectionCount = 0;
                RealConnection longestIdleConnection = null;
                long longestIdleDurationNs = Long.MIN_VALUE;
                int inUseConnectionCount = 0;
                // Counts connections with live allocations as in use and keeps track of the idle
                // connection with the longest idle time. If none is idle, longestIdleDurationNs
                // stays at Long.MIN_VALUE.
                for (RealConnection connection : (ConcurrentLinkedQueue<RealConnection>) LibraryFieldsKt.libraryField(connectionPool, "connections")) {
                    Intrinsics.checkNotNullExpressionValue(connection, "connection");
                    synchronized (connection) {
                        if ((Integer) LibraryFieldsKt.callLibraryMemberOf("okhttp3.internal.connection.RealConnectionPool", connectionPool, "pruneAndGetAllocationCount", connection, nanoTime) > 0) {
                            inUseConnectionCount++;
                        } else {
                            idleConnectionCount++;
                            long idleDurationNs = nanoTime - connection.getIdleAtNs();
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs;
                                longestIdleConnection = connection;
                            }
                        }
                    }
                }
                long j = connectionPool.getKeepAliveDurationNs$okhttp();
                // Nothing is evicted while the longest idle time is below keep-alive and the idle
                // connections stay within maxIdleConnections. For example, a keep-alive of 300 s
                // and a longest idle time of 120 s give a wait of 180 s. A pool with only in-use
                // connections waits the full keep-alive, and an empty pool returns -1.
                if (longestIdleDurationNs < j && idleConnectionCount <= (Integer) LibraryFieldsKt.libraryField(connectionPool, "maxIdleConnections")) {
                    if (idleConnectionCount > 0) {
                        return j - longestIdleDurationNs;
                    }
                    if (inUseConnectionCount > 0) {
                        return j;
                    }
                    return -1L;
                }
                Intrinsics.checkNotNull(longestIdleConnection);
                synchronized (longestIdleConnection) {
                    // Checks again under the connection's lock: if the connection has picked up
                    // calls, or its idle timestamp has moved since the scan, returning 0 reruns
                    // the cleanup at once instead of evicting.
                    if (!longestIdleConnection.getCalls().isEmpty()) {
                        return 0L;
                    }
                    if (longestIdleConnection.getIdleAtNs() + longestIdleDurationNs != nanoTime) {
                        return 0L;
                    }
                    // Marks the connection so that no new exchanges start, then removes it from
                    // the pool while still holding the lock.
                    longestIdleConnection.setNoNewExchanges(true);
                    ((ConcurrentLinkedQueue) LibraryFieldsKt.libraryField(connectionPool, "connections")).remove(longestIdleConnection);
                    socket = longestIdleConnection.socket();
                }
                Intrinsics.checkNotNull(socket);
                // The socket is closed outside the lock. If the pool is now empty, its cleanup
                // queue is cancelled, and 0 asks for another pass at once.
                _UtilJvmKt.closeQuietly(socket);
                if (((ConcurrentLinkedQueue) LibraryFieldsKt.libraryField(connectionPool, "connections")).isEmpty()) {
                    ((TaskQueue) LibraryFieldsKt.libraryField(connectionPool, "cleanupQueue")).cancelAll();
                }
                return 0L;
            default:
                ((Function0) this.target).invoke();
                return -1L;
        }
    }
}
