/*
 * Continuation for ImageDecoderDecoder.decode. On resume it stores the incoming result in
 * lastInput, sets the sign bit of labelBits and calls decode again with itself as the
 * continuation.
 */
package unnamed;

import coil.decode.ImageDecoderDecoder;

public final class SuspendContinuation10 extends InterceptedContinuation {
    public Object lastInput;
    public int labelBits;
    public final ImageDecoderDecoder owner;
    public Object result;
    public SerializableFlag continuation;

    public SuspendContinuation10(ImageDecoderDecoder suspendStateMachine2, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = suspendStateMachine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.decode(this);
    }
}
