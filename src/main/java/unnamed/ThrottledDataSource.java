/*
 * A Media3 DataSource that forwards every call to the wrapped source, but makes each read wait
 * while throttleCondition returns true. Open, close, URI, headers and transfer listeners pass
 * straight through, so only reading is delayed.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledDataSource implements DataSource {
    public final DataSource source;
    public final LambdaWrapper throttleCondition;

    public ThrottledDataSource(DataSource dataSource, LambdaWrapper lambdaWrapper) {
        this.source = dataSource;
        this.throttleCondition = lambdaWrapper;
    }

    @Override // androidx.media3.datasource.DataSource
    public final void addTransferListener(TransferListener transferListener) {
        Intrinsics.checkNotNullParameter(transferListener, "transferListener");
        this.source.addTransferListener(transferListener);
    }

    @Override // androidx.media3.datasource.DataSource
    public final void close() throws IOException {
        this.source.close();
    }

    @Override // androidx.media3.datasource.DataSource
    public final Map<String, List<String>> getResponseHeaders() {
        Map<String, List<String>> responseHeaders = this.source.getResponseHeaders();
        // Returns the wrapped source's map as is; a null map fails this non-null check.
        Intrinsics.checkNotNullExpressionValue(responseHeaders, "getResponseHeaders(...)");
        return responseHeaders;
    }

    @Override // androidx.media3.datasource.DataSource
    public final Uri getUri() {
        return this.source.getUri();
    }

    @Override // androidx.media3.datasource.DataSource
    public final long open(DataSpec dataSpec) throws IOException {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        return this.source.open(dataSpec);
    }

    @Override // androidx.media3.datasource.DataSource
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "buffer");
        int i3 = 0;
        // wait while throttled, for at most 30 seconds
        while (true) {
            // The condition is checked again on each 50 ms poll and must return a non-null
            // Boolean, or the cast or unboxing fails.
            Boolean boolValueOf = Boolean.valueOf(((Boolean) this.throttleCondition.invoke()).booleanValue());
            // i3 counts requested sleep time, not real elapsed time, so the actual wait can exceed
            // 30 seconds if sleeps overrun or the condition is slow.
            if (boolValueOf.booleanValue() && i3 < 30000) {
                try {
                    Thread.sleep(50L);
                    i3 += 50;
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                }
            } else {
                // The loop ends either when the condition turns false or after 600 polls (30000
                // ms) while it is still true. In both cases the read then goes ahead, so
                // throttling delays a read but never cancels it.
                if (!boolValueOf.booleanValue()) {
                    break;
                }
                if (i3 >= 30000) {
                    break;
                }
            }
        }
        // Reads with the caller's buffer, offset and length unchanged, after any wait.
        return this.source.read(bArr, i, i2);
    }
}
