/*
 * A continuation that keeps one suspending task's state across suspensions and re-enters that task
 * when resumed.
 */
package unnamed;

public final class TaskContinuation extends InterceptedContinuation {
    public PendingItem item;
    public final SuspendingTask stateMachine;
    public int label;
    public Object result;

    public TaskContinuation(SuspendingTask suspendingTask, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.stateMachine = suspendingTask;
    }

    @Override // unnamed.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of label unchanged before execute runs with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(this);
    }
}
