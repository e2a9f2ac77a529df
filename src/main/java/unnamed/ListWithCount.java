package unnamed;

import java.util.List;

/** A list together with a total count. */
public final class ListWithCount {
    public final List items;
    public final long total;
    /**
     * The total is stored separately and may differ from items.size().
     */
    public ListWithCount(List i, long t) {
        this.items = i;
        this.total = t;
    }
}
