/*
 * Restart lambda shared by three composables that each take a message and two callbacks. Variant 0
 * recomposes errorOrEmpty, 1 recomposes endedOverlay, and any other value recomposes
 * RemoveSourceSheet. Every branch passes the same captured arguments and Composer, and all of them
 * return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper4 implements Function2 {
    public final int variant;
    public final String message;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changedFlags;

    public ComposableWrapper4(String message, Function0 onPrimary, Function0 onSecondary, int changedFlags, int variant) {
        this.variant = variant;
        this.message = message;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed int is unboxed but not used; each branch recomputes its flags from
        // the captured changedFlags.
        switch (variant) {
            case 0:
                // Bit 0 is set before updateChangedFlags, so a stored 6 is passed on as 7,
                // matching the other restart lambdas here.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String message = this.message;
                Function0 onPrimary = this.onPrimary;
                HomeScreenComponents.errorOrEmpty(message, onPrimary, this.onSecondary, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String message2 = this.message;
                Function0 onPrimary2 = this.onPrimary;
                PlayerVideoLayerKt.endedOverlay(message2, onPrimary2, this.onSecondary, composer, updateChangedFlags2);
                break;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String message3 = this.message;
                Function0 onPrimary3 = this.onPrimary;
                SourceConfigScreenKt.RemoveSourceSheet(message3, onPrimary3, this.onSecondary, composer, updateChangedFlags3);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
