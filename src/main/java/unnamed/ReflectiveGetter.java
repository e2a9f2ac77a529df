package unnamed;

public class ReflectiveGetter extends AbstractPropertyReference {
    public ReflectiveGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * Calls the getter lookup and then always throws, so this method never returns a value.
     */
    @Override
    public Object get() {
        getGetter();
        throw null;
    }
}
