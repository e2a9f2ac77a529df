/*
 * Mutable, serializable boolean holder whose toString prints just true or false.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableFlag implements Serializable {

    public boolean enabled;

    @Override
    public final String toString() {
        return String.valueOf(this.enabled);
    }
}
