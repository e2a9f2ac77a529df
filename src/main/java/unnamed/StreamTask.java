package unnamed;

import java.io.IOException;

/**
 * Runs one of three connection actions picked by kind; each run returns -1 from computeDelay.
 */
public final class StreamTask extends NamedTask {
    public final int kind;
    public final Connection connection;
    public final int streamId;
    public final int value;

    public StreamTask(String name, Connection connection, int streamId, int value, int kind) {
        super(name, true);
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.value = value;
    }

    @Override
    public final long computeDelay() {
        // Kind 0 writes a ping carrying streamId and value, kind 1 drops the stream from the
        // connection's map, and any other kind sends a reset using value as the status code.
        switch (this.kind) {
            case 0: {
                Connection connection = this.connection;
                int streamId = this.streamId;
                int value = this.value;
                try {
                    connection.writer.ping(streamId, value, true);
                    return -1;
                } catch (IOException e) {
                    // A failed write closes the whole connection with the same code on both sides.
                    connection.closeWithError(2, 2, e);
                    return -1;
                }
            }
            case 1: {
                this.connection.errorSink.getClass();
                StringBuilderHelper.checkValue(this.value, "errorCode");
                Connection connection = this.connection;
                // The stream map is guarded by the connection's own lock, so removal must hold it.
                synchronized (connection) {
                    connection.streams.remove(this.streamId);
                }
                return -1;
            }
            default: {
                Connection connection = this.connection;
                try {
                    int streamId = this.streamId;
                    int statusCode = this.value;
                    StringBuilderHelper.checkValue(statusCode, "statusCode");
                    connection.writer.sendRst(streamId, statusCode);
                    return -1;
                } catch (IOException e) {
                    connection.closeWithError(2, 2, e);
                    return -1;
                }
            }
        }
    }
}
