/*
 * Holds a coroutine context with two parallel arrays of the same size, values and switchers, plus
 * a mutable index.
 */
package unnamed;

public final class ContextSlots {

    public int index;

    public final CoroutineContext context;

    public final Object[] values;

    public final ContextSwitcher[] switchers;

    public ContextSlots(int size, CoroutineContext context) {
        this.context = context;
        values = new Object[size];
        switchers = new ContextSwitcher[size];
    }
}
