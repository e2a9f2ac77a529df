/*
 * Continuation frame for the engine interceptor's fetch step. Its L$ and I$ slots hold the
 * engine's locals across a suspension. On resume it records the result, sets the sign bit of
 * label, and re-enters fetch through callLibraryMember, passing this frame.
 */
package unnamed;

import coil.ComponentRegistry;
import coil.EventListener;
import coil.intercept.EngineInterceptor;
import coil.request.ImageRequest;
import coil.request.Options;

public final class StateMachineContinuation2 extends InterceptedContinuation {
    public EngineInterceptor L$0;
    public ComponentRegistry L$1;
    public ImageRequest L$2;
    public Object L$3;
    public Options L$4;
    public EventListener L$5;
    public int I$0;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public StateMachineContinuation2(EngineInterceptor coordinator, InterceptedContinuation continuation) {
        super(continuation);
        this.this$0 = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LibraryLambdasKt.callLibraryMember(this.this$0, "fetch", null, null, null, null, null, this);
    }
}
