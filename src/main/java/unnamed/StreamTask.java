/*
 * Queued HTTP/2 connection task whose kind picks one action. Kind 0 writes a ping frame. Kind 1
 * reports a reset pushed stream to the connection's push observer and removes it from the pending
 * push requests. Any other kind writes a stream reset frame. A failed write in kind 0 or the reset
 * path closes the connection, and every path returns -1.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.PushObserver;

public final class StreamTask extends NamedTask {
    /**
     * 0 for a ping, 1 for a push reset, any other value for a stream reset.
     */
    public final int kind;
    public final Http2Connection connection;
    public final int streamId;
    /**
     * Second ping payload for kind 0; for the other kinds, the error code number.
     */
    public final int value;

    public StreamTask(String name, Http2Connection connection, int streamId, int value, int kind) {
        super(name, true);
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.value = value;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0: {
                Http2Connection connection = this.connection;
                int streamId = this.streamId;
                int value = this.value;
                try {
                    // The ack flag is set, and streamId and value go out as the ping's two payload
                    // words.
                    connection.getWriter().ping(true, streamId, value);
                    return -1;
                } catch (IOException e) {
                    // A failed write closes the whole connection with PROTOCOL_ERROR as both codes
                    // and the IOException as the cause.
                    connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    return -1;
                }
            }
            case 1: {
                // Codes are ErrorCode ordinals + 1 (the shipped build unboxed the enum; failConnection's
                // PROTOCOL_ERROR is 2). The push observer and the push-request set are private.
                ErrorCode errorCode = ErrorCode.values()[this.value - 1];
                ((PushObserver) LibraryFieldsKt.libraryField(this.connection, "pushObserver")).onReset(this.streamId, errorCode);
                Http2Connection connection = this.connection;
                // The connection's monitor is held while the push-request set is changed.
                synchronized (connection) {
                    ((java.util.Set) LibraryFieldsKt.libraryField(connection, "currentPushRequests")).remove(this.streamId);
                }
                return -1;
            }
            default: {
                Http2Connection connection = this.connection;
                try {
                    int streamId = this.streamId;
                    int statusCode = this.value;
                    // A value of 0, or one above the number of codes, throws
                    // ArrayIndexOutOfBoundsException, which the IOException handler does not
                    // catch.
                    ErrorCode errorCode = ErrorCode.values()[statusCode - 1];
                    connection.writeSynReset$okhttp(streamId, errorCode);
                    return -1;
                } catch (IOException e) {
                    connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    return -1;
                }
            }
        }
    }
}
