package unnamed;

/**
 * Base of ErrorCallback2 (a completion handler); it adds no members.
 */
public interface ErrorCallbackBase {
}
