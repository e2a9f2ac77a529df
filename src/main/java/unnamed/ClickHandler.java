/*
 * Turns a one-argument callback into a no-argument action. Invoking it passes the stored target to
 * onClick, ignores what onClick returns, and returns the Kotlin unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function0 {
    public final Object target;
    public final int kind;
    public final Function1 onClick;

    public ClickHandler(Function1 function1, Object target, int i) {
        this.kind = i;
        this.onClick = function1;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, makes the same call, so the kind given to the
        // constructor does not change what happens.
        switch (kind) {
            case 0:
                onClick.invoke(this.target);
                break;
            case 1:
                onClick.invoke(this.target);
                break;
            case 2:
                onClick.invoke(this.target);
                break;
            case 3:
                onClick.invoke(this.target);
                break;
            case 4:
                onClick.invoke(this.target);
                break;
            default:
                onClick.invoke(this.target);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
