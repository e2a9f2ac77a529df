package unnamed;

import java.io.Serializable;

/**
 * Mutable, serializable holder for a single int. toString prints the bare decimal value.
 */
public final class ProgressTracker implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
