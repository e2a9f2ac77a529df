/*
 * Result type that prints as "Failed" unless a subclass overrides toString.
 */
package unnamed;

public class FailureResult {
    @Override
    public String toString() {
        return "Failed";
    }
}
