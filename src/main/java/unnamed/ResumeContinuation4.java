/*
 * Continuation object for a suspending call to coil's EngineInterceptor.execute. Its public fields
 * keep the call's arguments, receiver and intermediate state across suspension, and label records
 * where execution resumes. On resumption it stores the incoming result and calls execute again
 * with itself as the continuation.
 */
package unnamed;

import coil.intercept.EngineInterceptor;
import coil.request.ImageRequest;

public final class ResumeContinuation4 extends InterceptedContinuation {
    public Object argA;
    public Object argB;
    public final EngineInterceptor owner;
    public int label;
    public EngineInterceptor receiver;
    public Object result;
    public StateHolder stateE;
    public StateHolder stateF;
    public StateHolder stateG;
    public StateHolder stateH;
    public ImageRequest stateS;

    public ResumeContinuation4(EngineInterceptor cursor2, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = cursor2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the resumed execute call that this continuation
        // already exists, so it is reused rather than replaced.
        this.label |= Integer.MIN_VALUE;
        // The four argument slots are passed as null; the continuation supplies the saved state
        // instead.
        return LibraryLambdasKt.callLibraryMember(this.owner, "execute", null, null, null, null, this);
    }
}
