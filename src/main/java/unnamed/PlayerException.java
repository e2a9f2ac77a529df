/*
 * Player error built on InputException, created with or without a cause.
 */
package unnamed;

public final class PlayerException extends InputException {

    public PlayerException(String message) {
        super(message, 0);
    }

    public PlayerException(String message, Throwable cause) {
        super(message, cause);
    }
}
