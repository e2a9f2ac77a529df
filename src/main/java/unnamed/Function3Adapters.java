/*
 * Holds one shared Function3, the EMIT reference, checked once at class load to be a function of
 * arity three.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class Function3Adapters {
    public static final Function3 adapter;

    static {
        EmitFunctionReference emitFunctionReference = EmitFunctionReference.EMIT;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(emitFunctionReference, 3);
        adapter = emitFunctionReference;
    }
}
