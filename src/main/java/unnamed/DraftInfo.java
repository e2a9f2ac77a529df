/*
 * A serializable draft: name and description start as empty strings, and the items list is final
 * but mutable.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class DraftInfo implements Serializable {
    public String name = "";
    public String description = "";
    public final ArrayList items = new ArrayList<>();
}
