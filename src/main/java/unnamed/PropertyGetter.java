/*
 * Joins the PropertyAccessor contract with Kotlin's zero-argument function type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface PropertyGetter extends PropertyAccessor, Function0 {
}
