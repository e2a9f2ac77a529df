package unnamed;

import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

public final class Connection2 {
    public final TaskScheduler taskRunner;
    public ConnectionListener listener;
    public int streamCount;
    public BufferedSink sink;
    public BufferedSource source;
    public Socket socket;
    public String peerName;

    public Connection2(TaskScheduler taskRunner) {
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.taskRunner = taskRunner;
        // The listener starts as DEFAULT rather than null. The socket and streams stay null until
        // assigned.
        this.listener = ConnectionListener.DEFAULT;
    }
}
