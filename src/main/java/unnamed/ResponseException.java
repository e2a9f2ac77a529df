/*
 * An IOException carrying only a message, catchable apart from other I/O errors.
 */
package unnamed;

import java.io.IOException;

public final class ResponseException extends IOException {
    public ResponseException(String str) {
        super(str);
    }
}
