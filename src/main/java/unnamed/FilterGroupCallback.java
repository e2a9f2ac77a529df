package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The click of a filter group's row (FilteredGridContent): the picked option value is reported to
 * onSelect under the group's key. kind numbers the call site; every kind does the same.
 */
public final class FilterGroupCallback implements Function1 {
    public final int kind;
    public final Function2 onSelect;
    public final FilterGroup group;

    public FilterGroupCallback(int kind, Function2 onSelect, FilterGroup group) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.group = group;
    }

    @Override
    public final Object invoke(Object value) {
        this.onSelect.invoke(this.group.key, (String) value);
        return kotlin.Unit.INSTANCE;
    }
}
