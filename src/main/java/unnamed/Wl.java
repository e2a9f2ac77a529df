package unnamed;

/**
 * Adds interception and release of Ul continuations to KeyedNode.
 */
public interface Wl extends KeyedNode {

    public abstract Ul interceptContinuation(Ul continuation);
    public abstract void releaseInterceptedContinuation(Ul continuation);
}
