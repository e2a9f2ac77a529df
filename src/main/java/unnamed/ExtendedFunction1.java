package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Combines the base contract with a one-argument function in a single type.
 */
public interface ExtendedFunction1 extends BaseFunction, Function1 {
}
