package unnamed;

public final class CoroutineHandleHolder {
    public Object handle;
    public final CombinedCollector owner;
    public final StateLambda dispatcher;
    public int index;
    public final ArityLambda callback;

    public CoroutineHandleHolder(CombinedCollector combinedCollector, StateLambda coroutinesState, ArityLambda callback) {
        DefaultSlot defaultSlot = DefaultSlot.INSTANCE;
        EmptySlot storageType = EmptySlot.INSTANCE;
        this.owner = combinedCollector;
        this.dispatcher = coroutinesState;
        this.callback = callback;
        // index stays -1 until a slot is assigned.
        this.index = -1;
    }

    /**
     * Releases the current handle: slot holders get the index back together with the owner's
     * state, Disposable handles are disposed, and anything else is left alone.
     */
    public final void release() {
        Object obj = this.handle;
        if (obj instanceof HandleOwner) {
            ((HandleOwner) obj).releaseSlot(this.index, this.owner.state);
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
