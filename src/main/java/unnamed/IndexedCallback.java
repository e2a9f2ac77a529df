/*
 * Zero-argument callback that forwards a captured index to an int callback. The kind picks the
 * branch, and every branch returns Unit after the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {
    // branches 0-6 pass the index as is, the default branch passes the previous one
    public final int kind;
    public final Function1 callback;
    public final int index;

    /**
     * The first argument is the index, the second is the kind and the third is the callback.
     */
    public IndexedCallback(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.callback = function1;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer num0 = this.index;
                this.callback.invoke(Integer.valueOf(num0.intValue()));
                return KotlinUnit.INSTANCE;
            case 1:
                Integer num = this.index;
                this.callback.invoke(Integer.valueOf(num.intValue()));
                return KotlinUnit.INSTANCE;
            case 2:
                Integer num2 = this.index;
                this.callback.invoke(Integer.valueOf(num2.intValue()));
                return KotlinUnit.INSTANCE;
            case 3:
                Integer num3 = this.index;
                this.callback.invoke(Integer.valueOf(num3.intValue()));
                return KotlinUnit.INSTANCE;
            case 4:
                Integer num4 = this.index;
                this.callback.invoke(Integer.valueOf(num4.intValue()));
                return KotlinUnit.INSTANCE;
            case 5:
                Integer num5 = this.index;
                this.callback.invoke(Integer.valueOf(num5.intValue()));
                return KotlinUnit.INSTANCE;
            case 6:
                Integer num6 = this.index;
                this.callback.invoke(Integer.valueOf(num6.intValue()));
                return KotlinUnit.INSTANCE;
            default:
                // No clamping is done: kind 7 with index 3 passes 2, and index 0 passes -1, so the
                // receiver must accept out-of-range values.
                int iIntValue = this.index - 1;
                this.callback.invoke(Integer.valueOf(iIntValue));
                return KotlinUnit.INSTANCE;
        }
    }
}
