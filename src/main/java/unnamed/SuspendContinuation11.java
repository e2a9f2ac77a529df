package unnamed;

import coil.intercept.EngineInterceptor;
import coil.request.Options;

public final class SuspendContinuation11 extends InterceptedContinuation {
    public EngineInterceptor cursor;
    public Producer producer;
    public Object handle;
    public Object entry;
    public Object value;
    public Object token;
    public Options options;
    public int index;
    public Object layout;
    public int label;
    public final EngineInterceptor owner;

    public SuspendContinuation11(EngineInterceptor owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.layout = result;
        // The result is stored first so execute can read it. Then the sign bit of label is set
        // while its lower bits are kept.
        this.label |= -2147483648;
        return LibraryLambdasKt.callLibraryMember(this.owner, "decode", null, null, null, null, null, null, this);
    }
}
