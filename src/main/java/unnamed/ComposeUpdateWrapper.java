/*
 * Restart lambda that recomposes one of three player layouts with the same captured state and
 * content slot. kind picks the target: 0 gives PipContent, 1 gives PortraitContent and any other
 * value gives buttonContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeUpdateWrapper implements Function2 {
    // selects which composable is recomposed
    public final int kind;
    public final PlayerState3 state;
    public final Function3 content;
    public final int changed;

    /**
     * Argument order differs from field order: the third argument is the changed mask and the
     * fourth is the kind.
     */
    public ComposeUpdateWrapper(PlayerState3 playerState3, Function3 function3, int i, int i2) {
        this.kind = i2;
        this.state = playerState3;
        this.content = function3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Each branch ORs bit 0 into the captured mask before updateChangedFlags, as
                // Compose restart lambdas do.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerContentScaffoldKt.PipContent(this.state, this.content, composer, iUpdateChangedFlags);
                break;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerContentScaffoldKt.PortraitContent(this.state, this.content, composer, iUpdateChangedFlags2);
                break;
            default:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonComposables.buttonContent(this.state, this.content, composer, iUpdateChangedFlags3);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
