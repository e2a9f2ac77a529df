/*
 * Makes a Kotlin property reference act as its own zero-argument property. It reports itself as
 * the reflected callable, so invoking it reads the value through get(), and delegate lookups go
 * through the same instance.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public abstract class AbstractPropertyReference extends PropertyReference implements KProperty0 {
    public AbstractPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public KProperty0.Getter getGetter() {
        ((KProperty0) getReflected()).getGetter();
        return null;
    }

    @Override
    public KCallable computeReflected() {
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((KProperty0) getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
