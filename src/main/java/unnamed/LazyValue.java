/*
 * Lazily computed value: the first getValue call runs the initializer, caches its result and drops
 * the initializer.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue implements ValueSupplier, Serializable {
    public Function0 initializer;
    public Object value;

    @Override
    public final Object getValue() {
        // A value still equal to the AppHelper.kindSixteen sentinel means not yet computed; the
        // initializer must then be non-null or the check throws.
        if (this.value == AppHelper.kindSixteen) {
            Function0 function0 = this.initializer;
            Intrinsics.checkNotNull(function0);
            this.value = function0.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    public final String toString() {
        // Shows the cached value only and never forces the computation.
        if (this.value != AppHelper.kindSixteen) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
