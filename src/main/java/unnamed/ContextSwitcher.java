package unnamed;

/**
 * Context element with per-thread state: updateThreadContext returns a token
 * that is later handed back to restoreThreadContext.
 */
public interface ContextSwitcher extends KeyedNode {

  /**
   * oldState must be the token returned by the matching updateThreadContext call.
   */
  public abstract void restoreThreadContext(CoroutineContext context, Object oldState);

  public abstract Object updateThreadContext(CoroutineContext context);
}
