/*
 * Okio forwarding source that keeps the exception thrown by a failed read and rethrows it
 * unchanged, so the caller can inspect it after the stream fails.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionRecordingSource extends ForwardingSource {
    /**
     * Null until a read fails; each later failure overwrites it.
     */
    public Exception exception;

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            this.exception = e;
            throw e;
        }
    }

    public ExceptionRecordingSource(Source source) {
        super(source);
    }
}
