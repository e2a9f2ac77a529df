package unnamed;

/**
 * Disposable handle that knows its parent and can forward child cancellation.
 */
public interface JobHandle extends Disposable {
    CategoryJob getParent();

    boolean childCancelled(Throwable cause);
}
