/*
 * Resumes AppHelper.queryCacheSize: invokeSuspend stores the incoming result, sets label's top bit
 * to mark a resumption, and re-enters queryCacheSize with null and itself.
 */
package unnamed;

public final class ResumeContinuation5 extends InterceptedContinuation {
    public final AppHelper owner;
    public Object result;
    public int label;

    public ResumeContinuation5(AppHelper appHelper, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = appHelper;
    }

    @Override // unnamed.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryCacheSize(null, this);
    }
}
