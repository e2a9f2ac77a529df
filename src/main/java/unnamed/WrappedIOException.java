/*
 * A RuntimeException that carries an IOException as its cause, so the IOException can pass through
 * code that does not declare it. The same exception is stored in cause, which is final, and in
 * lastCause, which is mutable and can be replaced later.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public final IOException cause;
    public IOException lastCause;

    public WrappedIOException(IOException exception) {
        super(exception);
        this.cause = exception;
        this.lastCause = exception;
    }
}
