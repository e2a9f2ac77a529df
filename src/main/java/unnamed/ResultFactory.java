/*
 * Base for factories that build a Response2 from a list.
 */
package unnamed;

import java.util.List;

public abstract class ResultFactory {
    public abstract Response2 createResult(List list);
}
