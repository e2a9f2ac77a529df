package unnamed;

/**
 * Callable reference with no bound receiver and arity 1.
 */
public final class NoReceiverReference extends RefFunctionBase implements ExtendedFunction1 {
    public NoReceiverReference(Class cls, String str, String str2) {
        super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, cls, str, str2, 1);
    }

    public final void callReflected() {
        ((NoReceiverReference) ((ExtendedFunction1) getReflected())).callReflected();
    }

    @Override
    public final kotlin.reflect.KCallable computeReflected() {
        // Throws if the reflection factory is null; the reference then serves as its own
        // descriptor.
        return kotlin.jvm.internal.Reflection.property1(this);
    }

    // As kotlin's PropertyReference1Impl: the getter of the reflected property reads it.
    @Override
    public final Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    @Override
    public final Object invoke(Object obj) {
        // As kotlin's PropertyReference1: invoking the reference reads the property.
        return get(obj);
    }
}
