/*
 * Property reference with a bound receiver, built by passing the receiver, owner class, name,
 * signature and flags straight to PropertyReference0.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;

public class ReflectiveGetter extends PropertyReference0 {
    public ReflectiveGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        getGetter();
        throw null;
    }
}
