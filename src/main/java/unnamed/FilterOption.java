/*
 * A Serializable pair of a mutable name and value.
 */
package unnamed;

import java.io.Serializable;

public final class FilterOption implements Serializable {
    public String name;
    public String value;
}
