/*
 * Zero-argument action that reports a neighbouring index to a callback when the captured active
 * flag is set. classId 0 passes index minus one, and any other id passes index plus one. It
 * returns Unit whether or not the callback ran.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedInvoke implements Function0 {
    public final int classId;
    public final boolean active;
    public final Function1 callback;
    public final int index;

    public DelayedInvoke(boolean active, Function1 callback, int index, int classId) {
        this.classId = classId;
        this.active = active;
        this.callback = callback;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean active = this.active;
        Function1 callback = this.callback;
        switch (this.classId) {
            case 0:
                if (active) {
                    // With index 3 the callback receives 2, and index 0 gives -1. Any range
                    // handling is left to the callback.
                    Integer i = Integer.valueOf(this.index - 1);
                    callback.invoke(i);
                }
                return KotlinUnit.INSTANCE;
            default:
                if (active) {
                    callback.invoke(Integer.valueOf(this.index + 1));
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
