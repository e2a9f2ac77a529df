/*
 * Joins Kotlin's Function marker and Function1 into one single-argument function type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Function;

public interface ExtendedFunction1 extends Function, Function1 {
}
