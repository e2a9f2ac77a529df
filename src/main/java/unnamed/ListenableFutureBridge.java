package unnamed;

/**
 * Future whose result can be taken over from another future.
 */
public final class ListenableFutureBridge extends FutureBase {
    /**
     * Returns true only when this future takes its result from the given one; false if it was
     * already set or lost a race.
     */
    public final boolean setFuture(ListenableFuture listenableFuture) {
        // Forces an immediate NullPointerException when the argument is null.
        listenableFuture.getClass();
        Object value = this.value;
        if (value == null) {
            if (listenableFuture.isDone()) {
                Object valueOrGet = AtomicOps.resolveValue(listenableFuture);
                // Only one winner may install a value; losing the compare-and-set leaves this
                // future unchanged.
                if (AtomicOps.HELPER.casValue(this, null, valueOrGet)) {
                    AtomicOps.complete(this, false);
                    return true;
                }
                return false;
            }
            ResumeTask resumeTask = new ResumeTask(this, listenableFuture);
            if (AtomicOps.HELPER.casValue(this, null, resumeTask)) {
                try {
                    // Completion of the source is forwarded through resumeTask on the calling
                    // thread.
                    listenableFuture.addListener(resumeTask, DirectExecutor.INSTANCE);
                } catch (Throwable throwable) {
                    FailedResult failure;
                    try {
                        failure = new FailedResult(throwable);
                    } catch (Exception | Error unused) {
                        // If even building the failure throws, a shared failure marker is used
                        // instead.
                        failure = FailedResult.FAILED;
                    }
                    // Replaces resumeTask only if it is still the current value, so a result
                    // forwarded in the meantime is kept.
                    AtomicOps.HELPER.casValue(this, resumeTask, failure);
                }
                return true;
            }
            value = this.value;
        }
        // When this future already holds a cancellation signal, the source is cancelled with the
        // same flag.
        if (value instanceof Signal) {
            listenableFuture.cancel(((Signal) value).flag);
        }
        return false;
    }
}
