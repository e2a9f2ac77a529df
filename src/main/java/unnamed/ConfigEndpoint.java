package unnamed;

/**
 * A result that completes later (awaitAll's view of one deferred): await suspends through the
 * continuation until it completes, and getCompleted reads the result once it has.
 */
public interface ConfigEndpoint {
    Object await(InterceptedContinuation continuation);

    Object getCompleted();
}
