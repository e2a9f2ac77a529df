package unnamed;

/**
 * Throwable without a stack trace, which makes it cheap to create.
 */
public final class LightweightException extends Throwable {
    public LightweightException(String str) {
        super(str);
    }

    // no stack trace is captured
    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
