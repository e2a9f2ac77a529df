package unnamed;

public final class NonNullError extends Error {

    public NonNullError(String str) {
        super(str);
        RuntimeHelpers.checkParameterNotNull(str, "message");
    }

    /**
     * This overload skips the null check, so the message may be null.
     */
    public NonNullError(String str, int i) {
        super(str);
    }
}
