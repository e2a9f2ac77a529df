package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * One task class for three jobs selected by kind; every branch returns -1 so the task runs once
 * and is not rescheduled.
 */
public final class Http2ReaderTask extends NamedTask {
    public final int kind;
    public final Object owner2;
    public final Object payload;

    public Http2ReaderTask(int i, String str, Object obj, Object obj2) {
        super(str, true);
        this.kind = i;
        this.owner2 = obj;
        this.payload = obj2;
    }

    @Override // unnamed.NamedTask
    public final long computeDelay() {
        switch (this.kind) {
            case 0:
                Http2Session session = (Http2Session) this.owner2;
                // Kind 0: delivers already merged settings to the listener.
                session.listener.onSettings(session, (Http2Settings) ((StateHolder) this.payload).element);
                return -1L;
            case 1:
                try {
                    // keeps the IOException catch below compilable
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Http2Session) this.owner2).listener.onStream((Http2Channel) this.payload);
                    return -1L;
                } catch (IOException e) {
                    // A listener failure is logged and the stream is closed with code 2; an error
                    // while closing is ignored.
                    PlatformBase.log("Http2Connection.Listener failure for " + ((Http2Session) this.owner2).connectionName, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((Http2Channel) this.payload).close(e, 2);
                        return -1L;
                    } catch (IOException unused) {
                        return -1L;
                    }
                }
            default:
                LambdaAction lambdaAction = (LambdaAction) this.owner2;
                Http2Settings settings = (Http2Settings) this.payload;
                StateHolder stateHolder = new StateHolder();
                Http2Session conn = (Http2Session) lambdaAction.target;
                long delta;
                Http2Channel[] channels;
                // Holding the writer lock first keeps frames from being written while settings
                // change.
                synchronized (conn.writer) {
                    synchronized (conn) {
                        Http2Settings previous = conn.peerSettings;
                        Http2Settings merged = new Http2Settings();
                        merged.merge(previous);
                        merged.merge(settings);
                        stateHolder.element = merged;
                        // Computed as long so the difference of two window sizes cannot overflow
                        // int.
                        delta = (long) merged.initialWindowSize() - previous.initialWindowSize();
                        // Streams are snapshotted only when the window changed, so their windows
                        // can be adjusted outside the connection lock.
                        channels = (delta == 0 || conn.streams.isEmpty()) ? null : (Http2Channel[]) conn.streams.values().toArray(new Http2Channel[0]);
                        Http2Settings newSettings = (Http2Settings) stateHolder.element;
                        Intrinsics.checkNotNullParameter(newSettings, "<set-?>");
                        conn.peerSettings = newSettings;
                        // The listener is told on its own queue, not while the locks are held.
                        conn.settingsListenerQueue.schedule(new Http2ReaderTask(0, conn.connectionName + " onSettings", conn, stateHolder), 0L);
                    }
                    try {
                        conn.writer.applyAndAckSettings((Http2Settings) stateHolder.element);
                    } catch (IOException e2) {
                        // Failing to acknowledge the settings closes the whole connection.
                        conn.close(2, 2, e2);
                    }
                }
                if (channels != null) {
                    for (Http2Channel channel : channels) {
                        synchronized (channel) {
                            channel.writeBytesMaximum += delta;
                            // Only a larger window can unblock writers waiting for room, so only
                            // then are they woken.
                            if (delta > 0) {
                                channel.notifyAll();
                            }
                        }
                    }
                    return -1L;
                }
                return -1L;
        }
    }
}
