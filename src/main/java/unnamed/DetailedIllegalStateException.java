/*
 * An IllegalStateException that keeps an extra detail string next to its message.
 */
package unnamed;

public final class DetailedIllegalStateException extends IllegalStateException {
    public final String detail;

    public DetailedIllegalStateException(String detail, String message) {
        super(message);
        this.detail = detail;
    }
}
