package unnamed;

public final class ResumeContinuation4 extends InterceptedContinuation {
    public Object argA;
    public Object argB;
    public final Cursor2 owner;
    public int label;
    public Cursor2 receiver;
    public Object result;
    public StateHolder stateE;
    public StateHolder stateF;
    public StateHolder stateG;
    public StateHolder stateH;
    public QuizSubmitRequest stateS;

    public ResumeContinuation4(Cursor2 cursor2, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = cursor2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this as a resumption so execute continues from label rather than
        // starting afresh.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are fine here because execute reads its state from this continuation.
        return Cursor2.execute(this.owner, null, null, null, null, this);
    }
}
