/*
 * Serializable SdkSelector subclass that always passes 0 to its superclass.
 */
package unnamed;

import java.io.Serializable;

public final class RandomHolder extends SdkSelector implements Serializable {
    public RandomHolder() {
        super(0);
    }
}
