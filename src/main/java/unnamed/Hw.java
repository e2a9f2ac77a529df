/*
 * Thin base over Kotlin's FunctionReferenceImpl: one constructor makes an unbound reference with
 * NO_RECEIVER, the other binds the given receiver.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.CallableReference;

public class Hw extends FunctionReferenceImpl {
    public Hw(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public Hw(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
