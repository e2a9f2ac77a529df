/*
 * Holds one insertion-ordered set, created empty with the instance and never replaced.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LinkedSetContainer {
    public final LinkedHashSet items = new LinkedHashSet();
}
