/*
 * No-argument callback that runs $content only if $condition was true when the object was built,
 * and always returns Unit. $kind chooses among five branches, and every one of them runs the same
 * guarded call, so the kind value never changes the outcome.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class GuardedInvokeAction implements Function0 {
    public final int $kind;
    public final boolean $condition;
    public final Function0 $content;

    /**
     * The arguments come in the order kind, content, condition. $condition is fixed here, so later
     * changes to whatever produced it are not seen by invoke.
     */
    public GuardedInvokeAction(int kind, Function0 content, boolean condition) {
        this.$kind = kind;
        this.$condition = condition;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 and any other value all skip $content when $condition is false and return
        // Unit either way.
        switch (this.$kind) {
            case 0:
                if (this.$condition) {
                    this.$content.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.$condition) {
                    this.$content.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.$condition) {
                    this.$content.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (this.$condition) {
                    this.$content.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.$condition) { this.$content.invoke(); } return kotlin.Unit.INSTANCE;
        }
    }
}
