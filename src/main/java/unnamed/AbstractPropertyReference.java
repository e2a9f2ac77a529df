package unnamed;

/**
 * Property reference whose getter and delegate are forwarded to the reflected property; invoking
 * it reads the property's value.
 */
public abstract class AbstractPropertyReference extends PropertyReferenceBase implements ReflectiveProperty {
    public AbstractPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Marker2 getGetter() {
        ((ReflectiveProperty) getReflected()).getGetter();
        return null;
    }

    @Override
    public ReflectedCallable computeReflected() {
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((ReflectiveProperty) getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
