/*
 * An IOException that also keeps its message in a public final field.
 */
package unnamed;

import java.io.IOException;

public final class IoMessageException extends IOException {

    public final String message;

    public IoMessageException(String message) {
        super(message);
        this.message = message;
    }
}
