/*
 * Buffers outgoing bytes for one HTTP/2 stream and hands them to the stream's connection, limited
 * by the stream's write window. write, flush and close all move bytes through emitFrame, which
 * holds the stream's monitor to wait for window space and reserve bytes, then writes outside the
 * lock under the stream's write timeout. The stream object is the shared lock: closed is set under
 * it, and waits in emitFrame resume when another thread notifies it.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import okhttp3.internal._UtilCommonKt;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;

public final class FrameSink implements Sink {
    public final Http2Stream stream;
    public final boolean finished;
    public final Buffer sendBuffer;
    public boolean closed;

    public FrameSink(Http2Stream streamController, boolean finished) {
        this.stream = streamController;
        this.finished = finished;
        this.sendBuffer = new Buffer();
    }

    /**
     * Sends one chunk of as many buffered bytes as the window allows. With outFinished true the
     * chunk is marked final only if it empties the buffer, so close can call this in a loop and
     * only the last call ends the stream. Checked exceptions such as InterruptedIOException leave
     * through sneakyThrow.
     */
    public final void emitFrame(boolean outFinished) {
        try {
            boolean finishNow;
            long toWrite;
            Http2Stream streamController = this.stream;
            synchronized (streamController) {
                streamController.getWriteTimeout$okhttp().enter();
                try {
                    // Wait for write window space unless the stream is finished, closed or failed.
                    while (streamController.getWriteBytesTotal() >= streamController.getWriteBytesMaximum() && !this.finished && !this.closed) {
                        ErrorCode errorCode;
                        synchronized (streamController) {
                            errorCode = streamController.getErrorCode$okhttp();
                        }
                        if (errorCode != null) {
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
                    streamController.getWriteTimeout$okhttp().exitAndThrowIfTimedOut();
                }
                streamController.checkOutNotClosed$okhttp();
                // Example: maximum 65535, total 60000 and 10000 bytes buffered give min(5535,
                // 10000) = 5535, and total becomes 65535, so the next call waits for more window.
                toWrite = Math.min(streamController.getWriteBytesMaximum() - streamController.getWriteBytesTotal(), this.sendBuffer.size());
                streamController.setWriteBytesTotal$okhttp(streamController.getWriteBytesTotal() + toWrite);
                // In that example finishNow stays false even with outFinished, because 4465 bytes
                // remain buffered.
                finishNow = outFinished && toWrite == this.sendBuffer.size();
            }
            this.stream.getWriteTimeout$okhttp().enter();
            try {
                Http2Stream target = this.stream;
                target.getConnection().writeData(target.getId(), finishNow, this.sendBuffer, toWrite);
            } finally {
                this.stream.getWriteTimeout$okhttp().exitAndThrowIfTimedOut();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        // Returns early if already closed. If the stream's sink has not finished, leftover bytes
        // are drained with finishing emits, and with nothing buffered and no error an empty final
        // write still ends the stream. closed is set only after that, then the connection writer
        // is flushed and the stream may be cancelled.
        Http2Stream streamController = this.stream;
        byte[] emptyBytes = _UtilCommonKt.EMPTY_BYTE_ARRAY;
        boolean noError;
        synchronized (streamController) {
            if (this.closed) {
                return;
            }
            synchronized (streamController) {
                noError = streamController.getErrorCode$okhttp() == null;
            }
        }
        if (!this.stream.getSink().getFinished()) {
            if (this.sendBuffer.size() > 0) {
                while (this.sendBuffer.size() > 0) {
                    emitFrame(true);
                }
            } else if (noError) {
                Http2Stream target = this.stream;
                target.getConnection().writeData(target.getId(), true, null, 0L);
            }
        }
        synchronized (this.stream) {
            this.closed = true;
        }
        this.stream.getConnection().getWriter().flush();
        this.stream.cancelStreamIfNecessary$okhttp();
    }

    @Override
    public final void flush() throws IOException {
        Http2Stream streamController = this.stream;
        byte[] emptyBytes = _UtilCommonKt.EMPTY_BYTE_ARRAY;
        synchronized (streamController) {
            streamController.checkOutNotClosed$okhttp();
        }
        // Each emit is followed by a writer flush, so bytes that write held back below its 16384
        // threshold reach the connection.
        while (this.sendBuffer.size() > 0) {
            emitFrame(false);
            this.stream.getConnection().getWriter().flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.getWriteTimeout$okhttp();
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        byte[] emptyBytes = _UtilCommonKt.EMPTY_BYTE_ARRAY;
        this.sendBuffer.write(source, byteCount);
        // Emits only once 16384 or more bytes are buffered; smaller remainders wait for flush or
        // close. Each emit sends as much as the window allows, so 40000 buffered bytes with a
        // large window go out in one call and the loop ends.
        while (this.sendBuffer.size() >= 16384) {
            emitFrame(false);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
