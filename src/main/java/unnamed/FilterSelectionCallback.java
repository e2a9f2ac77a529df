/*
 * Turns a chosen filter entry into a key and value pair passed to a two-argument callback. Mode 0
 * uses the key year and every other mode uses type. Choosing the marker entry sends an empty
 * string in place of the entry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FilterSelectionCallback implements Function1 {
    public final int mode;
    public final String emptyMarker;
    public final Function2 callback;

    public FilterSelectionCallback(String marker, Function2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.emptyMarker = marker;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        String it = (String) arg;
        // Picking the marker entry clears the filter value.
        switch (mode) {
            case 0:
                // A null entry throws NullPointerException here before the callback runs.
                Intrinsics.checkNotNullParameter(it, "it");
                // For example, with the marker "All", choosing "All" sends ("year", "") and
                // choosing "2020" sends ("year", "2020"); the check is an exact, case-sensitive
                // equals.
                this.callback.invoke("year", it.equals(this.emptyMarker) ? "" : it);
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                this.callback.invoke("type", it.equals(this.emptyMarker) ? "" : it);
                break;
        }
        return Unit.INSTANCE;
    }
}
