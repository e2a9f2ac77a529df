package unnamed;

/**
 * Property that can also be written through its setter.
 */
public interface SettableProperty extends GettableProperty, PropertyDescriptor {
   PropertySetter getSetter();
}
