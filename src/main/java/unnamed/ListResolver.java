/*
 * Abstract hook that turns a name and a list into another list.
 */
package unnamed;

import java.util.List;

public abstract class ListResolver {
    public abstract List resolve(String name, List list);
}
