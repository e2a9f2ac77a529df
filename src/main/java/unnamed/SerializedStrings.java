package unnamed;

import java.io.Serializable;

/**
 * Used for grouping strings in a way it's able to be Serialized
 */
public final class SerializedStrings implements Serializable {
    /**
     * Plain public fields; each may be null.
     */
    public String zero, first, second;
}
