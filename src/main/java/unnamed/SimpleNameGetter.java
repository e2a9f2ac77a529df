/*
 * Getter that returns the simple name of the receiver's runtime class; the constructor passes all
 * its arguments to ReflectiveGetter.
 */
package unnamed;

public final class SimpleNameGetter extends ReflectiveGetter {
    @Override
    public final Object get() {
        return receiver.getClass().getSimpleName();
    }

    public SimpleNameGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
