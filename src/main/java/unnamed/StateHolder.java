/*
 * Mutable, serializable box for one value; toString gives the string "null" while the box is
 * empty.
 */
package unnamed;

import java.io.Serializable;

public final class StateHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
