/*
 * Continuation frame for ResultViewModel.lookupCachedResult. query survives suspension in a field,
 * and invokeSuspend stores the resumed value, sets the label's sign bit to mark a resume, and
 * re-enters the lookup with this frame.
 */
package unnamed;

public final class SuspendHolder extends InterceptedContinuation {
    public String query;
    public Object result;
    public int label;
    public final ResultViewModel viewModel;

    public SuspendHolder(ResultViewModel resultViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.viewModel = resultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ResultViewModel.Companion companion = ResultViewModel.Companion;
        return this.viewModel.lookupCachedResult(null, null, this);
    }
}
