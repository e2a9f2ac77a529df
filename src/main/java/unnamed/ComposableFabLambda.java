/*
 * Restart callback for two composables: the composer calls invoke with itself, and the instance
 * re-renders either CommunityComposables.ComposeFab or CastStageComposables.CastStageIcon with the
 * captured label, icon, click handler and modifier. The constructor used picks the variant, so the
 * same fields serve both targets.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFabLambda implements Function2 {
    public final int variant;
    public final ImageVector icon;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;

    /**
     * The label-first parameter order selects variant 0 (ComposeFab); the icon-first constructor
     * below selects variant 1 (CastStageIcon).
     */
    public ComposableFabLambda(String str, ImageVector imageVector, Function0 function0, Modifier modifier, int i) {
        this.variant = 0;
        this.label = str;
        this.icon = imageVector;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    public ComposableFabLambda(ImageVector imageVector, String str, Function0 function0, Modifier modifier, int i) {
        this.variant = 1;
        this.icon = imageVector;
        this.label = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Bit 0 is set on the saved flags before updateChangedFlags, and the trailing 0 is
                // passed as ComposeFab's extra int argument; CastStageIcon takes no such argument.
                CommunityComposables.ComposeFab(this.label, this.icon, this.onClick, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return KotlinUnit.INSTANCE;
            default:
                CastStageComposables.CastStageIcon(this.modifier, this.icon, this.label, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
        }
    }
}
