/*
 * Argument exception with three constructors: message only, message with an extra int, or message
 * with a cause.
 */
package unnamed;

public class InputException extends IllegalArgumentException {
   public InputException(String message) {
      super(message);
   }

   public InputException(String message, int marker) {
      super(message);
   }

   public InputException(String message, Throwable cause) {
      super(message, cause);
   }
}
