/*
 * Extends KProperty and PropertyDescriptor with access to the property's setter.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty;

public interface SettableProperty extends KProperty, PropertyDescriptor {
   KMutableProperty.Setter getSetter();
}
