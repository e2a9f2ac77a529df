/*
 * OkHttp HTTP/2 tasks in three kinds. Kind 0 hands merged peer settings to the connection
 * listener. Kind 1 hands a new stream to the listener. Any other kind applies a received SETTINGS
 * frame. Applying settings schedules a kind-0 task, so a listener call always follows the settings
 * change it reports.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

public final class Http2ReaderTask extends Task {
    public final int kind;
    public final Object owner2;
    public final Object payload;

    public Http2ReaderTask(int i, String str, Object obj, Object obj2) {
        // The second argument marks the task as cancelable.
        super(str, true);
        this.kind = i;
        this.owner2 = obj;
        this.payload = obj2;
    }

    /**
     * Each kind returns -1, which tells the task runner not to schedule the task again.
     */
    @Override // unnamed.NamedTask
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                Http2Connection session = (Http2Connection) this.owner2;
                // The payload is the reference the settings-applying kind filled with the merged
                // settings.
                session.getListener$okhttp().onSettings(session, (Settings) ((Ref.ObjectRef) this.payload).element);
                return -1L;
            // Kind 1 expects the connection in owner2 and the new stream in payload.
            case 1:
                try {
                    // keeps the IOException catch below compilable
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Http2Connection) this.owner2).getListener$okhttp().onStream((Http2Stream) this.payload);
                    return -1L;
                } catch (IOException e) {
                    // A listener failure is logged at level 4, then the stream is reset with
                    // PROTOCOL_ERROR. A failure during that reset is ignored.
                    Platform.get().log("Http2Connection.Listener failure for " + ((Http2Connection) this.owner2).getConnectionName$okhttp(), 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((Http2Stream) this.payload).close(ErrorCode.PROTOCOL_ERROR, e);
                        return -1L;
                    } catch (IOException unused) {
                        return -1L;
                    }
                }
            // Expects a LambdaAction whose target is the connection, and the received Settings as
            // payload.
            default:
                LambdaAction lambdaAction = (LambdaAction) this.owner2;
                Settings settings = (Settings) this.payload;
                Ref.ObjectRef stateHolder = new Ref.ObjectRef();
                Http2Connection conn = (Http2Connection) lambdaAction.target;
                long delta;
                Http2Stream[] channels;
                // Holding the writer lock across the update and the ack keeps other frames from
                // being written between storing the new settings and acknowledging them.
                synchronized (conn.getWriter()) {
                    synchronized (conn) {
                        Settings previous = conn.getPeerSettings();
                        Settings merged = new Settings();
                        // Merges the previous settings first and the received ones second, so
                        // received values override and unset ones keep their old values.
                        merged.merge(previous);
                        merged.merge(settings);
                        stateHolder.element = merged;
                        // Example: a previous initial window of 65535 and a new one of 131072 give
                        // a delta of 65537. If the window size is unchanged, the delta is 0.
                        delta = (long) merged.getInitialWindowSize() - previous.getInitialWindowSize();
                        // Streams are copied to an array only when there is a change to apply, so
                        // they can be updated after the connection lock is released.
                        channels = (delta == 0 || conn.getStreams$okhttp().isEmpty()) ? null : (Http2Stream[]) conn.getStreams$okhttp().values().toArray(new Http2Stream[0]);
                        Settings newSettings = (Settings) stateHolder.element;
                        Intrinsics.checkNotNullParameter(newSettings, "<set-?>");
                        conn.setPeerSettings(newSettings);
                        ((TaskQueue) LibraryFieldsKt.libraryField(conn, "settingsListenerQueue")).schedule(new Http2ReaderTask(0, conn.getConnectionName$okhttp() + " onSettings", conn, stateHolder), 0L);
                    }
                    try {
                        conn.getWriter().applyAndAckSettings((Settings) stateHolder.element);
                    } catch (IOException e2) {
                        // If the ack cannot be written, the whole connection is closed with
                        // PROTOCOL_ERROR.
                        conn.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e2);
                    }
                }
                // Runs outside the connection and writer locks and takes each stream's own lock in
                // turn.
                if (channels != null) {
                    for (Http2Stream channel : channels) {
                        synchronized (channel) {
                            // Shifts each stream's send limit by the delta, which can be negative.
                            LibraryFieldsKt.setLibraryField(channel, "writeBytesMaximum", (Long) LibraryFieldsKt.libraryField(channel, "writeBytesMaximum") + delta);
                            // Only a grown window wakes writers blocked on this stream; a shrink
                            // needs no wake-up.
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
