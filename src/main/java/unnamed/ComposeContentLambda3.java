/*
 * Recomposition callback that calls SkeletonPosterCard again with the modifier, size, corner
 * radius, state and items captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final State state;
    public final List items;
    /**
     * Compose changed-flags bitmask from the original call, reused on each recomposition.
     */
    public final int changed;

    public ComposeContentLambda3(Modifier modifier, float width, float height, float cornerRadius, State state,
            List items, int changed) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.state = state;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the force bit before updateChangedFlags adjusts the mask, so the card
        // is redrawn rather than skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SkeletonKt.SkeletonPosterCard(this.modifier, this.width, this.height, this.cornerRadius, this.state, this.items,
                composer, updateChangedFlags);
        return KotlinUnit.INSTANCE;
    }
}
