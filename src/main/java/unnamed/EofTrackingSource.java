/*
 * Body source that reads until the underlying codec source reports end of stream. It records that
 * end in exhausted, so later reads return -1 without reading again.
 */
package unnamed;

import okio.Buffer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http1.Http1ExchangeCodec;

public final class EofTrackingSource extends ExchangeSource {
    public boolean exhausted;

    public EofTrackingSource(Http1ExchangeCodec codec) {
        super(codec);
    }

    @Override // unnamed.CodecSource
    public final long read(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // The checks run in this order: a negative byteCount fails first, then a closed source,
        // then an already exhausted one.
        if (!(byteCount >= 0)) {
            String message = LogUtil.prefixed(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(message.toString());
        } else if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        } else if (this.exhausted) {
            return -1L;
        } else {
            long read = super.read(sink, byteCount);
            if (read == -1) {
                // markClosed runs here at end of stream, which is why close skips it once
                // exhausted is set.
                this.exhausted = true;
                markClosed();
                return -1L;
            }
            return read;
        }
    }

    @Override // unnamed.CodecSource
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.exhausted) {
            markClosed();
        }
        this.closed = true;
    }
}
