/*
 * Mutable holder for the parts of one HTTP/2 connection: task runner, socket, buffered source and
 * sink, peer name, listener and stream count.
 */
package unnamed;

import java.net.Socket;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.Http2Connection;
import okio.BufferedSink;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

public final class Connection2 {
    public final TaskRunner taskRunner;
    public Http2Connection.Listener listener;
    public int streamCount;
    public BufferedSink sink;
    public BufferedSource source;
    public Socket socket;
    public String peerName;

    /**
     * taskRunner must be non-null; the listener starts as REFUSE_INCOMING_STREAMS until a caller
     * replaces it.
     */
    public Connection2(TaskRunner taskRunner) {
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.taskRunner = taskRunner;
        this.listener = Http2Connection.Listener.REFUSE_INCOMING_STREAMS;
    }
}
