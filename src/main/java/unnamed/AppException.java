/*
 * Unchecked exception with the usual three forms: no message, a message, or a message with a
 * cause.
 */
package unnamed;

public final class AppException extends RuntimeException {

    public AppException() {
    }

    public AppException(String str) {
        super(str);
    }

    public AppException(String str, Throwable th) {
        super(str, th);
    }
}
