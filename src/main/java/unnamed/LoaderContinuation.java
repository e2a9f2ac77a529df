/*
 * Continuation for WeekScheduleViewModel.refresh. On resume it stores the result, marks the resume
 * in the label's sign bit and calls refresh(false, this).
 */
package unnamed;

public final class LoaderContinuation extends InterceptedContinuation {
    public final WeekScheduleViewModel owner;
    public Object result;
    public int label;

    public LoaderContinuation(WeekScheduleViewModel weekScheduleViewModel, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = weekScheduleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(false, this);
    }
}
