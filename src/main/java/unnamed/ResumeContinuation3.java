/*
 * Holds the resume state of a suspended SourceManager.load call. invokeSuspend stores the resumed
 * result, sets the label's sign bit and re-enters load with this continuation.
 */
package unnamed;

public final class ResumeContinuation3 extends InterceptedContinuation {
    public Object result;
    public final SourceManager sourceManager;
    public int label;

    public ResumeContinuation3(SourceManager sourceManager, InterceptedContinuation continuation) {
        super(continuation);
        this.sourceManager = sourceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sourceManager.load(null, null, this);
    }
}
