/*
 * Zero-argument reader over a ScrollState, chosen by id: ids 0 and 1 return the scroll value, 2
 * returns whether it can scroll forward, and any other id returns whether it can scroll backward.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollValueProvider implements Function0 {
    public final int id;
    public final ScrollState scrollState;

    public ScrollValueProvider(ScrollState scrollState, int id) {
        this.id = id;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // getValue returns an int, which is boxed to Integer here.
                return this.scrollState.getValue();
            case 1:
                return this.scrollState.getValue();
            case 2:
                return Boolean.valueOf(this.scrollState.getCanScrollForward());
            default:
                return Boolean.valueOf(this.scrollState.getCanScrollBackward());
        }
    }
}
