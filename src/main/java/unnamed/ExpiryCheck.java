/*
 * Reports whether a JsEngine has moved on from the generation captured when this check was built.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class ExpiryCheck implements BooleanSupplier {
    public final long generation;
    public final JsEngine state;

    public ExpiryCheck(long generation, JsEngine state) {
        this.generation = generation;
        this.state = state;
    }

    @Override
    public final boolean getAsBoolean() {
        long j = this.generation;
        JsEngine jsEngine = this.state;
        // Any difference counts, not only a larger value. Example: captured 4 with the engine now
        // at 5 gives true; both at 4 gives false.
        if (j != jsEngine.generation) {
            return true;
        }
        return false;
    }
}
