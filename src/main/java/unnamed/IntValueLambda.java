/*
 * From one stored int, this supplier returns either the boxed int (variant 0) or a new Compose
 * ScrollState with the int as its initial value (any other variant).
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;

import kotlin.jvm.functions.Function0;

public final class IntValueLambda implements Function0 {
    public final int variant;
    public final int value;

    /**
     * The value comes first and the variant second. Each invoke of the ScrollState variant creates
     * a new state object.
     */
    public IntValueLambda(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.value);
            default:
                return new androidx.compose.foundation.ScrollState(this.value);
        }
    }
}
