/*
 * Wraps an okio Sink so that IOExceptions from write, flush and close are caught, handed to a
 * callback and never rethrown. The first failure sets hasErrors; afterwards write drops incoming
 * bytes by skipping them in the source buffer, so callers keep writing without seeing errors.
 * Variant 0 also stops forwarding flush and close after a failure, while variant 1 still forwards
 * them.
 */
package unnamed;

import kotlin.Function;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorSwallowingSink extends ForwardingSink {
    // 0: callback given as a Function1 and skips work once an error was seen; 1: callback given as DispatchFunction1.
    public final int variant;
    /**
     * Starts false and only ever becomes true; it is set before the callback runs, so a callback
     * that writes through this sink again has its bytes skipped.
     */
    public boolean hasErrors;
    public final Function onError;

    public ErrorSwallowingSink(Sink sink, DispatchFunction1 onError) {
        super(sink);
        this.variant = 1;
        this.onError = onError;
    }

    public ErrorSwallowingSink(Sink sink, Function1 function1) {
        super(sink);
        Intrinsics.checkNotNullParameter(sink, "delegate");
        this.variant = 0;
        this.onError = (Function) function1;
    }

    @Override
    public final void close() {
        switch (this.variant) {
            case 0:
                if (!this.hasErrors) {
                    try {
                        super.close();
                    }
                    catch (IOException e) {
                        this.hasErrors = true;
                        ((Function1) this.onError).invoke(e);
                    }
                }
                break;
            default:
                // Variant 1 retries close and flush even after an earlier failure, and each new
                // IOException calls the callback again.
                try {
                    super.close();
                }
                catch (IOException e) {
                    this.hasErrors = true;
                    ((DispatchFunction1) this.onError).invoke(e);
                }
                break;
        }
    }

    @Override
    public final void flush() {
        switch (this.variant) {
            case 0:
                if (!this.hasErrors) {
                    try {
                        super.flush();
                    }
                    catch (IOException e) {
                        this.hasErrors = true;
                        ((Function1) this.onError).invoke(e);
                    }
                }
                break;
            default:
                try {
                    super.flush();
                }
                catch (IOException e) {
                    this.hasErrors = true;
                    ((DispatchFunction1) this.onError).invoke(e);
                }
                break;
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        switch (this.variant) {
            case 0:
                // Variant 0 rejects a null source here; variant 1 does not check it.
                Intrinsics.checkNotNullParameter(source, "source");
                if (!this.hasErrors) {
                    try {
                        super.write(source, byteCount);
                    }
                    catch (IOException e) {
                        this.hasErrors = true;
                        ((Function1) this.onError).invoke(e);
                    }
                }
                else {
                    // Skipping consumes byteCount bytes from source as a successful write would,
                    // so the caller's buffer does not grow after an error; e.g. a 512-byte write
                    // after a failure leaves source 512 bytes shorter and sends nothing.
                    source.skip(byteCount);
                }
                break;
            default:
                if (!this.hasErrors) {
                    try {
                        super.write(source, byteCount);
                    }
                    catch (IOException e) {
                        this.hasErrors = true;
                        ((DispatchFunction1) this.onError).invoke(e);
                    }
                    break;
                }
                source.skip(byteCount);
                break;
        }
    }
}
