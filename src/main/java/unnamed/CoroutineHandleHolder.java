/*
 * Holds what a select clause registered so it can be undone: release cancels the segment slot at
 * index, or disposes a Disposable handle, and does nothing for any other handle, null included.
 */
package unnamed;

public final class CoroutineHandleHolder {
    public Object handle;
    public final kotlinx.coroutines.selects.SelectImplementation owner;
    public final StateLambda dispatcher;
    public int index;
    public final ArityLambda callback;

    public CoroutineHandleHolder(kotlinx.coroutines.selects.SelectImplementation combinedCollector, StateLambda coroutinesState, ArityLambda callback) {
        this.owner = combinedCollector;
        this.dispatcher = coroutinesState;
        this.callback = callback;
        // It is -1 until a slot is assigned, and it is only read when the handle is a Segment.
        this.index = -1;
    }

    public final void release() {
        Object obj = this.handle;
        if (obj instanceof kotlinx.coroutines.internal.Segment) {
            ((kotlinx.coroutines.internal.Segment) obj).onCancellation(this.index, null, this.owner.getContext());
            return;
        }
        Disposable scope = null;
        if (obj instanceof Disposable) {
            scope = (Disposable) obj;
        }

        if (scope != null) {
            scope.dispose();
        }
    }
}
