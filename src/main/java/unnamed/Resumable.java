package unnamed;

/**
 * Continuation that is handed the result or a failure on resume.
 */
public interface Resumable {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
