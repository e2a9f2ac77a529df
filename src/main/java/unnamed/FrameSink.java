package unnamed;

import java.io.InterruptedIOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sink that buffers outgoing stream data and writes it in chunks limited by the stream's write
 * window.
 */
public final class FrameSink implements Sink {
    public final StreamController stream;
    public final boolean finished;
    public final Buffer sendBuffer;
    public boolean closed;

    public FrameSink(StreamController streamController, boolean finished) {
        this.stream = streamController;
        this.finished = finished;
        this.sendBuffer = new Buffer();
    }

    /**
     * outFinished marks the stream end only if this call drains the whole buffer.
     */
    public final void emitFrame(boolean outFinished) {
        try {
            boolean finishNow;
            long toWrite;
            StreamController streamController = this.stream;
            synchronized (streamController) {
                streamController.writeTimeout.enter();
                try {
                    // Wait for write window space unless the stream is finished, closed or failed.
                    while (streamController.bytesWritten >= streamController.writeLimit && !this.finished && !this.closed) {
                        int errorCode;
                        synchronized (streamController) {
                            errorCode = streamController.errorCode;
                        }
                        // A stream error stops the wait so that checkWritable below can report it.
                        if (errorCode != 0) {
                            break;
                        }
                        try {
                            streamController.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    streamController.writeTimeout.exitAndThrowIfTimedOut();
                }
                streamController.checkWritable();
                // Sends no more than the window allows; e.g. limit 100, written 70 and 50 buffered
                // gives 30.
                toWrite = Math.min(streamController.writeLimit - streamController.bytesWritten, this.sendBuffer.size());
                streamController.bytesWritten += toWrite;
                finishNow = outFinished && toWrite == this.sendBuffer.size();
            }
            this.stream.writeTimeout.enter();
            try {
                StreamController target = this.stream;
                target.connection.writeData(target.streamId, finishNow, this.sendBuffer, toWrite);
            } finally {
                this.stream.writeTimeout.exitAndThrowIfTimedOut();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        StreamController streamController = this.stream;
        byte[] emptyBytes = ReflectionUtils2.EMPTY_BYTES;
        boolean noError;
        synchronized (streamController) {
            if (this.closed) {
                return;
            }
            synchronized (streamController) {
                noError = streamController.errorCode == 0;
            }
        }
        // With nothing buffered and no error, an empty frame with the end flag still closes the
        // stream.
        if (!this.stream.sink.finished) {
            if (this.sendBuffer.size() > 0) {
                while (this.sendBuffer.size() > 0) {
                    emitFrame(true);
                }
            } else if (noError) {
                StreamController target = this.stream;
                target.connection.writeData(target.streamId, true, null, 0L);
            }
        }
        // closed is set only after the last data is sent, so emitFrame does not stop waiting for
        // window space in the middle of that final send.
        synchronized (this.stream) {
            this.closed = true;
        }
        this.stream.connection.writer.flush();
        this.stream.cancelIfNeeded();
    }

    @Override
    public final void flush() {
        StreamController streamController = this.stream;
        byte[] emptyBytes = ReflectionUtils2.EMPTY_BYTES;
        synchronized (streamController) {
            streamController.checkWritable();
        }
        while (this.sendBuffer.size() > 0) {
            emitFrame(false);
            this.stream.connection.writer.flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        byte[] emptyBytes = ReflectionUtils2.EMPTY_BYTES;
        this.sendBuffer.write(source, byteCount);
        // Full 16384-byte chunks are sent as soon as they fill; smaller remainders wait for flush
        // or close.
        while (this.sendBuffer.size() >= 16384) {
            emitFrame(false);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
