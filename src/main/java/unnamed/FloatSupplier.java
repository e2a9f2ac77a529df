/*
 * Implements Compose's FloatProducer with a selector fixed at construction; both the selector 0
 * branch and every other value return 0f, so invoke always yields zero.
 */
package unnamed;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;

public final class FloatSupplier implements FloatProducer {
    public final int selector;

    public FloatSupplier(int i) {
        this.selector = i;
    }

    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        switch (this.selector) {
            case 0:
                return 0f;
            default:
                return 0f;
        }
    }
}
