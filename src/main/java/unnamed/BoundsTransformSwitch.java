/*
 * Supplies the animation spec for a shared-bounds transition, choosing a spring by variant alone;
 * the initial and target rectangles are ignored.
 */
package unnamed;

import androidx.compose.animation.AnimateBoundsModifierKt;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedBoundsNode;
import androidx.compose.animation.SharedTransitionDefaults;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.VisibilityThresholdsKt;

public final class BoundsTransformSwitch implements BoundsTransform {
    /**
     * Fixed at construction; 1 selects the stiffer spring and every other value the 400 one.
     */
    public final int variant;

    public BoundsTransformSwitch(int variant) {
        this.variant = variant;
    }

    @Override
    public FiniteAnimationSpec createAnimationSpec(Rect initialBounds, Rect targetBounds) {
        switch (variant) {
            default:
                // Damping ratio 1 gives no overshoot; stiffness 400 settles more slowly than the
                // 1500 used by variant 1.
                return AnimationSpecKt.spring(1f, 400f, VisibilityThresholdsKt.getVisibilityThreshold(Rect.Companion));
            case 1:
                return AnimationSpecKt.spring(1f, 1500f, VisibilityThresholdsKt.getVisibilityThreshold(Rect.Companion));
            case 0:
                return AnimationSpecKt.spring(1f, 400f, VisibilityThresholdsKt.getVisibilityThreshold(Rect.Companion));
        }
    }
}
